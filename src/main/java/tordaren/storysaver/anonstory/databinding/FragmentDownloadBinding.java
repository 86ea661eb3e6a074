/*
 * Turns the fragment_download layout into one object that holds typed references to its root and
 * five child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and stores it in a final field. The first id it cannot find ends
 * binding with an exception, so a returned object never holds a null view, and getRoot gives the
 * tree to display.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout layoutAdContainer;

  @NonNull
  public final ScrollView layoutCaption;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final TextView textViewCaption;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull LinearLayout layoutAdContainer,
      @NonNull ScrollView layoutCaption, @NonNull RecyclerView listMedia,
      @NonNull TextView textViewCaption) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutCaption = layoutCaption;
    this.listMedia = listMedia;
    this.textViewCaption = textViewCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, while a
    // non-null parent still supplies layout params; adding the root by hand afterwards yields the
    // same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layoutAdContainer;
      LinearLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layoutCaption;
      ScrollView layoutCaption = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaption == null) {
        break missingId;
      }

      id = R.id.listMedia;
      RecyclerView listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, btnAction, layoutAdContainer,
          layoutCaption, listMedia, textViewCaption);
    }
    // Reached only by a break. id holds the lookup that failed: if btnAction is found but
    // layoutAdContainer is not, the message names layoutAdContainer's resource, and the three ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
