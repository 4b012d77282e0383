/*
 * Shows tips in a RecyclerView, one title per row, and narrows the rows by a search string. The
 * full list lives in tipsList and the shown rows in filteredList. setTips replaces both lists,
 * while the filter searches tipsList and publishResults copies the matches into filteredList
 * before redrawing. A tap passes the tip in that row to onSelectionCallback.
 */
package com.zenlerel.ui.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.data.model.Tip

class TipsListAdapter(val context: Context, val tips: List<Tip>, val onSelectionCallback: (item: Tip) -> Unit) : RecyclerView.Adapter<TipsListAdapter.ViewHolder>(), Filterable {

    /**
     * tipsList is the unfiltered source that filtering searches, and filteredList is a mutable
     * copy that sets the row count and binding.
     */
    private var tipsList = tips
    private var filteredList = tips.toMutableList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = layoutInflater.inflate(R.layout.tip_list_view_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The listener reads filteredList with the position bound here, when the tap happens.
        viewHolder.itemView.setOnClickListener {
            onSelectionCallback.invoke(filteredList[position])
        }
        viewHolder.textView.text = filteredList[position].title.text
    }

    fun setTips(tips: List<Tip>) {
        this.tipsList = tips
        this.filteredList.clear()
        // Both lists are reset together, so any earlier filter no longer applies until the filter
        // runs again.
        this.filteredList = tipsList.toMutableList()
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView = view.findViewById<TextView>(R.id.tip_item_name)
    }

    private var filter: Filter? = null

    /**
     * Created on first call and reused afterwards.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = TipsFilter()
        }
        return filter!!
    }

    private inner class TipsFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered_tip_items = ArrayList<Tip>()
            val filterResults = FilterResults()

            // Case-insensitive match of the constraint against each tip title
            if (constraint != null && constraint.isNotEmpty()) {
                // Both sides are uppercased, so the constraint "tea" matches the title "Green
                // TEA".
                for (i in 0 until tipsList.size) {
                    val dataNames = tipsList[i].title.text!!
                    if (dataNames.uppercase().contains(constraint.toString().uppercase()))
                        filtered_tip_items.add(tipsList[i])
                }

                filterResults.count = filtered_tip_items.size
                filterResults.values = filtered_tip_items
            } else {
                // A null or empty constraint returns the whole tipsList, which brings back every
                // row.
                filterResults.count = tipsList.size
                filterResults.values = tipsList
            }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredList.clear()
            filteredList = (results!!.values as List<Tip>).toMutableList()
            notifyDataSetChanged()
        }

    }
}
