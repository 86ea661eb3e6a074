/*
 * Checks that taps on DownloadFragment's media list toggle each item's selection. The action
 * button's label and enabled state must follow the count. The fragment gets a post with three
 * contents and sits in a plain AppCompatActivity's content view. The looper is idled so the list
 * binds its rows before they are looked up.
 */
package tordaren.storysaver.anonstory.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.model.InstaContent;
import tordaren.storysaver.anonstory.model.PostModel;
import tordaren.storysaver.anonstory.ui.fragment.DownloadFragment;

@RunWith(RobolectricTestRunner.class)
public class ContentAdapterTest {
    @Test
    public void tappingItemsChangesTheSelectionDownloadFragmentCounts() {
        PostModel post = new PostModel();
        post.setInstaContent(new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            InstaContent content = new InstaContent();
            content.setUrl("https://cdn.example/p" + i + ".jpg");
            post.getInstaContent().add(content);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DownloadFragment(post, DownloadFragment.MEDIA)).commitNow();
        // Without this idle the RecyclerView may have no children yet, and getChildAt would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listMedia);
        TextView button = activity.findViewById(R.id.btnAction);
        assertEquals("Download(3)", button.getText().toString());

        // every item starts picked; each tap takes one out
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        // Two taps out of three picked leave 3 - 2 = 1.
        assertEquals("Download(1)", button.getText().toString());
        list.getChildAt(1).performClick();
        assertEquals("Download(0)", button.getText().toString());
        // At zero picked, the button is disabled as well as showing 0.
        assertFalse(button.isEnabled());
        // and a second tap puts it back
        list.getChildAt(1).performClick();
        assertEquals("Download(1)", button.getText().toString());
    }
}
