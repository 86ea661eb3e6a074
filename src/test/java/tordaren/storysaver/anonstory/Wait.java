package tordaren.storysaver.anonstory;

import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper, as the app's time passes, until the condition holds (at most 20 s). */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        // 400 steps of 50 ms make the 20 s limit.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) return;
            step();
        }
        fail("timed out");
    }

    /** Lets the given seconds of app time pass while background work goes on. */
    public static void idle(int seconds) {
        // 20 steps of 50 ms per second.
        for (int i = 0; i < seconds * 20; i++) step();
    }

    private static void step() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            // Real time for background threads; what they post runs on the next step.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
