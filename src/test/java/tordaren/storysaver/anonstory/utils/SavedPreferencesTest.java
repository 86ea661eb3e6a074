/*
 * Fetches JSON answers through VolleyRequestUtil and checks the models SavedPreferences parses
 * from them: a user from a reels tray entry, highlights and one highlight's stories from GraphQL
 * queries, and a carousel post with its items from a post link. The get helper turns the
 * asynchronous callback into a blocking call. Sessions supplies the logged-in accounts used by the
 * first two tests.
 */
package tordaren.storysaver.anonstory.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.HighlightsModel;
import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserDetailModel;
import tordaren.storysaver.anonstory.model.UserModel;

@RunWith(RobolectricTestRunner.class)
public class SavedPreferencesTest {
    private final SavedPreferences parser = new SavedPreferences();

    /**
     * Sends one GET as the given account, which may be null, and returns the first body the
     * callback reports; a failed request gives null, so the caller's next getJSONArray or
     * getJSONObject throws and fails the test.
     */
    private static JSONObject get(String url, InstaUserModel account) throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        VolleyRequestUtil.init(RuntimeEnvironment.getApplication())
                .get(url, account, (isSuccessFull, response) -> bodies.add(isSuccessFull ? response : null));
        // Blocks until the callback has added its entry, so get(0) never meets an empty list.
        Wait.until(() -> !bodies.isEmpty());
        return bodies.get(0);
    }

    @Test
    public void trayEntriesBecomeUsers() throws Exception {
        JSONObject tray = get("https://i.instagram.com/api/v1/feed/reels_tray/", Sessions.account("viewer_one", "pass-one"));
        UserModel bob = parser.parsingUserObject(tray.getJSONArray("tray").getJSONObject(0).getJSONObject("user"));
        assertEquals("1002", bob.getUserId());
        assertEquals("bob_trips", bob.getUserName());
        assertEquals("Bob Trips", bob.getRealName());
        assertEquals("https://scontent.cdninstagram.com/m/avatar-bob_trips.jpg", bob.getImage());
    }

    @Test
    public void highlightsAndTheirStories() throws Exception {
        InstaUserModel viewer = Sessions.account("viewer_one", "pass-one");
        ArrayList<HighlightsModel> highlights = parser.parsingHighlights(get("https://www.instagram.com/graphql/query/"
                + "?query_hash=c9100bf9110dd6361671f113dd02e7d6&variables={\"user_id\":\"1002\",\"include_highlight_reels\":true,\"include_reel\":true}", viewer));
        assertEquals(2, highlights.size());
        assertEquals("17890000000000001", highlights.get(0).getId());
        assertEquals("Trip", highlights.get(0).getTitle());

        // Asks for the stories of the highlight whose id was parsed above, with the variables
        // percent-encoded.
        ArrayList<StoryModel> stories = parser.parsingHighlightedStories(get("https://www.instagram.com/graphql/query/"
                + "?query_hash=f5dc1457da7a4d3f88762dae127e0238&variables=%7B%22highlight_reel_ids%22:%5B%2217890000000000001%22%5D%7D", viewer));
        assertEquals(2, stories.size());
        // Type 0 goes with .jpg paths and type 1 with .mp4 paths throughout these tests.
        assertEquals(0, stories.get(0).getType());
        assertEquals(1, stories.get(1).getType());
        assertTrue(stories.get(1).getFilePath().endsWith("highlight17890000000000001-2.mp4"));
    }

    @Test
    public void aCarouselLinkGivesEveryItem() throws Exception {
        // This post link is fetched with no account, so the stub server is started here first.
        StubServer.ensureStarted();
        // The parsers below take the graphql object of the post's JSON answer, not the whole body.
        JSONObject graphQl = get("https://www.instagram.com/p/BtA14/?__a=1", null).getJSONObject("graphql");
        assertFalse(parser.parsingPrivateVariable(graphQl));
        UserDetailModel post = parser.parsingMediaFromLink(graphQl);
        assertEquals("bob_trips", post.getUserName());
        assertEquals("Back home", post.getCaption());
        assertEquals(140, post.getTotalLikes());
        assertEquals(2, post.getUserMediaModelList().size());
        assertFalse(post.getUserMediaModelList().get(0).isVideo());
        assertTrue(post.getUserMediaModelList().get(1).isVideo());
        assertTrue(post.getUserMediaModelList().get(1).getMediaUrl().endsWith("BtA14-2.mp4"));
    }
}
