/*
 * Binds the layout_profile view tree, exposing the root, two nested ConstraintLayouts, the profile
 * image and eight TextViews for follower, following and post counts, full name, bio and three
 * numbered labels. inflate creates the tree from R.layout.layout_profile and defers to bind. bind
 * looks up all eleven children in a fixed order and builds the holder only when every one is
 * present. Each field is final and checked in bind, so code holding an instance can use any field
 * without null checks.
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

import tordaren.storysaver.anonstory.R;

public final class LayoutProfileBinding implements ViewBinding {
    /**
     * Child with the id constraintLayout, not the root; the root is held separately in rootView
     * and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundedImage profileImgA;
    /**
     * textView4, textView5 and textView6 are bound from the ids with the same names.
     */
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvFollowersCount;
    @NonNull
    public final TextView tvFollowingCount;
    @NonNull
    public final TextView tvFullname;
    @NonNull
    public final TextView tvPostsCount;
    @NonNull
    public final TextView tvUserBio;

    /**
     * Parameter names are offset from field names: the parameter textView4 fills tvFollowersCount,
     * while the field textView4 gets the parameter textView, and so on through textView8 into
     * tvUserBio. Only argument position decides the mapping, so the order must match the call in
     * bind exactly.
     */
    private LayoutProfileBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull RoundedImage roundedImage, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout2;
        this.constraintLayout = constraintLayout3;
        this.layoutContent = constraintLayout4;
        this.profileImgA = roundedImage;
        this.textView4 = textView;
        this.textView5 = textView2;
        this.textView6 = textView3;
        this.tvFollowersCount = textView4;
        this.tvFollowingCount = textView5;
        this.tvFullname = textView6;
        this.tvPostsCount = textView7;
        this.tvUserBio = textView8;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup without attaching lets the inflater apply the parent's layout params
        // to the root. The explicit addView then attaches only when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutProfileBinding bind(@NonNull View view) {
        // Eleven lookups run in a fixed order, with i set to each id just before its lookup, and
        // the first null ends the chain. For example, with both ConstraintLayouts and the image
        // present but textView4 absent, the message reports textView4 even if later views are also
        // missing.
        int i = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout != null) {
            i = R.id.layoutContent;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContent);
            if (constraintLayout2 != null) {
                i = R.id.profile_img_a;
                RoundedImage roundedImage = (RoundedImage) ViewBindings.findChildViewById(view, R.id.profile_img_a);
                if (roundedImage != null) {
                    i = R.id.textView4;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                    if (textView != null) {
                        i = R.id.textView5;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                        if (textView2 != null) {
                            i = R.id.textView6;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
                            if (textView3 != null) {
                                i = R.id.tvFollowersCount;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFollowersCount);
                                if (textView4 != null) {
                                    i = R.id.tvFollowingCount;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFollowingCount);
                                    if (textView5 != null) {
                                        i = R.id.tvFullname;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFullname);
                                        if (textView6 != null) {
                                            i = R.id.tvPostsCount;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPostsCount);
                                            if (textView7 != null) {
                                                i = R.id.tvUserBio;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserBio);
                                                if (textView8 != null) {
                                                    // The root cast to ConstraintLayout happens only
                                                    // here, after all eleven children were found.
                                                    return new LayoutProfileBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, roundedImage, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
