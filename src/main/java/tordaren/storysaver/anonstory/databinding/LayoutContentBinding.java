/*
 * Wraps the content tile layout: a CardView root holding the content image, a type image, a
 * selection check box and a selection overlay view. bind looks up all four children by id and
 * builds the binding only when each exists, so the public fields are non-null. Both inflate
 * overloads inflate layout_content and then defer to bind.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class LayoutContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to CardView, so another root type throws
   * a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final CheckBox selectCheck;

  /**
   * Typed only as View, so the binding exposes no widget methods for it.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final ImageView typeImg;

  private LayoutContentBinding(@NonNull CardView rootView, @NonNull ImageView contentImg,
      @NonNull CheckBox selectCheck, @NonNull View selectedView, @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.selectCheck = selectCheck;
    this.selectedView = selectedView;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and a true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups follow field order; with both selectCheck and typeImg missing, the error names
      // selectCheck.
      id = R.id.contentImg;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.selectCheck;
      CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new LayoutContentBinding((CardView) rootView, contentImg, selectCheck, selectedView,
          typeImg);
    }
    // The full resource name of the id at the break goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
