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
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun getTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Hands the pager a new fragment of the stored one's class and arguments, since a page that
     * was removed offscreen is asked for again and a fragment object can be added only once.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = mFragmentList[position]
        return fragment.javaClass.newInstance().apply { arguments = fragment.arguments }
    }
}
