/*
 * Follows start-up routing. The launcher intent targets ActivityFirstScreen, which finishes and
 * starts the lookup screen, or MainActivity when a login is stored. After that splash runs, the
 * test reads the preferences it leaves behind: API URL, package name, download limit and premium
 * flag. It also checks where the onboarding screen's two buttons lead, and that the one new timer
 * thread it starts ends once the screen is destroyed.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.pixplicity.easyprefs.library.Prefs;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void theLauncherStoresRemoteConfigAndTheLimitThenOpensTheLookupScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivityFirstScreen.class.getName(), launch.getComponent().getClassName());
        assertEquals(FirstActiviy.class.getName(), next(ActivityFirstScreen.class));
        // These values are read only after the splash has finished, when it has already written
        // them.
        assertEquals("https://storyapi.example/api/stories.php?username=", Prefs.getString(Strings.prefAPIUrl));
        assertEquals(app.getPackageName(), Prefs.getString(Strings.prefPackageName));
        assertEquals(5, Prefs.getInt(Strings.prefDownLimit));
        // The premium flag has to be false or unset after a fresh start.
        assertTrue(!Prefs.getBoolean(Strings.prefPremium));
    }

    @Test
    public void aLoginGoesStraightToTheStoryTray() {
        // With prefLogin true, ActivityFirstScreen routes to MainActivity, while LauncherActivity
        // still routes to the lookup screen.
        Prefs.putBoolean(Strings.prefLogin, true);
        assertEquals(MainActivity.class.getName(), next(ActivityFirstScreen.class));
        assertEquals(FirstActiviy.class.getName(), next(LauncherActivity.class));
    }

    @Test
    public void onboardingOpensTheLoginAndThePaywall() {
        Prefs.putString(Strings.prefPackageName, RuntimeEnvironment.getApplication().getPackageName());
        Activity onboarding = Robolectric.setupActivity(ActivityLoginInNew.class);
        onboarding.findViewById(R.id.loginInsta).performClick();
        assertEquals(LoginWebViewActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        onboarding.findViewById(R.id.goPremButton).performClick();
        assertEquals(ActivitySinglePremium.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOnboardingSlidersTimerEndsWithTheScreen() {
        // Snapshotting the live threads first lets the loop pick out only timers started by this
        // screen; java.util.Timer names its threads Timer- followed by a number by default.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ActivityLoginInNew> onboarding = Robolectric.buildActivity(ActivityLoginInNew.class).setup();
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && !before.contains(thread)) timers.add(thread);
        }
        // Exactly one new timer thread must exist, so a second timer started by the screen fails
        // here.
        assertEquals(1, timers.size());
        // Taking the lifecycle through destroy has to let the timer thread end, and the wait then
        // blocks on that.
        onboarding.pause().stop().destroy();
        Wait.until(() -> !timers.get(0).isAlive());
    }

    /**
     * Starts the splash, waits for it to finish, and returns the class name of the activity it
     * started; if it started none, getNextStartedActivity returns null and the next call throws.
     */
    private static String next(Class<? extends Activity> splash) {
        Activity activity = Robolectric.setupActivity(splash);
        Wait.until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
