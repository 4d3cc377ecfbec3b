/*
 * Shows one AccCradBean as a swipeable list row whose Delete button opens a yes/no AlertDialog and
 * whose Remarks button opens a NameDialog. Each holder registers with the default EventBus when it
 * is constructed and stays registered until either button is clicked, so only rows never clicked
 * keep reacting to FlagHolder events. bindData casts the Object item and stores it in card, which
 * the click listener reads for the card id. A confirmed delete sends an HTTP DELETE and removes
 * the row from the adapter only when the server reports success.
 */
package com.braranor.ye.zhen.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.braranor.ye.zhen.Dialog.NameDialog;
import com.braranor.ye.zhen.Event.FlagHolder;
import com.braranor.ye.zhen.base.ItemViewHolder;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.SelectableListAdapter;
import com.braranor.ye.zhen.bean.AccCradBean;
import com.braranor.ye.zhen.bean.zhucebean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

import java.util.Arrays;
import java.util.List;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List row for a card held as a plain Object. A FlagHolder (edit mode) shows or hides its Delete and Remarks
 * buttons.
 */
public class Account_bian_crad_obj_Holder extends ItemViewHolder<Object> {

  @BindView(R.id.zi_head_sculpture)
  ImageView mZiHeadSculpture;
  private final Context context;

  private TextView nameText;
  private TextView numberText;
  private SwipeMenuLayout swipeLayout;
  private Button deleteButton;
  private Button remarksButton;


  public Account_bian_crad_obj_Holder(Context context, ViewGroup parent, SelectableListAdapter<Object> adapter, int position, Object caradBean) {
    super(context, parent, adapter, position, caradBean);
    this.context = context;
    // From here on, every FlagHolder posted reaches onCardEvent, which needs the buttons that
    // createView assigns.
    EventBus.getDefault().register(this);
  }


  @Override
  public View createView(Context context, ViewGroup parent) {
    View itemView = UiUtils.inflateLayout(R.layout.fp_main_cardlist_adapter, parent);
    nameText = itemView.findViewById(R.id.zi_name);
    numberText = itemView.findViewById(R.id.zi_haoma);
    ImageView headSculpture = itemView.findViewById(R.id.zi_head_sculpture);
    swipeLayout = itemView.findViewById(R.id.SwipeMenuLayout);
    headSculpture.setBackgroundResource(R.drawable.ka);
    deleteButton = itemView.findViewById(R.id.Delete);
    remarksButton = itemView.findViewById(R.id.Remarks);
    deleteButton.setOnClickListener(clickListener);
    remarksButton.setOnClickListener(clickListener);
    return itemView;
  }


  private AccCradBean card;

  @Override
  protected void bindData(Object dataBean, int position) {
    // Throws ClassCastException if the adapter holds anything other than an AccCradBean.
    card = (AccCradBean) dataBean;
    nameText.setText(card.getRfCardNickName());
    numberText.setText(card.getRfCardNumber());
  }

  final EditText nameEditText = new EditText(super.context);
  View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.Delete:
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          builder.setMessage("是否删除");
          // Deletion starts only from the positive button; the negative button has no listener,
          // and AlertDialog closes on either button by itself.
          builder.setPositiveButton("Determine", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              deleteSubAccount();
            }
          });
          builder.setNegativeButton("cancel", null);
          builder.create().show();
          // Unregistering happens as soon as the dialog is shown, not after the user answers, so
          // this row ignores later FlagHolder events whatever the choice.
          EventBus.getDefault().unregister(Account_bian_crad_obj_Holder.this);
          break;
        case R.id.Remarks:
          NameDialog renameDialog = new NameDialog(context, nameText, card.getRfCardID(), swipeLayout);
          // Below API 21 no dialog is created or shown, yet the adapter is still refreshed and the
          // holder still unregisters.
          if (Build.VERSION.SDK_INT >= 21) {
            renameDialog.create();
            renameDialog.show();
          }
          // This refresh runs right after the dialog opens, before any rename is confirmed.
          adapter.notifyDataSetChanged();
          EventBus.getDefault().unregister(Account_bian_crad_obj_Holder.this);
          break;
      }

    }

    private void deleteSubAccount() {
      OkGo.<String>delete("http://api.example/api/SubAccount/DeleteSubAccount")
          .params("RFCardID", card.getRfCardID())
          .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
              Gson gson = new Gson();
              List<zhucebean> zhucebeans = Arrays.asList(gson.fromJson(response.body(), zhucebean[].class));
              zhucebean zhucebean = zhucebeans.get(0);
              // Only the first zhucebean of the JSON array is checked; on failure the server's
              // Context text is toasted and the list is left unchanged.
              if (!zhucebean.isIsSuccess()) {
                Toast.makeText(GMApplication.getAppContext(), "" + zhucebean.getContext(), Toast.LENGTH_SHORT).show();
              } else {
                // Removes the item at the position field inherited from ItemViewHolder, looked up
                // through the adapter.
                adapter.removeItem(adapter.getItem(position));
              }
            }

            @Override
            public void onError(Response<String> response) {
              super.onError(response);
              // Transport errors only toast the exception text, and the row stays in the list.
              Toast.makeText(GMApplication.getAppContext(), "" + response.getException(), Toast.LENGTH_SHORT).show();
            }
          });
    }
  };

  /**
   * POSTING runs this on the thread that posted the event. It touches views, so the FlagHolder must
   * be posted from the main thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onCardEvent(FlagHolder event) {
    if (event.isFlag()) {
      // GONE takes the buttons out of the layout rather than just hiding them, so the row reflows
      // when they disappear.
      deleteButton.setVisibility(View.VISIBLE);
      remarksButton.setVisibility(View.VISIBLE);
    } else {
      deleteButton.setVisibility(View.GONE);
      remarksButton.setVisibility(View.GONE);
    }
  }
}
