/*
 * Binds activity_main, a CoordinatorLayout whose fields cover a Lottie view, two buttons, profile
 * image and username views, several layouts, a TabLayout and a ViewPager. inflate builds the tree
 * and bind looks up twelve required children one after another, nesting each check inside the
 * previous success. The result is either a binding with every field set or a NullPointerException
 * naming the first child that could not be found.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.jackandphantom.circularimageview.RoundedImage;
import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ActivityMainBinding implements ViewBinding {
    public final LottieAnimationView btnPremium;
    public final NoboButton btnSearch;
    public final NoboButton btnSettings;
    public final ImageView imgViewDown;
    public final RoundedImage imgViewProfile;
    public final ConstraintLayout layoutAccount;
    public final ConstraintLayout layoutHeader;
    public final LinearLayout layoutTopHeader;
    public final ViewPager pagerHome;
    public final ConstraintLayout profileLayout;
    public final TabLayout tabs;
    public final TextView textViewUsername;
    /**
     * bind casts the root to CoordinatorLayout, so that is the type the layout's root must have.
     */
    private final CoordinatorLayout rootView;

    private ActivityMainBinding(CoordinatorLayout rootView, LottieAnimationView btnPremium, NoboButton btnSearch, NoboButton btnSettings, ImageView imgViewDown, RoundedImage imgViewProfile, ConstraintLayout layoutAccount, ConstraintLayout layoutHeader, LinearLayout layoutTopHeader, ViewPager pagerHome, ConstraintLayout profileLayout, TabLayout tabs, TextView textViewUsername) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.imgViewDown = imgViewDown;
        this.imgViewProfile = imgViewProfile;
        this.layoutAccount = layoutAccount;
        this.layoutHeader = layoutHeader;
        this.layoutTopHeader = layoutTopHeader;
        this.pagerHome = pagerHome;
        this.profileLayout = profileLayout;
        this.tabs = tabs;
        this.textViewUsername = textViewUsername;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the view is inflated detached and without parent-derived
     * layout params.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while giving attach false lets it supply layout params without adding the
     * view; addView then attaches it only on request, which needs a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Lookups run in a fixed order, btnPremium first and textViewUsername last, and id is
        // reassigned just before each one. Example: if the first nine views are found but
        // profileLayout is missing, id equals R.id.profileLayout, the nesting falls through to the
        // throw, and tabs and textViewUsername are never searched.
        String missingId;
        // btnPremium, btnSearch, btnSettings, imgViewProfile, layoutAccount, pagerHome, tabs and
        // textViewUsername are looked up by literal numeric ids; on failure those numbers go
        // straight to getResourceName.
        int id = 2131361949;
        LottieAnimationView btnPremium = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361949);
        if (btnPremium != null) {
            id = 2131361951;
            NoboButton btnSearch = (NoboButton) ViewBindings.findChildViewById(rootView, 2131361951);
            if (btnSearch != null) {
                id = 2131361952;
                NoboButton btnSettings = (NoboButton) ViewBindings.findChildViewById(rootView, 2131361952);
                if (btnSettings != null) {
                    id = R.id.imgViewDown;
                    ImageView imgViewDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewDown);
                    if (imgViewDown != null) {
                        id = 2131362204;
                        // Each cast, including to library types such as RoundedImage and
                        // NoboButton, throws ClassCastException if the view under that id has
                        // another class; this is separate from the null check.
                        RoundedImage imgViewProfile = (RoundedImage) ViewBindings.findChildViewById(rootView, 2131362204);
                        if (imgViewProfile != null) {
                            id = 2131362241;
                            ConstraintLayout layoutAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362241);
                            if (layoutAccount != null) {
                                id = R.id.layoutHeader;
                                ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
                                if (layoutHeader != null) {
                                    id = R.id.layoutTopHeader;
                                    LinearLayout layoutTopHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTopHeader);
                                    if (layoutTopHeader != null) {
                                        id = 2131362415;
                                        ViewPager pagerHome = (ViewPager) ViewBindings.findChildViewById(rootView, 2131362415);
                                        if (pagerHome != null) {
                                            id = R.id.profileLayout;
                                            ConstraintLayout profileLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.profileLayout);
                                            if (profileLayout != null) {
                                                id = 2131362574;
                                                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, 2131362574);
                                                if (tabs != null) {
                                                    id = 2131362629;
                                                    TextView textViewUsername = (TextView) ViewBindings.findChildViewById(rootView, 2131362629);
                                                    if (textViewUsername != null) {
                                                        // Reached only once all twelve lookups returned
                                                        // non-null; the root cast happens last, so a missing
                                                        // child is reported before a wrong root type.
                                                        return new ActivityMainBinding((CoordinatorLayout) rootView, btnPremium, btnSearch, btnSettings, imgViewDown, imgViewProfile, layoutAccount, layoutHeader, layoutTopHeader, pagerHome, profileLayout, tabs, textViewUsername);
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
        }
        // getResourceName turns the id into its package:type/entry name for the message; throwing
        // means no partly filled binding ever reaches a caller.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
