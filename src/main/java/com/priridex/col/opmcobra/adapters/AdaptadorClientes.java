/*
 * Binds a list of ClienteRecyclerView rows to item_clientes views and passes taps back to the
 * screen that owns the list. The owner gives the list and a ListenerClickCampana to the
 * constructor. setClientes swaps the list and redraws the rows, and each ViewHolder forwards its
 * clicks with the position it holds at tap time. The list is shared by reference, so getClientes
 * returns the same object the adapter reads.
 */
package com.priridex.col.opmcobra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.data.database.models.forRecyclerView.ClienteRecyclerView;

import java.util.ArrayList;

/**
 * Shows the clients (campañas) in item_clientes rows; a client already handled (gestionado "1")
 * gets the green line, as in the map's panel.
 */
public class AdaptadorClientes extends RecyclerView.Adapter<AdaptadorClientes.ClienteViewHolder> {
    private ArrayList<ClienteRecyclerView> clientes;
    private final ListenerClickCampana listenerClick;

    public interface ListenerClickCampana {
        void onClickItem(View view, int position);
    }

    public AdaptadorClientes(ArrayList<ClienteRecyclerView> clientes, ListenerClickCampana listenerClick) {
        this.clientes = clientes;
        this.listenerClick = listenerClick;
    }

    public ArrayList<ClienteRecyclerView> getClientes() {
        return clientes;
    }

    public void setClientes(ArrayList<ClienteRecyclerView> clientes) {
        this.clientes = clientes;
        // Redraws all rows, since the new list may differ at any position; without it the
        // RecyclerView keeps showing the old rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClienteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clientes, parent, false);
        return new ClienteViewHolder(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull ClienteViewHolder holder, int position) {
        ClienteRecyclerView cliente = clientes.get(position);
        // A null field still prints its label; for example, a null nic shows "Nic: null", because
        // Java string concatenation turns null into that word.
        holder.txtNic.setText("Nic: " + cliente.getNic());
        holder.txtCliente.setText(cliente.getCliente());
        holder.txtDireccion.setText(cliente.getDireccion());
        holder.txtMedidor.setText("Medidor: " + cliente.getMedidor());
        holder.txtDeuda.setText("Deuda: " + cliente.getDeudaEnergia());
        holder.txtImporte.setText("Importe: " + cliente.getImporte());
        // Both branches set the colour because holders are recycled: without the else, a row that
        // was green for a handled client would stay green when reused for one not handled. A null
        // gestionado, or any value other than "1", gets colorAccent.
        if ("1".equals(cliente.getGestionado()))
            holder.lineaVertical.setBackgroundResource(R.color.verde);
        else
            holder.lineaVertical.setBackgroundResource(R.color.colorAccent);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return clientes.size();
    }

    /**
     * This class is inner rather than static so the click lambda can reach the adapter's
     * listenerClick.
     */
    class ClienteViewHolder extends RecyclerView.ViewHolder {
        private final View lineaVertical;
        private final TextView txtNic;
        private final TextView txtCliente;
        private final TextView txtDireccion;
        private final TextView txtMedidor;
        private final TextView txtDeuda;
        private final TextView txtImporte;

        ClienteViewHolder(@NonNull View vista) {
            super(vista);
            lineaVertical = vista.findViewById(R.id.linea_vertical);
            txtNic = vista.findViewById(R.id.txt_item_nic);
            txtCliente = vista.findViewById(R.id.txt_item_cliente);
            txtDireccion = vista.findViewById(R.id.txt_item_direccion);
            txtMedidor = vista.findViewById(R.id.txt_item_medidor);
            txtDeuda = vista.findViewById(R.id.txt_item_deuda);
            txtImporte = vista.findViewById(R.id.txt_item_importe);
            // The position is read when the tap happens, not when the holder is built, so a
            // recycled holder reports the row it shows now.
            vista.setOnClickListener(v -> listenerClick.onClickItem(v, getAdapterPosition()));
        }
    }
}
