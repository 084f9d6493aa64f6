// Stand-in for vivo's ad SDK: what an interstitial ad is asked for with; the stand-in ad needs none of it.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public void setBackUrlInfo(BackUrlInfo info) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
