package app.net.callback;

import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.utils.CommonUtils;

/**
 * Text callback whose only addition is the shared showNetworkError step on an error.
 */
public abstract class StringCallback extends com.lzy.okgo.callback.StringCallback {

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    CommonUtils.showNetworkError(response.getException());
  }
}
