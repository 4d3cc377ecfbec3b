/*
 * Row view for one saved payment card: createView inflates layout g6 and caches the last-four
 * text, brand icon and label views, and onBindData shows the card's last four digits and picks a
 * brand icon. The brand string from the bound bean selects one of seven drawables, matched after
 * upper-casing.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.DefaultCardBean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class CardHolder extends BaseViewHolder<DefaultCardBean> {
    private TextView last4Text;
    private ImageView brandIcon;
    private TextView cardLabelText;

    public CardHolder(Context context, ViewGroup parent, HolderListAdapter<DefaultCardBean> holderListAdapter, int position, DefaultCardBean data) {
        super(context, parent, holderListAdapter, position, data);

    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.g6);
        last4Text = view.findViewById(R.id.ab);
        brandIcon = view.findViewById(R.id.ml);
        cardLabelText = view.findViewById(R.id.yi);
        return view;
    }

    @Override
    protected void onBindData(DefaultCardBean data, int position) {
        last4Text.setText(data.getLast4());
        // Upper-casing makes the match independent of the server's casing, so visa and Visa both
        // hit the VISA case; multi-word brands must arrive with underscores, as in
        // AMERICAN_EXPRESS, or no case matches.
        switch (data.getBrand().toUpperCase()) {
            case "VISA":
                brandIcon.setImageResource(R.drawable.gh);
                break;
            case "MASTERCARD":
                brandIcon.setImageResource(R.drawable.gd);
                break;
            case "AMERICAN_EXPRESS":
                brandIcon.setImageResource(R.drawable.g3);
                break;
            case "DISCOVER":
                brandIcon.setImageResource(R.drawable.g9);
                break;
            case "JCB":
                brandIcon.setImageResource(R.drawable.gc);
                break;
            case "DINERS_CLUB":
                brandIcon.setImageResource(R.drawable.g8);
                break;
            // A brand that matches no case leaves the icon as it was; only the literal UNKNOWN
            // gets the fallback drawable gg.
            case "UNKNOWN":
                brandIcon.setImageResource(R.drawable.gg);
                break;
        }
        cardLabelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
