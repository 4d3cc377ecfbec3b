package com.braranor.ye.zhen.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.i
import com.google.gson.Gson
import com.zallerex.unlock.UnlockManager
import com.braranor.ye.zhen.Dialog.DefineDialog
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.BikeRidingBean
import com.braranor.ye.zhen.bean.LatLngbean
import com.braranor.ye.zhen.bean.ScanCodebean
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.MapGeometry
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.view.MyLinearLayout
import com.braranor.ye.zhen.view.WaveProgressView
import com.usmeew.ume.R

import java.util.ArrayList

import okhttp3.Call
import okhttp3.Response

// Part of MainActivity: the location and camera handling, the scan-result and
// BLE unlock handling, and the riding-info handling.
// Members used here, declared in other parts:
// val mainHandler: Handler
// private var locationListener: LocationListener
// private fun checkBluetoothAndUnlock()
// private fun showRidingLayout()
// private fun refreshMonthlyCard()
// private fun hasLocationPermission(): Boolean
// private fun resetProgress()
// private fun setRidingPrice(price: String)
// private fun requestNearbyBikes(latitude: Double, longitude: Double)
// private fun restoreRidingState(bean: BikeRidingBean, flag: Boolean)
// inner class BluetoothReporter

@g.a.j
class MainActivity : FragmentActivity(), f_2, GoogleMap.l0, GoogleApiClient.b_2, GoogleApiClient.c_2,
        ActivityCompat.b_2, GoogleMap.b0, GoogleMap.o0, GoogleMap.i0, GoogleMap.a0, GoogleMap.d0 {

    private var bikeLicense: String? = null
    private var toast: Toast? = null
    private var alertDialog: AlertDialog? = null
    private var waveProgress: WaveProgressView? = null
    private var unlockManager: UnlockManager? = null
    private var geoInsideDialog: GeoInsideDialog? = null

    private var cachedText: String? = null
    private var googleMap: GoogleMap? = null
    private var googleApiClient: GoogleApiClient? = null

    private var markers: MutableList<Marker>? = null
    private var circleList: MutableList<i>? = null
    private var dragLayout: MyLinearLayout? = null
    private var listView: ListView? = null
    private lateinit var locationManager: LocationManager
    private var lastLocation: Location? = null

    @BindView(R.id.f7)
    lateinit var mBikeMsgLL: LinearLayout

    @BindView(R.id.fb)
    lateinit var mBikeNormalMsgLL: LinearLayout

    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    @BindView(R.id.yd)
    lateinit var mTvBitmap: TextView

    @BindView(R.id.y8)
    lateinit var mTvRidingNumber: TextView

    @BindView(R.id.y_)
    lateinit var mTvRidingTime: TextView

    private var currentLatLng2: LatLng? = null
    private var bikeInfoId: String? = null
    private var isRiding: Boolean = false
    private var cameraFollowing: Boolean = false
    private var isFirstLocation = true

    private var cameraTarget: LatLng? = null
    private var lastCheckTime = 0L


    var parserTask: DirectionsClient.DirectionsParserTask? = null

    private val routePoints: MutableList<LatLng> = ArrayList()

    private var firstLocate = true

    interface LocationCallback {
        fun onLocation(location: Location?)
    }

    protected interface HttpCallback {
        fun onSuccess(result: String, call: Call, response: Response)
        fun onFailure(call: Call, response: Response, throwable: Throwable)
    }

    private fun setPlainTextStyle(compat: VectorDrawableCompat, view: ImageView, view1: TextView) {
        val mTextPaint = view1.paint
        mTextPaint.isUnderlineText = false
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        view1.setTextColor(Color.parseColor("#0e161f"))
        view1.setTypeface(Typeface.DEFAULT)
        view.setImageDrawable(compat)
    }

    @g.a.c_2(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
    fun requestCurrentLocation() {
        TakeoutLog.logInfo("/////////////getCurrentLocation")
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val passive = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        TakeoutLog.logInfo(gps.toString() + ", " + network + ", " + passive)

        // The GPS branch runs independently of the network branch, so both may set lastLocation.
        // The passive fallback is used only when GPS and network are both off.
        if (gps || network) {
            if (network && hasLocationPermission()) {
                // Updates arrive at most every 20000 ms or after 2 m of movement.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20000, 2f, locationListener)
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
                requestGpsLocation(object : LocationCallback {
                    override fun onLocation(location: Location?) {
                        if (location != null) {
                            lastLocation = location
                            moveCameraTo(lastLocation!!)
                            TakeoutLog.logInfo("/////////////GPS定位lastKnownLocation--------" + lastLocation)
                            return
                        }
                        // Fallback order is the callback location, then the fused last location
                        // when it is reported available, then a retry.
                        if (hasLocationPermission()) {
                            val lastLocation2 = LocationServices.FusedLocationApi
                                    .getLocationAvailability(googleApiClient)

                            if (lastLocation2 != null && lastLocation2.isLocationAvailable) {
                                val location2 = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
                                if (location2 != null) {
                                    lastLocation = location2
                                    moveCameraTo(lastLocation!!)
                                }
                                TakeoutLog.logInfo("////////////////////////谷歌的定位=" + lastLocation)
                            } else {
                                // Removing message 208 first keeps at most one retry pending. The
                                // retry fires after 10 s.
                                mainHandler.removeMessages(208)
                                mainHandler.sendEmptyMessageDelayed(208, 10000)
                                TakeoutLog.logInfo("////////////////////////尝试重新定位")
                            }
                        }
                    }
                })
            }
        } else if (passive && hasLocationPermission()) {
            lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)

            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            val location = lastLocation
            if (location == null) {
                showToast(getString(R.string.a8))
                // Listener updates are stopped before the retry is scheduled, so a later request
                // does not stack listeners.
                locationManager.removeUpdates(locationListener)
                mainHandler.removeMessages(208)
                mainHandler.sendEmptyMessageDelayed(208, 10000)
            } else {
                moveCameraTo(location)
            }
        }
    }

    /**
     * The size span covers the last four characters, "mins". For 12 the text is "12mins" and the
     * span runs from 2 to 6.
     */
    private fun showRidingMinutes(minutes: Int) {
        val mbuilder =
                SpannableString(minutes.toString() + "mins")
        mbuilder.setSpan(AbsoluteSizeSpan(dpToPx(18.0)), mbuilder.length - 4, mbuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvRidingTime.text = mbuilder
    }

    companion object {
        // 0: no network, 1: wifi, 2: UMTS, 4: LTE, 3: other mobile
        @JvmStatic
        fun getNetworkType(context: Context): Int {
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
                    // A roaming UMTS or LTE connection reports 3. If the telephony service is
                    // unavailable, a mobile connection reports 0, and network types other than
                    // wifi and mobile also report 0.
                    networkType = if (subtype == TelephonyManager.NETWORK_TYPE_UMTS && !telephonyManager.isNetworkRoaming) 2
                    else if (subtype == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming) 4
                    else 3
                }
            }
            return networkType
        }
    }

    /**
     * The input is flattened by stripping every '[' and ']' and wrapping the rest in one pair, so
     * that "[{a}],[{b}]" becomes "[{a},{b}]" and parses as one array. Brackets inside string
     * values are stripped too. An empty input gives "[]", and reading element 0 then throws.
     */
    private fun handleScanResult(str: String) {
        var json = ""
        val withoutOpenBrackets = str.replace("\\[".toRegex(), "")
        val withoutBrackets = withoutOpenBrackets.replace("]".toRegex(), "")
        json = json + "[" + withoutBrackets + "]"
        val scanCodebeans = Gson().fromJson(json, Array<ScanCodebean>::class.java)
        // Element 0 carries the success flag. Element 1, if present, holds the bike id and
        // licence, and element 2 holds the ride record, the lock MAC and the unlock command.
        val scanCodebean = scanCodebeans[0]
        if (scanCodebean.isIsSuccess) {
            var license: String? = scanCodebean.bikeInfoLicense
            if (scanCodebeans.size > 1) {
                val scanSuccesBean = scanCodebeans[1]
                bikeInfoId = scanSuccesBean.bikeInfoID
                license = scanSuccesBean.bikeInfoLicense
                mTvRidingNumber.text = "" + license
                bikeLicense = license
                PreferenceUtils.put(GMApplication.getAppContext(), "mBikeInfoID", bikeInfoId)
                PreferenceUtils.put(GMApplication.getAppContext(), "bikeInfoLicense", "" + license)
                if (scanCodebeans.size > 2) {
                    val scanRideBean = scanCodebeans[2]
                    val cyclingRecordsID = scanRideBean.cyclingRecordsID
                    if (!TextUtils.isEmpty(cyclingRecordsID)) {
                        PreferenceUtils.put(GMApplication.getAppContext(), "CyclingRecordsID", cyclingRecordsID)
                    }
                    // The MAC must be cached before doBleUnlock runs, because that method reads it
                    // and returns without unlocking when it is null or empty.
                    cachedText = scanRideBean.macAddress

                    doBleUnlock(scanRideBean.command)
                }
            }

            // This block runs whenever element 0 succeeds, even with a single element. In that
            // case the licence shown is the one from element 0.
            val currentTimeMillis = System.currentTimeMillis()
            PreferenceUtils.put(GMApplication.getAppContext(), "currentTimeMillis", currentTimeMillis)
            firstLocate = true
            isRiding = true
            mLlRiding.visibility = View.VISIBLE
            mTvRidingNumber.text = "" + license
            setRidingPrice("0")
            showRidingMinutes(0)

            val longitude = PreferenceUtils.getString2(
                    GMApplication.getAppContext(), "longitude", "0")
            requestNearbyBikes(PreferenceUtils.getString2(GMApplication.getAppContext(), "latitude", "0").toDouble(),
                    longitude.toDouble()
            )

            mainHandler.sendEmptyMessage(207)

            // The dialog is only shown, and the progress restarted, when it already exists and is
            // not showing. A second success therefore leaves a running progress alone.
            if (alertDialog != null && !(alertDialog as AlertDialog).isShowing) {
                alertDialog!!.show()
                waveProgress?.start()
                resetProgress()
            }
        }
    }

    @g.a.c_2(Manifest.permission.CAMERA)
    fun openCamera() {
        checkBluetoothAndUnlock()
    }

    /**
     * The marker icon is a snapshot of mTvBitmap taken after its text is set, so the text must be
     * assigned before viewToBitmap. googleMap and markers must both be non-null.
     */
    private fun addRouteMarker(legs: List<LatLng>, time: String?) {
        val list = MapGeometry.getCenterPoint(legs)

        mTvBitmap.text = time
        val markerOptions = MarkerOptions().position(list)
                .icon(BitmapDescriptorFactory.fromBitmap(MapGeometry.viewToBitmap(mTvBitmap)))

        val marker = googleMap!!.addMarker(markerOptions)
        this.markers!!.add(marker)
    }

    /**
     * One Toast is reused, so rapid calls replace the text instead of queueing several toasts.
     */
    private fun showToast(text: String?) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_LONG)
        }
        toast!!.setText(text)
        toast!!.show()
    }

    /**
     * Until googleMap is set this does nothing, and currentLatLng2 keeps its old value.
     */
    private fun moveCameraTo(location: Location) {
        if (googleMap != null) {
            currentLatLng2 = LatLng(location.latitude, location.longitude)
            TakeoutLog.logInfo("//////////lat/lng: " + location.latitude + "." + location.longitude)
            updateMyLocation(currentLatLng2!!, 17)

        }
    }

    override fun onCameraChange(position: CameraPosition) {
        cameraTarget = position.target
    }

    /**
     * circleList is indexed in step with markers and must be at least as long, because circle i
     * pairs with marker i.
     */
    private fun setMarkersHighlighted(isHighlighted: Boolean) {
        val markers = this.markers
        if (markers == null) return
        val circles = this.circleList
        for (i in markers.indices) {
            markers[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(isHighlighted)
            if (isHighlighted) {
                // The first colour has alpha 50 of 255. The off state gives both colours alpha 0,
                // which is fully transparent.
                circles!![i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Color.argb(50, 153, 204, 51))
                circles[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Color.rgb(211, 211, 211))
            } else {
                circles!![i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Color.argb(0, 255, 255, 255))
                circles[i].Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Color.argb(0, 255, 255, 255))
            }
        }
    }

    /**
     * Nothing happens when no MAC is cached. Each call builds a new UnlockManager, and exceptions
     * are reported rather than rethrown.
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
            ExceptionReporter.report("doBleUnlock successful", "MainActivity", "$cachedText $data")
        } catch (e: Exception) {
            ExceptionReporter.report("doBleUnlock ex", "MainActivity", e.message)
        }
    }

    /**
     * The first step contributes its start and its end, and each later step only its end. So n
     * steps give n + 1 points, and an empty list leaves routePoints empty.
     */
    private fun cacheRoutePoints(stepsBeans: List<LatLngbean.RoutesBean.LegsBean.StepsBean>) {
        var lat: Double
        var lng: Double
        // Clearing first stops a new route from appending to the previous one.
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

    private fun setUnderlinedTextStyle(compat: VectorDrawableCompat, view: ImageView, view1: TextView) {
        val mTextPaint = view1.paint
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        mTextPaint.flags = Paint.UNDERLINE_TEXT_FLAG
        view1.setTextColor(Color.BLUE)
        view1.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC)
        view.setImageDrawable(compat)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(latLng: LatLng?) {
        // Pending direction parsing is cancelled only when the camera is not following.
        if (!cameraFollowing) {
            parserTask?.let {
                DirectionsClient.DirectionsParserTask.cancelParsing()
                parserTask = null
            }
        }

        // While riding, the riding panel is brought back if something hid it.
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
     * A failure anywhere, such as an empty array or a failed cast, is caught and logged. Any
     * preferences written before that point stay written.
     */
    private fun handleRidingInfo(bikeRidingbean: BikeRidingBean) {
        try {
            val cityBean = bikeRidingbean.citiesArrays[0] as BikeRidingBean.CitiesArraysBean
            if (cityBean.isIsSuccess) {
                var viewMode = -1
                when (cityBean.context) {
                    "14004" -> viewMode = 0
                    "14042" -> viewMode = 1
                    "14005" -> viewMode = 2
                    "112003" -> viewMode = 3
                    "14007" -> viewMode = 4
                }
                // Unlisted codes leave viewMode at -1 and match no branch. Code 14005 maps to 2,
                // which does nothing.
                when (viewMode) {
                    0 -> {
                        PreferenceUtils.put(GMApplication.getAppContext(), "CyclingRecordsID",
                                (bikeRidingbean.cyclingRecordsed[0] as BikeRidingBean.CyclingRecordsedBean).cyclingRecordsID)
                        PreferenceUtils.put(GMApplication.getAppContext(), "bikeInfoLicense", "" +
                                (bikeRidingbean.cyclingRecordsed[0] as BikeRidingBean.CyclingRecordsedBean).bikeInfoLicense)
                        showRidingLayout()
                    }
                    // Modes 3 and 4 differ only in the flag passed to restoreRidingState.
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



}
