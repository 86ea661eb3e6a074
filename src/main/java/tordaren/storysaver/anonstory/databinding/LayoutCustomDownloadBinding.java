/*
 * Wraps the custom download layout: three material buttons, a URL edit text, three inner
 * constraint layouts, a logo image, a paste text view and a separator view. bind resolves all ten
 * children by id in field order and builds the binding only when every one exists; otherwise it
 * throws naming the first missing id. Both inflate overloads inflate layout_custom_download and
 * pass the result to bind, and getRoot returns the top ConstraintLayout.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tordaren.storysaver.anonstory.R;

public final class LayoutCustomDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialButton btnPrem;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * The binding only holds the reference; it reads no text and sets no listener on it.
   */
  @NonNull
  public final EditText editTextUrl;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutUrl;

  @NonNull
  public final ImageView logoT;

  @NonNull
  public final TextView textViewPaste;

  /**
   * The field and its id share the spelling viewSeprator, so a layout id renamed to another
   * spelling breaks the lookup below.
   */
  @NonNull
  public final View viewSeprator;

  private LayoutCustomDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInfo, @NonNull MaterialButton btnPrem,
      @NonNull MaterialButton btnSearch, @NonNull EditText editTextUrl,
      @NonNull ConstraintLayout layoutAction, @NonNull ConstraintLayout layoutPremium,
      @NonNull ConstraintLayout layoutUrl, @NonNull ImageView logoT,
      @NonNull TextView textViewPaste, @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnPrem = btnPrem;
    this.btnSearch = btnSearch;
    this.editTextUrl = editTextUrl;
    this.layoutAction = layoutAction;
    this.layoutPremium = layoutPremium;
    this.layoutUrl = layoutUrl;
    this.logoT = logoT;
    this.textViewPaste = textViewPaste;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is always false; attaching happens
    // by hand, so a true flag with a null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_custom_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Ten lookups run in field order; if both btnSearch and logoT are missing, id still holds
      // R.id.btnSearch at the break, so only btnSearch is named.
      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnPrem;
      MaterialButton btnPrem = ViewBindings.findChildViewById(rootView, id);
      if (btnPrem == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editTextUrl;
      EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      // The three inner constraint layouts are looked up one after another, layoutAction,
      // layoutPremium, then layoutUrl, and each must exist for bind to return.
      id = R.id.layoutAction;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layoutUrl;
      ConstraintLayout layoutUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrl == null) {
        break missingId;
      }

      id = R.id.logoT;
      ImageView logoT = ViewBindings.findChildViewById(rootView, id);
      if (logoT == null) {
        break missingId;
      }

      id = R.id.textViewPaste;
      TextView textViewPaste = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaste == null) {
        break missingId;
      }

      id = R.id.viewSeprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeprator == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new LayoutCustomDownloadBinding((ConstraintLayout) rootView, btnInfo, btnPrem,
          btnSearch, editTextUrl, layoutAction, layoutPremium, layoutUrl, logoT, textViewPaste,
          viewSeprator);
    }
    // Converts the id at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
