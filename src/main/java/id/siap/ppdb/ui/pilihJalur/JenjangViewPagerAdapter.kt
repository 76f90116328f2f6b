package id.siap.ppdb.ui.pilihJalur

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager of fragments whose titles are kept in a parallel list, so each title index matches its
 * fragment.
 */
class JenjangViewPagerAdapter(
    fm: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val mFragmentTitleList: ArrayList<String> = ArrayList()

    /**
     * Call before the pager is attached; the count is read from the list, and later additions are
     * not announced.
     */
    fun addFragment(fragment: Fragment, string: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(string)
    }

    fun getTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the stored instance rather than a new one, so the same fragment object is handed
     * back for a position.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}
