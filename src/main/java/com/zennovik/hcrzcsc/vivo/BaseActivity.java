/*
 * Abstract activity base that keeps itself as a context, hands setup to the subclass's doInit, and
 * offers hooks for statistics and tips.
 */
package com.zennovik.hcrzcsc.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before doInit so subclass setup can already call startActivity(Class).
        ctx = this;
        doInit();
    }

    protected abstract void doInit();

    protected void startActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(ctx, cls);
        // Clears the existing task so the target becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 是否需要统计，子类可重写此方法
     */
    public boolean needStatistics(boolean paused) {
        return true;
    }

    protected void showTip(String msg) {
    }
}
