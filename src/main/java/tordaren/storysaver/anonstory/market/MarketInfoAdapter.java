/*
 * Supplies a ViewPager2 with one MarketInfoFragment per page, taken from a fixed list of three
 * scenes built from resources in the constructor. createFragment copies the chosen scene's
 * drawable, title and description into a new fragment through its factory. getItemCount returns
 * the list size, which bounds the positions the pager requests.
 */
package tordaren.storysaver.anonstory.market;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import tordaren.storysaver.anonstory.R;

public class MarketInfoAdapter extends FragmentStateAdapter {
    private final List<MarketInfo> scenes = new ArrayList<>();

    public MarketInfoAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Scenes appear in the order they are added. Each one pairs a drawable with the title and
        // description string resources of the same index (1, 2, 3).
        scenes.add( new MarketInfo(R.drawable.ic_hacker, fragmentActivity.getString(R.string.market_scene_title1), fragmentActivity.getString(R.string.market_scene_description1)));
        scenes.add( new MarketInfo(R.drawable.ic_eye, fragmentActivity.getString(R.string.market_scene_title2), fragmentActivity.getString(R.string.market_scene_description2)));
        scenes.add( new MarketInfo(R.drawable.ic_invisible_person_of_clothes, fragmentActivity.getString(R.string.market_scene_title3), fragmentActivity.getString(R.string.market_scene_description3)));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position must be between 0 and 2. An index outside that range would throw
        // IndexOutOfBoundsException from the list.
        MarketInfo scene = scenes.get(position);
        return MarketInfoFragment.newInstance(scene.image, scene.title, scene.description);
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }
}
