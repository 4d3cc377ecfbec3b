package com.braranor.ye.zhen.activity

import android.app.AlertDialog
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.speech.tts.TextToSpeech
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.app.NotificationCompat
import android.support.v4.widget.DrawerLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.h
import com.google.android.gms.maps.model.i
import com.zallerex.unlock.UnlockManager
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.Dialog.GeoOutSideDialog
import com.braranor.ye.zhen.Dialog.RidingDialog
import com.braranor.ye.zhen.activity.ScanUnlock.QrScanActivity
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.bean.drawMapHelpBean
import com.braranor.ye.zhen.utils.CircleImageView
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.MethodOnceChecker
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.view.MyLinearLayout
import com.braranor.ye.zhen.view.ScaleBarView.MapScaleView
import com.braranor.ye.zhen.view.WaveProgressView
import com.usmeew.ume.R

import g.a.j
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import okhttp3.Call
import okhttp3.Response

@j
class MainActivity : FragmentActivity(),
        f_2, com.google.android.gms.maps.c_2.l0,
        g_2.b_2, g_2.c_2,
        ActivityCompat.b_2, com.google.android.gms.maps.c_2.b0,
        com.google.android.gms.maps.c_2.o0, com.google.android.gms.maps.c_2.i0,
        com.google.android.gms.maps.c_2.a0, com.google.android.gms.maps.c_2.d0 {

    
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var toast: Toast
    private lateinit var dragLayout: MyLinearLayout
    private lateinit var notificationBuilder: NotificationCompat.b_2
    private lateinit var notificationManager: NotificationManager
    var isDrawerOpen = false
    @BindView(R.id.v2)
    @JvmField
    internal var setting: TextView? = null
    
    @BindView(R.id.pz)
    @JvmField
    internal var monthlyCardLl: LinearLayout? = null
    @BindView(R.id.b_)
    @JvmField
    internal var MonthlyCard_NAME: TextView? = null
    
    @BindView(R.id.yd)
    @JvmField
    internal var mTvBitmap: TextView? = null
    private var navLine: String? = null
    /**
     * Six slots, all null until filled.
     */
    val drawerLabels = arrayOfNulls<String>(6)
    
    @BindView(R.id.qt)
    @JvmField
    internal var mMyLocation: ImageButton? = null
    
    @BindView(R.id.c9)
    @JvmField
    internal var mNavRoute: TextView? = null
    
    @BindView(R.id.bc)
    @JvmField
    internal var mNAVIGATION: TextView? = null
    
    @BindView(R.id.bi)
    @JvmField
    internal var NavLookALL: ImageButton? = null
    
    @BindView(R.id.bj)
    @JvmField
    internal var NavSetting: ImageButton? = null
    
    @BindView(R.id.bf)
    @JvmField
    internal var NavCloseThis: ImageButton? = null
    
    @BindView(R.id.be)
    @JvmField
    internal var NavCloseVoice: ImageView? = null
    
    @BindView(R.id.gx)
    @JvmField
    internal var mCe_monthly_img: ImageView? = null
    
    @BindView(R.id.q0)
    @JvmField
    internal var mMonthlyCardLL: TextView? = null
    
    @BindView(R.id.y9)
    @JvmField
    internal var mTvRidingPrice: TextView? = null
    
    @BindView(R.id.cb)
    @JvmField
    internal var Route_Distance_about: TextView? = null
    
    @BindView(R.id.f9)
    @JvmField
    internal var bikeNNumberPrice: TextView? = null
    
    @BindView(R.id.f7)
    @JvmField
    internal var mBikeMsgLL: LinearLayout? = null
    internal var currentLatLng: LatLng? = null
    private var currentLatLng2: LatLng? = null
    private var destLatitude: Double = 0.toDouble()
    private var destLongitude: Double = 0.toDouble()
    private lateinit var centerMarkerOptions: MarkerOptions
    private lateinit var headingMarkerOptions: MarkerOptions
    private var centerMarker: h? = null
    private lateinit var bikeMarker: h
    private var selectedMarker: h? = null
    private var isRiding = false
    private var dialogPending = false
    private var needsRefresh = true
    private var firstStart = true
    private var navigator: ActivityStackManager = ActivityStackManager.getInstance()
    private var cameraBuilder = CameraPosition.a_2()
    private var navCameraBuilder: CameraPosition.a_2? = null
    internal var accelerometerValues = FloatArray(3)
    internal var magneticValues = FloatArray(3)
    private var sensorManager: SensorManager? = null
    private var accelerometerSensor: Sensor? = null
    private var magneticSensor: Sensor? = null
    private var tts: TextToSpeech? = null
    private var primaryInfoText: TextView? = null
    private var secondaryInfoText: TextView? = null
    private var checkLocationAccuracy = false
    private var accuracyHintShown = false
    private var mapLoaded = false
    private var dialogTitleText: TextView? = null
    private var dialogMessageText: TextView? = null
    private var dialogActionText: TextView? = null
    private var mapRotation = 0f
    private var cameraZoom = 0f
    private var lastClickTime = 0L
    private var outsideGeofence = false
    private var insideGeofence = false
    private var geofenceChecked = false
    private var cyclingRecordsId: String? = null
    private var bikeInfoId: String? = null
    private var bikeCode: String? = null
    private var orderNumber: String? = null
    /**
     * getDefaultAdapter returns null on devices without Bluetooth, and checkBluetoothAndUnlock
     * handles that case.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var apiClient: g_2? = null
    private var drawerListView: ListView? = null
    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null
    private var drawMapHelpList: List<drawMapHelpBean>? = null
    private var totalDistance: Double = 0.toDouble()
    private var bikeBitmap: Bitmap? = null
    private var bikeSelectedBitmap: Bitmap? = null
    private var parkingBitmap: Bitmap? = null
    private var parkingSelectedBitmap: Bitmap? = null
    private var startBitmap: Bitmap? = null
    private var endBitmap: Bitmap? = null
    private var locationBitmap: Bitmap? = null
    private var directionBitmap: Bitmap? = null
    private var centerBitmap: Bitmap? = null
    @BindView(R.id.bg)
    @JvmField
    internal var mNavDaoHangLL: LinearLayout? = null
    @BindView(R.id.u4)
    @JvmField
    internal var mScaleView: MapScaleView? = null
    @BindView(R.id.iz)
    @JvmField
    internal var mNavDirection: ImageView? = null
    @BindView(R.id.ca)
    @JvmField
    internal var Route_Distance_LL: LinearLayout? = null
    @BindView(R.id.k3)
    @JvmField
    internal var mFankui: ImageButton? = null
    @BindView(R.id.p_)
    @JvmField
    internal var mMapRefresh: TextView? = null
    @BindView(R.id.pa)
    @JvmField
    internal var mMapUp: LinearLayout? = null
    @BindView(R.id.p9)
    @JvmField
    internal var mMapDown: LinearLayout? = null
    @BindView(R.id.ne)
    @JvmField
    internal var mIvHeader2: CircleImageView? = null
    @BindView(R.id.mp)
    @JvmField
    internal var mImgcenter: ImageView? = null
    @BindView(R.id.oj)
    @JvmField
    internal var mLlRiding: LinearLayout? = null
    @BindView(R.id.cy)
    @JvmField
    internal var mUerName: TextView? = null
    
    @BindView(R.id.z7)
    @JvmField
    internal var mTwoDimensionCode: RelativeLayout? = null
    @BindView(R.id.zf)
    @JvmField
    internal var mUnlock: TextView? = null
    @BindView(R.id.t4)
    @JvmField
    internal var mPurchase: TextView? = null
    
    @BindView(R.id.bo)
    @JvmField
    internal var Open_CeBian: CircleImageView? = null
    @BindView(R.id.br)
    @JvmField
    internal var Open_CeBian_News: ImageView? = null
    @BindView(R.id.bq)
    @JvmField
    internal var OpenCeBianImg: ImageView? = null
    @BindView(R.id.bp)
    @JvmField
    internal var OpenCeBianLL: RelativeLayout? = null
    @BindView(R.id.f8)
    @JvmField
    internal var bikeNNumber: TextView? = null
    
    @BindView(R.id.c_)
    @JvmField
    internal var Route_Distance: TextView? = null
    
    @BindView(R.id.bl)
    @JvmField
    internal var Nav_Voice_LL: RelativeLayout? = null
    
    @BindView(R.id.bm)
    @JvmField
    internal var mNoGooglePlayLL: LinearLayout? = null
    @BindView(R.id.l2)
    @JvmField
    internal var mGoogleGmsImg: ImageView? = null
    
    @BindView(R.id.l3)
    @JvmField
    internal var mGoogleGmsTv: TextView? = null
    @BindView(R.id.l8)
    @JvmField
    internal var mGoogleVendingImg: ImageView? = null
    @BindView(R.id.l5)
    @JvmField
    internal var mGoogleGsfLoginImg: ImageView? = null
    @BindView(R.id.l9)
    @JvmField
    internal var mGoogleVendingTv: TextView? = null
    @BindView(R.id.l6)
    @JvmField
    internal var mGoogleMapImg: ImageView? = null
    @BindView(R.id.l7)
    @JvmField
    internal var mGoogleMapTv: TextView? = null
    @BindView(R.id.l4)
    @JvmField
    internal var mGoogleGsfImg: ImageView? = null
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var googleMap: com.google.android.gms.maps.c_2
    private var circleList: MutableList<i>? = null
    private var markers: MutableList<h>? = null
    private var alertDialog: AlertDialog? = null
    private var dialogRequestCode = 0
    private var geoFenceList: List<SelectOutBean.ArrayBean>? = null
    private var canShowDialog = true
    private var progressCounter = 0
    private var firstLocate = true
    private var waveProgress: WaveProgressView? = null
    /**
     * Ten minutes: 1000 × 60 × 10 = 600000 ms, counted down one second at a time by MSG_COUNTDOWN.
     */
    private var countdownMillis = (1000 * 60 * 10).toLong()
    private var firstGeoCheck = true
    @BindView(R.id.rj)
    @JvmField
    internal var outsideGeofencingLL: LinearLayout? = null
    private var geoOutSideDialog: GeoOutSideDialog? = null
    private var geoInsideDialog: GeoInsideDialog? = null
    private var ridingDialog: RidingDialog? = null
    private var isReadyToNav = false
    internal var geofencingState = "in"
    /**
     * progressOffset and progressSlowEnd bound the MSG_PROGRESS speed bands: steps are faster
     * below 20 and slower above 80.
     */
    private var progressSlowEnd = 80
    private var progressOffset = 20
    private var bluetoothReady = false
    private var rideFinished = false
    private var unlockRequested = false
    private var permissionRequested = false
    
    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity, which is the main thread. Every case below therefore runs on the UI thread and may
     * touch views.
     */
    internal val mainHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each periodic case reposts itself only from inside its own branch. A loop ends as
            // soon as its guard fails and starts again only if something sends the message anew.
            when (msg.what) {
                MSG_POLL_STATE -> {
                    updateCameraBearing()
                    // Repeats every 300 ms with no exit condition, so it runs until the message is
                    // removed from the queue.
                    mainHandler.sendEmptyMessageDelayed(MSG_POLL_STATE, 300)
                }
                MSG_POLL_BIKE -> {
                    saveCameraTarget()
                    // 120000 ms is two minutes between saves of the camera target.
                    mainHandler.sendEmptyMessageDelayed(MSG_POLL_BIKE, 120000)
                }
                // Fills the wave from 1 to 100 at three speeds: 50 ms per step below 20, 300 ms up
                // to 80 and 200 ms above 80. Reaching 100 takes 19 × 50 + 61 × 300 + 19 × 200 =
                // 23050 ms.
                MSG_PROGRESS -> run {
                    // dialogRequestCode is advanced by MSG_MINUTE_TICK. Once it passes 60, this
                    // branch stops counting and dismisses the dialog instead.
                    if (dialogRequestCode <= 60) {
                        progressCounter++
                        if (canShowDialog) {
                            waveProgress!!.setCurrent(progressCounter, progressCounter.toString() + "%")
                        }
                        // Drawing stops right after 99 is drawn, so the wave never shows 100%. The
                        // flag is turned back on only when a showing dialog is dismissed below.
                        if (progressCounter == 99) {
                            canShowDialog = false
                        }
                        // There is no repost at 100, which ends the loop.
                        if (progressCounter < 100) {
                            var delayMs = 300
                            if (progressCounter < progressOffset) {
                                delayMs = 50
                            } else if (progressCounter > progressSlowEnd) {
                                delayMs = 200
                            }
                            mainHandler.sendEmptyMessageDelayed(MSG_PROGRESS, delayMs.toLong())
                        }
                    } else {
                        if (alertDialog != null && alertDialog!!.isShowing) {
                            alertDialog!!.dismiss()
                            canShowDialog = true
                        }
                    }
                }
                // Counts down in whole seconds. From the initial 600000 ms that is 600 ticks, and
                // the loop stops once less than one second is left.
                MSG_COUNTDOWN -> if (countdownMillis >= 1000) {
                    countdownMillis -= 1000
                    // The remaining time keeps falling before the first location fix, but the
                    // dialogs are only updated after it.
                    if (!firstLocate) {
                        if (geoOutSideDialog != null && geoOutSideDialog!!.isShowing) {
                            geoOutSideDialog!!.setOutsideTime(countdownMillis)
                        }
                        if (geoInsideDialog != null && geoInsideDialog!!.isShowing) {
                            geoInsideDialog!!.updateTime(countdownMillis)
                        }
                    }
                    mainHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                }
                // Increments dialogRequestCode every 3333 ms while it is at most 60, so it stops
                // at 61 after about 61 × 3333 = 203313 ms. Reaching 61 is what ends the
                // MSG_PROGRESS loop.
                MSG_MINUTE_TICK -> if (dialogRequestCode <= 60) {
                    TakeoutLog.logInfo("///////////////MINUTE$dialogRequestCode")
                    dialogRequestCode++
                    mainHandler.sendEmptyMessageDelayed(MSG_MINUTE_TICK, 3333)
                }
                // Polls ride info every 5 s only while riding. Clearing isRiding ends the loop at
                // the next tick.
                MSG_CALC_RESULT -> if (isRiding) {
                    fetchRideInfo()
                    mainHandler.sendEmptyMessageDelayed(MSG_CALC_RESULT, 5000)
                    TakeoutLog.logInfo("/////////////////handler8" + "请求结算" + false)
                }
                MSG_LOCATION_CHECK -> {
                    // Read once into a local so every check below sees the same value.
                    val location = lastLocation
                    if (location != null) {
                        // The flag is cleared before the refresh, so one Bluetooth signal triggers
                        // exactly one refresh.
                        if (bluetoothReady) {
                            bluetoothReady = false
                            scheduleRefresh()
                            // Returning here skips super.handleMessage for this message.
                            return
                        }
                        // a zero position falls through to the default handling
                        if (location.longitude != 0.0 || location.latitude != 0.0) {
                            return
                        }
                    } else {
                        showMessage(getString(R.string.aj))
                        scheduleRefresh()
                    }
                }
                // Waits for navLine. While retries remain and it is empty, it retries every 500
                // ms, which with navRetryCount at 6 is up to 3 s. After the last retry, one final
                // check either opens navigation or shows a message. The counter is not reset here,
                // so a later send starts from whatever is left.
                MSG_OPEN_NAV -> {
                    run {
                        TakeoutLog.logInfo("////////Open Nav: time " + navRetryCount + " line " + navLine)
                        if (navRetryCount > 0) {
                            if (TextUtils.isEmpty(navLine)) {
                                navRetryCount -= 1
                                mainHandler.sendEmptyMessageDelayed(MSG_OPEN_NAV, 500)
                            } else {
                                enterNavigationMode()
                            }
                        } else {
                            if (!TextUtils.isEmpty(navLine)) {
                                enterNavigationMode()
                            } else {
                                showMessage(getString(R.string.oa))
                            }
                        }
                    }
                }
                // Throws if the scale view is not bound when this message arrives.
                MSG_HIDE_SCALE -> if (mScaleView!!.visibility == View.VISIBLE) {
                    mScaleView!!.visibility = View.GONE
                }
            }
            super.handleMessage(msg)
        }
    }
    
    @BindView(R.id.y8)
    @JvmField
    internal var mTvRidingNumber: TextView? = null
    @BindView(R.id.y_)
    @JvmField
    internal var mTvRidingTime: TextView? = null
    @BindView(R.id.fe)
    @JvmField
    internal var bikeTypeNumber: TextView? = null
    @BindView(R.id.fi)
    @JvmField
    internal var bikeTypeTv: TextView? = null
    @BindView(R.id.fb)
    @JvmField
    internal var mBikeNormalMsgLL: LinearLayout? = null
    @BindView(R.id.qw)
    @JvmField
    internal var mMyLl: MyLinearLayout? = null
    @BindView(R.id.fg)
    @JvmField
    internal var bikeTypePrice: TextView? = null
    @BindView(R.id.a07)
    @JvmField
    internal var woqu: LinearLayout? = null
    @BindView(R.id.zk)
    @JvmField
    internal var userGuide: TextView? = null
    private var isFollowUser = true
    private var isCameraLocked = true
    private var followingUser = false
    /**
     * Starts at 0,0 until a real target is saved.
     */
    private var lastCameraTarget = LatLng(0.0, 0.0)
    private var isFirstLocation = true
    private var defaultZoom = 15f
    private var cameraTarget: LatLng? = null
    private var bikeList: List<SelectOutBean.ArrayBean>? = null
    private var hasBikeList = false
    private var areaMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var bikeBeanMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var clickGuard = MethodOnceChecker()
    private var unlockManager: UnlockManager? = null
    
    private val ttsInitListener = TextToSpeech.OnInitListener { status ->
        if (status == TextToSpeech.SUCCESS) {
            // Only the Chinese locale is tried. A missing or unsupported language is logged and no
            // other language is set.
            val result = tts!!.setLanguage(Locale.CHINA)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                TakeoutLog.logInfo("//////////Language is not available")
            } else {
                TakeoutLog.logInfo("//////////Language is OK")
            }
        } else {
            TakeoutLog.logInfo("///////////////Could not initialize TextToSpeech.")
        }
    }
    
    private var lastCheckTime = 0L
    private var lastBearing = 0.0f
    
    internal val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Each sensor updates only its own array, and orientation is recomputed on every event
            // from the latest pair. Until both sensors have reported, one side is still its
            // initial zero array.
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values
            }
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values
            }
            calculateOrientation()
        }
        
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
    
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            TakeoutLog.logInfo("////////////////////mLocationListener = $location")
            // The hint fires for fixes with accuracy worse than 45 m, but only while accuracy
            // checking is on and before the hint is marked as shown. Every fix is forwarded either
            // way.
            if (checkLocationAccuracy && location.accuracy > 45.0f && !accuracyHintShown) {
                showHint(getString(R.string.a3))
            }
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(location)
        }
        
        override fun onProviderDisabled(provider: String?) {}
        
        override fun onProviderEnabled(provider: String?) {}
        
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }
    
    internal val directionsClient = DirectionsClient()
    internal var directionsCallback: DirectionsClient.Callback? = null
    private var lastRouteJson = ""
    private var routePoints: MutableList<LatLng> = ArrayList()
    
    private var isFirstRoute = true
    /**
     * Number of 500 ms retries MSG_OPEN_NAV makes while navLine is still empty.
     */
    private var navRetryCount = 6
    
    /**
     * Without a Bluetooth adapter the user is warned, and starting the ride still goes ahead.
     */
    private fun checkBluetoothAndUnlock() {
        if (null == bluetoothAdapter) {
            showMessage("Your mobile phone does not support bluetooth, it may cause " + "you to be unable to unlock the bike")
            onStartRideClick()
            return
        }
        if (!bluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The ride is not started here. The user's answer comes back through onActivityResult
            // under REQUEST_CODE_BLUETOOTH_ENABLE.
            startActivityForResult(enableBtIntent, REQUEST_CODE_BLUETOOTH_ENABLE)
        } else {
            onStartRideClick()
        }
    }
    
    private fun startQrScan() {// 扫码页面
        startActivityForResult(Intent(this, QrScanActivity::class.java), REQUEST_CODE_QR_SCAN)
    }
    
    // map type, layers and UI controls
    private fun initMapSettings() {
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        // register map listeners
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as com.google.android.gms.maps.c_2.o0)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as com.google.android.gms.maps.c_2.l0)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as com.google.android.gms.maps.c_2.b0)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as com.google.android.gms.maps.c_2.d0)
        googleMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this as com.google.android.gms.maps.c_2.a0)
    }
    
    private fun refreshLoginState() {
        TakeoutLog.logInfo("////////////setLogin")
        saveCameraTarget()
    }
    
    
    /**
     * onFailure also receives the response, so a handler can inspect it alongside the exception.
     */
    protected interface HttpCallback {
        fun onSuccess(body: String, call: Call, response: Response)
        
        fun onFailure(call: Call, response: Response, exception: Throwable)
    }
    companion object {
        
        // 消息标识
        private const val MSG_POLL_STATE = 202
        private const val MSG_POLL_BIKE = 203
        private const val MSG_PROGRESS = 204
        private const val MSG_COUNTDOWN = 205
        private const val MSG_MINUTE_TICK = 206
        private const val MSG_CALC_RESULT = 207
        private const val MSG_LOCATION_CHECK = 208
        private const val MSG_OPEN_NAV = 209
        private const val MSG_HIDE_SCALE = 210
        /**
         * Request codes must stay distinct from one another so that returned results can be told
         * apart.
         */
        private const val REQUEST_CODE_QR_SCAN = 111// 扫码
        private const val REQUEST_CODE_PERMISSIONS = 112
        // 全局额标记
        var sharedFlag = false
        private const val REQUEST_CODE_LOCATION = 20
        private const val REQUEST_CODE_BLUETOOTH_ENABLE = 22// bluetooth enabled
        private const val REQUEST_CODE_LOCATION_PERMISSION = 10
        
        val BIKE_ICON_IDS = intArrayOf(R.drawable.sr, R.drawable.uv, R.drawable.ut, R.drawable.sb)
    }
}
