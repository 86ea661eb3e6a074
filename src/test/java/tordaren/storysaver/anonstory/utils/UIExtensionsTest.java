/*
 * Checks that callOnClickListener only wires click listeners: its callback receives nothing at
 * wiring time and the view's id once the view is clicked.
 */
package tordaren.storysaver.anonstory.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;

@RunWith(RobolectricTestRunner.class)
public class UIExtensionsTest {
    @Test
    public void wiredViewsReportTheirIdWhenTappedNotBefore() {
        View back = new View(Robolectric.setupActivity(Activity.class));
        back.setId(R.id.btnBack);
        List<Integer> taps = new ArrayList<>();
        // taps::add is the callback, so each click appends the clicked view's id to taps.
        UIExtensionsKt.callOnClickListener(new ArrayList<>(List.of(back)), taps::add);
        assertTrue(taps.isEmpty());
        back.performClick();
        assertEquals(List.of(R.id.btnBack), taps);
    }
}
