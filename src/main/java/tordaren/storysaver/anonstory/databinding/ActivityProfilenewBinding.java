/*
 * Maps the activity_profilenew layout onto thirteen typed view fields. inflate builds the view
 * tree and delegates to bind, and bind resolves each id under the given root in declaration order.
 * bind stops at the first id it cannot find and reports that one id, so a returned binding holds
 * every view. Only the root is private; the child views are public final fields that are set once
 * in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ActivityProfilenewBinding implements ViewBinding {
  /**
   * The root is the object that bind cast from its argument, so it is the same view that inflate
   * produced or the caller supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as NoboButton here, although other layouts declare an id with the same name as a
   * different type; each binding casts to the type of its own layout.
   */
  @NonNull
  public final NoboButton btnBack;

  @NonNull
  public final ImageButton btnCloseSelection;

  @NonNull
  public final ImageView btnDownloadSelected;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSelectionMode;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewToolbar;

  /**
   * Only bind constructs instances, after every lookup has returned non-null.
   */
  private ActivityProfilenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NoboButton btnBack,
      @NonNull ImageButton btnCloseSelection, @NonNull ImageView btnDownloadSelected,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutSelectionMode,
      @NonNull ConstraintLayout layoutToolbar, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewCounter, @NonNull TextView textViewUsername,
      @NonNull Toolbar toolbarProfile, @NonNull ViewPager viewPager, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnCloseSelection = btnCloseSelection;
    this.btnDownloadSelected = btnDownloadSelected;
    this.layoutHeader = layoutHeader;
    this.layoutSelectionMode = layoutSelectionMode;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.textViewCounter = textViewCounter;
    this.textViewUsername = textViewUsername;
    this.toolbarProfile = toolbarProfile;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The view to attach to a window or parent when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutParams come from parent while the returned
    // view stays the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_profilenew, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilenewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The label gives all thirteen lookups one exit: a break skips the constructor call and lands
    // on the error code after the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // Lookups stop here if appBar is absent, so the exception names R.id.appBar even if later
        // views are also missing.
        break missingId;
      }

      id = R.id.btnBack;
      NoboButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseSelection;
      ImageButton btnCloseSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSelection == null) {
        break missingId;
      }

      id = R.id.btnDownloadSelected;
      ImageView btnDownloadSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSelected == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutSelectionMode;
      ConstraintLayout layoutSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectionMode == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.toolbarProfile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The wrong view type under this id would throw ClassCastException at this assignment rather
      // than the NullPointerException below.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityProfilenewBinding((ConstraintLayout) rootView, appBar, btnBack,
          btnCloseSelection, btnDownloadSelected, layoutHeader, layoutSelectionMode, layoutToolbar,
          tabLayout, textViewCounter, textViewUsername, toolbarProfile, viewPager, viewToolbar);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
