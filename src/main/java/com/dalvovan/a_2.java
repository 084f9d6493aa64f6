/*
 * Static entry points that forward init, interstitial and exit requests to the running
 * MainActivity, so each needs MainActivity.onCreate to have set the instance first.
 */
package com.dalvovan;

import com.zennovik.hcrzcsc.vivo.MainActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class a_2 {
    /**
     * Set before the calls so a repeated init does nothing; it stays true for the life of the
     * process.
     */
    public static boolean is_init;
    public static void ShowInner() {
        MainActivity.getIns().show_inner();
    }
    public static void Exit() {
        System.out.println("退出游戏了哦！");
        VivoUnionSDK.exit(MainActivity.getIns(), new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Confirming finishes the activity and then kills the process; cancelling leaves
                // everything running.
                MainActivity.getIns().finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    public static void init(){
        if (!is_init) {
            is_init = true;
            MainActivity.getIns().LogIn();
            MainActivity.getIns().load_inner();
        }
    }

}
