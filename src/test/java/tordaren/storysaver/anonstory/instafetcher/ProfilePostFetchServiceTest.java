/*
 * Pages through a stubbed profile's posts with ProfilePostFetchService, then checks page sizes,
 * that no post id repeats, and the fields mapped from the first two posts. Each fetchPage call
 * starts one fetch and waits for the shared pages list to grow, so pages are requested strictly
 * one after another and stored in request order.
 */
package tordaren.storysaver.anonstory.instafetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.enums.MediaItemType;
import tordaren.storysaver.anonstory.model.instamodel.FeedModel;
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel;

@RunWith(RobolectricTestRunner.class)
public class ProfilePostFetchServiceTest {
    /**
     * Holds each delivered page in arrival order, so index 0 is the first page.
     */
    private final List<List<FeedModel>> pages = new ArrayList<>();

    private void fetchPage(ProfilePostFetchService service) throws Exception {
        // Recording the size before the call makes the wait end only when this call's page
        // arrives, not on a page that is already stored.
        int before = pages.size();
        service.fetch(pages::add);
        Wait.until(() -> pages.size() > before);
    }

    @Test
    public void pagesAllPostsOfAProfileOnce() throws Exception {
        StubServer.ensureStarted();
        // The assertion on the last line compares each post's profile with this instance through
        // ProfileModel.equals.
        ProfileModel bob = new ProfileModel(false, false, true, "1002", "bob_trips", "Bob Trips", "", null,
                "", "", 14, 2, 1, false, false, false, false);
        ProfilePostFetchService service = new ProfilePostFetchService(bob);
        fetchPage(service);
        assertTrue(service.hasNextPage());
        fetchPage(service);
        assertFalse(service.hasNextPage());

        // Twelve posts plus two gives the 14 distinct ids checked next; an id repeated across
        // pages would make the set smaller than 14.
        assertEquals(12, pages.get(0).size());
        assertEquals(2, pages.get(1).size());
        HashSet<String> ids = new HashSet<>();
        for (List<FeedModel> page : pages) for (FeedModel feed : page) ids.add(feed.getPostId());
        assertEquals(14, ids.size());

        // Newest first: the carousel BtA14 (a picture, then a video), then the video post BtA13.
        FeedModel carousel = pages.get(0).get(0);
        assertEquals("Back home", carousel.getPostCaption());
        assertEquals(140, carousel.getLikesCount());
        assertEquals(MediaItemType.MEDIA_TYPE_VIDEO, carousel.getSliderItems().get(1).getItemType());
        assertTrue(carousel.getSliderItems().get(1).getDisplayUrl().endsWith("BtA14-2.mp4"));
        FeedModel video = pages.get(0).get(1);
        // A single-video post has no slider items, so its media is read from the post's own
        // display and thumbnail URLs.
        assertNull(video.getSliderItems());
        assertTrue(video.getDisplayUrl().endsWith("BtA13-1.mp4"));
        assertTrue(video.getThumbnailUrl().endsWith("BtA13-1.jpg"));
        assertEquals(bob, video.getProfileModel());
    }
}
