/*
 * Binds the more_apps_item view tree, a RelativeLayout root with ad_layout, a RoundedImageView
 * image, a middleNewFollowers container and a text view. inflate builds it from
 * R.layout.more_apps_item and passes it to bind, which checks the four children in order. The
 * holder is created only when all four are present, so none of its public fields is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import tordaren.storysaver.anonstory.R;

public final class MoreAppsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final RoundedImageView image;
    /**
     * A RelativeLayout child distinct from rootView, even though both have the same type.
     */
    @NonNull
    public final RelativeLayout middleNewFollowers;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView text;

    private MoreAppsItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RoundedImageView roundedImageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.adLayout = linearLayout;
        this.image = roundedImageView;
        this.middleNewFollowers = relativeLayout2;
        this.text = textView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoreAppsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MoreAppsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; the view is
        // added to viewGroup only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.more_apps_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MoreAppsItemBinding bind(@NonNull View view) {
        // Lookup order is ad_layout, image, middleNewFollowers, text, and i follows it. With
        // ad_layout and image present but middleNewFollowers absent, the exception names
        // middleNewFollowers, and text is never checked. The root is cast to RelativeLayout only
        // after all four lookups succeed.
        int i = R.id.ad_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_layout);
        if (linearLayout != null) {
            i = R.id.image;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (roundedImageView != null) {
                i = R.id.middleNewFollowers;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.middleNewFollowers);
                if (relativeLayout != null) {
                    i = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (textView != null) {
                        return new MoreAppsItemBinding((RelativeLayout) view, linearLayout, roundedImageView, relativeLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
