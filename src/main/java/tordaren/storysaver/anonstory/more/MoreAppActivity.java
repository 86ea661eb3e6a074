/*
 * Lists other apps fetched from a remote catalog. onCreate inflates the layout, preloads an
 * interstitial ad, builds a non-cancelable progress dialog and a vertical RecyclerView, then
 * starts the network request. The response is parsed into three parallel lists (package, name,
 * logo) that feed MoreAppsAdapter. The exit button shows the interstitial before finishing.
 */
package tordaren.storysaver.anonstory.more;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.other.AdmobClass;

public class MoreAppActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    MoreAppsAdapter moreAppsAdapter;
    /**
     * These lists run in parallel: index i in each describes the same app, so they must keep the
     * same length and order.
     */
    ArrayList<String> pack;
    ArrayList<String> image;
    ArrayList<String> name;
    private Dialog load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        AdmobClass.loadInters(this);
        // The dialog has to exist before getApps runs, because its callbacks call dismiss on it.
        dialogShow(this);
        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The request is asynchronous. The adapter is attached later, inside the response
        // callback.
        getApps(this);
        findViewById(R.id.buttonExit).setOnClickListener(view -> {
            AdmobClass.showInters(this);
            finish();
        });
    }

    /**
     * Builds a dialog with no title and a transparent background that the back button cannot
     * close, and keeps it in load so the callbacks can dismiss it.
     */
    private void dialogShow(Activity activity) {
        load = new Dialog(activity);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    private void getApps(Activity activity) {
        // A new Volley queue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://catalog.example/moreappsinsta.php", response -> {
            try {
                // The response must be a JSON array of objects with string fields url, name and
                // logo. If one of those fields is missing, getString throws JSONException.
                JSONArray array = new JSONArray(response);
                pack = new ArrayList<>();
                image = new ArrayList<>();
                name = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject app = array.getJSONObject(i);

                    // Skips the entry whose url equals this app's package name, so the app never
                    // lists itself.
                    if (!app.getString("url").equals(activity.getPackageName())) {
                        pack.add(app.getString("url"));
                        name.add(app.getString("name"));
                        image.add(app.getString("logo"));
                    }
                }
                // All three lists are reversed together to keep their indices aligned. For
                // example, entries A, B, C arrive and the list shows C, B, A.
                Collections.reverse(pack);
                Collections.reverse(name);
                Collections.reverse(image);
                moreAppsAdapter = new MoreAppsAdapter(activity, pack, image, name);
                mRecyclerView.setAdapter(moreAppsAdapter);
                load.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // On a network or HTTP error the error is logged and the dialog dismissed, and no
            // adapter is attached.
            Log.e("VOLLEY", error.toString());
            load.dismiss();
        });

        queue.add(stringRequest);
    }
}
