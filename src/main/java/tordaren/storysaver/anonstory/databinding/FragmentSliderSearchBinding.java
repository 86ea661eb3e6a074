/*
 * Binds the slider search layout, giving typed access to its results list, search progress bar and
 * a no-result block with its image and text. inflate builds the tree and delegates to bind. bind
 * checks each child in field order and returns a fully filled binding only when every one is
 * present; otherwise it throws, naming the first missing id. getRoot returns the ConstraintLayout
 * root.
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

public final class FragmentSliderSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgNoDownloads;

    /**
     * Filled from the view with id no_result. The field and the resource id are spelled
     * differently, so search the layout for no_result, not noResult.
     */
    @NonNull
    public final ConstraintLayout noResult;

    @NonNull
    public final ProgressBar progressBarSearch;

    @NonNull
    public final RecyclerView recViewSlider;

    @NonNull
    public final TextView textNoDownloads;

    private FragmentSliderSearchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView imgNoDownloads,
                                        @NonNull ConstraintLayout noResult,
                                        @NonNull ProgressBar progressBarSearch,
                                        @NonNull RecyclerView recViewSlider,
                                        @NonNull TextView textNoDownloads) {
        this.rootView = rootView;
        this.imgNoDownloads = imgNoDownloads;
        this.noResult = noResult;
        this.progressBarSearch = progressBarSearch;
        this.recViewSlider = recViewSlider;
        this.textNoDownloads = textNoDownloads;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSliderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSliderSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent, when given, only shapes the root's layout
        // params, and it must be non-null if attachToParent is true because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_slider_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSliderSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failing lookup breaks to the code after this labelled block. Because id is set before
        // each lookup, it then identifies exactly the missing view.
        missingId: {
            id = R.id.imgNoDownloads;
            ImageView imgNoDownloads = ViewBindings.findChildViewById(rootView, id);
            if (imgNoDownloads == null) {
                break missingId;
            }

            // Uses the snake-case resource id, while the local keeps the camel-case field name.
            id = R.id.no_result;
            ConstraintLayout noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.progressBarSearch;
            ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSearch == null) {
                break missingId;
            }

            id = R.id.recViewSlider;
            RecyclerView recViewSlider = ViewBindings.findChildViewById(rootView, id);
            if (recViewSlider == null) {
                break missingId;
            }

            id = R.id.textNoDownloads;
            TextView textNoDownloads = ViewBindings.findChildViewById(rootView, id);
            if (textNoDownloads == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is this layout's ConstraintLayout; any
            // other root type throws ClassCastException.
            return new FragmentSliderSearchBinding((ConstraintLayout) rootView, imgNoDownloads,
                    noResult, progressBarSearch, recViewSlider, textNoDownloads);
        }
        // For example, a missing recViewSlider produces the message prefix followed by
        // package:id/recViewSlider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
