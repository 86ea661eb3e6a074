/*
 * Gives typed access to the alyz_dialog layout: a RelativeLayout root with two required children,
 * a TextView under baslik and a LottieAnimationView under warning. Either inflate overload
 * inflates the tree and passes it to bind. bind finds both children and stores them through the
 * private constructor, or throws naming the first one missing.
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

public final class AlyzDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baslik;

  @NonNull
  public final LottieAnimationView warning;

  private AlyzDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView baslik,
      @NonNull LottieAnimationView warning) {
    this.rootView = rootView;
    this.baslik = baslik;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlyzDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlyzDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alyz_dialog, parent, false);
    // When attachToParent is true, parent must not be null; inflate itself always passes false and
    // adds the root by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlyzDialogBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // baslik is checked before warning, so if both are absent the error names only baslik.
      id = R.id.baslik;
      TextView baslik = ViewBindings.findChildViewById(rootView, id);
      if (baslik == null) {
        break missingId;
      }

      id = R.id.warning;
      LottieAnimationView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new AlyzDialogBinding((RelativeLayout) rootView, baslik, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
