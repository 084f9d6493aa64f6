// Stand-in for vivo's ad SDK: where a landing page's back button leads; no landing page here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
