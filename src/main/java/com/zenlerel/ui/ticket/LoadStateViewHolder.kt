/*
 * Renders a footer row for a paged list's load state. The footer layout is inflated without
 * attaching it to the parent. The retry lambda is wired to the button once, at construction. Each
 * call to bind then toggles the spinner and the button from the given LoadState.
 */
package com.zenlerel.ui.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ListFooterInfoBinding

class LoadStateViewHolder(
    retry: () -> Unit,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.list_footer_info, parent, false)
) {
    private val binding = ListFooterInfoBinding.bind(itemView)
    private val progressBar: ProgressBar = binding.progress
    private val retryButton: Button = binding.retryButton

    init {
        retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        // Loading shows only the progress bar and Error shows only the retry button, so NotLoading
        // hides both.
        progressBar.isVisible = loadState is LoadState.Loading
        retryButton.isVisible = loadState is LoadState.Error
    }
}
