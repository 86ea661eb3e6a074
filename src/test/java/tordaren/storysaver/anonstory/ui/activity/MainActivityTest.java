/*
 * Drives the main screen with two stored sessions on a fixed 360 by 800 dp screen. viewer_one is
 * activated last, and the screen opens as that account. Before each test, the tray of followed
 * users is awaited until it shows two entries. The tests cover opening an entry's stories, a
 * failed story load, leaving right after switching accounts, recreating with a post open, and
 * switching and removing accounts through the account sheet. Removing an account starts
 * LauncherActivity as a new task, which routes to MainActivity while an account remains and to the
 * lookup screen once none do.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.adapter.PagerAdapter;
import tordaren.storysaver.anonstory.model.PostModel;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.utils.AccountsUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView tray;

    @Before
    public void logIn() {
        // The activation order decides the starting account: viewer_one comes last and is the one
        // shown, and quiet_kim is the other entry in the account list.
        Sessions.activate("quiet_kim", "pass-kim");
        Sessions.activate("viewer_one", "pass-one");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tray = activity.findViewById(R.id.recViewStories);
        Wait.until(() -> tray.getChildCount() == 2);
    }

    @Test
    public void theTrayOpensAFollowedUsersStories() {
        assertEquals("viewer_one", ((TextView) activity.findViewById(R.id.textViewUsername)).getText().toString());
        PagerAdapter tabs = (PagerAdapter) ((ViewPager) activity.findViewById(R.id.pagerHome)).getAdapter();
        // The tab at index 1 has to carry the history title.
        assertEquals(activity.getString(R.string.tab_history), tabs.getPageTitle(1));
        // The first tray entry belongs to bob_trips, and the started intent carries that user and
        // three stories.
        tray.getChildAt(0).performClick();
        Intent[] started = new Intent[1];
        Wait.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(StoryViewActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("bob_trips", ((UserModel) started[0].getSerializableExtra("user_model")).getUserName());
        ArrayList<StoryModel> stories = started[0].getParcelableArrayListExtra("story_list");
        assertEquals(3, stories.size());
    }

    @Test
    public void storiesThatFailToLoadCloseTheSpinner() {
        // Replacing the active session id makes the story request fail. The test then expects the
        // error toast and the spinner dialog dismissed.
        AccountsUtil.getActiveAccount().setSessionid("expired");
        tray.getChildAt(0).performClick();
        Wait.until(() -> "Could not load the stories".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingRightAfterSwitchingAccountsIsSafe() {
        openAccounts(2).getChildAt(0).performClick();
        controller.pause().stop().destroy();
        Wait.idle(2);
    }

    @Test
    public void anOpenPostOutlivesARotation() {
        PostModel post = new PostModel();
        post.setInstaContent(new ArrayList<>());
        activity.loadContent(post);
        controller.recreate();
    }

    @Test
    public void switchingAccountsShowsTheirTrayAndRemovingOneStartsTheAppAgain() {
        RecyclerView accounts = openAccounts(2);
        // Here the sheet's first row is quiet_kim. Tapping it switches the active account, and the
        // wait also requires the tray to refill with two entries.
        accounts.getChildAt(0).performClick();
        Wait.until(() -> "quiet_kim".equals(AccountsUtil.getActiveAccount().getUsername()) && tray.getChildCount() == 2);
        assertEquals("quiet_kim", ((TextView) activity.findViewById(R.id.textViewUsername)).getText().toString());

        // Removing the first of the two accounts leaves viewer_one, so the restart routes back to
        // MainActivity, which opens as that account.
        openAccounts(2).getChildAt(0).findViewById(R.id.btnRemoveAccount).performClick();
        Intent routed = restart();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, routed).setup().get();
        assertEquals("viewer_one", ((TextView) activity.findViewById(R.id.textViewUsername)).getText().toString());

        // Removing the last account makes the same restart route to the lookup screen.
        openAccounts(1).getChildAt(0).findViewById(R.id.btnRemoveAccount).performClick();
        assertEquals(FirstActiviy.class.getName(), restart().getComponent().getClassName());
    }

    /** The splash that removing an account starts, as a new task, and the screen it routes to. */
    private Intent restart() {
        Intent launcher = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, launcher.getFlags() & newTask);
        // The splash is started with the exact intent the removal sent, and after an idle wait its
        // own next started intent is the routing result.
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        Wait.idle(1);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Taps the account area, finds the sheet by its "add-account" tag, and waits until the list
     * shows count rows, so callers never get a list that is still filling.
     */
    private RecyclerView openAccounts(int count) {
        activity.findViewById(R.id.layoutAccount).performClick();
        Wait.idle(1);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add-account");
        RecyclerView accounts = sheet.getDialog().findViewById(R.id.listAccounts);
        Wait.until(() -> accounts.getChildCount() == count);
        return accounts;
    }
}
