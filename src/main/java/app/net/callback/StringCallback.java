package app.net.callback;

import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.utils.CommonUtils;

import lib.http.core.callback.TextCallback;

/**
 * Text callback whose only addition is the shared showNetworkError step after success.
 */
public abstract class StringCallback extends TextCallback {

  @Override
  public void onSuccess(Response<String> response) {
    super.onSuccess(response);
    CommonUtils.showNetworkError(response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
  }
}
