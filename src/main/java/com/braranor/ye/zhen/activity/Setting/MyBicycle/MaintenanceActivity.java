/*
 * Shows the user's bicycles on a Google map, together with account earnings figures and the user's
 * own position. initViews starts loading the map and gets the LocationManager. onMapReady sets up
 * the map, stores it, fetches the device list and asks for location permission.
 * parseDeviceResponse fills the three earnings texts, keeps accountInfoId for the screens opened
 * by clicks, and adds one marker per drawable bike, with an icon chosen by its state.
 * startLocation takes a last known position from the network or GPS provider, or from
 * CoordinateHolder when neither has one, and draws it; onDestroy removes the location updates.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.GetMyDeviceBean;
import com.braranor.ye.zhen.bean.Maintenance_bean;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维护单车
 */
@RuntimePermissions
public class MaintenanceActivity extends baseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener {
    /**
     * Stays null until startLocation finds a position, so the qt button does nothing until then;
     * each later startLocation run overwrites it.
     */
    private LatLng currentLatLng;
    @BindView(R.id.qt)
    ImageButton mMyLocation;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.k3)
    ImageButton mFankui;
    @BindView(R.id.yp)
    TextView mTvLeiji;
    @BindView(R.id.o1)
    LinearLayout mLiLeiji;
    @BindView(R.id.z4)
    TextView mTvYu;
    @BindView(R.id.o2)
    LinearLayout mLiYu;
    @BindView(R.id.z5)
    TextView mTvZuotian;
    @BindView(R.id.o3)
    LinearLayout mLiZuotian;
    @BindView(R.id.ls)
    ImageView mHome;
    @BindView(R.id.a0d)
    RelativeLayout mXiaobiaoti;
    /**
     * Holds the position startLocation picks; the network value is replaced by the GPS one only
     * when GPS returns a non-null fix.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    /**
     * Both providers register this one listener, so the first non-null fix from either one removes
     * every update it has; the fix itself is neither stored nor drawn here.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                locationManager.removeUpdates(locationListener);
            } else {
                TakeoutLog.logInfo("Location is null");
            }
        }

        @Override
        public void onProviderDisabled(String arg0) {
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
        }
    };

    /**
     * 我的设备
     */
    private void requestMyDevice() {
        ((GetRequest) com.lzy.okgo.OkGo.get("https://api.bikeshare.example/api/MyDeviceInfo/GetMyDevice")
                .params("UserInfoID", GMApplication.getUserInfoId()))
                .execute(new app.net.callback.StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // The raw JSON body goes to parseDeviceResponse, which draws markers on
                        // map, so callers start this request only once map has been set.
                        parseDeviceResponse(response.body());
                    }
                });
    }

    /**
     * Marked for PermissionsDispatcher as needing both fine and coarse location permission.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocation() {
        TakeoutLog.logInfo("////////////////基站定位开启");
        // When neither provider is enabled the method only logs, and currentLatLng and the map
        // stay as they were.
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled && !isNetworkEnabled) {
            TakeoutLog.logInfo("////////////////基站定位开启!(isGPSEnabled || isNetworkEnabled");
        } else {
            //显示上次请求的地址
            if (isNetworkEnabled) {
                // Returning here when neither permission is held also skips the GPS branch and the
                // drawing below.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    TakeoutLog.logInfo("////////////////基站定位失败，没有权限");
                    return;
                }
                //50秒之后或者距离1米后定位信息会回调，记得在合适的时候移除定位回调
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 50 * 1000, 1, locationListener);
                // This may set lastLocation to null when the network provider has no cached fix.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                TakeoutLog.logInfo("//////////////////////////NETWORK_PROVIDER定位");
            }

            if (isGPSEnabled) {
                //50秒之后或者距离1米后定位信息会回调，记得在合适的时候移除定位回调
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 50 * 1000, 1, locationListener);
                // Example: the network gave a fix and GPS returns null, so the network fix is
                // kept; when both are non-null, the GPS one is used.
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    lastLocation = location;
                }
                TakeoutLog.logInfo("////////////////////////////GPS定位");
            }

            if (lastLocation != null) {
                TakeoutLog.logInfo("////////////////基站定位" + lastLocation.getLatitude() + ",+" + lastLocation.getLongitude());
                currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                showMyLocation(currentLatLng);
            } else {
                // Uses the first two values of CoordinateHolder.getAll() as latitude, then
                // longitude; a list with fewer than two values throws at get.
                List<Double> array = CoordinateHolder.getAll();
                currentLatLng = new LatLng(array.get(0), array.get(1));
                showMyLocation(currentLatLng);
            }
        }
    }

    /**
     * 解析我的设备单车数据
     */
    private void parseDeviceResponse(String response) {
        // Any exception while parsing or reading nested values, such as get(0) on an empty
        // CitiesArray, falls into the outer catch. That catch only prints the trace, so no view
        // changes and no marker is added.
        Gson gson = new Gson();
        try {
            GetMyDeviceBean infoBean = gson.fromJson(response, GetMyDeviceBean.class);
            // Nothing is shown unless the first CitiesArray entry reports success and
            // MyAccountInfoID, IncomeBreakdown and Query are all non-empty.
            if (infoBean.getCitiesArray().get(0).isIsSuccess()) {
                if (infoBean.getMyAccountInfoID() != null && !infoBean.getMyAccountInfoID().isEmpty()) {
                    // Stored before the later checks, so the click targets get the id even when
                    // the breakdown or query list is empty.
                    accountInfoId = infoBean.getMyAccountInfoID();
                    if (infoBean.getIncomeBreakdown() != null && !infoBean.getIncomeBreakdown().isEmpty()) {
                        if (infoBean.getQuery() != null && !infoBean.getQuery().isEmpty()) {
                            GetMyDeviceBean.IncomeBreakdownBean incomeBean = infoBean.getIncomeBreakdown().get(0);
                            // Only the first IncomeBreakdown entry is used; each double is shown
                            // by string concatenation, so 12.5 shows as "12.5" and 3 as "3.0".
                            double balance = incomeBean.getAccountBalance();
                            mTvYu.setText(balance + "");
                            double incom = incomeBean.getAccumulatedIncome();
                            mTvLeiji.setText(incom + "");
                            double incomes = incomeBean.getYesterdayEarnings();
                            mTvZuotian.setText(incomes + "");
                            //添加我的单车
                            List<GetMyDeviceBean.QueryBean> lists = infoBean.getQuery();

                            if (lists == null || lists.isEmpty()) {
                                return;
                            }
                            List<GetMyDeviceBean.QueryBean> query = lists;
                            for (GetMyDeviceBean.QueryBean queryBean : query) {
                                String CoordinatesDimension = queryBean.getDeviceCoordinatesDimension();
                                String CoordinatesLongitude = queryBean.getDeviceCoordinatesLongitude();
                                // The state drives both the skip switch below and the icon choice.
                                final int BikeInfoState = queryBean.getBikeInfoState();
                                // A bike in state 11 or 12 gets no marker; the loop goes on with
                                // the next one.
                                switch (BikeInfoState) {
                                    case 11:
                                    case 12: {
                                        continue;
                                    }
                                }
                                try {
                                    // Double.valueOf throws on null or non-numeric text; the inner
                                    // catch then drops only this bike, and the loop goes on with
                                    // the next one.
                                    Double dimension = Double.valueOf(CoordinatesDimension);
                                    Double longitude = Double.valueOf(CoordinatesLongitude);
                                    // Starts as m3, which is kept only through the case 10 and 11
                                    // branch. For example, state 4, 5 or 6 gives rm, 7 gives r4, 9
                                    // gives nj, and an unlisted state such as 3 or 8 falls to ns.
                                    int iconRes = R.drawable.m3;
                                    // 按单车状态选择标记图标
                                    switch (BikeInfoState) {
                                        case 1:
                                        case 2: {
                                            iconRes = R.drawable.vn;
                                        }
                                        break;
                                        case 4: {
                                            iconRes = R.drawable.rm;
                                        }
                                        break;
                                        case 5: {
                                            iconRes = R.drawable.rm;
                                        }
                                        break;
                                        case 6: {
                                            iconRes = R.drawable.rm;
                                        }
                                        break;
                                        case 7: {
                                            iconRes = R.drawable.r4;
                                        }
                                        break;
                                        case 9:
                                        case 12: {
                                            iconRes = R.drawable.nj;
                                        }
                                        break;
                                        case 10:
                                        case 11:
                                            break;
                                        default: {
                                            iconRes = R.drawable.ns;
                                        }
                                        break;
                                    }
                                    // DeviceCoordinatesDimension is taken as the latitude and
                                    // DeviceCoordinatesLongitude as the longitude.
                                    LatLng latLng = new LatLng(dimension, longitude);
                                    // Markers are added without clearing earlier ones, so each
                                    // parsed response adds its bikes on top of what the map
                                    // already shows.
                                    map.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), iconRes))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until a parsed response carries a non-empty MyAccountInfoID; it is still passed as the
     * "MyAccountInfoID" extra to both screens when null.
     */
    private String accountInfoId;

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Without map the parsed bikes could not be drawn, so the request waits for onMapReady,
        // which starts its own request.
        if (map != null) {
            requestMyDevice();
        }
    }

    @Override
    protected void initData() throws IOException {
        mTitle.setText("My Bicycles");
    }

    @Override
    protected void initViews() {
        // 获取GoogleMap对象
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.p8);
        // onMapReady is called later with the loaded map; until then map stays null.
        mapFragment.getMapAsync(this);
        // startLocation and onDestroy both use this manager, so it must be set before either runs.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the activity, the request code and the grant results on to
        // LocationPermissionHelper after the base handling.
        LocationPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initViews has fetched the manager.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @OnClick({R.id.qt, R.id.k3, R.id.ls, R.id.o1, R.id.o2, R.id.o3})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view id, the click is dropped before any
        // branch runs.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.qt:
                if (currentLatLng == null) {
                    break;
                }
                map.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                // The first move centres on the position, and this second one also sets zoom 15 at
                // the same point.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15));
                break;
            case R.id.k3:
                Intent intent = new Intent(MaintenanceActivity.this, DeviceListActivity.class);
                // accountInfoId is null here if no successful device response has been parsed yet.
                intent.putExtra("MyAccountInfoID", accountInfoId);
                startActivity(intent);
                break;
            case R.id.ls:
                finish();
                break;
            case R.id.o1:
            case R.id.o2:
            case R.id.o3:
                Intent intent1 = new Intent(MaintenanceActivity.this, EarningsStatisticsActivity.class);
                intent1.putExtra("MyAccountInfoID", accountInfoId);
                startActivity(intent1);
                break;
        }
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showLocationRationale(final PermissionRequest request) {
        // The positive button lets the pending permission request go on to the system dialog, and
        // the negative one cancels it.
        new AlertDialog.Builder(MaintenanceActivity.this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).create().show();
    }

    protected void showMyLocation(LatLng latLng) {
        // Stops any running camera animation so it does not carry on after the moves below.
        map.stopAnimation();

        // Each call adds a new marker tagged 位置, and markers from earlier calls stay on the map.
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ve))))
                .setTag("位置");
        // Same two-step move as the qt click: centre first, then zoom 15 at that point.
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        TakeoutLog.logInfo("我的位置--------------------------------------------" + latLng.latitude + ">>>>>>>" + latLng.longitude);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ew;
    }

    /**
     * Null until onMapReady; parseDeviceResponse, showMyLocation and the qt click all call methods
     * on it.
     */
    private GoogleMap map;

    @Override
    public void onMapReady(GoogleMap map) {
        //地图界面设置，全部关闭
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // With zoom gestures off, the user cannot pinch to zoom, so the zoom changes only through
        // the camera moves to level 15.
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
        // Marker and map clicks come back to this activity; onMarkerClick returns false and
        // onMapClick does nothing.
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);// 地图点击监听
        // Stored before requestMyDevice so that the parsed response can add markers to the map.
        this.map = map;
        requestMyDevice();
        // The permission request comes after the map is stored, since the position drawing in
        // startLocation needs map.
        LocationPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the Maps library run its default marker click handling.
        return false;
    }

    /**
     * 拿到服务器回调接口
     */
    public interface BikeListCallback {
        /**
         * On success a list of Maintenance_bean.BikeInfosBean comes with the okhttp Response, and
         * on failure the Call, Response and Exception are passed.
         */
        void onSuccess(List<Maintenance_bean.BikeInfosBean> bikes, Response response);

        void onFailure(Call call, Response response, Exception e);
    }
}
