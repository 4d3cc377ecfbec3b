/*
 * Row view for one device in the user's list: createView inflates layout eq and caches a license
 * text view and a state icon, and onBindData shows the license and maps the device's state code to
 * an icon.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyDeviceListBean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class DeviceListHolder extends BaseViewHolder<MyDeviceListBean> {
    TextView licenseText;
    ImageView stateIcon;

    public DeviceListHolder(Context context, ViewGroup parent, HolderListAdapter<MyDeviceListBean> holderListAdapter, int position, MyDeviceListBean data) {
        super(context, parent, holderListAdapter, position, data);

    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.eq);
        licenseText = view.findViewById(R.id.f4);
        stateIcon = view.findViewById(R.id.f5);
        return view;
    }

    @Override
    protected void onBindData(MyDeviceListBean data, int position) {
        // Prefixing an empty string turns a null license into the text null.
        licenseText.setText("" + data.getBikeInfoLicense());

        // Icon for the device state; unlisted states use the default icon
        int drawbleResId;
        // The state arrives as a string and is matched exactly, so 8, a padded value such as 01,
        // or any unlisted code falls to the default branch.
        switch (data.getBikeInfoState()) {
            case "1":
                drawbleResId = R.drawable.vh;
                break;
            // States 2 and 3 share drawable vo, which is also the default, so they look the same
            // as unlisted states.
            case "2":
                drawbleResId = R.drawable.vo;
                break;
            case "3":
                drawbleResId = R.drawable.vo;
                break;
            case "4":
                drawbleResId = R.drawable.r6;
                break;
            case "5":
                drawbleResId = R.drawable.vk;
                break;
            case "6":
                drawbleResId = R.drawable.vl;
                break;
            case "7":
                drawbleResId = R.drawable.un;
                break;
            case "9":
                drawbleResId = R.drawable.nk;
                break;
            case "10":
                drawbleResId = R.drawable.m3;
                break;
            case "11":
                drawbleResId = R.drawable.mm;
                break;
            case "12":
                drawbleResId = R.drawable.mt;
                break;
            case "13":
                drawbleResId = R.drawable.nt;
                break;
            default:
                drawbleResId = R.drawable.vo;
        }
        // Every path through the switch assigns drawbleResId, so the icon is set on each bind and
        // never keeps an image from earlier data.
        stateIcon.setImageResource(drawbleResId);
    }
}
