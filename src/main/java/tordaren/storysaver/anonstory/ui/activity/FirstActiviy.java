/*
 * Runs a screen where the user types an account name and spends one use from a daily allowance
 * kept in Prefs to fetch that account's stories from a configured API. A successful fetch turns
 * each story into a StoryModel and hands the list to StoryViewActivity. A private account or an
 * empty story list ends in a dialog instead, and in those cases the allowance is not spent. Each
 * launch also advances a stored open counter that picks which premium screen to show, unless the
 * stored package name differs from this app's, in which case an update dialog is shown instead.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.other.AdmobClass;
import tordaren.storysaver.anonstory.other.UpdateClass;
import tordaren.storysaver.anonstory.utils.Strings;

public class FirstActiviy extends AppCompatActivity {
    /**
     * Each dialog field holds the most recent instance only; every show method builds a new Dialog
     * and overwrites it.
     */
    Dialog dailyDialog;
    Dialog anlyzDialog;
    Dialog moreTimeDialog;
    Dialog privateProfile;
    String apiURL;
    /**
     * In-memory copies of Strings.prefAppOpen and Strings.prefUnfLimit; the code writes each back
     * to Prefs whenever it changes.
     */
    int appOpen = 0;
    int dailyLimit = 0;
    String domainURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_activity);

        LinearLayout cardAnnual = findViewById(R.id.cardAnnual);
        EditText etUsername = findViewById(R.id.etUsername);

        // A name needs at least two characters, so "a" gets the warning. When dailyLimit is 0 or
        // less, the daily dialog opens instead of any fetch.
        cardAnnual.setOnClickListener(v -> {
            if (dailyLimit > 0) {
                if (etUsername.getText().toString().length() > 1) {
                    fetchStories(etUsername.getText().toString());
                } else {
                    Toasty.warning(this, "Please enter a valid username.").show();
                }
            } else {
                showDailyDialog();
            }
        });

        // Returning true consumes the search action; any other IME action returns false and falls
        // through to default handling.
        etUsername.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (dailyLimit > 0) {
                    if (etUsername.getText().toString().length() > 1) {
                        fetchStories(etUsername.getText().toString());
                    } else {
                        Toasty.warning(this, "Please enter a valid username.").show();
                    }
                } else {
                    showDailyDialog();
                }
                return true;
            }
            return false;
        });
        LinearLayout bottomChose = findViewById(R.id.bottomChose);

        RelativeLayout goButtonT = findViewById(R.id.goButtonT);
        RelativeLayout goButton = findViewById(R.id.goButton);

        goButtonT.setOnClickListener(v -> startActivity(new Intent(this, ActivityPremiumTwo.class)));
        goButton.setOnClickListener(v -> startActivity(new Intent(this, LoginWebViewActivity.class)));

        // Runs again from onResume, so on first launch it executes twice: once here and once when
        // the activity resumes.
        checkLogin();

        newOpenTime();

        goButtonT.setVisibility(View.VISIBLE);

        // These are read after the listeners are attached, but clicks only arrive after onCreate
        // returns, so fetchStories sees the loaded apiURL.
        apiURL = Prefs.getString(Strings.prefAPIUrl);
        domainURL = Prefs.getString(Strings.prefDomainUrl);

        // Called once here; the close buttons of the private-profile and more-time dialogs later
        // call AdmobClass.showInters.
        AdmobClass.loadInters(this);
    }

    private void newOpenTime() {
        appOpen = Prefs.getInt(Strings.prefAppOpen, 0);
        // An unset allowance defaults to 2 uses.
        dailyLimit = Prefs.getInt(Strings.prefUnfLimit, 2);

        // On a mismatch, only the update dialog appears; showPremium is skipped, so the open
        // counter does not advance on that launch.
        if (!Prefs.getString(Strings.prefPackageName).equals(getPackageName())) {
            UpdateClass.showUpdateDialog(this);
        } else {
            showPremium();
        }
    }

    /**
     * Cycles through screens on successive launches. Stored 0 shows single (then stores 1), 1
     * shows two (stores 2), 2 shows limited (stores 3), and any other value shows single and
     * stores 0. From a fresh install the screens run single, two, limited, single, single, two,
     * and so on, so single appears twice in a row after each wrap.
     */
    private void showPremium() {
        if (appOpen == 0) {
            appOpen++;
            Prefs.putInt(Strings.prefAppOpen, appOpen);
            Intent intent = new Intent(this, ActivitySinglePremium.class);
            startActivity(intent);
        } else if (appOpen == 1) {
            appOpen++;
            Prefs.putInt(Strings.prefAppOpen, appOpen);
            Intent intent = new Intent(this, ActivityPremiumTwo.class);
            startActivity(intent);
        } else if (appOpen == 2) {
            appOpen++;
            Prefs.putInt(Strings.prefAppOpen, appOpen);
            // This reads the stored allowance, not the field. Only here is it refilled to 2, and
            // only when it has dropped below 1.
            if (Prefs.getInt(Strings.prefUnfLimit) < 1) {
                dailyLimit = 2;
                Prefs.putInt(Strings.prefUnfLimit, dailyLimit);
            }
            Intent intent = new Intent(this, ActivityLimitedPremium.class);
            startActivity(intent);
        } else {
            appOpen = 0;
            Prefs.putInt(Strings.prefAppOpen, appOpen);
            Intent intent = new Intent(this, ActivitySinglePremium.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLogin();
    }

    private void checkLogin() {
        Prefs.putBoolean(Strings.prefLogin, false);

        if (Prefs.getBoolean(Strings.prefLogin)) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        }
    }

    /**
     * Opens the non-cancelable progress dialog first. Every path below must dismiss anlyzDialog,
     * or the screen stays blocked.
     */
    private void fetchStories(String username) {

        showAnalyzDialog();

        // A new queue is made per fetch and stopped in both the success and error callbacks.
        RequestQueue queue = Volley.newRequestQueue(this);
        // The username is appended straight after apiURL, so the stored URL must end where the
        // username parameter goes. For example, a base ending "?user=" with "bob" gives
        // "...?user=bob&type=mix".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiURL + username + "&type=mix", response -> {
            queue.stop();

            try {
                JSONObject jso = new JSONObject(response);

                JSONObject user_obj = jso.getJSONObject("user_info");

                // In org.json, getString throws JSONException when a key is absent. The unassigned
                // calls therefore still require those keys, and any missing key ends in the catch
                // block's error toast.
                String username1 = user_obj.getString("username");
                String full_name = user_obj.getString("fullName");
                String profile_pic = user_obj.getString("profilePicUrl");
                user_obj.getString("biography");
                user_obj.getString("followsCount");
                user_obj.getString("followedByCount");
                user_obj.getString("mediaCount");
                String is_private = user_obj.getString("isPrivate");

                // The flag is compared as text; the private dialog uses the name returned by the
                // server, and no use is deducted.
                if (is_private.equals("true")) {
                    showPrivateProfile(username1, profile_pic, full_name);
                    anlyzDialog.dismiss();
                    return;
                }

                ArrayList<StoryModel> storyArray = new ArrayList<>();

                // optJSONArray yields null when "stories" is absent or not an array. Both that
                // case and an empty array show the no-stories dialog without spending a use.
                JSONArray stories = jso.optJSONArray("stories");

                int count = 0;
                if (stories == null || stories.length() <= 0) {
                    showMoreTimeDialog("x", username);
                    anlyzDialog.dismiss();
                    return;
                }

                for (int i = 0; i < stories.length(); i++) {
                    JSONObject story_obj = stories.getJSONObject(i);

                    count = i;
                    String type = story_obj.getString("type");
                    String url = story_obj.getString("thumbnailUrl");

                    StoryModel model = new StoryModel();
                    model.setFileName(null);

                    // A story of type "video" takes its path from videoUrl and type 1. Every other
                    // type keeps thumbnailUrl and type 0. For example, items typed "image" then
                    // "video" produce types 0 and 1.
                    if (type.equals("video")) {
                        url = story_obj.getString("videoUrl");

                        model.setFilePath(url);

                    } else {
                        model.setFilePath(url);
                    }

                    if (type.equals("video")) {
                        model.setType(1);
                    } else {
                        model.setType(0);
                    }

                    model.setSaved(false);

                    storyArray.add(model);
                }

                // The allowance is only decremented after at least one story has been parsed. For
                // example, a stored 2 becomes 1 here.
                dailyLimit = dailyLimit - 1;
                Prefs.putInt(Strings.prefUnfLimit, dailyLimit);

                previewStories(storyArray, username, count, profile_pic, full_name);


            } catch (JSONException e) {
                // A parse failure after the loop has begun leaves the allowance unchanged, because
                // the decrement comes after the loop.
                e.printStackTrace();
                anlyzDialog.dismiss();
                Toasty.error(this, getString(R.string.somethinfgwentwrong)).show();

            }
        }, error -> {
            queue.stop();
            anlyzDialog.dismiss();
            Toasty.error(this, getString(R.string.somethinfgwentwrong)).show();
            Log.e("TEST", error.toString());
        });
        queue.add(stringRequest);
    }

    private void previewStories(ArrayList<StoryModel> stories, String username, int count, String profile_pic, String full_name) {
        UserModel model = new UserModel();
        model.setRealName(full_name);
        // This is the name the user typed, not the one echoed in the response.
        model.setUserName(username);
        model.setImage(profile_pic);

        // The progress dialog is closed here for the success path; the other paths close it in
        // fetchStories.
        anlyzDialog.dismiss();

        Prefs.putBoolean(Strings.prefLogin, false);

        // StoryViewActivity receives the parcelable story list, the user model, isFromNet set to
        // true and a starting position of 0.
        Intent storyActivity = new Intent(FirstActiviy.this, StoryViewActivity.class);
        storyActivity.putParcelableArrayListExtra("story_list", stories);
        storyActivity.putExtra("user_model", model);
        storyActivity.putExtra("isFromNet", true);
        storyActivity.putExtra("current_count", 0);
        startActivity(storyActivity);
    }

    /**
     * This dialog cannot be cancelled by back or by an outside touch; only the close icon
     * dismisses it. The two buttons start activities and leave the dialog open underneath.
     */
    private void showDailyDialog() {
        dailyDialog = new Dialog(this);
        dailyDialog.setContentView(R.layout.daily_dialog);
        dailyDialog.setCancelable(false);
        dailyDialog.setCanceledOnTouchOutside(false);
        dailyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dailyDialog.show();

        RelativeLayout loginInstaT = dailyDialog.findViewById(R.id.loginInstaT);
        RelativeLayout goPrem = dailyDialog.findViewById(R.id.goPremButton);

        LinearLayout goPremium = dailyDialog.findViewById(R.id.goPremium);
        LinearLayout loginInsta = dailyDialog.findViewById(R.id.loginInsta);

        ImageView closeDailyDialog = dailyDialog.findViewById(R.id.close);

        closeDailyDialog.setOnClickListener(v -> {
            dailyDialog.dismiss();
        });

        loginInstaT.setOnClickListener(v -> startActivity(new Intent(this, LoginWebViewActivity.class)));

        goPrem.setOnClickListener(v -> startActivity(new Intent(this, ActivityPremiumTwo.class)));
    }

    private void showPrivateProfile(String username, String profilePic, String fullName) {
        privateProfile = new Dialog(this);
        // Like the other dialogs, its views are looked up after setContentView, so findViewById
        // works before show() is called.
        privateProfile.setContentView(R.layout.item_last_private_profile);
        privateProfile.setCancelable(false);
        privateProfile.setCanceledOnTouchOutside(false);
        privateProfile.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        privateProfile.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView baslik = privateProfile.findViewById(R.id.baslik);
        TextView desc = privateProfile.findViewById(R.id.desc);
        TextView txt_username = privateProfile.findViewById(R.id.tv_username);
        TextView txt_fullname = privateProfile.findViewById(R.id.tv_fullname);

        baslik.setText("Account Private!");
        desc.setText("@" + username + " account is private. Make a selection to be able to watch anonymously their stories.");
        txt_username.setText("@" + username);
        txt_fullname.setText(fullName);

        RoundedImage profileImage = privateProfile.findViewById(R.id.user_profile);

        // Glide shows a 20% size thumbnail first, then loads the full picture into the round image
        // view.
        Glide.with(this).load(profilePic).thumbnail(.2f).into(profileImage);

        RelativeLayout loginInstaT = privateProfile.findViewById(R.id.loginInstaT);
        RelativeLayout goPrem = privateProfile.findViewById(R.id.goPremButton);

        loginInstaT.setOnClickListener(v -> startActivity(new Intent(this, LoginWebViewActivity.class)));

        goPrem.setOnClickListener(v -> startActivity(new Intent(this, ActivityPremiumTwo.class)));

        ImageView closePrivateProfile = privateProfile.findViewById(R.id.close);

        // Closing first triggers the interstitial, then dismisses the dialog; the login and
        // premium buttons do not dismiss it.
        closePrivateProfile.setOnClickListener(v -> {
            AdmobClass.showInters(this);
            privateProfile.dismiss();
        });

        privateProfile.show();
    }

    /**
     * Not cancelable, so it stays up until a fetchStories callback or previewStories dismisses it.
     */
    private void showAnalyzDialog() {
        anlyzDialog = new Dialog(this);
        anlyzDialog.setContentView(R.layout.alyz_dialog);
        anlyzDialog.setCancelable(false);
        anlyzDialog.setCanceledOnTouchOutside(false);
        anlyzDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        anlyzDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        anlyzDialog.show();
    }

    /**
     * The reason "x" selects the no-stories layout, hiding login and premium and showing
     * try-again. Any other value shows the private-account wording with login and premium visible.
     * fetchStories only ever passes "x".
     */
    public void showMoreTimeDialog(String reason, String username) {
        moreTimeDialog = new Dialog(this);
        moreTimeDialog.setContentView(R.layout.limit_dialog);
        moreTimeDialog.setCancelable(false);
        moreTimeDialog.setCanceledOnTouchOutside(false);
        moreTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreTimeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView closemoreTimeDialog = moreTimeDialog.findViewById(R.id.close);

        LinearLayout loginInsta = moreTimeDialog.findViewById(R.id.loginInsta);
        LinearLayout goPremium = moreTimeDialog.findViewById(R.id.goPremium);
        LinearLayout tryagain = moreTimeDialog.findViewById(R.id.tryAgain);

        TextView baslik = moreTimeDialog.findViewById(R.id.baslik);
        TextView desc = moreTimeDialog.findViewById(R.id.desc);

        if (reason.equals("x")) {
            baslik.setText("No active stories!");
            desc.setText("@" + username + " hasn't shared a story in the last 24 hours. You can try again later.");
            loginInsta.setVisibility(View.GONE);
            goPremium.setVisibility(View.GONE);
            tryagain.setVisibility(View.VISIBLE);
        } else {
            baslik.setText("Account Private!");
            desc.setText("@" + username + " account is private. Make a selection to be able to watch anonymously their stories.");
            loginInsta.setVisibility(View.VISIBLE);
            goPremium.setVisibility(View.VISIBLE);
            tryagain.setVisibility(View.GONE);
            // The close icon is forced visible only in this branch; with "x" it keeps whatever
            // visibility the layout sets.
            closemoreTimeDialog.setVisibility(View.VISIBLE);
        }


        RelativeLayout try_again = moreTimeDialog.findViewById(R.id.tryButton);
        RelativeLayout login_button = moreTimeDialog.findViewById(R.id.loginInstaT);
        RelativeLayout prem_button = moreTimeDialog.findViewById(R.id.goPremButton);

        // Try-again only closes the dialog; the user must trigger a new fetch, which then runs the
        // allowance check again.
        try_again.setOnClickListener(v -> {
            moreTimeDialog.dismiss();
        });

        login_button.setOnClickListener(v -> startActivity(new Intent(this, LoginWebViewActivity.class)));

        prem_button.setOnClickListener(v -> startActivity(new Intent(this, ActivityPremiumTwo.class)));

        closemoreTimeDialog.setOnClickListener(v -> {
            AdmobClass.showInters(this);
            moreTimeDialog.dismiss();
        });

        moreTimeDialog.show();

    }
}
