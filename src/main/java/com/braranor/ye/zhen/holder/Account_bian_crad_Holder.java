/*
 * Renders one RF card of a sub-account as a swipeable list row whose hidden menu holds Delete and
 * Remarks buttons. createView inflates the row and wires both buttons to one shared listener.
 * bindData stores the bean in card and fills the texts, and the listener later reads card for its
 * id. Delete asks for confirmation through a BalanceDialog, then sends a PUT to the delete
 * endpoint and removes the row only when the server reports success. Remarks opens a NameDialog on
 * cardText.
 */
package com.braranor.ye.zhen.holder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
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
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.NameDialog;
import com.braranor.ye.zhen.Dialog.umeOneEditTextDialog;
import com.braranor.ye.zhen.base.ItemViewHolder;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.SelectableListAdapter;
import com.braranor.ye.zhen.bean.SubAssountbean;
import com.braranor.ye.zhen.bean.zhucebean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

import java.util.Arrays;
import java.util.List;

import com.lzy.okgo.model.Response;

public class Account_bian_crad_Holder extends ItemViewHolder<SubAssountbean.RFCardsBean> {

  @BindView(R.id.zi_head_sculpture)
  ImageView mZiHeadSculpture;
  final Context context;
  private TextView nameText;
  private TextView numberText;
  private Button deleteButton;
  private Button remarksButton;
  SwipeMenuLayout swipeLayout;

  public Account_bian_crad_Holder(Context context, ViewGroup parent, SelectableListAdapter<SubAssountbean.RFCardsBean> adapter, int position, SubAssountbean.RFCardsBean caradBean) {
    super(context, parent, adapter, position, caradBean);
    this.context = context;
  }


  @Override
  public View createView(Context context, ViewGroup parent) {
    View itemView = UiUtils.inflateLayout(R.layout.fp_main_cardlist_adapter, parent);
    nameText = itemView.findViewById(R.id.zi_name);
    cardText = itemView.findViewById(R.id.card);
    numberText = itemView.findViewById(R.id.zi_haoma);
    swipeLayout = itemView.findViewById(R.id.SwipeMenuLayout);
    ImageView headSculpture = itemView.findViewById(R.id.zi_head_sculpture);
    headSculpture.setBackgroundResource(R.drawable.zizhanghao);
    deleteButton = itemView.findViewById(R.id.Delete);
    remarksButton = itemView.findViewById(R.id.Remarks);
    // Both buttons share one listener that switches on the view id, so the Delete and Remarks ids
    // must stay distinct in the layout.
    deleteButton.setOnClickListener(clickListener);
    remarksButton.setOnClickListener(clickListener);
    return itemView;
  }

  TextView cardText;
  /**
   * Set by bindData; bindData must run before any button click, because the listener reads the
   * card id from this field.
   */
  SubAssountbean.RFCardsBean card;

  @Override
  protected void bindData(SubAssountbean.RFCardsBean dataBean, int position) {
    card = dataBean;
    // The card number is written in parentheses, but the view is hidden just below, so only the
    // phone number and the card label show.
    nameText.setText("(" + card.getRfCardNumber() + ")");
    // String concatenation turns a null phone number into the text "null" instead of throwing.
    numberText.setText("" + card.getPhoneNumber());
    nameText.setVisibility(View.GONE);
    String rfCardNickName = card.getRfCardNickName();
    // TextUtils.isEmpty covers both a null and an empty nickname, and either way the row position
    // is shown instead; for example, position 3 with no nickname shows "3".
    if (TextUtils.isEmpty(rfCardNickName)) {
      cardText.setText(String.valueOf(position));
    } else {
      cardText.setText(rfCardNickName);
    }
  }

  final EditText nameEditText = new EditText(super.context);
  View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.Delete:
          showDeleteDialog();
          break;
        case R.id.Remarks:
          NameDialog renameDialog = new NameDialog(context, cardText, card.getRfCardID(), swipeLayout);

          // create() is called explicitly only on API 21 and above, while show() runs on every
          // level.
          if (Build.VERSION.SDK_INT >= 21) {
            renameDialog.create();
          }
          renameDialog.show();
          break;
      }

    }

    private void showRenameDialog() {
      final umeOneEditTextDialog dialog = new umeOneEditTextDialog(context, "改名", "Name");

      dialog.show();

      dialog.setOnConfirmListener(new umeOneEditTextDialog.ConfirmListener() {
        @Override
        public void onConfirm(final String nickname, final umeOneEditTextDialog confirmDialog) {
          OkGo.<String>put("http://api.example/api/RFCard/UpateRFCard")
              .params("RFCardID", card.getRfCardID())
              .params("RFCardNickName", nickname)
              .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                  Gson gson = new Gson();
                  // The reply is read as a JSON array of zhucebean, and only its first element
                  // decides the outcome; an empty array makes get(0) throw
                  // IndexOutOfBoundsException.
                  List<zhucebean> zhucebeans = Arrays.asList(gson.fromJson(response.body(), zhucebean[].class));
                  zhucebean zhucebean = zhucebeans.get(0);
                  if (!zhucebean.isIsSuccess()) {
                    // On failure the dialog stays open and caveat view 2 shows the server's
                    // IsSucceedID.
                    dialog.getCaveatView(2).setText(zhucebean.getIsSucceedID());
                  } else {
                    // On success the label updates in place without reloading the list, and then
                    // the dialog closes.
                    cardText.setText(nickname);
                    card.setRfCardNumber(nickname);
                    dialog.dismiss();
                  }
                }

                @Override
                public void onError(Response<String> response) {
                  super.onError(response);
                  Toast.makeText(GMApplication.getAppContext(), "" + response.getException(), Toast.LENGTH_SHORT).show();
                }
              });
        }
      });
    }

    private void showDeleteDialog() {
      // The dialog is shown first and its listener attached after; OK starts deleteCard, and
      // Cancel only dismisses.
      final BalanceDialog confirmDialog = new BalanceDialog(context, "Delete Subaccount?", "Cancel", "OK");
      confirmDialog.show();
      confirmDialog.setListener(new BalanceDialog.BalanceDialogListener() {
        @Override
        public void onYesClicked(BalanceDialog confirmDialog) {
          deleteCard(confirmDialog);
        }

        @Override
        public void onNoClicked(BalanceDialog confirmDialog) {
          confirmDialog.dismiss();
        }
      });
    }

    private void deleteCard(final BalanceDialog dialog) {
      OkGo.<String>put("http://api.example/api/RFCard/DeleteRFCard")
          .params("RFCardID", card.getRfCardID())
          .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
              Gson gson = new Gson();
              List<zhucebean> zhucebeans = Arrays.asList(gson.fromJson(response.body(), zhucebean[].class));
              zhucebean zhucebean = zhucebeans.get(0);
              // A rejected delete toasts the server's Context text and leaves the confirm dialog
              // open, so the user can retry or cancel.
              if (!zhucebean.isIsSuccess()) {
                Toast.makeText(GMApplication.getAppContext(), "" + zhucebean.getContext(), Toast.LENGTH_SHORT).show();
              } else {
                // On success the swipe menu closes first, then the adapter drops the item at this
                // holder's inherited position, and only then is the confirm dialog dismissed.
                swipeLayout.quickClose();
                adapter.removeItem(adapter.getItem(position));
                dialog.dismiss();
              }
            }

            @Override
            public void onError(Response<String> response) {
              super.onError(response);
              // Network errors leave the dialog open and toast the exception's text, which reads
              // "null" when none is attached.
              Toast.makeText(GMApplication.getAppContext(), "" + response.getException(), Toast.LENGTH_SHORT).show();
            }
          });
    }
  };
}
