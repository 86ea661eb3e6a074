/*
 * Plays a list of stories one at a time: pictures load through Glide into an ImageView, other
 * types play in a VideoView, and StoriesProgressView times each segment and calls back onNext,
 * onPrev and onComplete. The story list, user model and start index come from the launching
 * Intent. currentCount is the cursor shared by loadStories, those callbacks, the download
 * callbacks and onDismiss. When the stored download limit in Prefs is below 1, each story is
 * blurred or paused behind an unlock overlay whose button opens a premium screen. The download
 * button pauses playback, checks storage permissions and the network, then opens an OptionFragment
 * whose callbacks hand UserMediaModel lists to DownloadUtil.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.listener.DownloadOptionListener;
import tordaren.storysaver.anonstory.materialdialog.MaterialProgressDialog;
import tordaren.storysaver.anonstory.model.StoryModel;
import tordaren.storysaver.anonstory.model.UserMediaModel;
import tordaren.storysaver.anonstory.model.UserModel;
import tordaren.storysaver.anonstory.other.AdmobClass;
import tordaren.storysaver.anonstory.other.RateClass;
import tordaren.storysaver.anonstory.ui.fragment.OptionFragment;
import tordaren.storysaver.anonstory.utils.AccountsUtil;
import tordaren.storysaver.anonstory.utils.DownloadUtil;
import tordaren.storysaver.anonstory.utils.NetworkUtil;
import tordaren.storysaver.anonstory.utils.Strings;
import tordaren.storysaver.anonstory.utils.widget.StoriesProgressView;

public class StoryViewActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener, DownloadOptionListener {
    public static String tag = "StoryViewActivity";

    private ArrayList<StoryModel> mStoryList;
    private UserModel mUserModel;

    /**
     * Index into mStoryList of the story on screen; it must stay within 0..size-1, since every
     * reader calls mStoryList.get with it.
     */
    private int currentCount = 0;

    @BindView(R.id.iv_profile_image)
    CircleImageView ivProfileImage;

    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;
    @BindView(R.id.story_image)
    ImageView storyImage;
    @BindView(R.id.story_video)
    VideoView storyVideo;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;
    @BindView(R.id.reverse)
    View reverse;
    @BindView(R.id.skip)
    View skip;
    /**
     * Overlay shown over a story while the download limit is below 1; its goPremButton leads to
     * showPremium.
     */
    @BindView(R.id.unlockDialog)
    View unlockDialog;

    private MaterialProgressDialog dialog;
    /**
     * Assigned only in goDownFragment, and startDownloading dismisses it, so the download
     * callbacks depend on the sheet having been opened first.
     */
    private OptionFragment downloadOptionFragment;

    /**
     * ButterKnife.bind must come before initViews and bindData, because both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);
        ButterKnife.bind(this);

        initViews();

        bindData();
        AdmobClass.loadInters(this);

    }

    /**
     * Until the rate flag is set, only the rate dialog appears and the activity stays open; once
     * it is set, an interstitial is shown and the activity finishes.
     */
    private void goOther() {
        Prefs.getBoolean(Strings.prefOtherApps,false);
        if (!Prefs.getBoolean(Strings.prefRate,false)){
            RateClass.showRateDialog(this);
        } else {
                AdmobClass.showInters(this);
                this.finish();
        }
    }

    /**
     * Reverse and skip each move one segment. Download needs a limit of at least 1: the timer, and
     * the video for any non-picture type, are paused before the permission check, and onDismiss
     * resumes them.
     */
    @OnClick({R.id.reverse, R.id.skip, R.id.fabDownload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reverse:
                storiesProgressView.reverse();
                break;
            case R.id.skip:
                storiesProgressView.skip();
                break;
            case R.id.fabDownload:

                // With the limit below 1 the tap only logs, and playback continues.
                if (Prefs.getInt(Strings.prefDownLimit) < 1) {
                    Log.e("XXX", "NON");

                } else {
                    storiesProgressView.pause();
                    if (mStoryList.get(currentCount).getType() != 0) {
                        storyVideo.pause();
                    }
                    checkDownloadPermission();
                }

                break;
            default:
                Log.d(tag, "onClick:Default");
        }
    }

    /**
     * Hold-to-pause touch handling on reverse and skip, alongside the click handlers set up when
     * the views are bound.
     */
    private void initViews() {
        dialog = new MaterialProgressDialog(this);
        dialog.setRadius(4f);
        reverse.setOnTouchListener(onTouchListener);
        skip.setOnTouchListener(onTouchListener);
    }

    /**
     * Reads the extras "story_list", "user_model" and "current_count" (default 0). A null user
     * leaves the name blank. A null list leaves the progress view unstarted and loads nothing.
     * Each segment lasts 8 * 1000 = 8000 ms.
     */
    private void bindData() {
        mStoryList = getIntent().getParcelableArrayListExtra("story_list");
        mUserModel = (UserModel) getIntent().getSerializableExtra("user_model");
        currentCount = getIntent().getIntExtra("current_count", 0);
        if (null != mUserModel) {
            tvProfileName.setText(mUserModel.getRealName()+"("+mUserModel.getUserName()+")");
            Glide.with(this).load(mUserModel.getImage()).thumbnail(0.2f).into(ivProfileImage);
        } else {
            tvProfileName.setText("");
        }
        if (null != mStoryList) {
            storiesProgressView.setStoriesCount(mStoryList.size());
            storiesProgressView.setStoryDuration(8 * 1000L);
            storiesProgressView.setStoriesListener(this);
            // The first media request starts before the timer begins at the starting index.
            loadStories();
            storiesProgressView.startStories(currentCount);
        }
    }


    /**
     * Type 0 is shown as a picture and any other type as a video. loadingCount keeps the index
     * this call was made for, so the asynchronous callbacks can compare it with the live field.
     */
    private void loadStories() {
        if (mStoryList == null) return;
        final int loadingCount = currentCount;
        if (mStoryList.get(currentCount).getType() == 0) {
            progressBar.setVisibility(View.VISIBLE);
            storyImage.setVisibility(View.GONE);
            storyVideo.setVisibility(View.GONE);

            Glide.with(this).asBitmap().load(mStoryList.get(currentCount).getFilePath()).thumbnail(0.5f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // A picture that arrives after the user moved to another story is not shown.
                    if (loadingCount != currentCount) return;
                    // After the pause in onNext, the segment timer restarts only once the bitmap
                    // is ready, so loading time is not counted against the story.
                    storiesProgressView.resume();
                    storyImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // Locked case: the bitmap is blurred with a sampling factor of 2, the overlay
                    // is shown, and the timer is paused, so the story does not advance on its own.
                    if (Prefs.getInt(Strings.prefDownLimit) < 1) {
                        Blurry.with(StoryViewActivity.this).sampling(2).from(resource).into(storyImage);
                        unlockDialog.setVisibility(View.VISIBLE);
                        RelativeLayout goPremButton = unlockDialog.findViewById(R.id.goPremButton);
                        goPremButton.setOnClickListener(view -> showPremium());
                        storiesProgressView.pause();
                    } else {
                        unlockDialog.setVisibility(View.GONE);
                        storyImage.setImageBitmap(resource);
                    }
                }
            });

        } else {
            progressBar.setVisibility(View.VISIBLE);
            storyVideo.setVisibility(View.VISIBLE);
            storyImage.setVisibility(View.GONE);
            // The timer waits until the video is prepared.
            storiesProgressView.pause();

            storyVideo.setVideoPath(mStoryList.get(currentCount).getFilePath());
            storyVideo.setOnPreparedListener(mp -> {

                // As with a picture, a video prepared after the user moved on is not shown.
                if (loadingCount != currentCount) return;
                // Locked case: the prepared video is held paused and is never started.
                if (Prefs.getInt(Strings.prefDownLimit) < 1) {
                    unlockDialog.setVisibility(View.VISIBLE);
                    RelativeLayout goPremButton = unlockDialog.findViewById(R.id.goPremButton);
                    goPremButton.setOnClickListener(view -> showPremium());
                    storyVideo.pause();
                    storiesProgressView.pause();
                } else {
                    unlockDialog.setVisibility(View.GONE);
                    storyVideo.start();
                    storiesProgressView.resume();
                }
                storyVideo.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            });
            // The video view is resized to the full display width and height in pixels each time a
            // video is loaded.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            storyVideo.setLayoutParams(new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
        }
    }

    /**
     * prefAppOpen defaults to 0. Values 0 and 1 open ActivitySinglePremium, and 2 or any other
     * value opens ActivityPremiumTwo.
     */
    private void showPremium(){
        int type = Prefs.getInt(Strings.prefAppOpen,0);
        switch (type){
            case 0:
                startActivity(new Intent(this, ActivitySinglePremium.class));
                break;
            case 1:
                startActivity(new Intent(this, ActivitySinglePremium.class));
                break;
            case 2:
                startActivity(new Intent(this, ActivityPremiumTwo.class));
                break;
            default:
                startActivity(new Intent(this, ActivityPremiumTwo.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The progress view is destroyed before the base class tears down the activity.
        storiesProgressView.destroy();
        super.onDestroy();
    }

    @Override
    public void onNext() {
        // For example, with 3 stories and currentCount 2, 2 + 1 < 3 is false, so goOther runs
        // instead of loading.
        if (currentCount + 1 < mStoryList.size()) {
            currentCount++;
            storiesProgressView.pause();
            loadStories();
        } else {
            goOther();
        }
    }

    @Override
    public void onPrev() {
        // On the first story, going back does nothing.
        if (currentCount > 0) {
            currentCount--;
            loadStories();
        }
    }

    @Override
    public void onComplete() {
        goOther();
    }

    /**
     * Queues only the story on screen. Type 1 marks the item as a video.
     */
    @Override
    public void onDownload() {
        if (mStoryList == null) return;
        StoryModel model = mStoryList.get(currentCount);
        if (model != null) {
            UserMediaModel mediaModel = new UserMediaModel();
            mediaModel.setMediaUrl(model.getFilePath());
            mediaModel.setVideo(model.getType() == 1);
            ArrayList<UserMediaModel> downloadList = new ArrayList<>();
            downloadList.add(mediaModel);
            startDownloading(downloadList);
        }

    }

    /**
     * Queues every story in list order, whatever is currently shown.
     */
    @Override
    public void onDownloadAll() {
        if (mStoryList == null) return;
        ArrayList<UserMediaModel> downloadList = new ArrayList<>();
        for (int i = 0; i < mStoryList.size(); i++) {
            StoryModel model = mStoryList.get(i);
            UserMediaModel mediaModel = new UserMediaModel();
            mediaModel.setMediaUrl(model.getFilePath());
            mediaModel.setVideo(model.getType() == 1);
            downloadList.add(mediaModel);
        }
        startDownloading(downloadList);
    }

    /**
     * The message is start_downloading + count + str_items, for example "…1…" for a single story.
     * After 600 ms the sheet and dialog close, playback resumes, and the stories and user info are
     * saved under mUserModel's user name, which must be non-null here. The user is also added to
     * the accounts.
     */
    private void startDownloading(ArrayList<UserMediaModel> downloadList) {
        dialog.setMessage(getString(R.string.start_downloading) + downloadList.size() + getString(R.string.str_items));
        dialog.show();

        new Handler().postDelayed(() -> {
            downloadOptionFragment.dismiss();
            storiesProgressView.resume();
            dialog.dismiss();
            DownloadUtil.downloadStories(this, downloadList, mUserModel.getUserName());
            DownloadUtil.downloadUserInfo(this, mUserModel.getUserName(), mUserModel.getImage());
            AccountsUtil.addUser(mUserModel);
        }, 600);
    }

    /**
     * Also called when the network check fails, so playback restarts without the sheet having
     * opened.
     */
    @Override
    public void onDismiss() {
        storiesProgressView.resume();
        if (mStoryList.get(currentCount).getType() != 0) {
            storyVideo.start();
        }
    }

    /**
     * Back presses go through goOther, so the activity stays open until the rate flag is set.
     */
    @Override
    public void onBackPressed() {
        goOther();
    }

    /**
     * Event Handling
     **/
    private long pressTime = 0L;
    /**
     * A threshold in milliseconds separating a tap from a hold on reverse and skip.
     */
    private long limit = 500L;

    /**
     * Press-down pauses the timer and release resumes it. The release result decides whether the
     * click handler also runs.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // Returning true consumes the release, so no click follows. For example, down
                    // at 1000 ms and up at 1700 ms gives 700 > 500, so a hold pauses without
                    // skipping, while a 300 ms tap still reaches onViewClicked.
                    return limit < now - pressTime;
                default:
                    Log.d(tag, "onTouch:Default");
            }

            return false;
        }
    };

    private void goDownFragment() {
        // The sheet gets this activity as its DownloadOptionListener, so onDownload, onDownloadAll
        // and onDismiss come back here.
        downloadOptionFragment = new OptionFragment(this);
        downloadOptionFragment.show(getSupportFragmentManager(), "download-dialog");
    }

    /**
     * The network check runs only after both storage permissions are granted. Without a connection
     * an error toast is shown, no option sheet opens and playback resumes.
     */
    private void checkDownloadPermission() {
        Permissions.check(this
                , new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (NetworkUtil.INSTANCE.isNetworkAvailable(StoryViewActivity.this)) {
                            goDownFragment();
                        } else {
                            Toasty.error(StoryViewActivity.this,"HATA").show();
                            onDismiss();

                        }
                    }
                });
    }

}
