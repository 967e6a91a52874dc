/*
 * Backs a spinner with ItemComplex entries. ArrayAdapter inflates the platform's one-line layouts,
 * and both row builders then overwrite the inflated TextView's text with the item's textPrimary,
 * so the closed spinner and its open list show the same label.
 */
package sas.sipremcol.co.common.utils.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import sas.sipremcol.co.common.utils.models.ItemComplex

/**
 * Spinner adapter that shows each item's textPrimary; selectedItem is the ItemComplex itself.
 */
class GenericSpinnerAdapter(context: Context, items: List<ItemComplex>) :
    ArrayAdapter<ItemComplex>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Without this override, ArrayAdapter would show the data class's generated toString, which
     * lists both fields instead of the label.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply {
            text = getItem(position)?.textPrimary
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply {
            text = getItem(position)?.textPrimary
        }
}
