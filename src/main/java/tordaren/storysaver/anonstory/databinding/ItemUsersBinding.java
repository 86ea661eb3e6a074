/*
 * Wraps the user row layout with a rounded profile image, its container and a username text view.
 * bind resolves the three by id in that order and builds the binding only when all exist,
 * otherwise throwing with the name of the first absent one; both inflate overloads inflate
 * item_users and then defer to bind.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.circularimageview.RoundedImage;

import tordaren.storysaver.anonstory.R;

public final class ItemUsersBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast to ConstraintLayout in bind, which throws a ClassCastException for
   * any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImage profileImg;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView textViewUsername;

  private ItemUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImage profileImg, @NonNull ConstraintLayout profileLayout,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attaching is done by hand, and a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // With both profileImg and textViewUsername missing, the error names profileImg because it
      // is checked first.
      id = R.id.profileImg;
      RoundedImage profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      return new ItemUsersBinding((ConstraintLayout) rootView, profileImg, profileLayout,
          textViewUsername);
    }
    // The full resource name makes the message point at the exact view id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
