/*
 * Serves ViewPager2 pages from a list of template fragments and their titles, kept side by side.
 * addFragment appends to both lists, so position i holds the i-th fragment and the i-th title.
 * getItemCount follows the fragment list, and getPageTitle throws for a position past its end.
 */
package id.siap.ppdb.ui.aturan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AturanViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun getPageTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment each time: a page recreated by the pager cannot take one already added.
        val fragment = mFragmentList[position]
        // The template's class needs a public no-argument constructor, or newInstance throws. Only
        // the template's arguments are carried over to the new page.
        return fragment.javaClass.newInstance().apply { arguments = fragment.arguments }
    }
}
