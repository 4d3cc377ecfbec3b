package com.braranor.ye.zhen.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.annotation.RequiresApi
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import butterknife.BindView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.i
import com.google.gson.Gson
import com.zallerex.unlock.UnlockManager
import com.braranor.ye.zhen.ALiMessagePush.MyMessage
import com.braranor.ye.zhen.Dialog.DefineDialog
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.activity.Parking.ParkFinesActivity
import com.braranor.ye.zhen.activity.Trips.TripsActivity
import com.braranor.ye.zhen.activity.Wallet.WAlletActivity
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.bean.ScanCodebean
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.bean.drawMapHelpBean
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.StatusBarUtils
import com.braranor.ye.zhen.utils.StatusBarUtils2
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.utils.AppUtils
import com.braranor.ye.zhen.utils.WindowHeightAdjuster
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.MethodOnceChecker
import com.braranor.ye.zhen.utils.UiUtils
import com.braranor.ye.zhen.view.MyLinearLayout
import com.braranor.ye.zhen.view.ScaleBarView.MapScaleView
import com.usmeew.ume.R
import app.net.callback.SlowLoadingStringCallback
import app.config.HttpRequestFactory
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Response

@RuntimePermissions
class MainActivity : FragmentActivity(), OnMapReadyCallback,
    GoogleMap.l0,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    GoogleMap.b0,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.i0,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.d0 {


    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    /**
     * HTTP 结果回调，附带原始的 Call 与 Response
     */
    protected interface HttpResultListener {
        fun onResult(body: String?, call: Call?, response: Response?)

        fun onError(call: Call?, response: Response?, throwable: Throwable?)
    }


    private var googleApiClient: GoogleApiClient? = null

    private fun initLocationAndMap() {
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle,
        // so no manual connect() is needed.
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addConnectionCallbacks(this)
            .addApi(com.google.android.gms.location.j.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .addApi(Places.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .addApi(Places.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .addApi(com.google.android.gms.location.j.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .build()
        // Retrieve the SupportMapFragment and request notification
        // when the map is ready to be used.
        mapFragment = supportFragmentManager
            .findFragmentById(R.id.p8) as SupportMapFragment
        mapFragment!!.getMapAsync(this)
    }


    //------------------------------- Google Map start----------------------------------------------

    var isDrawerOpen: Boolean = false
    private var azimuth = 0f
    private var isRiding: Boolean = false
    private var firstLocate: Boolean = true
    private fun showRidingLayout() {
        isRiding = true
        // firstLocate is reset so the next location fix is handled as the first one of the ride.
        firstLocate = true
        mLlRiding.visibility = View.VISIBLE
        mainHandler.sendEmptyMessage(207)
    }


    private var navigator: ActivityStackManager = ActivityStackManager.getInstance()


    private var listView: ListView? = null

    //google地图管理类
    private var googleMap: GoogleMap? = null
    private var drawMapHelpBeans: MutableList<drawMapHelpBean>? = null
    private var markers: MutableList<Marker>? = null
    private var circleList: MutableList<i>? = null
    //获取当前位置的经纬度
    private var lastLocation: Location? = null

    private var currentLatLng2: LatLng? = null
    private var centerMarker: Marker? = null


    private var bikeMarker: Marker? = null
    internal var currentLatLng: LatLng? = null

    private var destLatitude: Double = 0.0
    private var destLongitude: Double = 0.0

    private var cameraFollowing: Boolean = false
    private var followingUser: Boolean = false
    private var lastBearing = 0f
    private var clickGuard = MethodOnceChecker() //单击了一次

    @BindView(R.id.u4)
    lateinit var mScaleView: MapScaleView

    private var cameraBuilder: CameraPosition.Builder = CameraPosition.Builder()
    private var isFirstLocation = true

    private var dragLayout: MyLinearLayout? = null

    /**
     * 地图
     */
    private var mapFragment: SupportMapFragment? = null


    private var bluetoothReady = false
    private var mapRotation: Float = 0.toFloat()

    private lateinit var unlock: UnlockManager
    private var geoInsideDialog: GeoInsideDialog? = null
    internal val directionsHelper = DirectionsClient()

    /**
     * 设置菜单点击事件
     */
    private fun setupMenuClickListener() {
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (clickGuard.markOnce(view.id)) {
                return@OnItemClickListener
            }
            // While isDrawerOpen is false, every item leads to login. Positions outside 0–3 do
            // nothing.
            if (!isDrawerOpen) {
                goToLogin()
            } else {
                when (position) {
                    0 -> openActivity(WAlletActivity::class.java)
                    1 -> openActivity(TripsActivity::class.java)
                    2 -> openActivity(MyMessage::class.java)

                    3 -> openActivity(ParkFinesActivity::class.java)
                }
            }
        }
    }

    /**
     * Guards against sending a second unlock request while one is pending.
     */
    private var isUnlockPending: Boolean = false


    /**
     * At most one unlock request is in flight. The flag is set before posting and cleared only in
     * onFinish, so taps while a request is pending return here. Stored coordinates fall back to
     * fixed default strings when none are saved.
     */
    private fun sendUnlockRequest() {
        if (isUnlockPending) {
            return
        }
        isUnlockPending = true
        val longitude = PreferenceUtils.getString2(GMApplication.getAppContext(), "longitude", "103.867966")
        val latitude = PreferenceUtils.getString2(GMApplication.getAppContext(), "latitude", "1.355612")
        val hostUrl = "https://no.bikeshare.example/b.htm?b="
        val hostAndLicense = hostUrl + PreferenceUtils.getString2(GMApplication.getAppContext(), "bikeInfoLicense", "")
        val deviceVersion = AppUtils.getNetworkType(this@MainActivity)
        HttpRequestFactory.post("https://api.bikeshare.example/api/UnLocking/AppUnlock").params("UserInfoID", GMApplication.getDeviceId()).params("BikeInfoLicense", "" + hostAndLicense).params("UnlockMode", "1").params("Longitude", longitude).params("Limension", latitude).params("platform", "Android").params("IsUnlock", 1).params("version", deviceVersion).execute(object : SlowLoadingStringCallback(this@MainActivity) {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) { //判断返回的参数是否为true
                var unlock = response.body()
                // Every '[' and ']' is removed and one pair is put back, so a bare object and a
                // one-element array both parse as an array. For example, "{...}" and "[{...}]"
                // both become "[{...}]". Only element 0 is read.
                unlock = unlock.replace("\\[".toRegex(), "")
                unlock = unlock.toString().replace("]".toRegex(), "")
                unlock = "[$unlock]"
                val str = Gson().fromJson(unlock, Array<ScanCodebean>::class.java)
                val getInfobean = str[0]
                val IsSuccess = getInfobean.isIsSuccess
                if (IsSuccess) {
                    // This receives the raw response body, not the bracket-rewritten string.
                    handleScanResult(response.body())
                } else {
                    val dialog = DefineDialog(this@MainActivity, getInfobean.isSucceedID)
                    dialog.setListener(object : DefineDialog.OnConfirmListener {
                        override fun onConfirm(dialog: DefineDialog) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }
            }

            override fun onFinish() {
                super.onFinish()
                // The guard is released here, not in onSuccess, so it clears when the request ends
                // even if the success path is never reached.
                isUnlockPending = false
            }
        })
    }


    /**
     * 自定义方向
     */
    private fun updateCameraBearing() {
        // The centre marker follows every azimuth reading, even when the camera does not move.
        if (centerMarker != null) {
            centerMarker!!.rotation = azimuth
            centerMarker!!.position = currentLatLng2

        }
        // The camera animates only while following is on, followingUser is clear, and the azimuth
        // differs from the last animated one, so repeated equal readings start no animation.
        if (cameraFollowing && lastBearing != azimuth && !followingUser) {
            lastBearing = azimuth

            // A non-zero mapRotation is used once as the zoom and then reset to 0. Later calls
            // keep the map's current zoom.
            if (mapRotation != 0f) {
                cameraBuilder.zoom(mapRotation)
                mapRotation = 0f
            } else {
                cameraBuilder.zoom(googleMap!!.cameraPosition.zoom)
            }

            cameraBuilder.tilt(45f)
            cameraBuilder.target(currentLatLng2)
            cameraBuilder.bearing(azimuth)

            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 500, null)
        }
    }

    /**
     * clear() removes every overlay, so bikeMarker and centerMarker are nulled to be created again
     * rather than reused. lastLocation wins over currentLatLng2. With neither set, the map is only
     * cleared.
     */
    private fun refreshMapCamera() {
        if (googleMap != null) {
            googleMap!!.clear()//移除地图上的覆盖物
        }

        if (lastLocation != null) {
            bikeMarker = null
            centerMarker = null
            handleLocation(lastLocation!!)

            scheduleWalkingRoute()
        } else if (currentLatLng2 != null) {
            bikeMarker = null
            centerMarker = null

            moveCamera(currentLatLng2!!, 17)
            scheduleWalkingRoute()
        }
    }


    /**
     * 计划路径
     */
    private fun scheduleWalkingRoute() {

        // 0.0 is the unset value. Routing runs only when both coordinates are non-zero, and it is
        // delayed 1000 ms after the redraw.
        if (destLatitude != 0.0 && destLongitude != 0.0) {
            Handler().postDelayed({ setDestination(directionsHelper, destLongitude, destLatitude, "mode=walking") }, 1000)
        }

    }


    private var cachedText: String? = null


    /**
     * 迁移mobike用户
     */
    private fun migrateZallerexUser() {
        HttpRequestFactory.post("https://api.bikeshare.example/api/v3/UserInfo/ZallerexUserMigration").params("Phone", GMApplication.getPushState())
            .execute(object : SlowLoadingStringCallback(this@MainActivity, 0) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    val gson = Gson()
                    try {
                        val bean = gson.fromJson(response.body(), SelectOutBean::class.java)
                        val status1 = bean.status
                        val msg1 = bean.msg
                        // Every status shows msg and code. A body that fails to parse is reported
                        // with its raw content instead of being shown.
                        if (status1 == 0) {
                            showResultMessage(msg1, bean.code)
                        } else {
                            showResultMessage(msg1, bean.code)
                        }
                    } catch (e: Exception) {
                        ExceptionReporter.reportException("v3/UserInfo/MobikeUserMigration", "MainActivity", response.body())
                    }

                }
            })
    }

    override fun onCameraIdle() {
        // Each idle event removes and re-posts message 210, so it fires only 3000 ms after the
        // last idle.
        mainHandler.removeMessages(210)
        mainHandler.sendEmptyMessageDelayed(210, 3000)

        if (currentLatLng2 != null) {
            // Without a reference point, fixed coordinates are used as the origin for the distance
            // check.
            if (currentLatLng == null) {
                currentLatLng = LatLng(1.355612, 103.867966)
            }

            val cameraTargetLat = googleMap!!.cameraPosition.target

            val distance = calculateDistance(cameraTargetLat, currentLatLng)
            // The location refresh runs only after the camera target moves 400 or more, in the
            // same units as the 100000 route limit below. The new target then becomes the
            // reference, so the next check measures from there.
            if (distance >= 400) {
                TakeoutLog.logWarn("/////////////地图相机----------- zoom = " + googleMap!!.cameraPosition.zoom + "  distance = " + distance)
                updateMyLocation(cameraTargetLat.latitude, cameraTargetLat.longitude)
                currentLatLng = cameraTargetLat
            }
        }
    }

    override fun onCameraMove() {
        val zoomLevel = googleMap!!.cameraPosition.zoom


        mScaleView.visibility = View.VISIBLE
        mScaleView.refresh()
        // The scale is recomputed from both zoom and latitude because ground distance per pixel
        // changes with latitude on a Mercator map.
        mScaleView.setScale(zoomLevel, googleMap!!.cameraPosition.target.latitude)
    }

    /**
     * Every call resets the configuration to defaults, so the user's font scale and locale
     * settings are not applied to these resources.
     */
    override fun getResources(): Resources? {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res!!.updateConfiguration(config, res.displayMetrics)
        return res
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                bluetoothReady = true
                // Any pending 208 message is dropped before re-posting, so only one fires, 5000 ms
                // after the latest result.
                mainHandler.removeMessages(208)
                mainHandler.sendEmptyMessageDelayed(208, 5000)
            }
            112 -> {
                if (data == null) {
                    return
                }
                if (data.extras == null) {
                    return
                }

                val isFinish = data.getBooleanExtra("isOkFinish", false)
                // Dialogs close only when the returned extras carry isOkFinish set to true. A
                // missing intent or missing extras does nothing.
                if (isFinish) {
                    dismissDialogs()
                }
            }
            20 -> if (resultCode == Activity.RESULT_OK) {
                val place = PlacePicker.getPlace(this, data)
                val latLng = place.latLng
                // Picks more than 100000 from the current position are refused before the
                // destination is stored.
                val distance = calculateDistance(currentLatLng2, latLng)
                //路线规划 距离为100公里
                if (distance > 100000) {
                    showToast(getString(R.string.qj))
                    return
                }
                // The destination is kept so refreshMapCamera can draw the route again after the
                // map is cleared.
                destLatitude = latLng.latitude
                destLongitude = latLng.longitude
                onDestinationSelected()
                setDestination(directionsHelper, latLng.longitude, latLng.latitude, "mode=walking")
            } else if (resultCode == 2) {
                val status = PlacePicker.getStatus(this, data)
                TakeoutLog.logWarn("//////RESULT_ERROR  content : $status")
                showToast(getString(R.string.pm))
            } else if (resultCode == Activity.RESULT_CANCELED) {
                TakeoutLog.logWarn("//////RESULT_CANCELED")
            }
            111 -> {
                if (data == null) {
                    return
                }
                val b = data.extras ?: return
                // result_type 1 carries the scanned string. result_type 2 only shows a message.
                // Exceptions thrown by handleScanResult are caught and printed, not propagated.
                if (b.getInt("result_type") == 1) {
                    val result = b.getString("result_string")
                    try {
                        if (result != null) {
                            handleScanResult(result)
                        } else {
                            ExceptionReporter.reportException("onActivityResult", "QrCodeResult", "content: result null")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (b.getInt("result_type") == 2) {
                    showToast(getString(R.string.ay))
                }
            }
            22 ->
                //打开手机蓝牙返回
                if (resultCode == Activity.RESULT_OK) {
                    // Cancelling the Bluetooth prompt shows a dialog instead of continuing the
                    // unlock flow.
                    onBluetoothEnabled()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showMessageDialog("The bluetooth of the mobile phone has not been successfully turned on. First manually turn on the bluetooth and then unlock the bike. Thank you!", 1)
                }
        }
    }

    @NeedsPermission("android.permission.ACCOUNT_MANAGER")
    override fun onCreate(savedInstanceState: Bundle?) {

        TakeoutLog.logWarn("///////onCreate ")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a5)
        // Binding must follow setContentView so the annotated views exist. mLlRiding and
        // mScaleView are unusable before this.
        butterknife.ButterKnife.bind(this)
        UiUtils.init(this)
        StatusBarUtils.setStatusBarDefault(this)
        navigator.pushActivity(this)

        if (WindowHeightAdjuster.hasNavigationBar(this)) {
            WindowHeightAdjuster.attach(findViewById<View>(android.R.id.content))
        }

        StatusBarUtils2.setStatusBarDefault(this)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        //菜单
        dragLayout = findViewById<View>(R.id.qw) as MyLinearLayout
        listView = findViewById<View>(R.id.p3) as ListView
        // listView must be found before the listener is attached, because setupMenuClickListener
        // dereferences it with !!.
        setupMenuClickListener()
        initDrawer()
        // getMapAsync returns immediately. googleMap stays null until onMapReady is delivered
        // later.
        initLocationAndMap()
        initNavigation()
        initViews()
        initSensors()
        checkNotificationPermission()

        showLoadingDialog()
        checkLoginState()

        showCouponDialogFromIntent()


        // These lists are created before the location request so its results have somewhere to be
        // stored.
        drawMapHelpBeans = ArrayList()
        markers = ArrayList()
        circleList = ArrayList()

        requestCurrentLocation(1)

        TakeoutLog.logWarn("///////onCreate end")
    }

    override fun onDestroy() {
        super.onDestroy()
        finishAllActivities()
        // unlock is lateinit, so release() throws if it was never assigned. The catch covers that
        // as well as errors from release itself.
        try {
            unlock.release()
        } catch (e: Exception) {
        }

        navigator.removeActivity(this)
    }


}
