package com.braranor.ye.zhen.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.braranor.ye.zhen.utils.MethodOnceChecker;
import com.usmeew.ume.R;

import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId(), binds the views and puts
 * the screen on ActivityStackManager's stack, then runs the hooks in this order: initViews,
 * initData, initTitle, setupRecycler, initListener, onViewReady. onDestroy takes it off the stack
 * again and calls onDestroyed.
 */
public abstract class baseActivity extends FragmentActivity {

    /** Starts the other screens; it also holds the stack of open screens. */
    protected ActivityStackManager navigator = ActivityStackManager.getInstance();

    /** isFastClick-style filter: markOnce(view id) is true for a second tap within 1000 ms. */
    protected MethodOnceChecker clickFilter = new MethodOnceChecker();

    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }

    /**
     * Sets up the screen. A subclass that must restore its own state before the views exist
     * overrides this and calls super afterwards.
     */
    protected void onCreateActivity(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        navigator.pushActivity(this);
        try {
            initViews();
            initData();
            initTitle();
            setupRecycler();
        } catch (IOException e) {
            ExceptionReporter.reportException(getClass().getSimpleName(), "onCreateActivity", "" + e);
        }
        initListener();
        onViewReady();
    }

    protected void initViews() throws IOException {
    }

    protected void initData() throws IOException {
    }

    protected void initTitle() throws IOException {
    }

    protected void setupRecycler() {
    }

    public void initListener() {
    }

    /** Runs last in onCreate, when views and data are set up. */
    public void onViewReady() {
    }

    /** Runs from onDestroy, after the screen has left the stack. */
    public void onDestroyed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        navigator.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        onDestroyed();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /** A longer-lasting message, such as the server's answer. */
    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /** Opens the screen; this one stays below it. */
    public void navigateTo(Class<?> cls) {
        navigator.openActivity(this, cls);
    }

    public void navigateToWithString(Class<?> cls, String key, String value) {
        navigator.openActivityWithExtra(this, cls, key, value);
    }

    public void navigateToWithBoolean(Class<?> cls, String key, boolean value) {
        navigator.openActivityWithBoolean(this, cls, key, value);
    }

    public void navigateToWithInt(Class<?> cls, String key, int value) {
        navigator.startActivityWithInt(this, cls, key, value);
    }

    public void navigateToWithBundle(Class<?> cls, String key, Bundle value) {
        navigator.openActivityWithBundle(this, cls, key, value);
    }

    public void enableButton(View button) {
        button.setEnabled(true);
        button.setBackgroundResource(R.drawable.f6);
    }

    public void disableButton(View button) {
        button.setEnabled(false);
        button.setBackgroundResource(R.drawable.fe);
    }

    /** Shows message with a confirm button labelled buttonText and a cancel button. */
    public void showConfirmDialog(String message, String buttonText, final DialogCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm(dialog);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel(dialog);
                    }
                })
                .create()
                .show();
    }

    public interface DialogCallback {
        void onConfirm(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    /**
     * Follows the phone field: a two-digit prefix of 13, 14, 15, 17 or 18 selects the spinner's
     * item 1, any other two digits item 0, and a single digit resets it to item 0.
     */
    public void linkCarrierSpinner(final EditText phone, final Spinner spinner) {
        phone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    String p = s.toString();
                    spinner.setSelection("13".equals(p) || "14".equals(p) || "15".equals(p)
                            || "17".equals(p) || "18".equals(p) ? 1 : 0);
                } else if (s.length() == 1) {
                    spinner.setSelection(0);
                }
            }
        });
    }
}
