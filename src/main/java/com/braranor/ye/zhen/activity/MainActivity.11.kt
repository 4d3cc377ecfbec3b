package com.braranor.ye.zhen.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.widget.DrawerLayout
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.zallerex.unlock.BleUnlockCallback
import com.zallerex.unlock.UnlockManager
import com.zallerex.unlock.UnlockReporter
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.Dialog.GeoInsideDialog
import com.braranor.ye.zhen.Dialog.GeoOutSideDialog
import com.braranor.ye.zhen.Event.Bitmapevent
import com.braranor.ye.zhen.Event.LatLngEvent
import com.braranor.ye.zhen.Event.StringEvent
import com.braranor.ye.zhen.Event.TextEvent
import com.braranor.ye.zhen.activity.QrCode.QrGeoCodeActivity
import com.braranor.ye.zhen.base.ExceptionReporter
import com.braranor.ye.zhen.base.GMApplication
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.utils.CircleImageView
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.TakeoutLog
import com.usmeew.ume.R
import g.a.j
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@j
class MainActivity : FragmentActivity(),
    OnMapReadyCallback,
    com.google.android.gms.maps.c_2.l0,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    com.google.android.gms.maps.c_2.b0,
    com.google.android.gms.maps.c_2.o0,
    com.google.android.gms.maps.c_2.i0,
    com.google.android.gms.maps.c_2.a0,
    com.google.android.gms.maps.c_2.d0 {

    @BindView(R.id.ne)
    lateinit var mIvHeader2: CircleImageView

    @BindView(R.id.cy)
    lateinit var mUerName: TextView

    @BindView(R.id.bo)
    lateinit var Open_CeBian: CircleImageView

    private lateinit var googleMap: GoogleMap
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var locationManager: LocationManager
    private var lastLocation: Location? = null

    private var drawerLayout: DrawerLayout? = null
    private var listView: ListView? = null
    private var markers: List<Marker>? = null

    private var itemTextView0: TextView? = null
    private var itemTextView2: TextView? = null
    private var itemTextView3: TextView? = null


    private var isFirstLocation = true
    private var firstLocate = true
    private var firstLocate2 = true
    private var firstGeoCheck = true

    private var countdownMillis = 600000L   // 倒计时时间
    private var bikeLicense: String? = null
    private var cyclingRecordsId: String? = null

    val drawerLabels = arrayOfNulls<String>(6)
    private var avatarBitmap: Bitmap? = null

    private var geoInsideDialog: GeoInsideDialog? = null
    private var geoOutSideDialog: GeoOutSideDialog? = null

    val directionsHelper = DirectionsClient()

    private var navRetryCount = 6
    private var dialogPending = false

    private var currentLatLng2: LatLng? = null

    private var destLatitude = 0.0
    private var destLongitude = 0.0

    // 蓝牙车锁 UnlockManager
    private var unlockManager: UnlockManager? = null

    private var cachedText: String? = null

    // 请求码常量
    companion object {
        private const val REQUEST_CODE_LOCATION_PERMISSION = 10

        // 左侧抽屉布局对应的图标
        @JvmField
        val BIKE_ICON_IDS = intArrayOf(
            R.drawable.sr,
            R.drawable.uv,
            R.drawable.ut,
            R.drawable.sb
        )
    }

    /**
     * Map 准备就绪
     */
    override fun onMapReady(m: GoogleMap) {
        TakeoutLog.logInfo("////////////onMapReady")
        // Locking on the activity serializes map setup with any other block synchronized on this
        // instance.
        synchronized(this) {
            googleMap = m

            initMapSettings()
            moveToDefaultLocation()

            // onMapReady may run more than once. firstLocate2 limits the settings prompt,
            // settlement handling and the delayed 203 message to the first call.
            if (firstLocate2) {
                // 判断是否打开定位

                if (!isLocationEnabled()) {
                    showLocationSettingsDialog(this)
                }
                if (lastLocation != null) {
                    moveCameraTo(lastLocation!!)
                }

                handleSettlementIntent()
                initInfoWindow()
                // Message 203 is posted 120000 ms (two minutes) after the first map ready.
                mainHandler.sendEmptyMessageDelayed(203, 120000L)

                firstLocate2 = false
            }
        }
    }


    /** 定位服务不可用时的开通弹窗 */
    fun showLocationSettingsDialog(context: Context) {
        if (Build.VERSION.SDK_INT >= 20) {
            val balanceDialog = BalanceDialog(
                context,
                getString(R.string.a7),
                getString(R.string.fc),
                getString(R.string.ha)
            )
            balanceDialog.setListener(object : com.braranor.ye.zhen.Dialog.BalanceDialog.BalanceDialogListener {
                override fun onYesClicked(dialog: com.braranor.ye.zhen.Dialog.BalanceDialog) {
                    // 0 is PERMISSION_GRANTED. If neither location permission is granted, Yes does
                    // nothing and the dialog stays open.
                    if (ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0 || ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) == 0
                    ) {
                        // locationManager is lateinit, and this check prevents the
                        // uninitialized-property exception when Yes is clicked before it is
                        // assigned.
                        if (this@MainActivity::locationManager.isInitialized) {
                            try {
                                // Passive updates arrive at most every 20000 ms or 2 m, and the
                                // last known passive fix may be null.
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
                    // Request code 10 equals REQUEST_CODE_LOCATION_PERMISSION, so the settings
                    // result comes back under that code.
                    startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 10)
                }
            })
            balanceDialog.show()
        } else {
            // Below API 20 no dialog is shown, and a broadcast goes straight to the settings
            // widget provider.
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

    interface LocationCallback {
        fun onLocation(location: Location?)
    }

    /**
     * cb is never called without a location permission. When called, the location may be null if
     * neither GPS nor network has a last fix. locationManager must already be initialized or this
     * throws.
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

        // Hides the map fragment's options menu once the client connects.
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
        // This branch runs on the first locate, when firstGeoCheck is false, or on the half-hour
        // signal. It sets firstGeoCheck back to true, so the next call skips it unless one of
        // these holds again.
        if (firstLocate || !firstGeoCheck || isHalfHourTuCunDian) {
            firstGeoCheck = true
            firstLocate = false

            // Refresh monthly card information
            refreshMonthlyCard()

            // Close the existing dialog if the half-hour condition is met
            if (isHalfHourTuCunDian) geoInsideDialog?.dismiss()

            // Create a new dialog if it doesn't exist or the half-hour condition is met
            if (geoInsideDialog == null || isHalfHourTuCunDian) {
                // A half-hour signal always rebuilds the dialog with the current weatherIcon.
                // Otherwise an existing dialog is reused unchanged.
                geoInsideDialog = GeoInsideDialog(this, weatherIcon)
                geoInsideDialog!!.setListener(object : GeoInsideDialog.OnInsideActionListener {
                    // Handle unlock button click
                    override fun onUnlockClicked(dialog: GeoInsideDialog) = showBalanceDialog()

                    // Handle inside button click
                    override fun onInsideClicked(dialog: GeoInsideDialog) {
                        Intent(this@MainActivity, QrGeoCodeActivity::class.java).apply {
                            putExtra("bikeNumber", bikeLicense)
                            putExtra("CyclingRecordsID", cyclingRecordsId)
                            startActivityForResult(this, 112)
                        }
                    }
                })
            }

            // Dismiss the outside dialog if it's showing
            geoOutSideDialog?.takeIf { it.isShowing }?.dismiss()

            // Show the inside dialog if it's not already showing
            if (geoInsideDialog?.isShowing == false) geoInsideDialog!!.show()

            closeDrawer()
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
        // In bad weather the countdown is capped at 600000 ms (ten minutes). Total 900000 and
        // elapsed 500000 give 400000. Total 2000000 and elapsed 100000 stay at 600000, and elapsed
        // at or past total also leaves 600000.
        if (isBadWeather) {
            countdownMillis = 600000L
            if (totalDuration > elapsedTime) {
                val remainingTime = totalDuration - elapsedTime
                if (remainingTime <= 600000L) {
                    countdownMillis = remainingTime
                }
            }
        } else {
            // Without bad weather the full totalDuration is used and elapsedTime is ignored.
            countdownMillis = totalDuration
        }
        // Removing any queued 205 first keeps a single tick pending, so repeated calls do not
        // stack extra ticks.
        mainHandler.removeMessages(205)
        mainHandler.sendEmptyMessageDelayed(205, 1000L)
    }

    /*** 请求下车 */
    private fun requestGetOff(cyclingRecordId: String?, httpCallback: MainActivity.HttpCallback) {
        // Without a known location no request is sent and httpCallback is never invoked, so
        // callers get neither success nor failure.
        val loc = lastLocation
        if (loc == null) {
            showMessage(getString(R.string.ak))
            return
        }

        val lat = loc.latitude
        val lon = loc.longitude
        // Latitude is sent under the "Dimension" key, and both coordinates are sent as strings.
        c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<String>("https://api.bikeshare.example/api/UnLocking/GetOff")
            .tag("lock_getoff")
            .params("cyclingRecordsID", cyclingRecordId)
            .params("Longitude", "" + lon)
            .params("Dimension", "" + lat)
            .execute(object : c.h.a.a.b.f_2() {
                override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<String?>) {
                    httpCallback.onSuccess(
                        response.body(),
                        response.rawCall,
                        response.rawResponse
                    )
                }

                override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<String?>) {
                    super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response)
                    httpCallback.onFailure(
                        response.rawCall,
                        response.rawResponse,
                        response.exception
                    )
                }
            })
    }

    protected interface HttpCallback {
        fun onSuccess(body: String?, call: Call?, response: okhttp3.Response?)

        fun onFailure(call: Call?, response: okhttp3.Response?, e: Throwable?)
    }

    // EventBus用户名消息订阅
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onUserNameEvent(textEvent: TextEvent) {
        mUerName.text = textEvent.text
    }

    // 刷新头像
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAvatarEvent(bitmapevent: Bitmapevent) {
        mIvHeader2.setImageBitmap(bitmapevent.bitmap)
        Open_CeBian.setImageBitmap(bitmapevent.bitmap)
    }

    /*** 获取方向地址 */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRouteEvent(latLngEvent: LatLngEvent) {

        val destLatLng = latLngEvent.latLng

        val distance = calculateDistance(currentLatLng2, destLatLng)

        // Destinations beyond 100000, in whatever unit calculateDistance returns, are rejected
        // with a message. The previous destination and retry count stay untouched.
        if (distance > 100000) {
            showMessage(getString(R.string.qj))
        } else {
            // Each accepted destination restarts with 6 retries.
            navRetryCount = 6
            destLatitude = destLatLng.latitude
            destLongitude = destLatLng.longitude

            // Longitude is passed before latitude.
            setDestination(directionsHelper, destLongitude, destLatitude, "mode=walking")
            mainHandler.sendEmptyMessageDelayed(209, 500L)
        }
    }

    /** 刷新页面 */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefreshEvent(stringEvent: StringEvent?) {
        // 加载用户状态
        loadHomeUserState()
        fetchLatestInfo()
    }

    /**
     * Row count comes from BIKE_ICON_IDS, so only the first four of the six drawerLabels entries
     * are shown.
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

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            if (convertView == null) {
                convertView = View.inflate(this@MainActivity.applicationContext, R.layout.cf, null)
            }
            val iconImageView: ImageView =
                convertView!!.findViewById<View>(R.id.y2) as ImageView
            val textView: TextView =
                convertView.findViewById<View>(R.id.a04) as TextView

            iconImageView.setBackgroundResource(BIKE_ICON_IDS[position])
            textView.text = drawerLabels[position]

            // 实际用的地方赋值
            if (position == 2) {
                // Rows 0, 2 and 3 keep a reference to their gw text view, and row 1 keeps none.
                // Because convertView is recycled, each field holds whichever view last bound that
                // position.
                itemTextView2 = convertView.findViewById<View>(R.id.gw) as TextView?
            } else if (position == 0) {
                itemTextView0 = convertView.findViewById<View>(R.id.gw) as TextView?
            } else if (position == 3) {
                itemTextView3 = convertView.findViewById<View>(R.id.gw) as TextView?
            }

            return convertView
        }
    }

    // Bluetooth UnlockManager 报告
    inner class BluetoothReporter : BleUnlockCallback {
        override fun onError(throwable: Throwable) {
            println("Ble error... " + throwable.message + " ")
            ExceptionReporter.reportException(
                "MainActivity\$onCreate\$1\$1 onError",
                "MainActivity",
                GMApplication.getAccessToken() + "Ble error... " + throwable.message + " "
            )
        }

        /**
         * Every report is forwarded to the server. reportResult runs only when the reply parses
         * and its status is 0. Other statuses and unparsable bodies are only sent to
         * ExceptionReporter.
         */
        override fun onReport(btData: String, isSuccess: Boolean, reporter: UnlockReporter) {
            ExceptionReporter.reportException(
                "MainActivity\$onCreate\$1\$1 onReport",
                "MainActivity",
                "$btData,$isSuccess"
            )
            println("BleDemo report to server ...acmeride $btData,$isSuccess")
            // isSuccess is sent under the "isUnlockComand" key.
            c.e.a.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww<String>("https://api.bikeshare.example/api/Zallerex/BluetoothData")
                .params("BikeId", bikeLicense)
                .params("Data", btData)
                .params("isUnlockComand", isSuccess)
                .execute(object : c.h.a.a.b.f_2() {
                    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<String?>) {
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

                    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response: com.lzy.okgo.model.Response<String?>) {
                        super.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(response)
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
