package com.braranor.ye.zhen.activity

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.widget.DrawerLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.zallerex.unlock.e_2
import com.squareup.picasso.Picasso
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.Dialog.CuponDialog
import com.braranor.ye.zhen.Dialog.DialogUnlockingTimeout
import com.braranor.ye.zhen.Dialog.ViewPagerDialogFragmnet
import com.braranor.ye.zhen.activity.Wallet.MonthlyCard
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.BikeRidingBean
import com.braranor.ye.zhen.bean.HomeUserStateBean
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.utils.CircleImageView
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.view.MyLinearLayout
import com.usmeew.ume.R
import g.a.j
import java.util.HashMap
import okhttp3.Call
import okhttp3.Response

@j
class MainActivity : FragmentActivity(), f_2, GoogleMap.l0, g_2.b_2, g_2.c_2,
    ActivityCompat.b_2, GoogleMap.b0, GoogleMap.o0, GoogleMap.i0, GoogleMap.a0, GoogleMap.d0 {

    private lateinit var unlockManager: e_2

    @BindView(R.id.bq)
    lateinit var OpenCeBianImg: ImageView
    @BindView(R.id.bp)
    lateinit var OpenCeBianLL: RelativeLayout
    @BindView(R.id.bo)
    lateinit var Open_CeBian: CircleImageView
    @BindView(R.id.br)
    lateinit var Open_CeBian_News: ImageView

    private var googleMap: GoogleMap? = null
    private var googleApiClient: g_2? = null

    private var drawerLayout: DrawerLayout? = null
    private var listView: ListView? = null

    @BindView(R.id.ne)
    lateinit var mIvHeader2: CircleImageView

    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout
    @BindView(R.id.qw)
    lateinit var mMyLl: MyLinearLayout
    private var currentLatLng2: LatLng? = null

    private var azimuth: Float = 0.toFloat()

    var isDrawerOpen: Boolean = false

    private var defaultBikeIcon: Bitmap? = null
    private var babyBikeIcon: Bitmap? = null
    private var avatarBitmap: Bitmap? = null
    private var greenBikeBitmap: Bitmap? = null
    private var marker5Bitmap: Bitmap? = null
    private var areaMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var mNavTime: TextView? = null
    private var mNavDistance: TextView? = null
    private var alertDialog: AlertDialog? = null
    private var mIconBitmap: Bitmap? = null

    private var bikeBeanMap: HashMap<String, SelectOutBean.ArrayBean>? = null

    private var endMarkerBitmap: Bitmap? = null

    private var idleStationIcon: Bitmap? = null

    private var busyStationIcon: Bitmap? = null

    private var bikeList: List<SelectOutBean.ArrayBean>? = null
    private var geoFenceList: List<SelectOutBean.ArrayBean>? = null

    private var isRiding: Boolean = false

    private var isFirstLocation: Boolean = true

    private var dialogRequestCode: Int = 0

    private var canShowDialog: Boolean = true

    private var firstLocate = true

    private var dialogShown = false

    private var isReadyToNav = false

    internal var accelerometerValues = FloatArray(3)
    internal var geomagnetic = FloatArray(3)

    private var markers: List<Marker>? = null

    private var cachedText: String? = null

    /**
     * 处理 Intent 携带的优惠券信息并弹出优惠券弹窗。
     */
    private fun showCouponDialogFromIntent() {
        // The bundle and the plain extras are read independently. When both carry values, two
        // coupon dialogs open.
        val bundle = intent.getBundleExtra("zhucemimabean")
        if (bundle != null) {
            val ridingRoll = bundle.getInt("ridingRoll")
            val defaultStopDeduction = bundle.getInt("defaultStopDeduction")
            val dialog = CuponDialog(this, "" + ridingRoll, "" + defaultStopDeduction)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
        }

        val data = intent
        val defaultStopDeduction = data.getIntExtra("defaultStopDeduction", 0)
        val ridingRoll = data.getIntExtra("ridingRoll", 0)
        // Plain extras default to 0, so this dialog appears only if at least one amount is
        // non-zero. Unlike the bundle path, it can be closed by touching outside.
        if (defaultStopDeduction != 0 || ridingRoll != 0) {
            val dialog = CuponDialog(this, "" + ridingRoll, "" + defaultStopDeduction)
            dialog.show()
        }
    }

    /**
     * 显示余额提示弹窗。
     */
    private fun showBalanceDialog() {
        val dialog = BalanceDialog(
            this,
            getString(R.string.f),
            getString(R.string.ln),
            getString(R.string.rp)
        )
        dialog.setListener(object : BalanceDialog.BalanceDialogListener {
            override fun onYesClicked(dialog: BalanceDialog) {
                dialog.dismiss()
                // dialogShown is cleared before sendUnlockRequest runs. On "No" it keeps its
                // value.
                dialogShown = false
                sendUnlockRequest()
            }

            override fun onNoClicked(dialog: BalanceDialog) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * 加载地图标记所需的 Bitmap 资源（避免重复加载）。
     */
    private fun loadMarkerBitmaps() {
        // Every bitmap is decoded in the same block, so a non-null defaultBikeIcon means all the
        // others are set too, and later calls skip decoding.
        if (defaultBikeIcon == null) {
            defaultBikeIcon = BitmapFactory.decodeResource(resources, R.drawable.rg)
            babyBikeIcon = BitmapFactory.decodeResource(resources, R.drawable.rh)
            avatarBitmap = BitmapFactory.decodeResource(resources, R.drawable.ri)
            greenBikeBitmap = BitmapFactory.decodeResource(resources, R.drawable.rj)
            marker5Bitmap = BitmapFactory.decodeResource(resources, R.drawable.rk)
            mIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.rl)
            endMarkerBitmap = BitmapFactory.decodeResource(resources, R.drawable.rn)
            // Idle and busy stations decode the same drawable, rf.
            idleStationIcon = BitmapFactory.decodeResource(resources, R.drawable.rf)
            busyStationIcon = BitmapFactory.decodeResource(resources, R.drawable.rf)
        }
    }

    /**
     * 初始化地图标记的信息窗口。
     */
    private fun initInfoWindow() {
        val infoWindowView = LayoutInflater.from(this)
            .inflate(R.layout.ci, mMyLl, false)
        mNavTime = infoWindowView.findViewById<View>(R.id.x7) as TextView
        mNavDistance = infoWindowView.findViewById<View>(R.id.j2) as TextView

        val adapter = object : GoogleMap.InfoWindowAdapter {
            override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(marker: Marker): View? {
                // This returns one view for every marker, so mNavTime and mNavDistance always
                // point into the window that is currently shown.
                return infoWindowView
            }

            override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(marker: Marker): View? {
                return null
            }
        }
        this.googleMap!!.setInfoWindowAdapter(adapter)
        this.googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as GoogleMap.i0)
    }

    /**
     * 关闭侧边导航抽屉。
     */
    private fun closeDrawer() {
        if (drawerLayout != null && drawerLayout!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Gravity.START)) {
            drawerLayout!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
    }

    /**
     * 判断是否需要弹出停车点引导弹窗。
     * 最多引导四次，之后不再弹出。
     */
    private fun shouldShowParkDialog(): Boolean {
        var str = false
        // The counter starts at 0. Calls 1 to 4 see 0..3, return true and store number + 1. From
        // the fifth call on it returns false and writes nothing.
        val number = PreferenceUtils.getInt2(GMApplication.getAppContext(), "ParkDialogNumber", 0)
        if (number < 4) {
            str = true
            // The two keys are cleared only on calls that return true.
            PreferenceUtils.remove(GMApplication.getAppContext(), "kaisouDialog")
            PreferenceUtils.remove(GMApplication.getAppContext(), "showNumber")
            PreferenceUtils.putInt(GMApplication.getAppContext(), "ParkDialogNumber", number + 1)
        }
        return str
    }

    private fun hasLocationPermission(): Boolean {
        // Either fine or coarse location counts as permission.
        return android.support.v4.content.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                android.support.v4.content.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 结束首次定位状态并切换标记高亮。
     */
    private fun stopFirstLocation() {
        // The flag is cleared before markers are highlighted.
        isFirstLocation = false
        setMarkersHighlighted(true)
    }

    private fun updateAzimuth() {
        val values = FloatArray(3)
        val rotate = FloatArray(9)
        SensorManager.getRotationMatrix(rotate, null, accelerometerValues, geomagnetic)
        SensorManager.getOrientation(rotate, values)
        // getOrientation fills radians, with values[0] as azimuth and values[1] as pitch. Only
        // those two are turned into degrees for the check below.
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()
        values[1] = Math.toDegrees(values[1].toDouble()).toFloat()
        // 俯仰角小于 45° 且方位变化超过 10° 时才更新方位角
        if (Math.abs(values[1]) < 45.0f
            && Math.abs(Math.abs(values[0]) - Math.abs(azimuth)) > 10.0f
        ) {
            azimuth = values[0]
        }
    }


    /**
     * 开锁超时：弹出超时提示弹窗并重置骑行状态。
     */
    private fun showTimeoutDialog() {
        // The flag stops a second timeout from stacking another dialog. It is reset only when this
        // dialog is dismissed.
        if (isReadyToNav) return
        isReadyToNav = true
        mLlRiding.setVisibility(View.GONE)
        isRiding = false
        firstLocate = true
        dialogShown = false
        // This changes canShowDialog and dialogRequestCode (to 61) only when alertDialog is
        // showing. Otherwise both keep their values.
        dismissLoadingDialog()

        val dialog = DialogUnlockingTimeout(this)
        dialog.setOnDismissListener {
            isReadyToNav = false
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 有当前位置时开始扫码（需要时先弹出停车引导），否则给出提示。
     */
    private fun onStartRideClick() {
        // Scanning needs a known position. When the park guide is due, the scan starts only after
        // the guide is dismissed.
        if (currentLatLng2 != null) {
            if (shouldShowParkDialog()) {
                val dialog = ViewPagerDialogFragmnet.newInstance(1)
                dialog.show(supportFragmentManager, "")
                dialog.setDismissListener(object : ViewPagerDialogFragmnet.DismissListener {
                    override fun onDismiss() {
                        startQrScan()
                    }
                })
            } else {
                startQrScan()
            }
        } else {
            showMessage(getString(R.string.a4))
        }
    }

    /**
     * 未在骑行时移除 207 消息并拉取当前骑行信息。
     */
    private fun loadRidingInfo() {
        TakeoutLog.logInfo("///////////////////////SetPromptProtocol()")
        if (!isRiding) {
            // Pending 207 messages are dropped before the fetch. When riding, neither the removal
            // nor the request happens.
            this.mainHandler.removeMessages(207)
            c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<BikeRidingBean>("https://api.ridehub.example/api/BikeRiding/GetBikeRiding")
                .params("UserInfoID", GMApplication.getDeviceId())
                .execute(object : c.h.a.a.b.c_2<BikeRidingBean>() {

                    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<BikeRidingBean>) {
                        handleRidingInfo(response.body())
                    }
                })
        }
    }

    /**
     * 关闭正在显示的提示弹窗。
     */
    private fun dismissLoadingDialog() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            canShowDialog = true
            dialogRequestCode = 61
            alertDialog!!.dismiss()
        }
    }

    /**
     * 清空并重新构建地图上车辆与站点的标记数据。
     */
    private fun refreshBikeMarkers() {
        // Both maps must already exist. They are emptied first so that markers absent from the new
        // lists are not redrawn.
        bikeBeanMap!!.clear()
        areaMap!!.clear()
        if (geoFenceList != null && !geoFenceList!!.isEmpty()) {
            for (i in geoFenceList!!.indices) {
                val bikeBean = geoFenceList!![i]
                val key = bikeBean.getBaseStationInfoName()
                // Entries are keyed by station name. A repeated name keeps the last bean in the
                // list.
                areaMap!!.put(key, bikeBean)
            }
        }
        if (bikeList != null && !bikeList!!.isEmpty()) {
            var i = 0
            while (i < bikeList!!.size) {
                val bikeBean = bikeList!![i]
                // The string concatenation keys bikes by license as text. A null license becomes
                // the key "null", and duplicate licenses keep the last bean.
                val key = "" + bikeBean.getBikeInfoLicense()
                bikeBeanMap!!.put(key, bikeBean)
                i++
            }
        }
        showStationMarkers(areaMap!!, bikeBeanMap!!)
    }

    /**
     * 从本地偏好读取用户登录信息并刷新侧栏头像与首页用户状态。
     */
    private fun loadUserInfo() {
        // isDrawerOpen takes the stored login flag, with false when the flag is absent.
        isDrawerOpen = PreferenceUtils.getBoolean2(GMApplication.getAppContext(), "isLogin", false)
        PreferenceUtils.remove(GMApplication.getAppContext(), "loginPwd")
        PreferenceUtils.remove(GMApplication.getAppContext(), "SMSnumber")
        var token = PreferenceUtils.getString2(GMApplication.getAppContext(), "UserInfoID", "")
        val phone = PreferenceUtils.getString2(GMApplication.getAppContext(), "loginPhone", "")
        // The device id comes from "UserInfoID" and the access token from "loginPhone". Both are
        // empty strings when unset.
        GMApplication.setDeviceId(token)
        GMApplication.setAccessToken(phone)

        // token is reused here to hold the avatar URL.
        token = PreferenceUtils.getString2(GMApplication.getAppContext(), "imgUrl", "")
        // With a URL, the avatar layout is shown and the plain icon hidden. With no URL, the
        // reverse.
        if (!TextUtils.isEmpty(token)) {
            OpenCeBianLL.setVisibility(View.VISIBLE)
            OpenCeBianImg.setVisibility(View.GONE)
            Picasso.with(this).load(token).into(Open_CeBian)
            Picasso.with(this).load(token).into(mIvHeader2)
        } else {
            OpenCeBianLL.setVisibility(View.GONE)
            OpenCeBianImg.setVisibility(View.VISIBLE)
        }

        // MonthlyCard opens only when the retry limit is exactly 1.
        if (GMApplication.getRetryLimit() == 1) {
            openActivity(MonthlyCard::class.java)
        }
        loadHomeUserState()
    }

    /**
     * 请求首页用户状态，刷新消息红点和月卡信息。
     */
    private fun loadHomeUserState() {
        c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<String>("https://api.ridehub.example/api/UserInfo/HomeUserInfo")
            .params("UserInfoID", GMApplication.getDeviceId())
            .execute(object : c.h.a.a.b.f_2() {
                override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<String>) {
                    val gson = Gson()
                    try {
                        val bean = gson.fromJson(response.body(), HomeUserStateBean::class.java)
                        // Only status 0 updates anything. Any other status leaves the badge and
                        // card as they were.
                        if (bean.getStatus() == 0) {
                            val objBean = bean.getObj()
                            GMApplication.setPushState(objBean.getPassValid())
                            // The news badge shows for an "UnRead" notification or at least one
                            // unread violation.
                            if ("UnRead" == objBean.getNotification() || objBean.getNotReadIllega() >= 1) {
                                Open_CeBian_News.setVisibility(View.VISIBLE)
                            } else {
                                Open_CeBian_News.setVisibility(View.GONE)
                            }
                            refreshMonthlyCard()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    companion object {
        @JvmField
        var familyPlan = false
    }

    protected interface HttpCallback {
        fun onSuccess(result: String, call: Call, response: Response)
        fun onFailure(call: Call, response: Response, e: Throwable)
    }
}
