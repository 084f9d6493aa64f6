/*
 * Unity player activity that only forwards onCreate to its parent.
 */
package com.zennovik.hcrzcsc.vivo;

import android.os.Bundle;

public class Main extends com.unity3d.player.UnityPlayerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
