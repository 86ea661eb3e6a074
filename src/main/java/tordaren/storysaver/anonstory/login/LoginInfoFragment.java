/*
 * Shows one page made of an image and two texts. newInstance packs a drawable id, a title and a
 * description into the fragment's arguments bundle. onCreate reads them back into fields, and
 * onViewCreated, which runs after onCreateView inflates the layout, pushes them into the image
 * view and the two text views. Because the data lives in the arguments rather than in constructor
 * parameters, a fragment the system recreates shows the same content.
 */
package tordaren.storysaver.anonstory.login;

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

public class LoginInfoFragment extends Fragment {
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
        // Without arguments the fields keep their defaults: image id 0 and null texts.
        if(bundle != null) {
            image = bundle.getInt(BUNDLE_IMAGE);
            title = bundle.getString(BUNDLE_TITLE);
            description = bundle.getString(BUNDLE_DESCRIPTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in fragment_login_info, or the setters below throw
        // NullPointerException.
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView titleTV = view.findViewById(R.id.textViewTitle);
        TextView descriptionTV = view.findViewById(R.id.textViewDescription);

        imageView.setImageResource(image);
        titleTV.setText(title);
        descriptionTV.setText(description);
    }

    /**
     * Create fragments through this factory. The bundle keys used here must match the ones
     * onCreate reads.
     */
    public static LoginInfoFragment newInstance(@DrawableRes int image, String title, String description) {
        LoginInfoFragment scene = new LoginInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_IMAGE, image);
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_DESCRIPTION, description);
        scene.setArguments(bundle);
        return scene;
    }
}
