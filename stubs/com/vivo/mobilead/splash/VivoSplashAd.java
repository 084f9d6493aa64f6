// Stand-in for vivo's ad service (splash): with no ad network here, a dialog is the ad; no network, no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * Shows an AlertDialog with the params' title and description as the splash ad; loadAd reports
 * onNoAD when no network is active, otherwise reports present, clicks on Open, and dismissal,
 * which close can trigger.
 */
public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private AlertDialog dialog;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null) {
            listener.onNoAD(new AdError("no network"));
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(params.appTitle)
                .setMessage(params.appDesc)
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onADClicked();
                    }
                })
                .setNegativeButton("Skip", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        listener.onADDismissed();
                    }
                })
                .show();
        listener.onADPresent();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
