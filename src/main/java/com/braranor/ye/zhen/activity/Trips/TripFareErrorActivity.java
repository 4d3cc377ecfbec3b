/*
 * Lets a rider report a fare problem for one trip. The record id and the trip's start and end
 * times (epoch milliseconds) arrive as intent extras. They are split into date and time parts
 * shown in four tappable fields, which date and time pickers can change. Each pick goes through
 * updateDate or updateTime, which rebuild the combined "date time" strings and refresh the
 * duration label, so those strings always match the last picks. On submit, the typed text, both
 * strings and their difference are posted with OkGo, and the reply is parsed as BaseBean, falling
 * back to FailBean.
 */
package com.braranor.ye.zhen.activity.Trips;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.VoidDialog;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.FailBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class TripFareErrorActivity extends baseActivity implements TextWatcher {

    /**
     * Trip record id from the intent; an empty value closes the screen in initViews before any
     * times are set up.
     */
    private String recordId;
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;

    @BindView(R.id.vy)
    TextView mStartTimeMTv;
    @BindView(R.id.vz)
    TextView mStartTimeSTv;

    @BindView(R.id.jn)
    TextView mEndTimeMTv;
    @BindView(R.id.jo)
    TextView mEndTimeSTv;
    @BindView(R.id.x8)
    TextView timeMin;
    @BindView(R.id.sw)
    EditText problemET;
    @BindView(R.id.tg)
    Button report;

    /**
     * Built from the intent's epoch milliseconds; they seed the initial field values in initTimes
     * and are not updated by the pickers.
     */
    private Calendar startCalendar, endCalendar;
    /**
     * Month is kept 1-based here (January is 1), unlike Calendar.MONTH.
     */
    private int startYear, startMonth, startDay, startHour, startMinute;  //存储开始时间
    private int endYear, endMonth, endDay, endHour, endMinute;  //存储结束时间
    /**
     * Dates are year, month and day joined by hyphens with no zero padding; times start as "HH:mm"
     * and are replaced by updateTime's format after a pick.
     */
    private String startDate, startTime, endDate, endTime; //格式化的开始、结束日期与时间
    /**
     * Combined "date time" strings sent to the server and passed to CommonUtils; rebuilt after
     * every date or time pick.
     */
    private String startDateTime, endDateTime;
    /**
     * Selects which side a picker result writes to: 0 is the start, 1 is the end; set in
     * onViewClicked just before the picker opens.
     */
    private int dateTarget = 0;
    private int timeTarget = 0;


    @Override
    protected void initViews() {
        recordId = getIntent().getStringExtra("CyclingRecordsID");
        // Missing timestamp extras fall back to -1, which is still converted to calendars below.
        long starTime = getIntent().getLongExtra("starTime", -1);
        long endTime = getIntent().getLongExtra("endTime", -1);
        startCalendar = CommonUtils.toCalendar(starTime);
        endCalendar = CommonUtils.toCalendar(endTime);
        // With no record id the report has nothing to refer to, so the screen shows a message and
        // closes without attaching the text watcher or filling the times.
        if (TextUtils.isEmpty(recordId)) {
            showToast(getString(R.string.lq));
            finish();
        } else {
            problemET.addTextChangedListener(this);
            initTimes(starTime, endTime);
        }
    }

    @Override
    protected void initData() throws IOException {
        title.setText(getString(R.string.qp));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fh;
    }

    @OnClick({R.id.k2, R.id.vy, R.id.vz, R.id.jn, R.id.jo, R.id.tg})
    public void onViewClicked(View view) {

        // When clickFilter.markOnce returns true for this view id the click is dropped before any
        // action runs.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.vy:
                // The target is set before the picker opens so the shared callback in updateDate
                // knows which field to write.
                dateTarget = 0;
                showDatePicker(startYear, startMonth, startDay);
                break;
            case R.id.vz:
                timeTarget = 0;
                showTimePicker(startHour, startMinute);
                break;
            case R.id.jn:
                dateTarget = 1;
                showDatePicker(endYear, endMonth, endDay);
                break;
            case R.id.jo:
                timeTarget = 1;
                showTimePicker(endHour, endMinute);
                break;
            case R.id.tg:
                //提交时比较开始时间是否早于结束时间
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showToast(getString(R.string.b6));
                    return;
                }
                // Submission also stops with a message whenever CommonUtils.isBefore returns true
                // for the start and end strings.
                if (CommonUtils.isBefore(startDateTime, endDateTime)) {
                    showToast(getString(R.string.c5));
                    return;
                }
                String content = problemET.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.a0));
                    return;
                }
                // The chosen times and their difference are appended to the typed text, so the
                // content carries them as well as the separate parameters.
                content = content + "   (StarTime:" + startDateTime + ", EndTime:" + endDateTime + ", Duration:" + CommonUtils.getTimeDifference(startDateTime, endDateTime) + ")";
                // Sends the record id, the combined content and both time strings as form
                // parameters; the reply is handled in onSuccess.
                OkGo.<String>post("https://api.bikeshare.example/api/MaintenanceRecords/TripFareError")
                        .params("CyclingRecordsID", recordId)
                        .params("Content", content)
                        .params("StratTrip", startDateTime)
                        .params("EndTrip", endDateTime)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                String json = response.body();
                                try {
                                    BaseBean baseBean = gson.fromJson(json, BaseBean.class);
                                    // Status 0 shows the server message in a dialog; confirming
                                    // dismisses it, and the dismiss listener then closes the
                                    // screen, so any way of dismissing also finishes the activity.
                                    if (baseBean.getStatus() == 0) { //上报成功
                                        VoidDialog dialog = new VoidDialog(TripFareErrorActivity.this, baseBean.getMsg());
                                        dialog.setConfirmListener(new VoidDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(VoidDialog voidDialog) {
                                                voidDialog.dismiss();
                                            }
                                        });
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                finish();
                                            }
                                        });
                                        dialog.show();
                                    } else { //上报失败
                                        showToast(baseBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    // Reached when the body does not parse as BaseBean or baseBean
                                    // is null; square brackets are stripped so a single-object
                                    // array such as "[{...}]" parses as one FailBean, and any
                                    // failure here is silently ignored.
                                    try {
                                        FailBean bean = gson.fromJson(json.contains("[") ? json.replace("[", "").replace("]", "") : json, FailBean.class);
                                        showToast(bean.getIsSucceedID());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                        });
        }

    }

    /**
     * Fills all fields from the two calendars; the time labels come from DateFormat as zero-padded
     * 24-hour "HH:mm", while the date labels go through CommonUtils.formatDate.
     */
    private void initTimes(long start, long end) {
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives months 1 to 12; showDatePicker subtracts it
        // again.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DATE);
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);
        //endTime
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DATE);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMinute = endCalendar.get(Calendar.MINUTE);
        //set Date
        mStartTimeMTv.setText(CommonUtils.formatDate(startYear, startMonth, startDay));
        mEndTimeMTv.setText(CommonUtils.formatDate(endYear, endMonth, endDay));
        //set time
        startTime = DateFormat.format("HH:mm", start).toString();
        mStartTimeSTv.setText(startTime);
        endTime = DateFormat.format("HH:mm", end).toString();
        mEndTimeSTv.setText(endTime);
        startDate = startYear + "-" + startMonth + "-" + startDay;
        endDate = endYear + "-" + endMonth + "-" + endDay;
        startDateTime = startDate + " " + startTime;
        endDateTime = endDate + " " + endTime;
        timeMin.setText(CommonUtils.getTimeDifference(startDateTime, endDateTime));
    }


    //更新时间
    private void updateTime(int hour, int minute) {
        // Pads only the minute: hour 9 and minute 5 give "9:05", while hour 14 and minute 30 give
        // "14:30"; the hour gets no leading zero, unlike the "HH:mm" form from initTimes.
        String s;
        if (minute < 10) {
            s = hour + ":0" + minute;
        } else {
            s = hour + ":" + minute;
        }
        if (timeTarget == 0) {
            mStartTimeSTv.setText(s);
            startTime = s;
        } else if (timeTarget == 1) {
            mEndTimeSTv.setText(s);
            endTime = s;
        }
        // Both combined strings are rebuilt even though only one side changed, keeping them in
        // step with the four separate parts.
        startDateTime = startDate + " " + startTime;
        endDateTime = endDate + " " + endTime;
        timeMin.setText(CommonUtils.getTimeDifference(startDateTime, endDateTime));
    }

    //更新日期
    private void updateDate(int year, int month, int day) {
        // The month arriving here is already 1-based, converted in showDatePicker's callback.
        if (dateTarget == 0) {
            mStartTimeMTv.setText(CommonUtils.formatDate(year, month, day));
            startDate = year + "-" + month + "-" + day;
        } else if (dateTarget == 1) {
            mEndTimeMTv.setText(CommonUtils.formatDate(year, month, day));
            endDate = year + "-" + month + "-" + day;
        }
        startDateTime = startDate + " " + startTime;
        endDateTime = endDate + " " + endTime;
        timeMin.setText(CommonUtils.getTimeDifference(startDateTime, endDateTime));
    }

    //选择时间对话框
    private void showTimePicker(int hour, int minute) {
        // is24HourView is false, so the dialog shows a 12-hour clock, but onTimeSet still reports
        // the hour as 0 to 23.
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                updateTime(hour, minute);
            }
        }, hour, minute, false);
        dialog.show();
    }

    //选择日期对话框（month 从 1 开始，DatePicker 的月份从 0 开始）
    private void showDatePicker(int year, int month, int day) {
        // The month parameter is 1-based: for March it is 3, passed as 2 to the picker, and the
        // picker's 2 comes back as 3 in updateDate.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                updateDate(year, month + 1, day);
            }
        }, year, month - 1, day);
        // Dates after the moment the picker opens cannot be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only restyles the button: whitespace-only text gets the non-empty background but is
        // still refused on submit, because the content is trimmed there.
        if (editable.length() > 0) {
            report.setBackgroundResource(R.drawable.f6);
        } else {
            report.setBackgroundResource(R.drawable.fe);
        }
    }
}
