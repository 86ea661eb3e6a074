/*
 * Holds typed references to the views of the activity_market_two layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways. The inflate methods
 * build the layout and pass the new root to bind. Alternatively, the caller calls bind directly on
 * a root that has already been built. bind looks up sixteen child views by ID in a fixed order. It
 * either passes all of them to the private constructor or throws on the first one it cannot find,
 * so a returned binding never holds a null field.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tordaren.storysaver.anonstory.R;

public final class ActivityMarketTwoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of any other type fails before this field is ever set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and every public field below is a child found by bind. Each is non-null because bind
     * throws instead of constructing when any lookup returns null.
     */
    @NonNull
    public final LinearLayout cardAnnual;

    @NonNull
    public final LinearLayout cardMonthly;

    @NonNull
    public final LinearLayout cardWeekly;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final FrameLayout layoutLoader;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final RelativeLayout relative;

    /**
     * The four select-item images each have their own ID. bind checks them one by one, so a layout
     * lacking any single one of them is rejected as a whole.
     */
    @NonNull
    public final AppCompatImageView selectItemOneOne;

    @NonNull
    public final AppCompatImageView selectItemOneTwo;

    @NonNull
    public final AppCompatImageView selectItemTwoOne;

    @NonNull
    public final AppCompatImageView selectItemTwoTwo;

    @NonNull
    public final TextView textViewMonthlyPrice;

    @NonNull
    public final TextView textViewRestore;

    @NonNull
    public final TextView textViewWeeklyPrice;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after it has checked every argument for null. The constructor itself
     * stores the references without checking them.
     */
    private ActivityMarketTwoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardAnnual,
            @NonNull LinearLayout cardMonthly, @NonNull LinearLayout cardWeekly,
            @NonNull ImageButton imageButtonClose, @NonNull DotsIndicator indicator,
            @NonNull FrameLayout layoutLoader, @NonNull LottieAnimationView lottie,
            @NonNull RelativeLayout relative, @NonNull AppCompatImageView selectItemOneOne,
            @NonNull AppCompatImageView selectItemOneTwo, @NonNull AppCompatImageView selectItemTwoOne,
            @NonNull AppCompatImageView selectItemTwoTwo, @NonNull TextView textViewMonthlyPrice,
            @NonNull TextView textViewRestore, @NonNull TextView textViewWeeklyPrice,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardAnnual = cardAnnual;
        this.cardMonthly = cardMonthly;
        this.cardWeekly = cardWeekly;
        this.imageButtonClose = imageButtonClose;
        this.indicator = indicator;
        this.layoutLoader = layoutLoader;
        this.lottie = lottie;
        this.relative = relative;
        this.selectItemOneOne = selectItemOneOne;
        this.selectItemOneTwo = selectItemOneTwo;
        this.selectItemTwoOne = selectItemTwoOne;
        this.selectItemTwoTwo = selectItemTwoTwo;
        this.textViewMonthlyPrice = textViewMonthlyPrice;
        this.textViewRestore = textViewRestore;
        this.textViewWeeklyPrice = textViewWeeklyPrice;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, no container layout params are
     * applied to the root and it is not attached anywhere.
     */
    @NonNull
    public static ActivityMarketTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asked to attach. With false,
        // LayoutInflater returns the inflated root rather than the parent, and a non-null parent
        // still supplies layout params. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_market_two, parent, false);
        // If attachToParent is true while parent is null, the addView call throws a
        // NullPointerException, so callers passing true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_market_two tree. The lookups expect its IDs, and
     * the cast at the end expects a ConstraintLayout.
     */
    @NonNull
    public static ActivityMarketTwoBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the ID that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the return and lands on
        // the error path below. Reaching the end of the block means all sixteen views were found.
        missingId: {
            id = R.id.cardAnnual;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when no view there carries the ID.
            LinearLayout cardAnnual = ViewBindings.findChildViewById(rootView, id);
            if (cardAnnual == null) {
                break missingId;
            }

            id = R.id.cardMonthly;
            LinearLayout cardMonthly = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthly == null) {
                break missingId;
            }

            // The checks run in this fixed order, so when several views are missing the error
            // names the first one. For example, if cardAnnual and cardMonthly are found but
            // cardWeekly is not, the block exits with id equal to R.id.cardWeekly.
            id = R.id.cardWeekly;
            LinearLayout cardWeekly = ViewBindings.findChildViewById(rootView, id);
            if (cardWeekly == null) {
                break missingId;
            }

            id = R.id.imageButtonClose;
            ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose == null) {
                break missingId;
            }

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layoutLoader;
            FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoader == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.selectItemOneOne;
            AppCompatImageView selectItemOneOne = ViewBindings.findChildViewById(rootView, id);
            if (selectItemOneOne == null) {
                break missingId;
            }

            id = R.id.selectItemOneTwo;
            AppCompatImageView selectItemOneTwo = ViewBindings.findChildViewById(rootView, id);
            if (selectItemOneTwo == null) {
                break missingId;
            }

            id = R.id.selectItemTwoOne;
            AppCompatImageView selectItemTwoOne = ViewBindings.findChildViewById(rootView, id);
            if (selectItemTwoOne == null) {
                break missingId;
            }

            id = R.id.selectItemTwoTwo;
            AppCompatImageView selectItemTwoTwo = ViewBindings.findChildViewById(rootView, id);
            if (selectItemTwoTwo == null) {
                break missingId;
            }

            id = R.id.textViewMonthlyPrice;
            TextView textViewMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.textViewRestore;
            TextView textViewRestore = ViewBindings.findChildViewById(rootView, id);
            if (textViewRestore == null) {
                break missingId;
            }

            id = R.id.textViewWeeklyPrice;
            TextView textViewWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewWeeklyPrice == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // This can only happen after all sixteen lookups have succeeded.
            return new ActivityMarketTwoBinding((ConstraintLayout) rootView, cardAnnual, cardMonthly,
                    cardWeekly, imageButtonClose, indicator, layoutLoader, lottie, relative,
                    selectItemOneOne, selectItemOneTwo, selectItemTwoOne, selectItemTwoTwo,
                    textViewMonthlyPrice, textViewRestore, textViewWeeklyPrice, viewPager);
        }
        // Resolves the int ID to its resource name, for example one ending in id/cardWeekly, so
        // the message names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here is what ensures that callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
