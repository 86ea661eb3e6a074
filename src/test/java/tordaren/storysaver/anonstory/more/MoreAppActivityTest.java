/*
 * Opens the more-apps screen backed by the stub catalog and waits until the list shows two rows.
 * It then checks the first row's title and that a click opens a market URI carrying that app's
 * package id. The adapter's item count of two is asserted separately from the visible child count.
 */
package tordaren.storysaver.anonstory.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class MoreAppActivityTest {
    @Test
    public void listsTheCatalogButThisAppAndOpensAnAppInTheStore() throws Exception {
        StubServer.ensureStarted();
        MoreAppActivity activity = Robolectric.setupActivity(MoreAppActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter can be null until the list is populated, so the wait checks both the adapter
        // and the laid-out row count before any row is read.
        Wait.until(() -> list.getAdapter() != null && list.getChildCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Weather", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // The click goes to the ad_layout view inside the row, not to the row itself.
        list.getChildAt(0).findViewById(R.id.ad_layout).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.weather", store.getDataString());
    }
}
