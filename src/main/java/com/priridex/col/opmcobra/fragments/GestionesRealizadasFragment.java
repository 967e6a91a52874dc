/*
 * Lists every stored Gestion in a RecyclerView and reloads them from the local database whenever
 * the fragment resumes or the refresh menu item is tapped. Typing in the SearchView filters the
 * shown rows. Filtering always starts from the full list in gestiones and replaces only the
 * adapter's list, so clearing the query brings back every row. After each load or filter, the
 * shown count goes to the host activity through ComunicadorConActivity. Tapping a row opens
 * GestionDetallesActivity with that row's nic.
 */
package com.priridex.col.opmcobra.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.activities.GestionDetallesActivity;
import com.priridex.col.opmcobra.adapters.AdaptadorGestiones;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GestionesRealizadasFragment extends Fragment {
    private AppDatabaseInstance db;
    private RecyclerView recyclerGestiones;
    /**
     * Full, unfiltered result of the last database read; the search filters from this list while
     * the adapter may hold a filtered subset.
     */
    private List<Gestion> gestiones;
    private AdaptadorGestiones gestionesAdapter;
    private ComunicadorConActivity comunicadorConActivity;
    /**
     * Empty or "Nic" matches by nic and "Nombre del Cliente" matches by client name; it is reset
     * to empty each time the search item opens its chooser.
     */
    private String criterioDeBusqueda = "";

    /**
     * Implemented by the host activity to show how many gestiones are currently listed.
     */
    public interface ComunicadorConActivity {
        void cambioNumeroDeGestiones(int numeroDeGestiones);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast succeeds only when the host implements ComunicadorConActivity; otherwise the
        // exception is swallowed and the field keeps its previous value, which is null on first
        // attach.
        try {
            comunicadorConActivity = (ComunicadorConActivity) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            comunicadorConActivity = (ComunicadorConActivity) activity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the adapter already exists; reloading here refreshes the
        // list each time the fragment returns to the foreground.
        extraerGestiones();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor,
                             Bundle savedInstanceState) {
        final View vista = inflater.inflate(R.layout.fragment_gestiones_realizadas,
                contenedor, false);
        db = AppDatabaseInstance.getInstance(getContext());
        recyclerGestiones = vista
                .findViewById(R.id.recyclerview_gestiones_realizadas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerGestiones.setLayoutManager(layoutManager);
        recyclerGestiones.setHasFixedSize(true);
        // The DAO call returns the list directly; requireNonNull throws at once if gestionDao()
        // gives null.
        gestiones = Objects.requireNonNull(db.gestionDao()).getTodas();
        gestionesAdapter = new AdaptadorGestiones(gestiones, new ListenerClick());
        recyclerGestiones.setAdapter(gestionesAdapter);
        comunicadorConActivity.cambioNumeroDeGestiones(gestiones.size());
        return vista;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_gestiones, menu);
        SearchView vistaBusqueda = (SearchView) menu.findItem(R.id.item_buscar_gestion)
                .getActionView();
        vistaBusqueda.setQueryHint("Buscar...");
        vistaBusqueda.setOnQueryTextListener(new Buscador());
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        if (item.getItemId() == R.id.item_actualizar_gestiones){
            extraerGestiones();
        }
        else if (item.getItemId() == R.id.item_buscar_gestion){
            final CharSequence opciones[] = new CharSequence[]{"Nic", "Nombre del Cliente"};
            // Cleared before the dialog opens, so until the user taps an option the filter takes
            // the default branch, which compares by nic just like the preselected "Nic" option at
            // index 0.
            criterioDeBusqueda = "";
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Buscar por...").setSingleChoiceItems(opciones, 0,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int pos) {
                            // Appending "" turns the chosen CharSequence into a String that
                            // matches the case labels in Buscador.
                            criterioDeBusqueda = opciones[pos]+"";
                        }
                    }).setPositiveButton("Aceptar", null);
            builder.setCancelable(false);
            AlertDialog dialogo = builder.create();
            dialogo.show();
        }
        else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Re-reads all gestiones, replaces the adapter's list with them and reports the new count; any
     * typed filter is dropped until the query text changes again.
     */
    public void extraerGestiones(){
        gestiones = Objects.requireNonNull(db.gestionDao()).getTodas();
        gestionesAdapter.setGestiones(gestiones);
        comunicadorConActivity.cambioNumeroDeGestiones(gestiones.size());
    }

    private class ListenerClick implements AdaptadorGestiones.ListenerClickGestion {
        @Override
        public void onClickItem(View vista, int posicion) {
            Intent intentFormulario = new Intent(getContext(), GestionDetallesActivity.class);
            // posicion indexes the adapter's current list, which may be the filtered one, so the
            // nic comes from the row actually shown.
            intentFormulario.putExtra("nic", gestionesAdapter.getGestiones().get(posicion)
                    .getNic());
            startActivity(intentFormulario);
        }
    }

    private class Buscador implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // A blank or whitespace-only query restores the full list.
            if (!newText.trim().isEmpty()){
                ArrayList<Gestion> gestionesCoincidencia = new ArrayList<>();
                for (Gestion gestion : gestiones){
                    String comparable = "";
                    // Example with criterion "Nic" and nic 12345: comparable becomes "12345", and
                    // the query "234" matches as a substring.
                    switch (criterioDeBusqueda) {
                        case "Nic":
                            comparable = gestion.getNic() + "";
                            break;
                        case "Nombre del Cliente":
                            // Both the name and the query are lowercased, so the match ignores
                            // letter case.
                            comparable = gestion.getTitularPago().toLowerCase();
                            break;
                        default:
                            comparable += gestion.getNic();
                            break;
                    }
                    if (comparable.contains(newText.toLowerCase()))
                        gestionesCoincidencia.add(gestion);
                }
                gestionesAdapter.setGestiones(gestionesCoincidencia);
            }
            else{
                gestionesAdapter.setGestiones(gestiones);
            }
            // Reports the number of rows left after filtering; for example, 3 matches out of 40
            // sends 3.
            comunicadorConActivity.cambioNumeroDeGestiones(gestionesAdapter.getItemCount());
            return false;
        }
    }
}
