/*
 * Runs the main screen of a bike-rental app. It draws a map with the user, nearby bikes, stations
 * and fence polygons, and it handles unlocking by QR scan and Bluetooth, ride status polling and
 * spoken walking navigation. Positions flow from LocationManager or the fused API through
 * handleLocation, moveCameraTo and updateMyLocation. When the camera moves 400 m or more,
 * requestNearbyBikes runs, and its result rebuilds the map in refreshMapCamera, refreshBikeMarkers
 * and loadFenceAreas. Recurring work runs as mainHandler messages: the heading every 300 ms, a
 * bike refresh every 120 s, ride status every 5 s while riding, a one-second countdown and the
 * unlock progress dialog. Most map calls use googleMap!!, so they must run after onMapReady stores
 * the map that initLocationAndMap requests during onCreate.
 */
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
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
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
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import okhttp3.Call
import okhttp3.Response
import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.support.annotation.RequiresApi
import android.widget.AdapterView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.braranor.ye.zhen.ALiMessagePush.MyMessage
import com.braranor.ye.zhen.Dialog.DefineDialog
import com.braranor.ye.zhen.activity.Parking.ParkFinesActivity
import com.braranor.ye.zhen.activity.Trips.TripsActivity
import com.braranor.ye.zhen.activity.Wallet.WAlletActivity
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.bean.ScanCodebean
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.StatusBarUtils
import com.braranor.ye.zhen.utils.AppUtils
import com.braranor.ye.zhen.utils.WindowHeightAdjuster
import com.braranor.ye.zhen.utils.UiUtils
import app.net.callback.SlowLoadingStringCallback
import app.net.callback.StringCallback
import com.lzy.okgo.OkGo
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions
import android.support.annotation.NonNull
import android.view.Gravity
import android.view.KeyEvent
import butterknife.OnClick
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.activity.Setting.SettingsActivity
import com.braranor.ye.zhen.activity.Test.SearchActivity
import com.braranor.ye.zhen.activity.UserDetails.PersonalDetailsActivity
import com.braranor.ye.zhen.activity.Wallet.MonthlyCard
import com.braranor.ye.zhen.Dialog.LoadingDialog
import android.net.Uri
import android.support.v4.app.NotificationManagerCompat
import android.util.Log
import com.google.android.gms.maps.model.MapStyleOptions
import com.braranor.ye.zhen.Dialog.DialogUnlockingTimeout
import com.braranor.ye.zhen.activity.Splash.LoginPhoneActivity
import com.braranor.ye.zhen.activity.Trips.TripsDetailsActivity
import com.braranor.ye.zhen.bean.Ridebean
import com.braranor.ye.zhen.bean.UseRstatusBean
import java.util.Random
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.squareup.picasso.Picasso
import com.braranor.ye.zhen.Dialog.CuponDialog
import com.braranor.ye.zhen.Dialog.ViewPagerDialogFragmnet
import com.braranor.ye.zhen.bean.BikeRidingBean
import com.braranor.ye.zhen.bean.HomeUserStateBean
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.support.graphics.drawable.VectorDrawableCompat
import android.widget.PopupWindow
import com.braranor.ye.zhen.Dialog.FeedbackDialog
import com.braranor.ye.zhen.Dialog.FeedbackNormalDialog
import com.braranor.ye.zhen.activity.Feedback.CMoreActivity
import com.braranor.ye.zhen.activity.Feedback.CProblemActivity
import com.braranor.ye.zhen.activity.Feedback.NFaultyActivity
import com.braranor.ye.zhen.activity.Feedback.NOtherActivity
import com.braranor.ye.zhen.activity.Feedback.NUnlockOneActivity
import com.braranor.ye.zhen.bean.location.CalculatNavBean
import com.braranor.ye.zhen.utils.NotificationHelper
import com.braranor.ye.zhen.view.GuideTipPopup
import java.math.RoundingMode
import java.text.NumberFormat
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polygon
import com.braranor.ye.zhen.bean.LatLngbean
import com.braranor.ye.zhen.bean.drawMapBean
import com.braranor.ye.zhen.utils.CommonUtils
import com.braranor.ye.zhen.utils.MapGeometry
import com.braranor.ye.zhen.utils.PermissionUtils
import android.graphics.Paint
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.braranor.ye.zhen.Dialog.GeoFineDialog
import com.braranor.ye.zhen.Event.CoordinateHolder
import com.braranor.ye.zhen.activity.Feedback.PWaitingActivity
import com.braranor.ye.zhen.utils.LogUtil
import app.net.callback.BaseJsonCallback
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.os.SystemClock
import com.braranor.ye.zhen.MapHandle.MarkerPopAnimation
import com.braranor.ye.zhen.utils.DirectionsClient.DirectionsCallback
import com.braranor.ye.zhen.utils.DirectionsClient.DirectionsParserTask
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import java.io.IOException
import android.support.v4.content.ContextCompat
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zallerex.unlock.BleUnlockCallback
import com.zallerex.unlock.UnlockReporter
import com.braranor.ye.zhen.Event.Bitmapevent
import com.braranor.ye.zhen.Event.LatLngEvent
import com.braranor.ye.zhen.Event.StringEvent
import com.braranor.ye.zhen.Event.TextEvent
import com.braranor.ye.zhen.activity.QrCode.QrGeoCodeActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The permissions library reads these annotations. requestCurrentLocation and openCamera are
 * marked as needing location and camera, showLocationDenied and showCameraDenied handle
 * never-ask-again, and showCameraRationale explains the camera request. Requests go out through
 * MainActivityPermissions.requestLocation and requestCamera, and onRequestPermissionsResult hands
 * the grant results back to it.
 */
@RuntimePermissions
class MainActivity : FragmentActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraChangeListener {


    /**
     * Assigned in initDrawer from the layout. Until then, the back key and closeDrawer skip it,
     * while the drawer branches of onViewClicked use it directly.
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * One Toast shared by both showToast overloads. Only the first call creates it, so the
     * duration given then is kept for every later message; later calls only change the text and
     * show it again.
     */
    private var toast: Toast? = null

    /**
     * Found by id in onCreate and given the drawer in initDrawer, so onCreate must find it before
     * initDrawer runs.
     */
    private var dragLayout: MyLinearLayout? = null
    /**
     * Built once by showRidingNotification on devices below API 26 and kept, so repeated calls
     * only refresh the timestamp before notifying again.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Obtained lazily by showRidingNotification. resetMapState cancels notification id 2 through
     * it, which is the id showRidingNotification posts under.
     */
    private var notificationManager: NotificationManager? = null


    //------------------------------- Google Map start----------------------------------------------

    var isDrawerOpen: Boolean = false
    @BindView(R.id.v2)
    @JvmField
    internal var setting: TextView? = null

    /**
     * Shown or hidden only by refreshMonthlyCard, which checks several panels and flags together
     * before deciding.
     */
    @BindView(R.id.pz)
    lateinit var monthlyCardLl: LinearLayout

    /**
     * Text chosen in handleRidingBean: one string resource when the ride's pass flag is "1",
     * another for any other value.
     */
    @BindView(R.id.b_)
    lateinit var MonthlyCard_NAME: TextView

    /**
     * Used as an off-screen template. addRouteMarker writes an area name into it and turns the
     * view into that area's marker bitmap, so every fence label is drawn from this one view in
     * turn.
     */
    @BindView(R.id.yd)
    lateinit var mTvBitmap: TextView
    /**
     * Raw JSON of the last directions response for the current destination; empty means no route
     * yet. MSG_OPEN_NAV keeps waiting while it is empty, resetMapState clears it, and
     * setDestination redraws from it when the destination has not changed.
     */
    private var navLine: String? = null
    /**
     * Has six slots, but initDrawer fills only indices 0 to 3, and DrawerListAdapter shows one row
     * per entry of BIKE_ICON_IDS, which has four.
     */
    val drawerLabels = arrayOfNulls<String>(6)

    /**
     * Hidden in navigation mode and when Play services are unavailable. resetMapState and
     * updateGoogleServicesStatus show it again.
     */
    @BindView(R.id.qt)
    lateinit var mMyLocation: ImageButton


    @BindView(R.id.c9)
    lateinit var mNavRoute: TextView

    /**
     * Made visible when handleRidingBean applies a ride, and hidden when a ride ends or
     * onNewIntent resets the screen; mUnlock is toggled the opposite way.
     */
    @BindView(R.id.bc)
    lateinit var mNAVIGATION: TextView

    /**
     * Its click runs the overview branch of onViewClicked, which saves the zoom, frames user and
     * destination together and sets followingUser.
     */
    @BindView(R.id.bi)
    lateinit var NavLookALL: ImageButton

    /**
     * Its click shows a dialog whose confirm button opens the system text-to-speech settings.
     */
    @BindView(R.id.bj)
    lateinit var NavSetting: ImageButton
    
    /**
     * Its click leaves navigation mode, but only while cameraFollowing is true.
     */
    @BindView(R.id.bf)
    @JvmField
    internal var NavCloseThis: ImageButton? = null
    /**
     * Its background shows the speech state: one drawable when closeSpeech is true and another
     * when it is false. initNavigation sets it at start and each toggle sets it again.
     */
    @BindView(R.id.be) internal lateinit var NavCloseVoice: ImageView
    
    /**
     * Like mPurchase, its click opens MonthlyCard.
     */
    @BindView(R.id.gx)
    @JvmField
    internal var mCe_monthly_img: ImageView? = null

    /**
     * A TextView despite its name. updateUserStatus writes passMaturity into it and makes it
     * INVISIBLE rather than GONE when that value is empty, so the layout keeps its space.
     */
    @BindView(R.id.q0)
    lateinit var mMonthlyCardLL: TextView

    /**
     * Filled by setRidingPrice, which also sets its text size depending on whether the price is
     * free.
     */
    @BindView(R.id.y9)
    lateinit var mTvRidingPrice: TextView

    @BindView(R.id.cb)
    lateinit var Route_Distance_about: TextView

    @BindView(R.id.f9)
    lateinit var bikeNNumberPrice: TextView

    /**
     * Panel for the six special bike models. updateBikeInfo shows either it or mBikeNormalMsgLL,
     * never both, and a map click hides both.
     */
    @BindView(R.id.f7)
    lateinit var mBikeMsgLL: LinearLayout
    /**
     * Reference point for onCameraIdle: the distance from here to the camera target decides
     * whether a new nearby-bikes query runs. Both onCameraIdle and saveCameraTarget move it to
     * each queried target.
     */
    internal var currentLatLng: LatLng? = null
    /**
     * The user's position as used for routing and markers. moveCameraTo overwrites it with each
     * accepted location, handleLocation sets it only while it is still null, and
     * moveToDefaultLocation sets a fixed fallback. setDestination reports and returns when it is
     * null.
     */
    private var myLatLng: LatLng? = null
    /**
     * Destination of the walking route. scheduleWalkingRoute redraws only when both coordinates
     * are non-zero, so 0.0 stands for no destination. Place picker results, EventBus route events
     * and marker clicks set them.
     */
    private var destLatitude: Double = 0.0
    private var destLongitude: Double = 0.0

    /**
     * Built once in updateMyLocation from drawable ry and afterwards only repositioned. The marker
     * made from it is stored in bikeMarker, not centerMarker.
     */
    private var centerMarkerOptions: MarkerOptions? = null
    /**
     * Built once in updateMyLocation from drawable ve. The marker made from it is stored in
     * centerMarker and rotated to the compass heading every 300 ms.
     */
    private var headingMarkerOptions: MarkerOptions? = null
    /**
     * updateCameraBearing rotates it to azimuth and moves it to myLatLng. refreshMapCamera nulls
     * it after clearing the map, so updateMyLocation adds a fresh marker.
     */
    private var centerMarker: Marker? = null


    /**
     * Made from centerMarkerOptions and visible only while cameraFollowing is true.
     * updateMyLocation and updateRouteInfo set its visibility on every update.
     */
    private var bikeMarker: Marker? = null
    /**
     * The last marker clicked with a non-empty tag. updateMyLocation and updateRouteInfo show its
     * info window again so route time and distance stay visible.
     */
    private var selectedMarker: Marker? = null
    private var isRiding: Boolean = false
    /**
     * Set on every onResume. handleGeoOutside and handleStationWaiting consume it once to refresh
     * the countdown when their dialog is already up, so a return to the screen brings the timer in
     * line with the server times.
     */
    private var dialogPending = false
    private var needsRefresh = true
    private var firstStart = true
    /**
     * 程序退出导航管理器
     */
    private var navigator: ActivityStackManager = ActivityStackManager.getInstance()

    /**
     * One builder shared by every animated camera move. A use that sets only some fields inherits
     * the rest from the previous use. For example, the zoom buttons set only target and zoom, so
     * tilt and bearing stay whatever navigation or resetMapState last set.
     */
    private var cameraBuilder: CameraPosition.Builder = CameraPosition.Builder()
    private var navCameraBuilder: CameraPosition.Builder? = null
    /**
     * Latest sensor readings. Each sensor event replaces the array with the event's own values.
     * Both start as zeros, and updateAzimuth combines them into a heading.
     */
    internal var accelerometerValues = FloatArray(3)
    internal var magneticValues = FloatArray(3)
    /**
     * Null when the system has no sensor service; onPause and onResume then skip listener
     * registration.
     */
    private var sensorManager: SensorManager? = null
    private var accelerometerSensor: Sensor? = null
    /**
     * Registered in onResume together with accelerometer and unregistered in onPause.
     */
    private var magneticSensor: Sensor? = null
    /**
     * Created lazily by speak; releaseResources stops it and shuts it down.
     */
    private var tts: TextToSpeech? = null
    private var primaryInfoText: TextView? = null
    private var secondaryInfoText: TextView? = null
    private var checkLocationAccuracy = false
    private var accuracyHintShown = false
    private var mapLoaded = false
    private var dialogTitleText: TextView? = null
    private var dialogMessageText: TextView? = null
    private var dialogActionText: TextView? = null
    /**
     * Holds a zoom level despite its name. The overview toggle stores the current zoom here before
     * framing the route and restores it on the way back. updateCameraBearing also consumes it once
     * and resets it to 0, so later frames keep the live zoom.
     */
    private var mapRotation: Float = 0.toFloat()
    private var cameraZoom = 0f
    private var lastClickTime = 0L
    private var outsideGeofence = false
    private var insideGeofence = false
    private var geofenceChecked = false
    /**
     * Read from preferences by fetchRideInfo on each poll, and passed to the feedback, trip and
     * fine screens as "CyclingRecordsID".
     */
    private var cyclingRecordsId: String? = null
    private var bikeInfoId: String? = null
    private var bikeCode: String? = null
    private var orderNumber: String? = null
    /**
     * Null on devices without Bluetooth; checkBluetoothAndUnlock reports that and then goes on to
     * the scan anyway.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var apiClient: GoogleApiClient? = null
    private var drawerListView: ListView? = null
    /**
     * Assigned in initNavigation. releaseResources and showLocationSettingsDialog check
     * isInitialized before using it; requestCurrentLocation and isLocationEnabled assume it is
     * set.
     */
    private lateinit var locationManager: LocationManager
    //获取当前位置的经纬度
    private var lastLocation: Location? = null
    private var drawMapHelpList: List<drawMapHelpBean>? = null
    private var totalDistance: Double = 0.0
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
    lateinit var mNavDaoHangLL: LinearLayout

    /**
     * Shown and rescaled on every camera move. MSG_HIDE_SCALE hides it three seconds after the
     * camera last went idle.
     */
    @BindView(R.id.u4)
    lateinit var mScaleView: MapScaleView

    /**
     * Its background shows the next manoeuvre, which updateRouteInfo picks from words in the
     * instruction text.
     */
    @BindView(R.id.iz)
    lateinit var mNavDirection: ImageView

    @BindView(R.id.ca)
    lateinit var Route_Distance_LL: LinearLayout

    @BindView(R.id.k3)
    lateinit var mFankui: ImageButton
    /**
     * Its click shows a five-second loading dialog, then rechecks which Play services packages are
     * installed.
     */
    @BindView(R.id.p_)
    @JvmField
    internal var mMapRefresh: TextView? = null
    /**
     * Its click animates one whole zoom level in; mMapDown below goes one level out.
     */
    @BindView(R.id.pa)
    @JvmField
    internal var mMapUp: LinearLayout? = null
    @BindView(R.id.p9)
    @JvmField
    internal var mMapDown: LinearLayout? = null

    /**
     * Picasso loads it from the stored avatar URL in loadUserInfo and updateUserStatus, or
     * onAvatarEvent sets it from a bitmap posted on EventBus.
     */
    @BindView(R.id.ne)
    lateinit var mIvHeader: CircleImageView
    /**
     * Hidden together with the location button when Play services are unavailable.
     */
    @BindView(R.id.mp)
    lateinit var mImgcenter: ImageView


    /**
     * Riding panel. It is shown while a ride is active and hidden when the ride ends, when a bike
     * or station marker is focused during a ride, and by onNewIntent. A map click shows it again
     * while riding.
     */
    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    @BindView(R.id.cy)
    lateinit var mUerName: TextView
    
    @BindView(R.id.z7)
    @JvmField
    internal var mTwoDimensionCode: RelativeLayout? = null

    /**
     * Visible when not riding. handleRidingBean hides it and the ride-ending paths restore it.
     */
    @BindView(R.id.zf)
    lateinit var mUnlock: TextView
    @BindView(R.id.t4)
    @JvmField
    internal var mPurchase: TextView? = null
    @BindView(R.id.bo)
    lateinit var Open_CeBian: CircleImageView
    /**
     * loadHomeUserState shows this dot when the notification state is "UnRead" or there is at
     * least one unread parking record.
     */
    @BindView(R.id.br)
    lateinit var Open_CeBian_News: ImageView

    @BindView(R.id.bq)
    lateinit var OpenCeBianImg: ImageView

    /**
     * Shown with the avatar when an image URL is known; OpenCeBianImg is shown instead when none
     * is. Navigation mode hides both.
     */
    @BindView(R.id.bp)
    lateinit var OpenCeBianLL: RelativeLayout

    @BindView(R.id.f8)
    lateinit var bikeNNumber: TextView

    @BindView(R.id.c_)
    lateinit var Route_Distance: TextView

    /**
     * Its click toggles closeSpeech, stops any current speech when muting, and saves the choice
     * under "isCloseSpeech".
     */
    @BindView(R.id.bl)
    lateinit var Nav_Voice_LL: RelativeLayout
    /**
     * Shown in place of the location controls when Play services report anything other than
     * success. The rows below then show which of three packages are installed.
     */
    @BindView(R.id.bm)
    lateinit var mNoGooglePlayLL: LinearLayout
    @BindView(R.id.l2)
    lateinit var mGoogleGmsImg: ImageView
    @BindView(R.id.l3)
    lateinit var mGoogleGmsTv: TextView
    @BindView(R.id.l8)
    lateinit var mGoogleVendingImg: ImageView
    @BindView(R.id.l5)
    @JvmField
    internal var mGoogleGsfLoginImg: ImageView? = null
    @BindView(R.id.l9)
    lateinit var mGoogleVendingTv: TextView
    @BindView(R.id.l6)
    lateinit var mGoogleMapImg: ImageView
    @BindView(R.id.l7)
    lateinit var mGoogleMapTv: TextView
    @BindView(R.id.l4)
    @JvmField
    internal var mGoogleGsfImg: ImageView? = null
    /**
     * 地图
     */
    private lateinit var mapFragment: SupportMapFragment

    //google地图管理类
    private var googleMap: GoogleMap? = null
    /**
     * Fence polygons, index-aligned with markers. drawFenceAreas adds one polygon and one label
     * marker per area in the same loop, and setMarkersHighlighted relies on that pairing.
     */
    private var circleList: MutableList<Polygon>? = null
    /**
     * Area label markers from addRouteMarker. Each drawFenceAreas removes them from the map and
     * clears the list before drawing again.
     */
    private var markers: MutableList<Marker>? = null
    /**
     * Progress dialog built by showLoadingDialog during onCreate and shown when a ride starts from
     * a scan or settlement data. It is not cancelable, so only code dismisses it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * A tick counter despite its name. MSG_MINUTE_TICK adds one every 3333 ms while it is at most
     * 60, and MSG_PROGRESS continues only in that range. resetProgress sets it to 0, and
     * dismissLoadingDialog sets 61 so both loops stop at their next message. From 0 it reaches 61
     * after 100 + 60 × 3333 = 200080 ms.
     */
    private var dialogRequestCode = 0
    /**
     * Second array of a nearby-bikes response, present only when the response carries two arrays.
     * refreshBikeMarkers keys it by station name into areaMap.
     */
    private var geoFenceList: List<SelectOutBean.ArrayBean>? = null
    /**
     * Lets MSG_PROGRESS update the wave view. It turns false when the count reaches 99, which
     * freezes the display there, and true again when the dialog is dismissed.
     */
    private var canShowDialog = true
    private var progressCounter = 0
    /**
     * A dialog-state flag despite its name. It starts true, is set true again whenever a ride
     * starts or ends, and turns false when a geofence dialog or the 14052 timeout dialog is
     * handled. refreshMonthlyCard shows the card only while it is true, and MSG_COUNTDOWN updates
     * open geofence dialogs only while it is false.
     */
    private var firstLocate = true
    private var waveProgress: WaveProgressView? = null
    /**
     * Remaining countdown in milliseconds, ten minutes by default. updateCountdown sets it, and
     * MSG_COUNTDOWN subtracts 1000 each second until less than 1000 remains.
     */
    private var countdownMillis = (1000 * 60 * 10).toLong()
    /**
     * Alternates between the two geofence handlers. handleGeoOutside sets it false and
     * handleStationWaiting sets it true, so each handler runs its full dialog setup when the
     * previous report went to the other one.
     */
    private var firstGeoCheck = true

    /**
     * Visible while the geofencing state is "in" or "out". The ride-ending codes hide it and set
     * the state to "no".
     */
    @BindView(R.id.rj)
    lateinit var outsideGeofencingLL: LinearLayout
    private var geoOutSideDialog: GeoOutSideDialog? = null
    private var geoInsideDialog: GeoInsideDialog? = null
    private var ridingDialog: RidingDialog? = null
    /**
     * Guards against a second timeout dialog: showTimeoutDialog returns early while it is true,
     * and the dialog's dismiss listener clears it.
     */
    private var isReadyToNav = false
    /**
     * Last geofencing value from the server. isStatusChanged compares a new value with it before
     * it is overwritten, and drawFenceAreas highlights the fence only when it is "out".
     */
    var geofencingState: String? = "in"
    /**
     * Progress pacing bounds, randomised by resetProgress. Counts below progressOffset advance
     * every 50 ms, counts above progressSlowEnd every 200 ms, and counts in between every 300 ms,
     * so the bar starts fast and each run differs.
     */
    private var progressSlowEnd = 80
    private var progressOffset = 20
    /**
     * Set when the user returns from the location-source settings screen. The next
     * MSG_LOCATION_CHECK clears it and requests location again, even when a position is already
     * known.
     */
    private var bluetoothReady = false
    private var rideFinished = false
    private var unlockRequested = false
    private var permissionRequested = false
    
    /**
     * Created while the activity is constructed on the main thread, so every message runs on the
     * UI thread. releaseResources removes all pending messages on destroy.
     */
    internal val mainHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Heading loop. initSensors starts it, and it reposts itself every 300 ms for the
                // life of the activity.
                MSG_POLL_STATE -> {
                    updateCameraBearing()
                    mainHandler.sendEmptyMessageDelayed(MSG_POLL_STATE, 300)
                }
                // Bike refresh loop around the camera centre. onMapReady posts the first message,
                // and it repeats every two minutes.
                MSG_POLL_BIKE -> {
                    saveCameraTarget()
                    mainHandler.sendEmptyMessageDelayed(MSG_POLL_BIKE, 120000)
                }
                // Unlock progress animation, started by resetProgress. Each message adds one to
                // progressCounter while the tick counter is at most 60. For example, with
                // progressOffset 20 and progressSlowEnd 70, count 10 waits 50 ms, count 50 waits
                // 300 ms and count 85 waits 200 ms.
                MSG_PROGRESS -> run {
                    if (dialogRequestCode <= 60) {
                        progressCounter++
                        if (canShowDialog) {
                            waveProgress!!.setCurrent(progressCounter, progressCounter.toString() + "%")
                        }
                        if (progressCounter == 99) {
                            canShowDialog = false
                        }
                        // From 100 on, the loop reposts only while the dialog is showing, so the
                        // tick counter can still end it through the branch below.
                        if (progressCounter < 100 || alertDialog?.isShowing == true) {
                            var delayMs = 300
                            if (progressCounter < progressOffset) {
                                delayMs = 50
                            } else if (progressCounter > progressSlowEnd) {
                                delayMs = 200
                            }
                            mainHandler.sendEmptyMessageDelayed(MSG_PROGRESS, delayMs.toLong())
                        }
                    } else {
                        // Once the tick counter passes 60, the dialog is dismissed, display
                        // updates are re-enabled and no further progress message is posted.
                        if (alertDialog != null && alertDialog!!.isShowing) {
                            alertDialog!!.dismiss()
                            canShowDialog = true
                        }
                    }
                }
                // Countdown loop: from 600000 ms it shows 599000 after the first tick. It stops
                // reposting once less than 1000 ms is left, and updateCountdown removes any
                // pending tick before restarting it.
                MSG_COUNTDOWN -> if (countdownMillis >= 1000) {
                    countdownMillis -= 1000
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
                // Counts up to 61 (see dialogRequestCode). The loop ends by not reposting once the
                // value exceeds 60.
                MSG_MINUTE_TICK -> if (dialogRequestCode <= 60) {
                    TakeoutLog.logInfo("///////////////MINUTE$dialogRequestCode")
                    dialogRequestCode++
                    mainHandler.sendEmptyMessageDelayed(MSG_MINUTE_TICK, 3333)
                }
                // Ride status polling: fetchRideInfo runs every five seconds, and the loop ends at
                // the first message after isRiding turns false.
                MSG_CALC_RESULT -> if (isRiding) {
                    fetchRideInfo()
                    mainHandler.sendEmptyMessageDelayed(MSG_CALC_RESULT, 5000)
                    TakeoutLog.logInfo("/////////////////handler8" + "请求结算" + false)
                }
                // Location retry check. It is posted on return from settings, after a zero
                // position, after a 10-second wait for fused location, and from the location
                // button. A usable position ends it, unless bluetoothReady forces one more
                // request.
                MSG_LOCATION_CHECK -> {
                    val location = lastLocation
                    if (location != null) {
                        if (bluetoothReady) {
                            bluetoothReady = false
                            scheduleRefresh()
                            return
                        }
                        // a zero position, like a missing one, asks for a new fix
                        if (location.longitude != 0.0 || location.latitude != 0.0) {
                            return
                        }
                        scheduleRefresh()
                    } else {
                        // With no position at all, the user is told and location is requested
                        // again.
                        showToast(getString(R.string.aj))
                        scheduleRefresh()
                    }
                }
                // Opens navigation once a route has arrived. onRouteEvent and
                // onDestinationSelected set navRetryCount to 6 and post this after 500 ms, so
                // navLine is rechecked every 500 ms up to seven times, about 3.5 s, before a
                // failure toast shows.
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
                                showToast(getString(R.string.oa))
                            }
                        }
                    }
                }
                // Hides the scale bar that onCameraMove showed. onCameraIdle reposts this three
                // seconds after each idle.
                MSG_HIDE_SCALE -> if (mScaleView!!.visibility == View.VISIBLE) {
                    mScaleView!!.visibility = View.GONE
                }
            }
            super.handleMessage(msg)
        }
    }

    @BindView(R.id.y8)
    lateinit var mTvRidingNumber: TextView

    @BindView(R.id.y_)
    lateinit var mTvRidingTime: TextView

    @BindView(R.id.fe)
    lateinit var bikeTypeNumber: TextView

    @BindView(R.id.fi)
    lateinit var bikeTypeTv: TextView

    /**
     * Panel for bikes whose model identity is none of the six special ones.
     */
    @BindView(R.id.fb)
    lateinit var mBikeNormalMsgLL: LinearLayout
    /**
     * Parent used only to supply layout parameters when the info window view is inflated.
     */
    @BindView(R.id.qw)
    lateinit var mMyLl: MyLinearLayout

    @BindView(R.id.fg)
    lateinit var bikeTypePrice: TextView
    @BindView(R.id.a07)
    @JvmField
    internal var woqu: LinearLayout? = null
    /**
     * Its click opens a help page through navigator.startProgrammeActivity.
     */
    @BindView(R.id.zk)
    @JvmField
    internal var userGuide: TextView? = null
    /**
     * True means the next route update speaks the full summary. updateRouteInfo clears it after
     * speaking, and an off-route reroute or resetMapState sets it again.
     */
    private var isFollowUser = true
    /**
     * Lets onStop speak one announcement while navigating. onStop clears it after speaking, and it
     * is set again whenever navigation ends.
     */
    private var isCameraLocked: Boolean = true
    /**
     * True while the overview toggle frames user and destination; updateCameraBearing stops
     * turning the camera during that time.
     */
    private var followingUser: Boolean = false
    /**
     * Despite its name, holds the destination of the last requested route. setDestination reuses
     * navLine when a new destination equals it exactly, and resetting it to (0, 0) forces a new
     * directions request.
     */
    private var lastCameraTarget = LatLng(0.0, 0.0)
    /**
     * When true, the next updateMyLocation jumps the camera to the position instead of leaving it
     * where the user panned.
     */
    private var isFirstLocation = true
    private var defaultZoom = 15f
    private var cameraTarget: LatLng? = null
    /**
     * First array of the last nearby-bikes response. refreshBikeMarkers keys it by licence into
     * bikeBeanMap.
     */
    private var bikeList: List<SelectOutBean.ArrayBean>? = null
    /**
     * Becomes true on the first successful nearby-bikes response. Until then, every valid location
     * also triggers a query through refreshLoginState; after that, queries come only from camera
     * moves and the two-minute timer.
     */
    private var hasBikeList = false
    /**
     * Station data keyed by station name. showStationMarkers uses the same names as marker tags,
     * so onMarkerClick can look a station up again through focusArea.
     */
    private var areaMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    /**
     * Bike data keyed by licence string, which is also each bike marker's tag, so focusDevice can
     * find the bike behind a clicked marker.
     */
    private var bikeBeanMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    /**
     * Click filter shared by menu items and onViewClicked: a handler returns at once when markOnce
     * reports true for the view id.
     */
    private var clickGuard = MethodOnceChecker()
    // 蓝牙车锁 UnlockManager
    private var unlockManager: UnlockManager? = null
    
    /**
     * Sets Chinese as the language once the engine is ready. speak switches the language on each
     * call from the device locale, so this choice lasts only until the first announcement.
     */
    private val ttsInitListener = TextToSpeech.OnInitListener { status ->
        if (status == TextToSpeech.SUCCESS) {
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

    // 上次播报的时间
    
    private var lastCheckTime = 0L
    /**
     * Heading at the last camera turn. updateCameraBearing animates only when azimuth differs from
     * it, and onMarkerClick resets it to 0 so the next tick turns the camera again.
     */
    private var lastBearing = 0f
    
    /**
     * An event from either sensor stores its readings and recomputes azimuth; the 300 ms heading
     * loop then applies the result to the marker and camera.
     */
    internal val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values
            }
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values
            }
            updateAzimuth()
        }
        
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
    
    /**
     * Every update from the GPS, network or passive provider registrations ends in handleLocation.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            TakeoutLog.logInfo("////////////////////mLocationListener = $location")
            if (checkLocationAccuracy && location.accuracy > 45.0f && !accuracyHintShown) {
                showToast(getString(R.string.a3))
            }
            handleLocation(location)
        }
        
        override fun onProviderDisabled(provider: String?) {}
        
        override fun onProviderEnabled(provider: String?) {}
        
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }
    
    internal val directionsClient = DirectionsClient()
    internal var directionsCallback: DirectionsClient.DirectionsCallback? = null
    /**
     * Holds the text inside the last instruction's div, not JSON. updateRouteInfo appends it to
     * the last-step announcement.
     */
    private var lastRouteJson = ""
    /**
     * Route vertices from cacheRoutePoints: the first step's start followed by each step's end. N
     * steps give N + 1 points, and segment i ends where step i ends.
     */
    private var routePoints: MutableList<LatLng> = ArrayList()
    
    private var isFirstRoute = true
    /**
     * Remaining MSG_OPEN_NAV retries, reset to 6 whenever a new destination is chosen.
     */
    private var navRetryCount = 6
    
    /**
     * Reached from openCamera once camera permission is granted. With Bluetooth on, or with no
     * adapter at all, it goes straight to onStartRideClick. Otherwise it asks the system to enable
     * Bluetooth and continues in onActivityResult.
     */
    private fun checkBluetoothAndUnlock() {
        if (null == bluetoothAdapter) {
            showToast("Your mobile phone does not support bluetooth, it may cause " + "you to be unable to unlock the bike")
            onStartRideClick()
            return
        }
        if (!bluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_CODE_BLUETOOTH_ENABLE)
        } else {
            onStartRideClick()
        }
    }
    
    /**
     * The scanner's answer comes back in onActivityResult under REQUEST_CODE_QR_SCAN.
     */
    private fun startQrScan() {// 扫码页面
        startActivityForResult(Intent(this, QrScanActivity::class.java), REQUEST_CODE_QR_SCAN)
    }
    
    // map type, layers and UI controls
    private fun initMapSettings() {
        // Type 1 is the normal road map. Zoom and rotate gestures are off, so zoom changes come
        // only from the zoom buttons and code, and bearing changes only from navigation.
        googleMap!!.setMapType(1)
        googleMap!!.setTrafficEnabled(false)
        googleMap!!.setIndoorEnabled(false)
        googleMap!!.uiSettings.setZoomControlsEnabled(false)
        googleMap!!.uiSettings.setRotateGesturesEnabled(false)
        googleMap!!.uiSettings.setCompassEnabled(false)
        googleMap!!.uiSettings.setMyLocationButtonEnabled(false)
        googleMap!!.uiSettings.setTiltGesturesEnabled(false)
        googleMap!!.uiSettings.setMapToolbarEnabled(false)
        googleMap!!.uiSettings.setZoomGesturesEnabled(false)
        // register map listeners
        googleMap!!.setOnCameraMoveListener(this)
        // The activity itself handles these callbacks. This must run after onMapReady stores
        // googleMap; initInfoWindow registers the info window click listener separately.
        googleMap!!.setOnMarkerClickListener(this)
        googleMap!!.setOnMapClickListener(this)
        googleMap!!.setOnCameraChangeListener(this)
        googleMap!!.setOnCameraIdleListener(this)
    }
    
    /**
     * Despite its name, it only requests bikes around the current camera centre.
     */
    private fun refreshLoginState() {
        TakeoutLog.logInfo("////////////setLogin")
        saveCameraTarget()
    }

    /**
     * onFailure also receives the response, so a handler can inspect it alongside the exception.
     */
    // 接口
    protected interface HttpCallback {
        /**
         * fetchRideInfo implements this through requestGetOff: onSuccess receives the raw response
         * body, and onFailure receives the call, response and error from the network layer.
         */
        fun onSuccess(body: String?, call: Call?, response: Response?)

        fun onFailure(call: Call?, response: Response?, e: Throwable?)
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
        private const val REQUEST_CODE_QR_SCAN = 111// 扫码
        private const val REQUEST_CODE_QR_GEO_CODE = 112
        // 全局额标记
        var sharedFlag = false
        /**
         * onActivityResult reads results under this code as place picker results.
         */
        private const val REQUEST_CODE_LOCATION = 20
        /**
         * Result of the system request to enable Bluetooth made in checkBluetoothAndUnlock.
         */
        private const val REQUEST_CODE_BLUETOOTH_ENABLE = 22// bluetooth enabled
        /**
         * Used for the location-source settings screen opened from showLocationSettingsDialog, not
         * for a runtime permission request.
         */
        private const val REQUEST_CODE_LOCATION_PERMISSION = 10
        
        // 左侧抽屉布局对应的图标
        @JvmField
        val BIKE_ICON_IDS = intArrayOf(R.drawable.sr, R.drawable.uv, R.drawable.ut, R.drawable.sb)
        /**
         * Static so other classes can read it; updateUserStatus sets it from the user's
         * family-plan flag.
         */
        @JvmField
        var familyPlan = false

        // 0: no network, 1: wifi, 2: UMTS, 4: LTE, 3: other mobile
        @JvmStatic
        fun getNetworkType(context: Context): Int {
            // Roaming turns UMTS or LTE into 3, and a missing TelephonyManager leaves 0 even on a
            // mobile connection. initNavigation only tests for 0, to warn that there is no
            // network.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo: NetworkInfo?
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.activeNetworkInfo
            } else {
                activeNetworkInfo = null
            }
            var networkType = 0
            if (activeNetworkInfo == null) {
                return 0
            }
            val type = activeNetworkInfo.type
            if (type == ConnectivityManager.TYPE_WIFI) {
                networkType = 1
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                val subtype = activeNetworkInfo.subtype
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (telephonyManager != null) {
                    networkType = if (subtype == TelephonyManager.NETWORK_TYPE_UMTS && !telephonyManager.isNetworkRoaming) 2
                    else if (subtype == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming) 4
                    else 3
                }
            }
            return networkType
        }
    }


    /**
     * HTTP 结果回调，附带原始的 Call 与 Response
     */
    protected interface HttpResultListener {
        fun onResult(body: String?, call: Call?, response: Response?)

        fun onError(call: Call?, response: Response?, throwable: Throwable?)
    }


    /**
     * initLocationAndMap builds it with auto-management. onStart connects it and onStop
     * disconnects it. requestCurrentLocation uses it for the fused-location fallback only while it
     * is connected.
     */
    private var googleApiClient: GoogleApiClient? = null

    private fun initLocationAndMap() {
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .addApi(Places.GEO_DATA_API)
            .addApi(Places.PLACE_DETECTION_API)
            .addApi(LocationServices.API)
            .build()
        // Retrieve the SupportMapFragment and request notification
        // when the map is ready to be used.
        mapFragment = supportFragmentManager
            .findFragmentById(R.id.p8) as SupportMapFragment
        // The map arrives later through onMapReady. Until then googleMap stays null, and code that
        // dereferences it must not run.
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Compass heading in degrees, from -180 to 180. updateAzimuth sets it and the 300 ms heading
     * loop reads it.
     */
    private var azimuth: Float = 0.toFloat()
    /**
     * Used when the server reports an ongoing ride. Sending MSG_CALC_RESULT at once starts the
     * five-second status loop, which continues while isRiding stays true.
     */
    private fun showRidingLayout() {
        isRiding = true
        firstLocate = true
        mLlRiding.visibility = View.VISIBLE
        mainHandler.sendEmptyMessage(MSG_CALC_RESULT)
    }


    private var listView: ListView? = null
    /**
     * Fence areas parsed by loadFenceAreas and drawn by drawFenceAreas; the list is allocated in
     * onCreate.
     */
    private var drawMapHelpBeans: MutableList<drawMapHelpBean>? = null
    /**
     * True in navigation mode, between enterNavigationMode and exitNavigationMode. It controls
     * camera following, the bike marker and route announcements, and it blocks marker focus.
     */
    private var cameraFollowing = false


    /**
     * The DirectionsClient passed to every setDestination call to build the directions URL.
     */
    val directionsHelper = DirectionsClient()

    /**
     * 设置菜单点击事件
     */
    private fun setupMenuClickListener() {
        // When logged out (isDrawerOpen false), any item opens login. When logged in, rows 0 to 3
        // open WAlletActivity, TripsActivity, MyMessage and ParkFinesActivity.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (clickGuard.markOnce(view.id)) {
                return@OnItemClickListener
            }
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
     * Posts an unlock request for the stored bike licence, with the last saved coordinates or
     * fixed defaults when none were saved. isUnlockPending blocks a second call until onFinish
     * clears it.
     */
    private fun sendUnlockRequest() {
        if (isUnlockPending) {
            return
        }
        isUnlockPending = true
        val longitude = PreferenceUtils.getString(GMApplication.getAppContext(), "longitude", "103.867966")
        val latitude = PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "1.355612")
        val hostUrl = "https://no.bikeshare.example/b.htm?b="
        // The BikeInfoLicense parameter carries this fixed URL followed by the stored licence, not
        // the bare licence.
        val hostAndLicense = hostUrl + PreferenceUtils.getString(GMApplication.getAppContext(), "bikeInfoLicense", "")
        val deviceVersion = AppUtils.getVersionName(this@MainActivity)
        OkGo.post<String>("https://api.bikeshare.example/api/UnLocking/AppUnlock").params("UserInfoID", GMApplication.getUserInfoId()).params("BikeInfoLicense", "" + hostAndLicense).params("UnlockMode", "1").params("Longitude", longitude).params("Limension", latitude).params("platform", "Android").params("IsUnlock", 1).params("version", deviceVersion).execute(object : SlowLoadingStringCallback(this@MainActivity) {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) { //判断返回的参数是否为true
                var unlock = response.body()
                // Strips every square bracket and wraps the result once, which flattens nested
                // arrays into one. For example, [[{"a":1}],[{"b":2}]] becomes [{"a":1},{"b":2}],
                // so element 0 is the status object.
                unlock = unlock.replace("\\[".toRegex(), "")
                unlock = unlock.toString().replace("]".toRegex(), "")
                unlock = "[$unlock]"
                val str = Gson().fromJson(unlock, Array<ScanCodebean>::class.java)
                val getInfobean = str[0]
                // On success, the original body goes to handleScanResult, which flattens it the
                // same way and starts the ride. On failure, the first element's isSucceedID
                // becomes the dialog text.
                val IsSuccess = getInfobean.isIsSuccess
                if (IsSuccess) {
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

            // Runs after success and error alike, so the pending guard is cleared whatever the
            // outcome.
            override fun onFinish() {
                super.onFinish()
                isUnlockPending = false
            }
        })
    }


    /**
     * 自定义方向
     */
    private fun updateCameraBearing() {
        // Runs every 300 ms. The heading marker always follows azimuth and myLatLng. The camera
        // turns only in navigation mode, outside the overview, and when the heading has changed
        // since the last turn.
        if (centerMarker != null) {
            centerMarker!!.rotation = azimuth
            centerMarker!!.position = myLatLng

        }
        if (cameraFollowing && lastBearing != azimuth && !followingUser) {
            lastBearing = azimuth

            // A non-zero mapRotation is a zoom saved by the overview toggle. It is applied once
            // and reset, after which the live zoom is kept.
            if (mapRotation != 0f) {
                cameraBuilder.zoom(mapRotation)
                mapRotation = 0f
            } else {
                cameraBuilder.zoom(googleMap!!.cameraPosition.zoom)
            }

            // Navigation camera: 45-degree tilt, centred on the user and facing the heading,
            // animated over 500 ms.
            cameraBuilder.tilt(45f)
            cameraBuilder.target(myLatLng)
            cameraBuilder.bearing(azimuth)

            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 500, null)
        }
    }

    /**
     * clear() removes every overlay, so bikeMarker and centerMarker are nulled to be created again
     * rather than reused. lastLocation wins over myLatLng. With neither set, the map is only
     * cleared.
     */
    private fun refreshMapCamera() {
        // Called before refreshBikeMarkers for every successful nearby-bikes response, so the
        // clear also wipes the previous bike, station and fence overlays. The markers and
        // circleList entries still point at the removed objects until drawFenceAreas clears them.
        if (googleMap != null) {
            googleMap!!.clear()//移除地图上的覆盖物
        }

        if (lastLocation != null) {
            bikeMarker = null
            centerMarker = null
            handleLocation(lastLocation!!)

            // The clear also erased the route line, so the route is requested again when a
            // destination is set.
            scheduleWalkingRoute()
        } else if (myLatLng != null) {
            bikeMarker = null
            centerMarker = null

            moveCamera(myLatLng!!)
            scheduleWalkingRoute()
        }
    }


    /**
     * 计划路径
     */
    private fun scheduleWalkingRoute() {

        // Redraws the route after one second, and only when both destination coordinates are
        // non-zero. Longitude is passed first, matching the parameter order of setDestination.
        if (destLatitude != 0.0 && destLongitude != 0.0) {
            Handler().postDelayed({ setDestination(directionsHelper, destLongitude, destLatitude, "mode=walking") }, 1000)
        }

    }


    /**
     * Lock MAC address from the third scan element. doBleUnlock does nothing while it is null or
     * empty, and BluetoothReporter sends it back with each reported result.
     */
    private var cachedText: String? = null


    /**
     * 迁移mobike用户
     */
    private fun migrateZallerexUser() {
        // Sends the login phone for account migration; showMessageDialog starts this when a dialog
        // with code 9081901 is confirmed. Both status branches show the server message with its
        // code, so a returned 9081901 offers the migration again.
        OkGo.post<String>("https://api.bikeshare.example/api/v3/UserInfo/ZallerexUserMigration").params("Phone", GMApplication.getLoginPhone())
            .execute(object : SlowLoadingStringCallback(this@MainActivity, 0) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    val gson = Gson()
                    try {
                        val bean = gson.fromJson(response.body(), SelectOutBean::class.java)
                        val status1 = bean.status
                        val msg1 = bean.msg
                        if (status1 == 0) {
                            showMessageDialog(msg1, bean.code)
                        } else {
                            showMessageDialog(msg1, bean.code)
                        }
                    } catch (e: Exception) {
                        // Parse failures are reported with the raw body rather than shown to the
                        // user.
                        ExceptionReporter.reportException("v3/UserInfo/MobikeUserMigration", "MainActivity", response.body())
                    }

                }
            })
    }

    /**
     * Each idle pushes the scale-bar hide back three seconds. Bike queries need myLatLng, so
     * camera moves start no query before the first position.
     */
    override fun onCameraIdle() {
        mainHandler.removeMessages(MSG_HIDE_SCALE)
        mainHandler.sendEmptyMessageDelayed(MSG_HIDE_SCALE, 3000)

        if (myLatLng != null) {
            // With no reference point yet, this takes the same fallback point
            // moveToDefaultLocation uses, so a camera resting there starts no query until it moves
            // 400 m away.
            if (currentLatLng == null) {
                currentLatLng = LatLng(1.355612, 103.867966)
            }

            val cameraTargetLat = googleMap!!.cameraPosition.target

            val distance = calculateDistance(cameraTargetLat, currentLatLng)
            // The bike query runs only after the camera target moves 400 or more, in the
            // same units as the 100000 route limit below. The new target then becomes the
            // reference, so the next check measures from there.
            if (distance >= 400) {
                TakeoutLog.logWarn("/////////////地图相机----------- zoom = " + googleMap!!.cameraPosition.zoom + "  distance = " + distance)
                requestNearbyBikes(cameraTargetLat.latitude, cameraTargetLat.longitude)
                currentLatLng = cameraTargetLat
            }
        }
    }

    /**
     * Shows and updates the scale bar for the current zoom and target latitude; onCameraIdle
     * schedules its hiding.
     */
    override fun onCameraMove() {
        val zoomLevel = googleMap!!.cameraPosition.zoom


        mScaleView.visibility = View.VISIBLE
        mScaleView.refresh()
        mScaleView.setScale(zoomLevel, googleMap!!.cameraPosition.target.latitude)
    }

    /**
     * Every resource lookup first resets the configuration to defaults, so settings such as the
     * user's font scale do not change text sizes on this screen.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res!!.updateConfiguration(config, res.displayMetrics)
        return res
    }


    /**
     * Dispatches on the request code of the screen that returned; each branch is independent.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                // On return from the location-source settings, MSG_LOCATION_CHECK runs five
                // seconds later, sees bluetoothReady and requests location again.
                bluetoothReady = true
                mainHandler.removeMessages(MSG_LOCATION_CHECK)
                mainHandler.sendEmptyMessageDelayed(MSG_LOCATION_CHECK, 5000)
            }
            REQUEST_CODE_QR_GEO_CODE -> {
                if (data == null) {
                    return
                }
                if (data.extras == null) {
                    return
                }

                // The geofence QR screen reports completion with isOkFinish, which closes both
                // geofence dialogs.
                val isFinish = data.getBooleanExtra("isOkFinish", false)
                if (isFinish) {
                    dismissDialogs()
                }
            }
            REQUEST_CODE_LOCATION -> if (resultCode == Activity.RESULT_OK) {
                val place = PlacePicker.getPlace(this, data)
                val latLng = place.latLng
                // Distances are in metres, as Location.distanceBetween returns them, so 100000 is
                // 100 km. Farther places are refused before any route is requested.
                val distance = calculateDistance(myLatLng, latLng)
                //路线规划 距离为100公里
                if (distance > 100000) {
                    showToast(getString(R.string.qj))
                    return
                }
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
            REQUEST_CODE_QR_SCAN -> {
                if (data == null) {
                    return
                }
                val b = data.extras ?: return
                // result_type 1 carries the scanned content, which is handled like an unlock
                // response; 2 reports a failed scan.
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
            REQUEST_CODE_BLUETOOTH_ENABLE ->
                //打开手机蓝牙返回
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth was turned on, so the scan flow continues; a refusal shows a
                    // message and the flow stops.
                    onStartRideClick()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showMessageDialog("The bluetooth of the mobile phone has not been successfully turned on. First manually turn on the bluetooth and then unlock the bike. Thank you!", 1)
                }
        }
    }

    /**
     * Order matters. Views are bound first, listView must exist before the menu listener and
     * adapter are set, initNavigation assigns locationManager before any location request, and
     * showLoadingDialog builds the progress dialog before any ride can start. initSensors starts
     * the 300 ms heading loop.
     */
    @NeedsPermission("android.permission.GET_ACCOUNTS")
    override fun onCreate(savedInstanceState: Bundle?) {

        TakeoutLog.logWarn("///////onCreate ")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a5)
        butterknife.ButterKnife.bind(this)
        UiUtils.init(this)
        StatusBarUtils.setStatusBarDefault(this)
        // Registers with the activity stack; onDestroy removes it again.
        navigator.pushActivity(this)

        // On devices with a navigation bar, the content view is handed to WindowHeightAdjuster.
        if (WindowHeightAdjuster.hasNavigationBar(this)) {
            WindowHeightAdjuster.attach(findViewById<View>(android.R.id.content))
        }

        StatusBarUtils.setStatusBarDefault(this)
        // EventBus delivers user name, avatar, route and refresh events to the @Subscribe methods
        // below. releaseResources unregisters during onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        //菜单
        dragLayout = findViewById<View>(R.id.qw) as MyLinearLayout
        listView = findViewById<View>(R.id.p3) as ListView
        setupMenuClickListener()
        initDrawer()
        initLocationAndMap()
        initNavigation()
        updateGoogleServicesStatus()
        initSensors()
        checkNotificationPermission()

        showLoadingDialog()
        loadUserInfo()

        showCouponDialogFromIntent()


        // The marker and polygon lists are created here, after the map request; drawFenceAreas
        // checks drawMapHelpBeans for null before using them.
        drawMapHelpBeans = ArrayList()
        markers = ArrayList()
        circleList = ArrayList()

        // Asks for location permissions; requestCurrentLocation is the method marked as needing
        // them.
        MainActivityPermissions.requestLocation(this)

        TakeoutLog.logWarn("///////onCreate end")
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator.finishActivity(this)
        // unlockManager stays null until the first BLE unlock. The catch covers errors from
        // release itself.
        try {
            unlockManager?.release()
        } catch (e: Exception) {
        }
        // Unregisters EventBus, stops location updates and speech, and removes every handler
        // message, which ends all the repeating loops.
        releaseResources()

        navigator.removeActivity(this)
    }


    private var uuid: String? = null
    private var accelerometer: Sensor? = null
    internal var directionsParserTask: DirectionsClient.DirectionsParserTask? = null
    private var closeSpeech: Boolean = false
    private var guideShown: Boolean = false

    /**
     * A back press with no repeat closes an open drawer, or else counts as one of the two presses
     * handleBackPress needs to exit. Repeated key events fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.START)) {
                drawerLayout!!.closeDrawers()
            } else {
                handleBackPress()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onLocalVoiceInteractionStarted() {
        super.onLocalVoiceInteractionStarted()
    }

    /**
     * A reused activity receives new extras here. "isSetting" resets the screen to the not-riding
     * state and reloads the user, "geo_feedback" closes the geofence dialogs, and otherwise any
     * settlement data is handled as a scan result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        closeDrawer()
        if (intent.getBooleanExtra("isSetting", false)) {
            mUnlock.visibility = View.VISIBLE
            mNAVIGATION.visibility = View.GONE
            mLlRiding.visibility = View.GONE
            // Cancels in-flight GetOff requests, which requestGetOff tags "lock_getoff".
            OkGo.getInstance().cancelTag("lock_getoff")
            isRiding = false
            firstLocate = true
            exitNavigationMode()
            loadUserInfo()
            refreshLoginState()
            // setIntent must come before showCouponDialogFromIntent, which reads the activity's
            // intent rather than the one passed here.
            setIntent(intent)
            showCouponDialogFromIntent()
        } else if (intent.getBooleanExtra("geo_feedback", false)) {
            dismissDialogs()
        } else {
            val code = intent.getStringExtra("GetOffSettlementprotoco")
            if (!TextUtils.isEmpty(code)) {
                handleScanResult(code!!)
            }
        }
    }

    /**
     * Stops compass updates while the screen is not in the foreground; onResume registers them
     * again.
     */
    override fun onPause() {
        TakeoutLog.logInfo("/////////////////////onPause")
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(sensorListener)
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, @NonNull permissions: Array<String>, @NonNull grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to MainActivityPermissions so the annotated methods run on grant or
        // denial.
        MainActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null) {
            sensorManager!!.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager!!.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        // Each resume asks the server for a ride in progress when none is known locally.
        // dialogPending then lets the next geofence response refresh the countdown.
        loadRidingInfo()
        dialogPending = true
        TakeoutLog.logInfo("////////////onResume")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onStart() {
        super.onStart()
        // Synchronized on the activity, like the body of onMapReady.
        synchronized(this) {
            if (googleApiClient != null) {
                googleApiClient!!.connect()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the connect in onStart.
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            googleApiClient!!.disconnect()
        }

        if (tts != null) {
            // While navigating with a route, leaving the screen triggers one announcement, and
            // isCameraLocked blocks repeats until navigation ends. Resetting lastCheckTime
            // bypasses the 30-second throttle in speak.
            if (cameraFollowing && !TextUtils.isEmpty(navLine) && isCameraLocked) {
                lastCheckTime = 0
                speak(getString(R.string.bv))
                isCameraLocked = false
            }
        }
        TakeoutLog.logInfo("////////////onStop")
    }

    /**
     * One handler for all bound clickable views; the branches below go by view id.
     */
    @OnClick(R.id.ne, R.id.qt, R.id.bl, R.id.bo, R.id.bq, R.id.k3, R.id.bi, R.id.bf, R.id.z7, R.id.bj,
        R.id.t4, R.id.gx, R.id.v2, R.id.zk, R.id.l3, R.id.l9, R.id.l7, R.id.p_, R.id.pa, R.id.p9)
    fun onViewClicked(view: View) {
        if (clickGuard.markOnce(view.id)) return
        when (view.id) {
            R.id.bf -> if (cameraFollowing) {
                exitNavigationMode()
            }
            // The chosen state is saved, and initNavigation reads it back on the next start.
            R.id.bl -> {
                if (!closeSpeech) {
                    tts?.stop()
                    closeSpeech = true
                    NavCloseVoice.setBackgroundResource(R.drawable.ng)
                } else {
                    closeSpeech = false
                    NavCloseVoice.setBackgroundResource(R.drawable.qw)
                }
                PreferenceUtils.putBoolean(this, "isCloseSpeech", closeSpeech)
            }
            R.id.bj -> {
                val balanceDialog = BalanceDialog(this, getString(R.string.n), getString(R.string.ln), getString(R.string.rp))
                balanceDialog.setListener(object : BalanceDialog.BalanceDialogListener {
                    override fun onNoClicked(dialog: BalanceDialog) {
                        dialog.dismiss()
                    }

                    override fun onYesClicked(dialog: BalanceDialog) {
                        dialog.dismiss()
                        startActivity(Intent("com.android.settings.TTS_SETTINGS"))
                    }
                })
                balanceDialog.show()
            }
            // Both views open the monthly card screen.
            R.id.t4, R.id.gx -> openActivity(MonthlyCard::class.java)
            // Logged out (isDrawerOpen holds the login flag) these go to login; logged in they open
            // the start drawer and fetch the latest info.
            R.id.bq, R.id.bo -> if (!isDrawerOpen) {
                goToLogin()
                exitNavigationMode()
            } else {
                drawerLayout!!.openDrawer(Gravity.START)
                fetchLatestInfo()
            }
            // Feedback: logged out goes to login; logged in, the options offered differ between
            // not riding and riding.
            R.id.k3 -> if (!isDrawerOpen) {
                exitNavigationMode()
                goToLogin()
            } else if (!isRiding) {
                showFeedbackOptions()
            } else {
                showFeedbackDialog()
            }
            // The three Play services rows open a store page only for a package reported missing;
            // clicks on installed ones are ignored.
            R.id.l9 -> if (isPlay) {
                return
            } else {
                openMarketPage("com.android.vending")
            }
            R.id.l3 -> if (isGMS) {
                return
            } else {
                openMarketPage("com.google.android.gms")
            }
            R.id.l7 -> if (isMaps) {
                return
            } else {
                openMarketPage("com.google.android.apps.maps")
            }
            R.id.ne -> openActivity(PersonalDetailsActivity::class.java)
            // Recentres on the user at zoom 17 and cancels route parsing. With no location yet, a
            // location check is scheduled for two seconds later.
            R.id.qt -> {
                if (googleMap == null) {
                    return
                }
                if (myLatLng != null) {
                    moveCamera(myLatLng!!)
                    if (directionsParserTask != null) {
                        DirectionsClient.DirectionsParserTask.cancelParsing()
                        directionsParserTask = null
                    }
                }
                if (lastLocation == null) {
                    mainHandler.removeMessages(MSG_LOCATION_CHECK)
                    mainHandler.sendEmptyMessageDelayed(MSG_LOCATION_CHECK, 2000)
                }
            }
            R.id.p9 -> {
                cameraBuilder.target(googleMap!!.cameraPosition.target)
                // Truncates the current cameraPosition.zoom and subtracts one, so 15.7 becomes 14.0;
                // the target stays fixed and the change animates over 200 ms.
                cameraBuilder.zoom((googleMap!!.cameraPosition.zoom.toInt() - 1).toFloat())
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 200, null)
            }
            // Truncates and adds one, so 15.7 becomes 16.0 and 16.0 becomes 17.0.
            R.id.pa -> {
                cameraBuilder.target(googleMap!!.cameraPosition.target)
                cameraBuilder.zoom((googleMap!!.cameraPosition.zoom.toInt() + 1).toFloat())
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 200, null)
            }
            R.id.p_ -> {
                val loadingDialog = LoadingDialog(this, 5000, "refresh...")
                loadingDialog.setCancelable(false)
                loadingDialog.setCanceledOnTouchOutside(false)
                loadingDialog.show()
                // The delayed task dismisses the dialog and then rechecks the Play services
                // packages.
                Handler().postDelayed({
                    loadingDialog.dismiss()
                    updateGoogleServicesStatus()
                }, 5000)
            }
            R.id.v2 -> openActivity(SettingsActivity::class.java)
            R.id.z7 -> {
                // Logged in, asks for the camera to scan a bike when not riding and opens search
                // while riding, but only once the map exists.
                if (isDrawerOpen) {
                    if (!isRiding) {
                        MainActivityPermissions.requestCamera(this)
                    } else {
                        if (googleMap == null) {
                            return
                        }
                        openActivity(SearchActivity::class.java)
                        overridePendingTransition(R.anim.a5, 0)
                    }
                } else {
                    exitNavigationMode()
                    goToLogin()
                }
            }
            R.id.bi -> if (!followingUser) {
                // Stores cameraPosition.zoom before moving to the destination so the else branch can
                // restore it when the toggle is pressed again.
                mapRotation = googleMap!!.cameraPosition.zoom
                animateCameraToMidpoint(LatLng(destLatitude, destLongitude))
                followingUser = true
            } else {
                // Leaving the overview restores the navigation view with the saved zoom; the next
                // heading tick keeps the camera following.
                followingUser = false
                cameraBuilder.tilt(45f)
                cameraBuilder.target(myLatLng)
                cameraBuilder.bearing(azimuth)
                cameraBuilder.zoom(mapRotation)
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 500, null)
            }
            R.id.zk -> navigator.startProgrammeActivity(this, "https://support.bikehelp.example", 1)
            else -> {
            }
        }
    }

    /**
     * Restores speech preferences, warns when there is no network, sets up the drawer list and
     * lookup maps, and starts location. locationManager must be assigned before scheduleRefresh,
     * which leads to requestCurrentLocation.
     */
    private fun initNavigation() {
        if (tts == null) {
            // tts is still null when onCreate calls this, so these preferences load on creation.
            closeSpeech = PreferenceUtils.getBoolean(this, "isCloseSpeech", false)
            guideShown = PreferenceUtils.getBoolean(this, "isOnceSetting", false)
            if (closeSpeech) {
                NavCloseVoice.setBackgroundResource(R.drawable.ng)
            } else {
                NavCloseVoice.setBackgroundResource(R.drawable.qw)
            }
        }
        if (getNetworkType(this) == 0) {
            showToast(getString(R.string.lj))
        }
        listView!!.adapter = DrawerListAdapter()
        listView!!.divider = null
        areaMap = HashMap()
        bikeBeanMap = HashMap()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        scheduleRefresh()
    }

    /**
     * Looks up only the accelerometer and magnetic sensor; either can be null on a device without
     * it.
     */
    private fun initSensors() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        if (sensorManager != null) {
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magneticSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            updateAzimuth()
        }
        // Starts the 300 ms heading loop, which runs even without sensors.
        mainHandler.sendEmptyMessageDelayed(MSG_POLL_STATE, 300)
    }

    private fun initDrawer() {
        // Labels for the four drawer rows, index-aligned with BIKE_ICON_IDS and with the positions
        // handled by setupMenuClickListener.
        drawerLabels[0] = resources.getString(R.string.lf)
        drawerLabels[1] = resources.getString(R.string.le)
        drawerLabels[2] = resources.getString(R.string.ll)
        drawerLabels[3] = resources.getString(R.string.j_)
        drawerLayout = findViewById<View>(R.id.j7) as DrawerLayout
        dragLayout!!.setDragLayout(drawerLayout)
    }

    /**
     * Builds the unlock progress dialog without showing it; handleScanResult and
     * handleSettlementIntent show it when a ride starts.
     */
    private fun showLoadingDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        val viewPup = UiUtils.inflateLayout(R.layout.cl)
        waveProgress = viewPup.findViewById<WaveProgressView>(R.id.a02)
        builder.setView(viewPup)
        // Assigns alertDialog, which stays null until this runs.
        alertDialog = builder.create()
        val window = alertDialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        alertDialog!!.setCancelable(false)
        alertDialog!!.setCanceledOnTouchOutside(false)
        // Every dismissal resets the wave view before the next run.
        alertDialog!!.setOnDismissListener { waveProgress?.reset() }
    }


    private var statusText: String? = null

    var locationTracker: DirectionsClient.LocationTracker? = null

    /**
     * Called only from exitNavigationMode while in navigation. It clears the route so a later
     * destination fetches again, sets map style d, restores the controls, and animates back to the
     * user at zoom 17 with a 10-degree tilt and bearing 0.
     */
    private fun resetMapState() {
        showToast(getString(R.string.x))
        if (!TextUtils.isEmpty(navLine)) {
            navLine = ""
            lastCameraTarget = LatLng(0.0, 0.0)
        }
        if (bikeMarker != null) {
            bikeMarker!!.setVisible(false)
        }
        googleMap!!.stopAnimation()
        // Removes the navigation notification posted under id 2.
        notificationManager!!.cancel(2)
        googleMap!!.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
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
        // Shows the avatar button or the plain image depending on the login flag.
        if (isDrawerOpen) {
            OpenCeBianLL!!.setVisibility(View.VISIBLE)
            OpenCeBianImg!!.setVisibility(View.GONE)
        } else {
            OpenCeBianImg.setVisibility(View.VISIBLE)
            OpenCeBianLL!!.setVisibility(View.GONE)
        }
        followingUser = false
        cameraFollowing = false
        isFollowUser = true
        isCameraLocked = true
        if (myLatLng != null) {
            cameraBuilder.tilt(10.0f)
            cameraBuilder.bearing(0f)
            cameraBuilder.target(myLatLng!!)
            cameraBuilder.zoom(17.0f)
            googleMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    cameraBuilder.build()
                ), 200, null
            )
            if (locationTracker != null) {
                DirectionsClient.LocationTracker.release()
                locationTracker = null
            }
        }
    }

    /**
     * 更新月卡显示
     */
    private fun refreshMonthlyCard() {
        // The card shows only when all of these hold: not navigating, firstLocate still true, not
        // riding, no bike or riding panel visible, and a push state other than 1, which
        // loadHomeUserState sets from passValid.
        if (!cameraFollowing && firstLocate && !isRiding
            && mBikeMsgLL!!.getVisibility() != View.VISIBLE
            && mBikeNormalMsgLL!!.getVisibility() != View.VISIBLE
            && mLlRiding!!.getVisibility() != View.VISIBLE
            && GMApplication.getPushState() != 1
        ) {
            monthlyCardLl!!.setVisibility(View.VISIBLE)
        } else {
            monthlyCardLl!!.setVisibility(View.GONE)
        }
    }

    /**
     * Called on every onMapReady. It shows a fixed point at zoom 13 and then sets isFirstLocation
     * again, so the first real position still jumps the camera.
     */
    private fun moveToDefaultLocation() {
        if (googleMap != null) {
            val defaultLat = 1.355612
            val defaultLng = 103.867966
            // The fallback position is also stored as myLatLng, so a later reset centres the
            // camera on it until a real fix arrives.
            myLatLng = LatLng(defaultLat, defaultLng)
            updateMyLocation(myLatLng!!, 13)
            isFirstLocation = true
        }
    }

    private fun goToLogin() {
        navigator.openActivity(this, LoginPhoneActivity::class.java)
    }

    /**
     * Posts a GetOff request with the stored ride ids and acts on the server code. MSG_CALC_RESULT
     * calls it on every poll, so the same code may arrive many times, and several branches guard
     * against repeating dialogs.
     */
    private fun fetchRideInfo() {
        cyclingRecordsId = PreferenceUtils.getString(
            GMApplication.getAppContext(),
            "CyclingRecordsID",
            ""
        )
        bikeInfoId = PreferenceUtils.getString(
            GMApplication.getAppContext(),
            "mBikeInfoID",
            ""
        )
        // requestGetOff needs lastLocation; without it a toast shows and no request is made, while
        // polling continues.
        requestGetOff(cyclingRecordsId, object : HttpCallback {
            override fun onSuccess(body: String?, call: Call?, response: Response?) {
                if (!TextUtils.isEmpty(body)) {
                    val gson = com.google.gson.Gson()
                    try {
                        val ride = gson.fromJson(
                            body,
                            Ridebean::class.java
                        )
                        val code = "" + ride.getCode()
                        // Computed before geofencingState is overwritten: true when a known state
                        // changes, for example from "in" to "out".
                        val isGeofenceIn = isStatusChanged(ride.getObj().getGeofencing())
                        geofencingState = ride.getObj().getGeofencing()
                        if ("in" == geofencingState || "out" == geofencingState) {
                            outsideGeofencingLL!!.setVisibility(View.VISIBLE)
                            setMarkersHighlighted(true)
                        } else {
                            outsideGeofencingLL!!.setVisibility(View.GONE)
                            setMarkersHighlighted(false)
                        }
                        val random = Random()
                        val randomValue = random.nextInt(10)
                        // Each server code drives one branch; codes not listed show the server
                        // message as a toast.
                        when (code) {
                            "18041" -> {
                                if (mLlRiding.getVisibility() == View.GONE) {
                                    mLlRiding.setVisibility(View.VISIBLE)
                                }
                                refreshMonthlyCard()
                                // Lets the next 18043 response take the delayed path again.
                                isRetryScheduled = false
                            }

                            "18040" -> {
                                // Only the first report while riding closes the ride panel and
                                // opens the trip details; later duplicates only hide the fence
                                // view.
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
                                // dialogShown keeps repeated polls from stacking timeout dialogs;
                                // it is cleared when a ride ends.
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
                                // Handled as waiting outside the station, with the server times
                                // and the change flag computed above.
                                handleGeoOutside(
                                    ride.getObj().getStartWaitingStationTime(),
                                    ride.getObj().getNowTime(), true, geofencingState, isGeofenceIn
                                )
                            }

                            "18042" -> showTimeoutDialog()

                            "18043" -> {
                                // The first time, progressCounter jumps to 99 so the progress bar
                                // reaches its end, and the ride is applied one second later. Later
                                // polls apply it at once.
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
                                // Any open geofence dialog closes on this code.
                                dismissDialogs()
                            }

                            "112001" -> {
                                Log.d("////getoff", "112001")
                                // Handled as waiting inside the station, with the same arguments
                                // as the outside case.
                                handleStationWaiting(
                                    ride.getObj().getStartWaitingStationTime(),
                                    ride.getObj().getNowTime(), true, geofencingState, isGeofenceIn
                                )
                            }

                            "112002" -> {
                                showToast(ride.getMsg())
                                outsideGeofencingLL.setVisibility(View.GONE)
                                geofencingState = "no"
                                setMarkersHighlighted(false)
                            }

                            else -> showToast(ride.getMsg())
                        }
                    } catch (e: Exception) {
                        // Parse or view errors are reported with the message, the first stack
                        // frame's line number and the body.
                        ExceptionReporter.reportException(
                            "GetOff",
                            "Ridebean success bug",
                            e.message + " /// " + e.stackTrace[0].lineNumber + body
                        )
                    }
                }
            }

            override fun onFailure(call: Call?, response: Response?, e: Throwable?) {
            }

            // Applies a ride to the panel: minutes, price, pass text, licence and the riding
            // controls. The first time per activity, unless the "RidingDialog" preference is true,
            // it also shows RidingDialog; the non-null field then prevents another one.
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
                val bikeId = "" + obj.getBikeInfoLicense()
                bikeLicense = obj.getBikeInfoLicense()
                mTvRidingNumber.setText(bikeId)
                dismissLoadingDialog()
                isRiding = true
                firstLocate = true
                refreshMonthlyCard()
                if (!PreferenceUtils.getBoolean(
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

    /**
     * If notifications are disabled, offers the settings at most once every three days. The time
     * is saved before the dialog shows, so a refusal also waits. For example, a dialog shown on
     * day 10 returns from day 13; with no saved time the difference is large and it shows at once.
     */
    private fun checkNotificationPermission() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val last = PreferenceUtils.getLong(this, "notification_time", 0L)
            val daysSince = (System.currentTimeMillis() - last) / (1000L * 60 * 60 * 24)
            if (daysSince >= 3) {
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
                        // API 26 and up use the package extra; 21 to 25 use the older app_package
                        // and app_uid extras; older versions open the app details screen.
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
                        // NEW_TASK lets the settings screen start in its own task.
                        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(appIntent)
                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Requests location again through MainActivityPermissions; MSG_LOCATION_CHECK relies on this
     * for its retries.
     */
    private fun scheduleRefresh() {
        mainHandler.removeMessages(0xD0)
        mainHandler.sendEmptyMessageDelayed(0xD0, 15000L)
        MainActivityPermissions.requestLocation(this)
    }

    /**
     * Fetches the latest user info and applies it in updateUserStatus. Called when the drawer
     * opens and on refresh events.
     */
    private fun fetchLatestInfo() {
        OkGo.get<UseRstatusBean>("https://api.pedalo.example/api/v3/Login/GetLatestInfo")
            .params("userInfoID", GMApplication.getUserInfoId())
            .execute(object : BaseJsonCallback<UseRstatusBean>() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<UseRstatusBean>) {
                    updateUserStatus(response.body())
                }
            })
    }

    /**
     * Queries bikes around the camera centre and makes that centre the reference point for the 400
     * m check in onCameraIdle. Does nothing before the map is ready.
     */
    private fun saveCameraTarget() {
        TakeoutLog.logInfo("///////getHomeProtocol() ")
        if (googleMap != null) {
            val target = googleMap!!.cameraPosition.target
            requestNearbyBikes(target.latitude, target.longitude)
            currentLatLng = target
        }
    }

    /**
     * Whether the delayed 18043 path has already been used; 18041 clears it.
     */
    private var isRetryScheduled: Boolean = false

    /**
     * Set when the timeout dialog for code 14052 has been shown; cleared when a ride ends or when
     * the unlock dialog is confirmed.
     */
    private var dialogShown = false
    /**
     * Licence of the current or last bike, sent to the feedback screens and with Bluetooth
     * reports.
     */
    private var bikeLicense: String? = null


    /**
     * Marker icons decoded together by loadMarkerBitmaps, which checks only defaultBikeIcon to
     * decide whether the set is already loaded.
     */
    private var defaultBikeIcon: Bitmap? = null
    private var babyBikeIcon: Bitmap? = null
    private var avatarBitmap: Bitmap? = null
    private var greenBikeBitmap: Bitmap? = null
    private var marker5Bitmap: Bitmap? = null
    /**
     * Views inside the shared info window. onMarkerClick fills them with placeholders and
     * updateRouteInfo with route time and distance.
     */
    private var mNavTime: TextView? = null
    private var mNavDistance: TextView? = null
    private var mIconBitmap: Bitmap? = null

    private var endMarkerBitmap: Bitmap? = null

    private var idleStationIcon: Bitmap? = null

    private var busyStationIcon: Bitmap? = null

    /**
     * 处理 Intent 携带的优惠券信息并弹出优惠券弹窗。
     */
    private fun showCouponDialogFromIntent() {
        // Two sources can each show a coupon dialog. A "zhucemimabean" bundle always shows one,
        // and the top-level extras show one when either amount is non-zero, so with both present
        // two dialogs appear.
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
        if (defaultStopDeduction != 0 || ridingRoll != 0) {
            val dialog = CuponDialog(this, "" + ridingRoll, "" + defaultStopDeduction)
            dialog.show()
        }
    }

    /**
     * 显示余额提示弹窗。
     */
    private fun showBalanceDialog() {
        // Confirm starts a new unlock request; the unlock buttons of both geofence dialogs use
        // this.
        val dialog = BalanceDialog(
            this,
            getString(R.string.f),
            getString(R.string.ln),
            getString(R.string.rp)
        )
        dialog.setListener(object : BalanceDialog.BalanceDialogListener {
            override fun onYesClicked(dialog: BalanceDialog) {
                dialog.dismiss()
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
        // Decodes all nine icons on the first call only.
        if (defaultBikeIcon == null) {
            defaultBikeIcon = BitmapFactory.decodeResource(resources, R.drawable.rg)
            babyBikeIcon = BitmapFactory.decodeResource(resources, R.drawable.rh)
            avatarBitmap = BitmapFactory.decodeResource(resources, R.drawable.ri)
            greenBikeBitmap = BitmapFactory.decodeResource(resources, R.drawable.rj)
            marker5Bitmap = BitmapFactory.decodeResource(resources, R.drawable.rk)
            mIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.rl)
            endMarkerBitmap = BitmapFactory.decodeResource(resources, R.drawable.rn)
            idleStationIcon = BitmapFactory.decodeResource(resources, R.drawable.rf)
            busyStationIcon = BitmapFactory.decodeResource(resources, R.drawable.rf)
        }
    }

    /**
     * 初始化地图标记的信息窗口。
     */
    private fun initInfoWindow() {
        // One view serves every marker. The map draws an info window as a snapshot, so after
        // changing mNavTime or mNavDistance, updateRouteInfo hides the window and shows it again
        // to redraw it.
        val infoWindowView = LayoutInflater.from(this)
            .inflate(R.layout.ci, mMyLl, false)
        mNavTime = infoWindowView.findViewById<View>(R.id.x7) as TextView
        mNavDistance = infoWindowView.findViewById<View>(R.id.j2) as TextView

        val adapter = object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return infoWindowView
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        }
        this.googleMap!!.setInfoWindowAdapter(adapter)
        this.googleMap!!.setOnInfoWindowClickListener(this)
    }

    /**
     * 关闭侧边导航抽屉。
     */
    private fun closeDrawer() {
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.START)) {
            drawerLayout!!.closeDrawers()
        }
    }

    /**
     * 判断是否需要弹出停车点引导弹窗。
     * 最多引导四次，之后不再弹出。
     */
    private fun shouldShowParkDialog(): Boolean {
        // Returns true for the first four calls ever, counting in preferences, and each true call
        // also removes two other stored keys. For example, a stored 3 returns true and stores 4;
        // once 4 is stored it returns false from then on.
        var str = false
        val number = PreferenceUtils.getInt(GMApplication.getAppContext(), "ParkDialogNumber", 0)
        if (number < 4) {
            str = true
            PreferenceUtils.remove(GMApplication.getAppContext(), "kaisouDialog")
            PreferenceUtils.remove(GMApplication.getAppContext(), "showNumber")
            PreferenceUtils.putInt(GMApplication.getAppContext(), "ParkDialogNumber", number + 1)
        }
        return str
    }

    /**
     * Either fine or coarse location counts.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 结束首次定位状态并切换标记高亮。
     */
    private fun stopFirstLocation() {
        // Turns off the first-location jump and highlights the fence. drawFenceAreas then sets
        // highlighting again from geofencingState.
        isFirstLocation = false
        setMarkersHighlighted(true)
    }

    /**
     * Computes the heading from the latest accelerometer and magnetometer values. Index 0 of the
     * orientation is azimuth and index 1 is pitch, both converted to degrees.
     */
    private fun updateAzimuth() {
        val values = FloatArray(3)
        val rotate = FloatArray(9)
        SensorManager.getRotationMatrix(rotate, null, accelerometerValues, magneticValues)
        SensorManager.getOrientation(rotate, values)
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()
        // For example, with azimuth 30 a new reading of 35 changes it by 5 and is ignored, while
        // 45 changes it by 15 and is taken. Readings at a pitch of 45 degrees or more are dropped.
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
        // Allows one timeout dialog at a time; the flag clears on dismiss. It also resets the
        // riding state and closes the progress dialog.
        if (isReadyToNav) return
        isReadyToNav = true
        mLlRiding.setVisibility(View.GONE)
        isRiding = false
        firstLocate = true
        dialogShown = false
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
        // Needs a known position. For the first four times a guide dialog shows first, and the
        // scanner opens when it closes.
        if (myLatLng != null) {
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
            // Without a position, scanning is refused with a message.
            showToast(getString(R.string.a4))
        }
    }

    /**
     * 未在骑行时移除 207 消息并拉取当前骑行信息。
     */
    private fun loadRidingInfo() {
        // Asks the server for a ride in progress only while none is known here; the pending status
        // poll is removed first.
        TakeoutLog.logInfo("///////////////////////SetPromptProtocol()")
        if (!isRiding) {
            this.mainHandler.removeMessages(MSG_CALC_RESULT)
            OkGo.get<BikeRidingBean>("https://api.ridehub.example/api/BikeRiding/GetBikeRiding")
                .params("UserInfoID", GMApplication.getUserInfoId())
                .execute(object : BaseJsonCallback<BikeRidingBean>() {

                    override fun onSuccess(response: com.lzy.okgo.model.Response<BikeRidingBean>) {
                        handleRidingInfo(response.body())
                    }
                })
        }
    }

    /**
     * 关闭正在显示的提示弹窗。
     */
    private fun dismissLoadingDialog() {
        // Setting the tick counter to 61 stops both the progress and tick loops at their next
        // message.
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
        // Rebuilds both lookup maps from the last response, where a duplicate name or licence
        // keeps the later entry, then adds station and bike markers.
        bikeBeanMap!!.clear()
        areaMap!!.clear()
        if (geoFenceList != null && !geoFenceList!!.isEmpty()) {
            for (i in geoFenceList!!.indices) {
                val bikeBean = geoFenceList!![i]
                val key = bikeBean.getBaseStationInfoName()
                areaMap!!.put(key, bikeBean)
            }
        }
        if (bikeList != null && !bikeList!!.isEmpty()) {
            var i = 0
            while (i < bikeList!!.size) {
                val bikeBean = bikeList!![i]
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
        // isDrawerOpen takes the stored login flag, which the rest of the screen treats as logged
        // in. Two stored keys are removed on every load.
        isDrawerOpen = PreferenceUtils.getBoolean(GMApplication.getAppContext(), "isLogin", false)
        PreferenceUtils.remove(GMApplication.getAppContext(), "loginPwd")
        PreferenceUtils.remove(GMApplication.getAppContext(), "SMSnumber")
        var token = PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", "")
        val phone = PreferenceUtils.getString(GMApplication.getAppContext(), "loginPhone", "")
        // The device id comes from "UserInfoID" and the login phone from "loginPhone". Both are
        // empty strings when unset.
        GMApplication.setDeviceId(token)
        GMApplication.setLoginPhone(phone)

        token = PreferenceUtils.getString(GMApplication.getAppContext(), "imgUrl", "")
        if (!TextUtils.isEmpty(token)) {
            OpenCeBianLL.setVisibility(View.VISIBLE)
            OpenCeBianImg.setVisibility(View.GONE)
            Picasso.with(this).load(token).into(Open_CeBian)
            Picasso.with(this).load(token).into(mIvHeader)
        } else {
            OpenCeBianLL.setVisibility(View.GONE)
            OpenCeBianImg.setVisibility(View.VISIBLE)
        }

        // When getRetryLimit returns 1, the monthly card screen opens.
        if (GMApplication.getRetryLimit() == 1) {
            openActivity(MonthlyCard::class.java)
        }
        loadHomeUserState()
    }

    /**
     * 请求首页用户状态，刷新消息红点和月卡信息。
     */
    private fun loadHomeUserState() {
        // Fetches the home user state. On status 0 it stores the pass state, updates the message
        // dot and refreshes the monthly card; parse errors are only printed.
        OkGo.get<String>("https://api.ridehub.example/api/UserInfo/HomeUserInfo")
            .params("UserInfoID", GMApplication.getUserInfoId())
            .execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    val gson = Gson()
                    try {
                        val bean = gson.fromJson(response.body(), HomeUserStateBean::class.java)
                        if (bean.getStatus() == 0) {
                            val objBean = bean.getObj()
                            GMApplication.setPushState(objBean.getPassValid())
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

    /**
     * Install flags set by updateGoogleServicesStatus; onViewClicked ignores clicks on rows whose
     * package is installed.
     */
    private var isGMS = false
    private var isMaps = false
    private var isPlay = false
    private var cachedBitmap: Bitmap? = null
    var geoFenceState = "in"
    private var firstLoad = true
    private var handleTime = 0L
    /**
     * While true, calculateNavDistance always counts segment 0, even when the user is beyond
     * either end of it.
     */
    private var includeStartSegment = true
    private var isFirst = true

    /**
     * 进入导航模式
     */
    private fun enterNavigationMode() {
        // Shows the bike marker, then returns if already navigating. Otherwise it switches the map
        // style, zooms to 18 on the user, swaps the controls, starts the guide once and posts the
        // navigation notification.
        bikeMarker?.setVisible(true)
        if (cameraFollowing) return

        // Inside apply, moveCamera resolves to GoogleMap's own method, not this activity's
        // moveCamera(LatLng). A null map skips the whole block, so cameraFollowing stays false.
        googleMap?.apply {
            // 更换地图样式
            setMapStyle(MapStyleOptions.loadRawResourceStyle(this@MainActivity, R.raw.c))
            // 移动到导航位置
            moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 18f))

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

            // Setting cameraFollowing before refreshMonthlyCard is what hides the card.
            cameraFollowing = true
            showToast(getString(R.string.ap))
            refreshMonthlyCard()

            // 显示引导提示
            if (!guideShown) {
                // First-time guide: one popup is reused for three steps, and each dismissal shows
                // the next. After the third, the preference stops it for good.
                Handler().postDelayed({
                    val pop = GuideTipPopup(this@MainActivity)
                    pop.setStyle(0)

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

    /**
     * Applies settlement data passed in the launch intent, once on the first onMapReady. The same
     * bracket flattening as handleScanResult puts the status object first.
     */
    private fun handleSettlementIntent() {
        intent.extras?.let {
            val settlementData = it["GetOffSettlementprotoco"] as String? ?: return

            val json = "[" + settlementData.replace("[", "").replace("]", "") + "]"
            val scanCodeReportos = Gson().fromJson(json, Array<ScanCodebean>::class.java)

            val first = scanCodeReportos[0]

            // A success with fewer than three elements falls through and does nothing. A failure
            // shows a dialog keyed by the first element's isSucceedID.
            if (first.isIsSuccess && scanCodeReportos.size > 2) {
                val second = scanCodeReportos[1]

                if (second.bikeInfoID != null) {
                    bikeInfoId = second.bikeInfoID
                    PreferenceUtils.putString(GMApplication.getAppContext(), "mBikeInfoID", bikeInfoId)
                    PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense", "${second.bikeInfoLicense}")

                    // The third element carries the cycling record id; the start time is saved
                    // alongside it.
                    PreferenceUtils.putString(GMApplication.getAppContext(), "CyclingRecordsID", scanCodeReportos[2].cyclingRecordsID)

                    PreferenceUtils.putLong(GMApplication.getAppContext(), "currentTimeMillis", System.currentTimeMillis())

                    isRiding = true
                    isFirst = true

                    mLlRiding.visibility = View.VISIBLE
                    mTvRidingNumber.text = "${second.bikeInfoLicense}"
                    showRidingMinutes(0)
                    setRidingPrice("0")

                    // Shows the progress dialog and restarts progress only if the dialog is not
                    // already up.
                    alertDialog?.takeIf { !it.isShowing }?.apply {
                        show()
                        waveProgress?.start()
                        resetProgress()
                    }

                    mainHandler.sendEmptyMessage(MSG_CALC_RESULT)

                } else {
                    showToast(first.context)
                }
            } else if (!first.isIsSuccess) {
                showDefineDialog(first.isSucceedID)
            }
        }
    }

    /**
     * Only in navigation mode does it announce the end, reset the map and cancel route parsing;
     * handleTime is reset either way.
     */
    private fun exitNavigationMode() {
        handleTime=0

        if (cameraFollowing) {
            refreshMonthlyCard()
            cameraFollowing = false
            isCameraLocked = true
            speak(getString(R.string.x))
            resetMapState()

            if (directionsParserTask != null) {
                DirectionsClient.DirectionsParserTask.cancelParsing()
                directionsParserTask = null
            }
        }
    }

    private fun dismissDialogs() {
        geoInsideDialog?.let { if (it.isShowing) it.dismiss() }
        geoOutSideDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * Randomises the pacing bounds, restarts the tick count and starts both loops. progressCounter
     * is zeroed after the send, which works because the message is handled only after this method
     * returns on the main thread.
     */
    private fun resetProgress() {
        val random = Random()
        progressSlowEnd = (random.nextInt(80) % 36) + 45  // 45-80
        progressOffset = 20 + random.nextInt(45) % 26     // 20-45
        dialogRequestCode = 0
        mainHandler.sendEmptyMessage(MSG_PROGRESS)
        progressCounter = 0
        mainHandler.sendEmptyMessageDelayed(MSG_MINUTE_TICK, 100)
    }

    /**
     * Posts the ongoing navigation notification under id 2. API 26 and up use NotificationHelper;
     * older versions build it once and mark it as not clearable.
     */
    private fun showRidingNotification() {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val slogan = getString(R.string.f1)
        val title = getString(R.string.p7)
        val content = ""

        var notification: Notification? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.showNotification(this, title, slogan, content,
                        MainActivity::class.java, 2, false)
            } else {
                if (notificationBuilder == null) {
                    notificationBuilder = NotificationCompat.Builder(this, "default")
                    val pendingIntent = PendingIntent.getActivity(
                            this, 201,
                            Intent(this, MainActivity::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    notificationBuilder!!
                            .setContentText(slogan)
                            .setContentTitle(title)
                            .setContentIntent(pendingIntent)
                            .setTicker(getString(R.string.ap))
                            .setPriority(0)
                            .setAutoCancel(false)
                            .setSmallIcon(R.mipmap.b)
                }
                notificationBuilder!!.setWhen(System.currentTimeMillis())
                notification = notificationBuilder!!.build()
                notification.flags = Notification.FLAG_NO_CLEAR
                notificationManager!!.notify(2, notification)
            }
        }

        /**
         * Feedback when not riding: five options, each opening its own screen.
         */
        private fun showFeedbackOptions() {
            FeedbackNormalDialog(this).apply {
                setOnSelectListener(object : FeedbackNormalDialog.OnOptionSelectedListener {
                    override fun onOptionSelected(position: Int) {
                        when (position) {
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

        /**
         * Feedback while riding: the first two options open CProblemActivity with type 1 and 0,
         * the third opens CMoreActivity. All of them carry the licence and record id.
         */
        private fun showFeedbackDialog() {
            FeedbackDialog(this).apply {
                setOnSelectListener(object : FeedbackDialog.OnOptionSelectedListener {
                    override fun onOptionSelected(position: Int) {
                        when (position) {
                            0    -> openRidingActivity(CProblemActivity::class.java, bikeLicense, 1, cyclingRecordsId)
                            1    -> openRidingActivity(CProblemActivity::class.java, bikeLicense, 0, cyclingRecordsId)
                            2   -> openRidingActivity(CMoreActivity::class.java, bikeLicense, 1, cyclingRecordsId)
                        }
                    }
                })
                show()
            }
        }

        /**
         * Result 0 means Play services are usable, and the normal controls show. Otherwise each
         * package row gets drawable g4 with plain text when installed, or g5 with blue underlined
         * text when missing.
         */
        private fun updateGoogleServicesStatus() {
            val availability = GoogleApiAvailability.getInstance()
            val result = availability.isGooglePlayServicesAvailable(this)
            if (result == 0) {
                mMyLocation.visibility = View.VISIBLE
                mImgcenter.visibility = View.VISIBLE
                mNoGooglePlayLL.visibility = View.GONE
            } else {
                mMyLocation.visibility = View.GONE
                mImgcenter.visibility = View.GONE
                mNoGooglePlayLL.visibility = View.VISIBLE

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
         * Finds the route segment nearest the user and the distance to that segment's end. For
         * each consecutive pair in routePoints it takes three distances, skips segments where the
         * user lies beyond either end, gets the user's height above the segment from Heron's
         * formula, and keeps the segment with the smallest height.
         */
        private fun calculateNavDistance(): CalculatNavBean {
            var pedalDistance = 0.0
            var isOneself = 0
            // The starting value 100000 remains when no segment qualifies, and the 130 m check in
            // updateRouteInfo then treats that as off route.
            var isAb = 100000.0
            var green = 0
            val navBean = CalculatNavBean(isAb, "${0.0} m", green)
            for (i in 0 until routePoints.size - 1) {
                val start = routePoints[i]
                val end = routePoints[i + 1]
                val isStar = calculateDistance(start, end)
                val starToMe = calculateDistance(start, myLatLng)
                val meToEnd = calculateDistance(myLatLng, end)
                if (i == 0 && includeStartSegment) {
                    navBean.starToMeDistance = starToMe
                } else {
                    // Right-triangle test: if one squared side exceeds the sum of the other two
                    // squared, the angle at that end is obtuse and the user is past that end.
                    if ((meToEnd * meToEnd > starToMe * starToMe + isStar * isStar) || (starToMe * starToMe > meToEnd * meToEnd + isStar * isStar)) {
                        continue
                    }
                }
                // 海伦公式求当前位置到该路段的垂直距离
                val abc = (isStar + starToMe + meToEnd) / 2.0
                // Height = 2 × area / base. For example, with a 100 m segment, 60 m to its start
                // and 80 m to its end: s = 120, area = sqrt(120 × 20 × 60 × 40) = 2400, height =
                // 48 m.
                val abd = 2.0 * Math.sqrt(abc * (abc - isStar) * (abc - starToMe) * (abc - meToEnd)) / isStar
                if (isAb > abd) {
                    // Distance from the foot of the height to the segment end; in the example
                    // sqrt(80² − 48²) = 64 m.
                    pedalDistance = 2.0 * Math.sqrt(meToEnd * meToEnd - abd * abd) / 2
                    // i + 1 is the index of the step after this segment, used to pick the next
                    // instruction.
                    isOneself = i + 1
                    isAb = abd
                }
            }
            val format = NumberFormat.getNumberInstance()
            format.setMaximumFractionDigits(1)
            // Kilometres keep one decimal, rounded up, so 1234 m reads 1.3. Below 1000 m whole
            // metres are shown by truncation, so 64.9 reads 64.
            format.roundingMode = RoundingMode.UP
            if (pedalDistance >= 1000.0) {
                navBean.distance = format.format(pedalDistance / 1000.0) + getString(R.string.k3)
            } else {
                navBean.distance = "${pedalDistance.toInt()}" + getString(R.string.kh)
            }
            navBean.index = isOneself
            navBean.doubleDistance = pedalDistance
            navBean.shortDistance = isAb
            return navBean
        }


    protected interface ResponseCallback {
        fun onSuccess(body: String, call: Call, response: Response)

        fun onError(call: Call, response: Response, error: Throwable)
    }

    private var lastScanTime: Long = 0

    private var myLinearLayout: MyLinearLayout? = null
    /**
     * Parses a directions response and updates the info window texts. While navigating, it also
     * chooses and speaks the next instruction. Exceptions are printed and the update is skipped.
     */
    private fun updateRouteInfo(json: String) {
        try {
            val latLngbean = Gson().fromJson(json, LatLngbean::class.java)

            val routesBeans = latLngbean.routes
            if (routesBeans.size > 0) {
                val routesBean = routesBeans[0]
                // Only the first route and its first leg are used.
                var duration = routesBean.legs[0].duration.text
                val distance = routesBean.legs[0].distance.text
                //提取数字并转换为分钟
                if (duration.contains("hours")) {
                    // Converts hour durations to minutes. For example, "2 hours 5 mins" becomes
                    // "2hours5mins"; the hours are the text before "h" (2), the minutes lie
                    // between the first "s" and the first "m" (5), and the result is "125 mins".
                    duration = duration.replace(" ", "")
                    val hours = duration.substring(0, duration.indexOf("h")).toInt()
                    val minutes =
                        duration.substring(duration.indexOf("s") + 1, duration.indexOf("m")).toInt()
                    duration = "${hours * 60 + minutes} mins"

                }
                // The info window changes only when a marker is selected; hiding and showing it
                // redraws it.
                if (mNavTime != null && mNavDistance != null && selectedMarker != null) {
                    mNavTime?.text = duration
                    mNavDistance?.text = distance
                    selectedMarker?.hideInfoWindow()
                    selectedMarker?.showInfoWindow()
                }

                if (cameraFollowing) {
                    if (selectedMarker?.isInfoWindowShown() == true) selectedMarker?.hideInfoWindow()
                    bikeMarker?.setVisible(true)
                    val leg = routesBeans[0].legs[0]
                    val steps = leg.steps
                    val bean = calculateNavDistance()
                    // Being 130 m or more from every segment counts as off route: the app
                    // announces it, sets the full summary to play again, and requests the route
                    // anew by resetting lastCameraTarget.
                    if (bean.shortDistance >= 130.0) {
                        lastCheckTime = 0
                        speak(getString(R.string.br))
                        isFollowUser = true
                        lastCameraTarget = LatLng(0.0, 0.0)
                        scheduleWalkingRoute()
                        return
                    }

                    // On segment 1 but more than 30 m before its end, the first step's instruction
                    // is used.
                    if (bean.index == 1 && bean.doubleDistance > 30) {
                        bean.index = 0
                    }

                    if (bean.index > 1) {
                        isFirstRoute = false
                    }
                    // On the last step's segment there is no next instruction, so the final text
                    // and remaining distance are shown, and navigation ends within 15 m.
                    if (bean.index > steps.size - 1) {
                        if (bean.doubleDistance <= 15) {
                            exitNavigationMode()
                        }
                        mNavDirection.setBackgroundResource(R.drawable.ru)
                        mNavRoute.text = getString(R.string.a6) + ", " + lastRouteJson
                        Route_Distance_LL.visibility = View.VISIBLE
                        Route_Distance_about.text = getString(R.string.e_)
                        Route_Distance.text = " " + bean.distance

                        speak(
                            getString(R.string.a6) + ", " + getString(R.string.e_) + bean.distance + ", " + lastRouteJson
                        )
                        return
                    }
                    val htmlInstructions = steps[bean.index].html_instructions
                    var instruction = htmlInstructions
                    // Text in a trailing div is split off into lastRouteJson and left out of the
                    // spoken instruction.
                    if (htmlInstructions.contains("<div")) {
                        instruction = htmlInstructions.substring(0, htmlInstructions.indexOf("<div"))
                        lastRouteJson = htmlInstructions.substring(
                            htmlInstructions.indexOf("\">") + 2,
                            htmlInstructions.indexOf("</div")
                        )

                    }
                    // The regex escapes match the characters < and >, so these two lines remove
                    // bold start and end tags.
                    instruction = instruction.replace("\\u003cb\\u003e".toRegex(), "")
                    instruction = instruction.replace("\\u003c/b\\u003e".toRegex(), "")

                    // The full summary with distance, duration and the first instruction is spoken
                    // only once per route.
                    if (isFollowUser) {
                        isFollowUser = false

                        lastCheckTime = 0
                        speak(
                            getString(R.string.ap) + ", " + getString(R.string.rn) + distance + ", " + getString(
                                R.string.py
                            )
                                    + duration + ", " + instruction + ","
                                    + getString(R.string.e_) + " ${bean.distance}"
                        )
                    }

                    Route_Distance_about.visibility = View.VISIBLE
                    Route_Distance.visibility = View.VISIBLE
                    // English and Chinese keywords pick the right, left or U-turn arrow; a U-turn
                    // also hides the distance row.
                    var isTurn = 0
                    if (instruction.contains("right") || instruction.contains("右")) {
                        isTurn = 1
                        mNavDirection.setBackgroundResource(R.drawable.rw)
                    } else if (instruction.contains("left") || instruction.contains("左")) {
                        isTurn = 1
                        mNavDirection.setBackgroundResource(R.drawable.rv)
                    } else if (instruction.contains("U-turn") || instruction.contains("调头")) {
                        isTurn = 1
                        mNavDirection.setBackgroundResource(R.drawable.rx)
                        Route_Distance_about.visibility = View.GONE
                        Route_Distance.visibility = View.GONE

                    } else {
                        mNavDirection.setBackgroundResource(R.drawable.ru)
                    }

                    //转弯点距离不小于30m时按直行提示
                    if (isTurn == 1 && bean.doubleDistance >= 30 && bean.index != 1 && bean.index != 0) {
                        // A turn still 30 m or more ahead, beyond the first two steps, shows the
                        // a6 text with the straight arrow and is spoken with the distance.
                        mNavRoute.text = getString(R.string.a6)
                        mNavDirection.setBackgroundResource(R.drawable.ru)
                        speak(
                            getString(R.string.a6) + ", " + getString(R.string.e_) + bean.distance
                        )

                    } else {
                        // Otherwise the instruction itself is shown as parsed HTML. Turns reset
                        // the speech throttle, so they are always announced.
                        mNavRoute.text = "${CommonUtils.parseHtml(instruction)}"

                        if (instruction.contains("U-turn") || instruction.contains("调头")) {
                            speak(instruction)
                        } else if (isTurn == 1)/** If is a turn / 如果是转弯 */
                        {

                            lastCheckTime = 0

                            speak(
                                "${getString(R.string.e_)}${bean.distance} $instruction"
                            )

                        } else {
                            speak(instruction + "," + getString(R.string.e_) + bean.distance)
                        }
                    }
                    if (Route_Distance_LL.visibility == View.GONE) {
                        Route_Distance_LL.visibility = View.VISIBLE
                    }

                    Route_Distance_about.text = getString(R.string.e_)
                    Route_Distance.text = " " + bean.distance
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 绘制围栏区域
     */
    fun drawFenceAreas() {
        // Nothing is drawn until both the map and the fence list exist. The old shapes are removed
        // and both lists cleared first so that redrawing does not stack old entries.
        if (googleMap == null || drawMapHelpBeans == null) return
        // Earlier label markers and polygons are removed from the map before drawing.
        markers?.forEach { it.remove() }
        circleList?.forEach { it.remove() }
        markers?.clear()
        circleList?.clear()
        drawMapHelpBeans?.let {
            for (data in it) {
                val listPoint = data.latLngList
                // Grey fill and a thick stroke at first; setMarkersHighlighted then sets the final
                // colours.
                val circle = googleMap!!.addPolygon(
                    PolygonOptions().addAll(listPoint).strokeWidth(15f)
                        .fillColor(Color.rgb(211, 211, 211))
                )
                circleList!!.add(circle)
                addRouteMarker(listPoint, data.areaName)
            }
            // Whatever value this produces, stopFirstLocation sets isFirstLocation false right
            // after.
            isFirstLocation = !isFirstLocation
            stopFirstLocation()
            // The fence is highlighted only when the state is "out", overriding the highlighting
            // set by stopFirstLocation.
            if ("out" == geofencingState) {
                setMarkersHighlighted(true)
            } else {
                setMarkersHighlighted(false)
            }
        }
    }

    /**
     * Explains a permanently denied permission and offers the app settings; only a button closes
     * it.
     */
    private fun showBalanceDialog(s: String) {
        val nd = BalanceDialog(this, s, getString(R.string.fc), getString(R.string.qi))
        nd.setListener(object : BalanceDialog.BalanceDialogListener {
            override fun onYesClicked(d: BalanceDialog) {
                d.dismiss()
                PermissionUtils.openAppSettings(this@MainActivity, false)
            }

            override fun onNoClicked(d: BalanceDialog) {
                d.dismiss()
            }
        })
        nd.show()
        nd.setCanceledOnTouchOutside(false)
        nd.setCancelable(false)
    }

    private fun showDefineDialog(s: String) {
        val nd = DefineDialog(this, s)
        nd.show()
        nd.setButtonText(getString(R.string.m4))
        // If the activity is already finishing, the dialog is dismissed right after being shown.
        if (isFinishing) {
            nd.dismiss()
        }
    }

    /**
     * 判断状态是否改变
     *
     * @param currentStatus 当前状态
     * @return 是否改变
     */
    private fun isStatusChanged(currentStatus: String?): Boolean {
        // False when no previous state is known, so the first value never counts as a change.
        return geofencingState != null && geofencingState != currentStatus
    }

    /**
     * Speaks through a lazily created engine. The first call only creates it and repeats itself
     * 500 ms later with the throttle reset. After that, text is skipped when muted, when less than
     * 30 s has passed since the last accepted call, or while speaking, and callers reset
     * lastCheckTime to force a message. For example, of two calls 10 s apart only the first is
     * spoken.
     */
    private fun speak(text: String) {
        if (tts == null) {
            tts = TextToSpeech(GMApplication.getAppContext(), ttsInitListener)
            //让他重新播报
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    lastCheckTime = 0

                    speak(text)
                }
            }, 500)
        } else if (!closeSpeech && System.currentTimeMillis() - lastCheckTime > 30000L){
            lastCheckTime = System.currentTimeMillis()
            val t = tts
            if (t != null && !t.isSpeaking) {

                // The language follows the device: Chinese for zh, UK English otherwise. Speaking
                // itself needs API 21 or later.
                if (Locale.getDefault().language == "zh")
                    tts?.setLanguage(Locale.CHINA)
                else
                    tts?.setLanguage(Locale.UK)
                tts?.setSpeechRate(1.0f)
                tts?.setPitch(1.0f)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speech")
                }
            }
        }

    }


    /**
     * 移动相机
     * @param lng LatLng
     */
    private fun moveCamera(lng: LatLng) {
        // Animates to the point at zoom 17 over 500 ms. A new builder is used, so tilt and bearing
        // return to 0.
        val ups =
            CameraPosition.Builder().target(lng).zoom(
                17f
            ).build()
        googleMap!!.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                ups
            ), 500, null
        )
        TakeoutLog.logInfo("相机------------------------------------------------" + lng.latitude + ";;;;" + lng.longitude)
    }

    /**
     * 定位权限提示
     */
    @OnNeverAskAgain (
        value = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"]
    )
    /**
     * Location permission denied for good: the dialog that offers the app settings appears.
     */
    fun showLocationDenied() {
        showBalanceDialog(getString(R.string.m0))
    }

    /**
     * 相机权限提示
     */
    @OnNeverAskAgain (
        value = ["android.permission.CAMERA"]
    )
    fun showCameraDenied() {
        showBalanceDialog(getString(R.string.ly))
    }

    /**
     * 加载围栏
     *
     *
     * 绘制围栏并添加图标
     */
    fun loadFenceAreas(areaType: Int) {
        // Downloads fence areas of the given type and redraws them; the thread only starts the
        // request. Called with type 1 after every successful nearby-bikes response.
        val thread = Thread(object : Runnable {
            @Synchronized
            override fun run() {
                OkGo.get<drawMapBean>("https://api.fleet.example/api/GeoFence/QueryGeoFence")
                    .params("AreaType", areaType)
                    .execute(object :
                    BaseJsonCallback<drawMapBean>() {

                    override fun onSuccess(response: com.lzy.okgo.model.Response<drawMapBean>) {
                        val drawMapBean = response.body()
                        if (drawMapBean.status == 0) {
                            // Old areas are discarded only on a successful response, so a failure
                            // keeps the previous ones.
                            drawMapHelpBeans!!.clear()
                            for (element in drawMapBean.array) {
                                val points = ArrayList<LatLng>()
                                val locationId = ArrayList<String>()
                                val bean = element
                                // Points and location ids are added together, so index n of both
                                // lists refers to the same vertex.
                                for (index in bean.areaData.indices) {
                                    //Add data to the area list,添加数据到区域列表
                                    points.add(
                                        LatLng(
                                            bean.areaData[index].lat.toDouble(),
                                            bean.areaData[index].lng.toDouble()
                                        )
                                    )
                                    locationId.add(bean.areaData[index].locationID)
                                }
                                val areaName = bean.areaName

                                drawMapHelpBeans!!.add(
                                    drawMapHelpBean(
                                        points,
                                        locationId,
                                        MapGeometry.removePrefixUntilDash(areaName),
                                        MapGeometry.extractBetweenUnderscoreAndDash(areaName),
                                        bean.areaType,
                                        areaName
                                    )
                                )
                            }
                            // The map is drawn once all areas are added, so no area is drawn twice.
                            drawFenceAreas()
                        } else {
                            showToast(drawMapBean.msg)
                        }
                    }
                })
            }
        })

        thread.start()

    }

    /**
     * Opens the store page for the package through the market scheme.
     */
    private fun openMarketPage(packageName: String) {
        val it = Intent(
            Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
        )
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(it)
    }

    /**
     * Text containing "free" is shown as is at size 16; otherwise a dollar sign is prefixed and
     * the size is 21. The first character always gets an 18 dp span, so in "$1.50" the dollar sign
     * takes that size.
     */
    private fun setRidingPrice(price: String) {
        val span = if (price.contains("free")) {//免费不需要有钱符
            mTvRidingPrice.textSize = 16f
            SpannableString(price)
        } else {
            mTvRidingPrice.textSize = 21f
            SpannableString("$${price}")
        }
        //首字符使用较小字号
        span.setSpan(AbsoluteSizeSpan(dpToPx(18.0)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvRidingPrice.text = span
    }

    //判断是否已安装指定应用
    private fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws for a package that is not installed, whatever its install source.
        return try {
            //The getPackageInfo() method of the PackageManager class returns the details of an installed application.
            packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 选中车辆后设置步行导航目标
     * @param address String
     */
    private fun focusDevice(address: String) {
        // Ignored in navigation mode. A licence found in bikeBeanMap becomes the destination and
        // fills the bike panel; while riding, the riding panel is hidden.
        if (cameraFollowing) return
        bikeBeanMap?.let {
            if (!it.isEmpty() && it.containsKey(address)) {
                val bean = it[address]
                if (bean != null) {

                    bean.deviceCoordinatesLongitude?.let {

                        val latDestination = it.toDouble()
                        destLatitude = bean.deviceCoordinatesDimension.toDouble()
                        destLongitude = latDestination
                        //根据行动目标创建方向界面请求
                        setDestination(directionsHelper, latDestination, destLatitude, "mode=walking")
                    }
                    updateBikeInfo(bean)
                }
                if (isRiding) mLlRiding.visibility = View.GONE
            }
        }
    }

    /**
     * 退出主页面监听
     */
    fun handleBackPress() {

        // Two back presses within two seconds exit the app; the first press only shows a hint.
        if ((System.currentTimeMillis() - lastScanTime) > 2000) {
            showToast(getString(R.string.bi))
            lastScanTime = System.currentTimeMillis()
        } else {
            navigator.exitApp()
        }
    }

    fun isLocationEnabled(): Boolean {
        // True when either the GPS or the network provider is on.
        val gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    private fun focusArea(address: String) {
        // Works like focusDevice, for stations: the station's coordinates become the destination
        // and both bike panels close.
        if (cameraFollowing) return
        areaMap?.let {
            if (!it.isEmpty() && it.containsKey(address)) {
                val areaBean = it[address]
                if (areaBean != null) {
                    areaBean.coordinateValueLongitude?.let {

                        val latDestination = it.toDouble()
                        destLatitude = areaBean.coordinateValueDimension.toDouble()
                        destLongitude = latDestination
                        setDestination(directionsHelper, latDestination, destLatitude, "mode=walking")
                    }
                    onStationSelected(areaBean)
                }
                if (isRiding) mLlRiding.visibility = View.GONE
            }

        }
    }


    interface LocationCallback {
        fun onLocation(location: Location?)
    }

    /**
     * Resetting the paint flags to anti-alias clears the underline; dark text marks an installed
     * package.
     */
    private fun setPlainTextStyle(compat: VectorDrawableCompat, view: ImageView, view1: TextView) {
        val mTextPaint = view1.paint
        mTextPaint.isUnderlineText = false
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        view1.setTextColor(Color.parseColor("#0e161f"))
        view1.setTypeface(Typeface.DEFAULT)
        view.setImageDrawable(compat)
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
    /**
     * Chooses providers: network updates and last position when network is on, GPS with fallbacks
     * when GPS is on, and the passive provider only when neither is. Updates arrive every 20 s or
     * 2 m at locationListener.
     */
    fun requestCurrentLocation() {
        TakeoutLog.logInfo("/////////////getCurrentLocation")
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val passive = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        TakeoutLog.logInfo(gps.toString() + ", " + network + ", " + passive)

        if (gps || network) {
            if (network && hasLocationPermission()) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20000, 2f, locationListener)
                // Network last position first, then passive. A position found here is only stored;
                // the camera moves when a listener update arrives or the GPS path finds one.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                if (lastLocation == null) {
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    TakeoutLog.logInfo("//////////////////PASSIVE_PROVIDER定位-------" + lastLocation)
                    var times = 120
                    while (lastLocation == null && times > 0) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        times--
                    }
                }
                TakeoutLog.logInfo("//////////////////NETWORK_PROVIDER定位-------" + lastLocation)
            }
            if (gps) {
                // GPS path: a last GPS or network position moves the camera. Without one, the
                // fused API's last location is used when available; otherwise a location check
                // runs after 10 seconds.
                requestGpsLocation(object : LocationCallback {
                    override fun onLocation(location: Location?) {
                        if (location != null) {
                            lastLocation = location
                            moveCameraTo(lastLocation!!)
                            TakeoutLog.logInfo("/////////////GPS定位lastKnownLocation--------" + lastLocation)
                            return
                        }
                        if (hasLocationPermission()) {
                            val lastLocation2 = if (googleApiClient?.isConnected == true) LocationServices.FusedLocationApi
                                    .getLocationAvailability(googleApiClient) else null

                            if (lastLocation2 != null && lastLocation2.isLocationAvailable) {
                                val location2 = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
                                if (location2 != null) {
                                    lastLocation = location2
                                    moveCameraTo(lastLocation!!)
                                }
                                TakeoutLog.logInfo("////////////////////////谷歌的定位=" + lastLocation)
                            } else {
                                mainHandler.removeMessages(MSG_LOCATION_CHECK)
                                mainHandler.sendEmptyMessageDelayed(MSG_LOCATION_CHECK, 10000)
                                TakeoutLog.logInfo("////////////////////////尝试重新定位")
                            }
                        }
                    }
                })
            }
        } else if (passive && hasLocationPermission()) {
            // Passive only: a stored position moves the camera; with none, updates stop and a
            // retry follows in 10 seconds.
            lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)

            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            val location = lastLocation
            if (location == null) {
                showToast(getString(R.string.a8))
                locationManager.removeUpdates(locationListener)
                mainHandler.removeMessages(MSG_LOCATION_CHECK)
                mainHandler.sendEmptyMessageDelayed(MSG_LOCATION_CHECK, 10000)
            } else {
                moveCameraTo(location)
            }
        }
    }

    /**
     * Shows minutes with a separately sized "mins": for 12 the text is "12mins" and the span
     * covers its last four characters.
     */
    private fun showRidingMinutes(minutes: Int) {
        val mbuilder =
                SpannableString(minutes.toString() + "mins")
        mbuilder.setSpan(AbsoluteSizeSpan(dpToPx(18.0)), mbuilder.length - 4, mbuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvRidingTime.text = mbuilder
    }

    /**
     * Starts a ride from an unlock response. After flattening, element 0 is the status, element 1
     * the bike and element 2 the ride record and lock data. A failure in element 0 leads to
     * nothing here.
     */
    private fun handleScanResult(str: String) {
        var json = ""
        val withoutOpenBrackets = str.replace("\\[".toRegex(), "")
        val withoutBrackets = withoutOpenBrackets.replace("]".toRegex(), "")
        json = json + "[" + withoutBrackets + "]"
        val scanCodebeans = Gson().fromJson(json, Array<ScanCodebean>::class.java)
        val scanCodebean = scanCodebeans[0]
        if (scanCodebean.isIsSuccess) {
            var license: String? = scanCodebean.bikeInfoLicense
            // With a bike element, its id and licence replace the current values and are stored.
            if (scanCodebeans.size > 1) {
                val scanSuccesBean = scanCodebeans[1]
                bikeInfoId = scanSuccesBean.bikeInfoID
                license = scanSuccesBean.bikeInfoLicense
                mTvRidingNumber.text = "" + license
                bikeLicense = license
                PreferenceUtils.putString(GMApplication.getAppContext(), "mBikeInfoID", bikeInfoId)
                PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense", "" + license)
                if (scanCodebeans.size > 2) {
                    val scanRideBean = scanCodebeans[2]
                    val cyclingRecordsID = scanRideBean.cyclingRecordsID
                    if (!TextUtils.isEmpty(cyclingRecordsID)) {
                        PreferenceUtils.putString(GMApplication.getAppContext(), "CyclingRecordsID", cyclingRecordsID)
                    }
                    // With a third element, the ride record id is stored when present, and the
                    // Bluetooth unlock starts with its MAC address and command.
                    cachedText = scanRideBean.macAddress

                    doBleUnlock(scanRideBean.command)
                }
            }

            // Common ride start: the start time, a panel reset to zero minutes and price, a bike
            // query around the stored coordinates, status polling and the progress dialog.
            val currentTimeMillis = System.currentTimeMillis()
            PreferenceUtils.putLong(GMApplication.getAppContext(), "currentTimeMillis", currentTimeMillis)
            firstLocate = true
            isRiding = true
            mLlRiding.visibility = View.VISIBLE
            mTvRidingNumber.text = "" + license
            setRidingPrice("0")
            showRidingMinutes(0)

            val longitude = PreferenceUtils.getString(
                    GMApplication.getAppContext(), "longitude", "0")
            // The coordinates default to "0" strings when none were stored, so the parsing does
            // not fail.
            requestNearbyBikes(PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "0").toDouble(),
                    longitude.toDouble()
            )

            mainHandler.sendEmptyMessage(MSG_CALC_RESULT)

            if (alertDialog != null && !(alertDialog as AlertDialog).isShowing) {
                alertDialog!!.show()
                waveProgress?.start()
                resetProgress()
            }
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun openCamera() {
        // With the camera permission granted, the flow continues with the Bluetooth check and then
        // the scanner.
        checkBluetoothAndUnlock()
    }

    /**
     * Places a label marker at the area's centre, with the area name drawn through mTvBitmap.
     */
    private fun addRouteMarker(legs: List<LatLng>, time: String?) {
        val list = MapGeometry.getCenter(legs)

        mTvBitmap.text = time
        val markerOptions = MarkerOptions().position(list)
                .icon(BitmapDescriptorFactory.fromBitmap(MapGeometry.viewToBitmap(mTvBitmap)))

        val marker = googleMap!!.addMarker(markerOptions)
        this.markers!!.add(marker)
    }

    private fun showToast(text: String?) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_LONG)
        }
        // The text is set every time because only the first call creates the toast.
        toast!!.setText(text)
        toast!!.show()
    }

    /**
     * Until googleMap is set this does nothing, and myLatLng keeps its old value.
     */
    private fun moveCameraTo(location: Location) {
        // Stores the position as myLatLng and moves the user markers; the camera jumps only while
        // isFirstLocation is true.
        if (googleMap != null) {
            myLatLng = LatLng(location.latitude, location.longitude)
            TakeoutLog.logInfo("//////////lat/lng: " + location.latitude + "." + location.longitude)
            updateMyLocation(myLatLng!!, 17)

        }
    }

    /**
     * Stores the camera target on each change.
     */
    override fun onCameraChange(position: CameraPosition) {
        cameraTarget = position.target
    }

    /**
     * Shows or hides every area label and colours its polygon: translucent green fill with a grey
     * stroke when true, fully transparent when false. The loop follows markers and expects
     * circleList to have a polygon at each index.
     */
    private fun setMarkersHighlighted(isHighlighted: Boolean) {
        val markers = this.markers
        if (markers == null) return
        val circles = this.circleList
        for (i in markers.indices) {
            markers[i].setVisible(isHighlighted)
            if (isHighlighted) {
                circles!![i].setFillColor(Color.argb(50, 153, 204, 51))
                circles[i].setStrokeColor(Color.rgb(211, 211, 211))
            } else {
                circles!![i].setFillColor(Color.argb(0, 255, 255, 255))
                circles[i].setStrokeColor(Color.argb(0, 255, 255, 255))
            }
        }
    }

    /**
     * Needs the MAC address from the scan. A new UnlockManager is made each time and kept so
     * onDestroy can release it, and the start of the unlock or any exception is reported.
     */
    private fun doBleUnlock(data: String) {
        if (cachedText == null || cachedText!!.equals("")) {
            return
        }

        try {
            unlockManager = UnlockManager(this)
            unlockManager!!.unlock(
                    data, cachedText!!, BluetoothReporter()
            )
            ExceptionReporter.reportException("doBleUnlock successful", "MainActivity", "$cachedText $data")
        } catch (e: Exception) {
            ExceptionReporter.reportException("doBleUnlock ex", "MainActivity", e.message)
        }
    }

    /**
     * For example, three steps give four points: the start of step 0 and the ends of steps 0, 1
     * and 2.
     */
    private fun cacheRoutePoints(stepsBeans: List<LatLngbean.RoutesBean.LegsBean.StepsBean>) {
        var lat: Double
        var lng: Double
        routePoints.clear()
        for (i in stepsBeans.indices) {
            lat = stepsBeans[i].end_location.lat
            lng = stepsBeans[i].end_location.lng
            if (i == 0) {
                val startLat = stepsBeans[i].start_location.lat
                val startLng = stepsBeans[i].start_location.lng
                routePoints.add(LatLng(startLat, startLng))
            }
            routePoints.add(LatLng(lat, lng))
        }
    }

    /**
     * Blue, underlined, italic monospace text marks a missing package that can be tapped.
     */
    private fun setUnderlinedTextStyle(compat: VectorDrawableCompat, view: ImageView, view1: TextView) {
        val mTextPaint = view1.paint
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        mTextPaint.flags = mTextPaint.flags or Paint.UNDERLINE_TEXT_FLAG
        view1.setTextColor(Color.BLUE)
        view1.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC)
        view.setImageDrawable(compat)
    }

    /**
     * Outside navigation, a map click cancels route parsing. It also hides both bike panels and
     * shows the riding panel again while riding.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (!cameraFollowing) {
            directionsParserTask?.let {
                DirectionsClient.DirectionsParserTask.cancelParsing()
                directionsParserTask = null
            }
        }

        if (isRiding) {
            if (mLlRiding.visibility == View.GONE) {
                mLlRiding.visibility = View.VISIBLE
            }
        }

        mBikeMsgLL.visibility = View.GONE
        mBikeNormalMsgLL.visibility = View.GONE
        refreshMonthlyCard()

    }

    /**
     * Maps the server context code to a view mode. 14004 restores the riding layout from the
     * record, 112003 and 14007 restore a waiting state, 14042 shows a dialog and removes the fence
     * highlighting, and 14005 does nothing.
     */
    private fun handleRidingInfo(bikeRidingbean: BikeRidingBean) {
        try {
            val cityBean = bikeRidingbean.citiesArrays[0]
            if (cityBean.isIsSuccess) {
                var viewMode = -1
                when (cityBean.context) {
                    "14004" -> viewMode = 0
                    "14042" -> viewMode = 1
                    "14005" -> viewMode = 2
                    "112003" -> viewMode = 3
                    "14007" -> viewMode = 4
                }
                when (viewMode) {
                    // Stores the record id and licence so later polls and reports use them.
                    0 -> {
                        PreferenceUtils.putString(GMApplication.getAppContext(), "CyclingRecordsID",
                                bikeRidingbean.cyclingRecordsed[0].cyclingRecordsID)
                        PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense", "" +
                                bikeRidingbean.cyclingRecordsed[0].bikeInfoLicense)
                        bikeLicense = bikeRidingbean.cyclingRecordsed[0].bikeInfoLicense
                        showRidingLayout()
                    }
                    3 -> restoreRidingState(bikeRidingbean, false)
                    4 -> restoreRidingState(bikeRidingbean, true)
                    2 -> {

                    }
                    1 -> {
                        val defineDialog = DefineDialog(this@MainActivity, getString(R.string.by))
                        defineDialog.setListener(object : DefineDialog.OnConfirmListener {
                            override fun onConfirm(dialog: DefineDialog) {
                                dialog.dismiss()
                            }

                        })
                        defineDialog.show()
                        setMarkersHighlighted(false)
                    }

                }
            }
        } catch (e: Exception) {
            TakeoutLog.logInfo("///////////////////////解析Exception" + e)
        }

    }


    private var extraText: String? = null
    private var messageBadgeView: TextView? = null
    private var parkingFineBadgeView: TextView? = null

    /**
     * duration is used only if this call creates the shared toast.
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
        // Station names and bike licences are the tags, so untagged markers, such as the user's
        // and the area labels, are consumed without action. Returning false for other tags lets
        // the map show the info window and centre on the marker; returning true for "position"
        // suppresses that.
        val tag = marker.getTag() as String?
        if (tag.isNullOrEmpty())
            return true
        lastBearing = 0f
        selectedMarker = marker
        // The placeholder texts stay until the route arrives; onInfoWindowClick checks the
        // distance text for an asterisk.
        mNavTime?.setText(R.string.d7)
        mNavDistance?.setText(R.string.d6)
        // Both lookups run, and each returns quietly when the tag is not in its map.
        focusArea(tag)
        focusDevice(tag)
        return "position" == tag//when position for current location, didn't show info window

    }

    /**
     * Restores a waiting state after a resume, applied only when startWaitingStationTime is later
     * than nowTime by at most 600000 ms. For example, 1000000 and 700000 leave 300000 ms, which
     * becomes the whole countdown.
     */
    private fun restoreRidingState(bean: BikeRidingBean, fromProtocol: Boolean) {
        try {
            val bikeNumber = bean.data[0].bikeInfoLicense
            bikeLicense = bikeNumber
            val recordsId = bean.data[0].cyclingRecordsID
            PreferenceUtils.putString(
                GMApplication.getAppContext(),
                "CyclingRecordsID",
                recordsId
            )
            PreferenceUtils.putString(
                GMApplication.getAppContext(),
                "bikeInfoLicense",
                "" + bikeNumber
            )
            // The change flag is computed before geofencingState takes the new value.
            val mOutOrIn =
                isStatusChanged(bean.data[0].geofencing)
            geofencingState = bean.data[0].geofencing
            Log.d(
                "/logs",
                "getRidingOutOrIn: $geofencingState"
            )
            val mNowTime = bean.data[0].startWaitingStationTime
            val mSH = bean.data[0].nowTime
            LogUtil.info("//////////////////currentTimeMillis=$mNowTime" + "SH=" + mSH)
            if (mNowTime > mSH) {
                val remaining = mNowTime - mSH
                if (remaining <= 600 * 1000) {
                    isRiding = true
                    Random().nextInt(10)
                    // True picks the outside handler and false the inside one. Both get false as
                    // the countdown flag, so the remaining time is used as is.
                    if (fromProtocol) {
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
                    mainHandler.sendEmptyMessage(MSG_CALC_RESULT)
                }
            }
        } catch (e: Exception) {
            Log.d("/logs", "getRidingOutOrIn2: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * The six special model identities use the panel with the model name, and anything else uses
     * the normal panel. Prices are shown with a dollar sign.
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

    private fun handleGeoFineDialog(anOutOrIn: String?) {
        if (firstLocate == false) {
            firstLocate = true
            isRiding = false
            dialogShown = false
            dismissDialogs()
            dismissLoadingDialog()
            mainHandler.removeMessages(MSG_CALC_RESULT)
            mUnlock!!.visibility = View.VISIBLE
            mNAVIGATION!!.visibility = View.GONE
            mLlRiding!!.visibility = View.GONE
            val mGeoFineDialog = GeoFineDialog(this, anOutOrIn)
            mGeoFineDialog.setOnDismissListener {
                val bundle = Bundle()
                bundle.putString("CyclingRecordsID", cyclingRecordsId)
                openActivityWithBundle(ParkFinesActivity::class.java, bundle)
            }
            mGeoFineDialog.show()
        }
    }

    /**
     * Applies the latest user info: coupon dialog, permission flags, name, family plan, badges,
     * pass expiry and avatar. Returns early when the status object reports failure; any exception
     * ends the update.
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
                // Here the coupon dialog needs both amounts non-zero, unlike in
                // showCouponDialogFromIntent.
                if (defaultStopDeduction != 0 && mOrderRolling != 0) {
                    val mCuponDialog = CuponDialog(this, "" + mOrderRolling, "" + defaultStopDeduction)
                    mCuponDialog.show()
                }
                GMApplication.setAgentCharges(agentCharges)
                GMApplication.setFinancialManagement(mFinancialManagement)
                GMApplication.setUserManagement(mUserManagement)
                GMApplication.setAdministrator(mAdministrator)
                GMApplication.setViewMode(mMaintenance)
                GMApplication.setPegasus(mPegasus)
                GMApplication.setAmbassadorPermission(mAmbassadorPermission)

                mUerName!!.text = bean.userInfoNickName
                familyPlan = bean.isIsFamilyPlan;
                val unReadMessageCount = bean.unreadMessageNumber
                if (unReadMessageCount != 0) {
                    // The badge views are assigned by DrawerListAdapter.getView when it builds
                    // rows 2 and 3.
                    messageBadgeView!!.visibility = View.VISIBLE
                    messageBadgeView!!.text = "" + unReadMessageCount
                } else {
                    messageBadgeView!!.visibility = View.GONE
                }
                val unreadIllegallyParkNumber = bean.unreadIllegallyParkNumber
                if (unreadIllegallyParkNumber != 0) {
                    parkingFineBadgeView!!.visibility = View.VISIBLE
                    parkingFineBadgeView!!.text = "" + unreadIllegallyParkNumber
                } else {
                    parkingFineBadgeView!!.visibility = View.GONE
                }

                val mUserNameString = bean.passMaturity
                if (TextUtils.isEmpty(mUserNameString)) {
                    mMonthlyCardLL!!.visibility = View.INVISIBLE
                } else {
                    mMonthlyCardLL!!.visibility = View.VISIBLE
                    mMonthlyCardLL!!.text = "" + mUserNameString
                }
                val userHeaderImgUrl = useRBan.url
                // A returned avatar URL is loaded into both image views and stored for the next
                // loadUserInfo.
                if (userHeaderImgUrl != null && userHeaderImgUrl!!.size > 0) {
                    OpenCeBianLL!!.visibility = View.VISIBLE
                    OpenCeBianImg!!.visibility = View.GONE
                    Picasso.with(this).load(userHeaderImgUrl!![0].imageAddressURL)
                        .into(Open_CeBian)
                    Picasso.with(this).load(userHeaderImgUrl!![0].imageAddressURL)
                        .into(mIvHeader!!)
                    PreferenceUtils.putString(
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

    /**
     * Shows the outside-station dialog and starts its countdown. A repeat report with no state
     * change, coming after an earlier outside report, only refreshes the countdown, once per
     * resume.
     */
    private fun handleGeoOutside(
        mNowTime: Long,
        mSH: Long,
        fromProtocol: Boolean,
        anOutOrIn: String?,
        mOutOrIn: Boolean
    ) {
        Log.d("////", " WaitingOutsideTheStation")


        // firstLocate false means a dialog was already handled, firstGeoCheck false means it was
        // the outside one, and no change means there is nothing new to show.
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
        firstGeoCheck = false
        firstLocate = false
        refreshMonthlyCard()
        if (geoOutSideDialog != null && mOutOrIn) {
            geoOutSideDialog!!.dismiss()
        }
        // A new dialog is built the first time and whenever the state changed, so its content
        // follows the new state.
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
        if (geoOutSideDialog != null && !geoOutSideDialog!!.isShowing) {
            geoOutSideDialog!!.show()
        }
        if (geoInsideDialog != null && geoInsideDialog!!.isShowing) {
            geoInsideDialog!!.dismiss()
        }
        // The inside dialog and the drawer close, so only this dialog is on screen.
        closeDrawer()
        updateCountdown(
            mNowTime
        , mSH, fromProtocol)
    }

    /**
     * Called from onDestroy. The isInitialized check covers a destroy before initNavigation has
     * run.
     */
    fun releaseResources() {
        EventBus.getDefault().unregister(this)
        if (this::locationManager.isInitialized) {
            locationManager.removeUpdates(locationListener)
        }
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stores the coordinates in CoordinateHolder and asks for bikes and stations near them;
     * handleSelectOutResult receives the response.
     */
    private fun requestNearbyBikes(latitude: Double?, longitude: Double?) {
        LogUtil.info("///////////////HomeProtocol")
        CoordinateHolder.set(latitude, longitude)
        OkGo.get<SelectOutBean>("https://api.bikeshare.example/api/BikeInfo/SelectOut")
            .params("Dimension", "" + latitude)
            .params("Longitude", "" + longitude)
            .params("UserInfoID", GMApplication.getUserInfoId())
            .params("DevicesID", GMApplication.getUserAgent())
            .execute(object : BaseJsonCallback<SelectOutBean>() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<SelectOutBean>) {
                    handleSelectOutResult(response.body())
                }
            })
    }

    /**
     * Dispatches on the response code: 20150 carries data, 8120501 clears the stored login data
     * and shows a dialog leading to login, and 20151 and 9081901 show the message.
     */
    private fun handleSelectOutResult(bean: SelectOutBean) {
        try {
            val code = bean.code
            LogUtil.info("///////selectBike $code")
            when (code) {
                20151 -> showMessageDialog(bean.msg, bean.code)

                8120501 -> {
                    PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", "")
                    PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", "")
                    PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl", "")
                    PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", false)
                    PreferenceUtils.putString(GMApplication.getAppContext(), "CyclingRecordsID", "")
                    showMessageDialog(bean.msg, bean.code)
                }

                20150 -> {
                    hasBikeList = true
                    val array = bean.array
                    // array[0] holds bikes and array[1], when present, holds stations. The map is
                    // cleared and redrawn, and then the fences are reloaded.
                    bikeList = array[0]

                    if (array.size == 2) {
                        geoFenceList = array[1]
                    }
                    refreshMapCamera()
                    refreshBikeMarkers()
                    loadFenceAreas(1)
                }

                9081901 -> showMessageDialog(bean.msg, bean.code)

            }
        } catch (e: Exception) {
            LogUtil.info("///////selectBike " + e.message)
        }

    }

    /**
     * Message dialog that cannot be cancelled. Its confirm also acts on the code: 8120501 opens
     * login and finishes this screen, and 9081901 starts the migration request.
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
                        LogUtil.info("///////selectBike migrate")
                        migrateZallerexUser()
                    }
                }
            }
        })
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }


    private var currentText: String? = null

    private var markerList: MutableList<Marker>? = null

    private var cachedDistance = 0.0
    private var isFirstLoad = true

    /**
     * Creates both user markers on first use and moves them afterwards, jumps the camera only for
     * the first location, and stores the position in preferences for unlock and scan requests.
     */
    protected fun updateMyLocation(myLatlng: LatLng, zoomLevel: Int) {

        if (centerMarkerOptions == null) {
            centerMarkerOptions = MarkerOptions()
                    .position(myLatlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                            R.drawable.ry)))
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .zIndex(2.0f)
        } else {
            centerMarkerOptions?.position(myLatlng)
        }

        if (headingMarkerOptions == null) {
            headingMarkerOptions = MarkerOptions()
                    .position(myLatlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                            R.drawable.ve)))
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .zIndex(2.0f)

        } else {
            headingMarkerOptions?.position(myLatlng)
        }


        // Markers are added only when both are null, as after refreshMapCamera, and moved only
        // when both exist.
        if (bikeMarker == null && centerMarker == null) {
            bikeMarker = googleMap!!.addMarker(centerMarkerOptions)
            centerMarker = googleMap!!.addMarker(headingMarkerOptions)
        } else {
            if (bikeMarker != null && centerMarker != null) {
                bikeMarker?.setPosition(myLatlng)
                centerMarker?.setPosition(myLatlng)
            }
        }
        // Showing the selected marker's window again redraws it after the position update.
        selectedMarker?.showInfoWindow()

        if (cameraFollowing) {
            bikeMarker?.setVisible(true)
        } else {
            bikeMarker?.setVisible(false)
        }

        // Center the camera on the first fix only
        if (isFirstLocation) {
            googleMap!!.stopAnimation()
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(myLatlng))
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatlng, zoomLevel.toFloat()))
            isFirstLocation = false
        }


        // Stored as strings; sendUnlockRequest and handleScanResult read them back.
        PreferenceUtils.putString(GMApplication.getAppContext(), "longitude", "" + myLatlng.longitude)
        PreferenceUtils.putString(GMApplication.getAppContext(), "latitude", "" + myLatlng.latitude)
        TakeoutLog.logInfo("\u6211\u7684\u4f4d\u7f6e--------------------------------------------" + myLatlng.latitude + ">>>>>>>" + myLatlng.longitude)
    }


    /**
     * Adds station markers chosen by stationRented: above 0 one icon, exactly 0 another, centred,
     * and negative gets none. It then adds one marker per bike, tagged with its licence, and posts
     * it with its model bitmap to MarkerPopAnimation on mainHandler.
     */
    protected fun showStationMarkers(stationMaps: HashMap<String, SelectOutBean.ArrayBean>, pileMaps: HashMap<String, SelectOutBean.ArrayBean>) {
        loadMarkerBitmaps()
        val bikeBlue = BitmapDescriptorFactory.fromBitmap(defaultBikeIcon)
        val iconYellow = BitmapDescriptorFactory.fromBitmap(busyStationIcon)
        val iconGreen = BitmapDescriptorFactory.fromBitmap(idleStationIcon)
        for ((key, value) in stationMaps.entries) {
            val extra = key
            val stationRented = value.stationRented
            val lat = java.lang.Double.parseDouble(value.coordinateValueDimension)
            val lng = java.lang.Double.parseDouble(value.coordinateValueLongitude)
            val pos = LatLng(lat, lng)
            if (stationRented > 0) {
                googleMap!!.addMarker(MarkerOptions().position(pos).icon(iconYellow)).setTag(extra)
            } else if (stationRented == 0) {
                googleMap!!.addMarker(MarkerOptions().position(pos).icon(iconGreen).anchor(0.5f, 0.5f).zIndex(1.0f)).setTag(extra)
            }
        }

        for ((key, value) in pileMaps.entries) {
            val pileId = key

            val lat = value.deviceCoordinatesDimension
            val lng = value.deviceCoordinatesLongitude
            val latitude = java.lang.Double.parseDouble(lat)
            val longitude = java.lang.Double.parseDouble(lng)
            val pos = LatLng(latitude, longitude)

            val m = googleMap!!.addMarker(MarkerOptions().position(pos).icon(bikeBlue).anchor(0.5f, 0.5f).draggable(false).zIndex(1.0f))
            m.setTag(pileId)

            // bikeModelIdentity must be non-null here. Its six known values choose the icon, and
            // any other value gets the default.
            val bikeModelIdentity = value.bikeModelIdentity!!
            var cycleID = -1
            when (bikeModelIdentity) {
                "baby" -> cycleID = 0
                "pet" -> cycleID = 1
                "mountain" -> cycleID = 2
                "kid" -> cycleID = 3
                "children" -> cycleID = 4
                "tandem" -> cycleID = 5
            }
            var bitmap: Bitmap? = null
            when (cycleID) {
                0 -> bitmap = babyBikeIcon
                1 -> bitmap = mIconBitmap
                2 -> bitmap = marker5Bitmap
                3 -> bitmap = greenBikeBitmap
                4 -> bitmap = avatarBitmap
                5 -> bitmap = endMarkerBitmap
                else -> bitmap = defaultBikeIcon
            }

            mainHandler.post(MarkerPopAnimation(SystemClock.uptimeMillis(), 100, bitmap, m, mainHandler))
        }
    }

    @NonNull
    private fun parseLatLng(latitude: String, longitude: String): LatLng {
        val lat = java.lang.Double.parseDouble(latitude)
        val lng = java.lang.Double.parseDouble(longitude)
        return LatLng(lat, lng)
    }

    /**
     * Entry point for every new location. A null is reported and ignored, and a zero position
     * stops updates and retries in five seconds. Otherwise the position is stored and shown, and
     * it drives the first bike query and the route redraw.
     */
    private fun handleLocation(location: Location?) {
        if (location == null) {
            ExceptionReporter.reportException("location", "", "phone:" + GMApplication.getLoginPhone() + "initLocation==null")
            return
        }
        lastLocation = location

        val latitude = location.latitude
        val longitude = location.longitude

        // No valid fix yet: stop updates and retry in 5 seconds
        if (latitude == 0.0 && longitude == 0.0) {
            if (locationManager != null) {
                locationManager!!.removeUpdates(locationListener)
            }
            mainHandler.removeMessages(MSG_LOCATION_CHECK)
            mainHandler.sendEmptyMessageDelayed(MSG_LOCATION_CHECK, 5000)
            return
        }

        CoordinateHolder.set(latitude, longitude)


        if (myLatLng == null) {
            myLatLng = LatLng(latitude, longitude)
        }


        if (googleMap != null) {
            TakeoutLog.logInfo("/////////LocationListener=" + lastLocation!!)
            moveCameraTo(location)
        } else {
            // Without a map, the position is only saved for later requests.
            PreferenceUtils.putString(GMApplication.getAppContext(), "longitude", "" + longitude)
            PreferenceUtils.putString(GMApplication.getAppContext(), "latitude", "" + latitude)
        }
        // Runs on every valid fix until hasBikeList becomes true, once the camera is on the fix.
        if (!hasBikeList) {
            refreshLoginState()
        }
        scheduleWalkingRoute()
    }


    @OnShowRationale("android.permission.CAMERA")
    @SuppressLint("NoCorrespondingNeedsPermission")
    fun showCameraRationale(request: PermissionRequest) {
        // Rationale dialog: the positive button lets the permission request proceed, and the
        // negative button cancels it.
        AlertDialog.Builder(this)
                .setPositiveButton(R.string.m4) { dialogInterface, i -> request.proceed() }
                .setNegativeButton(R.string.ln) { dialogInterface, i -> request.cancel() }
                .setCancelable(false)
                .setMessage(R.string.bw)
                .create()
                .show()
    }

    /**
     * Frames user and destination together. The camera centres on the midpoint of their
     * coordinates with a zoom from CommonUtils.getZoomLevel for their distance, bearing 0 and no
     * tilt. For example, (1.30, 103.80) and (1.32, 103.84) give the centre (1.31, 103.82).
     */
    private fun animateCameraToMidpoint(destLatLng: LatLng) {
        val distance = calculateDistance(myLatLng!!, destLatLng)
        val zoomLevel = CommonUtils.getZoomLevel(distance).toInt()
        val midLat = (myLatLng!!.latitude + destLatLng.latitude) / 2.0
        val midLng = (myLatLng!!.longitude + destLatLng.longitude) / 2.0
        val viewCenter = LatLng(midLat, midLng)
        googleMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraBuilder.bearing(0f).tilt(0f).zoom(zoomLevel.toFloat()).target(viewCenter).build()),
                500, null)
    }


    private fun openActivityWithBundle(clazz: Class<*>, bundle: Bundle) {

        // The new screen receives the bundle under the key "Bundle".
        navigator.openActivityWithBundle(this, clazz, "Bundle", bundle)
    }

    private fun openActivity(clazz: Class<*>) {

        navigator.openActivity(this, clazz)
    }

    private fun openRidingActivity(clazz: Class<*>, bikeNo: String?, value: Int, stationID: String?) {

        val bundle = Bundle()
        bundle.putInt("type", value)
        bundle.putString("BikeNumber", bikeNo)
        bundle.putString("CyclingRecordsID", stationID)

        // Feedback screens get type, licence and record id in one bundle under the key "Bundle".
        navigator.openActivityWithBundle(this, clazz, "Bundle", bundle)
    }


    /**
     * Builds a walking route from myLatLng, and first leaves navigation when within 20 m of the
     * destination. The same destination redraws the cached route; a new one fetches directions,
     * draws them, caches the steps and updates the texts.
     */
    private fun setDestination(directionsClient: DirectionsClient, lng: Double, lat: Double, name: String) {

        val destinationLatLng = LatLng(lat, lng)

        if (myLatLng == null) {
            ExceptionReporter.reportException("setDestination", "", "phone:" + GMApplication.getLoginPhone() + " // setDestination // mMylatlng==null")
            return
        }

        val pathToDestination = calculateDistance(myLatLng!!, destinationLatLng)
        if (pathToDestination <= 20) {
            exitNavigationMode()
        }

        val url = directionsClient.getDirectionsUrl(myLatLng, destinationLatLng, name)


        // A parser task is created once; later calls clear the drawn route before drawing again.
        if (null == directionsParserTask) {
            directionsParserTask = DirectionsParserTask()
        } else {
            DirectionsParserTask.clearRoute()
        }

        try {
            // Same destination as last time: redraw the cached route
            if (lastCameraTarget.latitude == destinationLatLng.latitude && lastCameraTarget.longitude == destinationLatLng.longitude) {

                if (!TextUtils.isEmpty(navLine)) {
                    DirectionsParserTask.drawRoute(navLine, googleMap)
                    updateRouteInfo(navLine!!)
                }
            } else {

                // The destination is recorded as soon as the request is made.
                lastCameraTarget = destinationLatLng
                DirectionsClient.fetchDirections(url, object : DirectionsCallback {
                    override fun onSuccess(response: String) {

                        DirectionsParserTask.drawRoute(response, googleMap)
                        // Kept raw for reuse by later redraws and for MSG_OPEN_NAV.
                        navLine = response
                        try {
                            val bean = Gson().fromJson(response, LatLngbean::class.java)
                            val legsBean = bean.routes[0].legs[0]
                            cacheRoutePoints(legsBean.steps)

                            isFirstRoute = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        updateRouteInfo(response)
                    }

                    override fun onFailure(exception: String) {
                    }
                })
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun onStationSelected(bean: SelectOutBean.ArrayBean) {
        TakeoutLog.logInfo("//////// click " + bean.baseStationInfoID)

        mBikeMsgLL.visibility = View.GONE
        mBikeNormalMsgLL.visibility = View.GONE
    }

    /**
     * Returns metres between the two points as the first result of Location.distanceBetween. Both
     * arguments must be non-null.
     */
    fun calculateDistance(StartP: LatLng?, EndP: LatLng?): Double {

        val fs = FloatArray(1)
        Location.distanceBetween(StartP!!.latitude, StartP.longitude,
                EndP!!.latitude, EndP.longitude, fs)
        return fs[0].toDouble()
    }


    /**
     * Starts navigation from a marker's info window, unless the distance text contains an
     * asterisk, in which case a toast shows instead.
     */
    override fun onInfoWindowClick(marker: Marker) {

        if (mNavDistance != null && mNavDistance!!.text.toString().contains("*")) {
            showToast(getString(R.string.oa))
            return
        }
        mBikeMsgLL.visibility = View.GONE
        mBikeNormalMsgLL.visibility = View.GONE
        marker.hideInfoWindow()
        enterNavigationMode()
        scheduleWalkingRoute()
    }

    /**
     * Adds 0.5 before truncating: at density 2.0, 18 dp gives 36.5, which becomes 36.
     */
    private fun dpToPx(dp: Double): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5).toInt()
    }


    private var itemTextView0: TextView? = null
    /**
     * Limits the first-time setup in onMapReady to the first call.
     */
    private var firstMapReady = true

    /**
     * Map 准备就绪
     */
    override fun onMapReady(m: GoogleMap) {
        TakeoutLog.logInfo("////////////onMapReady")
        synchronized(this) {
            googleMap = m

            // Map settings and the default position are applied on every call.
            initMapSettings()
            moveToDefaultLocation()

            // onMapReady may run more than once. firstMapReady limits the settings prompt,
            // settlement handling and the delayed 203 message to the first call.
            if (firstMapReady) {
                // 判断是否打开定位

                if (!isLocationEnabled()) {
                    showLocationSettingsDialog(this)
                }
                if (lastLocation != null) {
                    moveCameraTo(lastLocation!!)
                }

                // Launch settlement data and the info window are handled once the map exists, and
                // the bike refresh loop starts two minutes later.
                handleSettlementIntent()
                initInfoWindow()
                mainHandler.sendEmptyMessageDelayed(MSG_POLL_BIKE, 120000L)

                firstMapReady = false
            }
        }
    }


    /** 定位服务不可用时的开通弹窗 */
    fun showLocationSettingsDialog(context: Context) {
        // On API 20 and up, a dialog offers two paths: confirm, with permission granted, registers
        // passive updates; the other button opens the location-source settings with request code
        // 10. Older versions send a broadcast to the settings widget provider.
        if (Build.VERSION.SDK_INT >= 20) {
            val balanceDialog = BalanceDialog(
                context,
                getString(R.string.a7),
                getString(R.string.fc),
                getString(R.string.ha)
            )
            balanceDialog.setListener(object : com.braranor.ye.zhen.Dialog.BalanceDialog.BalanceDialogListener {
                override fun onYesClicked(dialog: com.braranor.ye.zhen.Dialog.BalanceDialog) {
                    if (ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0 || ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) == 0
                    ) {
                        // The catch covers errors from the location manager calls.
                        if (this@MainActivity::locationManager.isInitialized) {
                            try {
                                locationManager.requestLocationUpdates(
                                    "passive",
                                    20000L,
                                    2f,
                                    locationListener
                                )
                                lastLocation = locationManager.getLastKnownLocation("passive")
                                TakeoutLog.logInfo("////////////openGPSmLocation=$lastLocation")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        dialog.dismiss()
                    }
                }

                override fun onNoClicked(dialog: com.braranor.ye.zhen.Dialog.BalanceDialog) {
                    dialog.dismiss()
                    startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), REQUEST_CODE_LOCATION_PERMISSION)
                }
            })
            balanceDialog.show()
        } else {
            val gpsIntent = Intent()
            gpsIntent.setClassName(
                "com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider"
            )
            gpsIntent.addCategory("android.intent.category.ALTERNATIVE")
            gpsIntent.data = Uri.parse("custom:3")
            try {
                PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers GPS updates and passes on the last GPS position, else the last network one, else
     * null. Without permission the callback is never called.
     */
    private fun requestGpsLocation(cb: LocationCallback) {
        if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0 || ContextCompat.checkSelfPermission(
                this@MainActivity,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0
        ) {
            locationManager.requestLocationUpdates("gps", 20000L, 2f, locationListener)
            var loc = locationManager.getLastKnownLocation("gps")
            TakeoutLog.logInfo("/////////////////////GPSpROVIDER=$loc")
            if (loc == null) {
                loc = locationManager.getLastKnownLocation("network")
            }
            cb.onLocation(loc)
        }
    }

    override fun onConnected(bundle: Bundle?) {
        TakeoutLog.logInfo("//////////////////onConnected")

        // Keeps the map fragment from adding options menu items.
        mapFragment.setHasOptionsMenu(false)
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * 处理区域内等待的状态 Logic for handling the state of waiting in an area
     */
    private fun handleStationWaiting(
        totalDuration: Long, elapsedTime: Long,
        isBadWeather: Boolean, weatherIcon: String?,
        isHalfHourTuCunDian: Boolean
    ) {
        // Logic for handling the state of waiting in an area
        Log.d("////", " WaitingInsideTheStation")
        // The full setup runs for the first dialog of a ride, after an outside report, or on a
        // state change. Otherwise only a resume refresh with isBadWeather true updates the
        // countdown.
        if (firstLocate || !firstGeoCheck || isHalfHourTuCunDian) {
            firstGeoCheck = true
            firstLocate = false

            // Refresh monthly card information
            refreshMonthlyCard()

            // Close the existing dialog if the half-hour condition is met
            if (isHalfHourTuCunDian) geoInsideDialog?.dismiss()

            // Create a new dialog if it doesn't exist or the half-hour condition is met
            if (geoInsideDialog == null || isHalfHourTuCunDian) {
                geoInsideDialog = GeoInsideDialog(this, weatherIcon)
                geoInsideDialog!!.setListener(object : GeoInsideDialog.OnInsideActionListener {
                    // Handle unlock button click
                    override fun onUnlockClicked(dialog: GeoInsideDialog) = showBalanceDialog()

                    // Handle inside button click
                    override fun onInsideClicked(dialog: GeoInsideDialog) {
                        Intent(this@MainActivity, QrGeoCodeActivity::class.java).apply {
                            putExtra("bikeNumber", bikeLicense)
                            putExtra("CyclingRecordsID", cyclingRecordsId)
                            startActivityForResult(this, REQUEST_CODE_QR_GEO_CODE)
                        }
                    }
                })
            }

            // Dismiss the outside dialog if it's showing
            geoOutSideDialog?.takeIf { it.isShowing }?.dismiss()

            // Show the inside dialog if it's not already showing
            if (geoInsideDialog?.isShowing == false) geoInsideDialog!!.show()

            closeDrawer()
            // isBadWeather, which carries the caller's fromProtocol value, chooses how the
            // countdown is computed.
            updateCountdown(totalDuration, elapsedTime, isBadWeather)
        } else if (dialogPending) {
            dialogPending = false
            if (isBadWeather) {
                updateCountdown(totalDuration, elapsedTime, true)
            }
        }
    }

    /*** 更新倒计时器 */
    private fun updateCountdown(totalDuration: Long, elapsedTime: Long, isBadWeather: Boolean) {
        // When true, the remaining time is totalDuration − elapsedTime, capped at ten minutes, or
        // ten minutes when not positive. For example, 1000000 and 700000 give 300000, while
        // 1500000 and 700000 give 800000, which is capped to 600000. When false, totalDuration is
        // used directly.
        if (isBadWeather) {
            countdownMillis = 600000L
            if (totalDuration > elapsedTime) {
                val remainingTime = totalDuration - elapsedTime
                if (remainingTime <= 600000L) {
                    countdownMillis = remainingTime
                }
            }
        } else {
            countdownMillis = totalDuration
        }
        // Any pending tick is removed so only one countdown runs.
        mainHandler.removeMessages(MSG_COUNTDOWN)
        mainHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L)
    }

    /*** 请求下车 */
    private fun requestGetOff(cyclingRecordId: String?, httpCallback: MainActivity.HttpCallback) {
        // Needs lastLocation for the coordinates; without it, the request is skipped after a
        // toast.
        val loc = lastLocation
        if (loc == null) {
            showToast(getString(R.string.ak))
            return
        }

        val lat = loc.latitude
        val lon = loc.longitude
        // The tag lets onNewIntent cancel this request.
        OkGo.get<String>("https://api.bikeshare.example/api/UnLocking/GetOff")
            .tag("lock_getoff")
            .params("cyclingRecordsID", cyclingRecordId)
            .params("Longitude", "" + lon)
            .params("Dimension", "" + lat)
            .execute(object : StringCallback() {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    httpCallback.onSuccess(
                        response.body(),
                        response.rawCall,
                        response.rawResponse
                    )
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>) {
                    super.onError(response)
                    httpCallback.onFailure(
                        response.rawCall,
                        response.rawResponse,
                        response.exception
                    )
                }
            })
    }

    // EventBus用户名消息订阅
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onUserNameEvent(textEvent: TextEvent) {
        // POSTING mode runs subscribers on the posting thread, so these view updates need their
        // events posted from the main thread.
        mUerName.text = textEvent.text
    }

    // 刷新头像
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAvatarEvent(bitmapevent: Bitmapevent) {
        mIvHeader.setImageBitmap(bitmapevent.bitmap)
        Open_CeBian.setImageBitmap(bitmapevent.bitmap)
    }

    /*** 获取方向地址 */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRouteEvent(latLngEvent: LatLngEvent) {

        // Route event: destinations over 100 km are refused. Others set the route and open
        // navigation once it arrives, with six retries.
        val destLatLng = latLngEvent.latLng

        val distance = calculateDistance(myLatLng, destLatLng)

        if (distance > 100000) {
            showToast(getString(R.string.qj))
        } else {
            navRetryCount = 6
            destLatitude = destLatLng.latitude
            destLongitude = destLatLng.longitude

            setDestination(directionsHelper, destLongitude, destLatitude, "mode=walking")
            mainHandler.sendEmptyMessageDelayed(MSG_OPEN_NAV, 500L)
        }
    }

    // A place picked in PlacePicker opens navigation the way onRouteEvent does: 6 retries of 209.
    private fun onDestinationSelected() {
        navRetryCount = 6
        mainHandler.sendEmptyMessageDelayed(MSG_OPEN_NAV, 500L)
    }

    /** 刷新页面 */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshEvent(stringEvent: StringEvent?) {
        // 加载用户状态
        loadHomeUserState()
        // A refresh event reloads both the home state and the latest user info.
        fetchLatestInfo()
    }

    /**
     * Drawer rows: one per icon, four in all, with labels from drawerLabels.
     */
    inner class DrawerListAdapter : BaseAdapter() {

        override fun getItem(position: Int): Any {
            return BIKE_ICON_IDS[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return BIKE_ICON_IDS.size
        }

        /**
         * Recycled row views are reused. Badge views are captured for rows 0, 2 and 3 each time a
         * row is built, so they point at the latest view for that position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            if (convertView == null) {
                convertView = View.inflate(this@MainActivity.applicationContext, R.layout.cf, null)
            }
            val iconImageView: ImageView =
                convertView!!.findViewById<ImageView>(R.id.y2)
            val textView: TextView =
                convertView.findViewById<TextView>(R.id.a04)

            iconImageView.setBackgroundResource(BIKE_ICON_IDS[position])
            textView.text = drawerLabels[position]

            // 实际用的地方赋值
            if (position == 2) {
                messageBadgeView = convertView.findViewById<TextView>(R.id.gw)
            } else if (position == 0) {
                itemTextView0 = convertView.findViewById<TextView>(R.id.gw)
            } else if (position == 3) {
                parkingFineBadgeView = convertView.findViewById<TextView>(R.id.gw)
            }

            return convertView
        }
    }

    // Bluetooth UnlockManager 报告
    inner class BluetoothReporter : BleUnlockCallback {
        /**
         * Bluetooth unlock errors are reported together with the login phone.
         */
        override fun onError(throwable: Throwable) {
            println("Ble error... " + throwable.message + " ")
            ExceptionReporter.reportException(
                "MainActivity\$onCreate\$1\$1 onError",
                "MainActivity",
                GMApplication.getLoginPhone() + "Ble error... " + throwable.message + " "
            )
        }

        /**
         * Each report goes to the server with licence, data and success flag. On status 0 the
         * server message goes back through reporter.reportResult with the MAC address; other
         * statuses and errors are only reported.
         */
        override fun onReport(btData: String, isSuccess: Boolean, reporter: UnlockReporter) {
            ExceptionReporter.reportException(
                "MainActivity\$onCreate\$1\$1 onReport",
                "MainActivity",
                "$btData,$isSuccess"
            )
            println("BleDemo report to server ...acmeride $btData,$isSuccess")
            OkGo.post<String>("https://api.bikeshare.example/api/Zallerex/BluetoothData")
                .params("BikeId", bikeLicense)
                .params("Data", btData)
                .params("isUnlockComand", isSuccess)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                        val gson = Gson()
                        try {
                            val selectOutBean = gson.fromJson(
                                response.body(), SelectOutBean::class.java
                            )
                            val status = selectOutBean.status
                            val msg = selectOutBean.msg
                            if (status == 0) {
                                reporter.reportResult(cachedText, msg, isSuccess)
                            } else {

                                ExceptionReporter.reportException(
                                    "Zallerex/BluetoothData status!=0",
                                    "MainActivity",
                                    bikeLicense + response.body()
                                )
                            }
                        } catch (e: Exception) {
                            ExceptionReporter.reportException(
                                "Zallerex/BluetoothData onSuccess ex",
                                "MainActivity",
                                e.message
                            )
                        }
                    }

                    override fun onError(response: com.lzy.okgo.model.Response<String>) {
                        super.onError(response)
                        ExceptionReporter.reportException(
                            "Zallerex/BluetoothData onError",
                            "MainActivity",
                            response.body()
                        )
                    }
                })
        }
    }
}
