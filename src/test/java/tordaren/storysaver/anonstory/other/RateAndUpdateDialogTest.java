/*
 * Drives the rate and update dialogs on a plain host activity by clicking their buttons directly.
 * Declining to rate has to set the rate preference, dismiss the dialog and finish the host.
 * Accepting the update has to start an activity whose data is a market URI for the package name
 * stored in preferences.
 */
package tordaren.storysaver.anonstory.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.pixplicity.easyprefs.library.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class RateAndUpdateDialogTest {
    @Test
    public void decliningToRateIsRememberedAndLeavesTheScreen() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The dialog is held in a static field on RateClass, which is how the test reaches its
        // buttons.
        RateClass.showRateDialog(host);
        assertTrue(RateClass.rateDialog.isShowing());
        RateClass.rateDialog.findViewById(R.id.noButton).performClick();
        assertTrue(Prefs.getBoolean(Strings.prefRate));
        assertFalse(RateClass.rateDialog.isShowing());
        assertTrue(host.isFinishing());
    }

    @Test
    public void updateOpensTheStoreListingOfTheConfiguredPackage() {
        // The expected URI embeds this stored package name, so it is written before the dialog
        // opens.
        Prefs.putString(Strings.prefPackageName, "tordaren.storysaver.anonstory");
        Activity host = Robolectric.setupActivity(Activity.class);
        UpdateClass.showUpdateDialog(host);
        UpdateClass.updateDialog.findViewById(R.id.yesButton).performClick();
        assertEquals("market://details?id=tordaren.storysaver.anonstory",
                shadowOf(host).getNextStartedActivity().getDataString());
    }
}
