package com.braranor.ye.zhen.activity

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.app.NotificationManagerCompat
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.h
import com.zallerex.unlock.e_2
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.Dialog.DialogUnlockingTimeout
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.Dialog.RidingDialog
import com.braranor.ye.zhen.activity.Splash.LoginPhoneActivity
import com.braranor.ye.zhen.activity.Trips.TripsDetailsActivity
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.Ridebean
import com.braranor.ye.zhen.bean.UseRstatusBean
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.usmeew.ume.R
import g.a.j
import java.util.Random
import okhttp3.Call
import okhttp3.Response

@j
class MainActivity : FragmentActivity(), f_2, com.google.android.gms.maps.c_2.l0, g_2.b_2,
    g_2.c_2, ActivityCompat.b_2, com.google.android.gms.maps.c_2.b0,
    com.google.android.gms.maps.c_2.o0, com.google.android.gms.maps.c_2.i0, com.google.android.gms.maps.c_2.a0,
    com.google.android.gms.maps.c_2.d0 {
    private var ridingDialog: RidingDialog? = null

    private var bikeMarker: h? = null

    private var notificationManager: NotificationManager? = null

    @BindView(R.id.bi)
    lateinit var NavLookALL: ImageButton

    @BindView(R.id.bj)
    lateinit var NavSetting: ImageButton

    @BindView(R.id.bl)
    lateinit var Nav_Voice_LL: RelativeLayout

    @BindView(R.id.bq)
    lateinit var OpenCeBianImg: ImageView

    @BindView(R.id.bp)
    lateinit var OpenCeBianLL: RelativeLayout

    @BindView(R.id.bc)
    lateinit var mNAVIGATION: TextView

    @BindView(R.id.pz)
    lateinit var monthlyCardLl: LinearLayout

    @BindView(R.id.f7)
    lateinit var mBikeMsgLL: LinearLayout

    @BindView(R.id.fb)
    lateinit var mBikeNormalMsgLL: LinearLayout

    private var bikeInfoId: String? = null

    private var unlocker: e_2? = null

    private var geoInsideDialog: GeoInsideDialog? = null

    private var statusText: String? = null

    private var googleMap: com.google.android.gms.maps.c_2? = null

    private var apiClient: g_2? = null

    private var markers: List<h>? = null

    private var listView: ListView? = null

    @BindView(R.id.y8)
    lateinit var mTvRidingNumber: TextView

    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    @BindView(R.id.qt)
    lateinit var mMyLocation: ImageButton

    @BindView(R.id.k3)
    lateinit var mFankui: ImageButton

    @BindView(R.id.zf)
    lateinit var mUnlock: TextView

    @BindView(R.id.bg)
    lateinit var mNavDaoHangLL: LinearLayout

    @BindView(R.id.b_)
    lateinit var MonthlyCard_NAME: TextView

    @BindView(R.id.rj)
    lateinit var outsideGeofencingLL: LinearLayout

    var isDrawerOpen : Boolean = false

    private val cameraBuilder: CameraPosition.a_2 = CameraPosition.a_2()

    private var isCameraLocked: Boolean = true

    private var isFollowUser: Boolean = true

    private var followingUser: Boolean = false

    private var lastCameraTarget: LatLng = LatLng(0.0, 0.0)

    /**
     * Starts as "in" until the first ride reply overwrites it.
     */
    var geofencingState: String? = "in"

    var locationTracker: DirectionsClient.LocationTracker? = null

    private fun resetMapState() {
        showToast(getString(R.string.x))
        // The route and the saved camera target are reset only when a route was set.
        if (!TextUtils.isEmpty(navLine)) {
            navLine = ""
            lastCameraTarget = LatLng(0.0, 0.0)
        }
        if (bikeMarker != null) {
            bikeMarker!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        }
        googleMap!!.Wwwwwwwwwwwwwwwwwwww()
        notificationManager!!.cancel(2)
        googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            MapStyleOptions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this,
                R.raw.d
            )
        )
        Nav_Voice_LL!!.setVisibility(View.GONE)
        NavLookALL!!.setVisibility(View.GONE)
        NavSetting!!.setVisibility(View.GONE)
        mNavDaoHangLL!!.setVisibility(View.GONE)
        mMyLocation!!.setVisibility(View.VISIBLE)
        mFankui!!.setVisibility(View.VISIBLE)
        // Exactly one of the two side-panel views is left visible, chosen by the drawer state.
        if (isDrawerOpen) {
            OpenCeBianLL!!.setVisibility(View.VISIBLE)
            OpenCeBianImg!!.setVisibility(View.GONE)
        } else {
            OpenCeBianImg.setVisibility(View.VISIBLE)
            OpenCeBianLL!!.setVisibility(View.GONE)
        }
        // Returns the camera flags to the idle mode of following the user.
        followingUser = false
        cameraFollowing = false
        isFollowUser = true
        isCameraLocked = true
        // Without a known location the camera is not moved and the location tracker is kept.
        if (currentLatLng2 != null) {
            cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(10.0f)
            cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f)
            cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentLatLng2!!)
            cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(17.0f)
            googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                com.google.android.gms.maps.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                ), 200, null
            )
            if (locationTracker != null) {
                // The release is a class-level call; the field is cleared separately so this
                // instance does not keep the old tracker.
                DirectionsClient.LocationTracker.release()
                locationTracker = null
            }
        }
    }

    /**
     * 更新月卡显示
     */
    private fun refreshMonthlyCard() {
        // The monthly card shows only when the screen is idle. That means no camera following,
        // first location done, not riding, no bike or riding panel visible, and user state not 1.
        if (!cameraFollowing && firstLocate && !isRiding
            && mBikeMsgLL!!.getVisibility() != View.VISIBLE
            && mBikeNormalMsgLL!!.getVisibility() != View.VISIBLE
            && mLlRiding!!.getVisibility() != View.VISIBLE
            && GMApplication.getUserState() != 1
        ) {
            monthlyCardLl!!.setVisibility(View.VISIBLE)
        } else {
            monthlyCardLl!!.setVisibility(View.GONE)
        }
    }

    private fun moveToDefaultLocation() {
        if (googleMap != null) {
            val defaultLat = 1.355612
            val defaultLng = 103.867966
            // The fallback position is also stored as currentLatLng2, so a later reset centres the
            // camera on it until a real fix arrives.
            currentLatLng2 = LatLng(defaultLat, defaultLng)
            updateMyLocation(currentLatLng2!!, 13)
            firstLocationPending = true
        }
    }

    private fun goToLogin() {
        navigator.openActivity(this, LoginPhoneActivity::class.java)
    }

    private fun fetchRideInfo() {
        // Both IDs default to an empty string, and an empty record ID is still sent.
        cyclingRecordsId = PreferenceUtils.getString2(
            GMApplication.getAppContext(),
            "CyclingRecordsID",
            ""
        )
        bikeInfoId = PreferenceUtils.getString2(
            GMApplication.getAppContext(),
            "mBikeInfoID",
            ""
        )
        requestGetOff(cyclingRecordsId, object : HttpCallback {
            override fun onSuccess(body: String?, call: Call?, response: Response?) {
                // A null or empty body changes no state.
                if (!TextUtils.isEmpty(body)) {
                    val gson = com.google.gson.Gson()
                    try {
                        val ride = gson.fromJson(
                            body,
                            Ridebean::class.java
                        )
                        // Concatenation turns the code into text so the branches below compare
                        // strings. A null code becomes "null" and falls to the toast branch.
                        val code = "" + ride.getCode()
                        // Evaluated before geofencingState is reassigned on the next line.
                        // Swapping the two would change which state is current during the call.
                        val isGeofenceIn = isStatusChanged(ride.getObj().getGeofencing())
                        geofencingState = ride.getObj().getGeofencing()
                        // "in" and "out" both show the banner and highlight markers. Any other
                        // value, including null, hides them. 18040 and 112002 then force the state
                        // to "no".
                        if ("in" == geofencingState || "out" == geofencingState) {
                            outsideGeofencingLL!!.setVisibility(View.VISIBLE)
                            setMarkersHighlighted(true)
                        } else {
                            outsideGeofencingLL!!.setVisibility(View.GONE)
                            setMarkersHighlighted(false)
                        }
                        val random = Random()
                        val randomValue = random.nextInt(10)
                        when (code) {
                            "18041" -> {
                                if (mLlRiding.getVisibility() == View.GONE) {
                                    mLlRiding.setVisibility(View.VISIBLE)
                                }
                                refreshMonthlyCard()
                                isRetryScheduled = false
                            }

                            "18040" -> {
                                // The end-of-ride transition and opening trip details happen only
                                // while isRiding is set. That stops repeated 18040 replies from
                                // opening the details screen again. The geofence reset below runs
                                // either way.
                                if (isRiding) {
                                    firstLocate = true
                                    isRiding = false
                                    dialogShown = false
                                    if (mLlRiding.getVisibility() == View.VISIBLE) {
                                        mLlRiding.setVisibility(View.GONE)
                                    }
                                    refreshMonthlyCard()
                                    mUnlock.setVisibility(View.VISIBLE)
                                    mNAVIGATION.setVisibility(View.GONE)
                                    val bundle = Bundle()
                                    bundle.putString("CyclingRecordsID", cyclingRecordsId)
                                    openActivityWithBundle(
                                        TripsDetailsActivity::class.java,
                                        bundle
                                    )
                                }
                                outsideGeofencingLL.setVisibility(View.GONE)
                                geofencingState = "no"
                                setMarkersHighlighted(false)
                            }

                            "14052" -> {
                                // Guards against stacking timeout dialogs on repeated 14052
                                // replies. Only 18045, or 18040 while riding, clear the guard.
                                if (!dialogShown) {
                                    dialogShown = true
                                    firstLocate = false
                                    dismissLoadingDialog()
                                    DialogUnlockingTimeout(this@MainActivity).show()
                                }
                            }

                            "18045" -> {
                                mLlRiding.setVisibility(View.GONE)
                                dismissLoadingDialog()
                                isRiding = false
                                firstLocate = true
                                dialogShown = false
                                showDefineDialog(ride.getMsg())
                            }

                            "18044" -> {
                                Log.d("////getoff", "18044")
                                handleGeoOutside(
                                    ride.getObj().getStartWaitingStationTime(),
                                    ride.getObj().getNowTime(), true, geofencingState, isGeofenceIn
                                )
                            }

                            "18042" -> showTimeoutDialog()

                            "18043" -> {
                                // Only the first 18043 reply after the flag is cleared waits 1000
                                // ms before applying the ride data. Later replies apply it at
                                // once. Only a 18041 reply clears the flag again.
                                if (!isRetryScheduled) {
                                    isRetryScheduled = true
                                    progressCounter = 99
                                    mainHandler.postDelayed(object : Runnable {
                                        override fun run() {
                                            handleRidingBean(ride)
                                        }
                                    }, 1000L)
                                } else {
                                    handleRidingBean(ride)
                                }
                                // Runs straight away in both paths, so dialogs close before the
                                // delayed update lands.
                                dismissDialogs()
                            }

                            "112001" -> {
                                Log.d("////getoff", "112001")
                                handleStationWaiting(
                                    ride.getObj().getStartWaitingStationTime(),
                                    ride.getObj().getNowTime(), true, geofencingState, isGeofenceIn
                                )
                            }

                            "112002" -> {
                                showNotice(ride.getMsg())
                                outsideGeofencingLL.setVisibility(View.GONE)
                                geofencingState = "no"
                                setMarkersHighlighted(false)
                            }

                            else -> showToast(ride.getMsg())
                        }
                    } catch (e: Exception) {
                        ExceptionReporter.reportException(
                            "GetOff",
                            "Ridebean success bug",
                            e.message + " /// " + e.stackTrace[0].lineNumber + body
                        )
                    }
                }
            }

            // Network failures leave all riding state unchanged.
            override fun onFailure(call: Call?, response: Response?, e: Throwable?) {
            }

            // Applies a live ride: timer, price, pass label, bike number and riding mode. It sets
            // isRiding, which 18040 needs in order to end the ride.
            private fun handleRidingBean(ridebean: Ridebean) {
                val obj = ridebean.getObj()
                val minute = obj.getMinute()
                showRidingMinutes(minute)
                val price = obj.getCyclingRecordsMoneySpent()
                setRidingPrice(price)
                if ("1" == obj.getPassValid()) {
                    MonthlyCard_NAME.setText(R.string.p8)
                } else {
                    MonthlyCard_NAME.setText(R.string.ir)
                }
                mUnlock.setVisibility(View.GONE)
                mNAVIGATION.setVisibility(View.VISIBLE)
                // Concatenation shows "null" rather than failing when no license is returned.
                val bikeId = "" + obj.getBikeInfoLicense()
                bikeLicense = obj.getBikeInfoLicense()
                mTvRidingNumber.setText(bikeId)
                dismissLoadingDialog()
                isRiding = true
                firstLocate = true
                refreshMonthlyCard()
                // The riding dialog appears at most once per activity, and never if the
                // "RidingDialog" preference is true. The instance is kept even when the activity
                // is finishing, so later replies do not recreate it.
                if (!PreferenceUtils.getBoolean2(
                        GMApplication.getAppContext(),
                        "RidingDialog",
                        false
                    ) && ridingDialog == null
                ) {
                    ridingDialog = RidingDialog(this@MainActivity)
                    if (!this@MainActivity.isFinishing()) {
                        ridingDialog!!.show()
                    }
                }
            }
        })
    }

    private fun checkNotificationPermission() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val last = PreferenceUtils.getLong2(this, "notification_time", 0L)
            // Whole days since the last prompt, using integer division: 259,200,000 ms is exactly
            // 3 days. With the default of 0 the difference is huge, so the first check always
            // prompts.
            val daysSince = (System.currentTimeMillis() - last) / (1000L * 60 * 60 * 24)
            if (daysSince >= 3) {
                // The time is saved before the dialog is shown, so answering "NO" also silences
                // the prompt for three days.
                PreferenceUtils.putLong(this, "notification_time", System.currentTimeMillis())
                val dialog = BalanceDialog(
                    this,
                    "Please grant Pedalo notification permission, otherwise some functions of Pedalo will not work properly.",
                    "NO",
                    "Set"
                )
                dialog.setListener(object : BalanceDialog.BalanceDialogListener {
                    override fun onNoClicked(dialog: BalanceDialog) {
                        dialog.dismiss()
                    }

                    override fun onYesClicked(dialog: BalanceDialog) {
                        dialog.dismiss()
                        val appIntent = Intent()
                        // API 26 and up take the package under the framework extra key. API 21 to
                        // 25 read the "app_package"/"app_uid" extras instead. Older versions can
                        // only open the app's details page.
                        if (Build.VERSION.SDK_INT >= 26) {
                            appIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                            appIntent.putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                getPackageName()
                            )
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            appIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                            appIntent.putExtra("app_package", getPackageName())
                            appIntent.putExtra("app_uid", getApplicationInfo().uid)
                        } else {
                            appIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                            appIntent.setData(Uri.fromParts("package", getPackageName(), null))
                        }
                        // NEW_TASK lets the settings screen start from inside the dialog callback.
                        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(appIntent)
                    }
                })
                dialog.show()
            }
        }
    }

    private fun scheduleRefresh() {
        // Removing any pending 0xD0 first keeps at most one queued, so repeated calls push the
        // refresh back to 15 s from the latest call.
        mainHandler.removeMessages(0xD0)
        mainHandler.sendEmptyMessageDelayed(0xD0, 15000L)
        // The refresh is queued before this runs, so it stays scheduled whatever the permission
        // outcome.
        MainActivityPermissions.runWithPermissionCheck(this)
    }

    private fun fetchLatestInfo() {
        c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<UseRstatusBean>("https://api.pedalo.example/api/v3/Login/GetLatestInfo")
            .params("userInfoID", GMApplication.getDeviceId())
            .execute(object : c.h.a.a.b.c_2<UseRstatusBean>() {
                override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.b_2<UseRstatusBean>) {
                    updateUserStatus(response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                }
            })
    }

    /**
     * Bikes are requested around the current camera target, and the target is then recorded as
     * currentLatLng.
     */
    private fun saveCameraTarget() {
        TakeoutLog.logInfo("///////getHomeProtocol() ")
        if (googleMap != null) {
            val target = googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().a
            requestNearbyBikes(target.a, target.b)
            currentLatLng = target
        }
    }

    protected interface HttpCallback {
        fun onSuccess(body: String?, call: Call?, response: Response?)

        fun onFailure(call: Call?, response: Response?, e: Throwable?)
    }

    private var cameraFollowing: Boolean = false
    private var navLine: String? = null
    private var isFirstLocation: Boolean = true
    var currentLatLng: LatLng? = null
    private var currentLatLng2: LatLng? = null
    private var firstLocationPending: Boolean = true
    private var cyclingRecordsId: String? = null
    private var navigator: ActivityStackManager = ActivityStackManager.getInstance()
    private var progressCounter: Int = 0
    private var firstLocate: Boolean = true
    private var isRetryScheduled: Boolean = false
    private var dialogShown: Boolean = false
    private var isRiding: Boolean = false
    private var bikeLicense: String? = null

}
