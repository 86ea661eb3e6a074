/*
 * Binds item_private_profile, a RelativeLayout root with 20 child views: ten TextViews, five
 * LinearLayouts, two RelativeLayouts, two ConstraintLayouts and a RoundedImage. Both inflate
 * overloads build the tree and hand it to bind, which finds each child by id in declaration order.
 * A missing id stops the search and is thrown as a NullPointerException naming that id, so any
 * binding that is returned has all 20 fields non-null. Several ids and field names look alike,
 * such as servera and servers or seversaName and severssName, so bind spells out which id each
 * field comes from.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.circularimageview.RoundedImage;

import tordaren.storysaver.anonstory.R;

public final class ItemPrivateProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Comes from R.id.özellik; the field name does not match the id, so search layouts for
     * özellik.
     */
    @NonNull
    public final LinearLayout Zellik;

    @NonNull
    public final LinearLayout adsDownload;

    @NonNull
    public final RelativeLayout cancelButton;

    /**
     * constraintLayout and layoutContent are two different ConstraintLayouts inside the root, not
     * the root itself, which is a RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * Named exactly as its id, premiumDonwload; code that refers to it must use that spelling.
     */
    @NonNull
    public final LinearLayout premiumDonwload;

    @NonNull
    public final RoundedImage profileImgA;

    @NonNull
    public final LinearLayout servera;

    @NonNull
    public final LinearLayout servers;

    @NonNull
    public final TextView seversaName;

    @NonNull
    public final TextView severssName;

    @NonNull
    public final RelativeLayout startTrack;

    /**
     * textView4, textView5 and textView6 are plain TextViews known only by id; check
     * item_private_profile to see which one a change affects.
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
     * Private; bind is the only caller, and it passes the 20 views in the same order as these
     * parameters.
     */
    private ItemPrivateProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout Zellik, @NonNull LinearLayout adsDownload,
            @NonNull RelativeLayout cancelButton, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout premiumDonwload,
            @NonNull RoundedImage profileImgA, @NonNull LinearLayout servera,
            @NonNull LinearLayout servers, @NonNull TextView seversaName,
            @NonNull TextView severssName, @NonNull RelativeLayout startTrack,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView tvFollowersCount, @NonNull TextView tvFollowingCount,
            @NonNull TextView tvFullname, @NonNull TextView tvPostsCount,
            @NonNull TextView tvUserBio) {
        this.rootView = rootView;
        this.Zellik = Zellik;
        this.adsDownload = adsDownload;
        this.cancelButton = cancelButton;
        this.constraintLayout = constraintLayout;
        this.layoutContent = layoutContent;
        this.premiumDonwload = premiumDonwload;
        this.profileImgA = profileImgA;
        this.servera = servera;
        this.servers = servers;
        this.seversaName = seversaName;
        this.severssName = severssName;
        this.startTrack = startTrack;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvFullname = tvFullname;
        this.tvPostsCount = tvPostsCount;
        this.tvUserBio = tvUserBio;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static ItemPrivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container; the caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true, parent must be non-null
        // for the addView below, and the root is added before bind checks the children.
        View root = inflater.inflate(R.layout.item_private_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivateProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block to the shared error path, so the constructor
        // only runs when all 20 lookups succeed.
        missingId: {
            id = R.id.özellik;
            LinearLayout Zellik = ViewBindings.findChildViewById(rootView, id);
            if (Zellik == null) {
                break missingId;
            }

            // Order matters only for the error: with both adsDownload and cancelButton absent, the
            // message names adsDownload, the earlier lookup.
            id = R.id.adsDownload;
            LinearLayout adsDownload = ViewBindings.findChildViewById(rootView, id);
            if (adsDownload == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            RelativeLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.premiumDonwload;
            LinearLayout premiumDonwload = ViewBindings.findChildViewById(rootView, id);
            if (premiumDonwload == null) {
                break missingId;
            }

            id = R.id.profile_img_a;
            // RoundedImage is from the circularimageview library; if profile_img_a holds another
            // view type, the cast on this assignment throws a ClassCastException.
            RoundedImage profileImgA = ViewBindings.findChildViewById(rootView, id);
            if (profileImgA == null) {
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

            // seversa_name becomes seversaName and severss_name becomes severssName; the two ids
            // differ by one letter, so mixing them up binds the wrong text view.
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

            id = R.id.startTrack;
            RelativeLayout startTrack = ViewBindings.findChildViewById(rootView, id);
            if (startTrack == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tvFollowersCount;
            TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowersCount == null) {
                break missingId;
            }

            id = R.id.tvFollowingCount;
            TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCount == null) {
                break missingId;
            }

            id = R.id.tvFullname;
            TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvFullname == null) {
                break missingId;
            }

            id = R.id.tvPostsCount;
            TextView tvPostsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPostsCount == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 20 views were found.
            id = R.id.tvUserBio;
            TextView tvUserBio = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBio == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups, so a wrong root type
            // still passes every lookup and fails here.
            return new ItemPrivateProfileBinding((RelativeLayout) rootView, Zellik, adsDownload,
                    cancelButton, constraintLayout, layoutContent, premiumDonwload, profileImgA,
                    servera, servers, seversaName, severssName, startTrack, textView4, textView5,
                    textView6, tvFollowersCount, tvFollowingCount, tvFullname, tvPostsCount,
                    tvUserBio);
        }
        // Example: with tvUserBio absent and every earlier view present, id is R.id.tvUserBio and
        // the message ends with a name of the form package:id/tvUserBio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
