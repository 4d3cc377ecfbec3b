/*
 * Row view for one selectable coupon: createView inflates layout g_ and caches a text view and its
 * container, and onBindData builds a small HTML snippet from the coupon's end time and sponsoring
 * company, picks the container background by coupon type, and renders the snippet as styled text.
 * The constructor also keeps the given context in appContext.
 */
package app.wallet.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.CouponBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class CouponHolder extends BaseViewHolder<CouponBean.SelectCouponInfoBean> {
    TextView couponText;
    private RelativeLayout couponLayout;
    private final Context appContext;

    public CouponHolder(Context context, ViewGroup parent, HolderListAdapter<CouponBean.SelectCouponInfoBean> holderListAdapter, int position, CouponBean.SelectCouponInfoBean data) {
        super(context, parent, holderListAdapter, position, data);
        this.appContext = context;
    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.g_);
        couponText = view.findViewById(R.id.d2);
        couponLayout = view.findViewById(R.id.zy);
        return view;
    }

    @Override
    protected void onBindData(CouponBean.SelectCouponInfoBean data, int position) {

        int couponType = data.getCouponType();
        String time = data.getCouponInfoTimeEnd();
        // Show date and time separated by a space instead of "T"
        if (time.contains("T")) {
            time = time.replace("T", " ");
        }
        String companyName = data.getCompanyName();
        String s;
        // Both branches build the same text; only the background differs, with type 1 using
        // drawable t5 and every other type using sj.
        if (couponType != 1) {
            s = "Coupon valid till <strong><font size=14>" + time + "</font></strong><br />" +
                    "Sponsored By " + companyName;
            couponLayout.setBackground(CommonUtils.getDrawableRes(R.drawable.sj));

        } else {
            s = "Coupon valid till <strong><font size=14>" + time + "</font></strong><br />" +
                    "Sponsored By " + companyName;
            couponLayout.setBackground(CommonUtils.getDrawableRes(R.drawable.t5));
        }
        // From API level N on, fromHtml takes a flags argument and legacy mode is requested; older
        // levels only offer the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            couponText.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
        } else {
            Spanned spanned = Html.fromHtml(s);
            if (spanned != null) {
                couponText.setText(spanned);
            }
        }
    }

}
