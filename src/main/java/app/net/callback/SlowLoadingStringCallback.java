/*
 * Wraps a text request in a SlowLoadingDialog, calling showDelayed on start and cancelShow on
 * finish. Errors are reported through CommonUtils.showNetworkError after the parent's own
 * handling.
 */
package app.net.callback;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.view.SlowLoadingDialog;

import com.lzy.okgo.callback.StringCallback;

/**
 * This class extends the imported okgo StringCallback, not the same-package class of that name,
 * which is why it adds its own showNetworkError call.
 */
public abstract class SlowLoadingStringCallback extends StringCallback {

  private SlowLoadingDialog dialog;

  public SlowLoadingStringCallback(Activity activity) {
    initDialog(activity);
  }

  private void initDialog(Activity activity) {
    if (dialog == null) {
      dialog = new SlowLoadingDialog(activity);
    }
  }

  /**
   * Passes delayedTime on to the dialog, whereas the one-argument constructor leaves the delay to
   * SlowLoadingDialog.
   */
  public SlowLoadingStringCallback(Activity activity, int delayedTime) {
    initDialog(activity, delayedTime);
  }

  private void initDialog(Activity activity, int delayedTime) {
    if (dialog == null) {
      dialog = new SlowLoadingDialog(activity, delayedTime);
    }
  }

  @Override
  public void onError(Response<String> response) {
      super.onError(response);
      // Runs after the parent's error handling, like the other callbacks.
      CommonUtils.showNetworkError(response.getException());
  }

  @Override
  public void onStart(Request<String, ? extends Request> request) {
    super.onStart(request);
    if (dialog != null) dialog.showDelayed();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    if (dialog != null) dialog.cancelShow();
  }
}
