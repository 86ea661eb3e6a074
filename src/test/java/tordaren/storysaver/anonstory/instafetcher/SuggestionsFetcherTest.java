/*
 * Runs the suggestions search for "trips" on the thread pool against the stub server and checks
 * both the listener callbacks and the order of results. The calls list records onStart and
 * onResult as they happen, so a missing callback, an extra one, or a result before start fails the
 * equality check. The expected results are one account followed by two hashtags, with each
 * hashtag's text carried in the username field.
 */
package tordaren.storysaver.anonstory.instafetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.Sessions;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.listener.FetchListener;
import tordaren.storysaver.anonstory.model.enums.SuggestionType;
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsFetcherTest {

    @Test
    public void findsAccountsAndHashtagsInRankOrder() throws Exception {
        StubServer.ensureStarted();
        List<String> calls = new ArrayList<>();
        // The listener writes to both lists from the task, and the test thread reads them once
        // results is non-empty.
        List<SuggestionModel[]> results = new ArrayList<>();
        new SuggestionsFetcher(new FetchListener<SuggestionModel[]>() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onResult(SuggestionModel[] data) {
                calls.add("result");
                results.add(data);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "trips");
        Wait.until(() -> !results.isEmpty());

        assertEquals(List.of("start", "result"), calls);
        SuggestionModel[] found = results.get(0);
        // Three matches are expected: the account first, then the exact hashtag, then a longer
        // hashtag that starts with it.
        assertEquals(3, found.length);
        assertEquals(SuggestionType.TYPE_USER, found[0].getSuggestionType());
        assertEquals("bob_trips", found[0].getUsername());
        assertEquals("Bob Trips", found[0].getName());
        assertEquals(SuggestionType.TYPE_HASHTAG, found[1].getSuggestionType());
        assertEquals("trips", found[1].getUsername());
        assertEquals("tripsandfood", found[2].getUsername());
    }
}
