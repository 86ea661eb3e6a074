package tordaren.storysaver.anonstory;

import io.paperdb.Paper;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test runs the app as a new install. Paper keeps its open books in a static map, which
 * Robolectric does not reset between tests; dropping them lets each test's app open its own files.
 */
public class FreshInstall implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Reaches Paper's private static field by name. If it is renamed, setup fails with
            // IllegalStateException instead of sharing books across tests.
            Field books = Paper.class.getDeclaredField("mBookMap");
            books.setAccessible(true);
            ((Map<?, ?>) books.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
