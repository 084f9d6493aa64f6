/*
 * Application subclass that initialises analytics, the union SDK and the ad manager in onCreate,
 * before any activity of the app starts, so later SDK calls find them ready.
 */
package com.zennovik.hcrzcsc.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class APP extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        //友盟统计初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY","vivo", 0, "");

        //联运SDK初始化
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);

        initAd();

    }

    private void initAd(){
        //广告初始化
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID");
        //开启日志
        VOpenLog.setEnableLog(true);
    }
}
