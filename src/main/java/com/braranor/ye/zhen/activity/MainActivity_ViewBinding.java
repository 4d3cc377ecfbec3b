/*
 * Connects the views of an inflated layout to the matching fields of a MainActivity and sends
 * their clicks to that activity. The constructor looks up each view by resource id, checks its
 * type, stores it on the target, and gives every clickable view a debounced listener that calls
 * target.onViewClicked(v). The binding keeps its own reference to each view it gave a listener, so
 * unbind() can still reach those views after it has nulled the target's fields. The constructor
 * must run once on the UI thread after the layout exists, and unbind() may run only once after
 * that.
 */
package com.braranor.ye.zhen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braranor.ye.zhen.utils.CircleImageView;
import com.braranor.ye.zhen.view.MyLinearLayout;
import com.braranor.ye.zhen.view.ScaleBarView.MapScaleView;
import com.usmeew.ume.R;

/**
 * The generic bound lets the binding write straight into the fields of MainActivity or a subclass,
 * so those fields must not be private.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; unbind() checks it to reject a second call.
   */
  protected T activity;

  /**
   * Each of these fields holds one view that got a click listener, so unbind() can remove the
   * listener after the target's own field for that view has been nulled.
   */
  private View viewIvHeader2;

  private View viewMyLocation;

  private View viewFankui;

  private View viewTwoDimensionCode;

  private View viewOpenCeBian;

  private View viewOpenCeBianImg;

  private View viewNavCloseThis;

  private View viewNavVoiceLl;

  private View viewNavLookAll;

  private View viewNavSetting;

  private View viewCeMonthlyImg;

  private View viewGoogleGmsTv;

  private View viewGoogleVendingTv;

  private View viewGoogleMapTv;

  private View viewMapRefresh;

  private View viewSetting;

  private View viewPurchase;

  private View viewMapUp;

  private View viewMapDown;

  private View viewUserGuide;

  /**
   * Runs on the UI thread because it touches views and installs listeners. Lookups run in a fixed
   * order and throw at the first missing or wrongly typed view: if the layout has no view with id
   * R.id.ne, findRequiredView throws an IllegalStateException naming "field 'mIvHeader' and method
   * 'onViewClicked'", and no later field gets bound.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    // Stored before any lookup so unbind() later clears this same target.
    activity = target;

    // One local is reused for every view that needs both a field and a listener, so each must be
    // read again before its own steps.
    View view;
    // The description string goes only into the exception message, naming both the field and the
    // handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.ne, "field 'mIvHeader' and method 'onViewClicked'");
    // castView throws instead of returning null when the found view is not a CircleImageView, so
    // the field is never left holding a view of the wrong class.
    target.mIvHeader = Utils.castView(view, R.id.ne, "field 'mIvHeader'", CircleImageView.class);
    // Kept apart from target.mIvHeader because unbind() nulls that field before it removes this
    // listener.
    viewIvHeader2 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a fast double tap leads to one onViewClicked call instead of
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view sends its clicks to this one method, and the view passed in is the
        // only thing that tells the calls apart.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no listener use findRequiredViewAsType, which does the
    // lookup and the type check in one call and throws in the same way on failure.
    target.woqu = Utils.findRequiredViewAsType(source, R.id.a07, "field 'woqu'", LinearLayout.class);
    target.mUerName = Utils.findRequiredViewAsType(source, R.id.cy, "field 'mUerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qt, "field 'mMyLocation' and method 'onViewClicked'");
    target.mMyLocation = Utils.castView(view, R.id.qt, "field 'mMyLocation'", ImageButton.class);
    viewMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.k3, "field 'mFankui' and method 'onViewClicked'");
    target.mFankui = Utils.castView(view, R.id.k3, "field 'mFankui'", ImageButton.class);
    viewFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.z7, "field 'mTwoDimensionCode' and method 'onViewClicked'");
    target.mTwoDimensionCode = Utils.castView(view, R.id.z7, "field 'mTwoDimensionCode'", RelativeLayout.class);
    viewTwoDimensionCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast target is the custom MyLinearLayout, so a plain LinearLayout at R.id.qw would fail
    // the type check even though it looks the same in the layout.
    target.mMyLl = Utils.findRequiredViewAsType(source, R.id.qw, "field 'mMyLl'", MyLinearLayout.class);
    target.mImgcenter = Utils.findRequiredViewAsType(source, R.id.mp, "field 'mImgcenter'", ImageView.class);
    target.mUnlock = Utils.findRequiredViewAsType(source, R.id.zf, "field 'mUnlock'", TextView.class);
    target.mNAVIGATION = Utils.findRequiredViewAsType(source, R.id.bc, "field 'mNAVIGATION'", TextView.class);
    target.mTvRidingNumber = Utils.findRequiredViewAsType(source, R.id.y8, "field 'mTvRidingNumber'", TextView.class);
    target.mTvRidingTime = Utils.findRequiredViewAsType(source, R.id.y_, "field 'mTvRidingTime'", TextView.class);
    target.mTvRidingPrice = Utils.findRequiredViewAsType(source, R.id.y9, "field 'mTvRidingPrice'", TextView.class);
    target.mLlRiding = Utils.findRequiredViewAsType(source, R.id.oj, "field 'mLlRiding'", LinearLayout.class);
    // Fields with capital or underscored names are bound the same way; the description string
    // quotes each field name exactly as written so error messages match the activity's
    // declarations.
    view = Utils.findRequiredView(source, R.id.bf, "field 'NavCloseThis' and method 'onViewClicked'");
    target.NavCloseThis = Utils.castView(view, R.id.bf, "field 'NavCloseThis'", ImageButton.class);
    viewNavCloseThis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // NavCloseVoice gets no listener, unlike Nav_Voice_LL bound below, so taps on it reach
    // onViewClicked only if the layout passes them on to a parent that has one.
    target.NavCloseVoice = Utils.findRequiredViewAsType(source, R.id.be, "field 'NavCloseVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bj, "field 'NavSetting' and method 'onViewClicked'");
    target.NavSetting = Utils.castView(view, R.id.bj, "field 'NavSetting'", ImageButton.class);
    viewNavSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bi, "field 'NavLookALL' and method 'onViewClicked'");
    target.NavLookALL = Utils.castView(view, R.id.bi, "field 'NavLookALL'", ImageButton.class);
    viewNavLookAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl, "field 'Nav_Voice_LL' and method 'onViewClicked'");
    target.Nav_Voice_LL = Utils.castView(view, R.id.bl, "field 'Nav_Voice_LL'", RelativeLayout.class);
    viewNavVoiceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Open_CeBian and mIvHeader are both cast to CircleImageView, and each gets its own listener
    // and its own stored reference.
    view = Utils.findRequiredView(source, R.id.bo, "field 'Open_CeBian' and method 'onViewClicked'");
    target.Open_CeBian = Utils.castView(view, R.id.bo, "field 'Open_CeBian'", CircleImageView.class);
    viewOpenCeBian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNavDirection = Utils.findRequiredViewAsType(source, R.id.iz, "field 'mNavDirection'", ImageView.class);
    target.mNavRoute = Utils.findRequiredViewAsType(source, R.id.c9, "field 'mNavRoute'", TextView.class);
    target.Route_Distance = Utils.findRequiredViewAsType(source, R.id.c_, "field 'Route_Distance'", TextView.class);
    target.Route_Distance_LL = Utils.findRequiredViewAsType(source, R.id.ca, "field 'Route_Distance_LL'", LinearLayout.class);
    target.Route_Distance_about = Utils.findRequiredViewAsType(source, R.id.cb, "field 'Route_Distance_about'", TextView.class);
    target.mNavDaoHangLL = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mNavDaoHangLL'", LinearLayout.class);
    target.MonthlyCard_NAME = Utils.findRequiredViewAsType(source, R.id.b_, "field 'MonthlyCard_NAME'", TextView.class);
    target.Open_CeBian_News = Utils.findRequiredViewAsType(source, R.id.br, "field 'Open_CeBian_News'", ImageView.class);
    // OpenCeBianImg is clickable while its container OpenCeBianLL, bound just after, gets only a
    // field.
    view = Utils.findRequiredView(source, R.id.bq, "field 'OpenCeBianImg' and method 'onViewClicked'");
    target.OpenCeBianImg = Utils.castView(view, R.id.bq, "field 'OpenCeBianImg'", ImageView.class);
    viewOpenCeBianImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.OpenCeBianLL = Utils.findRequiredViewAsType(source, R.id.bp, "field 'OpenCeBianLL'", RelativeLayout.class);
    target.monthlyCardLl = Utils.findRequiredViewAsType(source, R.id.pz, "field 'monthlyCardLl'", LinearLayout.class);
    target.outsideGeofencingLL = Utils.findRequiredViewAsType(source, R.id.rj, "field 'outsideGeofencingLL'", LinearLayout.class);
    // A TextView is accepted here, so any clickable text in the layout can act as this button.
    view = Utils.findRequiredView(source, R.id.t4, "field 'mPurchase' and method 'onViewClicked'");
    target.mPurchase = Utils.castView(view, R.id.t4, "field 'mPurchase'", TextView.class);
    viewPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gx, "field 'mCe_monthly_img' and method 'onViewClicked'");
    target.mCe_monthly_img = Utils.castView(view, R.id.gx, "field 'mCe_monthly_img'", ImageView.class);
    viewCeMonthlyImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Google-related image views bound here are fields only; only the three TextViews bound
    // next get click listeners.
    target.mNoGooglePlayLL = Utils.findRequiredViewAsType(source, R.id.bm, "field 'mNoGooglePlayLL'", LinearLayout.class);
    target.mGoogleGsfImg = Utils.findRequiredViewAsType(source, R.id.l4, "field 'mGoogleGsfImg'", ImageView.class);
    target.mGoogleGsfLoginImg = Utils.findRequiredViewAsType(source, R.id.l5, "field 'mGoogleGsfLoginImg'", ImageView.class);
    target.mGoogleGmsImg = Utils.findRequiredViewAsType(source, R.id.l2, "field 'mGoogleGmsImg'", ImageView.class);
    target.mGoogleVendingImg = Utils.findRequiredViewAsType(source, R.id.l8, "field 'mGoogleVendingImg'", ImageView.class);
    target.mGoogleMapImg = Utils.findRequiredViewAsType(source, R.id.l6, "field 'mGoogleMapImg'", ImageView.class);
    // Each of the next three text views sends its clicks to the same onViewClicked as the map and
    // navigation buttons.
    view = Utils.findRequiredView(source, R.id.l3, "field 'mGoogleGmsTv' and method 'onViewClicked'");
    target.mGoogleGmsTv = Utils.castView(view, R.id.l3, "field 'mGoogleGmsTv'", TextView.class);
    viewGoogleGmsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l9, "field 'mGoogleVendingTv' and method 'onViewClicked'");
    target.mGoogleVendingTv = Utils.castView(view, R.id.l9, "field 'mGoogleVendingTv'", TextView.class);
    viewGoogleVendingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l7, "field 'mGoogleMapTv' and method 'onViewClicked'");
    target.mGoogleMapTv = Utils.castView(view, R.id.l7, "field 'mGoogleMapTv'", TextView.class);
    viewGoogleMapTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding continues in the same pattern for mMapRefresh, setting and userGuide, and each keeps
    // its own reference for unbind().
    view = Utils.findRequiredView(source, R.id.p_, "field 'mMapRefresh' and method 'onViewClicked'");
    target.mMapRefresh = Utils.castView(view, R.id.p_, "field 'mMapRefresh'", TextView.class);
    viewMapRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.v2, "field 'setting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zk, "field 'userGuide' and method 'onViewClicked'");
    target.userGuide = Utils.castView(view, R.id.zk, "field 'userGuide'", TextView.class);
    viewUserGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mMonthlyCardLL is cast to TextView although its name ends in LL; the type check follows the
    // class given here, not the name.
    target.mBikeMsgLL = Utils.findRequiredViewAsType(source, R.id.f7, "field 'mBikeMsgLL'", LinearLayout.class);
    target.mBikeNormalMsgLL = Utils.findRequiredViewAsType(source, R.id.fb, "field 'mBikeNormalMsgLL'", LinearLayout.class);
    target.mMonthlyCardLL = Utils.findRequiredViewAsType(source, R.id.q0, "field 'mMonthlyCardLL'", TextView.class);
    target.bikeTypeTv = Utils.findRequiredViewAsType(source, R.id.fi, "field 'bikeTypeTv'", TextView.class);
    target.bikeTypeNumber = Utils.findRequiredViewAsType(source, R.id.fe, "field 'bikeTypeNumber'", TextView.class);
    target.bikeTypePrice = Utils.findRequiredViewAsType(source, R.id.fg, "field 'bikeTypePrice'", TextView.class);
    target.bikeNNumber = Utils.findRequiredViewAsType(source, R.id.f8, "field 'bikeNNumber'", TextView.class);
    target.bikeNNumberPrice = Utils.findRequiredViewAsType(source, R.id.f9, "field 'bikeNNumberPrice'", TextView.class);
    // mMapUp and mMapDown are LinearLayouts used as buttons; the listener sits on the container,
    // so a tap on any child that does not handle clicks itself still reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.pa, "field 'mMapUp' and method 'onViewClicked'");
    target.mMapUp = Utils.castView(view, R.id.pa, "field 'mMapUp'", LinearLayout.class);
    viewMapUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p9, "field 'mMapDown' and method 'onViewClicked'");
    target.mMapDown = Utils.castView(view, R.id.p9, "field 'mMapDown'", LinearLayout.class);
    viewMapDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups have no listeners; if either id is missing, every field and listener
    // set above stays in place because the exception stops the constructor here.
    target.mScaleView = Utils.findRequiredViewAsType(source, R.id.u4, "field 'mScaleView'", MapScaleView.class);
    target.mTvBitmap = Utils.findRequiredViewAsType(source, R.id.yd, "field 'mTvBitmap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = activity;
    // A second call finds activity already null and throws "Bindings already cleared." instead of
    // dereferencing the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity drop its hold on the view tree, so views used
    // after this point fail with a NullPointerException instead of acting on stale views.
    target.mIvHeader = null;
    target.woqu = null;
    target.mUerName = null;
    target.mMyLocation = null;
    target.mFankui = null;
    target.mTwoDimensionCode = null;
    target.mMyLl = null;
    target.mImgcenter = null;
    target.mUnlock = null;
    target.mNAVIGATION = null;
    target.mTvRidingNumber = null;
    target.mTvRidingTime = null;
    target.mTvRidingPrice = null;
    target.mLlRiding = null;
    target.NavCloseThis = null;
    target.NavCloseVoice = null;
    target.NavSetting = null;
    target.NavLookALL = null;
    target.Nav_Voice_LL = null;
    target.Open_CeBian = null;
    target.mNavDirection = null;
    target.mNavRoute = null;
    target.Route_Distance = null;
    target.Route_Distance_LL = null;
    target.Route_Distance_about = null;
    target.mNavDaoHangLL = null;
    target.MonthlyCard_NAME = null;
    target.Open_CeBian_News = null;
    target.OpenCeBianImg = null;
    target.OpenCeBianLL = null;
    target.monthlyCardLl = null;
    target.outsideGeofencingLL = null;
    target.mPurchase = null;
    target.mCe_monthly_img = null;
    target.mNoGooglePlayLL = null;
    target.mGoogleGsfImg = null;
    target.mGoogleGsfLoginImg = null;
    target.mGoogleGmsImg = null;
    target.mGoogleVendingImg = null;
    target.mGoogleMapImg = null;
    target.mGoogleGmsTv = null;
    target.mGoogleVendingTv = null;
    target.mGoogleMapTv = null;
    target.mMapRefresh = null;
    target.setting = null;
    target.userGuide = null;
    target.mBikeMsgLL = null;
    target.mBikeNormalMsgLL = null;
    target.mMonthlyCardLL = null;
    target.bikeTypeTv = null;
    target.bikeTypeNumber = null;
    target.bikeTypePrice = null;
    target.bikeNNumber = null;
    target.bikeNNumberPrice = null;
    target.mMapUp = null;
    target.mMapDown = null;
    target.mScaleView = null;
    target.mTvBitmap = null;

    // Listeners come off only after the target fields are cleared, which works because the
    // binding's own references still point at the views; each anonymous listener holds the target,
    // so leaving one in place would keep the activity reachable from its view.
    viewIvHeader2.setOnClickListener(null);
    viewIvHeader2 = null;
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewFankui.setOnClickListener(null);
    viewFankui = null;
    viewTwoDimensionCode.setOnClickListener(null);
    viewTwoDimensionCode = null;
    viewNavCloseThis.setOnClickListener(null);
    viewNavCloseThis = null;
    viewNavSetting.setOnClickListener(null);
    viewNavSetting = null;
    viewNavLookAll.setOnClickListener(null);
    viewNavLookAll = null;
    viewNavVoiceLl.setOnClickListener(null);
    viewNavVoiceLl = null;
    viewOpenCeBian.setOnClickListener(null);
    viewOpenCeBian = null;
    viewOpenCeBianImg.setOnClickListener(null);
    viewOpenCeBianImg = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewCeMonthlyImg.setOnClickListener(null);
    viewCeMonthlyImg = null;
    viewGoogleGmsTv.setOnClickListener(null);
    viewGoogleGmsTv = null;
    viewGoogleVendingTv.setOnClickListener(null);
    viewGoogleVendingTv = null;
    viewGoogleMapTv.setOnClickListener(null);
    viewGoogleMapTv = null;
    viewMapRefresh.setOnClickListener(null);
    viewMapRefresh = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewUserGuide.setOnClickListener(null);
    viewUserGuide = null;
    viewMapUp.setOnClickListener(null);
    viewMapUp = null;
    viewMapDown.setOnClickListener(null);
    viewMapDown = null;

    // Clearing activity last marks the binding as spent, and the check at the top of unbind()
    // relies on it.
    this.activity = null;
  }
}
