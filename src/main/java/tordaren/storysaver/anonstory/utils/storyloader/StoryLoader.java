/*
 * Builds the reel_media URL from the user's id and sends it through VolleyRequestUtil with the
 * account. It then turns the reply's "items" array into StoryModel objects for the listener. A
 * failed request and an unreadable body both reach onError, each with its own message.
 */
package tordaren.storysaver.anonstory.utils.storyloader;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.utils.VolleyRequestUtil;

/**
 * Loads the current stories of one user (by its userId) as the given account. Java, so that
 * Kotlin callers can both call setListener(..) and assign listener. Each item becomes a StoryModel
 * with its video URL (type 1) or its picture URL (type 0).
 */
public class StoryLoader {
    private final Context context;
    private final UserModel user;
    private final InstaUserModel account;
    private StoryLoadListener listener;

    public StoryLoader(Context context, UserModel user, InstaUserModel account) {
        this.context = context;
        this.user = user;
        this.account = account;
    }

    public StoryLoadListener getListener() {
        return listener;
    }

    public void setListener(StoryLoadListener listener) {
        this.listener = listener;
    }

    public void loadStories() {
        String url = "https://i.instagram.com/api/v1/feed/user/" + user.getUserId() + "/reel_media/";
        // The listener field is read only when the reply arrives, so a listener set after this
        // call but before the reply still gets the result. The listener has to be non-null by
        // then, since it is called without a check.
        VolleyRequestUtil.init(context).get(url, account, (isSuccessFull, response) -> {
            if (!isSuccessFull) {
                listener.onError("Could not load the stories");
                return;
            }
            try {
                // A body without an "items" array throws JSONException and goes to onError. An
                // empty array gives an empty list to onSuccessful.
                listener.onSuccessful(parseStories(response.getJSONArray("items")));
            } catch (JSONException e) {
                listener.onError("Could not read the stories");
            }
        });
    }

    /**
     * One malformed item throws and loses the whole list, not just that item.
     */
    private static ArrayList<StoryModel> parseStories(JSONArray items) throws JSONException {
        ArrayList<StoryModel> stories = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            StoryModel model = new StoryModel();
            model.setFileName(null);
            // media_type 2 takes the video branch, and any other value is read as a picture.
            // Either way, entry 0 of the versions array is used, so for candidates [a, b] the
            // story points at a.
            if (item.getInt("media_type") == 2) {
                model.setFilePath(item.getJSONArray("video_versions").getJSONObject(0).getString("url"));
                model.setType(1);
            } else {
                model.setFilePath(item.getJSONObject("image_versions2").getJSONArray("candidates")
                        .getJSONObject(0).getString("url"));
                model.setType(0);
            }
            model.setSaved(false);
            stories.add(model);
        }
        return stories;
    }
}
