package tordaren.storysaver.anonstory;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.utils.AccountsUtil;

/** Logs in on the stand-in server's web form, as the login page does. */
public final class Sessions {
    private Sessions() {
    }

    /** The ds_user_id and sessionid cookies ("name=value") that the login sets. */
    public static List<String> login(String username, String password) {
        try {
            StubServer.ensureStarted();
            HttpsURLConnection login = (HttpsURLConnection) new URL("https://www.instagram.com/accounts/login/").openConnection();
            // The cookies come on the login's redirect reply. Following the redirect would leave
            // only the next page's headers.
            login.setInstanceFollowRedirects(false);
            // Writing a body makes this a POST.
            login.setDoOutput(true);
            try (OutputStream out = login.getOutputStream()) {
                // Sent as is, not URL-encoded, so the username and password must not contain &, =
                // or %.
                out.write(("username=" + username + "&password=" + password).getBytes(UTF_8));
            }
            List<String> cookies = new ArrayList<>();
            for (String setCookie : login.getHeaderFields().getOrDefault("Set-Cookie", List.of())) {
                // Keeps the part before the first ';', e.g. "sessionid=abc; Path=/" gives
                // "sessionid=abc". A header without ';' throws.
                String cookie = setCookie.substring(0, setCookie.indexOf(';'));
                if (cookie.startsWith("ds_user_id=") || cookie.startsWith("sessionid=")) cookies.add(cookie);
            }
            return cookies;
        } catch (Exception e) {
            // Any failure fails the calling test.
            throw new AssertionError(e);
        }
    }

    /** The account as a login leaves it: its id and session cookies and its name. */
    public static InstaUserModel account(String username, String password) {
        InstaUserModel account = new InstaUserModel();
        account.setUsername(username);
        for (String cookie : login(username, password)) {
            String value = cookie.substring(cookie.indexOf('=') + 1);
            // login keeps only these two cookies, so any cookie that is not ds_user_id is the
            // sessionid.
            if (cookie.startsWith("ds_user_id=")) account.setDs_user_id(value);
            else account.setSessionid(value);
        }
        return account;
    }

    /** Logs the account in and makes it the app's active account. */
    public static InstaUserModel activate(String username, String password) {
        InstaUserModel account = account(username, password);
        AccountsUtil.addAccount(account);
        return account;
    }
}
