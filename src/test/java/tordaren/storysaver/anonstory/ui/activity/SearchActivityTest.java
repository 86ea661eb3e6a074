/*
 * One Robolectric test checks that typing a handle into SearchActivity lists matching accounts and
 * that tapping a result starts ProfileActivityNew with the account's username as the "username"
 * extra.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void typingFindsAccountsAndATapOpensTheProfile() throws Exception {
        StubServer.ensureStarted();
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        EditText query = activity.findViewById(R.id.editTextSearch);
        // The results list may not exist until a query runs, so the first text waits for the view.
        // The narrower query then has to leave exactly one row.
        query.setText("@bob");
        Wait.until(() -> activity.findViewById(R.id.recViewSlider) != null);
        RecyclerView results = activity.findViewById(R.id.recViewSlider);
        query.setText("@bob_");
        Wait.until(() -> results.getChildCount() == 1);

        assertEquals("bob_trips", ((TextView) results.getChildAt(0).findViewById(R.id.textViewTitle)).getText().toString());
        results.getChildAt(0).findViewById(R.id.iv_main_lyt).performClick();
        // The tap must start ProfileActivityNew and pass the listed username through the
        // "username" extra.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivityNew.class.getName(), profile.getComponent().getClassName());
        assertEquals("bob_trips", profile.getStringExtra("username"));
    }
}
