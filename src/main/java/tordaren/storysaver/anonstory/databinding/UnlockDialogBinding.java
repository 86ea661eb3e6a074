/*
 * Binds the unlock_dialog layout: a RelativeLayout root and seventeen children, among them two
 * LottieAnimationViews (fast and warning), two ImageViews, four TextViews and several linear and
 * relative layouts, held in public final fields. inflate creates the view tree and passes its root
 * to bind. bind resolves each child by resource ID in a fixed order and hands them to the private
 * constructor, so a caller only ever receives an instance whose fields are all non-null; the first
 * child the layout lacks stops the lookups and raises an exception naming its ID.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tordaren.storysaver.anonstory.R;

public final class UnlockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the resource ID özellik, whose spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout Zellik;

  @NonNull
  public final ImageView addAccount;

  @NonNull
  public final TextView baslik;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  /**
   * Here fast is a LottieAnimationView, while PaywallDialogBinding binds an ID of the same name as
   * an ImageView; each binding casts to its own declared type.
   */
  @NonNull
  public final LottieAnimationView fast;

  @NonNull
  public final RelativeLayout goPremButton;

  @NonNull
  public final LinearLayout goPremium;

  @NonNull
  public final LinearLayout loginInsta;

  @NonNull
  public final RelativeLayout loginInstaT;

  @NonNull
  public final LinearLayout servera;

  @NonNull
  public final LinearLayout servers;

  /**
   * seversaName and severssName are two separate TextViews bound to seversa_name and severss_name;
   * the names differ by one letter, so check which one is meant.
   */
  @NonNull
  public final TextView seversaName;

  @NonNull
  public final TextView severssName;

  @NonNull
  public final LinearLayout tryAgain;

  @NonNull
  public final RelativeLayout tryButton;

  @NonNull
  public final LottieAnimationView warning;

  /**
   * Arguments are positional and many share a type (five LinearLayouts, four RelativeLayouts, four
   * TextViews), so a swap between two of the same type compiles but misbinds.
   */
  private UnlockDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Zellik,
      @NonNull ImageView addAccount, @NonNull TextView baslik, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull LottieAnimationView fast,
      @NonNull RelativeLayout goPremButton, @NonNull LinearLayout goPremium,
      @NonNull LinearLayout loginInsta, @NonNull RelativeLayout loginInstaT,
      @NonNull LinearLayout servera, @NonNull LinearLayout servers,
      @NonNull TextView seversaName, @NonNull TextView severssName,
      @NonNull LinearLayout tryAgain, @NonNull RelativeLayout tryButton,
      @NonNull LottieAnimationView warning) {
    this.rootView = rootView;
    this.Zellik = Zellik;
    this.addAccount = addAccount;
    this.baslik = baslik;
    this.close = close;
    this.desc = desc;
    this.fast = fast;
    this.goPremButton = goPremButton;
    this.goPremium = goPremium;
    this.loginInsta = loginInsta;
    this.loginInstaT = loginInstaT;
    this.servera = servera;
    this.servers = servers;
    this.seversaName = seversaName;
    this.severssName = severssName;
    this.tryAgain = tryAgain;
    this.tryButton = tryButton;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching; the
    // addView below attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.özellik;
      LinearLayout Zellik = ViewBindings.findChildViewById(rootView, id);
      if (Zellik == null) {
        break missingId;
      }

      id = R.id.addAccount;
      ImageView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.baslik;
      TextView baslik = ViewBindings.findChildViewById(rootView, id);
      if (baslik == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fast;
      // The generic lookup casts on assignment, so a view with this ID of another type throws
      // ClassCastException here.
      LottieAnimationView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.goPremButton;
      RelativeLayout goPremButton = ViewBindings.findChildViewById(rootView, id);
      if (goPremButton == null) {
        break missingId;
      }

      id = R.id.goPremium;
      LinearLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.loginInsta;
      LinearLayout loginInsta = ViewBindings.findChildViewById(rootView, id);
      if (loginInsta == null) {
        break missingId;
      }

      // loginInstaT is a RelativeLayout while loginInsta is a LinearLayout; each is found by its
      // own ID.
      id = R.id.loginInstaT;
      RelativeLayout loginInstaT = ViewBindings.findChildViewById(rootView, id);
      if (loginInstaT == null) {
        break missingId;
      }

      id = R.id.servera;
      LinearLayout servera = ViewBindings.findChildViewById(rootView, id);
      if (servera == null) {
        break missingId;
      }

      id = R.id.servers;
      LinearLayout servers = ViewBindings.findChildViewById(rootView, id);
      if (servers == null) {
        break missingId;
      }

      id = R.id.seversa_name;
      TextView seversaName = ViewBindings.findChildViewById(rootView, id);
      if (seversaName == null) {
        break missingId;
      }

      id = R.id.severss_name;
      TextView severssName = ViewBindings.findChildViewById(rootView, id);
      if (severssName == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      LinearLayout tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tryButton;
      RelativeLayout tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      id = R.id.warning;
      LottieAnimationView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; a root that is not a RelativeLayout throws
      // at this cast.
      return new UnlockDialogBinding((RelativeLayout) rootView, Zellik, addAccount, baslik, close,
          desc, fast, goPremButton, goPremium, loginInsta, loginInstaT, servera, servers,
          seversaName, severssName, tryAgain, tryButton, warning);
    }
    // Example: if tryAgain is absent, id is R.id.tryAgain on exit, the message names it, and
    // tryButton and warning are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
