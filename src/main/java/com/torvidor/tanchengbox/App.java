/*
 * Sets up process-wide services when the app starts. onCreate starts crash reporting and usage
 * statistics, then city data, cloud push registration, the Baidu map SDK and a crash handler, in
 * that order. attachBaseContext runs before onCreate and installs MultiDex, so classes outside the
 * main dex file can load. The static fields hold process-wide state, and the public instance
 * fields are plain values with no logic of their own.
 */
package com.torvidor.tanchengbox;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.torvidor.tanchengbox.utils.CityUtils;
import com.torvidor.tanchengbox.utils.CrashHandlerUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.T;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends Application {

    private static final String TAG = "Init";

    public static boolean isUpload;
    public static boolean isLogin = false;
    /**
     * 用于存放上下文
     */
    public static Context appContext;
    public boolean carManagerRefresh = false;
    public int carManagerCurrentPage;
    public String title;
    public String summary;
    public String bigpicurl;
    public boolean pushMessage;

    /**
     * Runs once per process on the main thread, after attachBaseContext, so each setup call here
     * delays app start until it returns.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //自动采集崩溃
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // 统计初始化
        StatService.autoTrace(getApplicationContext());

        L.isDebug = true;//Debug状态(调试,上线)
        T.isShow = true;//Debug状态(调试,上线)

        CityUtils.initCitys(this);
        // Push registration only starts here; its outcome arrives later through the callback in
        // initCloudChannel.
        initCloudChannel(this);
        // 初始化地图的百度服务
        SDKInitializer.initialize(getApplicationContext());
        //自动捕获异常
        CrashHandlerUtil.getInstance().init(this);
    }

    /**
     * The push factory is initialised before the service is fetched. A failed registration is only
     * logged, so startup carries on without push.
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
            }
            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + code + " -- errorMessage:" + message);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so SDK classes from secondary dex files are
        // loadable when onCreate needs them.
        MultiDex.install(this);
    }

}
