/*
 * Drives a StoriesProgressView of three 8 s stories by advancing the main looper's clock, and
 * checks the listener calls the view makes, recorded in order as words in calls.
 */
package tordaren.storysaver.anonstory.utils.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoriesProgressViewTest {
    private final StringBuilder calls = new StringBuilder();
    private StoriesProgressView view;

    @Before
    public void setUp() {
        // as StoryViewActivity sets it up: three stories of 8 s
        view = new StoriesProgressView(RuntimeEnvironment.getApplication());
        view.setStoriesCount(3);
        view.setStoryDuration(8000L);
        view.setStoriesListener(new StoriesProgressView.StoriesListener() {
            public void onNext() { calls.append("next "); }
            public void onPrev() { calls.append("prev "); }
            public void onComplete() { calls.append("complete "); }
        });
        view.startStories(0);
    }

    private void advance(long millis) {
        // Runs the main-looper tasks due within the next millis of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aStoryEndsAfterItsDuration() {
        // 7000 ms is short of the 8000 ms story, and 7000 + 1500 = 8500 ms is past it, so next
        // fires in between.
        advance(7000);
        assertEquals("", calls.toString());
        advance(1500);
        assertEquals("next ", calls.toString());
    }

    @Test
    public void skippingPastTheLastStoryCompletes() {
        // Each skip ends the current story at once: two skips reach the third story, and the third
        // skip, past the last, gives complete instead of next.
        view.skip();
        view.skip();
        view.skip();
        assertEquals("next next complete ", calls.toString());
    }

    @Test
    public void pauseHoldsTheStoryUntilResumed() {
        advance(4000);
        view.pause();
        advance(10000);
        assertEquals("", calls.toString());
        view.resume();
        // 4000 + 4500 = 8500 ms of running time passes 8000 only because the 10000 ms spent paused
        // does not count.
        advance(4500);
        assertEquals("next ", calls.toString());
    }

    @Test
    public void reverseGoesBackToTheStoryBefore() {
        view.skip();
        view.reverse();
        assertEquals("next prev ", calls.toString());
        // the first story runs again in full before the next one
        advance(7000);
        view.skip();
        assertEquals("next prev next ", calls.toString());
    }
}
