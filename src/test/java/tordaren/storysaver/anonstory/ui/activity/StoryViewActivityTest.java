/*
 * Robolectric tests for StoryViewActivity: stepping through three stories, downloading them all,
 * the paywall when the free-download count is zero, a picture that finishes loading after the user
 * moved on, resuming the video when the option sheet closes, and the option sheet surviving
 * recreation. open(query) builds the story list and user and starts the activity with full setup.
 * The Prefs value under Strings.prefDownLimit is set before open, because it decides whether the
 * story is locked.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;
import androidx.fragment.app.DialogFragment;
import com.pixplicity.easyprefs.library.Prefs;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.ui.fragment.OptionFragment;
import tordaren.storysaver.anonstory.utils.Constants;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class StoryViewActivityTest {
    /**
     * Base of each story URL; open appends the index and extension, so story 2 becomes MEDIA +
     * "2.mp4".
     */
    private static final String MEDIA = "https://scontent.cdninstagram.com/m/bob_trips-story";

    @Test
    public void stepsThroughTheStoriesAndSavesThemAll() throws Exception {
        // Starting from 5, a single download-all that saves three files leaves 4, as the final
        // assertion checks, so the count drops once per action rather than once per file.
        Prefs.putInt(Strings.prefDownLimit, 5);
        StoryViewActivity activity = open().get();
        View image = activity.findViewById(R.id.story_image);
        View video = activity.findViewById(R.id.story_video);
        // Skip goes from picture 1 to video 2, which shows the video and hides the image, and
        // reverse comes back to the picture.
        Wait.until(() -> image.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.skip).performClick();
        Wait.until(() -> video.getVisibility() == View.VISIBLE && image.getVisibility() == View.GONE);
        Wait.idle(1); // ButterKnife takes the next click only once the looper has run
        activity.findViewById(R.id.reverse).performClick();
        Wait.until(() -> image.getVisibility() == View.VISIBLE);

        // Storage permissions are granted before the download button so that it opens the option
        // sheet instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Wait.idle(1);
        activity.findViewById(R.id.fabDownload).performClick();
        Wait.idle(1);
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("download-dialog");
        options.getDialog().findViewById(R.id.layoutDownloadAll).performClick();
        File saved = new File(Constants.INSTANCE.getDIRECTORY_PATH());
        // Download-all is done when three story files exist and the user's picture is written,
        // non-empty, as the username plus .jpg in DIRECTORY_PATH_USER.
        Wait.until(() -> saved.list() != null && saved.list().length == 3 && new File(Constants.INSTANCE.getDIRECTORY_PATH_USER(), "bob_trips.jpg").length() > 0);
        int videos = 0;
        for (String name : saved.list()) {
            assertTrue(name.startsWith("bob_trips_"));
            if (name.endsWith(".mp4")) videos++;
        }
        assertEquals(1, videos);
        assertEquals(4, Prefs.getInt(Strings.prefDownLimit));
    }

    @Test
    public void withNoFreeViewsLeftTheStoryIsLockedBehindThePaywall() throws Exception {
        // With 0 free downloads the unlock overlay appears, its button starts
        // ActivitySinglePremium, and the download button opens no sheet.
        Prefs.putInt(Strings.prefDownLimit, 0);
        StoryViewActivity activity = open().get();
        View unlock = activity.findViewById(R.id.unlockDialog);
        Wait.until(() -> unlock.getVisibility() == View.VISIBLE);
        unlock.findViewById(R.id.goPremButton).performClick();
        assertEquals(ActivitySinglePremium.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fabDownload).performClick();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("download-dialog") != null);
    }

    @Test
    public void aStoryThatLoadsAfterTheUserMovedOnStaysHidden() throws Exception {
        StoryViewActivity activity = open("?late").get();
        View image = activity.findViewById(R.id.story_image);
        VideoView video = activity.findViewById(R.id.story_video);
        View skip = activity.findViewById(R.id.skip);
        // onViewClicked is called directly, so no looper run is needed between steps. Skip, skip,
        // reverse moves through stories 1, 2, 3 and back to 2, so the late picture of story 3
        // finishes loading while the video is current and must stay hidden.
        activity.onViewClicked(skip);
        activity.onViewClicked(skip);
        activity.onViewClicked(activity.findViewById(R.id.reverse));
        Wait.idle(2);
        assertEquals(View.GONE, image.getVisibility());
        // Back on story 3 the picture shows. The video's prepared callback, arriving after the
        // user left it, must not make the video visible.
        activity.onViewClicked(skip);
        Wait.until(() -> image.getVisibility() == View.VISIBLE);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, video.getVisibility());
    }

    @Test
    public void closingTheOptionSheetPlaysTheVideoOnInsteadOfOpeningItAgain() throws Exception {
        Prefs.putInt(Strings.prefDownLimit, 5);
        StoryViewActivity activity = open().get();
        VideoView video = activity.findViewById(R.id.story_video);
        // The test moves to the video and reports it prepared so that it is playing before the
        // sheet opens.
        activity.onViewClicked(activity.findViewById(R.id.skip));
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onViewClicked(activity.findViewById(R.id.fabDownload));
        Wait.idle(1);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("download-dialog")).dismiss();
        Wait.idle(1);
        assertTrue(video.isPlaying());
    }

    @Test
    public void theDownloadSheetOutlivesARotation() throws Exception {
        ActivityController<StoryViewActivity> screen = open();
        // The sheet is shown directly on the activity, then the activity is recreated; the
        // fragment manager restores the sheet under the same tag, and its close button must work
        // on the new instance without throwing.
        new OptionFragment(screen.get()).show(screen.get().getSupportFragmentManager(), "download-dialog");
        Wait.idle(1);
        screen.recreate();
        Wait.idle(1);
        DialogFragment options = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("download-dialog");
        options.getDialog().findViewById(R.id.btnClose).performClick();
    }

    private static ActivityController<StoryViewActivity> open() throws Exception {
        // An empty query leaves every URL plain.
        return open("");
    }

    /** bob_trips' three stories (the second a video); query ends the last picture's URL, so Glide has no copy of it yet. */
    private static ActivityController<StoryViewActivity> open(String query) throws Exception {
        StubServer.ensureStarted();
        ArrayList<StoryModel> stories = new ArrayList<>();
        // Stories 1 and 3 are pictures (type 0, .jpg) and story 2 is a video (type 1, .mp4). For
        // example, with "?late" story 3's path is MEDIA + "3.jpg?late".
        for (int i = 1; i <= 3; i++) {
            StoryModel story = new StoryModel();
            story.setType(i == 2 ? 1 : 0);
            story.setFilePath(MEDIA + i + (i == 2 ? ".mp4" : ".jpg") + (i == 3 ? query : ""));
            stories.add(story);
        }
        // The user's username becomes the prefix of every saved file name and the name of the
        // saved profile picture.
        UserModel user = new UserModel();
        user.setUserName("bob_trips");
        user.setRealName("Bob Trips");
        user.setImage("https://scontent.cdninstagram.com/m/avatar-bob_trips.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryViewActivity.class)
                .putParcelableArrayListExtra("story_list", stories).putExtra("user_model", user);
        return Robolectric.buildActivity(StoryViewActivity.class, intent).setup();
    }
}
