/*
 * Handles crashes that no other code caught, for the whole process. init saves the previous
 * default handler and installs this one. On a crash, handleException fills deviceInfo through
 * collectDeviceInfo and sends one summary line to ExceptionReporter. The app then waits one
 * second, asks MainActivity to release its resources and exits through ActivityStackManager. The
 * previous handler only runs for a null throwable, because handleException returns true for every
 * other throwable.
 */
package com.braranor.ye.zhen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.ActivityStackManager;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 异常捕获处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private static CrashHandler preloadedInstance = new CrashHandler();
    private static Object __lock = new Object();

    private Context context;
    private GMApplication application;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Map<String, String> deviceInfo = new HashMap<>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private ActivityStackManager settings = ActivityStackManager.getInstance();

    /**
     * Creates the instance lazily under __lock. The second null check stops two threads that both
     * passed the first check from creating two instances.
     */
    public static CrashHandler getInstance() {
        if (CrashHandler.instance == null) {
            synchronized (__lock) {
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler();
                }
            }
        }
        return CrashHandler.instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // The current default must be read before setDefaultUncaughtExceptionHandler runs. Reading
        // it afterwards would return this object, and delegating to it would recurse.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * ////异常退出时回调的方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // handleException is false only for a null throwable, so a non-null crash always takes the
        // else branch. A null throwable also takes that branch when no previous handler was saved.
        if (!handleException(throwable) && this.defaultHandler != null) {

            this.defaultHandler.uncaughtException(thread, throwable);
        }
        //app自己处理
        else {
            try {
                // Pauses one second before tearing the app down. An interrupt only cuts the wait
                // short.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // MainActivity is released only if it is still on the activity stack; otherwise
            // exitApp runs directly.
            Activity mainActivity = settings.getActivity(MainActivity.class);
            if (mainActivity != null) {
                ((MainActivity) mainActivity).releaseResources();
            }

            settings.exitApp();
        }

    }

    /**
     * 将错误详情保存到本地
     */
    private String saveCrashLog(Throwable e) {
        // Writes one "key=value" line per deviceInfo entry, then the stack trace of the throwable
        // and of each cause in its chain.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        //////////获取io流
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        Throwable causedBy = e.getCause();
        while (causedBy != null) {
            causedBy.printStackTrace(printWriter);
            causedBy = causedBy.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        String fileName;
        try {
            // Names the file "error-" followed by the time in the yyyy-MM-dd-HH-mm-ss pattern,
            // then "-", the epoch milliseconds and ".log". The millisecond part keeps two crashes
            // in the same second apart.
            fileName = "error-" + dateFormat.format(new Date()) + "-" + System.currentTimeMillis() + ".log";

            //////////存储目录
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crashs";
                TakeoutLog.logInfo("////////////crashHandle path" + storagePath);
                File file = new File(storagePath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(storagePath + File.separator + fileName);
                fos.write(sb.toString().getBytes());
                fos.flush();
                fos.close();
            }
        } catch (Exception ex) {
            TakeoutLog.logInfo("////////////an error occured while writing file..." + ex);
            // Any failure in naming, creating the folder or writing the file is logged, and the
            // method returns null instead of a name.
            return null;
        }
        return fileName;
    }

    /**
     * 处理异常
     */
    private boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        // Relies on init having set context first; deviceInfo is refilled on every crash.
        collectDeviceInfo(this.context);

        StringBuilder errorLocation = new StringBuilder();
        errorLocation.append(" location: // ");
        StackTraceElement[] elements = throwable.getStackTrace();
        // Keeps only the first stack frame whose text contains the app's package. If no frame
        // matches, only the " location: // " prefix is reported.
        for (StackTraceElement ele : elements) {
            String eleString = ele.toString();
            if (eleString.contains("com.braranor.ye.zhen")) {
                errorLocation.append(eleString);
                break;
            }
        }

        ExceptionReporter.reportException("CrashHandler", "uncaughtException", this.deviceInfo.toString() +
                "  //////// " + throwable.getMessage() + errorLocation);

        return true;
    }

    /**
     * 收集设备信息
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // A missing versionName is stored as the literal text "null" so that the map never
                // holds a null value.
                String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";

                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, and the device fields below are still collected.
            TakeoutLog.logInfo("///////////an error occured when collect package info : " + e);
        }

        //设备信息
        String language = DeviceUtils.getLanguage();
        String androidVersion = DeviceUtils.getAndroidVersion();
        String model = DeviceUtils.getModel();

        // The same keys are put on every call, so repeated collection overwrites the entries
        // instead of adding new ones.
        deviceInfo.put("Language", language);
        deviceInfo.put("AndroidVersion", androidVersion);
        deviceInfo.put("systemModel", model);
    }
}
