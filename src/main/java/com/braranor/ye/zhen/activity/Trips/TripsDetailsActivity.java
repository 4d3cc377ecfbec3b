/*
 * Shows the details of one finished ride. It reads a record id from the launching intent and
 * fetches the ride from the server once the map is ready. The reply fills the cost, time, carbon
 * and calorie fields, the start and end markers, and a simplified track line with direction
 * arrows. After the details arrive it fetches zone polygons of area type 1 and draws them with
 * centered text labels. A tap on the map scales the bottom panels in or out, and the help text
 * opens a bottom popup whose buttons start other screens with the ride's times, id and bike
 * license.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;
import com.braranor.ye.zhen.Dialog.VoidDialog;
import com.braranor.ye.zhen.MapHandle.Douglas;
import com.braranor.ye.zhen.MapHandle.LineSplit;
import com.braranor.ye.zhen.MapHandle.MarkUnit;
import com.braranor.ye.zhen.activity.Feedback.CMoreActivity;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.DetailsNewBean;
import com.braranor.ye.zhen.bean.drawMapBean;
import com.braranor.ye.zhen.bean.drawMapHelpBean;
import com.braranor.ye.zhen.utils.CircleImageView;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.MapGeometry;
import com.usmeew.ume.R;

import app.net.callback.BaseJsonCallback;
import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the map callbacks itself; View.OnClickListener here serves only the popup buttons,
 * while the header views go through the annotated onViewClicked.
 */
public class TripsDetailsActivity extends baseActivity implements OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener {
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.iu)
    TextView im_help;

    @BindView(R.id.ay)
    CircleImageView mImg;
    @BindView(R.id.bd)
    TextView mName;
    @BindView(R.id.a4)
    TextView mBikeNumber;
    @BindView(R.id.b9)
    TextView mMoney;
    @BindView(R.id.cq)
    TextView mTotalCost;
    @BindView(R.id.ap)
    TextView mDiscounts;
    @BindView(R.id.cp)
    TextView mTime;
    @BindView(R.id.ac)
    TextView mCarbon;
    @BindView(R.id.a9)
    TextView mCalories;
    @BindView(R.id.yd)
    TextView mTvBitmap;

    @BindView(R.id.cs)
    TextView mTrip;
    @BindView(R.id.cv)
    TextView mTripOutGeofencing;
    /**
     * Loaded in initData and shown in mTrip only when the ride's parking status is 5.
     */
    private String statusText;

    private GoogleMap map;
    /**
     * Set from the ride details and passed to CMoreActivity from the popup, so it stays null until
     * the details have loaded.
     */
    private String bikeLicense;
    /**
     * Copied from the ride details and forwarded, with endTime and recordId, to the fare error
     * screen.
     */
    private long startTime;
    private long endTime;
    private String recordId;
    /**
     * Created on the first help click and reused for every later one.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.cu)
    LinearLayout TripLL;
    @BindView(R.id.fo)
    LinearLayout bottomLL;

    /**
     * Rebuilt on each successful zone response; drawAreas turns entry k into polygon k and marker
     * k.
     */
    private List<drawMapHelpBean> areas;
    /**
     * Filled in step with polygons by drawAreas, one of each per area, so setZonesVisible can walk
     * both lists with one index.
     */
    private List<Marker> markers;
    private List<Polygon> polygons;
    private CameraPosition.Builder cameraBuilder;
    private double distance;
    /**
     * Tracks whether the bottom panels were last shown by a map tap, not zone visibility; it
     * starts false, so the first tap runs showPanels.
     */
    private boolean zonesVisible = false;
    String mode = "in";

    /**
     * On message 111 it polls once a second. While the activity is not finishing it re-posts
     * itself after 1000 ms. Once isFinishing is true it shows any message stored under the
     * "dialog" preference and clears that preference when the user confirms.
     */
    private Handler dialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                if (isFinishing()) {
                    String msgStr = PreferenceUtils.getString(GMApplication.getAppContext(), "dialog", "");
                    if (!TextUtils.isEmpty(msgStr)) {
                        VoidDialog dialog = new VoidDialog(TripsDetailsActivity.this, msgStr);
                        dialog.setConfirmListener(new VoidDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(VoidDialog dialog) {
                                PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", "");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                } else {
                    dialogHandler.sendEmptyMessageDelayed(111, 1000);
                }
            }
        }
    };

    /**
     * Flipped and then forced to false on each drawAreas pass.
     */
    private boolean zoneHighlighted = true;
    private float defaultZoom = 15;
    private LatLng location = null;

    @Override
    public int getLayoutId() {
        return R.layout.ff;
    }

    /**
     * Reads the record id from the "Bundle" extra; a missing bundle or an empty id shows an error
     * and closes the screen before any request is sent. Otherwise it posts the id and hands the
     * raw response body to showDetails; only the success callback is handled.
     */
    private void loadRecordDetails() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("Bundle");
        if (bundle == null) {
            showMessage(getString(R.string.lq));
            finish();
            return;
        }

        recordId = bundle.getString("CyclingRecordsID");
        if (TextUtils.isEmpty(recordId)) {
            showMessage(getString(R.string.lq));
            finish();
            return;
        }
        PostRequest<String> request = OkGo.<String>post("https://api.bikeshare.example/api/v3/CyclingRecords/LookCyclingRecords")
                .params("CyclingRecordsID", recordId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                showDetails(response.body());
            }
        });

    }

    /**
     * Leaves zoneHighlighted false and restyles every zone as shown.
     */
    private void resetZones() {
        zoneHighlighted = false;
        setZonesVisible(true);
    }

    @Override
    protected void initData() throws IOException {
        // Sets the header texts, caches the parking status text, then shows any message left in
        // the "dialog" preference.
        title.setText(R.string.qo);
        im_help.setText(R.string.j2);
        statusText = getString(R.string.cv);
        im_help.setVisibility(View.VISIBLE);


        try {
            String msg = PreferenceUtils.getString(GMApplication.getAppContext(), "dialog", "");
            if (!TextUtils.isEmpty(msg)) {
                VoidDialog dialog = new VoidDialog(this, msg);
                dialog.setConfirmListener(new VoidDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(VoidDialog dialog) {
                        dialog.dismiss();
                    }
                });
                // The preference is cleared on dismiss rather than on confirm, so closing the
                // dialog any way removes the stored message and it is not shown again.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", "");
                    }
                });
                dialog.show();
            }
        } catch (NullPointerException e) {
            // A NullPointerException from the preference read or the dialog is only reported, so
            // the screen still opens.
            ExceptionReporter.reportException("TripsDetailsActivity", "setTime", "SharedPreUtil getString null");
        }
    }

    @OnClick({R.id.iu, R.id.k2})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce drops the click; only a false result lets the
        // popup open or the screen close.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iu:
                showMorePopup();
                break;
            case R.id.k2:
                finish();
                break;
        }
    }

    /**
     * Requests the map asynchronously; all later loading starts from onMapReady.
     */
    @Override
    protected void initViews() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.p8)).getMapAsync(this);
    }

    /**
     * Sends the zone query from a new thread. The lock is on the Runnable itself, which is new for
     * each call, so separate calls do not wait on each other. On status 0 it replaces areas with
     * one helper bean per returned area and then redraws; any other status shows the server
     * message.
     */
    public void loadGeoFence(int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    GetRequest<drawMapBean> request = OkGo.<drawMapBean>get("https://api.bikeshare.example/api/GeoFence/QueryGeoFence")
                            .params("AreaType", type);
                    request.execute(new BaseJsonCallback<drawMapBean>() {
                        @Override
                        public void onSuccess(Response<drawMapBean> response) {
                            drawMapBean bean = response.body();
                            if (bean.getStatus() == 0) {
                                areas.clear();
                                List<drawMapBean.ArrayBean> array = bean.getArray();
                                for (int k = 0; k < array.size(); k++) {
                                    List<LatLng> latLngList = new ArrayList<>();
                                    List<String> LocationIDList = new ArrayList<>();
                                    drawMapBean.ArrayBean arrayBean = array.get(k);
                                    List<drawMapBean.ArrayBean.AreaDataBean> list = arrayBean.getAreaData();
                                    for (int m = 0; m < list.size(); m++) {
                                        // Vertex order from the response is kept, since the
                                        // polygon is drawn in list order.
                                        latLngList.add(new LatLng(Double.valueOf(list.get(m).getLat()), Double.valueOf(list.get(m).getLng())));
                                        LocationIDList.add(list.get(m).getLocationID());
                                    }
                                    String areaName = arrayBean.getAreaName();

                                    // Each bean holds the vertices, their location ids, two pieces
                                    // that MapGeometry cuts from the area name, and the raw type
                                    // and name.
                                    areas.add(new drawMapHelpBean(latLngList, LocationIDList, MapGeometry.removePrefixUntilDash(areaName),
                                            MapGeometry.extractBetweenUnderscoreAndDash(areaName), arrayBean.getAreaType(), arrayBean.getAreaName()));
                                }
                                drawAreas();
                            }else {
                                showMessage(bean.getMsg());
                            }
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Returns without drawing until both the map and the area list exist. For each area it adds a
     * gray-filled polygon and a "GREEN ZONE" label at its center. The final calls then restyle
     * every zone as visible, which replaces the gray fill with translucent green.
     */
    public void drawAreas() {
        if (map == null)
            return;
        if (areas == null)
            return;
        markers.clear();
        polygons.clear();
        int len = areas.size();
        for (int k = 0; k < len; k++) {
            List<LatLng> latLngList = areas.get(k).getLatLngList();
            // Stroke width is in screen pixels; the stroke color is set later by setZonesVisible.
            Polygon polygon = map.addPolygon(new PolygonOptions()
                    .addAll(latLngList)
                    .strokeWidth(15)
                    .fillColor(Color.rgb(211, 211, 211)));
            polygons.add(polygon);

            // 向地图添加标签
            String areaName = "GREEN ZONE";
            //默认为全部显示
            addLabelMarker(latLngList, areaName);
        }
        // 刷新区域的显示
        zoneHighlighted = !zoneHighlighted;
        resetZones();
        setZonesVisible(true);
    }


    /**
     * The single TextView mTvBitmap is reused as a stamp: its text is set first, then it is
     * rendered to a bitmap for the marker icon, so each label must be set before viewToBitmap
     * runs.
     */
    private void addLabelMarker(List<LatLng> latLngList, String areaName) {
        LatLng center = MapGeometry.getCenter(latLngList);


        mTvBitmap.setText(areaName);
        Marker marker = map.addMarker(new MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory.fromBitmap(MapGeometry.viewToBitmap(mTvBitmap))));
        markers.add(marker);

    }

    /**
     * Walks markers by index and styles the polygon at the same index, relying on drawAreas adding
     * one of each per area. Shown means a green fill at alpha 50 of 255, about 20 percent, with a
     * light gray stroke. Hidden uses alpha 0 for fill and stroke, so the polygons stay on the map
     * but cannot be seen. The parameter shadows the field of the same name, which is not changed
     * here.
     */
    private void setZonesVisible(boolean zonesVisible) {
        if (markers == null)
            return;
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(zonesVisible);
            if (zonesVisible) {
                polygons.get(i).setFillColor(Color.argb(50, 153, 204, 51));
                polygons.get(i).setStrokeColor(Color.rgb(211, 211, 211));
            } else {
                polygons.get(i).setFillColor(Color.argb(0, 255, 255, 255));
                polygons.get(i).setStrokeColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    /**
     * Handles the popup's buttons. Each branch that leaves the screen also dismisses the popup,
     * whose dismiss listener restores the window alpha.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.e:
                break;
            case R.id.ct:
                Intent intent = new Intent(this, TripFareErrorActivity.class);
                // The key is spelled "starTime"; the receiving screen must read that exact key.
                intent.putExtra("starTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("CyclingRecordsID", recordId);
                startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.ba:
                navigateToWithString(CMoreActivity.class, "BikeNumber", bikeLicense);
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picks a zoom from the straight-line distance in meters between the two points, with larger
     * distances giving lower zoom, and centers on the destination only. For example, 350 m falls
     * in the 500 m band and gives 16, and 3 km gives 13. Because onMapReady caps zoom at 17, every
     * band of 100 m or less displays at 17.
     */
    private void moveCameraToFit(LatLng currentPosition, LatLng destination) {
        int zoomLevel;

        double distance = distanceBetween(currentPosition, destination);
        if (distance <= 10) {
            zoomLevel = 21;
        } else if (distance <= 20) {
            zoomLevel = 20;
        } else if (distance <= 50) {
            zoomLevel = 19;
        } else if (distance <= 100) {
            zoomLevel = 18;
        } else if (distance <= 200) {
            zoomLevel = 17;
        } else if (distance <= 500) {
            zoomLevel = 16;
        } else if (distance <= 1000) {
            zoomLevel = 15;
        } else if (distance <= 2000) {
            zoomLevel = 14;
        } else if (distance <= 5000) {
            zoomLevel = 13;
        } else if (distance <= 10000) {
            zoomLevel = 12;
        } else {
            zoomLevel = 11;
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, zoomLevel));

    }

    /**
     * Turns off zoom gestures, zoom buttons, compass, location button and toolbar and caps zoom at
     * 17, so the camera is set only by moveCameraToFit.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMaxZoomPreference(17);
        map.getUiSettings().setZoomControlsEnabled(false);//去除地图上的+ -
        map.getUiSettings().setCompassEnabled(false);//关闭指南针
        map.getUiSettings().setMyLocationButtonEnabled(false);//不显示去到当前位置的按钮
        map.getUiSettings().setMapToolbarEnabled(false);//关闭拨打和地图按钮
        map.getUiSettings().setZoomGesturesEnabled(false); //禁止通过手势放大地图

        map.setOnCameraIdleListener(this);
        map.setOnMapClickListener(this);

        // Loading starts here so that no response can try to draw before the map exists.
        loadRecordDetails();
        // The request from loadRecordDetails is already in flight; its response, and the zone
        // request that follows it, arrive later and find these lists ready.
        areas = new ArrayList<>();
        markers = new ArrayList<>();
        polygons = new ArrayList<>();


    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0]; a one-element array
     * is enough because the bearings are not needed.
     */
    public double distanceBetween(LatLng latLng1, LatLng latLng2) {
        float[] results = new float[1];
        Location.distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, results);
        return results[0];
    }


    /**
     * Changes the alpha of the whole window: 0.8 while the popup is shown and 1.0 on dismiss.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds the popup once and reuses it. The dismiss listener set here is the only place the
     * window alpha returns to 1.0.
     */
    private void showMorePopup() {

        if (popupWindow == null) {
            //弹出窗口
            popupWindow = new PopupWindow(this);
            View layout = LinearLayout.inflate(this, R.layout.fg, null);
            layout.findViewById(R.id.ct).setOnClickListener(this);
            layout.findViewById(R.id.ba).setOnClickListener(this);

            //设置Popupwindow的宽，高
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            //设置PopupWindow可获取焦点
            popupWindow.setFocusable(true);
            //设置点击外部区域可关闭PopupWindow
            popupWindow.setOutsideTouchable(true);
            //设置弹出窗口动画样式
            popupWindow.setAnimationStyle(R.style.fi);
            //设置内容
            popupWindow.setContentView(layout);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(TripsDetailsActivity.this, 1.0f);
                }
            });

        }
        // TripLL only supplies the window token; the popup sits at the bottom of the screen.
        popupWindow.showAtLocation(TripLL, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(this, 0.8f);
    }

    /**
     * Registered in onMapReady but takes no action.
     */
    @Override
    public void onCameraIdle() {
    }

    /**
     * Parses the response with Gson into DetailsNewBean. Any exception, including a null obj or
     * unparseable coordinates further down, is caught and shows a generic load error. On status 0
     * it fills the views, starts the zone load, places the start and end markers and draws the
     * track, in that order.
     */
    private void showDetails(String response) {
        Gson gson = new Gson();

        try {
            DetailsNewBean bean = gson.fromJson(response, DetailsNewBean.class);
            DetailsNewBean.ObjBean data = bean.getObj();
            if (bean.getStatus() == 0) {
                if (data.getParkingStatus() == 5) {
                    mTrip.setVisibility(View.VISIBLE);
                    mTrip.setText(statusText);
                } else {
                    if (mTrip.getVisibility() == View.VISIBLE)
                        mTrip.setVisibility(View.GONE);
                }

                // The out-of-zone notice is only ever made visible here, never hidden.
                if (data.getIsOutGeofencing() == 1) {
                    mTripOutGeofencing.setVisibility(View.VISIBLE);
                }

                // The zone load runs in the background while the rest of this method fills the
                // views.
                loadGeoFence(1);


                Picasso.with(this).load(data.getImageAddressURL())
                        .into(mImg);
                mName.setText(data.getNickName());
                mBikeNumber.setText(data.getBikeInfoLicense() + "");
                bikeLicense = data.getBikeInfoLicense();
                double cyclingRecordsMoneySpent = data.getCyclingRecordsMoneySpent();
                double cyclingRecordsDiscountPrice = data.getCyclingRecordsDiscountPrice();
                double cyclingRecordsDiscounts = data.getCyclingRecordsDiscounts();
                // Zero amounts print as "0" or "$ 0" instead of "0.0". Other values use Java's
                // default double text, so 2.5 shows as "$ 2.5".
                if (cyclingRecordsDiscountPrice == 0.0) {
                    mMoney.setText("0");
                } else {
                    mMoney.setText(cyclingRecordsDiscountPrice + "");
                }
                if (cyclingRecordsMoneySpent == 0.0) {
                    mTotalCost.setText("$ 0");
                } else {
                    mTotalCost.setText("$ " + cyclingRecordsMoneySpent);
                }
                if (cyclingRecordsDiscounts == 0.0) {
                    mDiscounts.setText("$ 0");
                } else {
                    mDiscounts.setText("$ " + cyclingRecordsDiscounts);
                }
                mTime.setText(data.getCyclingRecordsTimeSpent() + "");
                String carbon = data.getCyclingRecordsDischarge();
                mCarbon.setText(carbon);
                String calories = data.getCyclingRecordsHeat();
                mCalories.setText(calories);
                startTime = data.getStartTime();
                endTime = data.getEndTime();
                addStartEndMarkers(data);
                List<DetailsNewBean.ArrayBean> array = bean.getArray();
                drawTrack(array); //绘制轨迹线
            } else {
                showMessage(bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getString(R.string.ca));
        }
    }


    /**
     * Coordinates arrive as strings. If one end cannot be parsed, the other end's coordinates are
     * used for both, so both markers sit on one point, the distance is 0 and moveCameraToFit picks
     * 21, shown at the cap of 17. If neither end parses, the exception reaches the catch in
     * showDetails.
     */
    private void addStartEndMarkers(DetailsNewBean.ObjBean data) {
        String startLon = data.getStartCoordinatesLongitude();
        String startLat = data.getStartCoordinatesDimension();

        String destLat = data.getEndCoordinatesDimension();
        String destLon = data.getEndCoordinatesLongitude();

        // 坐标无法解析时改用另一端的坐标
        LatLng startP = null;
        try {
            startP = new LatLng(Double.valueOf(startLat), Double.valueOf(startLon));
        } catch (Exception e) {
            startP = new LatLng(Double.valueOf(destLat), Double.valueOf(destLon));
        }

        LatLng destinationPosition = null;
        try {
            destinationPosition = new LatLng(Double.valueOf(destLat), Double.valueOf(destLon));
        } catch (Exception e) {
            destinationPosition = new LatLng(Double.valueOf(startLat), Double.valueOf(startLon));
        }

        // 添加起点标记
        map.addMarker(new MarkerOptions().position(startP)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vw))));


        // 目标位置
        // 添加终点标记
        map.addMarker(new MarkerOptions().position(destinationPosition)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rt))));

        // Zoom in to fit both markers

        moveCameraToFit(startP, destinationPosition);


    }

    /**
     * An empty track returns with nothing drawn, after the markers are already placed. The points
     * are simplified by Douglas with the arguments 20 and 2000, and LineSplit splits the result
     * for the direction arrows. The same simplified points form the polyline, so the arrows and
     * the line follow one path. zIndex 1 puts the line above the zone polygons, which keep the
     * default of 0.
     */
    private void drawTrack(List<DetailsNewBean.ArrayBean> array) {
        if (array.size() <= 0)
            return;
        ArrayList<LatLng> coordinateList = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            coordinateList.add(new LatLng(Double.valueOf(array.get(i).getLat()), Double.valueOf(array.get(i).getLon())));
        }
        // 使用道格拉斯-普克算法简化轨迹
        Douglas douglas = new Douglas(coordinateList, 20, 2000);
        ArrayList<LatLng> simplifiedTrack = douglas.compress();
        // 拆分折线并绘制方向箭头
        LineSplit lineSplit = new LineSplit(simplifiedTrack);
        MarkUnit.drawArrow(lineSplit.split(), map);

        PolylineOptions mPolyOptions = new PolylineOptions();
        mPolyOptions.addAll(simplifiedTrack);
        mPolyOptions.width(20);
        mPolyOptions.color(Color.parseColor("#242424"));//黑色
        mPolyOptions.startCap(new RoundCap()); //线段开始画带圆头的
        mPolyOptions.endCap(new RoundCap()); //线段结束画带圆头的
        mPolyOptions.zIndex(1);
        map.addPolyline(mPolyOptions);
    }

    /**
     * Each tap flips between showPanels and hidePanels; the zone styling is not touched.
     */
    @Override
    public void onMapClick(LatLng latLng) {

        if (!zonesVisible) {
            zonesVisible = true;
            showPanels();

        } else {
            zonesVisible = false;
            hidePanels();

        }

    }

    /**
     * Scales the bottom layout and both trip notices vertically from 0 to full height over 500 ms,
     * with the three animators running side by side. Views that are GONE still animate but stay
     * unseen.
     */
    private void showPanels() {
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(bottomLL, "scaleY", 0.0f, 1.0f);
        scaleYAnimator.setDuration(500);
        scaleYAnimator.start();

        // 创建缩放的动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTrip, "scaleY", 0f, 1f);
        scaleY.setDuration(500); // 动画时长
        // 同时播放动画
        scaleY.start();

        // 创建缩放的动画
        ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(mTripOutGeofencing, "scaleY", 0f, 1f);
        scaleYOut.setDuration(500); // 动画时长
        // 同时播放动画
        scaleYOut.start();
    }

    /**
     * Mirror of showPanels, scaling from 1 to 0. The views keep their visibility and layout space,
     * and only their drawn height collapses.
     */
    private void hidePanels() {

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(bottomLL, "scaleY", 1.0f, 0.0f);
        scaleYAnimator.setDuration(500);
        scaleYAnimator.start();

        // 创建缩放的动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTrip, "scaleY", 1f, 0f);
        scaleY.setDuration(500); // 动画时长
        // 同时播放动画
        scaleY.start();
        // 创建缩放的动画
        ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(mTripOutGeofencing, "scaleY", 1f, 0f);
        scaleYOut.setDuration(500); // 动画时长
        // 同时播放动画
        scaleYOut.start();
    }
}
