/*
 * Shows a map of service zones and, for a single ride, its start point, end point and route. Once
 * the asynchronous map is ready, the activity centers on the last saved coordinates and fetches
 * zone polygons from a geofence query endpoint. Each zone is drawn as a shaded polygon with a text
 * label at its center. The requestRecord and parseRecord path loads a ride by its record ID from
 * the intent bundle, places start and end markers, zooms to fit them and draws a simplified route
 * line with arrows. The map, zones, markers and polygons fields are shared by these steps and only
 * become usable after onMapReady. A help popup forwards the ride's license, times and record ID to
 * the feedback or fare-error screens.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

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
import com.braranor.ye.zhen.Dialog.VoidDialog;
import com.braranor.ye.zhen.MapHandle.Douglas;
import com.braranor.ye.zhen.MapHandle.LineSplit;
import com.braranor.ye.zhen.MapHandle.MarkUnit;
import com.braranor.ye.zhen.activity.Feedback.CMoreActivity;
import com.braranor.ye.zhen.activity.Trips.TripFareErrorActivity;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.DetailsNewBean;
import com.braranor.ye.zhen.bean.drawMapBean;
import com.braranor.ye.zhen.bean.drawMapHelpBean;
import com.braranor.ye.zhen.utils.MapGeometry;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import app.net.callback.BaseJsonCallback;
import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeofenceActivity extends baseActivity implements OnMapReadyCallback, View.OnClickListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.yd)
    TextView mTvBitmap;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.iu)
    TextView im_help;
    @BindView(R.id.cu)
    LinearLayout TripLL;
    @BindView(R.id.cs)
    TextView mTrip;
    @BindView(R.id.cv)
    TextView mTripOutGeofencing;

    String inLabel = "in";
    /**
     * On message 111, if the activity is finishing, this shows the one-shot text stored under the
     * preference key "dialog" and clears it on confirm. Otherwise it reposts itself one second
     * later, so the check repeats until the activity finishes. onDestroy removes pending messages,
     * which ends the loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                if (isFinishing()) {
                    String dialog = PreferenceUtils.getString(GMApplication.getAppContext(), "dialog", "");
                    if (!TextUtils.isEmpty(dialog)) {
                        VoidDialog myDialog = new VoidDialog(GeofenceActivity.this, dialog);
                        myDialog.setConfirmListener(new VoidDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(VoidDialog dialog) {
                                PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", "");
                                dialog.dismiss();
                            }
                        });
                        myDialog.show();
                    }

                } else {
                    handler.sendEmptyMessageDelayed(111, 1000);
                }
            }
        }
    };

    private GoogleMap map;
    /**
     * Holds the parsed zone geometry. drawZones creates one polygon and one label marker per zone
     * in the same loop, so index i of markers and of polygons refers to the same zone, and
     * setZoneVisible relies on that.
     */
    private List<drawMapHelpBean> zones;
    private List<Marker> markers;
    private List<Polygon> polygons;
    private CameraPosition.Builder cameraBuilder;
    /**
     * Alternates on each map tap: true means the trip banners have just been collapsed, false
     * means they have been expanded again.
     */
    private boolean tapToggled = false;

    /**
     * drawZones flips this value, but enableZoneDisplay then forces it to false, so after every
     * draw it ends up false.
     */
    private boolean greenZoneOn = true;
    private float zoomLevel = 15;
    private LatLng center = null;
    private PopupWindow popup;
    /**
     * These four values are filled by parseRecord and requestRecord and forwarded by onClick.
     * Until a record loads they hold null or 0.
     */
    private String bikeLicense;
    private long startTime;
    private long endTime;
    private String recordId;
    private double lastDistance;

    @Override
    public int getLayoutId() {
        return R.layout.ca;
    }

    @Override
    protected void initData() throws IOException {
        title.setText("What is Green Zone?");
        im_help.setText(R.string.j2);
        helpText = GeofenceActivity.this.getString(R.string.cv);
        im_help.setVisibility(View.GONE);

        try {
            String dialog = PreferenceUtils.getString(GMApplication.getAppContext(), "dialog", "");
            if (!TextUtils.isEmpty(dialog)) {
                VoidDialog myDialog = new VoidDialog(this, dialog);
                myDialog.setConfirmListener(new VoidDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(VoidDialog dialog) {
                        dialog.dismiss();
                    }
                });
                // The preference is cleared in the dismiss listener, not in onConfirm. Because
                // confirm itself dismisses, the message is consumed however the dialog closes,
                // including back press, so it is never shown twice.
                myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", "");
                    }
                });
                myDialog.show();
            }
        } catch (NullPointerException e) {
            ExceptionReporter.reportException("GeofenceActivity", "setTime", "SharedPreUtil getString null");
        }
    }

    @Override
    protected void initViews() {
        // getMapAsync calls onMapReady later. Until then map is null, which is why drawZones
        // returns early on a null map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.p8);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setMaxZoomPreference(17);
        this.map.getUiSettings().setZoomControlsEnabled(false);
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomGesturesEnabled(false);
        map.setOnMapClickListener((GoogleMap.OnMapClickListener) this);
        map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        // The fetch runs on a worker thread. Its response handler clears and fills zones, and
        // drawZones clears markers and polygons. All three lists are created just below.
        loadGeoFences(1);
        mTripOutGeofencing.setVisibility(View.VISIBLE);
        zones = new ArrayList<>();
        markers = new ArrayList<>();
        polygons = new ArrayList<>();
        // Saved coordinates are stored as strings, and fixed fallback values apply when none were
        // saved. Double.valueOf throws NumberFormatException if a stored value is not numeric.
        String long2 = PreferenceUtils.getString(GMApplication.getAppContext(), "longitude", "103.9091167");
        String lati = PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "1.3025082");
        LatLng HomeLatLng = new LatLng(Double.valueOf(lati), Double.valueOf(long2));
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(HomeLatLng, 15));

    }

    /**
     * Picks a zoom level from the straight-line distance in meters between the two points, one
     * level coarser per threshold band. For example, 350 m falls in the "at most 500" band and
     * gives 16, while 12 km exceeds every band and gives 11. The camera centers on the end point,
     * not the midpoint.
     */
    private void zoomToBounds(LatLng start, LatLng end) {
        double distance = measureDistance(start, end);

        int zoomLevel;
        if (distance <= 10) {
            zoomLevel = 21; // 极近距离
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
            zoomLevel = 11; // 最大缩小
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(end, zoomLevel));
    }

    /**
     * Sends AreaType as a query parameter from a new thread. On status 0 the callback rebuilds
     * zones from the response and redraws. Any other status shows the server's message as a toast.
     */
    public void loadGeoFences(final int AreaType) {
        Thread t2 = new Thread(new Runnable() {

            @Override
            public void run() {
                synchronized (this) {
                    GetRequest geofence = (GetRequest) OkGo
                            .get("https://api.bikeshare.example/api/GeoFence/QueryGeoFence")
                            .params("AreaType", AreaType);
                    {
                        geofence.execute(new BaseJsonCallback<drawMapBean>() {
                            @Override
                            public void onSuccess(Response<drawMapBean> response) {
                                drawMapBean bean = response.body();
                                if (bean.getStatus() == 0) {
                                    // Clearing first makes a repeated fetch replace the zone list
                                    // rather than append to it.
                                    GeofenceActivity.this.zones.clear();
                                    List<drawMapBean.ArrayBean> array = bean.getArray();
                                    for (int i = 0; i < array.size(); i++) {
                                        List<LatLng> x = new ArrayList<>();
                                        List<String> latId = new ArrayList<>();
                                        //取出一个列表
                                        drawMapBean.ArrayBean arrayBean = array.get(i);
                                        List<drawMapBean.ArrayBean.AreaDataBean> areaData = arrayBean.getAreaData();
                                        for (int j = 0; j < areaData.size(); j++) {
                                            //点经纬度
                                            double latitude = Double.valueOf(areaData.get(j).getLat()).doubleValue();
                                            double longitude = Double.valueOf(areaData.get(j).getLng()).doubleValue();
                                            x.add(new LatLng(latitude, longitude));
                                            latId.add(areaData.get(j).getLocationID());
                                        }

                                        String areaName = arrayBean.getAreaName();
                                        // Two parts of the area name are derived by MapGeometry
                                        // helpers and stored next to the raw name, the point list
                                        // and the per-point location IDs.
                                        String s1 = MapGeometry.removePrefixUntilDash(areaName);
                                        String s2 = MapGeometry.extractBetweenUnderscoreAndDash(areaName);

                                        GeofenceActivity.this.zones.add(new drawMapHelpBean(x, latId, s1, s2, arrayBean.getAreaType(), areaName));
                                    }
                                    drawZones();
                                } else {
                                    showToast(bean.getMsg());
                                }
                            }

                        });
                    }

                }
            }
        });
        t2.start();
    }


    /**
     * Does nothing until both the map and the zone list exist. For each zone it adds a polygon
     * with a 15 px stroke and a gray fill, then a label marker at the zone's center. It finishes
     * by restyling every zone to the visible tint.
     */
    public void drawZones() {
        if (this.map == null) {
            return;
        }
        if (this.zones == null) {
            return;
        }
        markers.clear();
        polygons.clear();
        for (int i = 0; i < this.zones.size(); i++) {
            //点的经纬度列表
            List<LatLng> zone = this.zones.get(i).getLatLngList();
            Polygon polygon = this.map.addPolygon(new PolygonOptions()
                    .addAll(zone) //画这个点
                    .strokeWidth(15.0F)//多边形的宽度
                    .fillColor(Color.rgb(211, 211, 211)));
            polygons.add(polygon);
            addZoneLabel(zone, "GREEN ZONE");//在区域中心标记

        }
        // The flip is overridden right away: enableZoneDisplay sets greenZoneOn to false and calls
        // setZoneVisible(true), and the next line repeats that call. The net result is greenZoneOn
        // false and every zone shown tinted.
        this.greenZoneOn = !this.greenZoneOn;
        this.enableZoneDisplay();
        setZoneVisible(true);
    }

    private void enableZoneDisplay() {
        greenZoneOn = false;
        setZoneVisible(true);
    }

    @OnClick({R.id.k2, R.id.iu})
    public void onViewClicked(View view) {
        // If clickFilter.markOnce returns true for this view id, the click is dropped before any
        // action runs.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();

                break;
            case R.id.iu:
                showPopup();
                break;
        }
    }

    /**
     * Builds the popup on first use and reuses it afterwards. The transparent background, together
     * with focusable and outside-touchable, lets a tap outside or the back key dismiss it. While
     * it is shown the window is dimmed to 0.8, and the dismiss listener restores it to 1.
     */
    private void showPopup() {
        if (popup == null) {
            popup = new PopupWindow(this);
            View view = LinearLayout.inflate(this, R.layout.fg, null);
            view.findViewById(R.id.ct).setOnClickListener(this);
            view.findViewById(R.id.ba).setOnClickListener(this);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//        设置弹出窗体的背景
            popup.setBackgroundDrawable(new ColorDrawable(0x0));
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setAnimationStyle(R.style.fi);
            popup.setContentView(view);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(GeofenceActivity.this, 1f);
                }
            });
        }
        // TripLL only supplies the window token. Gravity.BOTTOM with zero offsets places the popup
        // at the bottom edge of the window.
        popup.showAtLocation(TripLL, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(GeofenceActivity.this, 0.8f);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.e:
                break;

            case R.id.ba:
                navigateToWithString(CMoreActivity.class, "BikeNumber", bikeLicense);
                popup.dismiss();
                break;
            case R.id.ct:
                Intent intent = new Intent(this, TripFareErrorActivity.class);
                // The receiving screen reads these extras by name, so the keys, including
                // "starTime", must stay exactly as written. Times and record ID are 0 or null if
                // no record was loaded.
                intent.putExtra("starTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("CyclingRecordsID", recordId);
                startActivity(intent);
                popup.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all messages stops the one-second repost loop in handler, so it no longer runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (!tapToggled) {
            tapToggled = true;
            scaleOut();
        } else {
            tapToggled = false;
            scaleIn();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker behavior in place, which moves the
        // camera to the marker and opens its info window if it has one.
        return false;
    }

    private void addZoneLabel(List<LatLng> points, String zone) {
        // The same mTvBitmap view is reused for every label. Its text is set and then rendered to
        // a bitmap, so each marker keeps a snapshot taken at this moment.
        LatLng lng = MapGeometry.getCenter(points);
        this.mTvBitmap.setText(zone);

        Marker centerLabel = this.map.addMarker(new MarkerOptions()
                .position(lng)
                .icon(BitmapDescriptorFactory.fromBitmap(MapGeometry.viewToBitmap(this.mTvBitmap))));
        this.markers.add(centerLabel);
    }

    private void setZoneVisible(boolean visible) {
        // Loops over markers and indexes polygons with the same i, relying on the two lists being
        // aligned. Visible means a translucent green fill (alpha 50 of 255) with a gray stroke.
        // Hidden makes fill and stroke fully transparent while the polygons stay on the map.
        if (this.markers == null) {
            return;
        }
        for (int i = 0; i < this.markers.size(); i++) {
            this.markers.get(i).setVisible(visible);
            if (visible) {
                this.polygons.get(i).setFillColor(Color.argb(50, 153, 204, 51));
                this.polygons.get(i).setStrokeColor(Color.rgb(211, 211, 211));

            } else {
                polygons.get(i).setFillColor(Color.argb(0, 255, 255, 255));
                polygons.get(i).setStrokeColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    private void requestRecord() {
        // Requires a "Bundle" extra holding a non-empty "CyclingRecordsID". Otherwise it shows a
        // toast and closes the screen. The record ID is then posted, and the raw response string
        // goes to parseRecord.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("Bundle");
        if (bundle == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }
        recordId = bundle.getString("CyclingRecordsID");
        if (TextUtils.isEmpty(recordId)) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }

        PostRequest swap = (PostRequest) OkGo
                .post("https://api.bikeshare.example/api/CyclingRecords/LookCyclingRecords")
                .params("CyclingRecordsID", recordId);
        {
            swap.execute(new StringCallback() {


                @Override
                public void onSuccess(Response<String> response) {
                    parseRecord(response.body());
                }
            });
        }

    }


    private void parseRecord(String data) {
        // A non-zero status shows the server message and stops. Any exception, such as malformed
        // JSON, a null body or an unparsable coordinate, is caught here, so the remaining steps
        // are skipped. Otherwise the steps run in order: the geofencing banner, a zone refetch,
        // storing the license and times for the popup, the endpoint markers with zoom, and finally
        // the route.
        Gson gson = new Gson();
        try {
            DetailsNewBean detailsBean = gson.fromJson(data, DetailsNewBean.class);
            DetailsNewBean.ObjBean obj = detailsBean.getObj();
            if (detailsBean.getStatus() != 0) {
                showToast(detailsBean.getMsg());
                return;
            }
            obj.getParkingStatus();
            int isOutGeofencing = obj.getIsOutGeofencing();
            // Only the value 1 changes visibility. Other values leave the banner as it is, and
            // onMapReady has already made it visible.
            if (isOutGeofencing == 1) {
                mTripOutGeofencing.setVisibility(View.VISIBLE);
            }
            loadGeoFences(1);
            bikeLicense = obj.getBikeInfoLicense();
            obj.getCyclingRecordsMoneySpent();
            obj.getCyclingRecordsDiscountPrice();
            obj.getCyclingRecordsDiscounts();
            startTime = obj.getStartTime();
            endTime = obj.getEndTime();
            addStartEndMarkers(obj);
            List<DetailsNewBean.ArrayBean> array = detailsBean.getArray();
            drawRoute(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both endpoints arrive as strings, and the "Dimension" fields are used as latitude. If one
     * endpoint fails to parse, the other is used for both markers, which gives distance 0 and zoom
     * 21, held to 17 by the cap. If both fail, the fallback throws into parseRecord's catch.
     */
    private void addStartEndMarkers(DetailsNewBean.ObjBean obj) {
        String startLng = obj.getStartCoordinatesLongitude();
        String startDim = obj.getStartCoordinatesDimension();
        String endrDim = obj.getEndCoordinatesDimension();
        String endLng = obj.getEndCoordinatesLongitude();
        LatLng from, to;
        try {
            from = new LatLng(Double.valueOf(startDim), Double.valueOf(startLng));
        } catch (Exception e) {
            from = new LatLng(Double.valueOf(endrDim), Double.valueOf(endLng));
        }
        try {
            to = new LatLng(Double.valueOf(endrDim), Double.valueOf(endLng));
        } catch (Exception e) {
            to = new LatLng(Double.valueOf(startDim), Double.valueOf(startLng));
        }

        map.addMarker(new MarkerOptions().position(from).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.vw))));
        map.addMarker(new MarkerOptions().position(to).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rt))));
        zoomToBounds(from, to);
    }

    /**
     * Location.distanceBetween writes the great-circle distance in meters into results[0]. A
     * one-element array asks for the distance only, without bearings.
     */
    public double measureDistance(LatLng latLng1, LatLng latLng2) {
        float[] results = new float[1];
        Location.distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, results);
        return results[0];
    }

    /**
     * Changes the alpha of the whole window. 1f is fully opaque and 0.8f lets the map show through
     * dimmed.
     */
    public void setWindowAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Returns on an empty point list. The route's point strings are parsed in order, so an
     * unparsable value throws to parseRecord's catch.
     */
    private void drawRoute(List<DetailsNewBean.ArrayBean> array) {
        if (array.size() <= 0) {
            return;
        }
        ArrayList<LatLng> polylines = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            String lat = array.get(i).getLat();
            String lon = array.get(i).getLon();
            LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
            polylines.add(latLng);
        }
        // The single simplified list feeds both the arrow markers and the polyline, so the arrows
        // sit on the same vertices as the drawn line.
        Douglas douglas = new Douglas(polylines, 20, 2 * 1000.0);
        ArrayList<LatLng> compressed = douglas.compress();
        ArrayList<LatLng> strPostPointF = compressed;
        LineSplit lineSplit = new LineSplit(strPostPointF);
        MarkUnit.drawArrow(lineSplit.split(), map);
        //加载路线
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(compressed);
        polylineOptions.width(20);
        polylineOptions.color(Color.parseColor("#242424"));
        polylineOptions.startCap(new RoundCap());
        polylineOptions.endCap(new RoundCap());
        // Polygons default to zIndex 0, so zIndex 1 draws the route above the zone shading.
        polylineOptions.zIndex(1);
        map.addPolyline(polylineOptions);

    }

    //scale in scale out 动画
    private void scaleIn() {
        // Each call starts new 500 ms animators from scale 0, regardless of the banners' current
        // scale.
        ObjectAnimator view1 = ObjectAnimator.ofFloat(mTrip, "scaleY", 0, 1);
        view1.setDuration(500);
        view1.start();
        ObjectAnimator view2 = ObjectAnimator.ofFloat(mTripOutGeofencing, "scaleY", 0, 1);
        view2.setDuration(500);
        view2.start();
    }

    private void scaleOut() {
        // Scaling Y to 0 hides the banners visually, but they still take up their layout space.
        ObjectAnimator view1 = ObjectAnimator.ofFloat(mTrip, "scaleY", 1, 0);
        view1.setDuration(500);
        view1.start();
        ObjectAnimator view2 = ObjectAnimator.ofFloat(mTripOutGeofencing, "scaleY", 1, 0);
        view2.setDuration(500);
        view2.start();


    }

    /**
     * Set in initData from a string resource.
     */
    private String helpText;
}
