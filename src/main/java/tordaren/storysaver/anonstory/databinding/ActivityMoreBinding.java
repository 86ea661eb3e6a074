/*
 * Gives typed access to the five required child views of the activity_more layout, whose root is a
 * RelativeLayout. inflate builds the layout, adds it to a parent if asked, and then calls bind.
 * bind finds each child by ID and either returns a complete binding or throws, naming the first
 * view it could not find.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class ActivityMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonExit;

    @NonNull
    public final LinearLayout exitButton;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout title;

    /**
     * Reached only from bind, once all five lookups have returned non-null views.
     */
    private ActivityMoreBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonExit,
            @NonNull LinearLayout exitButton, @NonNull ImageButton imageButtonClose,
            @NonNull RecyclerView recyclerview, @NonNull LinearLayout title) {
        this.rootView = rootView;
        this.buttonExit = buttonExit;
        this.exitButton = exitButton;
        this.imageButtonClose = imageButtonClose;
        this.recyclerview = recyclerview;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check leaves id holding the failed ID, so the code after the block can
        // report it. For example, if buttonExit and exitButton exist but imageButtonClose does
        // not, the message names imageButtonClose.
        missingId: {
            id = R.id.buttonExit;
            // The generic result is cast to Button on assignment, so a view of an unrelated type
            // carrying this ID throws ClassCastException rather than returning null.
            Button buttonExit = ViewBindings.findChildViewById(rootView, id);
            if (buttonExit == null) {
                break missingId;
            }

            id = R.id.exitButton;
            LinearLayout exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.imageButtonClose;
            ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, because any other root type throws
            // ClassCastException at this cast.
            return new ActivityMoreBinding((RelativeLayout) rootView, buttonExit, exitButton,
                    imageButtonClose, recyclerview, title);
        }
        // Turns the int left in id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
