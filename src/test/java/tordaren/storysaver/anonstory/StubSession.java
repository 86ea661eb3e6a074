package tordaren.storysaver.anonstory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import stubserver.ReelsTrayTest;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.model.InstaUserModel;

/** Test support: an account logged in on the stand-in server, and waiting for main-thread callbacks. */
public final class StubSession {
    private StubSession() {
    }

    public static InstaUserModel login(String username, String password) throws Exception {
        StubServer.ensureStarted();
        InstaUserModel account = new InstaUserModel();
        account.setUsername(username);
        for (String cookie : ReelsTrayTest.login(username, password)) {
            String value = cookie.substring(cookie.indexOf('=') + 1);
            if (cookie.startsWith("ds_user_id=")) account.setDs_user_id(value);
            else account.setSessionid(value);
        }
        return account;
    }

    /** Runs the main looper until done holds, for at most 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("callback in time", done.getAsBoolean());
    }
}
