/*
 * Runs a two-stage entry screen: a phone number or password goes in mPhoneEt, and the screen can
 * then switch to a code field, mMessageEt, both fed by a custom KeyboardHelper keyboard instead of
 * the system one. Subclasses pick the stage through setModeWithHint and setMessageLogin(String),
 * and each mBtn press or keyboard close hands the active field's text to their showPhoneError. A
 * code request runs through getCode, requestVerificationCode and handleSignUpResponse, and a
 * successful reply starts a one-second Handler loop that counts num down from 60000 on mMesTv. The
 * click handler, the network callbacks and the countdown all share isMessageLogin, num and
 * codeRequestPending.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.KeyboardHelper;
import com.braranor.ye.zhen.view.FourCodeEditText;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base screen for phone or verification-code entry. Subclasses supply the title and button text,
 * validate input in showPhoneError, and set up their mode in initInput.
 */
public abstract class BaseInput extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.i5)
    TextView mContentTitle;
    @BindView(R.id.s6)
    TextView mPhoneTv;
    @BindView(R.id.vn)
    Spinner spinner;
    @BindView(R.id.bz)
    EditText mPhoneEt;
    @BindView(R.id.vo)
    RelativeLayout mSpinnerRl;
    @BindView(R.id.mx)
    LinearLayout mPhoneLl;
    @BindView(R.id.mv)
    FourCodeEditText mMessageEt;
    @BindView(R.id.pn)
    TextView mMesTv;
    @BindView(R.id.mu)
    Button mBtn;
    @BindView(R.id.zo)
    View mViewLine;
    @BindView(R.id.h7)
    CheckBox mCheckBox;
    @BindView(R.id.ox)
    TextView mLogIn;
    @BindView(R.id.vd)
    LinearLayout signUpLl;
    @BindView(R.id.ve)
    LinearLayout signUpLl2;
    /**
     * True once the code field is shown; it decides which field's text is validated and what a tap
     * on mMesTv does.
     */
    protected boolean isMessageLogin = false;
    /**
     * Countdown in milliseconds: 60000 means not started, 0 means finished, and any value between
     * means a countdown is running and blocks new code requests.
     */
    private int num = 60 * 1000;
    /**
     * Set while a code request is in flight, so repeated taps cannot send a second one.
     */
    private boolean codeRequestPending = false;
    /**
     * Follows the agreement checkbox once initXieYi has run, and starts as true.
     */
    protected boolean chenk = true;
    /**
     * 保存当前的手机号
     */
    private String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.f3;
    }

    @OnClick({R.id.k2, R.id.ox, R.id.pn, R.id.mu})
    public void onViewClicked(View v) {
        // The switch runs only when clickFilter.markOnce returns false for the clicked view's id.
        if (!clickFilter.markOnce(v.getId())) {
            switch (v.getId()) {
                case R.id.k2:
                    finish();
                    break;
                case R.id.ox:
                    navigator.startProgrammeActivity(this, "http://www.signup-service.example/TermsOfService.html", 1);
                    break;
                case R.id.pn:
                    if (isMessageLogin) {
                        // A new code is requested only when no countdown is running, no request is
                        // in flight and no tick is queued. The hasMessages check matters right
                        // after a successful reply, when num is back at 60000 but the first tick
                        // is still pending.
                        if ((num == 60 * 1000 || num == 0) && !codeRequestPending && !handler.hasMessages(52)) {
                            getCode(phoneNum);
                        }
                    } else {
                        // Outside code mode the same view passes LoginMsgActivity and the stored
                        // number, under the key "phone", to navigateToWithString.
                        navigateToWithString(LoginMsgActivity.class, "phone", phoneNum);
                    }

                    break;
                case R.id.mu:
                    String text;
                    // Validation always goes to the subclass, using whichever field the current
                    // mode shows.
                    if (isMessageLogin) {
                        text = mMessageEt.getText().toString();
                        showPhoneError(text);
                    } else {
                        text = mPhoneEt.getText().toString();
                        showPhoneError(text);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() throws IOException {
        // Both texts come from the subclass.
        mContentTitle.setText(getTitleText());
        mBtn.setText(getButtonText());

    }

    @Override
    protected void initViews() {
        // Mode setup is left wholly to the subclass.
        initInput();
    }

    /**
     * 处理输入框的内容
     */
    abstract protected void showPhoneError(String text);

    /**
     * 按钮的内容
     */
    protected abstract String getButtonText();
    /**
     * 初始界面的内容
     */
    abstract protected String getTitleText();

    protected void setTitleText(String titleText){
        // A null or empty title hides mTitle instead of leaving an empty line.
        if (!TextUtils.isEmpty(titleText)){
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(titleText);
        }else{
            mTitle.setVisibility(View.GONE);
        }
    }
    /**
     * 界面创建完成
     */
    protected abstract void initInput();


    protected void setPhoneText(String num) {
        mPhoneTv.setVisibility(View.VISIBLE);
        // In code mode the number follows the text of string resource cl; otherwise it is shown
        // alone.
        if (isMessageLogin) mPhoneTv.setText(getString(R.string.cl) + num);
        else mPhoneTv.setText(num);
    }


    protected void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * 切换到验证码登录
     *
     * @param phoneNum 传入手机号
     */
    protected void setMessageLogin(String phoneNum) {
        // The number is stored first so a later tap on mMesTv requests the code for it. The code
        // field is then shown with the custom keyboard attached.
        this.phoneNum = phoneNum;
        setMessageLogin(true);
        setPhoneText(phoneNum);
        setKeyboard(mMessageEt);
    }

    protected MyUserData parseUserData(String body) {
        // The body must be a JSON array and only its first element is returned; an empty array
        // throws ArrayIndexOutOfBoundsException, which this method does not catch.
        MyUserData[] userData = new Gson().fromJson(body, MyUserData[].class);
        return userData[0];
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. Message 52 is the countdown tick, and no other message is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 52) {
                countHandle();
            }
        }
    };

    private void countHandle() {
        // Each tick takes one second off num, shows the seconds left and schedules the next tick.
        // Starting from 60000, the first tick shows 59. At 2000 a tick shows 01 and leaves 1000,
        // so the next tick sets num to 0, shows string ok and ends the loop.
        if (num <= 1000) {
            num = 0;
            mMesTv.setText(getString(R.string.ok));
        } else if (num >= 1000 * 2) {
            num -= 1000;
            // DateFormat "ss" gives the seconds part of the millisecond value as two digits, so
            // 59000 becomes 59 and 5000 becomes 05.
            String m = DateFormat.format("ss", num).toString();
            mMesTv.setText(m);
            delayHandle();
        }
    }

    private void delayHandle() {
        // One message per second; the chain goes on only because countHandle calls back here.
        Message message = handler.obtainMessage(52);
        handler.sendMessageDelayed(message, 1000);
    }

    //初始化下拉框
    private void initSpinner() {
        // Fills the spinner from string array e, with layout a8 for the closed view and the
        // platform dropdown layout for the list.
        String[] array = getResources().getStringArray(R.array.e);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.a8, array);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    //获取验证码
    private void getCode(String phoneCode) {
        // An empty number shows a toast and sends nothing, leaving codeRequestPending false.
        if (TextUtils.isEmpty(phoneCode)) {
            showToast(getString(R.string.b1));
            return;
        }
        // Cleared in both callbacks, so a failed request does not block later taps.
        codeRequestPending = true;
        requestVerificationCode(phoneCode, new ResponseCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                //显示获取验证码的结果信息
                codeRequestPending = false;
                handleSignUpResponse(body);
            }

            @Override
            public void onFailure(Call call, Response response, Throwable throwable) {
                codeRequestPending = false;
                showToast(getString(R.string.ck));
            }
        });
    }

    protected void initXieYi() {
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The rows below are made visible only here.
                chenk = isChecked;
            }
        });
        signUpLl.setVisibility(View.VISIBLE);
        signUpLl2.setVisibility(View.VISIBLE);
    }

    private void handleSignUpResponse(String body) {
        Gson gson = new Gson();
        try {
            MyUserData[] userData = gson.fromJson(body, MyUserData[].class);
            MyUserData data = userData[0];
            showToast(data.getIsSucceedID());
            // The countdown starts only on success and only while the activity is alive, so no
            // tick is queued for a destroyed screen.
            if (data.isIsSuccess() && !isDestroyed()) {
                //接口调用成功，执行倒计时任务
                num = 60 * 1000;
                mMesTv.setVisibility(View.VISIBLE);
                delayHandle();
            }
        } catch (Exception e) {
            // Malformed JSON, an empty array or any other exception in parsing or handling ends
            // here with the generic failure toast.
            showToast(getString(R.string.ck));
        }
    }


    /**
     * Null until setKeyboard runs, which onKeyDown checks for; each setKeyboard call replaces it
     * with a new helper.
     */
    private KeyboardHelper keyboardHelper;

    private void setKeyboard(EditText editText) {
        //自定义键盘
        keyboardHelper = new KeyboardHelper(this, editText);
        keyboardHelper.showKeyboard();
        // On close the active field's text is validated, so dismissing the keyboard acts like
        // pressing mBtn.
        keyboardHelper.setCloseListener(new KeyboardHelper.CloseListener() {
            @Override
            public void onClose() {
                String text;
                if (isMessageLogin) {
                    text = mMessageEt.getText().toString();
                } else {
                    text = mPhoneEt.getText().toString();
                }
                showPhoneError(text);
            }
        });

        // The code field gets a touch hook from FourCodeEditText and other fields get a click
        // listener; both reopen the keyboard only when it is hidden.
        if (editText instanceof FourCodeEditText) {
            FourCodeEditText codeEditText = (FourCodeEditText) editText;
            codeEditText.setOnEdTouchEvent(new FourCodeEditText.OnEdTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    if (!keyboardHelper.isKeyboardVisible())
                        keyboardHelper.showKeyboard();
                }
            });
        } else {
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!keyboardHelper.isKeyboardVisible())
                        keyboardHelper.showKeyboard();
                }
            });
        }

        // Together with the reflective call below, this keeps the system keyboard from appearing,
        // so only the custom one is used.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 禁止输入框获取焦点时弹出系统键盘
        try {
            // Through reflection, a platform without setShowSoftInputOnFocus only prints the stack
            // trace instead of failing.
            Class<EditText> cls = EditText.class;
            Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so countHandle does not touch mMesTv after the activity is gone.
        handler.removeMessages(52);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled: it closes the custom keyboard if open,
        // otherwise finishes, and the event is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            //隐藏键盘
            if (keyboardHelper != null && keyboardHelper.isKeyboardVisible()) {
                keyboardHelper.hideKeyboard();
            } else {
                finish();
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * @param isMessageLogin true: 输入框作为密码框使用;false: 显示下拉框并使用自定义键盘
     */
    protected void setModeWithHint(boolean isMessageLogin, String message) {
        // The parameter shadows the field. True turns mPhoneEt into a masked field of at most 20
        // characters with the spinner hidden; false fills the spinner and keeps it a phone field.
        if (isMessageLogin) {
            mSpinnerRl.setVisibility(View.GONE);
            mPhoneEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            mPhoneEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            initSpinner();
        }
        mPhoneEt.setHint(message);
        // Both modes show the phone row because the field is always reset to false here; only
        // phone mode gets the custom keyboard.
        setMessageLogin(false);
        if (!isMessageLogin)
            setKeyboard(mPhoneEt);
    }


    private void setMessageLogin(boolean isMessageLogin) {
        this.isMessageLogin = isMessageLogin;
        if (isMessageLogin) {
            mPhoneLl.setVisibility(View.GONE);
            mMessageEt.setVisibility(View.VISIBLE);
            mMesTv.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.GONE);
        } else {
            mPhoneLl.setVisibility(View.VISIBLE);
            mMessageEt.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps mMesTv's layout space in phone mode.
            mMesTv.setVisibility(View.INVISIBLE);
            linkCarrierSpinner(mPhoneEt, spinner);
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据输入框手机号的前两位，切换下拉框的选项
     */
    @Override
    public void linkCarrierSpinner(final EditText p, final Spinner q) {
        try {
            p.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Only the first two characters drive the choice. At length 2 the prefixes 13,
                    // 14, 15, 17 and 18 select item 1 and any other pair selects item 0, and at
                    // length 1 item 0 is selected. Typing 138 selects item 1 at "13" and keeps it
                    // at "138", while deleting back to "1" resets to item 0.
                    if (s.length() == 2) {
                        if ("13".equals(s.toString()) || "15".equals(s.toString()) || "18".equals(s.toString()) || "14".equals(s.toString()) || "17".equals(s.toString()))
                            q.setSelection(1);
                        else
                            q.setSelection(0);
                    } else if (s.length() == 1) {
                        q.setSelection(0);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestVerificationCode(String phone, final ResponseCallback callback) {
        // A GET with the number as the Phone query parameter. OkGo's response is unwrapped into
        // the body, raw call and raw response that ResponseCallback expects.
        GetRequest<String> s = OkGo.get("https://api.signup-service.example/api/v2/Register/OutVerificationCode");
        s.params("Phone", phone).execute(new StringCallback() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(),response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // On error, the exception OkGo recorded is passed on as the throwable.
                callback.onFailure(response.getRawCall(),response.getRawResponse(),response.getException());
            }
        });
    }

}
