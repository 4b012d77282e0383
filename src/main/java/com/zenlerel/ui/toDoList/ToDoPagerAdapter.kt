package com.zenlerel.ui.toDoList

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ToDoPagerAdapter(
    fragment: Fragment,
    private val tabFragments: List<Pair<Fragment, String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Returns the instance held in the list; position runs from 0 to tabFragments.size minus 1.
     */
    override fun createFragment(position: Int): Fragment = tabFragments[position].first

    fun getTabTitle(position: Int): String = tabFragments[position].second
}
