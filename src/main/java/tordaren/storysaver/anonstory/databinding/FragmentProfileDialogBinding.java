/*
 * Binds the profile dialog layout, whose root is a CardView, to typed fields so callers reach its
 * close and download buttons, rounded profile image, inner layout and name text without doing
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child once and stops at the first one that is absent. getRoot then returns the
 * card so it can be shown or attached. The fields are final and set only in the private
 * constructor, so a binding keeps the views it was built with.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jackandphantom.circularimageview.RoundedImage;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class FragmentProfileDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NoboButton btnClose;

    @NonNull
    public final MaterialButton btnDownloadDP;

    @NonNull
    public final RoundedImage profileImg;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TextView textViewName;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentProfileDialogBinding(@NonNull CardView rootView,
                                         @NonNull NoboButton btnClose, @NonNull MaterialButton btnDownloadDP,
                                         @NonNull RoundedImage profileImg,
                                         @NonNull ConstraintLayout profileLayout, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDownloadDP = btnDownloadDP;
        this.profileImg = profileImg;
        this.profileLayout = profileLayout;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; passing parent only lets it build layout params
        // for the root. Attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves id naming
        // the first view not found. For example, with btnClose present but btnDownloadDP absent,
        // the block exits at the second check and id holds R.id.btnDownloadDP.
        missingId: {
            id = R.id.btnClose;
            NoboButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDownloadDP;
            MaterialButton btnDownloadDP = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadDP == null) {
                break missingId;
            }

            id = R.id.profileImg;
            RoundedImage profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = R.id.profileLayout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's CardView root. Any other root type throws
            // ClassCastException here, after every child check has passed.
            return new FragmentProfileDialogBinding((CardView) rootView, btnClose, btnDownloadDP,
                    profileImg, profileLayout, textViewName);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends in
        // something like package:id/btnDownloadDP.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
