/*
 * Shows the campanas stored in the local database as client rows in a RecyclerView, filters them
 * from a search field by a chosen criterion, and opens FormularioActivity for the tapped client.
 * loadCampanas replaces the local tables with the server's list, while onResume and the search
 * listener re-read the database. Every time the shown list changes, the count goes to the host
 * activity through ComunicadorConActivity. The db, adapter and loading layout set in onCreateView
 * are shared by all these paths.
 */
package com.priridex.col.opmcobra.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.activities.FormularioActivity;
import com.priridex.col.opmcobra.adapters.AdaptadorClientes;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana;
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado;
import com.priridex.col.opmcobra.data.database.models.forRecyclerView.ClienteRecyclerView;
import com.priridex.col.opmcobra.data.network.WebServiceApi;
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer;
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ClientesFragment extends Fragment {
    private String TAG = "ClientesFragment";
    private AppDatabaseInstance db;                     // Singleton de la base de datos
    private AdaptadorClientes campanaAdapter;           // Adaptador para la lista de clientes
    private RecyclerView recyclerClientes;              // RecyclerView que contendrá los clientes
    private LinearLayout layoutCargandoClientes;        // Layout que indica cuando estamos cargando clientes
    private ComunicadorConActivity comunicadorConActivity;  // Interface de comunicación con el Activity del Fragment
    /**
     * An empty value, as at start and after reopening the criteria dialog, matches no case in
     * Buscador, so the search falls back to the nic.
     */
    private String criterioDeBusqueda = "";             // Permite elegir un criterio para buscar

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is expected to implement ComunicadorConActivity, since every list
        // refresh calls it; a failed cast is ignored here and leaves the field null.
        try {
            comunicadorConActivity = (ComunicadorConActivity) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            comunicadorConActivity = (ComunicadorConActivity) activity;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so views, db and adapter are ready; reloading here makes the
        // list match the database when the user comes back, for example from FormularioActivity.
        extraerYmostrarListaClientes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_clientes, container, false);
        recyclerClientes = v.findViewById(R.id.recyclerview_clientes);
        layoutCargandoClientes = v.findViewById(R.id.layout_cargando_clientes);
        db = AppDatabaseInstance.getInstance(getContext());

        // Creamos un LinearLayuotManager para trabajar en vertical
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerClientes.setLayoutManager(layoutManager);
        recyclerClientes.setHasFixedSize(true);

        // Procedemos a traer la lista general de clientes
        ArrayList<ClienteRecyclerView> todos = ClienteRecyclerView.campanasToClientesRecyclerView(db.campanaDao().getTodas());

        // Seteamos nuestro AdaptadorClientes con la lista de clientes generales
        campanaAdapter = new AdaptadorClientes(todos, new ListenerClick());
        // The adapter must exist before onResume, which calls setClientes on it; it starts with
        // the full list read above.
        recyclerClientes.setAdapter(campanaAdapter);
        return v;
    }

    public void extraerYmostrarListaClientes() {
        // Reads the whole campana table on the calling thread, converts it to rows, replaces the
        // adapter's list and reports the size; the loading layout ends GONE here, whereas
        // loadCampanas uses INVISIBLE, which keeps its space.
        layoutCargandoClientes.setVisibility(View.VISIBLE);
        List<Campana> leerTodas = Objects.requireNonNull(db.campanaDao()).getTodas();
        ArrayList<ClienteRecyclerView> todos = ClienteRecyclerView.campanasToClientesRecyclerView(leerTodas);

        campanaAdapter.setClientes(todos);
        comunicadorConActivity.cambioNumeroDeClientes(todos.size());

        layoutCargandoClientes.setVisibility(View.GONE);
    }

    // Método para pedir las campanas basado en el nombre del gestor
    public void loadCampanas(String nombreDelGestor) {
        Timber.v("Empieza pedirCampanas");
        WebServiceApi servicioApi = ServicioWebUtils.getServicioWeb();
        layoutCargandoClientes.setVisibility(View.VISIBLE);

        // enqueue returns at once, and Retrofit calls onResponse or onFailure later on the Android
        // main thread, where the adapter and views are touched; the app version string goes along
        // as the second argument.
        servicioApi.getCampanas(nombreDelGestor, getString(R.string.app_version_priridex)).enqueue(new Callback<RespuestaServer>() {
            @Override
            public void onResponse(@NonNull Call<RespuestaServer> call, @NonNull Response<RespuestaServer> response) {
                if (response.isSuccessful()) {
                    Timber.v("getCampanas fue exitoso");
                    List<Campana> campanasDelServidor = response.body().getClientes();
                    List<ComerGestionResultado> contactosDelServidor = response.body().getComerGestionResultados();
                    // A null or empty client list leaves both local tables untouched, so a reply
                    // with no clients never wipes the stored data.
                    if (campanasDelServidor != null && campanasDelServidor.size() > 0) {

                        Timber.v("Borramos e insertamos");
                        // Both tables are cleared before inserting, so the database holds only
                        // this reply; a null contactosDelServidor leaves the contact table empty
                        // after the reset.
                        db.campanaDao().borrarTodo();
                        db.comerGestionResultadoDao().resetTable();

                        db.campanaDao().insertMultiple(campanasDelServidor);
                        if (contactosDelServidor != null) db.comerGestionResultadoDao().insertMultiple(contactosDelServidor);

                        // The list is re-read from the database rather than built from
                        // campanasDelServidor, so the screen shows the rows as the DAO returns
                        // them.
                        List<Campana> leerTodas = db.campanaDao().getTodas();
                        ArrayList<ClienteRecyclerView> todos = ClienteRecyclerView.campanasToClientesRecyclerView(leerTodas);

                        campanaAdapter.setClientes(todos);
                        comunicadorConActivity.cambioNumeroDeClientes(todos.size());
                    }
                } else {
                    Timber.v("getCampanas no fue exitoso");
                }
                // Runs for successful and failed HTTP statuses alike; only a transport failure
                // goes to onFailure instead.
                Log.v(TAG, "getCampanas raw " + response.raw());
                layoutCargandoClientes.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<RespuestaServer> call, @NonNull Throwable t) {
                Timber.v("getCampanas onFailure -> " + t.getClass() + " : " + t.getMessage());
                layoutCargandoClientes.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_clientes, menu);

        MenuItem itemMenuBuscarPorNombre = menu.findItem(R.id.item_buscar_cliente);
        SearchView searchView = (SearchView) itemMenuBuscarPorNombre.getActionView();
        searchView.setQueryHint("Buscar...");
        searchView.setOnQueryTextListener(new Buscador());
        // Returning false keeps SearchView's default close behavior of clearing the query and
        // collapsing.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_buscar_cliente) {
            // EL USUARIO ELIGE UN CRITERIO DE BUSQUEDA
            CharSequence[] opciones = {"Nic", "Nombre del Cliente", "Medidor", "Dirección", "Deuda", "Importe"};
            // The list preselects "Nic", but criterioDeBusqueda changes only when an option is
            // tapped, so pressing Aceptar without tapping leaves it empty, which Buscador treats
            // as nic too. The dialog cannot be cancelled, and the null button listener just
            // dismisses it.
            criterioDeBusqueda = "";
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder
                    .setTitle("Buscar por...")
                    .setSingleChoiceItems(opciones, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            criterioDeBusqueda = "" + opciones[which];
                        }
                    })
                    .setPositiveButton("Aceptar", null);
            builder.setCancelable(false);
            builder.create().show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // AL HACER CLICK EN UN ITEM
    private class ListenerClick implements AdaptadorClientes.ListenerClickCampana {
        @Override
        public void onClickItem(View view, int position) {
            Timber.v("CLICK");
            Intent intent = new Intent(getContext(), FormularioActivity.class);
            // position indexes the adapter's current list, which may be the filtered one, so the
            // nic comes from the row actually shown.
            intent.putExtra("nic", campanaAdapter.getClientes().get(position).getNic());
            startActivity(intent);
        }
    }

    // BUSCADOR DE CLIENTES SEGUN EL CRITERIO ELEGIDO
    private class Buscador implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Each keystroke re-reads all campanas and filters from scratch, so deleting
            // characters widens the result again; a query of only spaces shows the full list.
            List<Campana> leerTodas = Objects.requireNonNull(db.campanaDao()).getTodas();
            ArrayList<ClienteRecyclerView> todos = ClienteRecyclerView.campanasToClientesRecyclerView(leerTodas);
            if (!newText.trim().isEmpty()) {
                ArrayList<ClienteRecyclerView> clientesRecyclerView = new ArrayList<>(); // clientes que pasan el filtro

                for (ClienteRecyclerView cliente : todos) {
                    // Defaults to the nic, covering the empty criterion. Text fields are
                    // lowercased and tested against the lowercased, untrimmed query: with "Nombre
                    // del Cliente", "Ana" matches a name "MARIANA" because "mariana" contains
                    // "ana", but "ana " with a trailing space does not. Numeric criteria match on
                    // the value's string form.
                    String criterioCliente = "" + cliente.getNic();
                    switch (criterioDeBusqueda) {
                        case "Nic":
                            criterioCliente = "" + cliente.getNic();
                            break;

                        case "Nombre del Cliente":
                            criterioCliente = cliente.getCliente().toLowerCase();
                            break;

                        case "Medidor":
                            criterioCliente = cliente.getMedidor().toLowerCase();
                            break;

                        case "Dirección":
                            criterioCliente = cliente.getDireccion().toLowerCase();
                            break;

                        case "Deuda":
                            criterioCliente = "" + cliente.getDeudaEnergia();
                            break;

                        case "Importe":
                            criterioCliente = "" + cliente.getImporte();
                            break;
                    }
                    if (criterioCliente.contains(newText.toLowerCase())) {
                        clientesRecyclerView.add(cliente);
                    }
                }
                campanaAdapter.setClientes(clientesRecyclerView);
            } else {
                campanaAdapter.setClientes(todos);
            }

            // The count is read from the adapter after setClientes, so the host sees the filtered
            // size, or the full size when the query is blank.
            comunicadorConActivity.cambioNumeroDeClientes(campanaAdapter.getItemCount());
            // Returning false from both callbacks leaves SearchView's own handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
    }

    // Interface de comunicación entre el Activity y este fragment
    public interface ComunicadorConActivity {
        /**
         * Receives the number of rows shown after each load, refresh or search.
         */
        public void cambioNumeroDeClientes(int clientes);
    }
}
