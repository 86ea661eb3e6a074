/*
 * Binds the activity_profile layout, whose ConstraintLayout root holds seven required children: a
 * NoboButton, two inner ConstraintLayouts, a RecyclerView, a RoundedImage, a TextView and a
 * Toolbar. inflate builds the tree and hands its root to bind. bind looks up each child by ID in a
 * fixed order. It returns a binding only when all seven are present, and otherwise throws naming
 * the first missing one.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.circularimageview.RoundedImage;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NoboButton btnBack;

    /**
     * layoutHeader and profileLayout have the same type as the root but distinct IDs, so each is
     * found separately and neither is the root itself.
     */
    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final RecyclerView listMedia;

    @NonNull
    public final RoundedImage profileImg;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TextView textViewUsername;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and it does so after checking every argument for null.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoboButton btnBack, @NonNull ConstraintLayout layoutHeader,
            @NonNull RecyclerView listMedia, @NonNull RoundedImage profileImg,
            @NonNull ConstraintLayout profileLayout, @NonNull TextView textViewUsername,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutHeader = layoutHeader;
        this.listMedia = listMedia;
        this.profileImg = profileImg;
        this.profileLayout = profileLayout;
        this.textViewUsername = textViewUsername;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root that bind was given, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to that view's ID. Reaching
        // the return means all seven views were found.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view there has the ID.
            NoboButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.listMedia;
            RecyclerView listMedia = ViewBindings.findChildViewById(rootView, id);
            if (listMedia == null) {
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

            id = R.id.textViewUsername;
            TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsername == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is cast to the androidx.appcompat Toolbar on assignment, so a view of
            // another type with this ID throws ClassCastException instead of being stored.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout and throws ClassCastException otherwise,
            // even after every child was found.
            return new ActivityProfileBinding((ConstraintLayout) rootView, btnBack, layoutHeader,
                    listMedia, profileImg, profileLayout, textViewUsername, toolbar);
        }
        // Resolves the ID left in id to its resource name. If only toolbar were missing, id would
        // equal R.id.toolbar and the message would name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
