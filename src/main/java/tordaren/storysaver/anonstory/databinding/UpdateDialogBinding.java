/*
 * Binds the update_dialog layout to a RelativeLayout root and five children: the TextViews baslik
 * and desc, the RelativeLayouts noButton and yesButton, and the LottieAnimationView warning. Its
 * fields and types match RateDialogBinding, but it inflates only update_dialog. inflate creates
 * the view tree and bind resolves each child by ID before calling the private constructor, so an
 * instance exists only when all five were found.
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

public final class UpdateDialogBinding implements ViewBinding {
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
   * Two RelativeLayouts and two TextViews travel here side by side, so reordering same-typed
   * arguments compiles yet swaps buttons or texts.
   */
  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView baslik,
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
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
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
      // A view under this ID that is not a LottieAnimationView throws ClassCastException on this
      // assignment instead of the missing-view exception.
      LottieAnimationView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.yesButton;
      RelativeLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after every child lookup has passed.
      return new UpdateDialogBinding((RelativeLayout) rootView, baslik, desc, noButton, warning,
          yesButton);
    }
    // Example: if yesButton is absent, the first four lookups succeed, id is left at
    // R.id.yesButton, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
