/*
 * Fills a radio-button list of service-order choices, each row a data-bound layout showing one
 * ServiceOrderResponse with its button checked from the option's selected flag.
 */
package com.zenlerel.ui.shifts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil

import com.zenlerel.R
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.databinding.SelectServiceOrderItemBinding
import com.zenlerel.ui.dialog.choice.ChoiceDialogOption

class SelectServiceOrderAdapter(context: Context, resource: Int, objects: ArrayList<ChoiceDialogOption<Any>>): ArrayAdapter<ChoiceDialogOption<Any>>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var resultView: View
        lateinit var binding: SelectServiceOrderItemBinding
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.select_service_order_item,
                parent,
                false
            )
            resultView = binding.root
        } else {
            // Reused rows keep their binding in the view tag
            binding = convertView.tag as SelectServiceOrderItemBinding
            resultView = convertView
        }

        // Throws if the entry here is null; the cast below throws ClassCastException for any value
        // other than a ServiceOrderResponse.
        val option = getItem(position)!!

        binding.item = option.value as ServiceOrderResponse

        val button = resultView.findViewById<RadioButton>(R.id.btn_select_so)
        // Set on every call because a recycled row still shows the previous item's check state.
        button.isChecked = option.selected

        // Needed for freshly inflated rows, so a later call receiving this view as convertView can
        // read its binding back.
        resultView.tag = binding

        return resultView
    }
}
