package com.priridex.col.opmcobra.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId
import com.priridex.col.opmcobra.databinding.ItemTextoBinding

/**
 * Spinner of catalog rows. Position 0 is always the "not chosen" entry, so a selection at 0 means
 * nothing was picked.
 */
class SpnTextAndIdAdapter(private val context: Context, private var items: MutableList<TextoAndId>) :
    BaseAdapter() {

    init {
        items.add(0, TextoAndId("", "Seleccione..."))
    }

    /**
     * Replaces the rows, keeping the "not chosen" entry first.
     */
    fun setItems(nuevos: List<TextoAndId>) {
        items = nuevos.toMutableList()
        items.add(0, TextoAndId("", "Seleccione..."))
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): TextoAndId = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemTextoBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemTextoBinding.bind(convertView)
        }
        binding.itemTexto.text = items[position].texto
        return binding.root
    }
}
