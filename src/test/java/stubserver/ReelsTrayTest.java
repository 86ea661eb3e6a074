package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReelsTrayTest {
    private static final String TRAY = "https://i.instagram.com/api/v1/feed/reels_tray/";

    @Test
    public void trayAnswersOnlyWithTheSessionCookieOfALogin() throws Exception {
        StubServer.ensureStarted();
        assertEquals(403, open(TRAY).getResponseCode());

        List<String> cookies = login("viewer_one", "pass-one");

        HttpsURLConnection tray = open(TRAY);
        tray.setRequestProperty("Cookie", String.join(";", cookies));
        assertEquals(200, tray.getResponseCode());
        JSONArray entries = new JSONObject(new String(tray.getInputStream().readAllBytes(), UTF_8)).getJSONArray("tray");
        List<String> users = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) users.add(entries.getJSONObject(i).getJSONObject("user").getString("username"));
        assertEquals(List.of("bob_trips", "quiet_kim"), users);
    }

    /** Logs in through the stand-in's web form; gives its ds_user_id and sessionid cookies. */
    public static List<String> login(String username, String password) throws Exception {
        HttpsURLConnection login = open("https://www.instagram.com/accounts/login/");
        login.setInstanceFollowRedirects(false);
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write(("username=" + username + "&password=" + password).getBytes(UTF_8));
        }
        assertEquals(302, login.getResponseCode());
        List<String> cookies = new ArrayList<>();
        for (String setCookie : login.getHeaderFields().get("Set-Cookie")) {
            String cookie = setCookie.substring(0, setCookie.indexOf(';'));
            if (cookie.startsWith("ds_user_id=") || cookie.startsWith("sessionid=")) cookies.add(cookie);
        }
        return cookies;
    }

    private static HttpsURLConnection open(String url) throws Exception {
        return (HttpsURLConnection) new URL(url).openConnection();
    }
}
