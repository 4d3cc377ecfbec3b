/*
 * Application subclass that, when the process starts, installs multidex, records the main thread
 * and a main-looper Handler, configures the shared OkGo/OkHttp client, registers the Alibaba Cloud
 * push channel and sets up CrashHandler. The rest is process-wide static state (paging, view and
 * load values, role flags, login phone, device id, user agent and last map location) kept through
 * plain getters and setters. These values start at 0 or null and are lost when the process ends.
 * Static accessors such as getAppContext and getMainHandler return null until onCreate has run.
 */
package com.braranor.ye.zhen.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.support.multidex.MultiDex;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.android.gms.maps.model.LatLng;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.braranor.ye.zhen.utils.CrashHandler;
import com.braranor.ye.zhen.utils.LogUtil;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GMApplication extends Application {

    /**
     * Set from getApplicationContext in onCreate, so it is not tied to any Activity's lifetime;
     * null before onCreate runs.
     */
    private static Context appContext;
    /**
     * Null until setLastLocation is called; nothing else in this class writes it.
     */
    private static LatLng lastLocation;

    /**
     * The three main-thread fields are filled in onCreate, which Android runs on the main thread,
     * so they identify the UI thread for later checks and posts.
     */
    private static Thread mainThread;
    private static int mainThreadId;
    private static Handler mainHandler;

    private static int sortOrder;
    private static int pageSize;
    private static int pageIndex;
    private static int totalPages;
    private static int viewMode;
    private static int loadState;
    private static int retryLimit;
    private static int pushState;
    /**
     * Read back through getUserInfoId rather than a getter of its own name; only setDeviceId
     * writes it.
     */
    private static String deviceId;
    private static String loginPhone;
    private static int cacheVersion;
    /**
     * initCloudPush writes the push service's device id here through setUserAgent, so getUserAgent
     * returns that id unless setUserAgent is called again later.
     */
    private static String userAgent;
    private static int feedbackIndex;
    /** The user's role flags from the login state (UseRstatusBean), 1 when granted. */
    private static int agentCharges;
    private static int financialManagement;
    private static int userManagement;
    private static int administrator;
    private static int pegasus;
    private static int ambassadorPermission;

    public static String getLoginPhone() {
        return loginPhone;
    }
    public static String getUserInfoId() {
        return deviceId;
    }
    public static int getMainThreadId() {
        return mainThreadId;
    }
    public static Thread getMainThread() {
        return mainThread;
    }
    public static LatLng getLastLocation() {
        return lastLocation;
    }
    public static int getSortOrder() {
        return sortOrder;
    }
    public static int getPushState() {
        return pushState;
    }
    public static int getCacheVersion() {
        return cacheVersion;
    }
    public static int getRetryLimit() {
        return retryLimit;
    }
    public static int getTotalPages() {
        return totalPages;
    }
    public static int getViewMode() {
        return viewMode;
    }
    /**
     * The feedback type the older feedback screens send, as an index (the type sent is index + 1).
     * Nothing sets it, so it reads 0.
     */
    public static int getFeedbackIndex() {
        return feedbackIndex;
    }
    public static void setSortOrder(int sortOrder) {
        GMApplication.sortOrder = sortOrder;
    }
    public static int getPageSize() {
        return pageSize;
    }
    public static void setCacheVersion(int cacheVersion) {
        GMApplication.cacheVersion = cacheVersion;
    }
    public static void setRetryLimit(int retryLimit) {
        GMApplication.retryLimit = retryLimit;
    }
    public static void setTotalPages(int totalPages) {
        GMApplication.totalPages = totalPages;
    }
    public static void setViewMode(int viewMode) {
        GMApplication.viewMode = viewMode;
    }
    public static void setAgentCharges(int agentCharges) {
        GMApplication.agentCharges = agentCharges;
    }
    public static void setFinancialManagement(int financialManagement) {
        GMApplication.financialManagement = financialManagement;
    }
    public static void setUserManagement(int userManagement) {
        GMApplication.userManagement = userManagement;
    }
    public static void setAdministrator(int administrator) {
        GMApplication.administrator = administrator;
    }
    public static void setPegasus(int pegasus) {
        GMApplication.pegasus = pegasus;
    }
    public static void setAmbassadorPermission(int ambassadorPermission) {
        GMApplication.ambassadorPermission = ambassadorPermission;
    }
    public static void setLoadState(int loadState) {
        GMApplication.loadState = loadState;
    }
    public static void setPageSize(int pageSize) {
        GMApplication.pageSize = pageSize;
    }
    public static void setPageIndex(int pageIndex) {
        GMApplication.pageIndex = pageIndex;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Order matters: the statics are filled before the init calls, so code reached from them
        // can already use getAppContext or getMainHandler. CrashHandler is set up only after OkGo
        // and push init have returned.
        super.onCreate();
        appContext = getApplicationContext();
        // A Handler built without arguments binds to the current thread's Looper, here the main
        // looper, so runnables posted through getMainHandler run on the UI thread.
        mainHandler = new Handler();
        mainThread = Thread.currentThread();
        // Process.myTid gives the kernel thread id, which is a different number from
        // mainThread.getId, the id assigned by the JVM.
        mainThreadId = Process.myTid();

        initOkGo();
        initCloudPush();
        CrashHandler.getInstance().init(this);
    }

    public static int getLoadState() {
        return loadState;
    }
    public static void setPushState(int pushState) {
        GMApplication.pushState = pushState;
    }
    public static Handler getMainHandler() {
        return mainHandler;
    }
    public static String getUserAgent() {
        return userAgent;
    }
    public static Context getAppContext() {
        return appContext;
    }
    public static int getPageIndex() {
        return pageIndex;
    }
    public static void setDeviceId(String deviceId) {
        GMApplication.deviceId = deviceId;
    }
    public static void setUserAgent(String userAgent) {
        GMApplication.userAgent = userAgent;
    }
    public static void setLastLocation(LatLng location) {
        GMApplication.lastLocation = location;
    }
    public static void setLoginPhone(String loginPhone) {
        GMApplication.loginPhone = loginPhone;
    }

    /**
     * 初始化阿里云推送并保存推送DeviceID
     */
    private void initCloudPush() {
        PushServiceFactory.init(this);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.info("Init", "///////////init cloudchannel success");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtil.info("Init", "/////////init cloudchannel failed -- errorcode:" + s + " -- errorMessage:" + s1);
            }
        });
        // 检查推送通道状态
        pushService.checkPushChannelStatus(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.info("Init", "//////////onSuccess: ........check......" + s);
            }
            @Override
            public void onFailed(String s, String s1) {
                LogUtil.info("Init", "//////////onFailed: ........check" + s + " ..." + s1);
            }
        });
        // getDeviceId is read as soon as register returns, without waiting for the onSuccess
        // callback.
        setUserAgent(pushService.getDeviceId());
    }

    /**
     * Builds one OkHttpClient and hands it to the OkGo singleton, so every OkGo request shares its
     * interceptors, timeouts and cookie jar.
     */
    private void initOkGo() {
        //创建OkHttpClient对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // api.base (e.g. http://127.0.0.1:PORT/api/), read at each request, sends every request
        // there, keeping the path after /api/ and the query.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String apiBase = System.getProperty("api.base");
                String url = request.url().toString();
                int api = url.indexOf("/api/");
                // If the property is unset or the URL has no /api/ segment, the request passes on
                // unchanged.
                if (apiBase != null && api >= 0) {
                    request = request.newBuilder().url(apiBase + url.substring(api + 5)).build();
                }
                return chain.proceed(request);
            }
        });
        //日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("OkGo");
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别
        interceptor.setColorLevel(Level.WARNING);                               //log颜色级别
        // This interceptor is added after the rewriting one, so OkHttp runs it second and the
        // logged URL is the rewritten one. BODY level logs full request and response bodies.
        builder.addInterceptor(interceptor);
        // Reads give up after 30 s, while connecting and writing are each allowed 60 s.
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // MemoryCookieStore keeps cookies only in memory, so each new process starts with no
        // session cookies.
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore())); //会话cookie

        //设置统一的请求头部参数
        HttpHeaders headers = new HttpHeaders();
        // OkGo adds these headers and params to every request made through it, alongside each
        // request's own.
        headers.put("commonHeaderKey1", "commonHeaderValue1");
        headers.put("commonHeaderKey2", "commonHeaderValue2");
        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1");
        params.put("commonParamsKey2", "这里支持中文参数");
        // Each setter acts on the OkGo singleton and returns it, so the chain sets global defaults
        // for requests created afterwards.
        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(builder.build())               //设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式
                .setCacheTime(-1)           //全局统一缓存时间
                .setRetryCount(3)                                      //全局统一超时重连次数
                .setCommonHeaders(headers)                      //全局公共头
                .setCommonParams(params);                       //全局公共参数
    }

    /**
     * Unlike the rest of the state here, this is an instance field: it is reached only through the
     * GMApplication object, not statically, and stays null until setLabel is called.
     */
    private String label;
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
