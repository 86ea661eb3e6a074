/*
 * Robolectric tests that open ProfileActivityNew by username and check its header text, its two
 * pager pages (stories at 0, posts at 1), paging of posts, the activities its taps start, how it
 * handles a private account, and teardown right after a login result. Each test goes through
 * open(), which stores the controller and activity in fields that pager, page, text and started
 * read, so open must run before any helper. A logged-in state comes from calling Sessions.activate
 * before open. The fixed screen size decides how many rows the lists lay out, and the child-count
 * waits rely on that.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.adapter.PagerAdapter;
import tordaren.storysaver.anonstory.adapter.ProfileFeedAdapter;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.instamodel.FeedModel;

/**
 * The 360x800 dp screen fixes how many rows each RecyclerView lays out, so waits such as
 * getChildCount() == 3 stay stable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProfileActivityNewTest {
    /**
     * Set by open(String) and replaced on every call, so after a second open in the same test the
     * helpers read the newer screen.
     */
    private ProfileActivityNew activity;
    private ActivityController<ProfileActivityNew> controller;

    @Test
    public void withoutLoginTheHeaderAndPostsShowAndStoriesAskForALogin() throws Exception {
        // No session is activated here, so the stories page shows the not-logged-in layout, and
        // clicking it has to start LoginWebViewActivity.
        open();
        assertEquals("Bob Trips", text(R.id.tv_fullname));
        assertEquals("2", text(R.id.tv_followers_count));
        View notLoggedIn = page(0).findViewById(R.id.layout_not_login);
        assertEquals(View.VISIBLE, notLoggedIn.getVisibility());
        notLoggedIn.performClick();
        assertTrue(started(LoginWebViewActivity.class) != null);

        // The posts list only gets rows after its page becomes current, so the wait that follows
        // polls until the adapter exists and holds at least one item.
        pager().setCurrentItem(1);
        RecyclerView posts = page(1).findViewById(R.id.listFeeds);
        Wait.until(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // Each round jumps to the last item and nudges one pixel so the list asks for the next
        // page, then idles. The loop stops at 14 items or after 10 rounds, so a stalled loader
        // fails the size check below instead of hanging.
        for (int i = 0; i < 10 && posts.getAdapter().getItemCount() < 14; i++) {
            posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
            posts.scrollBy(0, 1);
            Wait.idle(2);
        }
        List<FeedModel> feeds = ((ProfileFeedAdapter) posts.getAdapter()).getFeeds();
        // The size and the count of distinct post ids must both be 14, so a page appended twice
        // shows up as repeated ids.
        HashSet<String> ids = new HashSet<>();
        for (FeedModel feed : feeds) ids.add(feed.getPostId());
        assertEquals(14, feeds.size());
        assertEquals(14, ids.size());
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // list scrolls to item 13 and idles first.
        posts.scrollToPosition(13);
        Wait.idle(1);
        posts.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.iv_main_lyt).performClick();
        // The preview receives the tapped FeedModel as the serializable extra "key", and its post
        // id must match the fourteenth feed.
        assertEquals(feeds.get(13).getPostId(), ((FeedModel) started(ProfilePreviewActivity.class).getSerializableExtra("key")).getPostId());
    }

    @Test
    public void loggedInTheTappedStoryAndTheHighlightsOpenInTheViewer() throws Exception {
        // The session has to exist before open so that the profile loads its stories rather than
        // the login prompt.
        Sessions.activate("viewer_one", "pass-one");
        open();
        RecyclerView stories = page(0).findViewById(R.id.listFeeds);
        Wait.until(() -> stories.getChildCount() == 3);
        // The second story row is tapped, yet the intent still carries all three stories under
        // "story_list".
        stories.getChildAt(1).findViewById(R.id.iv_main_lyt).performClick();
        Intent story = started(StoryViewActivity.class);
        assertEquals(3, story.getParcelableArrayListExtra("story_list").size());
        // Building the viewer from the captured intent checks that it shows a video view and
        // titles it with the full name followed by the username in parentheses.
        StoryViewActivity shown = Robolectric.buildActivity(StoryViewActivity.class, story).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.story_video).getVisibility());
        assertEquals("Bob Trips(bob_trips)", ((TextView) shown.findViewById(R.id.tv_profile_name)).getText().toString());

        // The highlights list lives on the activity, not on a pager page.
        RecyclerView highlights = activity.findViewById(R.id.listHighlights);
        Wait.until(() -> highlights.getChildCount() == 2);
        highlights.getChildAt(0).performClick();
        // Opening a highlight loads its items asynchronously, so the started intent is polled; the
        // one-element array lets the lambda hand the intent out.
        Intent[] viewer = new Intent[1];
        Wait.until(() -> (viewer[0] = started(StoryViewActivity.class)) != null);
        ArrayList<StoryModel> trip = viewer[0].getParcelableArrayListExtra("story_list");
        // The highlight holds two items, and the second has type 1, the value
        // StoryViewActivityTest gives to a video story.
        assertEquals(2, trip.size());
        assertEquals(1, trip.get(1).getType());
    }

    @Test
    public void aPrivateAccountOpensOnlyForAFollower() throws Exception {
        // Without a session the private account fails to load: the test waits for the error toast
        // and checks that the latest dialog is no longer showing.
        open("quiet_kim");
        Wait.until(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // open(String) does not wait by itself, so the test waits for the username header before
        // it reads the full name.
        Sessions.activate("viewer_one", "pass-one");
        open("quiet_kim");
        Wait.until(() -> "@quiet_kim".equals(text(R.id.textViewUsername)));
        assertEquals("Kim Quiet", text(R.id.tv_fullname));
    }

    @Test
    public void leavingRightAfterLoggingInHereIsSafe() throws Exception {
        // This test passes if nothing throws: a successful login result is delivered, the activity
        // is destroyed at once, and two idle seconds let any pending work run against the dead
        // screen.
        open();
        page(0).findViewById(R.id.layout_not_login).performClick();
        Intent login = started(LoginWebViewActivity.class);
        Sessions.activate("viewer_one", "pass-one");
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        Wait.idle(2);
    }

    private void open() throws Exception {
        open("bob_trips");
        // Ready means the username header is filled and the pager holds both pages; tests that
        // start with this call rely on both.
        Wait.until(() -> "@bob_trips".equals(text(R.id.textViewUsername)) && pager().getChildCount() == 2);
    }

    private void open(String username) throws Exception {
        // The server is started before the activity, because setup runs create, start and resume,
        // and the fetches begin during those calls.
        StubServer.ensureStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivityNew.class).putExtra("username", username);
        controller = Robolectric.buildActivity(ProfileActivityNew.class, intent).setup();
        activity = controller.get();
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.viewPager);
    }

    private View page(int position) {
        // Reads the view of the fragment that the adapter's getItem returns for the position.
        return ((PagerAdapter) pager().getAdapter()).getItem(position).getView();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest activity of that class that the profile started, or null. */
    private Intent started(Class<?> type) {
        // The whole queue of started intents is drained, and the first match is kept, so each call
        // consumes every intent started since the previous call. For example, with Login then
        // Preview queued, started(LoginWebViewActivity.class) returns Login and leaves nothing for
        // a later call. It returns null when nothing matched.
        Intent found = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (found == null && next.getComponent().getClassName().equals(type.getName())) found = next;
        }
        return found;
    }
}
