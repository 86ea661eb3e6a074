/*
 * Binds the slider fragment layout: a ConstraintLayout root holding a feed list, two progress
 * bars, an empty-state image, layout and text, and an included not-logged-in section. inflate
 * creates the tree and passes it to bind, which looks up the views in a fixed order and stops at
 * the first one that is absent. The included section is found as a plain View and wrapped by
 * LayoutNotLoginBinding.bind. Callers therefore reach its contents through the nested
 * layoutNotLogin binding rather than directly. getRoot returns the ConstraintLayout for the
 * fragment to use as its view.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class FragmentSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgNoDownloads;

    @NonNull
    public final ConstraintLayout layoutNoDownloads;

    /**
     * A nested binding rather than a view: reach the included layout's children through its
     * fields, and its root view through its own getRoot().
     */
    @NonNull
    public final LayoutNotLoginBinding layoutNotLogin;

    @NonNull
    public final RecyclerView listFeeds;

    @NonNull
    public final TextView noStories;

    @NonNull
    public final ProgressBar progressBarFeedLoad;

    @NonNull
    public final ProgressBar progressBarProfile;

    private FragmentSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoDownloads,
                                  @NonNull ConstraintLayout layoutNoDownloads,
                                  @NonNull LayoutNotLoginBinding layoutNotLogin,
                                  @NonNull RecyclerView listFeeds, @NonNull TextView noStories,
                                  @NonNull ProgressBar progressBarFeedLoad,
                                  @NonNull ProgressBar progressBarProfile) {
        this.rootView = rootView;
        this.imgNoDownloads = imgNoDownloads;
        this.layoutNoDownloads = layoutNoDownloads;
        this.layoutNotLogin = layoutNotLogin;
        this.listFeeds = listFeeds;
        this.noStories = noStories;
        this.progressBarFeedLoad = progressBarFeedLoad;
        this.progressBarProfile = progressBarProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root gets no parent-based layout
        // params, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater, so parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSliderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. When a check breaks out of this block, id still
        // holds the id that failed, and the code after the block turns it into the exception
        // message.
        missingId: {
            id = R.id.imgNoDownloads;
            ImageView imgNoDownloads = ViewBindings.findChildViewById(rootView, id);
            if (imgNoDownloads == null) {
                break missingId;
            }

            id = R.id.layoutNoDownloads;
            ConstraintLayout layoutNoDownloads = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDownloads == null) {
                break missingId;
            }

            id = R.id.layoutNotLogin;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding created next.
            View layoutNotLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotLogin == null) {
                break missingId;
            }
            // Built only after the null check above, so the nested bind is always given a real
            // view.
            LayoutNotLoginBinding binding_layoutNotLogin = LayoutNotLoginBinding.bind(layoutNotLogin);

            id = R.id.listFeeds;
            RecyclerView listFeeds = ViewBindings.findChildViewById(rootView, id);
            if (listFeeds == null) {
                break missingId;
            }

            id = R.id.noStories;
            TextView noStories = ViewBindings.findChildViewById(rootView, id);
            if (noStories == null) {
                break missingId;
            }

            id = R.id.progressBarFeedLoad;
            ProgressBar progressBarFeedLoad = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFeedLoad == null) {
                break missingId;
            }

            id = R.id.progressBarProfile;
            ProgressBar progressBarProfile = ViewBindings.findChildViewById(rootView, id);
            if (progressBarProfile == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires the root passed to
            // bind to be a ConstraintLayout.
            return new FragmentSliderBinding((ConstraintLayout) rootView, imgNoDownloads,
                    layoutNoDownloads, binding_layoutNotLogin, listFeeds, noStories,
                    progressBarFeedLoad, progressBarProfile);
        }
        // Example: if listFeeds is absent, id holds R.id.listFeeds and the message ends in its
        // full resource name, package:id/listFeeds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
