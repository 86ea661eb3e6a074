/*
 * Holds typed references to the nine views of the activity_screen_purcashe layout together with
 * its ConstraintLayout root. inflate creates the views from the layout and passes the root to
 * bind, which finds each id under it in order. The first id that does not resolve ends the lookups
 * with a NullPointerException that names it, so instances exist only when all nine views were
 * found.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tordaren.storysaver.anonstory.R;

public final class ActivityScreenPurcasheBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's argument after a cast, so it is never a different view
   * from the one that was searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonSubscribe;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final LinearLayout layoutFeatures;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewRestore;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View views;

  /**
   * Private, so a binding with missing views cannot be built outside bind.
   */
  private ActivityScreenPurcasheBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonSubscribe, @NonNull ImageButton imageButtonClose,
      @NonNull LinearLayout layoutFeatures, @NonNull LottieAnimationView lottie,
      @NonNull RelativeLayout relative, @NonNull TextView textViewDescription,
      @NonNull TextView textViewRestore, @NonNull TextView textViewTitle, @NonNull View views) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageButtonClose = imageButtonClose;
    this.layoutFeatures = layoutFeatures;
    this.lottie = lottie;
    this.relative = relative;
    this.textViewDescription = textViewDescription;
    this.textViewRestore = textViewRestore;
    this.textViewTitle = textViewTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenPurcasheBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenPurcasheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is a separate step so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_screen_purcashe, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenPurcasheBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the code after this block, skipping the return.
    missingId: {
      id = R.id.buttonSubscribe;
      LinearLayout buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatures == null) {
        break missingId;
      }

      id = R.id.lottie;
      // The declared type of this local decides the cast of the lookup result; a view of another
      // type under R.id.lottie throws ClassCastException here.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewRestore;
      TextView textViewRestore = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Runs only after all nine ids resolved; the root must be a ConstraintLayout for the cast to
      // pass.
      return new ActivityScreenPurcasheBinding((ConstraintLayout) rootView, buttonSubscribe,
          imageButtonClose, layoutFeatures, lottie, relative, textViewDescription, textViewRestore,
          textViewTitle, views);
    }
    // Uses the id of the first failed lookup, because each step assigns id before searching, and
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
