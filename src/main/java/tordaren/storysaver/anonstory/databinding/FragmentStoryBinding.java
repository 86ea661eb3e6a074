/*
 * Binds the story fragment layout. It covers a URL entry row with a paste label and info and
 * search buttons, a download card, a swipe-to-refresh story list, a progress bar, and separate
 * no-internet and no-stories blocks. The inflate overloads build the tree and hand it to bind.
 * bind resolves eighteen child views one at a time in field order and throws on the first one it
 * cannot find. Views are not looked up again after bind, so callers read the public fields
 * directly. getRoot returns the ConstraintLayout root, which is a different view from the
 * mainContent child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnInfo;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final CardView cardDownload;

    @NonNull
    public final EditText editTextUrl;

    @NonNull
    public final ImageView imgNoInternet;

    @NonNull
    public final ImageView imgNoStories;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final ConstraintLayout layoutNoInternet;

    @NonNull
    public final ConstraintLayout layoutNoStories;

    @NonNull
    public final ConstraintLayout layoutUrl;

    /**
     * mainContent is a child found under the root, not the root itself, because
     * ViewBindings.findChildViewById searches only the root's descendants.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recViewStories;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textNoInternet;

    @NonNull
    public final TextView textViewNoStories;

    @NonNull
    public final TextView textViewPaste;

    /**
     * Typed as a plain View, so only View methods are available without a cast. Its id is spelled
     * exactly as R.id.viewSeprator.
     */
    @NonNull
    public final View viewSeprator;

    /**
     * Takes nineteen parameters in the same order that bind passes them. Reordering one side among
     * arguments of the same type, such as the five ConstraintLayouts or three TextViews, still
     * compiles but silently swaps which view each field holds.
     */
    private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnInfo,
                                 @NonNull MaterialButton btnSearch, @NonNull CardView cardDownload,
                                 @NonNull EditText editTextUrl, @NonNull ImageView imgNoInternet,
                                 @NonNull ImageView imgNoStories,
                                 @NonNull ConstraintLayout layoutAction,
                                 @NonNull ConstraintLayout layoutNoInternet,
                                 @NonNull ConstraintLayout layoutNoStories,
                                 @NonNull ConstraintLayout layoutUrl,
                                 @NonNull ConstraintLayout mainContent, @NonNull ProgressBar progressBar,
                                 @NonNull RecyclerView recViewStories,
                                 @NonNull SwipeRefreshLayout swipeRefresh,
                                 @NonNull TextView textNoInternet, @NonNull TextView textViewNoStories,
                                 @NonNull TextView textViewPaste, @NonNull View viewSeprator) {
        this.rootView = rootView;
        this.btnInfo = btnInfo;
        this.btnSearch = btnSearch;
        this.cardDownload = cardDownload;
        this.editTextUrl = editTextUrl;
        this.imgNoInternet = imgNoInternet;
        this.imgNoStories = imgNoStories;
        this.layoutAction = layoutAction;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutNoStories = layoutNoStories;
        this.layoutUrl = layoutUrl;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.recViewStories = recViewStories;
        this.swipeRefresh = swipeRefresh;
        this.textNoInternet = textNoInternet;
        this.textViewNoStories = textViewNoStories;
        this.textViewPaste = textViewPaste;
        this.viewSeprator = viewSeprator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. With attachToParent true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so any break out of this block leaves it holding the
        // id of the view that was not found.
        missingId: {
            // The lookup order decides which id is reported when several views are missing: the
            // earliest in this sequence wins. For example, if both btnSearch and progressBar are
            // absent, only btnSearch is named.
            id = R.id.btnInfo;
            MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cardDownload;
            CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
            if (cardDownload == null) {
                break missingId;
            }

            id = R.id.editTextUrl;
            EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
            if (editTextUrl == null) {
                break missingId;
            }

            id = R.id.imgNoInternet;
            ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (imgNoInternet == null) {
                break missingId;
            }

            id = R.id.imgNoStories;
            ImageView imgNoStories = ViewBindings.findChildViewById(rootView, id);
            if (imgNoStories == null) {
                break missingId;
            }

            id = R.id.layoutAction;
            ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.layoutNoInternet;
            ConstraintLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }

            id = R.id.layoutNoStories;
            ConstraintLayout layoutNoStories = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoStories == null) {
                break missingId;
            }

            id = R.id.layoutUrl;
            ConstraintLayout layoutUrl = ViewBindings.findChildViewById(rootView, id);
            if (layoutUrl == null) {
                break missingId;
            }

            // Looked up like any other child, so the layout must give this id to a view below the
            // root, not to the root itself.
            id = R.id.mainContent;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recViewStories;
            RecyclerView recViewStories = ViewBindings.findChildViewById(rootView, id);
            if (recViewStories == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.textNoInternet;
            TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (textNoInternet == null) {
                break missingId;
            }

            id = R.id.textViewNoStories;
            TextView textViewNoStories = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoStories == null) {
                break missingId;
            }

            id = R.id.textViewPaste;
            TextView textViewPaste = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaste == null) {
                break missingId;
            }

            // Accepted as any View type; only its presence is checked.
            id = R.id.viewSeprator;
            View viewSeprator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeprator == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast requires the
            // bound root to be a ConstraintLayout, or it throws ClassCastException.
            return new FragmentStoryBinding((ConstraintLayout) rootView, btnInfo, btnSearch,
                    cardDownload, editTextUrl, imgNoInternet, imgNoStories, layoutAction,
                    layoutNoInternet, layoutNoStories, layoutUrl, mainContent, progressBar,
                    recViewStories, swipeRefresh, textNoInternet, textViewNoStories, textViewPaste,
                    viewSeprator);
        }
        // For example, a missing swipeRefresh yields "Missing required view with ID: " followed by
        // package:id/swipeRefresh, from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
