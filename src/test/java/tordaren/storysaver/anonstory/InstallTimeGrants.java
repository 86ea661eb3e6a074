package tordaren.storysaver.anonstory;

import android.Manifest;
import android.content.pm.PackageManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Android grants the manifest's normal permissions when the app is installed, before it starts;
 * Robolectric does not, so this shadow answers for them (MyApp.onCreate already asks for INTERNET).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class InstallTimeGrants extends ShadowContextImpl {
    @Implementation
    @Override
    protected int checkCallingOrSelfPermission(String permission) {
        // Only these two are granted. Every other permission gets the shadow's usual answer, so
        // runtime permissions still have to be granted by the test.
        if (Manifest.permission.INTERNET.equals(permission) || Manifest.permission.ACCESS_NETWORK_STATE.equals(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkCallingOrSelfPermission(permission);
    }
}
