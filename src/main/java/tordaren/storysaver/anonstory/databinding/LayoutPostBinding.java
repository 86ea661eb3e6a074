/*
 * Wraps the layout_post view tree and keeps direct references to its named children: the close
 * button, pager, tab strip, profile image, profile layout and name text. Callers get an instance
 * from inflate, which builds the tree from R.layout.layout_post and passes it to bind, or from
 * bind on a tree that already exists. bind resolves each child once and throws as soon as one is
 * absent, so an instance exists only when every public field is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jackandphantom.circularimageview.RoundedImage;

import tordaren.storysaver.anonstory.R;

public final class LayoutPostBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root ConstraintLayout for both arguments;
     * changes made through bottomPost therefore apply to the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bottomPost;
    @NonNull
    public final MaterialButton btnClose;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager postPager;
    @NonNull
    public final TabLayout postTab;
    @NonNull
    public final RoundedImage profileImg;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView textViewName;

    /**
     * Takes the root first, then the children in field order. Arguments are matched only by
     * position, so any reordering here must be mirrored in the single call inside bind.
     */
    private LayoutPostBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialButton materialButton, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull RoundedImage roundedImage, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.bottomPost = constraintLayout2;
        this.btnClose = materialButton;
        this.postPager = viewPager;
        this.postTab = tabLayout;
        this.profileImg = roundedImage;
        this.profileLayout = constraintLayout3;
        this.textViewName = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout params, and then
     * adds the view itself when z is true. A true z therefore needs a non-null viewGroup.
     */
    @NonNull
    public static LayoutPostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_post, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Casts the root to ConstraintLayout before any lookup, so a root of another type fails with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static LayoutPostBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the id of the lookup in progress, so a failed check makes the exception name
        // that child. For example, if btnClose is found but postPager is not, i is R.id.postPager
        // when control reaches the throw, and the later children are never looked up.
        int i = R.id.btnClose;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (materialButton != null) {
            i = R.id.postPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.postPager);
            if (viewPager != null) {
                i = R.id.postTab;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.postTab);
                if (tabLayout != null) {
                    i = R.id.profile_img;
                    RoundedImage roundedImage = (RoundedImage) ViewBindings.findChildViewById(view, R.id.profile_img);
                    if (roundedImage != null) {
                        i = R.id.profileLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.profileLayout);
                        if (constraintLayout2 != null) {
                            i = R.id.textViewName;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewName);
                            if (textView != null) {
                                return new LayoutPostBinding(constraintLayout, constraintLayout, materialButton, viewPager, tabLayout, roundedImage, constraintLayout2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
