/*
 * Takes card details from a CardInputWidget, turns them into a Stripe token, and registers that
 * token for the current user with the AddCard request. A tap on the confirm button validates the
 * card, shows a spinner dialog and calls Stripe.createToken. Its success callback passes the token
 * to sendToken, whose reply goes to parseAddCardResult. The click handler and both callbacks share
 * the submitting flag and progressDialog. The flag is cleared when an attempt starts and set again
 * when it ends, and the dialog is dismissed on a token error or when the AddCard request finishes.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.stripe.android.view.CardInputWidget;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import java.io.IOException;

public class AddCreditCardActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.yw)
    TextView mTvOk;
    @BindView(R.id.e1)
    CardInputWidget mAddCard;

    /**
     * Created anew by each showProgress call, so only the latest dialog is tracked for dismissal.
     */
    private ProgressDialog progressDialog;
    private String userId;
    // true while a new submission is allowed; blocks repeated taps during a token request
    private boolean submitting = true;

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(R.string.b);
    }


    @Override
    protected void initViews() {
        userId = GMApplication.getUserInfoId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.g7;
    }


    @OnClick({R.id.k2, R.id.yw})
    public void onViewClicked(View view) {
        if (clickFilter.markOnce(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.yw:
                // A tap while an attempt is in flight returns here. Every exit below that ends the
                // attempt sets the flag back, so the button works again.
                if (!submitting) {
                    return;
                }
                submitting = false;

                // getCard yields null when the widget's fields do not form a card. That case gets
                // the same toast as a card that fails validateCard.
                Card card = mAddCard.getCard();


                // Read before tokenization so the success callback can log the difference between
                // two currentThreadTimeMillis readings.
                final long startMillis = SystemClock.currentThreadTimeMillis();

                if (card == null) {
                    showToast(getString(R.string.b4));
                    submitting = true;
                    return;
                }
                if (card.validateCard()) {
                    showProgress(this);
                    new Stripe(getApplicationContext()).createToken(card, "YOUR_STRIPE_PUBLISHABLE_KEY", new TokenCallback() {
                        @Override
                        public void onSuccess(Token token) {
                            long nowMillis = SystemClock.currentThreadTimeMillis();
                            // For example, a start reading of 1200 and a reading of 1450 here give
                            // 250.
                            final long elapsedMillis = nowMillis - startMillis;
                            TakeoutLog.logInfo("/////////////////onSuccess");
                            sendToken(token, elapsedMillis, nowMillis);
                        }
                        @Override
                        public void onError(Exception error) {
                            // A token failure ends the attempt here because sendToken never runs:
                            // the flag is reset, the error text is shown and the spinner is
                            // closed.
                            submitting = true;
                            showToast(error.toString());
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            TakeoutLog.logInfo("/////////////////StripeException=" + error.toString());
                        }
                    });
                } else {
                    showToast(getString(R.string.b4));
                    submitting = true;
                }
                break;
        }
    }

    /**
     * Sends only the token's ID with userId, not the card fields. tokenReceivedMillis is the
     * reading taken when the token arrived.
     */
    private void sendToken(Token token, long tokenElapsedMillis, final long tokenReceivedMillis) {
        com.lzy.okgo.OkGo.<String>post("https://api.wallet.example/api/v2/Card/AddCard")
                .params("userInfoID", userId)
                .params("token", token.getId())
               .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        // Dismissing here covers the end of the AddCard request, which also allows another submission.
                        super.onFinish();
                        submitting = true;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        long nowMillis = SystemClock.currentThreadTimeMillis();
                        // Time since the token arrived, narrowed to int; a token at 1450 and a
                        // reply at 1700 give 250.
                        int requestMillis = (int) (nowMillis - tokenReceivedMillis);
                        TakeoutLog.logInfo("/////////string" + DateFormat.format("mm:ss.fffffff", tokenElapsedMillis) .toString()+","+ DateFormat.format("mm:ss.fffffff", requestMillis).toString() + "Millis"+tokenElapsedMillis+","+nowMillis);
                        parseAddCardResult(response.body());
                    }

                });

    }

    /**
     * Any exception while parsing or reading the first element, such as malformed JSON or an empty
     * array, lands in the catch, which shows the raw body instead.
     */
    private void parseAddCardResult(String json) {
        Gson mGson = new Gson();
        try {
            MyUserData[] data = mGson.fromJson(json, MyUserData[].class);
            MyUserData user = data[0];
            showToast(user.getIsSucceedID());
            // Only a card that was added closes this screen and opens WalletTopUp.
            if (user.isIsSuccess()) {
                finish();
                navigateTo(WalletTopUp.class);
            }
        } catch (Exception e) {
            showToast(json);
        }
    }

    private void showProgress(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        // Window features must be requested before the dialog's content is created, so this call
        // comes before show.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the dialog does not close it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.e));
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
