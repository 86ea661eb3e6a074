/*
 * Binds the fragment_change_language layout, a ConstraintLayout root with a NoboButton, a
 * ConstraintLayout, a RecyclerView, a TextView and a plain View. Instances come from bind, called
 * either directly or after inflate builds the layout. A missing child stops construction with an
 * exception carrying that id's resource name.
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

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnClose;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView listLanguages;

  @NonNull
  public final TextView txtLanguages;

  /**
   * Declared as plain View, so the id view may point at any view class without the lookup failing
   * on type.
   */
  @NonNull
  public final View view;

  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoboButton btnClose, @NonNull ConstraintLayout layoutHeader,
      @NonNull RecyclerView listLanguages, @NonNull TextView txtLanguages, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutHeader = layoutHeader;
    this.listLanguages = listLanguages;
    this.txtLanguages = txtLanguages;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which bind requires. Attaching is
    // left to addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnClose, layoutHeader, listLanguages, txtLanguages, then view. The first
    // one missing is the id reported.
    missingId: {
      id = R.id.btnClose;
      NoboButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.listLanguages;
      // A view under listLanguages that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView listLanguages = ViewBindings.findChildViewById(rootView, id);
      if (listLanguages == null) {
        break missingId;
      }

      id = R.id.txtLanguages;
      TextView txtLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguages == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails here after every
      // child lookup has succeeded.
      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, btnClose, layoutHeader,
          listLanguages, txtLanguages, view);
    }
    // Example: with txtLanguages absent, the message ends in id/txtLanguages, and view is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
