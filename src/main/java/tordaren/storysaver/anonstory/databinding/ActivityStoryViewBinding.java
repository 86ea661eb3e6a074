/*
 * Gives typed access to the views of the activity_story_view layout, whose root is a
 * RelativeLayout. The flow matches the other bindings: inflate builds the tree, bind finds each
 * required child in order and stops at the first one missing, and the private constructor stores
 * what was found. The difference is unlockDialog: the view found under that id is passed to
 * UnlockDialogBinding.bind, and the object kept is that nested binding, not a view. The children
 * of unlockDialog are therefore reached through that binding.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.widget.StoriesProgressView;

/**
 * Created only through bind or inflate; every field is final and set once.
 */
public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * reverse and skip are typed only as View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final VideoView storyVideo;

  @NonNull
  public final TextView tvProfileName;

  /**
   * This field holds a binding object, not a view. Its own child views are reached through it.
   */
  @NonNull
  public final UnlockDialogBinding unlockDialog;

  /**
   * The parameter order must match the arguments in bind. reverse and skip are both View, so
   * swapping them compiles but binds each field to the other's view.
   */
  private ActivityStoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabDownload, @NonNull FrameLayout frameLayout,
      @NonNull CircleImageView ivProfileImage, @NonNull ConstraintLayout layoutHeader,
      @NonNull ProgressBar progressBar, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull ImageView storyImage,
      @NonNull VideoView storyVideo, @NonNull TextView tvProfileName,
      @NonNull UnlockDialogBinding unlockDialog) {
    this.rootView = rootView;
    this.fabDownload = fabDownload;
    this.frameLayout = frameLayout;
    this.ivProfileImage = ivProfileImage;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.storyImage = storyImage;
    this.storyVideo = storyVideo;
    this.tvProfileName = tvProfileName;
    this.unlockDialog = unlockDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must not be
    // null or addView throws. Because the add happens before bind, a missing child still throws
    // after the root is attached.
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out to the error below with its id.
    int id;
    // Resource ids are looked up by their layout names, and snake_case names map to camelCase
    // fields. For example, iv_profile_image becomes ivProfileImage and story_video becomes
    // storyVideo.
    missingId: {
      id = R.id.fabDownload;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_video;
      VideoView storyVideo = ViewBindings.findChildViewById(rootView, id);
      if (storyVideo == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.unlockDialog;
      // Found as a plain View because its children are bound separately in the next step.
      View unlockDialog = ViewBindings.findChildViewById(rootView, id);
      if (unlockDialog == null) {
        break missingId;
      }
      // Runs only after every lookup in this class has succeeded. Whatever
      // UnlockDialogBinding.bind throws passes out of this method unchanged, since nothing here
      // catches it.
      UnlockDialogBinding binding_unlockDialog = UnlockDialogBinding.bind(unlockDialog);

      // The cast to RelativeLayout comes last, so a root of another class fails with
      // ClassCastException only after all lookups have passed.
      return new ActivityStoryViewBinding((RelativeLayout) rootView, fabDownload, frameLayout,
          ivProfileImage, layoutHeader, progressBar, reverse, skip, stories, storyImage, storyVideo,
          tvProfileName, binding_unlockDialog);
    }
    // For example, a missing story_video reports tordaren.storysaver.anonstory:id/story_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
