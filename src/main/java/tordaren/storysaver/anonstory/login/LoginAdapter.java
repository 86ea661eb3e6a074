/*
 * Feeds a ViewPager2 with one LoginInfoFragment per page. The constructor builds two LoginInfo
 * entries from drawable and string resources. createFragment turns the entry at a page position
 * into a fragment whose arguments carry that entry's image, title and description. The page count
 * is the list size.
 */
package tordaren.storysaver.anonstory.login;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import tordaren.storysaver.anonstory.R;

public class LoginAdapter extends FragmentStateAdapter {
    private final List<LoginInfo> scenes = new ArrayList<>();

    public LoginAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        scenes.add( new LoginInfo(R.drawable.testtwo, fragmentActivity.getString(R.string.market_scene_title1), fragmentActivity.getString(R.string.market_scene_description1)));
        scenes.add( new LoginInfo(R.drawable.testone, fragmentActivity.getString(R.string.market_scene_title2), fragmentActivity.getString(R.string.market_scene_description2)));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The pager asks only for positions 0 to getItemCount() minus 1, so with two scenes
        // position 1 maps to the second entry added.
        LoginInfo scene = scenes.get(position);
        return LoginInfoFragment.newInstance(scene.image, scene.title, scene.description);
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }
}
