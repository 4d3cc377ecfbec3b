/*
 * Parses a response body with Gson into the type given to the constructor, or else into the
 * subclass's own type argument.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.lzy.okgo.callback.AbsCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type responseType;
    private Class<T> responseClass;

    public JsonCallback(Class<T> clazz) {
        responseClass = clazz;
    }

    public JsonCallback(Type type) {
        responseType = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;

        T data = null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        try {
            Gson gson = new Gson();
            // The target type is chosen in this order: an explicit Type, then a Class, then the
            // type argument of the direct generic superclass. Each constructor sets only one
            // field, so passing it null falls through to the last step.
            if (responseType != null) data = gson.fromJson(jsonReader, responseType);
            else if (responseClass != null) data = gson.fromJson(jsonReader, responseClass);
            else
                data = gson.fromJson(jsonReader, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        } finally {
            // The reader and the body are closed even when parsing throws.
            jsonReader.close();
            body.close();
        }
        return data;
    }
}
