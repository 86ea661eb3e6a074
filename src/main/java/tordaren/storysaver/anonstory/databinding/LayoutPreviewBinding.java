/*
 * Binds the layout_preview view tree, keeping the root ConstraintLayout and its two image
 * children, ivPlay and previewImg. inflate builds the tree and passes it to bind, which resolves
 * both children before it constructs the holder.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class LayoutPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView previewImg;

    private LayoutPreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.ivPlay = imageView;
        this.previewImg = imageView2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is created unattached and is added to viewGroup afterwards only when z is true,
        // which requires a non-null viewGroup in that case.
        View inflate = layoutInflater.inflate(R.layout.layout_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutPreviewBinding bind(@NonNull View view) {
        // Lookups run in the order iv_play then previewImg, with i tracking the current id. The
        // root is cast to ConstraintLayout only after both are found, so a missing child is
        // reported before a wrong root type would be.
        int i = R.id.iv_play;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
        if (imageView != null) {
            i = R.id.previewImg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.previewImg);
            if (imageView2 != null) {
                return new LayoutPreviewBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
