/*
 * Turns an HTTP response body into an object of the subclass's type argument using Gson. Errors
 * are reported through CommonUtils.showNetworkError after the parent's own handling.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.braranor.ye.zhen.utils.CommonUtils;

import java.lang.reflect.ParameterizedType;

import com.lzy.okgo.callback.AbsCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseJsonCallback<T> extends AbsCallback<T> {

  @Override
  public void onError(com.lzy.okgo.model.Response<T> response) {
    super.onError(response);
    CommonUtils.showNetworkError(response.getException());
  }

  @Override
  public T convertResponse(Response response) throws Throwable {
    ResponseBody body = response.body();
    if (body == null) return null;

    T data = null;
    JsonReader jsonReader = new JsonReader(body.charStream());

    Gson gson = new Gson();
    try {
      // The target type comes from the direct superclass, so the subclass must supply a concrete
      // argument; for example, new BaseJsonCallback<User>(){} parses to User. If the direct
      // superclass is not parameterized, the cast throws ClassCastException.
      data = gson.fromJson(jsonReader, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    } finally {
      body.close();
    }
    return data;
  }
}
