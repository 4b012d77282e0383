package com.zenlerel.ui.dialog.choice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.zenlerel.R

/**
 * Адаптер, для элементов списка с чекбоксами.
 */
class CheckedItemAdapter : ArrayAdapter<ChoiceDialogOption<Any>> {

    /**
     * Конструктор адаптера на основе массива элементов.
     *
     * @param context Контекст.
     * @param resource Id ресурса лэйаута.
     * @param objects Массив элементов.
     */
    constructor(
        context: Context,
        resource: Int,
        objects: Array<ChoiceDialogOption<Any>>
    ) : this(context, resource, 0, objects.toList())

    /**
     * Конструктор адаптера на основе массива элементов.
     *
     * @param context Контекст.
     * @param resource Id ресурса лэйаута.
     * @param textViewResourceId Id ресурса TextView.
     * @param objects Массив элементов.
     */
    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<ChoiceDialogOption<Any>>
    ) : this(context, resource, textViewResourceId, objects.toList())

    /**
     * Конструктор адаптера на основе списка элементов.
     *
     * @param context Контекст.
     * @param resource Id ресурса лэйаута.
     * @param objects Список элементов.
     */
    constructor(
        context: Context,
        resource: Int,
        objects: List<ChoiceDialogOption<Any>>
    ) : this(context, resource, 0, objects)

    /**
     * Конструктор адаптера на основе списка элементов.
     *
     * @param context Контекст.
     * @param resource Id ресурса лэйаута.
     * @param textViewResourceId Id ресурса TextView.
     * @param objects Список элементов.
     */
    @JvmOverloads
    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int = 0,
        objects: List<ChoiceDialogOption<Any>>? = null
    ) : super(context, resource, textViewResourceId, objects ?: emptyList())

    /**
     * Возвращает View для элемента списка.
     *
     * @param position Позиция.
     * @param convertView View-контейнер списка.
     * @param parent ViewGroup родительского View. Например, список или спиннер.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter binds the item text. This override only adds the check state and mark
        // on top.
        val view = super.getView(position, convertView, parent)
        // Looked up by android.R.id.text1, so the row layout must use that id. Otherwise the row
        // shows text with no check state.
        val checkedTextView = view.findViewById<AppCompatCheckedTextView>(android.R.id.text1)
        val item = getItem(position)

        checkedTextView?.let {
            // Set on every bind because recycled rows keep the previous item's state. A null item
            // counts as unselected.
            it.isChecked = item?.selected ?: false
            // Only selected rows get a check mark. Unselected rows get no drawable at all, so
            // nothing is shown in its place.
            it.checkMarkDrawable =
                if (it.isChecked) ContextCompat.getDrawable(context, R.drawable.ic_selected)
                else null
        }

        return view
    }
}
