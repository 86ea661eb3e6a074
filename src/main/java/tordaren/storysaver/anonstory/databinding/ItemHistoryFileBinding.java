/*
 * Binds the item_history_file layout, a CardView root holding two ImageViews. inflate builds the
 * view tree and hands it to bind, which finds both images by id and throws if either is absent, so
 * a binding that is returned always holds non-null views.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class ItemHistoryFileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgViewFile;

    @NonNull
    public final ImageView imgViewPlay;

    private ItemHistoryFileBinding(@NonNull CardView rootView, @NonNull ImageView imgViewFile,
            @NonNull ImageView imgViewPlay) {
        this.rootView = rootView;
        this.imgViewFile = imgViewFile;
        this.imgViewPlay = imgViewPlay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_file, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryFileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imgViewFile;
            ImageView imgViewFile = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFile == null) {
                break missingId;
            }

            // Lookups run in order and stop at the first miss, so if both images are absent only
            // imgViewFile is named in the error.
            id = R.id.imgViewPlay;
            ImageView imgViewPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgViewPlay == null) {
                break missingId;
            }

            return new ItemHistoryFileBinding((CardView) rootView, imgViewFile, imgViewPlay);
        }
        // Reached only through a break; id still holds the id of the view that was not found, and
        // getResourceName turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
