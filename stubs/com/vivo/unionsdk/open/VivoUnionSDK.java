// Stand-in for vivo's union SDK (sign-in service and exit dialog): asks the player with plain dialogs.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

public class VivoUnionSDK {
    /**
     * Only logs here, whereas the vivo union SDK sets itself up with this app id.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk appId=" + appId + " debug=" + debug);
    }

    private static VivoAccountCallback account;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        account = callback;
    }

    public static void login(final Activity activity) {
        ask(activity, "Sign in to vivo?", "Sign in", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Toast.makeText(activity, "Signed in", Toast.LENGTH_SHORT).show();
                    account.onVivoAccountLogin("player", "player-open-id", "player-token");
                } else {
                    account.onVivoAccountLoginCancel();
                }
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        ask(activity, "Leave the game?", "Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    callback.onExitConfirm();
                } else {
                    callback.onExitCancel();
                }
            }
        });
    }

    private static void ask(Activity activity, String question, String yes, DialogInterface.OnClickListener answer) {
        new AlertDialog.Builder(activity).setMessage(question)
                .setPositiveButton(yes, answer).setNegativeButton("Cancel", answer).show();
    }
}
