/*
 * Wraps the inflated item_adview layout, whose root is a CardView, and exposes only that root,
 * because no child views are looked up. Either inflate overload ends in bind, which casts the view
 * and wraps it.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tordaren.storysaver.anonstory.R;

public final class ItemAdviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemAdviewBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting parent
        // supply its layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_adview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a CardView fails here with a ClassCastException.
        return new ItemAdviewBinding((CardView) rootView);
    }
}
