/*
 * Runs StoryLoader for user 1002 and records what its listener reports: loaded stories go into
 * stories, and every outcome adds one entry to errors. That entry is an empty string for success
 * and the message for failure, so load can block until the first outcome arrives. One test loads
 * as a logged-in account and checks three stories in order; the other loads with no account and
 * expects only an error.
 */
package tordaren.storysaver.anonstory.utils.storyloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;

@RunWith(RobolectricTestRunner.class)
public class StoryLoaderTest {
    private final List<StoryModel> stories = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private void load(String userId, InstaUserModel account) throws Exception {
        UserModel user = new UserModel();
        user.setUserId(userId);
        StoryLoader loader = new StoryLoader(RuntimeEnvironment.getApplication(), user, account);
        loader.setListener(new StoryLoadListener() {
            @Override
            public void onSuccessful(ArrayList<StoryModel> loaded) {
                stories.addAll(loaded);
                errors.add("");
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        });
        loader.loadStories();
        Wait.until(() -> !errors.isEmpty());
    }

    @Test
    public void loadsAUsersPicturesAndVideoAsTheAccount() throws Exception {
        load("1002", Sessions.account("viewer_one", "pass-one"));
        assertEquals(3, stories.size());
        assertEquals(0, stories.get(0).getType());
        assertEquals("https://scontent.cdninstagram.com/m/bob_trips-story1.jpg", stories.get(0).getFilePath());
        assertEquals(1, stories.get(1).getType());
        assertEquals("https://scontent.cdninstagram.com/m/bob_trips-story2.mp4", stories.get(1).getFilePath());
        assertEquals(0, stories.get(2).getType());
    }

    @Test
    public void reportsAnErrorWithoutASession() throws Exception {
        StubServer.ensureStarted();
        // A null account means there is no session to send, so StoryLoader must answer through
        // onError.
        load("1002", null);
        assertTrue(stories.isEmpty());
        // The first entry is non-empty only if onError ran, since onSuccessful adds an empty one.
        assertTrue(!errors.get(0).isEmpty());
    }
}
