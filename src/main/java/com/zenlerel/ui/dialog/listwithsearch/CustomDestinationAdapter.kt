/*
 * Backs the store picker list with an ArrayAdapter whose rows and getItem come from
 * filteredDataSet, which is a filtered view of originalDataSet. getFilter returns a filter that
 * matches a substring of the name or city. Its results replace filteredDataSet and the adapter's
 * own items. setStores swaps the source list, and the change takes effect on the next filter run.
 */
package com.zenlerel.ui.dialog.listwithsearch

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zenlerel.R
import com.zenlerel.data.model.Store
import java.util.Locale

class CustomDestinationAdapter(context: Context, resource: Int, items: ArrayList<Store>) :
    ArrayAdapter<Store>(context, resource, items) {

    /**
     * Source list for every filter run. filteredDataSet is what getView and getItem index into.
     */
    private var originalDataSet = ArrayList(items)
    private var filteredDataSet = ArrayList(items)
    private var customFilter: Filter = ItemFilterByName()

    /**
     * Only replaces the filter source. The rows stay unchanged until a filter is run again.
     */
    fun setStores(names: List<Store>) {
        this.originalDataSet = names as ArrayList<Store>
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.list_item_store, null)
        }

        // Positions refer to the filtered list, so row contents and getItem stay in step.
        val store = filteredDataSet[position]

        val nameTextView = view!!.findViewById<TextView>(R.id.nameTextView)
        val addressTextView = view.findViewById<TextView>(R.id.addressTextView)


        nameTextView.text = store.name
        addressTextView.text = store.fullAddress

        return view
    }

    override fun getItem(position: Int): Store {
        return filteredDataSet[position]
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    private inner class ItemFilterByName : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // An empty query returns a copy of the whole source list.
            if (constraint.isEmpty()) {
                val list = ArrayList(originalDataSet)
                results.values = list
                results.count = list.size
            } else {
                // Matches a substring of name or city without regard to case, lowercasing with the
                // default locale. For example, the query "ma" keeps a store named "Main St" and a
                // store whose city is "Omaha".
                val filterString = constraint.toString().lowercase(Locale.getDefault())
                // Iterates over a snapshot of originalDataSet, because performFiltering runs off
                // the main thread.
                val list = ArrayList(originalDataSet)
                val foundItems = ArrayList<Store>()
                for (i in list.indices) {
                    val item = list[i]
                    if (item.name!!.lowercase(Locale.getDefault())
                            .contains(filterString) || item.city!!.lowercase(Locale.getDefault())
                            .contains(filterString)
                    ) {
                        foundItems.add(item)
                    }
                    results.values = foundItems
                    results.count = foundItems.size
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Anything other than an ArrayList, including a null value, becomes an empty list, so
            // no rows show.
            filteredDataSet = results.values as? ArrayList<Store> ?: ArrayList()

            notifyDataSetChanged()
            clear()
            for (i in filteredDataSet.indices) {
                add(filteredDataSet[i])
                notifyDataSetInvalidated()
            }
        }
    }
}
