/*
 * Wallet screen that shows the user's rent balance, pass maturity and coupon count from a remote
 * endpoint and opens WalletdetailActivity, WalletTopUp, MonthlyCard or CouponActivity on tap.
 * initData reads a launch mode from the intent, initViews sets the title and shows the more icon,
 * and onViewReady starts the network request whose callback writes into the bound text views. Both
 * the back icon and the hardware back key go through goBack, which either finishes or opens
 * MainActivity depending on that mode.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import app.net.callback.BaseJsonCallback;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.walletbean;
import com.usmeew.ume.R;

public class WAlletActivity extends baseActivity {

    /**
     * Launch mode from the intent extra "type"; 0, also the value when the extra is absent, means
     * finish on back, and any other value means open MainActivity.
     */
    private int type;
    /**
     * The annotated fields are filled by WAlletActivity_ViewBinding and nulled by its unbind, so
     * they are usable only between those two calls.
     */
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.ba)
    ImageView mMore;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.er)
    RelativeLayout balanceLl;
    @BindView(R.id.es)
    TextView mBalanceTv;
    @BindView(R.id.v3)
    RelativeLayout sgPassLl;
    @BindView(R.id.v4)
    TextView mSgPassTv;
    @BindView(R.id.i9)
    RelativeLayout couponLl;
    @BindView(R.id.i_)
    TextView mCouponTv;

    private void goBack()
    {
        // For example, type 0 finishes and returns to the screen below in the back stack, while
        // type 1 navigates to MainActivity instead.
        if (type == 0)
            finish();
        else
            navigateTo(MainActivity.class);
    }

    private void loadWalletInfo(String id){
        GetRequest getRequest=OkGo.get("https://api.service.example/api/v2/Record/Index");
        // The user id is sent as the UserInfoID query parameter, and the callback receives the
        // parsed response body as a walletbean.
        getRequest.params("UserInfoID",id);
        getRequest.execute(new BaseJsonCallback<walletbean>() {
            @Override
            public void onSuccess(Response<walletbean> response) {
                walletbean wallet=response.body();
                // Only status 0 fills the views; any other status shows the response's msg text
                // and leaves the views unchanged.
                if(wallet.getStatus()==0){
                    walletbean.ObjBean bean=wallet.getObj();
                    // Values are joined into strings, e.g. a rent balance of 12.5 shows "$12.5"
                    // and a pass maturity value is shown exactly as returned.
                    mBalanceTv.setText("$"+bean.getRentBalance());
                    mSgPassTv.setText(""+bean.getPassMaturity());
                    // A zero coupon count shows the word none; a count of 3 shows "3".
                    if(bean.getCount()==0){
                        mCouponTv.setText("none");
                    }else{
                        mCouponTv.setText(""+bean.getCount());
                    }
                } else{
                    showMessage(wallet.getMsg());
                }
            }
        });
    }



    @Override
    public void onViewReady() {
        super.onViewReady();

        // Each call of onViewReady sends a new request for the current user id, so the figures are
        // fetched again every time.
        String id = GMApplication.getUserInfoId();

        loadWalletInfo(id);

    }

    @OnClick({R.id.k2, R.id.ba, R.id.er, R.id.v3, R.id.i9})
    public void onViewClicked(View view)
    {
        // When markOnce returns true for this id the click is dropped; this check comes on top of
        // the debouncing in the binding's listeners.
        if (clickFilter.markOnce(view.getId()))
            return;

        switch (view.getId())
        {
            // The back icon and the hardware back key share goBack, so both leave the screen the
            // same way.
            case R.id.k2:
                goBack();
                break;
            case R.id.ba:
                navigateTo(WalletdetailActivity.class);
                break;
            case R.id.er:
                navigateTo(WalletTopUp.class);
                break;
            case R.id.v3:
                navigateTo(MonthlyCard.class);
                break;
            case R.id.i9:
                navigateTo(CouponActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gc;
    }

    @Override
    protected void initViews() {
        mTitle.setText(R.string.ao);
        mMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, the plain-finish mode that goBack checks.
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled; repeats and other keys get the
        // default handling. Returning true keeps the default back action from also finishing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
