/*
 * Splash screen that builds portrait splash-ad parameters, loads the ad, and leaves for
 * MainActivity once the ad is dismissed, fails, or has been clicked. doInit runs fetchSplashAd
 * before loadAd, because loadAd builds from the builder that fetchSplashAd creates. A click sets
 * clicked, after which onADDismissed does nothing; the move happens either 200 ms later if the
 * activity never paused, or in onResume when the user comes back from the ad's landing page. Back
 * and Home key events are swallowed so the splash cannot be left early.
 */
package com.zennovik.hcrzcsc.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * 开屏 VivoSplashAd
 */
public class BaseSplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    /**
     * Set on ad click; suppresses the dismiss path and makes onResume move on.
     */
    public boolean clicked = false;
    /**
     * Only ever set to true; read by the delayed click check.
     */
    public boolean paused = false;
    private int mStartedCount = 0;
    private Handler handler = new Handler();

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            showTip("没有广告：" + error.toString());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("广告被点击");
            clicked = true;
            // 延时后若页面仍未暂停，则直接进入下一页
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the click opened another screen, onPause has set paused and onResume does
                    // the move instead.
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    @Override
    protected void doInit() {
        fetchSplashAd();
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd() {

        /**
         * 说明：开屏广告参数创建
         * 参数一：广告位ID
         */
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");

        /**
         * 说明：设置广告拉取超时时间
         * 参数一：拉取超时时间，单位：秒
         */
        builder.setFetchTimeout(3);

        /**
         * 说明：设置广告底部标题
         * 参数一：标题
         */
        builder.setAppTitle("赛博火柴人来袭");

        /**
         * 说明：设置广告底部描述信息
         * 参数一：描述信息
         */
        builder.setAppDesc("暴爽射击游戏");

        /**
         * 说明：设置跳转落地页的返回信息
         */
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        /**
         * 设置开屏广告屏幕方向（竖屏）
         */
        builder.setSplashOrientation(1);

    }

    /**
     * 拉取开屏广告
     */
    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent();
        // Uses the plain Intent overload, not BaseActivity's task-clearing one; finish drops the
        // splash from the back stack.
        intent.setClass(BaseSplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean needStatistics(boolean paused) {
        // After one onStart, a call with paused false gives 1 < 2, true, and with paused true
        // gives 1 < 1, false; after a second start both are false.
        return paused ? mStartedCount < 1 : mStartedCount < 2;
    }
}
