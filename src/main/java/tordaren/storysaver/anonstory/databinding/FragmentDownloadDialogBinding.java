/*
 * Wraps the fragment_download_dialog layout: a root ConstraintLayout plus fourteen child views,
 * including third-party NoboButton and RoundedImage widgets, a TabLayout and a RecyclerView. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves every child in a
 * fixed order and either returns a fully populated holder or throws, naming the first id it could
 * not find. Callers reach the children only through the public final fields, so the holder never
 * changes after bind returns.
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

import com.google.android.material.tabs.TabLayout;
import com.jackandphantom.circularimageview.RoundedImage;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnClose;

  /**
   * Typed as TextView whatever the name suggests, so through this field only TextView and View
   * methods are available.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final RoundedImage imgViewProfile;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  @NonNull
  public final TabLayout tabDownload;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewCopyCaption;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewUsername;

  /**
   * Declared as plain View, so whatever widget carries this id passes the assignment without a
   * narrowing cast.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final ConstraintLayout viewCaption;

  @NonNull
  public final ConstraintLayout viewMedia;

  /**
   * Private; every argument has already been checked for null in bind, which is the only caller.
   */
  private FragmentDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoboButton btnClose, @NonNull TextView btnDownload,
      @NonNull RoundedImage imgViewProfile, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout profileLayout, @NonNull RecyclerView recyclerViewMedia,
      @NonNull TabLayout tabDownload, @NonNull TextView textViewCaption,
      @NonNull TextView textViewCopyCaption, @NonNull TextView textViewName,
      @NonNull TextView textViewUsername, @NonNull View viewBorder,
      @NonNull ConstraintLayout viewCaption, @NonNull ConstraintLayout viewMedia) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.imgViewProfile = imgViewProfile;
    this.layoutHeader = layoutHeader;
    this.profileLayout = profileLayout;
    this.recyclerViewMedia = recyclerViewMedia;
    this.tabDownload = tabDownload;
    this.textViewCaption = textViewCaption;
    this.textViewCopyCaption = textViewCopyCaption;
    this.textViewName = textViewName;
    this.textViewUsername = textViewUsername;
    this.viewBorder = viewBorder;
    this.viewCaption = viewCaption;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's top view rather than
    // parent; the manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so assigning its result to NoboButton inserts a cast: a view
      // of another type under this id throws ClassCastException here instead of reaching the null
      // check.
      NoboButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      RoundedImage imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedia;
      RecyclerView recyclerViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedia == null) {
        break missingId;
      }

      id = R.id.tabDownload;
      TabLayout tabDownload = ViewBindings.findChildViewById(rootView, id);
      if (tabDownload == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewCopyCaption;
      TextView textViewCopyCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyCaption == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewCaption;
      ConstraintLayout viewCaption = ViewBindings.findChildViewById(rootView, id);
      if (viewCaption == null) {
        break missingId;
      }

      id = R.id.viewMedia;
      ConstraintLayout viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root cast still throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentDownloadDialogBinding((ConstraintLayout) rootView, btnClose, btnDownload,
          imgViewProfile, layoutHeader, profileLayout, recyclerViewMedia, tabDownload,
          textViewCaption, textViewCopyCaption, textViewName, textViewUsername, viewBorder,
          viewCaption, viewMedia);
    }
    // Entered only through a break, with id holding the failed lookup. For example, if everything
    // up to tabDownload resolves but textViewCaption is absent, the message names textViewCaption,
    // and the six later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
