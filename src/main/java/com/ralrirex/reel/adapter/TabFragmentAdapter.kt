/*
 * Pager adapter backed by two parallel lists, where a page's fragment and its title share an
 * index. getCount, getItem and getPageTitle stay in step as long as pages are added only through
 * addFragment.
 */
package com.ralrirex.reel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as r

class TabFragmentAdapter(fm: FragmentManager) : r(fm) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Adds a page: its fragment and its title, at the same index.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside 0 until getCount makes the list throw IndexOutOfBoundsException.
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }
}
