package com.braranor.ye.zhen.activity

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.support.annotation.NonNull
import android.support.annotation.RequiresApi
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.widget.DrawerLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import c.e.a.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.f_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.i
import com.zallerex.unlock.UnlockManager
import com.braranor.ye.zhen.Dialog.BalanceDialog
import com.braranor.ye.zhen.activity.Setting.SettingsActivity
import com.braranor.ye.zhen.activity.Test.SearchActivity
import com.braranor.ye.zhen.activity.UserDetails.PersonalDetailsActivity
import com.braranor.ye.zhen.activity.Wallet.MonthlyCard
import com.braranor.ye.zhen.base.ActivityStackManager
import com.braranor.ye.zhen.bean.SelectOutBean
import com.braranor.ye.zhen.utils.DirectionsClient
import com.braranor.ye.zhen.utils.MethodOnceChecker
import com.braranor.ye.zhen.utils.PreferenceUtils
import com.braranor.ye.zhen.utils.TakeoutLog
import com.braranor.ye.zhen.utils.UiUtils
import com.braranor.ye.zhen.view.MyLinearLayout
import com.braranor.ye.zhen.view.WaveProgressView
import com.braranor.ye.zhen.view.ZLoading.ZLoadingDialog
import com.braranor.ye.zhen.view.ZLoading.Z_TYPE
import com.usmeew.ume.R
import g.a.j
import java.util.HashMap
import okhttp3.Call
import okhttp3.Response

@j
class MainActivity : FragmentActivity(), f_2, GoogleMap.l0,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.b_2, GoogleMap.b0, GoogleMap.o0, GoogleMap.i0, GoogleMap.a0, GoogleMap.d0  {
    private lateinit var alertDialog: AlertDialog
    private var waveProgress: WaveProgressView? = null
    private var dialogPending: Boolean = false
    private var destLatitude: Double = 0.toDouble()
    private var isCameraLocked: Boolean = true
    private val cameraBuilder = CameraPosition.Builder()
    private val navigator = ActivityStackManager.getInstance()
    private var uuid: String? = null
    private var lastCheckTime: Long = 0
    private var firstLocate = true
    private var followingUser: Boolean = false
    private var unlockManager: UnlockManager? = null
    @BindView(R.id.bc) internal lateinit var mNAVIGATION: TextView
    @BindView(R.id.zf) internal lateinit var mUnlock: TextView
    @BindView(R.id.oj) internal lateinit var mLlRiding: LinearLayout
    @BindView(R.id.be) internal lateinit var NavCloseVoice: ImageView
    private var currentLatLng: LatLng? = null
    private var cameraFollowing = false
    private var drawerLayout: DrawerLayout? = null
    val drawerLabels = arrayOfNulls<String>(6)
    var isDrawerOpen: Boolean = false
    private var areaMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var bikeBeanMap: HashMap<String, SelectOutBean.ArrayBean>? = null
    private var listView: ListView? = null
    private var dragLayout: MyLinearLayout? = null
    private var googleApiClient: GoogleApiClient? = null
    private var googleMap: GoogleMap? = null
    private var circleList: List<i>? = null
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magneticSensor: Sensor? = null
    private var azimuth: Float = 0.toFloat()
    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null
    private var mapRotation: Float = 0.toFloat()
    internal var directionsParserTask: DirectionsClient.DirectionsParserTask? = null
    private var googleMapAvailable: Boolean = false
    private var gmsInstallPending: Boolean = false
    private var googleVendingAvailable: Boolean = false
    private var lastBearing: Float = 0.toFloat()
    private var destLongitude: Double = 0.toDouble()
    private var isRiding: Boolean = false
    private var tts: TextToSpeech? = null
    private var closeSpeech: Boolean = false
    private var guideShown: Boolean = false
    private var navLine: String? = null
    private val clickGuard = MethodOnceChecker()

    protected interface HttpCallback {
        fun onSuccess(result: String, request: Call, response: Response)
        // response and e are nullable because a failure may come with neither a response nor an
        // exception.
        fun onFailure(request: Call, response: Response?, e: Throwable?)    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is handled; held-key repeats fall through to the default
        // handling. A first press is always consumed, either closing the start drawer or going to
        // handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (drawerLayout != null && drawerLayout!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Gravity.START)) {
                drawerLayout!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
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

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        closeDrawer()
        // The extras are checked in order and only one path runs: isSetting wins over
        // geo_feedback, which wins over the settlement code.
        if (intent.getBooleanExtra("isSetting", false)) {
            mUnlock.visibility = View.VISIBLE
            mNAVIGATION.visibility = View.GONE
            mLlRiding.visibility = View.GONE
            b_2.Wwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("lock_getoff" as Any)
            // Resets the ride state so the next location fix is treated as the first one again.
            isRiding = false
            firstLocate = true
            exitNavigationMode()
            loadUserInfo()
            refreshLoginState()
        } else if (intent.getBooleanExtra("geo_feedback", false)) {
            dismissDialogs()
        } else {
            val code = intent.getStringExtra("GetOffSettlementprotoco")
            // isEmpty also rejects null, which is why the non-null assertion on the next line
            // holds.
            if (!TextUtils.isEmpty(code)) {
                handleScanResult(code!!)
            }
        }
    }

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
        MainActivityPermissions.handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null) {
            // Both sensors share one listener; onPause unregisters it, so readings arrive only
            // while the activity is in the foreground.
            sensorManager!!.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager!!.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        loadRidingInfo()
        // Set on every resume, after loadRidingInfo has been started.
        dialogPending = true
        TakeoutLog.logInfo("////////////onResume")
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onStart() {
        super.onStart()
        // Connecting under the activity lock keeps this call from interleaving with other code
        // that locks on this instance.
        synchronized(this) {
            if (googleApiClient != null) {
                googleApiClient!!.connect()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Disconnects only when connected, so a client that never connected is left alone.
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            googleApiClient!!.disconnect()
        }

        if (tts != null) {
            // Speaks only while following with a non-empty navLine, then clears isCameraLocked so
            // later stops stay silent until it is set again; lastCheckTime is reset to 0.
            if (cameraFollowing && !TextUtils.isEmpty(navLine) && isCameraLocked) {
                lastCheckTime = 0
                speak(getString(R.string.bv))
                isCameraLocked = false
            }
        }
        TakeoutLog.logInfo("////////////onStop")
    }

    @OnClick(R.id.ne, R.id.qt, R.id.bl, R.id.bo, R.id.bq, R.id.k3, R.id.bi, R.id.bf, R.id.z7, R.id.bj,
        R.id.t4, R.id.gx, R.id.v2, R.id.zk, R.id.l3, R.id.l9, R.id.l7, R.id.p_, R.id.pa, R.id.p9)
    fun onViewClicked(view: View) {
        // When markOnce reports true for this view id the click is dropped here and none of the
        // branches below run.
        if (clickGuard.markOnce(view.id)) return
        when (view.id) {
            R.id.bf -> if (cameraFollowing) {
                exitNavigationMode()
            }
            R.id.bl -> {
                // Muting stops any speech in progress; unmuting only swaps the icon. The flag is
                // saved under isCloseSpeech, which initNavigation reads back.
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
                        // Opens the system text-to-speech settings screen.
                        startActivity(Intent("com.android.settings.TTS_SETTINGS"))
                    }
                })
                balanceDialog.show()
            }
            R.id.t4, R.id.gx -> openActivity(MonthlyCard::class.java)
            // With the drawer closed these go to login; with it open they close the start drawer
            // and fetch the latest info.
            R.id.bq, R.id.bo -> if (!isDrawerOpen) {
                goToLogin()
                exitNavigationMode()
            } else {
                drawerLayout!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Gravity.START)
                fetchLatestInfo()
            }
            // A closed drawer goes to login; otherwise the feedback shown depends on whether a
            // ride is in progress.
            R.id.k3 -> if (!isDrawerOpen) {
                exitNavigationMode()
                goToLogin()
            } else if (!isRiding) {
                showFeedbackOptions()
            } else {
                showFeedbackDialog()
            }
            // Each of these three buttons opens a market page only while its flag is false;
            // otherwise the click does nothing.
            R.id.l9 -> if (googleVendingAvailable) {
                return
            } else {
                openMarketPage("com.android.vending")
            }
            R.id.l3 -> if (gmsInstallPending) {
                return
            } else {
                openMarketPage("com.google.android.gms")
            }
            R.id.l7 -> if (googleMapAvailable) {
                return
            } else {
                openMarketPage("com.google.android.apps.maps")
            }
            R.id.ne -> openActivity(PersonalDetailsActivity::class.java)
            R.id.qt -> {
                if (googleMap == null) {
                    return
                }
                if (currentLatLng != null) {
                    moveCamera(currentLatLng!!)
                    // Any directions parsing still in flight is cancelled once the camera
                    // recentres on the user.
                    if (directionsParserTask != null) {
                        DirectionsClient.DirectionsParserTask.cancelParsing()
                        directionsParserTask = null
                    }
                }
                if (lastLocation == null) {
                    // Removing pending 208 messages first keeps repeated taps from stacking
                    // retries, so at most one is queued, 2000 ms after the last tap.
                    mainHandler.removeMessages(208)
                    mainHandler.sendEmptyMessageDelayed(208, 2000)
                }
            }
            R.id.p9 -> {
                cameraBuilder.target(googleMap!!.cameraPosition.target)
                // Truncates the current cameraPosition.b and subtracts one, so 15.7 becomes 14.0;
                // the target stays fixed and the change animates over 200 ms.
                cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((googleMap!!.cameraPosition.b.toInt() - 1).toFloat())
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 200, null)
            }
            R.id.pa -> {
                cameraBuilder.target(googleMap!!.cameraPosition.target)
                // Same as the branch above but adds one, so 15.7 becomes 16.0.
                cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((googleMap!!.cameraPosition.b.toInt() + 1).toFloat())
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 200, null)
            }
            R.id.p_ -> {
                val loadingDialog = ZLoadingDialog(this)
                loadingDialog.setHintText("refresh...")
                loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                // The dialog cannot be dismissed by the user; it stays up for 5000 ms, then the
                // services status is refreshed.
                loadingDialog.setCancelable(false)
                loadingDialog.setCanceledOnTouchOutside(false)
                loadingDialog.show()
                Handler().postDelayed({
                    loadingDialog.dismiss()
                    updateGoogleServicesStatus()
                }, 5000)
            }
            R.id.v2 -> openActivity(SettingsActivity::class.java)
            R.id.z7 -> {
                // With the drawer open, requests location when not riding and opens search while
                // riding, but only once the map exists.
                if (isDrawerOpen) {
                    if (!isRiding) {
                        MainActivityPermissions.requestLocation(this)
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
                // Stores cameraPosition.b before moving to the destination so the else branch can
                // restore it when the toggle is pressed again.
                mapRotation = googleMap!!.cameraPosition.b
                moveToDestination(LatLng(destLatitude, destLongitude))
                followingUser = true
            } else {
                followingUser = false
                // Rebuilds the camera around the user from the saved mapRotation and the latest
                // azimuth; followingUser is cleared first, so the next press moves to the
                // destination again.
                cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(45f)
                cameraBuilder.target(currentLatLng)
                cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(azimuth)
                cameraBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mapRotation)
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()), 500, null)
            }
            R.id.zk -> navigator.startProgrammeActivity(this, "https://support.bikehelp.example", 1)
            else -> {
            }
        }
    }

    private fun initNavigation() {
        // Preferences are read only while tts is still null, so later calls keep the current
        // in-memory speech settings.
        if (tts == null) {
            closeSpeech = PreferenceUtils.getBoolean(this, "isCloseSpeech", false)
            guideShown = PreferenceUtils.getBoolean(this, "isOnceSetting", false)
            if (closeSpeech) {
                NavCloseVoice.setBackgroundResource(R.drawable.ng)
            } else {
                NavCloseVoice.setBackgroundResource(R.drawable.qw)
            }
        }
        // A network type of 0 triggers the toast; initialisation continues either way.
        if (getNetworkType(this) == 0) {
            showToast(getString(R.string.lj))
        }
        listView!!.adapter = DrawerListAdapter()
        listView!!.divider = null
        // Both lookup maps start empty on every call, dropping any earlier entries.
        areaMap = HashMap()
        bikeBeanMap = HashMap()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        scheduleRefresh()
    }

    private fun initSensors() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        if (sensorManager != null) {
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magneticSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            updateAzimuth()
        }
        // Message 202 is posted after 300 ms even when no sensor service is available.
        mainHandler.sendEmptyMessageDelayed(202, 300)
    }

    private fun initDrawer() {
        // Only indices 0 to 3 are filled here; indices 4 and 5 of the six-slot array stay null.
        drawerLabels[0] = resources.getString(R.string.lf)
        drawerLabels[1] = resources.getString(R.string.le)
        drawerLabels[2] = resources.getString(R.string.ll)
        drawerLabels[3] = resources.getString(R.string.j_)
        drawerLayout = findViewById<View>(R.id.j7) as DrawerLayout
        // dragLayout must already be assigned, or this throws.
        dragLayout!!.setDragLayout(drawerLayout)
    }

    private fun showLoadingDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        val viewPup = UiUtils.inflateLayout(R.layout.cl)
        waveProgress = viewPup.findViewById<View>(R.id.a02) as WaveProgressView?
        builder.setView(viewPup)
        // Assigns the lateinit alertDialog; reading it before this runs throws.
        alertDialog = builder.create()
        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // Every dismissal resets the wave progress view, so the next show starts from its reset
        // state.
        alertDialog.setOnDismissListener { waveProgress?.reset() }
    }

}
