/*
 * Checks that notifyData does not add a batch whose items are already in the list the adapter was
 * built with. A batch that is new still gets appended.
 */
package tordaren.storysaver.anonstory.adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tordaren.storysaver.anonstory.model.StoryModel;

@RunWith(RobolectricTestRunner.class)
public class StoryViewAdapterTest {
    @Test
    public void aBatchAlreadyInTheSharedListIsNotAddedTwice() {
        // as SliderFragment does: the batch goes into storyList, the adapter gets storyList, then
        // notifyData(batch)
        ArrayList<StoryModel> batch = new ArrayList<>(Arrays.asList(new StoryModel(), new StoryModel()));
        ArrayList<StoryModel> storyList = new ArrayList<>(batch);
        StoryViewAdapter adapter = new StoryViewAdapter(RuntimeEnvironment.getApplication(), storyList, pos -> null);
        adapter.notifyData(batch);
        assertEquals(2, adapter.getItemCount());
        // The caller's list also stays at 2, so notifyData did not put the batch into it again.
        assertEquals(2, storyList.size());

        adapter.notifyData(new ArrayList<>(Arrays.asList(new StoryModel())));
        // A batch of one new StoryModel raises the count from 2 to 3.
        assertEquals(3, adapter.getItemCount());
    }
}
