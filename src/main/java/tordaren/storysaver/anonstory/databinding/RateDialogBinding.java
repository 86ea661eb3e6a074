/*
 * Binds the rate_dialog layout to a RelativeLayout root and five children: the TextViews baslik
 * and desc, the RelativeLayouts noButton and yesButton, and the LottieAnimationView warning.
 * inflate inflates the layout and passes the root to bind, which resolves each child by ID and
 * hands them to the private constructor. A missing child ends in an exception, so any instance has
 * all five fields set.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tordaren.storysaver.anonstory.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baslik;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final LottieAnimationView warning;

  @NonNull
  public final RelativeLayout yesButton;

  /**
   * noButton and yesButton share a type, as do baslik and desc, so a swap here or in the call from
   * bind compiles but crosses the two views.
   */
  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView baslik,
      @NonNull TextView desc, @NonNull RelativeLayout noButton,
      @NonNull LottieAnimationView warning, @NonNull RelativeLayout yesButton) {
    this.rootView = rootView;
    this.baslik = baslik;
    this.desc = desc;
    this.noButton = noButton;
    this.warning = warning;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and only when asked, so
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.baslik;
      TextView baslik = ViewBindings.findChildViewById(rootView, id);
      if (baslik == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.noButton;
      RelativeLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.warning;
      // The local is typed LottieAnimationView, so a view of another type under this ID fails with
      // ClassCastException, not with the missing-view message.
      LottieAnimationView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.yesButton;
      RelativeLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is checked last, after all five children were found.
      return new RateDialogBinding((RelativeLayout) rootView, baslik, desc, noButton, warning,
          yesButton);
    }
    // Example: with desc absent, id equals R.id.desc here, the message names it, and noButton,
    // warning and yesButton were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
