// Stand-in for vivo's ad SDK log switch: logs the setting.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void setEnableLog(boolean enable) {
        Log.i("VOpenLog", "enableLog=" + enable);
    }
}
