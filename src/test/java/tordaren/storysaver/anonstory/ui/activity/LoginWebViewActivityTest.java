/*
 * Simulates a web login by writing session cookies for the site into CookieManager and calling the
 * page client's onPageFinished directly, then checks how the activity reacts. With a session
 * cookie it stores the active account, sets the login preference, finishes, and starts
 * MainActivity as a new task that clears the old one. With only a csrftoken cookie, it stays open
 * and no account is logged in.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.pixplicity.easyprefs.library.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.utils.AccountsUtil;
import tordaren.storysaver.anonstory.utils.Strings;

@RunWith(RobolectricTestRunner.class)
public class LoginWebViewActivityTest {
    @Test
    public void aLoginInThePageAddsTheActiveAccountAndOpensTheStoriesAsANewTask() {
        LoginWebViewActivity activity = Robolectric.setupActivity(LoginWebViewActivity.class);
        WebView page = activity.findViewById(R.id.webview);
        assertEquals(LoginWebViewActivity.LOGIN_URL, shadowOf(page).getLastLoadedUrl());

        // The strings from Sessions.login are set on the site root, where the activity looks when
        // the page finishes.
        for (String cookie : Sessions.login("viewer_one", "pass-one")) {
            CookieManager.getInstance().setCookie("https://www.instagram.com/", cookie);
        }
        // Calling onPageFinished directly triggers the cookie check without loading any page.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.instagram.com/");
        Wait.until(activity::isFinishing);

        assertEquals("viewer_one", AccountsUtil.getActiveAccount().getUsername());
        assertEquals("https://scontent.cdninstagram.com/m/avatar-viewer_one.jpg", AccountsUtil.getActiveAccount().getImage_url());
        assertTrue(Prefs.getBoolean(Strings.prefLogin));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each one is set, while ignoring any other flags on
        // the intent.
        assertEquals(newTask, main.getFlags() & newTask);
    }

    @Test
    public void aPageWithoutASessionLogsNobodyIn() {
        LoginWebViewActivity activity = Robolectric.setupActivity(LoginWebViewActivity.class);
        WebView page = activity.findViewById(R.id.webview);
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "csrftoken=abc");
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.instagram.com/accounts/login/");
        // The idle wait lets queued work run before the test asserts that nothing changed.
        Wait.idle(1);
        assertTrue(!activity.isFinishing() && !AccountsUtil.isLoggedIn());
    }
}
