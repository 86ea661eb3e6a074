/*
 * Binds the daily_dialog layout: a RelativeLayout root whose seventeen required children become
 * public final fields. These are six LinearLayouts, three RelativeLayouts, four TextViews, two
 * ImageViews and two LottieAnimationViews. Instances come from inflate, which inflates the layout
 * and then calls bind, or from bind on an existing root. bind fetches the children in declaration
 * order and stops at the first absent one, reporting it by resource name. A binding therefore
 * exists only when every listed view is present, and callers read the fields directly instead of
 * searching the tree again.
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

public final class DailyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id özellik, so the field name and the id differ; search the layout by the
   * id, not the field name.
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
   * Only bind calls this, after every child lookup has returned non-null, so no public field is
   * null on a constructed binding.
   */
  private DailyDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Zellik,
      @NonNull ImageView addAccount, @NonNull TextView baslik, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull LottieAnimationView fast,
      @NonNull RelativeLayout goPremButton, @NonNull LinearLayout goPremium,
      @NonNull LinearLayout loginInsta, @NonNull RelativeLayout loginInstaT,
      @NonNull LinearLayout servera, @NonNull LinearLayout servers,
      @NonNull TextView seversaName, @NonNull TextView severssName, @NonNull LinearLayout tryAgain,
      @NonNull RelativeLayout tryButton, @NonNull LottieAnimationView warning) {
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
  public static DailyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and is returned unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, not the layout root, so
    // inflating with false hands bind the root it expects. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.daily_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDialogBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.özellik;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment instead of taking the missing-view branch.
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
      // Order decides which id is reported: if close and warning are both absent, the break here
      // leaves id at R.id.close, and warning is never checked.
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

      // The ids use underscores while the fields use camel case: seversa_name fills seversaName
      // and severss_name fills severssName.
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

      // The root is cast only here, after all children were found, so a root that is not a
      // RelativeLayout passes every lookup and then fails with ClassCastException.
      return new DailyDialogBinding((RelativeLayout) rootView, Zellik, addAccount, baslik, close,
          desc, fast, goPremButton, goPremium, loginInsta, loginInstaT, servera, servers,
          seversaName, severssName, tryAgain, tryButton, warning);
    }
    // getResourceName returns the package:type/entry form, so a missing tryButton produces a
    // message ending in id/tryButton.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception is the only outcome when a child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
