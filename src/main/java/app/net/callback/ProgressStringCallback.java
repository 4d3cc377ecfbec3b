/*
 * Shows an untitled spinner progress dialog while a text request runs and dismisses it when the
 * request finishes. Touches outside the dialog do not close it.
 */
package app.net.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.callback.StringCallback;

/**
 * The single-type import makes StringCallback here the okgo class rather than the same-package
 * one, so errors do not pass through showNetworkError.
 */
public abstract class ProgressStringCallback extends StringCallback {

  private ProgressDialog progressDialog;

  public ProgressStringCallback(Activity activity) {
    initDialog(activity);
  }

  private void initDialog(Activity activity) {
    progressDialog = new ProgressDialog(activity);
    // The window feature is set before the dialog is first shown, as Android requires.
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setMessage("loading");
  }

  @Override
  public void onStart(Request<String, ? extends Request> request) {
    super.onStart(request);
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
}
