package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.model.StoryModel;

@RunWith(RobolectricTestRunner.class)
public class StoryViewActivityTest {
    private static StoryModel story(int type, String path) {
        StoryModel story = new StoryModel();
        story.setType(type);
        story.setFilePath(path);
        return story;
    }

    @Test
    public void skipAndReverseMoveBetweenTheStories() {
        ArrayList<StoryModel> stories = new ArrayList<>();
        stories.add(story(0, "https://scontent.cdninstagram.com/s1.jpg"));
        stories.add(story(1, "https://scontent.cdninstagram.com/s2.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryViewActivity.class)
                .putParcelableArrayListExtra("story_list", stories);
        StoryViewActivity activity = Robolectric.buildActivity(StoryViewActivity.class, intent).setup().get();
        View video = activity.findViewById(R.id.story_video);
        assertEquals(View.GONE, video.getVisibility());

        activity.findViewById(R.id.skip).performClick();
        assertEquals(View.VISIBLE, video.getVisibility());
        // ButterKnife takes the next click only once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.reverse).performClick();
        assertEquals(View.GONE, video.getVisibility());
    }
}
