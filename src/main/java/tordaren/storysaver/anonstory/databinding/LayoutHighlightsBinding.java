/*
 * Wraps the highlights section layout, giving a RecyclerView for the list and a text view for its
 * heading. bind looks both up by id and returns a binding only when both exist, so both fields are
 * non-null. Either inflate overload inflates layout_highlights and defers to bind.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class LayoutHighlightsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or layout manager here; the caller has to supply both.
   */
  @NonNull
  public final RecyclerView listHighlights;

  @NonNull
  public final TextView textHighlights;

  private LayoutHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listHighlights, @NonNull TextView textHighlights) {
    this.rootView = rootView;
    this.listHighlights = listHighlights;
    this.textHighlights = textHighlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true flag with a null parent throws a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The list is checked first, so with both views absent the error names listHighlights.
      id = R.id.listHighlights;
      RecyclerView listHighlights = ViewBindings.findChildViewById(rootView, id);
      if (listHighlights == null) {
        break missingId;
      }

      id = R.id.textHighlights;
      TextView textHighlights = ViewBindings.findChildViewById(rootView, id);
      if (textHighlights == null) {
        break missingId;
      }

      return new LayoutHighlightsBinding((ConstraintLayout) rootView, listHighlights,
          textHighlights);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
