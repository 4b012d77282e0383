/*
 * Connects the due-audits screen to the view model. Audits updates go to updateUI. Refresh and
 * retry both reload due audits, and load more asks for the next page with false.
 */
package com.zenlerel.ui.toDoList.audits

import com.zenlerel.utils.onChange

import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for displaying the list of due audits.
 */
@AndroidEntryPoint
class DueAuditsListFragment : Hilt_DueAuditsListFragment() {

    companion object Companion {
        fun newInstance() = DueAuditsListFragment()
    }

    override fun observeAuditsData() {
        onChange(viewModel.audits, ::updateUI)
    }

    override fun onRefresh() {
        viewModel.refreshDueAudits()
    }

    override fun onRetry() {
        viewModel.refreshDueAudits()
    }

    override fun onLoadMore() {
        viewModel.getMoreDueAudits(false)
    }
}
