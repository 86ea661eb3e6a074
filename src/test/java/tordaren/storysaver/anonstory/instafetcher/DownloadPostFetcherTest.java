/*
 * Fetches a post link that has no query string against the stub server and expects a complete
 * result holding two media items. The callback writes into a one-element array because a lambda
 * can only capture effectively final locals, and the test waits until that slot is filled.
 */
package tordaren.storysaver.anonstory.instafetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.Wait;

@RunWith(RobolectricTestRunner.class)
public class DownloadPostFetcherTest {
    @Test
    public void aPostLinkWithoutQueryStringIsFetched() throws Exception {
        StubServer.ensureStarted();
        DownloadPostFetcher.PostResult[] result = new DownloadPostFetcher.PostResult[1];
        new DownloadPostFetcher(RuntimeEnvironment.getApplication(), r -> result[0] = r).fetch("https://www.instagram.com/p/BtA14/");
        Wait.until(() -> result[0] != null);
        assertTrue(result[0].isComplete());
        assertEquals(2, result[0].getIgPost().getIgPostMedia().size());
    }
}
