/*
 * Follows the chain of activity starts. Each activity is built and set up from its intent, and the
 * main looper runs for a while. The decor view is then drawn to a PNG. The next intent the app
 * started becomes the next screen, until eight screens are done or no further start was recorded.
 */
package tordaren.storysaver.anonstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * Starts the app as Android's launcher does, on Robolectric with the stand-in server: the
 * manifest's MAIN/LAUNCHER activity, then each screen that the app opens in turn. Every screen it
 * reaches is drawn to target/screen-N-Name.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            // The intent's component names the class, and asSubclass throws at once if that class
            // is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Thirty rounds of 100 ms looper time give about 3 s of app time for replies and
            // delayed posts to land before drawing, while the 20 ms sleeps let background threads
            // run.
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            View view = activity.getWindow().getDecorView();
            // createBitmap rejects a width or height of 0, so the decor view must have been laid
            // out by now.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screen-" + screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + type.getName() + (activity.isFinishing() ? " (finished)" : "") + ", drawn to " + file);
            // Robolectric hands back the oldest start not yet taken, so screens follow the order
            // the app started them. A null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
