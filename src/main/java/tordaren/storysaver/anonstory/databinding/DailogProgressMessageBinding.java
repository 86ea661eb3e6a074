/*
 * Holds typed references to the views of the dailog_progress_message layout, whose CardView root
 * contains a ProgressBar, a SpinKitView and a message TextView. The inflate methods build the
 * layout and pass its root to bind, and callers may also call bind on a root they already have.
 * bind looks up each required child in a fixed order and throws, naming the absent child, so an
 * instance exists only once all three are found.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import tordaren.storysaver.anonstory.R;

public final class DailogProgressMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final CardView cardAd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtViewMsg;

  private DailogProgressMessageBinding(@NonNull CardView rootView, @NonNull CardView cardAd,
      @NonNull ProgressBar progress, @NonNull SpinKitView spinKit, @NonNull TextView txtViewMsg) {
    this.rootView = rootView;
    this.cardAd = cardAd;
    this.progress = progress;
    this.spinKit = spinKit;
    this.txtViewMsg = txtViewMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogProgressMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogProgressMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent shape the root's layout params. addView then attaches it on request, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dailog_progress_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogProgressMessageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails here with
    // ClassCastException, not with the missing-view message.
    CardView cardAd = (CardView) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child's id.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtViewMsg;
      TextView txtViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsg == null) {
        break missingId;
      }

      return new DailogProgressMessageBinding(cardAd, cardAd, progress, spinKit, txtViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
