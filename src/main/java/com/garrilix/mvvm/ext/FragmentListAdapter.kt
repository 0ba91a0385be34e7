/*
 * Serves ViewPager2 pages from a supplied fragment list: the page count is the list size, and each
 * position returns the stored fragment at that index instead of creating a new one.
 */
package com.garrilix.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

 class FragmentListAdapter(fragment: Fragment, private val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
