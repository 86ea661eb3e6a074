/*
 * Renders one market info page. The static factory stores an image resource id, a title and a
 * description in the fragment's arguments. onCreate copies these into fields before any view
 * exists, and onViewCreated binds them to the views of the layout inflated by onCreateView.
 * Keeping the values in arguments means that when the framework recreates the fragment it rebuilds
 * the same page without extra code.
 */
package tordaren.storysaver.anonstory.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tordaren.storysaver.anonstory.R;

public class MarketInfoFragment extends Fragment {
    public static final String BUNDLE_IMAGE = "image";
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_DESCRIPTION = "description";

    private int image;
    private String title;
    private String description;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // If no arguments were set, the image id stays 0 and both strings stay null.
        if(bundle != null) {
            image = bundle.getInt(BUNDLE_IMAGE);
            title = bundle.getString(BUNDLE_TITLE);
            description = bundle.getString(BUNDLE_DESCRIPTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_market_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in fragment_market_info, or the setters below throw
        // NullPointerException.
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView titleTV = view.findViewById(R.id.textViewTitle);
        TextView descriptionTV = view.findViewById(R.id.textViewDescription);

        imageView.setImageResource(image);
        titleTV.setText(title);
        descriptionTV.setText(description);
    }

    /**
     * Use this instead of the constructor. The keys written here are the ones onCreate reads back.
     */
    public static MarketInfoFragment newInstance(@DrawableRes int image, String title, String description) {
        MarketInfoFragment scene = new MarketInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_IMAGE, image);
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_DESCRIPTION, description);
        scene.setArguments(bundle);
        return scene;
    }
}
