/*
 * Landscape splash; after the base builds the parameters, orientation 1 is replaced with 2.
 */
package com.zennovik.hcrzcsc.vivo;

public class LandSplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd() {
        super.fetchSplashAd();
        // 横屏
        builder.setSplashOrientation(2);
    }
}
