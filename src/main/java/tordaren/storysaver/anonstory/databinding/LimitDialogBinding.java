/*
 * Binds the limit_dialog view tree, a RelativeLayout root holding seventeen required children:
 * four text views, two image views, two Lottie animation views and nine Linear or Relative
 * layouts. inflate creates the tree from R.layout.limit_dialog and passes it to bind, which looks
 * the children up one by one. bind builds the holder only when none is missing. After construction
 * every public field refers to a child of the same tree, so callers can attach listeners or set
 * text without null checks.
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

import com.airbnb.lottie.LottieAnimationView;

import tordaren.storysaver.anonstory.R;

public final class LimitDialogBinding implements ViewBinding {
    /**
     * Filled from the child with the id özellik; the field name and the resource id are spelled
     * differently, so search for özellik when tracing this view in the layout.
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
    @NonNull
    public final LottieAnimationView fast;
    /**
     * goPremButton, loginInstaT and tryButton are RelativeLayouts, while goPremium, loginInsta and
     * tryAgain are LinearLayouts. bind casts each one to exactly that type, so changing a tag in
     * the layout without changing the field type here fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout goPremButton;
    @NonNull
    public final LinearLayout goPremium;
    @NonNull
    public final LinearLayout loginInsta;
    @NonNull
    public final RelativeLayout loginInstaT;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout servera;
    @NonNull
    public final LinearLayout servers;
    /**
     * seversaName and severssName are bound from the ids seversa_name and severss_name, which use
     * underscores.
     */
    @NonNull
    public final TextView seversaName;
    @NonNull
    public final TextView severssName;
    @NonNull
    public final LinearLayout tryAgain;
    @NonNull
    public final RelativeLayout tryButton;
    @NonNull
    public final LottieAnimationView warning;

    /**
     * Eighteen parameters: the root, then the seventeen children in field order. Neighbouring
     * parameters share types (six LinearLayouts, four TextViews and three RelativeLayouts besides
     * the root), so a swapped argument still compiles and would bind the wrong view to a field.
     */
    private LimitDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout6, @NonNull RelativeLayout relativeLayout4, @NonNull LottieAnimationView lottieAnimationView2) {
        this.rootView = relativeLayout;
        this.Zellik = linearLayout;
        this.addAccount = imageView;
        this.baslik = textView;
        this.close = imageView2;
        this.desc = textView2;
        this.fast = lottieAnimationView;
        this.goPremButton = relativeLayout2;
        this.goPremium = linearLayout2;
        this.loginInsta = linearLayout3;
        this.loginInstaT = relativeLayout3;
        this.servera = linearLayout4;
        this.servers = linearLayout5;
        this.seversaName = textView3;
        this.severssName = textView4;
        this.tryAgain = linearLayout6;
        this.tryButton = relativeLayout4;
        this.warning = lottieAnimationView2;
    }

    /**
     * Returns the same RelativeLayout that bind received, so attaching it somewhere moves all
     * seventeen bound children with it.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflater has no parent to create layout params from, and the root's
     * layout attributes from the XML are not applied.
     */
    @NonNull
    public static LimitDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LimitDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached; it is added to viewGroup only when z is true, and then
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.limit_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LimitDialogBinding bind(@NonNull View view) {
        // i starts at özellik and is reassigned before each of the seventeen lookups, so the throw
        // names the first absent id in this order. For example, if everything up to servers is
        // found but seversa_name is missing, the message names seversa_name, and the four later
        // ids are never checked.
        int i = R.id.özellik;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.özellik);
        if (linearLayout != null) {
            i = R.id.addAccount;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addAccount);
            if (imageView != null) {
                i = R.id.baslik;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.baslik);
                if (textView != null) {
                    i = R.id.close;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                    if (imageView2 != null) {
                        i = R.id.desc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                        if (textView2 != null) {
                            i = R.id.fast;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.fast);
                            if (lottieAnimationView != null) {
                                i = R.id.goPremButton;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.goPremButton);
                                if (relativeLayout != null) {
                                    i = R.id.goPremium;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.goPremium);
                                    if (linearLayout2 != null) {
                                        i = R.id.loginInsta;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loginInsta);
                                        if (linearLayout3 != null) {
                                            i = R.id.loginInstaT;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loginInstaT);
                                            if (relativeLayout2 != null) {
                                                i = R.id.servera;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.servera);
                                                if (linearLayout4 != null) {
                                                    i = R.id.servers;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.servers);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.seversa_name;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.seversa_name);
                                                        if (textView3 != null) {
                                                            i = R.id.severss_name;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.severss_name);
                                                            if (textView4 != null) {
                                                                i = R.id.tryAgain;
                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tryAgain);
                                                                if (linearLayout6 != null) {
                                                                    i = R.id.tryButton;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.tryButton);
                                                                    if (relativeLayout3 != null) {
                                                                        i = R.id.warning;
                                                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.warning);
                                                                        if (lottieAnimationView2 != null) {
                                                                            // The root is cast to RelativeLayout only once all
                                                                            // seventeen children are present.
                                                                            return new LimitDialogBinding((RelativeLayout) view, linearLayout, imageView, textView, imageView2, textView2, lottieAnimationView, relativeLayout, linearLayout2, linearLayout3, relativeLayout2, linearLayout4, linearLayout5, textView3, textView4, linearLayout6, relativeLayout3, lottieAnimationView2);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
