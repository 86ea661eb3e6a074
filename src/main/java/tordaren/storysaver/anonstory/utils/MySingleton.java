package tordaren.storysaver.anonstory.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, on the application context. The context may be null (a
 * detached fragment's); a new Application gets a new queue.
 */
public class MySingleton {
    private static MySingleton instance;
    private final Context appContext;
    private final RequestQueue requestQueue;

    private MySingleton(Context appContext) {
        this.appContext = appContext;
        requestQueue = Volley.newRequestQueue(appContext);
    }

    /**
     * Synchronized so that two threads cannot both build a queue.
     */
    public static synchronized MySingleton getInstance(Context context) {
        Context app = MyApp.appContext();
        // The queue is rebuilt only when MyApp.appContext() changes. The old queue is stopped
        // first so its threads do not keep running.
        if (instance == null || instance.appContext != app) {
            if (instance != null) instance.requestQueue.stop();
            instance = new MySingleton(app);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
