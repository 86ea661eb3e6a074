/*
 * Binds the paywall_dialog layout: a RelativeLayout root plus nineteen child views (text views,
 * image views, linear and relative layouts) exposed as public final fields. inflate builds the
 * view tree and hands the root to bind, which finds each child by resource ID in a fixed order and
 * passes them all to the private constructor. A returned instance therefore never has a null
 * field, and a layout that lacks any of the nineteen IDs fails with an exception instead of
 * yielding a partial binding.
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

import tordaren.storysaver.anonstory.R;

public final class PaywallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the resource ID özellik, not to an ID spelled like the field, so search for özellik
   * when changing the layout.
   */
  @NonNull
  public final LinearLayout Zellik;

  @NonNull
  public final ImageView addAccount;

  @NonNull
  public final LinearLayout adsDownload;

  @NonNull
  public final TextView baslik;

  @NonNull
  public final LinearLayout cardAnnual;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final RelativeLayout downloadAds;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final RelativeLayout goButton;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item12;

  @NonNull
  public final ImageView item123;

  @NonNull
  public final ImageView item13;

  @NonNull
  public final LinearLayout premiumDonwload;

  @NonNull
  public final LinearLayout servera;

  @NonNull
  public final LinearLayout servers;

  /**
   * Bound to the ID severss_name; the underscore is dropped in the field name.
   */
  @NonNull
  public final TextView severssName;

  @NonNull
  public final TextView totalPrice;

  /**
   * Arguments are positional and many share a type (six ImageViews, six LinearLayouts, four
   * TextViews), so swapping two of the same type still compiles but binds the wrong view to a
   * field.
   */
  private PaywallDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Zellik,
      @NonNull ImageView addAccount, @NonNull LinearLayout adsDownload, @NonNull TextView baslik,
      @NonNull LinearLayout cardAnnual, @NonNull ImageView close, @NonNull TextView dailyPrice,
      @NonNull RelativeLayout downloadAds, @NonNull ImageView fast,
      @NonNull RelativeLayout goButton, @NonNull ImageView item1, @NonNull ImageView item12,
      @NonNull ImageView item123, @NonNull ImageView item13, @NonNull LinearLayout premiumDonwload,
      @NonNull LinearLayout servera, @NonNull LinearLayout servers,
      @NonNull TextView severssName, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.Zellik = Zellik;
    this.addAccount = addAccount;
    this.adsDownload = adsDownload;
    this.baslik = baslik;
    this.cardAnnual = cardAnnual;
    this.close = close;
    this.dailyPrice = dailyPrice;
    this.downloadAds = downloadAds;
    this.fast = fast;
    this.goButton = goButton;
    this.item1 = item1;
    this.item12 = item12;
    this.item123 = item123;
    this.item13 = item13;
    this.premiumDonwload = premiumDonwload;
    this.servera = servera;
    this.servers = servers;
    this.severssName = severssName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the root's layout params built from parent
    // while leaving attachment to the flag; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.paywall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.özellik;
      // findChildViewById is generic, so this assignment casts; a view with this ID of another
      // type throws ClassCastException here rather than the missing-view exception below.
      LinearLayout Zellik = ViewBindings.findChildViewById(rootView, id);
      if (Zellik == null) {
        break missingId;
      }

      id = R.id.addAccount;
      ImageView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.adsDownload;
      LinearLayout adsDownload = ViewBindings.findChildViewById(rootView, id);
      if (adsDownload == null) {
        break missingId;
      }

      id = R.id.baslik;
      TextView baslik = ViewBindings.findChildViewById(rootView, id);
      if (baslik == null) {
        break missingId;
      }

      id = R.id.cardAnnual;
      LinearLayout cardAnnual = ViewBindings.findChildViewById(rootView, id);
      if (cardAnnual == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dailyPrice;
      TextView dailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (dailyPrice == null) {
        break missingId;
      }

      id = R.id.downloadAds;
      RelativeLayout downloadAds = ViewBindings.findChildViewById(rootView, id);
      if (downloadAds == null) {
        break missingId;
      }

      id = R.id.fast;
      ImageView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.goButton;
      // goButton and downloadAds are RelativeLayouts while most other containers here are
      // LinearLayouts; the local type must match the layout or the cast fails.
      RelativeLayout goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item12;
      ImageView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item123;
      ImageView item123 = ViewBindings.findChildViewById(rootView, id);
      if (item123 == null) {
        break missingId;
      }

      id = R.id.item13;
      ImageView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.premiumDonwload;
      LinearLayout premiumDonwload = ViewBindings.findChildViewById(rootView, id);
      if (premiumDonwload == null) {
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

      id = R.id.severss_name;
      TextView severssName = ViewBindings.findChildViewById(rootView, id);
      if (severssName == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root itself must be a RelativeLayout
      // or this cast throws.
      return new PaywallDialogBinding((RelativeLayout) rootView, Zellik, addAccount, adsDownload,
          baslik, cardAnnual, close, dailyPrice, downloadAds, fast, goButton, item1, item12,
          item123, item13, premiumDonwload, servera, servers, severssName, totalPrice);
    }
    // Example: if cardAnnual is absent, id equals R.id.cardAnnual when the block exits, so the
    // message carries that ID's full resource name (package, type and entry), and close through
    // totalPrice are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
