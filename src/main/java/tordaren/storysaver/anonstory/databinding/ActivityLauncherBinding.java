/*
 * Binds the activity_launcher layout, whose root RelativeLayout also serves as the relative field
 * and whose one required child is the Lottie animation view; inflate builds the tree and bind
 * checks for that child or throws.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tordaren.storysaver.anonstory.R;

public final class ActivityLauncherBinding implements ViewBinding {
    public final LottieAnimationView lottie;
    public final RelativeLayout relative;
    private final RelativeLayout rootView;

    private ActivityLauncherBinding(RelativeLayout rootView, LottieAnimationView lottie, RelativeLayout relative) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.relative = relative;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached with the parent supplying layout params only; addView attaches afterwards
     * and needs a non-null parent when attachToParent is true.
     */
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only lottie is searched for, and its absence reports R.id.lottie's resource name. The root
     * is cast rather than looked up, so relative and getRoot() return the same object.
     */
    public static ActivityLauncherBinding bind(View rootView) {
        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
        if (lottie == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lottie)));
        }
        RelativeLayout relative = (RelativeLayout) rootView;
        return new ActivityLauncherBinding(relative, lottie, relative);
    }
}
