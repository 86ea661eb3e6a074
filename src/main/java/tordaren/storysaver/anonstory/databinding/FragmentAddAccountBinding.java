/*
 * Binds the fragment_add_account layout: a ConstraintLayout root with a NoboButton, two nested
 * ConstraintLayouts, a RecyclerView, two TextViews and a plain View. Calls reach bind either
 * through inflate or directly. bind resolves each child in turn and throws on the first absent id,
 * so a returned binding has all seven fields set.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentAddAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnClose;

  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * The RecyclerView is only located here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView listAccounts;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final TextView txtAccounts;

  /**
   * Typed as plain View, so any view class placed under the id view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoboButton btnClose, @NonNull ConstraintLayout layoutAdd,
      @NonNull ConstraintLayout layoutHeader, @NonNull RecyclerView listAccounts,
      @NonNull TextView textViewUsername, @NonNull TextView txtAccounts, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutAdd = layoutAdd;
    this.layoutHeader = layoutHeader;
    this.listAccounts = listAccounts;
    this.textViewUsername = textViewUsername;
    this.txtAccounts = txtAccounts;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to use. A true attachToParent
    // then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // id records the child being looked up, so the throw after the block can name whichever one
    // was absent.
    missingId: {
      id = R.id.btnClose;
      NoboButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      ConstraintLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.listAccounts;
      RecyclerView listAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listAccounts == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.txtAccounts;
      TextView txtAccounts = ViewBindings.findChildViewById(rootView, id);
      if (txtAccounts == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // ConstraintLayout fails here and not in the lookups.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, btnClose, layoutAdd,
          layoutHeader, listAccounts, textViewUsername, txtAccounts, view);
    }
    // If layoutAdd is missing, id still holds R.id.layoutAdd, and the message ends in
    // id/layoutAdd; btnClose was already found and is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
