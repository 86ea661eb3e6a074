/*
 * Binds one profile item layout: a ConstraintLayout root holding a main thumbnail and its layout,
 * play and multi-image icons, a selection image and a download-again layout. inflate creates the
 * tree and passes it to bind. bind resolves the six children in order and throws with the first
 * absent id's resource name. Each binding is built once per inflated tree and keeps final
 * references to those views, so repeated access costs no further lookups.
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

public final class IcProfileItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewSelected;

    /**
     * Filled from R.id.iv_main_lyt. The other iv fields follow the same mapping from snake-case
     * ids to camel-case field names.
     */
    @NonNull
    public final ConstraintLayout ivMainLyt;

    @NonNull
    public final ImageView ivMainThumbnail;

    @NonNull
    public final ImageView ivMultiImageIcon;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final ConstraintLayout layoutDownloadAgain;

    private IcProfileItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imageViewSelected,
                                 @NonNull ConstraintLayout ivMainLyt, @NonNull ImageView ivMainThumbnail,
                                 @NonNull ImageView ivMultiImageIcon, @NonNull ImageView ivPlayIcon,
                                 @NonNull ConstraintLayout layoutDownloadAgain) {
        this.rootView = rootView;
        this.imageViewSelected = imageViewSelected;
        this.ivMainLyt = ivMainLyt;
        this.ivMainThumbnail = ivMainThumbnail;
        this.ivMultiImageIcon = ivMultiImageIcon;
        this.ivPlayIcon = ivPlayIcon;
        this.layoutDownloadAgain = layoutDownloadAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IcProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent or attachment; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IcProfileItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does it instead. That requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ic_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IcProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing, and
        // the code after the block reports it.
        missingId: {
            id = R.id.imageViewSelected;
            ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelected == null) {
                break missingId;
            }

            id = R.id.iv_main_lyt;
            ConstraintLayout ivMainLyt = ViewBindings.findChildViewById(rootView, id);
            if (ivMainLyt == null) {
                break missingId;
            }

            id = R.id.iv_main_thumbnail;
            ImageView ivMainThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivMainThumbnail == null) {
                break missingId;
            }

            // The resource id mixes cases, iv_multi_Image_icon with a capital I. Resource ids are
            // case-sensitive, so the layout must match exactly.
            id = R.id.iv_multi_Image_icon;
            ImageView ivMultiImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiImageIcon == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.layoutDownloadAgain;
            ConstraintLayout layoutDownloadAgain = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownloadAgain == null) {
                break missingId;
            }

            // Reached only when all six children exist. The cast requires the bound root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new IcProfileItemBinding((ConstraintLayout) rootView, imageViewSelected,
                    ivMainLyt, ivMainThumbnail, ivMultiImageIcon, ivPlayIcon, layoutDownloadAgain);
        }
        // For example, if layoutDownloadAgain is absent, id holds R.id.layoutDownloadAgain and the
        // message ends in package:id/layoutDownloadAgain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
