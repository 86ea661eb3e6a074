/*
 * Resolves the eleven views of the activity_search layout once and exposes them as typed final
 * fields, with the root kept behind getRoot. inflate creates the layout and calls bind; bind can
 * also be given a root that was inflated elsewhere. bind checks each id in declaration order and
 * throws on the first one that is missing, naming it, so a returned binding never holds a null
 * view. The private constructor only stores references and is reached only from bind.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set from the argument that bind cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoboButton btnBack;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imgNoDownloads;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutNoRecord;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recViewSearch;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final TextView textNoDownloads;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagerSearch;

  /**
   * Callers cannot construct this directly; bind is the only path, and it runs only after every
   * view was found.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull NoboButton btnBack,
      @NonNull EditText editTextSearch, @NonNull ImageView imgNoDownloads,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutNoRecord,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView recViewSearch,
      @NonNull TabLayout tabLayoutSearch, @NonNull TextView textNoDownloads, @NonNull View view,
      @NonNull ViewPager viewPagerSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.editTextSearch = editTextSearch;
    this.imgNoDownloads = imgNoDownloads;
    this.layoutHeader = layoutHeader;
    this.layoutNoRecord = layoutNoRecord;
    this.progressBarSearch = progressBarSearch;
    this.recViewSearch = recViewSearch;
    this.tabLayoutSearch = tabLayoutSearch;
    this.textNoDownloads = textNoDownloads;
    this.view = view;
    this.viewPagerSearch = viewPagerSearch;
  }

  /**
   * The same object that bind received, to be attached by the caller unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller is responsible for
    // attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams suited to parent while
    // the returned view remains the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // One labeled block serves all eleven lookups: each null result breaks out before the return
    // and reaches the throw after the block.
    missingId: {
      id = R.id.btnBack;
      NoboButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // If btnBack is missing, id is still R.id.btnBack at this break, so the message names it
        // and no later lookup runs.
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imgNoDownloads;
      ImageView imgNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDownloads == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoRecord;
      ConstraintLayout layoutNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRecord == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.recViewSearch;
      RecyclerView recViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recViewSearch == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.textNoDownloads;
      TextView textNoDownloads = ViewBindings.findChildViewById(rootView, id);
      if (textNoDownloads == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view under R.id.view is accepted without a type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPagerSearch;
      ViewPager viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, editTextSearch,
          imgNoDownloads, layoutHeader, layoutNoRecord, progressBarSearch, recViewSearch,
          tabLayoutSearch, textNoDownloads, view, viewPagerSearch);
    }
    // Converts the failing id into its package:id/name form for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
