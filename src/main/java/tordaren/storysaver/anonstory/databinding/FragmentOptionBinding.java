/*
 * Binds fragment_option: a ConstraintLayout root with a header holding a NoboButton close button,
 * two rows each built from a ConstraintLayout, an ImageView and a TextView, an accounts label and
 * two plain View elements. inflate builds the tree and calls bind. bind resolves eleven ids in a
 * fixed order and returns a holder with every field set. It throws at the first id it cannot find,
 * naming that resource.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnClose;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDownloadAll;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutDownloadAll;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView txtAccounts;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtDownloadAll;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a narrowing cast;
   * viewSeparator below is the same.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances exist only after bind's null checks; its parameters follow the same
   * order bind uses for the lookups.
   */
  private FragmentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull NoboButton btnClose,
      @NonNull ImageView imgDownload, @NonNull ImageView imgDownloadAll,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutDownloadAll,
      @NonNull ConstraintLayout layoutHeader, @NonNull TextView txtAccounts,
      @NonNull TextView txtDownload, @NonNull TextView txtDownloadAll, @NonNull View view,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgDownload = imgDownload;
    this.imgDownloadAll = imgDownloadAll;
    this.layoutDownload = layoutDownload;
    this.layoutDownloadAll = layoutDownloadAll;
    this.layoutHeader = layoutHeader;
    this.txtAccounts = txtAccounts;
    this.txtDownload = txtDownload;
    this.txtDownloadAll = txtDownloadAll;
    this.view = view;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent; the addView
    // below then attaches it when attachToParent is true, and parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because findChildViewById is generic, the assignment casts to NoboButton: a different
      // widget under this id throws ClassCastException before the null check is reached.
      id = R.id.btnClose;
      NoboButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDownloadAll;
      ImageView imgDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadAll == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutDownloadAll;
      ConstraintLayout layoutDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadAll == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txtAccounts;
      TextView txtAccounts = ViewBindings.findChildViewById(rootView, id);
      if (txtAccounts == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtDownloadAll;
      TextView txtDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadAll == null) {
        break missingId;
      }

      // Plain View lookups still fail on absence: a missing view id breaks out just like the typed
      // lookups above.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentOptionBinding((ConstraintLayout) rootView, btnClose, imgDownload,
          imgDownloadAll, layoutDownload, layoutDownloadAll, layoutHeader, txtAccounts, txtDownload,
          txtDownloadAll, view, viewSeparator);
    }
    // Entered only through a break. If, for example, layoutHeader is found but txtAccounts is not,
    // id holds txtAccounts's value, the message names it, and txtDownload onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
