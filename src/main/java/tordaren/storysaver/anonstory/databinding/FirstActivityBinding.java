/*
 * Binds the first_activity layout, a ConstraintLayout root with seventeen required children. These
 * are an EditText, a TextInputLayout, LinearLayout and RelativeLayout containers, TextViews, an
 * ImageView and two LottieAnimationViews. inflate builds the layout and passes its root to bind,
 * and bind can also be called on a root obtained elsewhere. Lookups run in field order, and the
 * first absent child stops construction with an exception naming its id, so callers can use every
 * field without null checks.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import tordaren.storysaver.anonstory.R;

public final class FirstActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomChose;

  @NonNull
  public final LinearLayout cardAnnual;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout goButton;

  /**
   * Several views come as a plain and a T-suffixed pair: goButton and goButtonT, loginText and
   * loginTextT, lottie and lottieT, textLogin and textLoginT. Each member of a pair is a separate
   * required view with its own id.
   */
  @NonNull
  public final RelativeLayout goButtonT;

  @NonNull
  public final LinearLayout goLogin;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTextT;

  @NonNull
  public final ImageView logoT;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieT;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLoginT;

  @NonNull
  public final TextView textSkipLogin;

  /**
   * Bound from the id username_text_input_layout; the snake-case id and the camel-case field name
   * differ.
   */
  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Private, so instances come only from bind, which has already checked each child. Every field
   * is therefore non-null and, being final, fixed for the binding's life.
   */
  private FirstActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomChose, @NonNull LinearLayout cardAnnual,
      @NonNull EditText etUsername, @NonNull RelativeLayout goButton,
      @NonNull RelativeLayout goButtonT, @NonNull LinearLayout goLogin,
      @NonNull LinearLayout linear1, @NonNull TextView loginText, @NonNull TextView loginTextT,
      @NonNull ImageView logoT, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieT, @NonNull RelativeLayout relative,
      @NonNull TextView textLogin, @NonNull TextView textLoginT, @NonNull TextView textSkipLogin,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.bottomChose = bottomChose;
    this.cardAnnual = cardAnnual;
    this.etUsername = etUsername;
    this.goButton = goButton;
    this.goButtonT = goButtonT;
    this.goLogin = goLogin;
    this.linear1 = linear1;
    this.loginText = loginText;
    this.loginTextT = loginTextT;
    this.logoT = logoT;
    this.lottie = lottie;
    this.lottieT = lottieT;
    this.relative = relative;
    this.textLogin = textLogin;
    this.textLoginT = textLoginT;
    this.textSkipLogin = textSkipLogin;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that inflate produced or the one passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs.
    // Attaching afterwards with addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.first_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below, carrying in id the first child that
    // could not be found.
    missingId: {
      id = R.id.bottomChose;
      LinearLayout bottomChose = ViewBindings.findChildViewById(rootView, id);
      if (bottomChose == null) {
        break missingId;
      }

      id = R.id.cardAnnual;
      LinearLayout cardAnnual = ViewBindings.findChildViewById(rootView, id);
      if (cardAnnual == null) {
        break missingId;
      }

      id = R.id.etUsername;
      // If the view under etUsername is not an EditText, the generic result fails this assignment
      // with ClassCastException rather than reaching the missing-id path.
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.goButton;
      RelativeLayout goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.goButtonT;
      RelativeLayout goButtonT = ViewBindings.findChildViewById(rootView, id);
      if (goButtonT == null) {
        break missingId;
      }

      id = R.id.goLogin;
      LinearLayout goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.loginTextT;
      TextView loginTextT = ViewBindings.findChildViewById(rootView, id);
      if (loginTextT == null) {
        break missingId;
      }

      id = R.id.logoT;
      ImageView logoT = ViewBindings.findChildViewById(rootView, id);
      if (logoT == null) {
        break missingId;
      }

      // lottie and lottieT are separate ids, so a layout holding only one of them fails at the one
      // that is missing.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieT;
      LottieAnimationView lottieT = ViewBindings.findChildViewById(rootView, id);
      if (lottieT == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textLoginT;
      TextView textLoginT = ViewBindings.findChildViewById(rootView, id);
      if (textLoginT == null) {
        break missingId;
      }

      id = R.id.textSkipLogin;
      TextView textSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (textSkipLogin == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type gets through all seventeen
      // lookups and then throws ClassCastException here.
      return new FirstActivityBinding((ConstraintLayout) rootView, bottomChose, cardAnnual,
          etUsername, goButton, goButtonT, goLogin, linear1, loginText, loginTextT, logoT, lottie,
          lottieT, relative, textLogin, textLoginT, textSkipLogin, usernameTextInputLayout);
    }
    // Example: with bottomChose through goButtonT present and goLogin absent, the break at goLogin
    // leaves id there, and the message ends in id/goLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
