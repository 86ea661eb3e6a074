/*
 * Binds the layout_story_view tree, a root ConstraintLayout holding item_story, a progress bar, a
 * stories RecyclerView, a no-stories text and a viewContent container. inflate builds the tree and
 * hands it to bind, which resolves the five children in order. The holder is constructed only when
 * all five exist, so each public field is non-null.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class LayoutStoryViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout itemStory;
    @NonNull
    public final ProgressBar progressBarStories;
    @NonNull
    public final RecyclerView recViewStories;
    @NonNull
    public final TextView textViewNoStories;
    /**
     * A child ConstraintLayout distinct from rootView; getRoot returns the outer one.
     */
    @NonNull
    public final ConstraintLayout viewContent;

    private LayoutStoryViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.itemStory = linearLayout;
        this.progressBarStories = progressBar;
        this.recViewStories = recyclerView;
        this.textViewNoStories = textView;
        this.viewContent = constraintLayout2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly; z decides whether the new root is then added to
        // viewGroup, and a true z with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_story_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutStoryViewBinding bind(@NonNull View view) {
        // i is overwritten with each id before its lookup, so the throw names the first absent
        // child. If item_story, progressBarStories and recViewStories are present but
        // textViewNoStories is missing, the message names textViewNoStories, and viewContent is
        // never looked up.
        int i = R.id.item_story;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_story);
        if (linearLayout != null) {
            i = R.id.progressBarStories;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarStories);
            if (progressBar != null) {
                i = R.id.recViewStories;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recViewStories);
                if (recyclerView != null) {
                    i = R.id.textViewNoStories;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewNoStories);
                    if (textView != null) {
                        i = R.id.viewContent;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewContent);
                        if (constraintLayout != null) {
                            // The root is cast to ConstraintLayout only after every child is
                            // found.
                            return new LayoutStoryViewBinding((ConstraintLayout) view, linearLayout, progressBar, recyclerView, textView, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
