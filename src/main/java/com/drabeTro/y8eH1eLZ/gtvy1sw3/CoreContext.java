/*
 * Holds one process-wide Context that the host app hands in through setContext, and DBHelper and
 * PermissionHelper read it back through getInstance; it stays null until setContext runs, so that
 * call must come first.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3;

import android.content.Context;

/**
 * 保存宿主应用传入的 Context，供各 helper 使用
 */
public class CoreContext {
    private static final CoreContext INSTANCE = new CoreContext();

    private Context context;

    private CoreContext() {
    }

    public static CoreContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
