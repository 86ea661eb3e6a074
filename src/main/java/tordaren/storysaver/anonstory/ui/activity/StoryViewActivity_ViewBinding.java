/*
 * Connects StoryViewActivity's annotated fields to views found under a root view, and routes
 * clicks on reverse, skip and fabDownload to onViewClicked. unbind reverses both steps, nulling
 * the fields and removing the listeners, and may run only once per instance.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.widget.StoriesProgressView;

public class StoryViewActivity_ViewBinding implements Unbinder {
  private StoryViewActivity target;

  private View view7f0a02a6;

  private View view7f0a02da;

  private View view7f0a0154;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public StoryViewActivity_ViewBinding(StoryViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted description if the view is absent or of the wrong type.
   * view7f0a02a6, view7f0a02da and view7f0a0154 keep the clicked views, so unbind can detach their
   * listeners.
   */
  public StoryViewActivity_ViewBinding(final StoryViewActivity target, View source) {
    this.target = target;

    View view;
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.story_image, "field 'storyImage'", ImageView.class);
    target.storyVideo = Utils.findRequiredViewAsType(source, R.id.story_video, "field 'storyVideo'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.storiesProgressView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesProgressView'", StoriesProgressView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.reverse, "field 'reverse' and method 'onViewClicked'");
    target.reverse = view;
    view7f0a02a6 = view;
    // A debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = view;
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.unlockDialog = Utils.findRequiredView(source, R.id.unlockDialog, "field 'unlockDialog'");
    // fabDownload is looked up only for its click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.fabDownload, "method 'onViewClicked'");
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoryViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImage = null;
    target.storyVideo = null;
    target.progressBar = null;
    target.tvProfileName = null;
    target.storiesProgressView = null;
    target.ivProfileImage = null;
    target.reverse = null;
    target.skip = null;
    target.unlockDialog = null;

    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
  }
}
