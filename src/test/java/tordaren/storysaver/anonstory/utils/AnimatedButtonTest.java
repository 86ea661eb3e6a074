/*
 * Checks that an AnimatedButton laid out at one width and then another stops every ValueAnimator
 * it started once it is detached. It compares the global count of running animators before the
 * button exists with the count after the activity's content is replaced with an empty FrameLayout.
 */
package tordaren.storysaver.anonstory.utils;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedButtonTest {
    @Test
    public void aResizedAnimatedButtonLeavesNoSweepRunningOnceDetached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int running = ValueAnimator.getCurrentAnimationsCount();
        AnimatedButton button = new AnimatedButton(activity);
        activity.setContentView(button);
        button.layout(0, 0, 100, 50);
        button.layout(0, 0, 200, 50);
        activity.setContentView(new FrameLayout(activity));
        assertEquals(running, ValueAnimator.getCurrentAnimationsCount());
    }
}
