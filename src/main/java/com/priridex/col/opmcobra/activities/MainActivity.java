/*
 * Main screen that hosts three tabbed pages in a ViewPager: clients, completed gestiones and a
 * map. On creation it starts ServicePrincipal, checks the Firebase messaging token with the
 * server, and queues a first load of the clients page. The floating button reloads campaigns on
 * the clients tab and sends pending gestiones on the gestiones tab. The pages report their item
 * counts back through the three ComunicadorConActivity callbacks, which rewrite tab titles in the
 * shared TabsPagerAdapter. A local broadcast receiver, registered in onStart, refreshes the
 * clients or gestiones page when services announce that a list changed, and the options menu
 * covers info, logout, database upload and image upload.
 */
package com.priridex.col.opmcobra.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository;
import com.priridex.col.opmcobra.data.network.WebServiceApi;
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer;
import com.priridex.col.opmcobra.fragments.ClientesFragment;
import com.priridex.col.opmcobra.fragments.GestionesRealizadasFragment;
import com.priridex.col.opmcobra.fragments.MapaFragment;
import com.priridex.col.opmcobra.services.AtenderAccionIntentService;
import com.priridex.col.opmcobra.services.EnviarGestionesIntentService;
import com.priridex.col.opmcobra.services.EnviarImagenesIntentService;
import com.priridex.col.opmcobra.services.ServicePrincipal;
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity implements GestionesRealizadasFragment.ComunicadorConActivity,
        ClientesFragment.ComunicadorConActivity,MapaFragment.ComunicadorConActivity {

    /**
     * Tag passed to Timber for every log line written by this activity and its receiver.
     */
    private String TAG = "MainActivity";
    private FloatingActionButton fab;
    /**
     * Holds the page fragments in a fixed order: index 0 is ClientesFragment, 1 is
     * GestionesRealizadasFragment and 2 is MapaFragment. The casts in reloadClients, clickToFab
     * and the receiver rely on that order.
     */
    private TabsPagerAdapter adapterFragments;
    private TabLayout tabs;
    /**
     * The receiver currently registered with LocalBroadcastManager, kept so that the same instance
     * can be unregistered later.
     */
    private ActualizarListasReceiver receiver;
    private WebServiceApi servicioWeb;
    private AppDatabaseInstance db;
    private DatosLoginRepository datosLoginRepository;


    /**
     * Listens only for the two list-update actions, so senders must broadcast exactly these
     * strings through LocalBroadcastManager to reach this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_CLIENTES");
        intentFilter.addAction("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES");
        // onStart can run several times; drop the previous receiver so only one stays registered
        if (receiver!=null)  LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        receiver = new ActualizarListasReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,intentFilter);

    }

    /**
     * Unregisters whichever receiver the last onStart registered, so the manager no longer holds a
     * reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!=null)  LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * The database and repository are created before any handler that reads the logged-in user
     * from them can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setToolbar();

        db = AppDatabaseInstance.getInstance(this);
        datosLoginRepository = new DatosLoginRepository(this);

        instanceObjects();

        startService(new Intent(this,ServicePrincipal.class));
        // The web service must be assigned before verificarToken, because its success listener
        // calls servicioWeb.
        servicioWeb = ServicioWebUtils.getServicioWeb();

        verificarToken();
        // Posting to the pager's queue runs reloadClients after the current onCreate pass instead
        // of inline, once the pager has been attached and can hand out its first page.
        findViewById(R.id.pager).post(this::reloadClients);
    }

    /**
     * setupViewPager must run before setupWithViewPager, so that the tabs read their titles from
     * an adapter that already holds the three pages.
     */
    private void instanceObjects(){
        ViewPager viewPager = findViewById(R.id.pager);
        fab =  findViewById(R.id.fab);

        setupViewPager(viewPager);

        tabs =  findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The refresh icon is the default. Tab 1 switches it to send, and tab 2 matches no
                // case, so the button is neither shown again nor given a special icon. For
                // example, moving from tab 1 to tab 2 hides the button in onTabUnselected and
                // leaves it hidden.
                int imagen = R.drawable.ic_refresh;
                switch (tab.getPosition()){
                    case 0:
                        fab.show();
                        break;
                    case 1:
                        fab.show();
                        imagen = R.drawable.ic_send;
                        break;

                }
                fab.setImageResource(imagen);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Hides the button on every tab change. Only positions 0 and 1 show it again in
                // onTabSelected.
                fab.hide();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The title "Inicio" is set only when the layout contains the toolbar, but setSupportActionBar
     * receives whatever findViewById returned.
     */
    private void setToolbar() {
        Toolbar miToolbar = findViewById(R.id.toolbar_main);
        if (miToolbar != null){
            setTitle("Inicio");
        }
        setSupportActionBar(miToolbar);
    }

    /**
     * Asks the clients page to load campaigns for the user stored by the login DAO. A page of the
     * wrong type or a null along the way is logged rather than thrown.
     */
    private void reloadClients(){
        try {
            ClientesFragment fragment = (ClientesFragment) adapterFragments.getFragment(0);
            if (fragment!=null) {
                fragment.loadCampanas(db.datosLoginDao().getUsuario());
            }
        }catch (ClassCastException e){
            Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
        }catch (NullPointerException e){
            Timber.tag(TAG).v("Manipulacion de objeto nulo al pedirCampanas " + e.getMessage());
        }
    }

    /**
     * Fetches the current messaging token asynchronously and sends it with the stored user to the
     * server under "checkToken". Any reply message other than "ok_token" triggers an update. For
     * example, the message "token_diferente" leads to pedirActualizacionToken, while a null body
     * or null message does nothing. Failures are only printed.
     */
    private void verificarToken(){
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(tokenNuevo -> {
                    servicioWeb.verificarToken("checkToken",db.datosLoginDao().getUsuario(),
                            tokenNuevo)
                    .enqueue(new Callback<RespuestaServer>() {
                        @Override
                        public void onResponse(Call<RespuestaServer> call,
                                               Response<RespuestaServer> response) {
                            RespuestaServer respuesta = response.body();
                            if (respuesta!=null && respuesta.getMensaje()!=null){
                                if (!respuesta.getMensaje().equals("ok_token")){
                                    pedirActualizacionToken(tokenNuevo);
                                }
                            }

                        }
                        @Override
                        public void onFailure(Call<RespuestaServer> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                });

    }

    /**
     * Sends the new token under "updateToken" and stores it locally only when the HTTP call
     * succeeded and the message is exactly "ok_token". The local copy therefore changes only after
     * the server confirms the update. Writing the comparison as a literal on the left keeps a null
     * message from throwing.
     */
    private void pedirActualizacionToken(final String token){

        servicioWeb.updateToken("updateToken",db.datosLoginDao().getUsuario(),token)
                .enqueue(new Callback<RespuestaServer>() {
                    @Override
                    public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                        if (response.isSuccessful()){
                            RespuestaServer respuesta = response.body();
                            if (respuesta!=null){
                                if ("ok_token".equals(respuesta.getMensaje())) {
                                    db.datosLoginDao().setToken(token);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespuestaServer> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void verificarVersion(){
        servicioWeb.verificarVersion("checkVersion", getString(R.string.version))
                .enqueue(new Callback<RespuestaServer>() {
                    @Override
                    public void onResponse(Call<RespuestaServer> call, Response<RespuestaServer> response) {
                        if (response.isSuccessful()){
                            RespuestaServer respuesta = response.body();
                            if (respuesta!=null){
                                if (!respuesta.getMensaje().equals("ok_version")) {
                                    datosLoginRepository.insertarLogout();
                                    Intent intentService = new Intent(MainActivity.this, ServicePrincipal.class);
                                    stopService(intentService);

                                    AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                                            .setTitle("Su versión es antigua")
                                            .setMessage("Actualice su aplicacion de OPM, en caso de no poder actualizarla desinstale" +
                                                    " y vuelva a instalarla")
                                            .setPositiveButton("Aceptar",(di,i)->{
                                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                                MainActivity.this.finish();
                                            }).setCancelable(false).create();

                                    if (!MainActivity.this.isFinishing()){
                                        dialog.show();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespuestaServer> call, Throwable t) {
                    }
                });
    }


    /**
     * Called by the gestiones page when its count changes. For example, 5 becomes the title
     * "GESTIONES(5)" on tab 1. notifyDataSetChanged makes the TabLayout read getPageTitle again so
     * the new title appears.
     */
    @Override
    public void cambioNumeroDeGestiones(int numGestiones) {
        try {
            adapterFragments.setTitle(1,"GESTIONES(" + numGestiones + ")");
            adapterFragments.notifyDataSetChanged();
        }catch (Exception e){
        }
    }

    /**
     * Same as the gestiones callback but for tab 0. For example, 12 clients become "CLIENTES(12)".
     */
    @Override
    public void cambioNumeroDeClientes(int numClientes) {
        try {
            adapterFragments.setTitle(0,"CLIENTES(" + numClientes + ")");
            adapterFragments.notifyDataSetChanged();
        }catch (Exception e){
        }
    }

    /**
     * Rewrites tab 2's title with the map's marker count, for example "MAPA(3)".
     */
    @Override
    public void cambioNumeroDeMarcadores(int numMarcadores) {
        try {
            adapterFragments.setTitle(2,"MAPA("+numMarcadores+")");
            adapterFragments.notifyDataSetChanged();
        }catch (Exception e){
        }
    }


    /**
     * Acts according to the selected tab. Tab 0 reloads campaigns for the logged-in user, tab 1
     * uploads pending gestiones, and any other position does nothing.
     */
    public void clickToFab(View view){
        switch ( tabs.getSelectedTabPosition() ) {
            case 0:
                try {
                    ClientesFragment fragment = (ClientesFragment) adapterFragments.getFragment(0);
                    if (fragment != null)
                        fragment.loadCampanas(db.datosLoginDao().getUsuario());
                } catch (ClassCastException e) {
                    Timber.tag(TAG).v("No se puede hacer el casteo a FragmentOrdenes");
                } catch (NullPointerException e) {
                    Timber.tag(TAG).v("Manipulacion de objeto nulo al pedirCampanas " + e.getMessage());
                }
                break;
            case 1:
                // The upload starts only when the gestion table has at least one row. With zero
                // rows the user gets a toast and no service or thread starts.
                if (db.gestionDao().countGestiones() > 0){
                    // Gestiones go through the intent service with this action, while positions
                    // are posted on a separate new thread using the application context. Neither
                    // upload runs on the UI thread.
                    Intent intent = new Intent(this,EnviarGestionesIntentService.class);
                    intent.setAction("com.ejemplo.contador.manipularimagen.services.extra.ENVIAR_GESTIONES");
                    startService(intent);
                    (new Thread( () -> ServicioWebUtils.enviarPosicionesConOkHttp(db,getApplicationContext()))).start();
                }else {
                    Toast.makeText(this,"No hay gestiones por enviar",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * The order of addFragment calls fixes each page's index and its initial tab title, which the
     * count callbacks later overwrite by the same index.
     */
    public void setupViewPager(ViewPager viewPager) {
        adapterFragments = new TabsPagerAdapter(getSupportFragmentManager());

        adapterFragments.addFragment(new ClientesFragment(), "CLIENTES");
        adapterFragments.addFragment(new GestionesRealizadasFragment(), "GESTIONES");
        adapterFragments.addFragment(new MapaFragment(), "MAPA");

        viewPager.setAdapter(adapterFragments);
    }

    /**
     * Dispatches on the broadcast action and tells the matching page to reload its list from local
     * storage. Intents without an action are ignored, and cast or null errors are logged instead
     * of thrown.
     */
    private class ActualizarListasReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null){

                Timber.tag(TAG).v("Se recibio un intent de SyncService accion: " + intent.getAction());

                switch (intent.getAction()){

                    // Index 0 must be ClientesFragment for this cast to succeed.
                    case "com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_CLIENTES":
                        try {
                        ClientesFragment fragment = (ClientesFragment) adapterFragments.getFragment(0);
                        if (fragment!=null)
                        fragment.extraerYmostrarListaClientes();
                            } catch (ClassCastException e) {
                        Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
                            } catch (NullPointerException e) {
                            Timber.tag(TAG).v("manupulacion de objeto nulo a extraer ordenes movil");
                            }

                        break;
                    // Index 1 must be GestionesRealizadasFragment for this cast to succeed.
                    case "com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES":
                        try {
                        GestionesRealizadasFragment fragment = (GestionesRealizadasFragment)
                                adapterFragments.getFragment(1);

                        if (fragment!=null)
                        fragment.extraerGestiones();
                            } catch (ClassCastException e) {
                        Timber.tag(TAG).v("No se spuede hacer el casteo a FragmentOrdenes");
                            } catch (NullPointerException e) {
                        Timber.tag(TAG).v("Manipulacion de objeto nulo a extraer ordenes movil");
                            }
                        break;

                }

            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    /**
     * Every handled item returns true to consume the event. Unknown items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        switch (id){
            case R.id.menu_info:
                AlertDialog infoDialog = new AlertDialog.Builder(this)
                        .setTitle("Información")
                        .setMessage("Versión: " + getString(R.string.app_version_priridex))
                        .setPositiveButton("Entendido",null).create();
                infoDialog.show();
                return true;
            case R.id.menu_logout:
                AlertDialog sesionDialog = new AlertDialog.Builder(this)
                        .setMessage("¿Esta seguro de cerrar sesión?")
                        .setPositiveButton("Cerrar Sesión",(dialogInterface, i) ->{
                            // The logout is recorded and the background service stopped before the
                            // login screen opens. finish removes this screen so Back does not
                            // return to it.
                            datosLoginRepository.insertarLogout();
                            stopService(new Intent(this,ServicePrincipal.class));
                            startActivity(new Intent(this,LoginActivity.class));
                            finish();
                        })
                        .setNegativeButton("cancelar",null).create();
                sesionDialog.show();
                return true;
            case R.id.menu_send_db:
                // The database upload is delegated to AtenderAccionIntentService, which this
                // intent selects with the action "EnviarBaseDatos".
                intent = new Intent(getApplicationContext(), AtenderAccionIntentService.class);
                intent.setAction("EnviarBaseDatos");
                startService(intent);
                return true;
            case R.id.menu_send_images:
                // The image service starts only if at least one image is still unsent. Otherwise a
                // toast says there is nothing to send.
                if (db.imagenDao().contarImagenesNoEnviadas() > 0) {
                    intent = new Intent(this, EnviarImagenesIntentService.class);
                    intent.setAction("com.example.contador.manipularimagen.services.extra.ENVIAR_IMAGENES");
                    startService(intent);
                }else {
                    Toast.makeText(this,"No tiene imagenes por enviar",Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Keeps two parallel lists in which index i of mFragments and index i of mFragmentTitles
     * describe the same page. addFragment is the only method that grows them, and it always adds
     * to both.
     */
    public static class TabsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a recreation the manager shows the fragments it restored, not the new ones
            // added here; keep the list pointing at those shown so refreshes reach them.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        /**
         * Positions past the last page are ignored. For example, with three pages, setTitle(3,
         * "X") changes nothing and the titles stay as they were.
         */
        void setTitle(int posFragment,String nuevoTitulo){
            if (posFragment < mFragments.size()){
                mFragmentTitles.set(posFragment,nuevoTitulo);
            }
        }

        /**
         * Returns null for positions past the last page, which every caller checks before use.
         * Because instantiateItem writes back the instance it shows, this returns the fragment
         * currently on screen rather than the one created in setupViewPager.
         */
        Fragment getFragment(int posicion){
            if (posicion < mFragments.size()){
                return mFragments.get(posicion);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
