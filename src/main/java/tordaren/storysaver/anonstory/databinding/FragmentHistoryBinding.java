/*
 * Binds fragment_history, whose root RelativeLayout holds a history list and an empty-state group
 * made of an image and a text. inflate builds the tree and calls bind. bind resolves four child
 * ids in order and takes the root itself as swipeRefresh. The first missing id aborts with an
 * exception naming it, so a returned holder has every field set.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoDownloads;

  @NonNull
  public final ConstraintLayout layoutNoDownloads;

  @NonNull
  public final RecyclerView listHistory;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout swipeRefresh;

  @NonNull
  public final TextView textNoDownloads;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoDownloads, @NonNull ConstraintLayout layoutNoDownloads,
      @NonNull RecyclerView listHistory, @NonNull RelativeLayout swipeRefresh,
      @NonNull TextView textNoDownloads) {
    this.rootView = rootView;
    this.imgNoDownloads = imgNoDownloads;
    this.layoutNoDownloads = layoutNoDownloads;
    this.listHistory = listHistory;
    this.swipeRefresh = swipeRefresh;
    this.textNoDownloads = textNoDownloads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent receives it only afterwards.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgNoDownloads;
      ImageView imgNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDownloads == null) {
        break missingId;
      }

      id = R.id.layoutNoDownloads;
      ConstraintLayout layoutNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDownloads == null) {
        break missingId;
      }

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no break, so id still holds listHistory's value
      // until the next line overwrites it. A non-RelativeLayout root throws ClassCastException at
      // this point.
      RelativeLayout swipeRefresh = (RelativeLayout) rootView;

      id = R.id.textNoDownloads;
      TextView textNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (textNoDownloads == null) {
        break missingId;
      }

      // Each argument has passed its null check, and rootView has already been cast once above.
      return new FragmentHistoryBinding((RelativeLayout) rootView, imgNoDownloads,
          layoutNoDownloads, listHistory, swipeRefresh, textNoDownloads);
    }
    // id names the lookup that failed; if only textNoDownloads is missing, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
