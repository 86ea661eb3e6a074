/*
 * Wraps the search result row layout, giving typed references to its two inner constraint layouts,
 * a rounded profile image and the title and summary text views. Both inflate overloads end in
 * bind, which looks up each child by id and runs the private constructor only once all five
 * lookups succeed, so every public field on a returned instance is non-null. getRoot returns the
 * top view, which the caller uses as the row itself.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.circularimageview.RoundedImage;

import tordaren.storysaver.anonstory.R;

public final class ItemSearchResultsBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to ConstraintLayout there; a layout whose root is another
   * type fails with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivMainLyt;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RoundedImage profileImg;

  @NonNull
  public final TextView textViewSummary;

  @NonNull
  public final TextView textViewTitle;

  private ItemSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivMainLyt, @NonNull ConstraintLayout layoutContent,
      @NonNull RoundedImage profileImg, @NonNull TextView textViewSummary,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ivMainLyt = ivMainLyt;
    this.layoutContent = layoutContent;
    this.profileImg = profileImg;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is always
    // false; attaching is done by hand below, so passing true with a null parent fails on addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // named, for example iv_main_lyt ahead of layoutContent.
    missingId: {
      id = R.id.iv_main_lyt;
      ConstraintLayout ivMainLyt = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLyt == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.profileImg;
      RoundedImage profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      TextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemSearchResultsBinding((ConstraintLayout) rootView, ivMainLyt, layoutContent,
          profileImg, textViewSummary, textViewTitle);
    }
    // Turns the numeric id into its full resource name; if profileImg is absent, id still holds
    // R.id.profileImg and the message ends in the package:id/profileImg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
