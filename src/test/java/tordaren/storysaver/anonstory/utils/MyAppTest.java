/*
 * Checks that the Robolectric test application is MyApp and that its start-up readied what the app
 * uses: a shared Purchases instance, Prefs for reads and writes, a Paper book, and LocaleHelper,
 * which stores a chosen language and applies it to a context attached later.
 */
package tordaren.storysaver.anonstory.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.Purchases;
import io.paperdb.Paper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void bootsWithPrefsPaperPurchasesAndItsLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        assertNotNull(Purchases.getSharedInstance());

        // Empty before any write: the one-argument getString falls back to an empty string for a
        // missing key.
        assertEquals("", Prefs.getString(Strings.prefAPIUrl));
        Prefs.putString(Strings.prefAPIUrl, "https://api.example/");
        Prefs.putInt(Strings.prefDownLimit, 5);
        assertEquals("https://api.example/", Prefs.getString(Strings.prefAPIUrl));
        assertEquals(5, Prefs.getInt(Strings.prefDownLimit));

        Paper.book().write("key", "value");
        assertEquals("value", Paper.book().read("key"));

        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        LocaleHelper.INSTANCE.setLocale(app, "tr");
        assertEquals("tr", LocaleHelper.INSTANCE.getPersistedData(app, "en"));
        // Stands for a restart: onAttach is given en as the default, yet the persisted tr is
        // expected on the new context.
        Context restarted = LocaleHelper.INSTANCE.onAttach(app.getBaseContext(), "en");
        assertEquals("tr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
