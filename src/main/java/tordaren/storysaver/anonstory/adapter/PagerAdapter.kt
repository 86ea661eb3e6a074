package tordaren.storysaver.anonstory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of a ViewPager with their tab titles, in the order they are added. A state adapter, so a
 * new adapter on the same pager (MainActivity builds one per post) shows its own fragments rather
 * than ones the FragmentManager kept from the last.
 */
class PagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
    /**
     * Fragments and titles are added in pairs, so the same index gives a page and its title.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Empties both lists together so they stay paired. The pager sees the change only after
     * notifyDataSetChanged.
     */
    fun clear() {
        fragments.clear()
        titles.clear()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
