/*
 * Checks that a row which showed a hashtag and is then given a user shows the user's full name
 * with its summary visible. A hashtag suggestion is bound and waited for first. The items are then
 * replaced with one user, and a second of looper time passes before row 0's summary is read.
 */
package tordaren.storysaver.anonstory.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.enums.SuggestionType;
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionAdapterTest {
    @Test
    public void aUserInTheRowOfAnEarlierHashtagShowsItsFullName() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(activity, suggestion -> { });
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.updateItems(List.of(new SuggestionModel(SuggestionType.TYPE_HASHTAG, "trips", "", "")));
        // Waiting for the hashtag row makes the user's update reach a list that has already shown
        // a hashtag.
        Wait.until(() -> list.getChildCount() == 1);
        adapter.updateItems(List.of(new SuggestionModel(SuggestionType.TYPE_USER, "bob_trips", "Bob Trips", "")));
        // A fixed second is used because the child count stays 1 before and after, which gives no
        // condition to wait on.
        Wait.idle(1);
        TextView summary = list.getChildAt(0).findViewById(R.id.textViewSummary);
        assertEquals("Bob Trips", summary.getText().toString());
        assertEquals(View.VISIBLE, summary.getVisibility());
    }
}
