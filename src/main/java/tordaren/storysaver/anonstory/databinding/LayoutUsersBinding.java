/*
 * Binds the layout_users tree, which needs just one child, the listUsers RecyclerView, under a
 * root ConstraintLayout. inflate creates the tree, and bind resolves that child before it builds
 * the holder.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class LayoutUsersBinding implements ViewBinding {
    @NonNull
    public final RecyclerView listUsers;
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutUsersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.listUsers = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutUsersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutUsersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is created unattached and then added to viewGroup only when z is true; that
        // case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_users, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutUsersBinding bind(@NonNull View view) {
        // With a single required child, no running id variable is kept, and the error message uses
        // R.id.listUsers directly. The root is cast to ConstraintLayout only after the
        // RecyclerView is found, so a missing list is reported before a wrong root type.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listUsers);
        if (recyclerView != null) {
            return new LayoutUsersBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.listUsers)));
    }
}
