/*
 * Opens each paywall screen on its own and checks two behaviours. First, no buy or restore tap
 * changes the premium flag or the download limit, or finishes the screen. Second, closing the two
 * main paywalls opens the remote offer on the third close. The close count carries across both
 * paywall classes, so the order of the close calls matters. After the third close, prefClickPopup
 * reads as zero or unset.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.pixplicity.easyprefs.library.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @Test
    public void everyBuyAndRestoreStaysUnpaidWithoutTheStore() {
        // The limit is seeded with 5, so reading 5 at the end shows that no purchase or restore
        // path changed it.
        Prefs.putInt(Strings.prefDownLimit, 5);
        tap(ActivitySinglePremium.class, R.id.buttonSubscribe);
        tap(ActivityPremiumTwo.class, R.id.cardMonthly);
        tap(ActivityPremiumTwo.class, R.id.textViewRestore);
        tap(ActivityLimitedPremium.class, R.id.cardAnnual);
        tap(ActivityRemote.class, R.id.goButton);
        assertFalse(Prefs.getBoolean(Strings.prefPremium));
        assertEquals(5, Prefs.getInt(Strings.prefDownLimit));
    }

    @Test
    public void everyThirdCloseOfTheTwoPaywallsOpensTheRemoteOffer() {
        // The first two closes, one on each paywall, start nothing, and the third starts
        // ActivityRemote.
        assertNull(close(ActivitySinglePremium.class));
        assertNull(close(ActivityPremiumTwo.class));
        assertEquals(ActivityRemote.class.getName(), close(ActivitySinglePremium.class).getComponent().getClassName());
        assertEquals(0, Prefs.getInt(Strings.prefClickPopup, 0));
    }

    /**
     * Idles before and after the click so setup and click handlers run, then requires the screen
     * to still be open.
     */
    private static void tap(Class<? extends Activity> paywall, int button) {
        Activity activity = Robolectric.setupActivity(paywall);
        Wait.idle(1);
        activity.findViewById(button).performClick();
        Wait.idle(1);
        assertFalse(activity.isFinishing());
    }

    private static android.content.Intent close(Class<? extends Activity> paywall) {
        Activity activity = Robolectric.setupActivity(paywall);
        // The close button is pressed only after three idle rounds, and the screen must be
        // finishing right after the click.
        Wait.idle(3);
        activity.findViewById(R.id.imageButtonClose).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }
}
