package com.braranor.ye.zhen.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.support.annotation.f0
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.zallerex.unlock.UnlockManager
import com.braranor.ye.zhen.Event.CoordinateHolder
import com.braranor.ye.zhen.MapHandle.MarkerPopAnimation
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.LatLngbean
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.utils.CommonUtils
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.DirectionsClient.DirectionsCallback
import com.braranor.ye.zhen.utils.DirectionsClient.DirectionsParserTask
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.view.MyLinearLayout
import com.usmeew.ume.R

import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import java.io.IOException
import java.util.HashMap

import okhttp3.Call
import okhttp3.Response

@RuntimePermissions
class MainActivity : FragmentActivity(), f_2, GoogleMap.l0, g_2.b_2, g_2.c_2, ActivityCompat.b_2
        , GoogleMap.b0, GoogleMap.o0, GoogleMap.i0, GoogleMap.a0 ,GoogleMap.d0{

    private var mNavDistance: TextView? = null

    private var unlockManager: UnlockManager? = null
    private var currentText: String? = null

    private var googleMap: GoogleMap? = null

    private var markerList: MutableList<Marker>? = null
    private var myLinearLayout: MyLinearLayout? = null
    private var listView: ListView? = null

    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null

    @BindView(R.id.f7)
    internal lateinit var mBikeMsgLL: LinearLayout
    @BindView(R.id.fb)
    internal lateinit var mBikeNormalMsgLL: LinearLayout

    private var currentLatLng2: LatLng? = null

    private var cachedDistance = 0.0


    private var selectedMarker: Marker? = null
    private var bikeMarker: Marker? = null
    private var centerMarker: Marker? = null

    private var centerMarkerOptions: MarkerOptions? = null
    private var headingMarkerOptions: MarkerOptions? = null

    private var navLine: String? = null

    private var defaultBikeIcon: Bitmap? = null
    private var babyBikeIcon: Bitmap? = null
    private var avatarBitmap: Bitmap? = null
    private var greenBikeBitmap: Bitmap? = null
    private var marker5Bitmap: Bitmap? = null
    private var mIconBitmap: Bitmap? = null
    private var endMarkerBitmap: Bitmap? = null
    private var idleStationIcon: Bitmap? = null
    private var busyStationIcon: Bitmap? = null

    private var isFirstLocation = true

    private var navigator: ActivityStackManager = ActivityStackManager.getInstance()

    private var cameraBuilder: CameraPosition.Builder = CameraPosition.Builder()

    private var cameraFollowing = false
    // (0, 0) is the starting value, so the first destination anywhere else always triggers a
    // fetch.
    private var lastCameraTarget = LatLng(0.0, 0.0)

    private var hasBikeList = false
    private var isFirstLoad = true

    private var cameraTarget: LatLng? = null

    internal var directionsParserTask: DirectionsParserTask? = null
    private var isFirstRoute = true

    protected fun updateMyLocation(myLatlng: LatLng, zoomLevel: Int) {

        // The options are built once with the icon decoded a single time; later fixes only move
        // them to the new position.
        if (centerMarkerOptions == null) {
            centerMarkerOptions = MarkerOptions()
                    .position(myLatlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                            R.drawable.ry)))
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, 0.5f)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2.0f)
        } else {
            centerMarkerOptions?.position(myLatlng)
        }

        if (headingMarkerOptions == null) {
            headingMarkerOptions = MarkerOptions()
                    .position(myLatlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources,
                            R.drawable.ve)))
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, 0.5f)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2.0f)

        } else {
            headingMarkerOptions?.position(myLatlng)
        }


        // Both markers are added together on the first call; after that, each fix moves both to
        // the same point.
        if (bikeMarker == null && centerMarker == null) {
            bikeMarker = googleMap!!.addMarker(centerMarkerOptions)
            centerMarker = googleMap!!.addMarker(headingMarkerOptions)
        } else {
            if (bikeMarker != null && centerMarker != null) {
                bikeMarker?.setPosition(myLatlng)
                centerMarker?.setPosition(myLatlng)
            }
        }
        selectedMarker?.Wwwwwwwwwwwwwwwwwwww()

        if (cameraFollowing) {
            bikeMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
        } else {
            bikeMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        }

        // Center the camera on the first fix only
        if (isFirstLocation) {
            googleMap!!.Wwwwwwwwwwwwwwwwwwwww()
            googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraUpdateFactory.newLatLng(myLatlng))
            googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CameraUpdateFactory.newLatLngZoom(myLatlng, zoomLevel.toFloat()))
            isFirstLocation = false
        }


        // The fix is saved as decimal text on every update, under the same keys handleLocation
        // uses when the map is not ready yet.
        PreferenceUtils.putString(GMApplication.getContext(), "longitude", "" + myLatlng.longitude)
        PreferenceUtils.putString(GMApplication.getContext(), "latitude", "" + myLatlng.latitude)
        TakeoutLog.log("\u6211\u7684\u4f4d\u7f6e--------------------------------------------" + myLatlng.latitude + ">>>>>>>" + myLatlng.longitude)
    }



    // Each marker's tag is its map key. parseDouble throws NumberFormatException on a non-numeric
    // coordinate, which ends the whole loop.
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
            // A positive count gets the busy icon and zero gets the idle icon. A negative count
            // gets no marker.
            if (stationRented > 0) {
                googleMap!!.addMarker(MarkerOptions().position(pos).icon(iconYellow)).setTag(extra)
            } else if (stationRented == 0) {
                googleMap!!.addMarker(MarkerOptions().position(pos).icon(iconGreen).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, 0.5f).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f)).setTag(extra)
            }
        }

        for ((key, value) in pileMaps.entries) {
            val pileId = key

            val lat = value.deviceCoordinatesDimension
            val lng = value.deviceCoordinatesLongitude
            val latitude = java.lang.Double.parseDouble(lat)
            val longitude = java.lang.Double.parseDouble(lng)
            val pos = LatLng(latitude, longitude)

            // The marker is added with the default bike icon. The model-specific bitmap chosen
            // below is passed to MarkerPopAnimation instead.
            val m = googleMap!!.addMarker(MarkerOptions().position(pos).icon(bikeBlue).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.5f, 0.5f).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0f))
            m.setTag(pileId)

            // A null model throws here. An unlisted model keeps cycleID -1 and falls through to
            // defaultBikeIcon.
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

    // Throws NumberFormatException if either string is not a number.
    @f0
    private fun parseLatLng(latitude: String, longitude: String): LatLng {
        val lat = java.lang.Double.parseDouble(latitude)
        val lng = java.lang.Double.parseDouble(longitude)
        return LatLng(lat, lng)
    }

    // A null location is reported and dropped, and lastLocation keeps the previous fix.
    private fun handleLocation(location: Location?) {
        if (location == null) {
            ExceptionReporter.reportException("location", "", "phone:" + GMApplication.getPhone() + "initLocation==null")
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
            // Removing any pending 208 before posting keeps at most one retry queued, however many
            // zero fixes arrive.
            mainHandler.removeMessages(208)
            mainHandler.sendEmptyMessageDelayed(208, 5000)
            return
        }

        // Runs on every valid fix until hasBikeList becomes true.
        if (!hasBikeList) {
            refreshLoginState()
        }

        CoordinateHolder.set(latitude, longitude)



        // Set only on the first valid fix here. The route origin and camera midpoint use this
        // point, not later fixes.
        if (currentLatLng2 == null) {
            currentLatLng2 = LatLng(latitude, longitude)
        }



        // Without a map the fix is only persisted, so the next screen setup can still read the
        // last position.
        if (googleMap != null) {
            TakeoutLog.log("/////////LocationListener=" + lastLocation!!)
            showLocationOnMap(location)
        } else {
            PreferenceUtils.putString(GMApplication.getContext(), "longitude", "" + longitude)
            PreferenceUtils.putString(GMApplication.getContext(), "latitude", "" + latitude)
        }
        scheduleWalkingRoute()
    }


    @OnShowRationale("android.permission.CAMERA")
    @SuppressLint("NoCorrespondingNeedsPermission")
    internal open fun showCameraRationale(request: PermissionRequest) {
        AlertDialog.Builder(this)
                .setPositiveButton(R.string.m4) { dialogInterface, i -> request.proceed() }
                .setNegativeButton(R.string.ln) { dialogInterface, i -> request.cancel() }
                .setCancelable(false)
                .setMessage(R.string.bw)
                .create()
                .show()
    }

    // The midpoint is a plain average, e.g. latitudes 30.0 and 30.2 give 30.1. The zoom comes from
    // the straight-line distance in metres. cameraBuilder is shared, so values set on it persist
    // between calls.
    private fun animateCameraToMidpoint(destLatLng: LatLng) {
        val distance = calculateDistance(currentLatLng2!!, destLatLng)
        val zoomLevel = CommonUtils.getZoomLevel(distance).toInt()
        val midLat = (currentLatLng2!!.latitude + destLatLng.latitude) / 2.0
        val midLng = (currentLatLng2!!.longitude + destLatLng.longitude) / 2.0
        val viewCenter = LatLng(midLat, midLng)
        googleMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zoomLevel.toFloat()).target(viewCenter).build()),
                500, null)
    }


    private fun openActivityWithBundle(clazz: Class<*>, bundle: Bundle) {

        // The bundle always travels under the extra key "Bundle".
        navigator.startActivityWithBundle(this, clazz, "Bundle", bundle)
    }

    private fun openActivity(clazz: Class<*>) {

        navigator.startActivity(this, clazz)
    }

    private fun openRidingActivity(clazz: Class<*>, bikeNo: String, value: Int, stationID: String) {

        val bundle = Bundle()
        bundle.putInt("type", value)
        bundle.putString("BikeNumber", bikeNo)
        bundle.putString("CyclingRecordsID", stationID)

        navigator.startActivityWithBundle(this, clazz, "Bundle", bundle)
    }


    private fun setDestination(directionsClient: DirectionsClient, lng: Double, lat: Double, name: String) {

        val destinationLatLng = LatLng(lat, lng)

        if (currentLatLng2 == null) {
            ExceptionReporter.reportException("setDestination", "", "phone:" + GMApplication.getPhone() + " // setDestination // mMylatlng==null")
            return
        }

        val pathToDestination = calculateDistance(currentLatLng2!!, destinationLatLng)
        // The distance is in metres, so this leaves navigation mode within 20 m. The route is
        // still requested afterwards.
        if (pathToDestination <= 20) {
            exitNavigationMode()
        }

        val url = directionsClient.getDirectionsUrl(currentLatLng2, destinationLatLng, name)


        // The task is created once. Later calls clear the drawn route before a new one is drawn.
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

                // Recorded before the request completes, so a repeat call for this point takes the
                // cached branch, even if navLine is still empty. The comparison uses exact double
                // equality.
                lastCameraTarget = destinationLatLng
                DirectionsClient.fetchDirections(url, object : DirectionsCallback {
                    override fun onSuccess(response: String) {

                        DirectionsParserTask.drawRoute(response, googleMap)
                        navLine = response
                        try {
                            // An empty routes or legs list throws here. The catch means
                            // updateRouteInfo still runs with the raw response.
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
        TakeoutLog.log("//////// click " + bean.baseStationInfoID)

        mBikeMsgLL.visibility = View.GONE
        mBikeNormalMsgLL.visibility = View.GONE
    }

    // Returns the ellipsoidal distance in metres. The float result is widened to Double.
    fun calculateDistance(StartP: LatLng, EndP: LatLng): Double {

        val fs = FloatArray(1)
        Location.distanceBetween(StartP.latitude, StartP.longitude,
                EndP.latitude, EndP.longitude, fs)
        return fs[0].toDouble()
    }

    protected interface HttpCallback {
        fun onSuccess(response: String, call: Call, result: Response)

        fun onFailure(call: Call, result: Response, e: Throwable)
    }


    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(marker: Marker) {

        // While the distance text contains "*", the click only shows a toast and nothing else
        // changes.
        if (mNavDistance != null && mNavDistance!!.text.toString().contains("*")) {
            showToast(getString(R.string.oa))
            return
        }
        mBikeMsgLL.visibility = View.GONE
        mBikeNormalMsgLL.visibility = View.GONE
        marker.Wwwwwwwwwwwwwwwwwwwwwwwwww()
        enterNavigationMode()
        scheduleWalkingRoute()
    }

    private fun dpToPx(dp: Double): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5).toInt()
    }

    companion object {
        @JvmField
        val BIKE_ICON_IDS = intArrayOf(R.drawable.sr, R.drawable.uv, R.drawable.ut, R.drawable.sb)
    }
}
