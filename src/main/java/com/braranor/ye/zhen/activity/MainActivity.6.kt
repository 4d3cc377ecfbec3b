package com.braranor.ye.zhen.activity

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.app.NotificationCompat
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.h
import com.google.android.gms.maps.model.i
import com.google.gson.Gson
import com.zallerex.unlock.e_2
import com.braranor.ye.zhen.Dialog.FeedbackDialog
import com.braranor.ye.zhen.Dialog.FeedbackNormalDialog
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.Dialog.GeoOutSideDialog
import com.braranor.ye.zhen.activity.Feedback.CMoreActivity
import com.braranor.ye.zhen.activity.Feedback.CProblemActivity
import com.braranor.ye.zhen.activity.Feedback.NFaultyActivity
import com.braranor.ye.zhen.activity.Feedback.NOtherActivity
import com.braranor.ye.zhen.activity.Feedback.NUnlockOneActivity
import com.braranor.ye.zhen.activity.Parking.ParkFinesActivity
import com.braranor.ye.zhen.activity.Trips.TripsActivity
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.ScanCodebean
import com.braranor.ye.zhen.bean.drawMapHelpBean
import com.braranor.ye.zhen.bean.location.CalculatNavBean
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.NotificationHelper
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.view.GuideTipPopup
import com.braranor.ye.zhen.view.WaveProgressView
import com.usmeew.ume.R
import g.a.j
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Random
import okhttp3.Call
import okhttp3.Response

@j
class MainActivity : FragmentActivity(), f_2,
    GoogleMap.l0,
    g_2.b_2, g_2.c_2,
    ActivityCompat.b_2,
    GoogleMap.b0,
    GoogleMap.o0,
    GoogleMap.i0,
    GoogleMap.a0,
    GoogleMap.d0 {
    private var guideShown = false
    private var bikeMarker: h? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var bikeLicense: String? = null
    private var notificationManager: NotificationManager? = null
    private var cyclingRecordsId: String? = null
    @BindView(R.id.bi)
    lateinit var NavLookALL: ImageButton
    @BindView(R.id.bj)
    lateinit var NavSetting: ImageButton
    @BindView(R.id.bl)
    lateinit var Nav_Voice_LL: RelativeLayout
    private var alertDialog: AlertDialog? = null
    @BindView(R.id.bq)
    lateinit var OpenCeBianImg: ImageView
    @BindView(R.id.bp)
    lateinit var OpenCeBianLL: RelativeLayout
    private var mWaveProgress: WaveProgressView? = null
    private var isGMS = false
    private var isMaps = false
    private var isPlay = false
    private var geoOutSideDialog: GeoOutSideDialog? = null
    private var unlockClient: e_2? = null
    private var geoInsideDialog: GeoInsideDialog? = null
    private var cachedText: String? = null
    private var googleMap: GoogleMap? = null
    private var drawMapHelpBeans: MutableList<drawMapHelpBean>? = null
    private var fenceOverlays: MutableList<i>? = null
    private var listView: ListView? = null
    @BindView(R.id.k3)
    lateinit var mFankui: ImageButton
    @BindView(R.id.l2)
    lateinit var mGoogleGmsImg: ImageView
    @BindView(R.id.l3)
    lateinit var mGoogleGmsTv: TextView
    @BindView(R.id.l6)
    lateinit var mGoogleMapImg: ImageView
    @BindView(R.id.l7)
    lateinit var mGoogleMapTv: TextView
    @BindView(R.id.l8)
    lateinit var mGoogleVendingImg: ImageView
    @BindView(R.id.l9)
    lateinit var mGoogleVendingTv: TextView
    @BindView(R.id.mp)
    lateinit var mImgcenter: ImageView
    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout
    @BindView(R.id.qt)
    lateinit var mMyLocation: ImageButton
    @BindView(R.id.bg)
    lateinit var mNavDaoHangLL: LinearLayout
    @BindView(R.id.bm)
    lateinit var mNoGooglePlayLL: LinearLayout
    @BindView(R.id.y8)
    lateinit var mTvRidingNumber: TextView
    private var currentLatLng2: LatLng? = null
    private var bikeInfoId: String? = null
    private var cachedBitmap: Bitmap? = null
    private var isRiding = false
    private var progressSlowEnd = 80
    private var progressOffset = 20
    private var cameraFollowing = false
    private var cameraLocked = true
    var geoFenceState = "in"
    private var firstLoad = true
    private var handleTime = 0L
    var navigationTask: DirectionsClient.DirectionsParserTask? = null
    private var navLatLngs: MutableList<LatLng>? = ArrayList()
    private var includeStartSegment = true
    private var dialogRequestCode = 0
    private var activityRequestcode = 0
    private var isFirst = true

    /**
     * 进入导航模式
     */
    private fun enterNavigationMode() {
        bikeMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
        // The marker call runs on every entry; the early return only stops the map style, camera,
        // buttons, guide and notification from being applied twice.
        if (cameraFollowing) return

        googleMap?.apply {
            // 更换地图样式
            setMapStyle(MapStyleOptions.loadRawResourceStyle(this@MainActivity, R.raw.c))
            // 移动到导航位置
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraUpdateFactory.newLatLngZoom(currentLatLng2, 18f))

            // 显示导航按钮
            Nav_Voice_LL.visibility = View.VISIBLE
            NavLookALL.visibility = View.VISIBLE
            NavSetting.visibility = View.VISIBLE
            mNavDaoHangLL.visibility = View.VISIBLE

            // 隐藏不需要的按钮
            mMyLocation.visibility = View.GONE
            mFankui.visibility = View.GONE
            OpenCeBianLL.visibility = View.GONE
            OpenCeBianImg.visibility = View.GONE

            // Set inside the map block, so with no map this flag stays false and the riding
            // notification is not shown.
            cameraFollowing = true
            showToast(getString(R.string.ap))
            refreshMonthlyCard()

            // 显示引导提示
            if (!guideShown) {
                // The delay is 400 ms. The in-memory guideShown flag gates this; the
                // "isOnceSetting" preference is written only after the third tip is dismissed.
                Handler().postDelayed({
                    val pop = GuideTipPopup(this@MainActivity)
                    pop.setStyle(0)

                    // One popup is reused. Each dismiss advances step, so the tips show in order:
                    // voice, settings, overview. Dismissing the third one marks the guide as
                    // shown.
                    var step = 1
                    pop.setText(getString(R.string.lb))
                    pop.showAt(Nav_Voice_LL, 3, true, 0f)

                    pop.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            when (step) {
                                1 -> {
                                    step = 2
                                    pop.setText(getString(R.string.i4))
                                    pop.showAt(NavSetting, 3, true, 0f)
                                }
                                2 -> {
                                    step = 3
                                    pop.setText(getString(R.string.gp))
                                    pop.showAt(NavLookALL, 5, true, 0f)
                                }
                                3 -> {
                                    guideShown = true
                                    PreferenceUtils.putBoolean(this@MainActivity, "isOnceSetting", true)
                                }
                            }
                        }
                    })
                }, 400)
            }

            showRidingNotification()
        }
    }

    private fun handleSettlementIntent() {
        intent.extras?.let {
            val settlementData = it["GetOffSettlementprotoco"] as String? ?: return

            // All brackets are stripped and one outer pair is added, so "[{a}],[{b}]" becomes
            // "[{a},{b}]" and parses as one array.
            val json = "[" + settlementData.replace("[", "").replace("]", "") + "]"
            val scanCodeReportos = Gson().fromJson(json, Array<ScanCodebean>::class.java)

            val first = scanCodeReportos[0]

            // A success with only one element falls through and does nothing. A failure shows a
            // dialog keyed by the first element's isSucceedID.
            if (first.isIsSuccess && scanCodeReportos.size > 1) {
                val second = scanCodeReportos[1]

                // A missing bike id turns the success into a toast of the first element's context
                // text.
                if (second.bikeInfoID != null) {
                    bikeInfoId = second.bikeInfoID
                    PreferenceUtils.putString(GMApplication.appContext, "mBikeInfoID", bikeInfoId)
                    PreferenceUtils.putString(GMApplication.appContext, "bikeInfoLicense", "${second.bikeInfoLicense}")

                    PreferenceUtils.putString(GMApplication.appContext, "CyclingRecordsID", scanCodeReportos[2].cyclingRecordsID)

                    PreferenceUtils.putLong(GMApplication.appContext, "currentTimeMillis", System.currentTimeMillis())

                    isRiding = true
                    isFirst = true

                    mLlRiding.visibility = View.VISIBLE
                    mTvRidingNumber.text = "${second.bikeInfoLicense}"
                    showRidingMinutes(0)
                    setRidingPrice("0")

                    alertDialog?.takeIf { !it.isShowing }?.apply {
                        show()
                        mWaveProgress?.start()
                        resetProgress()
                    }

                    // Posted only after the riding flags, preferences and views are set.
                    mainHandler.sendEmptyMessage(207)

                } else {
                    showToast(first.context)
                }
            } else if (!first.isIsSuccess) {
                showDefineDialog(first.isSucceedID)
            }
        }
    }

    private fun exitNavigationMode() {
        // Cleared on every call, even when navigation was not active.
        handleTime=0

        if (cameraFollowing) {
            refreshMonthlyCard()
            cameraFollowing = false
            cameraLocked = true
            speak(getString(R.string.x))
            resetMapState()

            // Parsing is cancelled through the task class, not this instance, before the reference
            // is dropped.
            if (navigationTask != null) {
                DirectionsClient.DirectionsParserTask.cancelParsing()
                navigationTask = null
            }
        }
    }

    private fun dismissDialogs() {
        geoInsideDialog?.let { if (it.isShowing) it.dismiss() }
        geoOutSideDialog?.let { if (it.isShowing) it.dismiss() }
    }

    private fun resetProgress() {
        val random = Random()
        // The modulo skews the range. Of the 80 values, 0..7 map to each remainder three times and
        // the rest twice, so 45..52 come up more often. For example, nextInt(80) = 71 gives 71 %
        // 36 = 35, which is 80.
        progressSlowEnd = (random.nextInt(80) % 36) + 45  // 45-80
        progressOffset = 20 + random.nextInt(45) % 26     // 20-45
        // Both counters are reset before messages 204 and 206 are posted; 206 follows 100 ms
        // later.
        dialogRequestCode = 0
        mainHandler.sendEmptyMessage(204)
        activityRequestcode = 0
        mainHandler.sendEmptyMessageDelayed(206, 100)
    }

    private fun showRidingNotification() {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val slogan = getString(R.string.f1)
        val title = getString(R.string.p7)
        val content = ""

        var notification: Notification? = null

            // Both paths post under id 2, so a new call replaces the current riding notification
            // rather than adding one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.showNotification(this, title, slogan, content,
                        MainActivity::class.java, 2, false)
            } else {
                // Built once and reused; later calls only refresh the timestamp below.
                if (notificationBuilder == null) {
                    notificationBuilder = NotificationCompat.Builder(this, "default")
                    val pendingIntent = PendingIntent.getActivity(
                            this, 201,
                            Intent(this, MainActivity::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    notificationBuilder!!
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(slogan)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(title)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pendingIntent)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.ap))
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                            .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(R.mipmap.b)
                }
                notificationBuilder!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(System.currentTimeMillis())
                notification = notificationBuilder!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all.
                notification.flags = Notification.FLAG_NO_CLEAR
                notificationManager!!.notify(2, notification)
            }
        }

        private fun showFeedbackOptions() {
            FeedbackNormalDialog(this).apply {
                setOnSelectListener(object : FeedbackNormalDialog.OnOptionSelectedListener {
                    override fun onOptionSelected(position: Int) {
                        when (position) {
                            // Positions outside 0..4 open nothing.
                            0    -> openActivity(NUnlockOneActivity::class.java)
                            1    -> openActivity(NFaultyActivity::class.java)
                            2    -> openActivity(TripsActivity::class.java)
                            3    -> openActivity(NOtherActivity::class.java)
                            4   -> openActivity(ParkFinesActivity::class.java)

                        }
                    }
                })
                show()
            }
        }

        private fun showFeedbackDialog() {
            FeedbackDialog(this).apply {
                setOnSelectListener(object : FeedbackDialog.OnOptionSelectedListener {
                    override fun onOptionSelected(position: Int) {
                        when (position) {
                            // Positions 0 and 1 open the same screen and differ only in the third
                            // argument, 1 or 0.
                            0    -> openRidingActivity(CProblemActivity::class.java, bikeLicense, 1, cyclingRecordsId)
                            1    -> openRidingActivity(CProblemActivity::class.java, bikeLicense, 0, cyclingRecordsId)
                            2   -> openRidingActivity(CMoreActivity::class.java, bikeLicense, 1, cyclingRecordsId)
                        }
                    }
                })
                show()
            }
        }

        private fun updateGoogleServicesStatus() {
            val availability = com.google.android.gms.common.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            val result = availability.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this)
            // Zero shows the location controls. Any other result hides them and shows the panel
            // listing the three packages.
            if (result == 0) {
                mMyLocation.visibility = View.VISIBLE
                mImgcenter.visibility = View.VISIBLE
                mNoGooglePlayLL.visibility = View.GONE
            } else {
                mMyLocation.visibility = View.GONE
                mImgcenter.visibility = View.GONE
                mNoGooglePlayLL.visibility = View.VISIBLE

                // These are drawables, not ids. VectorDrawableCompat.create can return null, and
                // the !! below would then throw.
                val resId = VectorDrawableCompat.create(resources, R.drawable.g5, this.theme)
                val resId2 = VectorDrawableCompat.create(resources, R.drawable.g4, this.theme)

                // Google GMS
                if (isPackageInstalled("com.google.android.gms")) {
                    setPlainTextStyle(resId2!!, mGoogleGmsImg, mGoogleGmsTv)
                    isGMS = true
                } else {
                    setUnderlinedTextStyle(resId!!, mGoogleGmsImg, mGoogleGmsTv)
                    isGMS = false
                }

                // Google Play
                if (isPackageInstalled("com.android.vending")) {
                    isPlay = true
                    setPlainTextStyle(resId2!!, mGoogleVendingImg, mGoogleVendingTv)
                } else {
                    isPlay = false
                    setUnderlinedTextStyle(resId!!, mGoogleVendingImg, mGoogleVendingTv)
                }

                // Google Maps
                if (isPackageInstalled("com.google.android.apps.maps")) {
                    isMaps = true
                    setPlainTextStyle(resId2!!, mGoogleMapImg, mGoogleMapTv)
                } else {
                    isMaps = false
                    setUnderlinedTextStyle(resId!!, mGoogleMapImg, mGoogleMapTv)
                }
            }
        }

        /**
         * Finds the route segment nearest the current position. With fewer than two points the
         * loop never runs, and the result keeps index 0, a distance of 0 and a shortest distance
         * of 100000.
         */
        private fun calculateNavDistance(): CalculatNavBean {
            var pedalDistance = 0.0
            var isOneself = 0
            var isAb = 100000.0
            var green = 0
            val navBean = CalculatNavBean(isAb, "${0.0} m", green)
            for (i in 0 until navLatLngs!!.size - 1) {
                val start = navLatLngs!![i]
                val end = navLatLngs!![i + 1]
                val isStar = calculateDistance(start, end)
                val starToMe = calculateDistance(start, currentLatLng2)
                val meToEnd = calculateDistance(currentLatLng2, end)
                // With includeStartSegment set, the first segment is always measured and also
                // records the start-to-me distance.
                if (i == 0 && includeStartSegment) {
                    navBean.starToMeDistance = starToMe
                } else {
                    // Law of cosines. If the angle at either end of the segment is obtuse, the
                    // foot of the perpendicular lies outside the segment, so the segment is
                    // skipped. A 3-4-5 triangle is a right angle and is kept.
                    if ((meToEnd * meToEnd > starToMe * starToMe + isStar * isStar) || (starToMe * starToMe > meToEnd * meToEnd + isStar * isStar)) {
                        continue
                    }
                }
                // 海伦公式求当前位置到该路段的垂直距离
                val abc = (isStar + starToMe + meToEnd) / 2.0
                // The height is twice the Heron area over the base. With base 4, start-to-me 3 and
                // me-to-end 5: s = 6, area = √(6·2·3·1) = 6, height = 12 / 4 = 3. A zero-length
                // segment gives NaN or infinity here, which never wins the comparison.
                val abd = 2.0 * Math.sqrt(abc * (abc - isStar) * (abc - starToMe) * (abc - meToEnd)) / isStar
                if (isAb > abd) {
                    // Distance from the foot of the perpendicular to the segment's end point. In
                    // the 3-4-5 case this is √(25 − 9) = 4. The index stored is that end point's.
                    pedalDistance = 2.0 * Math.sqrt(meToEnd * meToEnd - abd * abd) / 2
                    isOneself = i + 1
                    isAb = abd
                }
            }
            val format = NumberFormat.getNumberInstance()
            format.setMaximumFractionDigits(1)
            format.roundingMode = RoundingMode.UP
            // At 1000 m or more, the value is shown with one decimal rounded up, so 1234 m becomes
            // "1.3" plus the R.string.k3 text. Below that it is truncated, so 999.9 m becomes
            // "999".
            if (pedalDistance >= Integer.valueOf(1000).toDouble()) {
                navBean.distance = format.format(pedalDistance / Integer.valueOf(1000).toDouble()) + getString(R.string.k3)
            } else {
                navBean.distance = "${pedalDistance.toInt()}" + getString(R.string.kh)
            }
            navBean.index = isOneself
            navBean.doubleDistance = pedalDistance
            // Stays 100000 when no segment qualifies.
            navBean.shortDistance = isAb
            return navBean
        }



    // 接口
    protected interface HttpCallback {
        fun onFailure(call: Call, response: Response, throwable: Throwable)

        fun onSuccess(responseBody: String, call: Call, response: Response)
    }
}
