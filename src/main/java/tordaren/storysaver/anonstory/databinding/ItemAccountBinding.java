/*
 * Binds one account item layout: a ConstraintLayout root with a remove button, a profile image
 * inside a profile layout, and name, username and active texts. inflate builds the tree and bind
 * resolves each child. The itemAccount field is not looked up but is the root itself, so rootView
 * and itemAccount refer to the same object. bind throws with the first missing id's resource name
 * and otherwise returns the filled binding.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.circularimageview.RoundedImage;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NoboButton btnRemoveAccount;

    /**
     * Same object as rootView and getRoot(), so changes made through either affect the one root
     * view.
     */
    @NonNull
    public final ConstraintLayout itemAccount;

    @NonNull
    public final RoundedImage profileImg;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TextView textViewActive;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewUsername;

    private ItemAccountBinding(@NonNull ConstraintLayout rootView,
                               @NonNull NoboButton btnRemoveAccount,
                               @NonNull ConstraintLayout itemAccount,
                               @NonNull RoundedImage profileImg,
                               @NonNull ConstraintLayout profileLayout,
                               @NonNull TextView textViewActive, @NonNull TextView textViewName,
                               @NonNull TextView textViewUsername) {
        this.rootView = rootView;
        this.btnRemoveAccount = btnRemoveAccount;
        this.itemAccount = itemAccount;
        this.profileImg = profileImg;
        this.profileLayout = profileLayout;
        this.textViewActive = textViewActive;
        this.textViewName = textViewName;
        this.textViewUsername = textViewUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must attach getRoot() and gets no
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below with addView rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so a break leaves id pointing at the missing
        // view for the message built after this block.
        missingId: {
            id = R.id.btnRemoveAccount;
            NoboButton btnRemoveAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAccount == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because ViewBindings.findChildViewById
            // searches only descendants of rootView and would not match the root's own id. This
            // cast runs before the later lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException even if child views are also missing.
            ConstraintLayout itemAccount = (ConstraintLayout) rootView;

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

            id = R.id.textViewActive;
            TextView textViewActive = ViewBindings.findChildViewById(rootView, id);
            if (textViewActive == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewUsername;
            TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsername == null) {
                break missingId;
            }

            // This cast repeats the one made for itemAccount, so the first two view arguments are
            // the same reference.
            return new ItemAccountBinding((ConstraintLayout) rootView, btnRemoveAccount,
                    itemAccount, profileImg, profileLayout, textViewActive, textViewName,
                    textViewUsername);
        }
        // For example, if textViewActive is absent, id holds R.id.textViewActive and the message
        // ends in package:id/textViewActive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
