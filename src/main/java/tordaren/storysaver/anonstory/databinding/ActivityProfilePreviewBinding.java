/*
 * Binds the views of the activity_profile_preview layout to typed fields so that callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind on a root that was inflated elsewhere. bind looks
 * up fifteen ids under the root in a fixed order and fails at the first one that is absent, so
 * every field of a returned binding is non-null. Each field is final and set once, and the views
 * stay owned by the hierarchy under getRoot.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tordaren.storysaver.anonstory.R;

public final class ActivityProfilePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cardViewCurrent;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewFav;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageButton imgBtnFav;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewLikes;

  @NonNull
  public final TextView textViewPostInfo;

  @NonNull
  public final TextView textViewdownload;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPagerPreview;

  @NonNull
  public final View viewToolbar;

  /**
   * Private so that bind is the only caller, which means each argument has already been found
   * before an instance exists.
   */
  private ActivityProfilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull CardView cardViewCurrent,
      @NonNull ImageView imageViewChat, @NonNull ImageView imageViewDownload,
      @NonNull ImageView imageViewFav, @NonNull ImageView imageViewSend,
      @NonNull ImageButton imgBtnFav, @NonNull ConstraintLayout layoutAction,
      @NonNull TextView textViewCount, @NonNull TextView textViewLikes,
      @NonNull TextView textViewPostInfo, @NonNull TextView textViewdownload,
      @NonNull Toolbar toolBar, @NonNull ViewPager2 viewPagerPreview, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardViewCurrent = cardViewCurrent;
    this.imageViewChat = imageViewChat;
    this.imageViewDownload = imageViewDownload;
    this.imageViewFav = imageViewFav;
    this.imageViewSend = imageViewSend;
    this.imgBtnFav = imgBtnFav;
    this.layoutAction = layoutAction;
    this.textViewCount = textViewCount;
    this.textViewLikes = textViewLikes;
    this.textViewPostInfo = textViewPostInfo;
    this.textViewdownload = textViewdownload;
    this.toolBar = toolBar;
    this.viewPagerPreview = viewPagerPreview;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Returns exactly the view that bind received, which is the view a caller must attach itself
   * when inflate ran with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater uses parent only to build
    // matching LayoutParams and returns the layout root rather than parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_profile_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is found under an id but has another type fails with ClassCastException at its
   * assignment, since findChildViewById takes its result type from the variable it is assigned to.
   */
  @NonNull
  public static ActivityProfilePreviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, past the return, into the shared error
    // path. For example, if cardViewCurrent is absent, id still holds R.id.cardViewCurrent when
    // the break runs, and the thirteen later lookups never happen.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardViewCurrent;
      CardView cardViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCurrent == null) {
        break missingId;
      }

      id = R.id.imageViewChat;
      ImageView imageViewChat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChat == null) {
        break missingId;
      }

      id = R.id.imageViewDownload;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.imageViewFav;
      ImageView imageViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFav == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      ImageView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imgBtnFav;
      ImageButton imgBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFav == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewLikes;
      TextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewPostInfo;
      TextView textViewPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostInfo == null) {
        break missingId;
      }

      id = R.id.textViewdownload;
      TextView textViewdownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewdownload == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPagerPreview;
      ViewPager2 viewPagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPreview == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProfilePreviewBinding((ConstraintLayout) rootView, btnBack, cardViewCurrent,
          imageViewChat, imageViewDownload, imageViewFav, imageViewSend, imgBtnFav, layoutAction,
          textViewCount, textViewLikes, textViewPostInfo, textViewdownload, toolBar,
          viewPagerPreview, viewToolbar);
    }
    // Turns the int id into its full resource name, such as
    // tordaren.storysaver.anonstory:id/btnBack, so the message names the first view that was
    // missing. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
