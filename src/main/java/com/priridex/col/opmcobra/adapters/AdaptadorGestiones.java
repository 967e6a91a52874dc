/*
 * Binds Gestion records to item_gestiones rows through view binding and passes taps to a
 * ListenerClickGestion. The owner gives the list and the listener to the constructor. setGestiones
 * swaps the list and redraws the rows, and each holder reports clicks with the position it holds
 * at tap time.
 */
package com.priridex.col.opmcobra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion;
import com.priridex.col.opmcobra.databinding.ItemGestionesBinding;

import java.util.List;

/**
 * Shows the visits (gestiones) recorded on this phone in item_gestiones rows.
 */
public class AdaptadorGestiones extends RecyclerView.Adapter<AdaptadorGestiones.GestionViewHolder> {
    private List<Gestion> gestiones;
    private final ListenerClickGestion listenerClick;

    public interface ListenerClickGestion {
        void onClickItem(View vista, int posicion);
    }

    public AdaptadorGestiones(List<Gestion> gestiones, ListenerClickGestion listenerClick) {
        this.gestiones = gestiones;
        this.listenerClick = listenerClick;
    }

    public List<Gestion> getGestiones() {
        return gestiones;
    }

    public void setGestiones(List<Gestion> gestiones) {
        this.gestiones = gestiones;
        // All rows are redrawn because nothing says which positions changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GestionViewHolder(ItemGestionesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GestionViewHolder holder, int position) {
        Gestion gestion = gestiones.get(position);
        // Every field is set on each bind, so a recycled row keeps nothing of its previous
        // gestion. A null nic prints as "Nic: null".
        holder.binding.txtItemNicGestion.setText("Nic: " + gestion.getNic());
        holder.binding.txtItemClienteGestion.setText(gestion.getTitularPago());
        holder.binding.txtItemRecaudoGestion.setText("Recaudo: " + gestion.getRecaudado());
        holder.binding.textItemFechaPagoGestion.setText("Fecha de pago: " + gestion.getFechaPago());
        holder.binding.txtItemObservacionesGestion.setText(gestion.getObservaciones());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return gestiones.size();
    }

    class GestionViewHolder extends RecyclerView.ViewHolder {
        private final ItemGestionesBinding binding;

        GestionViewHolder(@NonNull ItemGestionesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder. Reading getAdapterPosition at tap time
            // keeps the position right after the holder is reused for another row.
            binding.getRoot().setOnClickListener(v -> listenerClick.onClickItem(v, getAdapterPosition()));
        }
    }
}
