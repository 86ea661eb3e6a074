/*
 * Binds item_preview, a ConstraintLayout root with three ImageViews, a ProgressBar and a
 * VideoView. bind looks up the five children in order and throws on the first one missing, so a
 * binding that is returned holds all of them, and both inflate overloads funnel into bind. Which
 * views are shown at a given time is left to the code that uses the binding.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class ItemPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewPreview;

    @NonNull
    public final ImageView imgVolume;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * An ImageView despite the videoView prefix, so it cannot play video itself.
     */
    @NonNull
    public final ImageView videoViewPlaceHolder;

    @NonNull
    public final VideoView videoViewPreview;

    /**
     * Private; bind is its only caller, after all five lookups succeed.
     */
    private ItemPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewPreview, @NonNull ImageView imgVolume,
            @NonNull ProgressBar progressBar, @NonNull ImageView videoViewPlaceHolder,
            @NonNull VideoView videoViewPreview) {
        this.rootView = rootView;
        this.imageViewPreview = imageViewPreview;
        this.imgVolume = imgVolume;
        this.progressBar = progressBar;
        this.videoViewPlaceHolder = videoViewPlaceHolder;
        this.videoViewPreview = videoViewPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; add getRoot() to a container yourself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; parent, when given, only supplies layout
        // params, and the addView below attaches on request and needs parent non-null.
        View root = inflater.inflate(R.layout.item_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imageViewPreview;
            ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPreview == null) {
                break missingId;
            }

            id = R.id.imgVolume;
            ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }

            // The id is progress_bar while the field is progressBar; search layouts for the
            // underscored id.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videoViewPlaceHolder;
            ImageView videoViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (videoViewPlaceHolder == null) {
                break missingId;
            }

            id = R.id.videoViewPreview;
            // If this id holds a view of another type, the generic lookup's cast throws a
            // ClassCastException at this assignment rather than the missing-view error.
            VideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoViewPreview == null) {
                break missingId;
            }

            // The root cast happens last; a root that is not a ConstraintLayout fails here with a
            // ClassCastException.
            return new ItemPreviewBinding((ConstraintLayout) rootView, imageViewPreview, imgVolume,
                    progressBar, videoViewPlaceHolder, videoViewPreview);
        }
        // id is the lookup that failed; getResourceName yields its full name, for example
        // package:id/imgVolume when only imgVolume is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
