/*
 * Shows a fixed list of DatoSuministro rows, binding titulo and contenido into an
 * item_datos_suministro view through view binding.
 */
package com.priridex.col.opmcobra.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.col.opmcobra.data.database.models.pojos.DatoSuministro
import com.priridex.col.opmcobra.databinding.ItemDatosSuministroBinding

/**
 * One row per supply datum of the client: title and value.
 */
class AdaptadorDatosSuministro(private val datos: ArrayList<DatoSuministro>) :
    RecyclerView.Adapter<AdaptadorDatosSuministro.ViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder can set both texts without findViewById.
     */
    class ViewHolder(val binding: ItemDatosSuministroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDatosSuministroBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous datum's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtItemTitulo.text = datos[position].titulo
        holder.binding.txtItemContenido.text = datos[position].contenido
    }

    override fun getItemCount(): Int = datos.size
}
