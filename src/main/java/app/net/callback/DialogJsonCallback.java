/*
 * Wraps a JSON request in a delayed loading dialog built from the given activity. The dialog's
 * showDelayed runs when the request starts and its cancelShow runs when the request finishes.
 * Parsing comes from JsonCallback, using either the given class or the given Type.
 */
package app.net.callback;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.view.SlowLoadingDialog;

import java.lang.reflect.Type;

public abstract class DialogJsonCallback<T> extends JsonCallback<T> {

    private SlowLoadingDialog dialog;

    public DialogJsonCallback(Activity activity, Class<T> clazz) {
        super(clazz);
        initDialog(activity);
    }

    private void initDialog(Activity activity) {
        // With a null activity no dialog is built, and the null checks in onStart and onFinish
        // then skip both dialog calls.
        if (dialog == null && activity != null) {
            dialog = new SlowLoadingDialog(activity);
        }
    }

    public DialogJsonCallback(Activity activity, Type type) {
        super(type);
        initDialog(activity);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // Runs after the parent's error handling. It passes getException()
        // of the response to CommonUtils.showNetworkError.
        CommonUtils.showNetworkError(response.getException());
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (dialog != null) dialog.showDelayed();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog != null) dialog.cancelShow();
    }
}
