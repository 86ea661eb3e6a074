/*
 * Wraps the stories row layout, exposing a rounded profile image, a profile container, two
 * username text views and a plain view. bind finds four of these children by id and builds the
 * binding only when all of them exist, so the returned fields are non-null. itemUser is not looked
 * up: it is the root itself, so itemUser and getRoot() return the same object. Both inflate
 * overloads pass through bind.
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

public final class ItemStoriesBinding implements ViewBinding {
  /**
   * Same object as itemUser; both come from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemUser;

  @NonNull
  public final RoundedImage profileImg;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final TextView txtViewUsername;

  /**
   * Typed only as View, so the binding offers no widget-specific methods for it.
   */
  @NonNull
  public final View view;

  private ItemStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUser, @NonNull RoundedImage profileImg,
      @NonNull ConstraintLayout profileLayout, @NonNull TextView textViewUsername,
      @NonNull TextView txtViewUsername, @NonNull View view) {
    this.rootView = rootView;
    this.itemUser = itemUser;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.textViewUsername = textViewUsername;
    this.txtViewUsername = txtViewUsername;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false; a true flag with a null
    // parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The root counts as itemUser without any lookup, so a root that is not a ConstraintLayout
      // throws a ClassCastException here before any id is checked.
      ConstraintLayout itemUser = (ConstraintLayout) rootView;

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

      // textViewUsername and txtViewUsername are distinct ids and views, both required; if only
      // txtViewUsername is absent, id holds R.id.txtViewUsername when the break happens.
      id = R.id.txtViewUsername;
      TextView txtViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUsername == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemStoriesBinding((ConstraintLayout) rootView, itemUser, profileImg,
          profileLayout, textViewUsername, txtViewUsername, view);
    }
    // The message carries the full resource name of the id that was being checked at the break,
    // not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
