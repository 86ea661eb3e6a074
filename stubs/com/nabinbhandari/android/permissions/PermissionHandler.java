/*
 * Stand-in for nabinbhandari's Permissions (not served): the callback the app implements.
 */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
