/*
 * Shows a titled dialog with a searchable store list and an optional switch for loading stores
 * farther away. newInstance sets every field before the fragment is shown. onCreateDialog then
 * builds the binding and adapter, so setStores and the other setters work only after that. Typing
 * filters the adapter, and picking a row dismisses the dialog and passes that store's index in
 * listOfElements to listener. Checking the switch calls loadStoresCallback, locks the controls and
 * shows progress until stores arrive through setStores.
 */
package com.zenlerel.ui.dialog.listwithsearch

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenlerel.R
import com.zenlerel.data.model.Store
import com.zenlerel.databinding.SelectionAndSearchDialogBinding

class DialogSelectionAndSearch : DialogFragment() {
    private var listener: ((Int) -> Unit)? = null
    private var filteredText: String = ""
    private lateinit var binding: SelectionAndSearchDialogBinding
    /**
     * Unfiltered stores that selection indices refer to. copyOfItems backs the adapter instead.
     */
    private var listOfElements: ArrayList<Store> = ArrayList()
    private var copyOfItems: ArrayList<Store> = ArrayList()
    private var tempDialog: Dialog? = null
    private var listViewCanClick = true

    private var title = ""
    private var showSwitchToLoadMoreStores = false
    private var defaultStoresDistanceInMiles = 0
    private var switchEnabled = false
    private var loadStoresCallback: LoadStoresCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields set by newInstance are not saved in the Bundle, so a recreated instance would
        // lack its list and listener. It is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(this.title)
        builder.setNegativeButton(getString(R.string.cancel), null)

        val adapter =
            CustomDestinationAdapter(requireContext(), R.layout.list_item_store, copyOfItems)

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.selection_and_search_dialog, null, false)
        builder.setView(binding.root)

        binding.listView.adapter = adapter

        binding.switchToMoreStoresText.text =
            String.format(
                getString(R.string.travel_show_more_stores_text),
                defaultStoresDistanceInMiles
            )

        binding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (listViewCanClick) {
                    dismiss()
                    // Maps the filtered row back to the unfiltered list with indexOf, which relies
                    // on Store equality. If the second visible row is the fifth store, listener
                    // receives 4. A store that is not found gives -1.
                    if (listener != null) listener!!(listOfElements.indexOf(adapter.getItem(position)))
                }
            }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Kept so that setStores can reapply the current query to a new list.
                filteredText = newText
                adapter.filter.filter(newText)
                return false
            }
        })

        // Runs before the change listener is attached, so pre-checking the switch does not fire
        // onCheckSwitch.
        if (!switchEnabled) {
            setEnableSwitch(false)
            binding.switchToMoreStores.isChecked = true
        }
        binding.switchToMoreStores.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                loadStoresCallback?.onCheckSwitch()
                setEnableSwitch(false)
                setEnableCancelButton(false)
                setEnableListClick(false)
                showGettingStoresProgress(true)
            }
        }
        binding.switchToMoreStores.visibility =
            if (showSwitchToLoadMoreStores) View.VISIBLE else View.GONE
        binding.switchToMoreStoresText.visibility =
            if (showSwitchToLoadMoreStores) View.VISIBLE else View.GONE

        tempDialog = builder.create()

        return tempDialog!!
    }

    fun showErrorGettingStores() {
        binding.errorGettingStoresTv.visibility = View.VISIBLE
        // Hides the message again after 4000 ms.
        binding.errorGettingStoresTv.postDelayed({
            binding.errorGettingStoresTv.visibility = View.GONE
        }, 4000)
    }

    fun setEnableCancelButton(enableCancelButton: Boolean) {
        // Does nothing if the dialog has not been created yet or if getButton returns null.
        val dialog = tempDialog as? AlertDialog
        val cancelButton = dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
        cancelButton?.isEnabled = enableCancelButton
    }

    fun setEnableSwitch(clickable: Boolean) {
        // Blocks taps only. isChecked can still be changed in code, as setSwitchUnchecked does.
        binding.switchToMoreStores.isClickable = clickable
    }

    fun setEnableListClick(enableListClick: Boolean) {
        this.listViewCanClick = enableListClick
    }

    fun setStores(stores: List<Store>) {
        // Requires onCreateDialog to have run, since binding and the adapter are created there.
        val adapter: CustomDestinationAdapter =
            (binding.listView.adapter as CustomDestinationAdapter)
        // Later selections are looked up in this new list. An empty filteredText shows every
        // store.
        listOfElements = stores as ArrayList<Store>
        adapter.setStores(stores)
        adapter.filter.filter(filteredText)
        showGettingStoresProgress(false)
    }

    fun showGettingStoresProgress(show: Boolean) {
        binding.loadingStoresProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setSwitchUnchecked() {
        // Unchecking does not call the callback, because the change listener acts only on true.
        binding.switchToMoreStores.isChecked = false
    }

    companion object {
        val TAG: String = "ConfirmationDialogFragment"

        fun newInstance(
            list: List<Store>,
            title: String,
            showSwitchToLoadMoreStores: Boolean,
            switchEnabled: Boolean = false,
            defaultStoresDistanceInMiles: Int,
            listener: (Int) -> Unit,
            loadStoresCallback: LoadStoresCallback?
        ): DialogSelectionAndSearch {

            val dialogFragment = DialogSelectionAndSearch()
            // Makes two separate copies: listOfElements for index lookup, and copyOfItems as the
            // adapter's list that filtering clears and refills.
            dialogFragment.listOfElements = ArrayList(list)
            dialogFragment.copyOfItems = ArrayList(list)
            dialogFragment.title = title
            dialogFragment.showSwitchToLoadMoreStores = showSwitchToLoadMoreStores
            // With the default false, onCreateDialog shows the switch checked and unclickable.
            dialogFragment.switchEnabled = switchEnabled
            dialogFragment.defaultStoresDistanceInMiles = defaultStoresDistanceInMiles
            dialogFragment.listener = listener
            dialogFragment.loadStoresCallback = loadStoresCallback
            return dialogFragment
        }
    }
}
