package com.braranor.ye.zhen.activity

import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.support.annotation.RequiresApi
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.Marker
import com.zallerex.unlock.e_2
import com.squareup.picasso.Picasso
import com.braranor.ye.zhen.Dialog.CuponDialog
import com.braranor.ye.zhen.Dialog.DefineDialog
import com.braranor.ye.zhen.Dialog.GeoFineDialog
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.Dialog.GeoOutSideDialog
import com.braranor.ye.zhen.Event.CoordinateHolder
import com.braranor.ye.zhen.activity.Feedback.PWaitingActivity
import com.braranor.ye.zhen.activity.Parking.ParkFinesActivity
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.BikeRidingBean
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.bean.UseRstatusBean
import com.braranor.ye.zhen.utils.CircleImageView
import com.braranor.ye.zhen.utils.LogUtil
import com.braranor.ye.zhen.utils.SpUtil
import com.usmeew.ume.R
import common.http.request.HttpRequestFactory
import app.net.callback.BaseJsonCallback
import g.a.j
import java.util.Random
import okhttp3.Call
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

@j
class MainActivity : FragmentActivity(), f_2, GoogleMap.l0,
    g_2.b_2, g_2.c_2,
    ActivityCompat.b_2, GoogleMap.b0, GoogleMap.o0, GoogleMap.i0,
    GoogleMap.a0, GoogleMap.d0 {
    private var isRiding = false
    private var dialogPending = false
    private var hasBikeList = false
    internal var geofencingState = "in"
    private var bikeLicense: String? = null
    private var cyclingRecordsId: String? = null
    private var extraText: String? = null
    private var bikeList: MutableList<SelectOutBean.ArrayBean>? = null
    private var geoFenceList: MutableList<SelectOutBean.ArrayBean>? = null
    private var unlockManager: e_2? = null
    private var googleMap: GoogleMap? = null
    private var googleApiClient: g_2? = null
    private var markers: MutableList<Marker>? = null
    private var selectedMarker: Marker? = null

    private lateinit var mNavTime: TextView
    private lateinit var mNavDistance: TextView
    private var toast: Toast? = null
    private var tts: TextToSpeech? = null

    @BindView(R.id.cy)
    lateinit var mUerName: TextView

    @BindView(R.id.ne)
    lateinit var mIvHeader2: CircleImageView

    @BindView(R.id.q0)
    lateinit var mMonthlyCardLL: TextView

    @BindView(R.id.zf)
    lateinit var mUnlock: TextView

    @BindView(R.id.bo)
    lateinit var Open_CeBian: CircleImageView

    @BindView(R.id.bp)
    lateinit var OpenCeBianLL: RelativeLayout

    @BindView(R.id.bq)
    lateinit var OpenCeBianImg: ImageView

    @BindView(R.id.fe)
    lateinit var bikeTypeNumber: TextView

    @BindView(R.id.fg)
    lateinit var bikeTypePrice: TextView

    @BindView(R.id.f8)
    lateinit var bikeNNumber: TextView

    @BindView(R.id.f9)
    lateinit var bikeNNumberPrice: TextView

    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    @BindView(R.id.bc)
    lateinit var mNAVIGATION: TextView

    @BindView(R.id.fb)
    lateinit var mBikeNormalMsgLL: LinearLayout

    @BindView(R.id.f7)
    lateinit var mBikeMsgLL: LinearLayout

    @BindView(R.id.fi)
    lateinit var bikeTypeTv: TextView

    private lateinit var listView: ListView
    private lateinit var itemTextView2: TextView
    private lateinit var itemTextView3: TextView
    private var geoInsideDialog: GeoInsideDialog? = null
    private var isFirstLocation = true
    private var lastBearing = 0f
    private var firstLocate = true
    private var firstGeoCheck = true
    private var dialogShown = false

    /**
     * One Toast is reused so a new message replaces the visible text instead of queueing; duration
     * only takes effect on the first call.
     */
    private fun showToast(message: String, duration: Int) {
        if (toast == null) {
            toast = Toast.makeText(this, message, duration)
        }
        toast!!.setText(message)
        toast!!.show()
    }

    /**
     * on marker click listener
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() as String?
        if (TextUtils.isEmpty(tag))
            return true
        lastBearing = 0f
        selectedMarker = marker
        mNavTime.setText(R.string.d7)
        mNavDistance.setText(R.string.d6)
        focusArea(tag)
        focusDevice(tag)
        return "position" == tag//when position for current location, didn't show info window

    }

    /**
     * Expects data[0] to exist; an empty list or missing field throws and is only logged by the
     * catch below.
     */
    private fun restoreRidingState(bean: BikeRidingBean, fromProtocol: Boolean) {
        try {
            val bikeNumber = bean.data[0].bikeInfoLicense
            val recordsId = bean.data[0].cyclingRecordsID
            SpUtil.putString(
                GMApplication.getAppContext(),
                "CyclingRecordsID",
                recordsId
            )
            // String concatenation turns a null license into the text "null" rather than storing
            // null.
            SpUtil.putString(
                GMApplication.getAppContext(),
                "bikeInfoLicense",
                "" + bikeNumber
            )
            // Computed from the raw value before geofencingState is overwritten, so both always
            // describe the same server reply.
            val mOutOrIn =
                isOutsideGeofence(bean.data[0].geofencing)
            geofencingState = bean.data[0].geofencing
            Log.d(
                "/logs",
                "getRidingOutOrIn: $geofencingState"
            )
            val mNowTime = bean.data[0].startWaitingStationTime
            val mSH = bean.data[0].nowTime
            LogUtil.logInfo("//////////////////currentTimeMillis=$mNowTime" + "SH=" + mSH)
            // Riding is restored only while the waiting end time is still ahead of server time by
            // at most 600 * 1000 ms; e.g. start 1,000,600,000 and now 1,000,000,000 gives 600,000
            // and is restored, while one more millisecond skips the restore.
            if (mNowTime > mSH) {
                val remaining = mNowTime - mSH
                if (remaining <= 600 * 1000) {
                    isRiding = true
                    Random().nextInt(10)
                    if (fromProtocol) {
                        // The remaining milliseconds, not a timestamp, go into the mNowTime
                        // parameter.
                        handleGeoOutside(
                            remaining,
                            mSH,
                            false,
                            geofencingState, mOutOrIn
                        )
                    } else {
                        handleStationWaiting(
                            remaining,
                            mSH,
                            false,
                            geofencingState, mOutOrIn
                        )
                    }
                    // Message 207 is removed again in handleGeoFineDialog and releaseResources.
                    mainHandler.sendEmptyMessage(207)
                }
            }
        } catch (e: Exception) {
            Log.d("/logs", "getRidingOutOrIn2: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * The six listed model identities use the special bike layout; any other value, including
     * null, falls back to the normal layout.
     */
    private fun updateBikeInfo(data: SelectOutBean.ArrayBean) {
        var type = -1
        val mBikeModelIdentity = data.bikeModelIdentity
        when (mBikeModelIdentity) {
            "baby" -> type = 0
            "pet" -> type = 1
            "mountain" -> type = 2
            "kid" -> type = 3
            "children" -> type = 4
            "tandem" -> type = 5
            else -> type = -1
        }
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
            mBikeMsgLL.visibility = View.VISIBLE
            mBikeNormalMsgLL.visibility = View.GONE
            bikeTypeTv!!.text = data.bikeModelName
            bikeTypeNumber!!.text = "" + data.bikeInfoLicense
            bikeTypePrice!!.text = "$" + data.bikeFirstPrice
        } else {
            mBikeMsgLL.visibility = View.GONE
            mBikeNormalMsgLL.visibility = View.VISIBLE
            bikeNNumber!!.text = "" + data.bikeInfoLicense
            bikeNNumberPrice.text = "$" + data.bikeFirstPrice
        }
        refreshMonthlyCard()

    }

    /**
     * Runs only when firstLocate is false and then sets it true, so repeated calls show at most
     * one fine dialog until handleGeoOutside clears the flag again.
     */
    private fun handleGeoFineDialog(anOutOrIn: String?) {
        if (firstLocate == false) {
            firstLocate = true
            isRiding = false
            dialogShown = false
            dismissDialogs()
            dismissLoadingDialog()
            mainHandler.removeMessages(207)
            mUnlock!!.visibility = View.VISIBLE
            mNAVIGATION!!.visibility = View.GONE
            mLlRiding!!.visibility = View.GONE
            val mGeoFineDialog = GeoFineDialog(this, anOutOrIn)
            // The fine screen opens only after the dialog is dismissed, with cyclingRecordsId as
            // it is at that moment, which may be null.
            mGeoFineDialog.setOnDismissListener {
                val bundle = Bundle()
                bundle.putString("CyclingRecordsID", cyclingRecordsId)
                openActivityWithBundle(ParkFinesActivity::class.java, bundle)
            }
            mGeoFineDialog.show()
        }
    }

    /**
     * Returns without touching the UI when citiesArray reports failure or userInfos is empty; any
     * exception, such as a null citiesArray, is swallowed.
     */
    private fun updateUserStatus(useRBan: UseRstatusBean) {
        try {
            val cbean = useRBan.citiesArray
            val mSuccess = cbean.isIsSuccess
            val userArray = useRBan.userInfos
            if (!mSuccess) {
                return
            }
            if (userArray.size != 0) {
                val bean = userArray[0]
                val mMaintenance = bean.isMaintenance
                val mPegasus = bean.isPegasus
                val mUserManagement = bean.isUserManagement
                val mFinancialManagement = bean.isFinancialManagement
                val mAdministrator = bean.administrator
                val defaultStopDeduction = useRBan.defaultStopDeduction
                val agentCharges = bean.isAgentCharges
                val mOrderRolling = useRBan.ridingRoll
                val mAmbassadorPermission = bean.isAmbassadorPermission
                // The coupon dialog appears only when both the rolling count and the stop
                // deduction are non-zero.
                if (defaultStopDeduction != 0 && mOrderRolling != 0) {
                    val mCuponDialog = CuponDialog(this, "" + mOrderRolling, "" + defaultStopDeduction)
                    mCuponDialog.show()
                }
                // Permission flags are copied into application-wide state, so they outlive this
                // activity.
                GMApplication.setAgentCharges(agentCharges)
                GMApplication.setFinancialManagement(mFinancialManagement)
                GMApplication.setUserManagement(mUserManagement)
                GMApplication.setAdministrator(mAdministrator)
                GMApplication.setMaintenance(mMaintenance)
                GMApplication.setPegasus(mPegasus)
                GMApplication.setAmbassadorPermission(mAmbassadorPermission)

                mUerName!!.text = bean.userInfoNickName
                // familyPlan lives in the companion object and is shared by every instance.
                familyPlan = bean.isIsFamilyPlan;
                val unReadMessageCount = bean.unreadMessageNumber
                if (unReadMessageCount != 0) {
                    itemTextView2!!.visibility = View.VISIBLE
                    itemTextView2!!.text = "" + unReadMessageCount
                } else {
                    itemTextView2!!.visibility = View.GONE
                }
                val unreadIllegallyParkNumber = bean.unreadIllegallyParkNumber
                if (unreadIllegallyParkNumber != 0) {
                    itemTextView3!!.visibility = View.VISIBLE
                    itemTextView3!!.text = "" + unreadIllegallyParkNumber
                } else {
                    itemTextView3!!.visibility = View.GONE
                }

                val mUserNameString = bean.passMaturity
                // INVISIBLE keeps the view's space in the layout, unlike GONE used for the badges.
                if (TextUtils.isEmpty(mUserNameString)) {
                    mMonthlyCardLL!!.visibility = View.INVISIBLE
                } else {
                    mMonthlyCardLL!!.visibility = View.VISIBLE
                    mMonthlyCardLL!!.text = "" + mUserNameString
                }
                val userHeaderImgUrl = useRBan.url
                // Only the first URL is used; it is cached under "imgUrl", which the 8120501
                // branch clears.
                if (userHeaderImgUrl != null && userHeaderImgUrl!!.size > 0) {
                    OpenCeBianLL!!.visibility = View.VISIBLE
                    OpenCeBianImg!!.visibility = View.GONE
                    Picasso.with(this).load(userHeaderImgUrl!![0].imageAddressURL)
                        .into(Open_CeBian)
                    Picasso.with(this).load(userHeaderImgUrl!![0].imageAddressURL)
                        .into(mIvHeader2!!)
                    SpUtil.putString(
                        GMApplication.getAppContext(),
                        "imgUrl",
                        userHeaderImgUrl!![0].imageAddressURL
                    )
                } else {
                    OpenCeBianLL!!.visibility = View.GONE
                    OpenCeBianImg!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var geoOutSideDialog: GeoOutSideDialog? = null
    /**
     * firstLocate and firstGeoCheck decide whether this call builds and shows the outside dialog
     * or only refreshes the countdown.
     */
    private fun handleGeoOutside(
        mNowTime: Long,
        mSH: Long,
        fromProtocol: Boolean,
        anOutOrIn: String?,
        mOutOrIn: Boolean
    ) {
        Log.d("////", " WaitingOutsideTheStation")


        // After the first check, an inside-fence result only consumes a pending dialog flag once
        // and updates the countdown when fromProtocol is true; no dialog is shown.
        if (!firstLocate && !firstGeoCheck && !mOutOrIn) {
            if (dialogPending) {
                dialogPending = false
                if (fromProtocol)
                    updateCountdown(
                        mNowTime
                    , mSH, true)
            }
            return
        }
        // Clearing both flags makes later inside-fence calls take the early return until
        // handleGeoFineDialog sets firstLocate again.
        firstGeoCheck = false
        firstLocate = false
        refreshMonthlyCard()
        // When outside, any existing dialog is dismissed and rebuilt with the current anOutOrIn;
        // when inside, an existing dialog is reused.
        if (geoOutSideDialog != null && mOutOrIn) {
            geoOutSideDialog!!.dismiss()
        }
        if (geoOutSideDialog == null || mOutOrIn) {

            geoOutSideDialog = GeoOutSideDialog(this@MainActivity, anOutOrIn)
            geoOutSideDialog!!.setListener(object : GeoOutSideDialog.GeoOutSideDialogListener {
                override fun onUnlock(dialog: GeoOutSideDialog) {
                   showBalanceDialog()
                }

                override fun onFeedback(dialog: GeoOutSideDialog) {
                    val bundle = Bundle()
                    bundle.putString("bikeNumber", bikeLicense)
                    bundle.putInt("geo_type", 1)
                    bundle.putString("CyclingRecordsID", cyclingRecordsId)
                    openActivityWithBundle(PWaitingActivity::class.java
                    , bundle)
                }
            })
        }
        // Guarded so a dialog already on screen is not shown twice.
        if (geoOutSideDialog != null && !geoOutSideDialog!!.isShowing) {
            geoOutSideDialog!!.show()
        }
        // Keeps the inside and outside dialogs from being visible together.
        if (geoInsideDialog != null && geoInsideDialog!!.isShowing) {
            geoInsideDialog!!.dismiss()
        }
        closeDrawer()
        updateCountdown(
            mNowTime
        , mSH, fromProtocol)
    }

    fun releaseResources() {
        EventBus.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this)
        if (tts != null) {
            // stop halts current speech before shutdown releases the engine.
            tts!!.stop()
            tts!!.shutdown()
        }
        mainHandler.removeMessages(207)
    }

    protected interface HttpCallback {
        fun onSuccess(data: String, call: Call?, response: Response?)

        fun onFailure(call: Call?, response: Response?, exception: Throwable?)
    }

    private fun requestNearbyBikes(latitude: Double?, longitude: Double?) {
        LogUtil.logInfo("///////////////HomeProtocol")
        // The coordinates are stored before the request, so they are set even if the request
        // fails.
        CoordinateHolder.set(latitude, longitude)
        // "Dimension" carries the latitude; a null coordinate is sent as the text "null".
        HttpRequestFactory.get("https://api.bikeshare.example/api/BikeInfo/SelectOut")
            .params("Dimension", "" + latitude)
            .params("Longitude", "" + longitude)
            .params("UserInfoID", GMApplication.getUserInfoId())
            .params("DevicesID", GMApplication.getDevicesId())
            .execute(object : BaseJsonCallback<SelectOutBean>() {
                override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<SelectOutBean>) {
                    handleSelectOutResult(response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                }
            })
    }

    private fun handleSelectOutResult(bean: SelectOutBean) {
        try {
            val code = bean.code
            LogUtil.logInfo("///////selectBike $code")
            // 20150 loads bikes, 8120501 clears stored login data and then offers login, 9081901
            // offers migration, 20151 only shows the message; any other code is ignored.
            when (code) {
                20151 -> showMessageDialog(bean.msg, bean.code)

                8120501 -> {
                    SpUtil.putString(GMApplication.getAppContext(), "loginPhone", "")
                    SpUtil.putString(GMApplication.getAppContext(), "UserInfoID", "")
                    SpUtil.putString(GMApplication.getAppContext(), "imgUrl", "")
                    SpUtil.putBoolean(GMApplication.getAppContext(), "isLogin", false)
                    SpUtil.putString(GMApplication.getAppContext(), "CyclingRecordsID", "")
                    showMessageDialog(bean.msg, bean.code)
                }

                20150 -> {
                    hasBikeList = true
                    val array = bean.array
                    // An empty array throws here and is only logged by the catch below.
                    bikeList = array[0]

                    // The fence list is replaced only when exactly two lists arrive; otherwise the
                    // previous geoFenceList stays.
                    if (array.size == 2) {
                        geoFenceList = array[1]
                    }
                    // Camera, markers and fence areas are refreshed in this order after the lists
                    // are stored.
                    refreshMapCamera()
                    refreshBikeMarkers()
                    loadFenceAreas(1)
                }

                9081901 -> showMessageDialog(bean.msg, bean.code)

            }
        } catch (e: Exception) {
            LogUtil.logInfo("///////selectBike " + e.message)
        }

    }

    /**
     * The code decides what confirming does: 8120501 leads to login and finishes this activity,
     * 9081901 starts migration, others only close the dialog.
     */
    private fun showMessageDialog(msg: String?, code: Int) {
        val dialog = DefineDialog(this, msg)
        dialog.setListener(object : DefineDialog.OnConfirmListener {
            override fun onConfirm(dialog: DefineDialog) {
                dialog.dismiss()
                when (code) {
                    8120501 -> {
                        goToLogin()
                        finish()
                    }

                    9081901 -> {
                        LogUtil.logInfo("///////selectBike migrate")
                        migrateZallerexUser()
                    }
                }
            }
        })
        dialog.show()
        // With both set, back and outside touches cannot close the dialog, so confirm is the only
        // way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }
    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        var familyPlan = false
    }

}
