/*
 * Unity activity that publishes itself through a static instance and handles union SDK account
 * login and interstitial ads for callers such as a_2. Each load_inner call builds a new
 * interstitial, stores it in mVivoInterstitialAd and loads it; the shared listener shows whatever
 * ad that field holds once onAdReady fires, so loading and showing are one step.
 */
package com.zennovik.hcrzcsc.vivo;

import android.os.Bundle;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    private static MainActivity ins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwritten by each new instance; getIns returns null until the first onCreate.
        ins = this;
    }

    public static MainActivity getIns() {
        return ins;
    }

    public void LogIn() {
        // Login, cancel and logout callbacks are empty, so the outcome of login is not acted on
        // here.
        VivoUnionSDK.registerAccountCallback(ins, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
            }

            @Override
            public void onVivoAccountLogout(int code) {

            }
        });
        VivoUnionSDK.login(this);
    }
    private VivoInterstitialAd mVivoInterstitialAd;
    public void load_inner() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");

        /**
         * 说明：设置点击跳转落地页的返回信息
         */
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        // Replaces any earlier interstitial; the listener reads this field rather than the ad that
        // fired.
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }
    // 插屏在加载完成后自动展示
    public void show_inner() {
        load_inner();
    }

    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            showTip("广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            showTip("广告加载失败：" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            if (mVivoInterstitialAd != null) mVivoInterstitialAd.showAd();
        }

        @Override
        public void onAdClick() {
            showTip("广告被点击");
        }

        @Override
        public void onAdClosed() {
            showTip("广告关闭");
        }
    };

    /**
     * No-op hook; the listener's tip messages go nowhere unless this is overridden.
     */
    protected void showTip(String msg) {
    }
}
