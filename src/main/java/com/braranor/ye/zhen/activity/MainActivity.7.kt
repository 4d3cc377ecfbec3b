package com.braranor.ye.zhen.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.common.api.g_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.c_2
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.h
import com.google.android.gms.maps.model.i
import com.google.gson.Gson
import com.zallerex.unlock.e_2
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.Dialog.DefineDialog
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.LatLngbean
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.bean.drawMapBean
import com.braranor.ye.zhen.bean.drawMapHelpBean
import com.braranor.ye.zhen.utils.CommonUtils
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.MapGeometry
import com.braranor.ye.zhen.utils.PermissionUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.view.MyLinearLayout
import com.usmeew.ume.R
import g.a.d_2
import g.a.j
import java.util.Locale

import okhttp3.Call
import okhttp3.Response

@j
class MainActivity() : FragmentActivity(),
    c_2.l0,
    f_2,
    g_2.b_2, g_2.c_2,
    c_2.d0,
    c_2.a0,
    c_2.i0,
    ActivityCompat.b_2,
    c_2.o0,
    c_2.b0
{


    @BindView(R.id.c9)
    lateinit var mNavRoute: TextView

    @BindView(R.id.iz)
    lateinit var mNavDirection: ImageView

    @BindView(R.id.cb)
    lateinit var Route_Distance_about: TextView

    @BindView(R.id.ca)
    lateinit var Route_Distance_LL: LinearLayout

    @BindView(R.id.c_)
    lateinit var Route_Distance: TextView

    @BindView(R.id.oj)
    lateinit var mLlRiding: LinearLayout

    @BindView(R.id.y9)
    lateinit var mTvRidingPrice: TextView

    protected interface ResponseCallback {
        fun onSuccess(body: String, call: Call, response: Response)

        fun onError(call: Call, response: Response, error: Throwable)
    }

    private var lastScanTime: Long = 0

    private var unlockManager: e_2? = null

    private var cachedText: String? = null

    private var googleMap: c_2? = null

    private var apiClient: g_2? = null

    private var myLinearLayout: MyLinearLayout? = null

    private var listView: ListView? = null

    private var mapFragment: SupportMapFragment? = null

    private var locationManager: LocationManager? = null

    val directionsHelper = DirectionsClient()

    private var mNavDistance: TextView? = null
    private var mNavTime: TextView? = null
    /**
     * 程序退出导航管理器
     */
    private var navigator = ActivityStackManager.getInstance()
    private var isFirstRoute: Boolean = true
    private var markers: MutableList<h>? = null
    private var selectedMarker: h? = null
    private var drawMapHelpBeans: MutableList<drawMapHelpBean>? = null
    private var mIconBitmap: Bitmap? = null
    private var bikeMarker: h? = null
    private var isFirstLocation = true
    private var circleList: MutableList<i>? = null
    private var areaMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var bikeBeanMap: HashMap<String, SelectOutBean.ArrayBean>? = null

    private var isRiding: Boolean = false

    private var closeSpeech = false


    // Holds the text taken from inside the last instruction's div. It is appended to the arrival
    // message and is empty until such a div is seen.
    private var lastRouteJson: String = ""
    private fun updateRouteInfo(json: String) {
        try {
            val latLngbean = Gson().fromJson(json, LatLngbean::class.java)

            val routesBeans = latLngbean.routes
            // An empty route list leaves every view unchanged.
            if (routesBeans.size > 0) {
                val routesBean = routesBeans[0]
                var duration = routesBean.legs[0].duration.text
                val distance = routesBean.legs[0].distance.text
                //提取数字并转换为分钟
                if (duration.contains("hours")) {
                    duration = duration.replace(" ", "")
                    val hours = duration.substring(0, duration.indexOf("h")).toInt()
                    val minutes =
                        duration.substring(duration.indexOf("s") + 1, duration.indexOf("m")).toInt()
                    duration = "${hours * 60 + minutes} mins"

                }
                // The panel is filled only when both text views and a selected marker exist.
                if (mNavTime != null && mNavDistance != null && selectedMarker != null) {
                    mNavTime?.text = duration
                    mNavDistance?.text = distance
                    selectedMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                    selectedMarker?.Wwwwwwwwwwwwwwwwwwww()
                }

                if (cameraFollowing) {
                    if (selectedMarker?.Wwwwwwwwwwwwwwwwwwwwwww() == true) selectedMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwww()
                    bikeMarker?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
                    val leg = routesBeans[0].legs[0]
                    val steps = leg.steps
                    val bean = calculateNavDistance()
                    // A shortest distance of 130 or more, in the same units as the 30 m rule
                    // below, counts as off the route. The throttle is reset so the warning is
                    // heard. isFollowUser makes the next route speak its full summary, and a new
                    // walking route is requested.
                    if (bean.shortDistance >= 130.0) {
                        lastCheckTime = 0
                        speak(getString(R.string.br))
                        isFollowUser = true
                        lastCameraTarget = LatLng(0.0, 0.0)
                        scheduleWalkingRoute()
                        return
                    }

                    // Step 1 still counts as step 0 while it is more than 30 away.
                    if (bean.index == 1 && bean.doubleDistance > 30) {
                        bean.index = 0
                    }

                    if (bean.index > 1) {
                        isFirstRoute = false
                    }
                    // An index past the last step means the final leg. Within 15 navigation ends,
                    // but the arrival text is still shown and spoken.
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
                    // For input like Turn left<div style="x">Destination on the right</div>, the
                    // text before "<div" becomes the spoken instruction. The text between the
                    // first "\">" and "</div" is kept in lastRouteJson for the arrival message.
                    if (htmlInstructions.contains("<div")) {
                        instruction = htmlInstructions.substring(0, htmlInstructions.indexOf("<div"))
                        lastRouteJson = htmlInstructions.substring(
                            htmlInstructions.indexOf("\">") + 2,
                            htmlInstructions.indexOf("</div")
                        )

                    }
                    instruction = instruction.replace("\\u003cb\\u003e".toRegex(), "")
                    instruction = instruction.replace("\\u003c/b\\u003e".toRegex(), "")

                    // The full summary of distance, time, instruction and remaining distance is
                    // spoken only once per route. That happens on the first update after
                    // isFollowUser is set.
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
                        // A U-turn hides the distance views. The steps below show them again only
                        // when the instruction is not a U-turn.
                        Route_Distance_about.visibility = View.GONE
                        Route_Distance.visibility = View.GONE

                    } else {
                        mNavDirection.setBackgroundResource(R.drawable.ru)
                    }

                    //转弯点距离不小于30m时按直行提示
                    if (isTurn == 1 && bean.doubleDistance >= 30 && bean.index != 1 && bean.index != 0) {
                        mNavRoute.text = getString(R.string.a6)
                        mNavDirection.setBackgroundResource(R.drawable.ru)
                        speak(
                            getString(R.string.a6) + ", " + getString(R.string.e_) + bean.distance
                        )

                    } else {
                        mNavRoute.text = "${CommonUtils.parseHtml(instruction)}"

                        if (instruction.contains("U-turn") || instruction.contains("调头")) {
                            speak(instruction)
                        } else if (isTurn == 1)/** If is a turn / 如果是转弯 */
                        {

                            // The throttle is cleared so a turn prompt is never swallowed by the
                            // 30 s limit.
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




    // Holds "in" or "out". "out" makes drawFenceAreas highlight the markers.
    var geofencingState: String? = "in"


    /**
     * 绘制围栏区域
     */
    fun drawFenceAreas() {
        // Nothing is drawn until both the map and the fence list exist. Both lists are cleared
        // first so that redrawing does not stack old entries.
        if (googleMap == null || drawMapHelpBeans == null) return
        markers?.clear()
        circleList?.clear()
        drawMapHelpBeans?.let {
            for (data in it) {
                val listPoint = data.latLngList
                val circle = googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    PolygonOptions().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listPoint).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(15f)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwww(Color.rgb(211, 211, 211))
                )
                circleList!!.add(circle)
                addRouteMarker(listPoint, "ECP Marina")
            }
            // isFirstLocation flips on every call rather than being set to a fixed value.
            isFirstLocation = !isFirstLocation
            stopFirstLocation()
            // Any state other than "out", null included, draws the markers unhighlighted.
            if ("out" == geofencingState) {
                setMarkersHighlighted(true)
            } else {
                setMarkersHighlighted(false)
            }
        }
    }

    private fun showBalanceDialog(s: String) {
        val nd = BalanceDialog(this, s, getString(R.string.fc), getString(R.string.qi))
        nd.setListener(object : BalanceDialog.BalanceDialogListener {
            // Confirming opens this app's settings page so the user can grant the permission
            // there.
            override fun onYesClicked(d: BalanceDialog) {
                d.dismiss()
                PermissionUtils.openAppSettings(this@MainActivity, false)
            }

            override fun onNoClicked(d: BalanceDialog) {
                d.dismiss()
            }
        })
        nd.show()
        // The dialog cannot be dismissed by tapping outside or pressing back, so one of its two
        // buttons must be chosen.
        nd.setCanceledOnTouchOutside(false)
        nd.setCancelable(false)
    }

    private fun showDefineDialog(s: String) {
        val nd = DefineDialog(this, s)
        nd.show()
        nd.setButtonText(getString(R.string.m4))
        // If the activity is already finishing, the dialog is closed straight away rather than
        // left showing.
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
    private fun isStatusChanged(currentStatus: String): Boolean {
        // A null state never counts as a change.
        return geofencingState != null && geofencingState != currentStatus
    }

    // 上次播报的时间
    private var lastCheckTime: Long = 0

    // The TextToSpeech engine is created on first use. It initialises asynchronously, so the same
    // text is retried after 500 ms with the throttle reset. Otherwise at most one utterance is
    // started every 30 s unless a caller sets lastCheckTime to 0 first. lastCheckTime is stamped
    // even when the engine is busy and nothing is said.
    private fun speak(text: String) {
        if (tts == null) {
            tts = TextToSpeech(GMApplication.appContext, ttsInitListener)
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

                if (Locale.getDefault().language == "zh")
                    tts?.setLanguage(Locale.CHINA)
                else
                    tts?.setLanguage(Locale.UK)
                tts?.setSpeechRate(1.0f)
                tts?.setPitch(1.0f)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // QUEUE_FLUSH drops anything still queued, so a new prompt replaces an older
                    // one. This four-argument overload needs API 21, so below that nothing is
                    // spoken.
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
        val ups =
            CameraPosition.a_2().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lng).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                17f
            ).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        googleMap!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            com.google.android.gms.maps.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                ups
            ), 500, null
        )
        TakeoutLog.logInfo("相机------------------------------------------------" + lng.a + ";;;;" + lng.b)
    }

    /**
     * 定位权限提示
     */
    @d_2 (
        value = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"]
    )
    // Shows the dialog that can send the user to app settings for the location and Wi-Fi
    // permissions.
    fun onLocationPermissionGranted() {
        showBalanceDialog(getString(R.string.m0))
    }

    /**
     * 相机权限提示
     */
    @d_2 (
        value = ["android.permission.CAMERA"]
    )
    // Same dialog with the camera permission message.
    fun onCameraPermissionGranted() {
        showBalanceDialog(getString(R.string.ly))
    }

    /**
     * 加载围栏
     *
     *
     * 绘制围栏并添加图标
     */
    fun loadFenceAreas(areaType: Int) {
        // The request is started from a new thread. A status of 0 rebuilds the fence list from
        // scratch, and any other status shows the server message instead.
        val thread = Thread(object : Runnable {
            @Synchronized
            override fun run() {
                c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<drawMapBean>("https://api.fleet.example/api/GeoFence/QueryGeoFence")
                    .params("AreaType", areaType)
                    .execute(object :
                    c.h.a.a.b.c_2<drawMapBean>() {

                    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.b_2<drawMapBean>) {
                        val drawMapBean = response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        if (drawMapBean.status == 0) {
                            drawMapHelpBeans!!.clear()
                            for (element in drawMapBean.array) {
                                val points = ArrayList<LatLng>()
                                val locationId = ArrayList<String>()
                                val bean = element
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
                                // The map is redrawn after each area is added, so the areas appear
                                // one by one.
                                drawFenceAreas()
                            }
                        } else {
                            showToast(drawMapBean.msg)
                        }
                    }
                })
            }
        })

        thread.start()

    }

    private fun openMarketPage(packageName: String) {
        val it = Intent(
            Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
        )
        // The flag starts the store page in its own task.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(it)
    }

    private fun setRidingPrice(price: String) {
        // A price containing "free" is shown without a dollar sign at 16 sp. Other prices get "$"
        // and 21 sp.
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
        // getInstallerPackageName throws for a package that is not installed. It returns null when
        // the installer is unknown, so a sideloaded app also yields false here.
        return try {
            //The getInstallerPackageName() method of the PackageManager class returns the name of the installation source of an installed application.
            packageManager.getInstallerPackageName(packageName) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 选中车辆后设置步行导航目标
     * @param address String
     */
    private fun focusDevice(address: String) {
        // Selecting a device is ignored while navigation follows the camera. Otherwise the active
        // route would be replaced.
        if (cameraFollowing) return
        bikeBeanMap?.let {
            if (!it.isEmpty() && it.containsKey(address)) {
                val bean = it[address]
                if (bean != null) {

                    bean.deviceCoordinatesLongitude?.let {

                        // latDestination holds the longitude, and setDestination receives
                        // longitude first, then latitude.
                        val latDestination = it.toDouble()
                        destLatitude = bean.deviceCoordinatesDimension.toDouble()
                        destLongitude = latDestination
                        //根据行动目标创建方向界面请求
                        setDestination(directionsHelper, latDestination, destLatitude, "mode=walking")
                    }
                    updateBikeInfo(bean)
                }
                // While riding, the riding panel is hidden when a device is selected.
                if (isRiding) mLlRiding.visibility = View.GONE
            }
        }
    }

    /**
     * 退出主页面监听
     */
    fun handleBackPress() {

        // A second back press within 2 s exits the whole app through the stack manager. The first
        // one only shows a toast.
        if ((System.currentTimeMillis() - lastScanTime) > 2000) {
            showToast(getString(R.string.bi))
            lastScanTime = System.currentTimeMillis()
        } else {
            navigator.exitApp()
        }
    }

    private var cameraFollowing = false
    private var isFollowUser = true
    private var lastCameraTarget = LatLng(0.0, 0.0)
    private var tts: TextToSpeech? = null

    companion object {
        var sharedFlag: Boolean = false

    }

    private var destLongitude: Double = 0.0
    private var destLatitude: Double = 0.0

    fun isLocationEnabled(): Boolean {
        val gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled =
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either the GPS or the network provider being on is enough.
        return gpsEnabled || networkEnabled
    }

    private fun focusArea(address: String) {
        if (cameraFollowing) return
        areaMap?.let {
            if (!it.isEmpty() && it.containsKey(address)) {
                val areaBean = it[address]
                if (areaBean != null) {
                    areaBean.coordinateValueLongitude?.let {

                        // The order matches focusDevice: longitude first, then latitude.
                        val latDestination = it.toDouble()
                        destLatitude = areaBean.coordinateValueDimension.toDouble()
                        destLongitude = latDestination
                        setDestination(directionsHelper, latDestination, destLatitude, "mode=walking")
                    }
                    onStationSelected(areaBean)
                }
                // While riding, the riding panel is hidden when an area is selected.
                if (isRiding) mLlRiding.visibility = View.GONE
            }

        }
    }

}
