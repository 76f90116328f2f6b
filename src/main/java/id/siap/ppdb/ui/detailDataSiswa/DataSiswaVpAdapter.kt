package id.siap.ppdb.ui.detailDataSiswa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DataSiswaVpAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    /**
     * A null fragment still adds its title, so titles can outnumber pages and a title's index may
     * no longer match its page.
     */
    fun addFragment(fragment: DetailDataSiswaFragment?, title: String) {
        if (fragment!=null) mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun getTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    override fun getItemCount(): Int {
        // Page count comes from fragments, not titles.
        return mFragmentList.size
    }

    /**
     * Hands the pager a new fragment of the stored one's class and arguments, as a page that is
     * recreated needs a fragment object that was not added before.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = mFragmentList[position]
        return fragment.javaClass.newInstance().apply { arguments = fragment.arguments }
    }
}
