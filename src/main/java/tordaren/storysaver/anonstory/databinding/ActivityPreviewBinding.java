/*
 * Binds the activity_preview layout, whose RelativeLayout root holds eight required children: two
 * ConstraintLayouts, a ViewPager, a VideoView, a FrameLayout, an ImageView, a Toolbar and a
 * NoboButton. inflate builds the tree and hands its root to bind. bind looks up each child by ID
 * and either returns the binding or throws with the name of the first one it could not find.
 * Because the fields are final and set once in bind, they stay tied to that one view tree.
 */
package tordaren.storysaver.anonstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ornach.nobobutton.NoboButton;

import tordaren.storysaver.anonstory.R;

public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoboButton btnPlayerClose;

    @NonNull
    public final ImageView imgPlayVideo;

    /**
     * layoutPager and layoutPlayer share a type but have different IDs, so bind finds and checks
     * each one separately.
     */
    @NonNull
    public final ConstraintLayout layoutPager;

    @NonNull
    public final ConstraintLayout layoutPlayer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final VideoView videoview;

    /**
     * vpPreview is the androidx ViewPager rather than ViewPager2, so it is driven by a
     * PagerAdapter rather than a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager vpPreview;

    /**
     * Called only from bind after every lookup has returned a non-null view.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull NoboButton btnPlayerClose, @NonNull ImageView imgPlayVideo,
            @NonNull ConstraintLayout layoutPager, @NonNull ConstraintLayout layoutPlayer,
            @NonNull Toolbar toolbar, @NonNull FrameLayout videoContainer,
            @NonNull VideoView videoview, @NonNull ViewPager vpPreview) {
        this.rootView = rootView;
        this.btnPlayerClose = btnPlayerClose;
        this.imgPlayVideo = imgPlayVideo;
        this.layoutPager = layoutPager;
        this.layoutPlayer = layoutPlayer;
        this.toolbar = toolbar;
        this.videoContainer = videoContainer;
        this.videoview = videoview;
        this.vpPreview = vpPreview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout root is what gets bound. The manual addView
     * attaches it only when requested and needs a non-null parent in that case.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check below skips the return with id still holding the failed ID, which
        // the error path then reports.
        missingId: {
            id = R.id.btnPlayerClose;
            NoboButton btnPlayerClose = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayerClose == null) {
                break missingId;
            }

            id = R.id.imgPlayVideo;
            ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayVideo == null) {
                break missingId;
            }

            id = R.id.layoutPager;
            ConstraintLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
            if (layoutPager == null) {
                break missingId;
            }

            id = R.id.layoutPlayer;
            ConstraintLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Toolbar here is the androidx.appcompat class. Because the generic result is cast on
            // assignment, a view of another type with this ID throws ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The resource ID is video_container while the field is named videoContainer. An error
            // for this view reports the underscore name.
            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.videoview;
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            id = R.id.vpPreview;
            ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
            if (vpPreview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, so any other root type throws ClassCastException
            // here.
            return new ActivityPreviewBinding((RelativeLayout) rootView, btnPlayerClose,
                    imgPlayVideo, layoutPager, layoutPlayer, toolbar, videoContainer, videoview,
                    vpPreview);
        }
        // Converts the int ID of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
