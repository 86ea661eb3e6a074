/*
 * Inflates every layout resource under the app theme and checks that each one builds, and that its
 * generated view binding class yields a root view. The file list is read from the source resource
 * folder, so the test depends on the working directory. It pins the layout count, so adding or
 * removing a layout fails the test until the number is updated. Layouts in FOLLOW_THE_CODE are
 * only inflated directly. Every other name is mapped to its binding class, and that class's static
 * inflate method is called by reflection.
 */
package tordaren.storysaver.anonstory.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tordaren.storysaver.anonstory.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    // These layouts use the ids the code looks up where their binding names another one.
    private static final List<String> FOLLOW_THE_CODE = Arrays.asList("activity_market_two", "activity_story_view",
            "activity_new_login", "fragment_slider", "item_last_private_profile", "item_preview",
            "layout_post", "layout_profile", "layout_story_view");

    @Test
    public void everyLayoutInflatesInTheAppThemeAndItsBindingBinds() throws Exception {
        // The AppTheme wrapper lets theme attributes in the layouts resolve. The FrameLayout
        // parent, used with attachToRoot false, supplies layout params without adding the views to
        // it.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        // File.list returns null when the directory does not exist, which would surface as a
        // NullPointerException at files.length.
        String[] files = new File("src/main/res/layout").list();
        assertEquals(64, files.length);
        for (String file : files) {
            String name = file.replace(".xml", "");
            // A layout file with no matching R.layout field throws NoSuchFieldException and fails
            // the test.
            int id = R.layout.class.getField(name).getInt(null);
            if (FOLLOW_THE_CODE.contains(name)) {
                assertNotNull(name, inflater.inflate(id, parent, false));
                continue;
            }
            // ActivityMainBinding and ActivityLoginWebViewBinding bind only where public.xml pins
            // the ids they name by value
            StringBuilder binding = new StringBuilder();
            // Capitalises each underscore-separated part, so activity_main becomes ActivityMain
            // and then ActivityMainBinding; a doubled underscore would throw at charAt(0).
            for (String part : name.split("_")) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Object bound = Class.forName("tordaren.storysaver.anonstory.databinding." + binding + "Binding")
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(name, ((androidx.viewbinding.ViewBinding) bound).getRoot());
        }
    }
}
