/*
 * Fills a radio-button list of service-performance choices; each row is a data-bound layout bound
 * to one ServicePerformance, with its button checked according to the option's selected flag.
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
import com.zenlerel.data.model.ServicePerformance
import com.zenlerel.databinding.SelectServicePerformanceItemBinding
import com.zenlerel.ui.dialog.choice.ChoiceDialogOption

class SelectServicePerformanceAdapter(context: Context, resource: Int, objects: ArrayList<ChoiceDialogOption<Any>>): ArrayAdapter<ChoiceDialogOption<Any>>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var resultView: View
        lateinit var binding: SelectServicePerformanceItemBinding
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.select_service_performance_item,
                parent,
                false
            )
            resultView = binding.root
        } else {
            // Reused rows keep their binding in the view tag
            binding = convertView.tag as SelectServicePerformanceItemBinding
            resultView = convertView
        }

        // Throws on a null entry; the following cast throws ClassCastException if the option wraps
        // anything but a ServicePerformance.
        val option = getItem(position)!!

        binding.item = option.value as ServicePerformance

        val button = resultView.findViewById<RadioButton>(R.id.radioButton)
        // Assigned every time, since a reused row keeps whatever check state its previous item
        // left.
        button.isChecked = option.selected

        // Fresh rows have no tag yet; storing the binding lets a later call that gets this view
        // back as convertView reuse it without inflating.
        resultView.tag = binding

        return resultView
    }
}
