/*
 * Shows ProofImageItem rows in a RecyclerView, each inflated from ProofImageItemBinding. setItems
 * replaces the whole backing list and redraws every row. Binding hands both the item and the one
 * shared listener to the data binding, so taps reach the owner through ProofImageAdapterListener.
 */
package com.zenlerel.ui.proofofcompletion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.databinding.ProofImageItemBinding

class ProofImageAdapter(private val listener: ProofImageAdapterListener) : RecyclerView.Adapter<ProofImageAdapter.ItemViewHolder>() {
    private val items: MutableList<ProofImageItem> = mutableListOf()

    inner class ItemViewHolder(private val itemBinding: ProofImageItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ProofImageItem, listener: ProofImageAdapterListener) {
            itemBinding.item = item
            itemBinding.itemClickListener = listener
            itemBinding.executePendingBindings()
        }
    }

    /**
     * Fills the adapter's own list rather than keeping the caller's list, so later changes to the
     * argument are not seen until setItems runs again.
     */
    fun setItems(items: List<ProofImageItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ProofImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }
}
