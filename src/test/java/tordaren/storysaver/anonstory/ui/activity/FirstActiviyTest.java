/*
 * Exercises the lookup screen against the stub server: typing a username and tapping the search
 * card sends a story request, and the test checks the outcome. A public account with stories opens
 * the story viewer and leaves the limit counter at 1. A private account, an account without
 * stories and an unknown name each end in a dialog state without starting another screen, and a
 * failed request ends in a toast. With the limit at zero, searching shows a login prompt instead.
 * The API URL and the package name are written to preferences before each test.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.pixplicity.easyprefs.library.Prefs;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class FirstActiviyTest {
    private FirstActiviy activity;

    @Before
    public void open() throws Exception {
        StubServer.ensureStarted();
        Prefs.putString(Strings.prefAPIUrl, "https://storyapi.example/api/stories.php?username=");
        Prefs.putString(Strings.prefPackageName, "tordaren.storysaver.anonstory");
    }

    @Test
    public void looksUpAPublicAccountsStoriesAndSpendsOneDailyLookup() {
        activity = Robolectric.setupActivity(FirstActiviy.class);
        // Opening the screen also starts the premium paywall. Reading it here empties the queue,
        // so the next started activity is the story viewer.
        assertEquals(ActivitySinglePremium.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Wait.idle(1);
        // A nonzero width shows the input layout has been measured after the idle wait.
        assertTrue(activity.findViewById(R.id.username_text_input_layout).getWidth() > 0);
        search("bob_trips");
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, because
        // getNextStartedActivity removes it from Robolectric's queue.
        Wait.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(StoryViewActivity.class.getName(), started[0].getComponent().getClassName());
        ArrayList<StoryModel> stories = started[0].getParcelableArrayListExtra("story_list");
        assertEquals(3, stories.size());
        // The second story is checked for type 1 and for a file path ending in .mp4.
        assertEquals(1, stories.get(1).getType());
        assertEquals("https://scontent.cdninstagram.com/m/bob_trips-story2.mp4", stories.get(1).getFilePath());
        assertEquals("Bob Trips", ((UserModel) started[0].getSerializableExtra("user_model")).getRealName());
        // After this single successful lookup, the counter reads 1.
        assertEquals(1, Prefs.getInt(Strings.prefUnfLimit));
    }

    @Test
    public void aPrivateAccountAnAccountWithoutStoriesAnUnknownNameAndASpentLimitEachEndTheirWay() {
        activity = Robolectric.setupActivity(FirstActiviy.class);
        // Clears the paywall intent, so the later null check covers only what the searches start.
        shadowOf(activity).clearNextStartedActivities();
        search("quiet_kim");
        // Each wait matches the text of the latest dialog, which tells the private-account result
        // apart from the no-stories result.
        Wait.until(() -> "@quiet_kim".equals(text(R.id.tv_username)));
        search("nina_still");
        Wait.until(() -> "No active stories!".equals(text(R.id.baslik)));
        search("no_such_name");
        // The dialog is captured right after the search, so the checks below can confirm no newer
        // dialog replaced it once it closed.
        Dialog analyzing = ShadowDialog.getLatestDialog();
        Wait.until(() -> !analyzing.isShowing());
        Wait.idle(1);
        assertSame(analyzing, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reading with a default of 2 passes whether the key is unset or holds 2.
        assertEquals(2, Prefs.getInt(Strings.prefUnfLimit, 2));

        // With the limit at zero, the search shows a dialog that has loginInstaT and lacks
        // tv_username, so the result dialog was not shown.
        Prefs.putInt(Strings.prefUnfLimit, 0);
        activity = Robolectric.setupActivity(FirstActiviy.class);
        search("bob_trips");
        Wait.idle(1);
        assertEquals(R.id.loginInstaT, ShadowDialog.getLatestDialog().findViewById(R.id.loginInstaT).getId());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_username));
        ShadowDialog.getLatestDialog().findViewById(R.id.loginInstaT).performClick();
        assertEquals(LoginWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRequestClosesTheDialogAndSaysSoWithoutAskingAgain() {
        // A different path on the same host makes the request fail, as the toast asserted below
        // shows.
        Prefs.putString(Strings.prefAPIUrl, "https://storyapi.example/none?username=");
        activity = Robolectric.setupActivity(FirstActiviy.class);
        search("bob_trips");
        Dialog analyzing = ShadowDialog.getLatestDialog();
        Wait.until(() -> !analyzing.isShowing());
        Wait.idle(1);
        // The analyzing dialog is still the latest one, which shows that no further dialog was
        // opened after the failure.
        assertSame(analyzing, ShadowDialog.getLatestDialog());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the username field and taps the cardAnnual view, which starts the lookup in these
     * tests.
     */
    private void search(String username) {
        ((EditText) activity.findViewById(R.id.etUsername)).setText(username);
        activity.findViewById(R.id.cardAnnual).performClick();
    }

    private String text(int id) {
        // Returns null while there is no dialog, or no view with that id, so it can be polled
        // before the dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
