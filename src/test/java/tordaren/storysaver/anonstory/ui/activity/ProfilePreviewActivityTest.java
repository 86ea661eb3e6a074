/*
 * Robolectric tests for ProfilePreviewActivity shown on the first post of the fixture profile:
 * saving every item of a carousel, toggling the favourite, muting the video, a share whose image
 * cannot be written, and leaving during a download. open() fetches the profile with
 * IGProfileFetcher and then its first page of posts with ProfilePostFetchService. Each callback
 * writes into a one-element array that Wait.until polls, and the first FeedModel is passed as the
 * extra "key". Saved files are looked for in Constants' DIRECTORY_PATH.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.adapter.PreviewAdapter;
import tordaren.storysaver.anonstory.instafetcher.IGProfileFetcher;
import tordaren.storysaver.anonstory.instafetcher.ProfilePostFetchService;
import tordaren.storysaver.anonstory.model.instamodel.FeedModel;
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel;
import tordaren.storysaver.anonstory.utils.Constants;
import tordaren.storysaver.anonstory.utils.PaperUtil;

@RunWith(RobolectricTestRunner.class)
public class ProfilePreviewActivityTest {
    @Test
    public void savesEveryItemOfACarouselKeepsItAsFavouriteAndMutesItsVideoNotItsPicture() throws Exception {
        ProfilePreviewActivity activity = open().get();
        // "1/2" means the preview starts on the first of the carousel's two items.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.textViewCount)).getText().toString());
        activity.findViewById(R.id.textViewdownload).performClick();
        File saved = new File(Constants.INSTANCE.getDIRECTORY_PATH());
        // The download finishes when two files exist and the success toast has appeared.
        Wait.until(() -> saved.list() != null && saved.list().length == 2 && "Download successful!".equals(ShadowToast.getTextOfLatestToast()));
        String[] names = saved.list();
        assertTrue(names[0].startsWith("bob_trips_") && names[1].startsWith("bob_trips_"));
        // Comparing the two endsWith results with != passes only when exactly one name ends in
        // .mp4, that is, one video and one picture.
        assertTrue(names[0].endsWith(".mp4") != names[1].endsWith(".mp4"));

        // Two clicks toggle the favourite on and then off, and each click is checked against
        // PaperUtil's stored state.
        activity.findViewById(R.id.imgBtnFav).performClick();
        assertTrue(PaperUtil.INSTANCE.isFav(activity.getFeed()));
        activity.findViewById(R.id.imgBtnFav).performClick();
        assertFalse(PaperUtil.INSTANCE.isFav(activity.getFeed()));

        ViewPager2 pages = activity.findViewById(R.id.viewPagerPreview);
        // ViewPager2 hosts its pages in an inner RecyclerView, its first child, which lets view
        // holders be fetched by adapter position.
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        // The picture page is tapped before the video page, so the final isMuted check covers both
        // taps together.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Passing false switches pages without animation, and the wait covers the binding of
        // position 1.
        pages.setCurrentItem(1, false);
        Wait.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View video = list.findViewHolderForAdapterPosition(1).itemView;
        // A fresh MediaPlayer handed to the VideoView's prepared listener, followed by a
        // rendering-start info event, reports playback as started without any real media.
        MediaPlayer player = new MediaPlayer();
        shadowOf((VideoView) video.findViewById(R.id.videoViewPreview)).getOnPreparedListener().onPrepared(player);
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        video.performClick();
        assertTrue(((PreviewAdapter) list.getAdapter()).isMuted());
    }

    @Test
    public void aShareWhoseImageCannotBeWrittenSaysSo() throws Exception {
        ProfilePreviewActivity activity = open().get();
        // createNewFile puts a plain file where the save directory should be, and it must succeed,
        // which also proves the path was free. Writing the shared image then fails.
        assertTrue(new File(Constants.INSTANCE.getDIRECTORY_PATH()).createNewFile());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Wait.until(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no share intent may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aScreenLeftWithinTwoSecondsOfADownloadNeitherClosesItsLoaderNorReportsLater() throws Exception {
        // The screen is destroyed right after the download click, and idling for three seconds
        // covers the two-second window named by the test. No toast may appear at all.
        ActivityController<ProfilePreviewActivity> screen = open();
        screen.get().findViewById(R.id.textViewdownload).performClick();
        screen.pause().stop().destroy();
        Wait.idle(3);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static ActivityController<ProfilePreviewActivity> open() throws Exception {
        StubServer.ensureStarted();
        // The one-element arrays let the callbacks pass results out of their lambdas.
        ProfileModel[] profile = new ProfileModel[1];
        new IGProfileFetcher(RuntimeEnvironment.getApplication(), "bob_trips").fetch((ok, model) -> profile[0] = model);
        Wait.until(() -> profile[0] != null);
        Object[] page = new Object[1];
        new ProfilePostFetchService(profile[0]).fetch(list -> page[0] = list);
        Wait.until(() -> page[0] != null);
        // The first post of the first page is the carousel the tests need, and the cast assumes
        // fetch delivered a List of FeedModel.
        FeedModel carousel = ((List<FeedModel>) page[0]).get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfilePreviewActivity.class).putExtra("key", carousel);
        return Robolectric.buildActivity(ProfilePreviewActivity.class, intent).setup();
    }
}
