/*
 * Binds item_last_private_profile, a RelativeLayout root holding 22 child views: layouts, text
 * views, image views, three Lottie animation views and a RoundedImage. inflate creates the view
 * tree and passes it to bind, which looks each child up by id in a fixed order. The first id that
 * is not found ends the search and is reported in a NullPointerException, so a binding that is
 * returned always has every field set. The fields are public and final, so callers read the views
 * directly but can never swap them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jackandphantom.circularimageview.RoundedImage;

import tordaren.storysaver.anonstory.R;

public final class ItemLastPrivateProfileBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot(), typed as RelativeLayout so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.özellik; the field name does not match the id's spelling, so search the
     * layout for özellik, not Zellik.
     */
    @NonNull
    public final LinearLayout Zellik;

    @NonNull
    public final ImageView addAccount;

    @NonNull
    public final TextView baslik;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    /**
     * One of three LottieAnimationView fields, with lottie and warning; the layout must declare
     * this id with that class or the generic lookup in bind throws a ClassCastException on
     * assignment.
     */
    @NonNull
    public final LottieAnimationView fast;

    @NonNull
    public final RelativeLayout goPremButton;

    @NonNull
    public final LinearLayout goPremium;

    @NonNull
    public final ConstraintLayout layoutImage;

    /**
     * loginInsta is a LinearLayout and loginInstaT a RelativeLayout; the two ids differ only in
     * the trailing T, so check which one a change targets.
     */
    @NonNull
    public final LinearLayout loginInsta;

    @NonNull
    public final RelativeLayout loginInstaT;

    @NonNull
    public final LottieAnimationView lottie;

    /**
     * Bound from R.id.profile_img_a; the id's underscores become camelCase in the field name, as
     * also for seversaName, severssName and tvUsername.
     */
    @NonNull
    public final RoundedImage profileImgA;

    @NonNull
    public final RelativeLayout profileItem;

    /**
     * servera and servers are separate LinearLayouts whose names differ by one letter; likewise
     * seversaName and severssName are separate TextViews.
     */
    @NonNull
    public final LinearLayout servera;

    @NonNull
    public final LinearLayout servers;

    @NonNull
    public final TextView seversaName;

    @NonNull
    public final TextView severssName;

    /**
     * title is a RelativeLayout container, not a TextView, so it has no setText.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvFullname;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final LottieAnimationView warning;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded; arguments must
     * follow the parameter order exactly, as many share a type and a swap would not be caught by
     * the compiler.
     */
    private ItemLastPrivateProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout Zellik, @NonNull ImageView addAccount, @NonNull TextView baslik,
            @NonNull ImageView close, @NonNull TextView desc, @NonNull LottieAnimationView fast,
            @NonNull RelativeLayout goPremButton, @NonNull LinearLayout goPremium,
            @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout loginInsta,
            @NonNull RelativeLayout loginInstaT, @NonNull LottieAnimationView lottie,
            @NonNull RoundedImage profileImgA, @NonNull RelativeLayout profileItem,
            @NonNull LinearLayout servera, @NonNull LinearLayout servers,
            @NonNull TextView seversaName, @NonNull TextView severssName,
            @NonNull RelativeLayout title, @NonNull TextView tvFullname,
            @NonNull TextView tvUsername, @NonNull LottieAnimationView warning) {
        this.rootView = rootView;
        this.Zellik = Zellik;
        this.addAccount = addAccount;
        this.baslik = baslik;
        this.close = close;
        this.desc = desc;
        this.fast = fast;
        this.goPremButton = goPremButton;
        this.goPremium = goPremium;
        this.layoutImage = layoutImage;
        this.loginInsta = loginInsta;
        this.loginInstaT = loginInstaT;
        this.lottie = lottie;
        this.profileImgA = profileImgA;
        this.profileItem = profileItem;
        this.servera = servera;
        this.servers = servers;
        this.seversaName = seversaName;
        this.severssName = severssName;
        this.title = title;
        this.tvFullname = tvFullname;
        this.tvUsername = tvUsername;
        this.warning = warning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ItemLastPrivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastPrivateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; false lets parent supply layout params
        // while the addView below attaches only on request, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_last_private_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemLastPrivateProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump to the single error path after it,
        // skipping the constructor.
        missingId: {
            // First lookup; because lookups stop at the first miss, a layout missing several ids
            // reports only the earliest one in this order, so fixing one error can reveal the
            // next.
            id = R.id.özellik;
            LinearLayout Zellik = ViewBindings.findChildViewById(rootView, id);
            if (Zellik == null) {
                break missingId;
            }

            id = R.id.addAccount;
            ImageView addAccount = ViewBindings.findChildViewById(rootView, id);
            if (addAccount == null) {
                break missingId;
            }

            id = R.id.baslik;
            TextView baslik = ViewBindings.findChildViewById(rootView, id);
            if (baslik == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.fast;
            // The generic lookup casts to the declared type on assignment; if the view under this
            // id is not a LottieAnimationView, a ClassCastException is thrown here instead of the
            // missing-view error.
            LottieAnimationView fast = ViewBindings.findChildViewById(rootView, id);
            if (fast == null) {
                break missingId;
            }

            id = R.id.goPremButton;
            RelativeLayout goPremButton = ViewBindings.findChildViewById(rootView, id);
            if (goPremButton == null) {
                break missingId;
            }

            id = R.id.goPremium;
            LinearLayout goPremium = ViewBindings.findChildViewById(rootView, id);
            if (goPremium == null) {
                break missingId;
            }

            id = R.id.layoutImage;
            ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.loginInsta;
            LinearLayout loginInsta = ViewBindings.findChildViewById(rootView, id);
            if (loginInsta == null) {
                break missingId;
            }

            id = R.id.loginInstaT;
            RelativeLayout loginInstaT = ViewBindings.findChildViewById(rootView, id);
            if (loginInstaT == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.profile_img_a;
            // RoundedImage comes from the circularimageview library; the same cast rule applies,
            // so the layout must use that class under profile_img_a.
            RoundedImage profileImgA = ViewBindings.findChildViewById(rootView, id);
            if (profileImgA == null) {
                break missingId;
            }

            id = R.id.profileItem;
            RelativeLayout profileItem = ViewBindings.findChildViewById(rootView, id);
            if (profileItem == null) {
                break missingId;
            }

            id = R.id.servera;
            LinearLayout servera = ViewBindings.findChildViewById(rootView, id);
            if (servera == null) {
                break missingId;
            }

            id = R.id.servers;
            LinearLayout servers = ViewBindings.findChildViewById(rootView, id);
            if (servers == null) {
                break missingId;
            }

            id = R.id.seversa_name;
            TextView seversaName = ViewBindings.findChildViewById(rootView, id);
            if (seversaName == null) {
                break missingId;
            }

            id = R.id.severss_name;
            TextView severssName = ViewBindings.findChildViewById(rootView, id);
            if (severssName == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvFullname;
            TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvFullname == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.warning;
            LottieAnimationView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only now, after all lookups, so a root of another
            // type passes every lookup and then fails with a ClassCastException.
            return new ItemLastPrivateProfileBinding((RelativeLayout) rootView, Zellik, addAccount,
                    baslik, close, desc, fast, goPremButton, goPremium, layoutImage, loginInsta,
                    loginInstaT, lottie, profileImgA, profileItem, servera, servers, seversaName,
                    severssName, title, tvFullname, tvUsername, warning);
        }
        // Example: if R.id.fast is absent, id still equals R.id.fast, and the message reads
        // "Missing required view with ID: " followed by a name of the form package:id/fast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
