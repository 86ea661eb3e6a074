/*
 * Binds the activity_lastime layout to typed fields so callers can reach its two cards, close
 * button, relative container and weekly price text directly. inflate builds the view tree and
 * hands it to bind, which looks up each required child in a fixed order and either returns a
 * binding holding all of them or throws with the name of the first id not found.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordaren.storysaver.anonstory.R;

public final class ActivityLastimeBinding implements ViewBinding {
    public final LinearLayout cardAnnual;
    public final LinearLayout cardWeekly;
    public final ImageButton imageButtonClose;
    public final RelativeLayout relative;
    public final TextView textViewWeeklyPrice;
    /**
     * bind casts the root to ConstraintLayout, so a layout whose root has another type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ActivityLastimeBinding(ConstraintLayout rootView, LinearLayout cardAnnual, LinearLayout cardWeekly, ImageButton imageButtonClose, RelativeLayout relative, TextView textViewWeeklyPrice) {
        this.rootView = rootView;
        this.cardAnnual = cardAnnual;
        this.cardWeekly = cardWeekly;
        this.imageButtonClose = imageButtonClose;
        this.relative = relative;
        this.textViewWeeklyPrice = textViewWeeklyPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLastimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only for layout params, with attach false; addView then
     * attaches on request, which needs a non-null parent when attachToParent is true.
     */
    public static ActivityLastimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lastime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLastimeBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // came back null. Example: both cards found but imageButtonClose missing leaves id at
        // R.id.imageButtonClose, and the message names that resource.
        String missingId;
        int id = R.id.cardAnnual;
        LinearLayout cardAnnual = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardAnnual);
        if (cardAnnual != null) {
            id = R.id.cardWeekly;
            LinearLayout cardWeekly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardWeekly);
            if (cardWeekly != null) {
                id = R.id.imageButtonClose;
                ImageButton imageButtonClose = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imageButtonClose);
                if (imageButtonClose != null) {
                    id = R.id.relative;
                    RelativeLayout relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative);
                    if (relative != null) {
                        id = R.id.textViewWeeklyPrice;
                        TextView textViewWeeklyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewWeeklyPrice);
                        if (textViewWeeklyPrice != null) {
                            // The root cast happens only after all five children were found, so a
                            // missing child is reported before a wrong root type.
                            return new ActivityLastimeBinding((ConstraintLayout) rootView, cardAnnual, cardWeekly, imageButtonClose, relative, textViewWeeklyPrice);
                        }
                    }
                }
            }
        }
        // Throwing here means callers never receive a partly filled binding.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
