/*
 * Binds the item_lang layout, a ConstraintLayout root with an ImageView and a TextView inside.
 * bind looks up the two children by id and reuses the root as itemLang, so itemLang and getRoot()
 * return the same view. Both inflate overloads go through bind, so the same checks apply however
 * the binding is made.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class ItemLangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgViewSelected;

    /**
     * Same object as rootView; bind does not look it up.
     */
    @NonNull
    public final ConstraintLayout itemLang;

    @NonNull
    public final TextView textViewLang;

    private ItemLangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgViewSelected,
            @NonNull ConstraintLayout itemLang, @NonNull TextView textViewLang) {
        this.rootView = rootView;
        this.imgViewSelected = imgViewSelected;
        this.itemLang = itemLang;
        this.textViewLang = textViewLang;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here leaves attaching to the addView below, which runs only when asked; parent,
        // when given, still provides layout params.
        View root = inflater.inflate(R.layout.item_lang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLangBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imgViewSelected;
            ImageView imgViewSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSelected == null) {
                break missingId;
            }

            // No lookup is made for itemLang: the root itself is cast and used, so a root that is
            // not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout itemLang = (ConstraintLayout) rootView;

            id = R.id.textViewLang;
            TextView textViewLang = ViewBindings.findChildViewById(rootView, id);
            if (textViewLang == null) {
                break missingId;
            }

            return new ItemLangBinding((ConstraintLayout) rootView, imgViewSelected, itemLang,
                    textViewLang);
        }
        // Only reached through a break; id is whichever of imgViewSelected or textViewLang was
        // missing, and its resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
