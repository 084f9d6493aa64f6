// Stand-in for the Unity engine's player activity: shows a placeholder where the game would be.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Unity");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 64, 128));
        view.setGravity(Gravity.CENTER);
        setContentView(view);
    }
}
