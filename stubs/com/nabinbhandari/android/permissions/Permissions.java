/*
 * Stand-in for nabinbhandari's Permissions (com.nabinbhandari.android:permissions, not served): the
 * one check the app makes. Granted permissions call the handler at once; otherwise an Activity asks
 * the user for them (without the library's own rationale screen).
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {
    private static final int REQUEST_CODE = 6739;

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Non-Activity contexts ask nothing here; the library opens its own Activity.
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
                }
                return;
            }
        }
        handler.onGranted();
    }

    public static class Options {
    }
}
