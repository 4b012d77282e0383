package com.zenlerel.ui.toDoList

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ToDoPagerAdapter(
    fragment: Fragment,
    private val tabFragments: List<Pair<Fragment, String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Returns a new instance of the fragment class held in the list, with a copy of its arguments; position runs from 0 to tabFragments.size minus 1.
     */
    override fun createFragment(position: Int): Fragment {
        val template = tabFragments[position].first
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    fun getTabTitle(position: Int): String = tabFragments[position].second
}
