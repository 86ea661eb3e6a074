/*
 * Binds the activity_new_login layout: a RelativeLayout root with ten required children, among
 * them a ViewPager2, a DotsIndicator and a Lottie animation view. inflate creates the view tree
 * and passes its root to bind. bind can also wrap a tree built elsewhere, and both paths end in
 * the same checks. bind looks the children up in declaration order and builds the binding only
 * when every lookup succeeds. Otherwise it throws and names the first ID not found, so every
 * public field of a returned binding is non-null.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tordaren.storysaver.anonstory.R;

public final class ActivityNewLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout goPremButton;

    @NonNull
    public final DotsIndicator indicator;

    /**
     * loginButton has the same type as the root, but bind finds it by its own ID under the root,
     * so the two are always separate views.
     */
    @NonNull
    public final RelativeLayout loginButton;

    @NonNull
    public final LinearLayout loginInsta;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LottieAnimationView lottieT;

    @NonNull
    public final TextView premText;

    @NonNull
    public final TextView textSkipLogin;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already checked
     * that every argument is non-null.
     */
    private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout goPremButton, @NonNull DotsIndicator indicator,
            @NonNull RelativeLayout loginButton, @NonNull LinearLayout loginInsta,
            @NonNull TextView loginText, @NonNull ImageView logo,
            @NonNull LottieAnimationView lottieT, @NonNull TextView premText,
            @NonNull TextView textSkipLogin, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.goPremButton = goPremButton;
        this.indicator = indicator;
        this.loginButton = loginButton;
        this.loginInsta = loginInsta;
        this.loginText = loginText;
        this.logo = logo;
        this.lottieT = lottieT;
        this.premText = premText;
        this.textSkipLogin = textSkipLogin;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root that bind was given, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent. A null parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_new_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID being checked.
        // Falling through to the return means all ten views were found.
        missingId: {
            id = R.id.goPremButton;
            // findChildViewById looks below rootView, not at rootView itself, and returns null
            // when the ID is absent.
            LinearLayout goPremButton = ViewBindings.findChildViewById(rootView, id);
            if (goPremButton == null) {
                break missingId;
            }

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.loginButton;
            RelativeLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginInsta;
            LinearLayout loginInsta = ViewBindings.findChildViewById(rootView, id);
            if (loginInsta == null) {
                break missingId;
            }

            id = R.id.loginText;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.lottieT;
            LottieAnimationView lottieT = ViewBindings.findChildViewById(rootView, id);
            if (lottieT == null) {
                break missingId;
            }

            id = R.id.premText;
            TextView premText = ViewBindings.findChildViewById(rootView, id);
            if (premText == null) {
                break missingId;
            }

            id = R.id.textSkipLogin;
            TextView textSkipLogin = ViewBindings.findChildViewById(rootView, id);
            if (textSkipLogin == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException
            // otherwise, even after every child was found.
            return new ActivityNewLoginBinding((RelativeLayout) rootView, goPremButton, indicator,
                    loginButton, loginInsta, loginText, logo, lottieT, premText, textSkipLogin,
                    viewPager);
        }
        // Resolves the ID left in id to its resource name. If only textSkipLogin were missing, id
        // would equal R.id.textSkipLogin and the message would end with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
