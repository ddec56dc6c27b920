package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import android.content.pm.PackageManager;

import com.drabeTro.y8eH1eLZ.gtvy1sw3.CoreContext;

public class PermissionHelper {

    /**
     * 应用是否已获得该权限
     */
    public static boolean checkPermission(String permission) {
        // The check runs against the context stored in CoreContext, so it fails with a
        // NullPointerException if setContext has not been called.
        return CoreContext.getInstance().getContext().checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
