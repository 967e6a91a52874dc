/*
 * Shows the stored Campana records as markers on a Google Map, with a panel holding the details of
 * the client whose marker was tapped. The map lives in a framework MapFragment looked up in the
 * activity's fragment manager. Once getMapAsync delivers the map, actualizarMarcadores reads
 * positions and nic values from the database, tags each marker with its nic and reports the record
 * count to the host through ComunicadorConActivity. A marker tap loads that client, fills the
 * panel and slides it up, and tapping the panel opens FormularioActivity for that nic. The options
 * menu toggles the my-location layer after checking permissions and GPS, and its SearchView jumps
 * to the marker whose nic is typed.
 */
package com.priridex.col.opmcobra.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.activities.FormularioActivity;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana;
import com.priridex.col.opmcobra.data.database.models.forRecyclerView.ClienteRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MapaFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener{
    private AppDatabaseInstance db;
    private GoogleMap googleMap;
    private MapFragment fragmentMapa;
    private TextView txtNic;
    private TextView txtMedidor;
    private TextView txtImporte;
    private TextView txtDireccion;
    private TextView txtDeuda ;
    private TextView txtNombreCliente;
    private LinearLayout layoutCliente;
    /**
     * Kept so the toggle can swap its icon; it is set in onCreateOptionsMenu.
     */
    private MenuItem itemMiPosicion;
    /**
     * Mirrors whether the my-location layer is on; it starts false on each new view.
     */
    private boolean posicionActivada;
    /**
     * Markers added in the last refresh, searched by BuscadorMarker; the list is rebuilt whenever
     * actualizarMarcadores redraws.
     */
    private ArrayList<Marker> marcadoresEnMapa;
    private ComunicadorConActivity comunicadorConActivity;

    //atributos para animar layout de descripcion
    private View lineaVertical;
    /**
     * Pixel distance the panel was last moved up, equal to its Y before that move; used to move it
     * back before the next animation.
     */
    private int posicionDestinoAnimY;
    /**
     * True once onAnimationEnd has moved the panel's real bounds up.
     */
    private boolean layoutFueAnimado;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // The cast fails unless the host implements ComunicadorConActivity; the exception is
            // ignored and the field stays as it was, which is null on first attach.
            comunicadorConActivity = (ComunicadorConActivity) context;
        }
        catch (Exception ignored){

        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try{
            comunicadorConActivity = (ComunicadorConActivity) activity;
        }
        catch (Exception ignored){

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_mapa, container, false);
        db = AppDatabaseInstance.getInstance(getContext());
        marcadoresEnMapa = new ArrayList<>();
        layoutFueAnimado = false;
        posicionActivada = false;
        // The map is looked up in the activity's framework fragment manager, not in a child
        // manager of this fragment, so it must be registered there under mapa_fragment once the
        // layout is inflated.
        fragmentMapa = (MapFragment) getActivity().getFragmentManager().
                findFragmentById(R.id.mapa_fragment);
        lineaVertical = vista.findViewById(R.id.linea_vertical_mapa);
        txtNic = vista.findViewById(R.id.txt_mapa_nic);
        txtDeuda = vista.findViewById(R.id.txt_mapa_deuda);
        txtImporte = vista.findViewById(R.id.txt_mapa_importe);
        txtMedidor = vista.findViewById(R.id.txt_mapa_medidor);
        txtDireccion = vista.findViewById(R.id.txt_mapa_direccion);
        txtNombreCliente = vista.findViewById(R.id.txt_mapa_cliente);
        layoutCliente = vista.findViewById(R.id.layout_descripcion_cliente_mapa);
        layoutCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty panel is ignored; once a marker has filled txtNic, its trimmed
                // text is parsed, and Integer.parseInt throws NumberFormatException on non-integer
                // text.
                if (txtNic != null && txtNic.length() > 0) {
                    String nicString = txtNic.getText().toString().trim();
                    Intent intentFormulario = new Intent(getContext(), FormularioActivity.class);
                    intentFormulario.putExtra("nic", Integer.parseInt(nicString));
                    startActivity(intentFormulario);
                }
            }
        });
        // The map arrives asynchronously in onMapReady; until then googleMap is null and the
        // location toggle only shows a loading toast.
        fragmentMapa.getMapAsync(this);
        return vista;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Fixed starting view at zoom 5, replaced by the first record's position at zoom 15 when
        // actualizarMarcadores finds valid coordinates.
        LatLng ubicacionDefecto = new LatLng(4.0081794,-75.2522645);
        this.googleMap.moveCamera( CameraUpdateFactory.newLatLngZoom(ubicacionDefecto,5));
        // Registering this fragment as the listener routes marker taps to onMarkerClick and taps
        // on the empty map to onMapClick.
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnMapClickListener(this);
        actualizarMarcadores();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.manu_fragment_mapa, menu);
        itemMiPosicion = menu.findItem(R.id.item_mi_posicion);
        SearchView vistaBusqueda = (SearchView) menu.findItem(R.id.item_buscar_marker)
                .getActionView();
        vistaBusqueda.setQueryHint("Buscar por nic...");
        vistaBusqueda.setOnQueryTextListener(new BuscadorMarker());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_mi_posicion) {
            if (googleMap != null) {
                // Both fine and coarse location must be granted; setMyLocationEnabled is reached
                // only inside this check.
                if (ActivityCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED && ActivityCompat
                        .checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    if (estaGpsActivado()) {
                        // The icon and toast describe the state about to be set, chosen from the
                        // old value before it flips. Example: with posicionActivada false, the
                        // "on" icon is shown, the layer is enabled, the toast says "Posición
                        // activada", and the flag becomes true.
                        itemMiPosicion.setIcon(posicionActivada ? R.drawable.ic_off_mi_posicion :
                                R.drawable.ic_on_mi_posicion);
                        googleMap.setMyLocationEnabled(!posicionActivada);
                        String resultado = "Posición ";
                        resultado += posicionActivada ? "desactivada" : "activada";
                        Toast.makeText(getContext(), resultado, Toast.LENGTH_SHORT)
                                .show();
                        posicionActivada = !posicionActivada;
                    }
                    else {
                        // With GPS off nothing is toggled; the user is sent towards settings and
                        // must tap the item again afterwards.
                        mandarActivarGps();
                    }
                }
                else {
                    // Permissions are requested instead of toggling, so the item must be tapped
                    // again once they are granted.
                    pedirPermisosPosicionamiento();
                }
            }
            else {
                Toast.makeText(getContext(), "Mapa cargando...",
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Verifica si el gps está activado o no, devolviendo true cuando está activado
     */
    private boolean estaGpsActivado() {
        LocationManager gestorUbicacion = (LocationManager)
                getContext().getSystemService(Context.LOCATION_SERVICE);
        return (gestorUbicacion != null && gestorUbicacion.isProviderEnabled(
                LocationManager.GPS_PROVIDER));
    }

    /**
     * The dialog cannot be cancelled: "Ir a ajustes" opens the system location settings and
     * "Volver" only closes it.
     */
    private void mandarActivarGps(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Debe activar el GPS")
                .setCancelable(false)
                .setPositiveButton("Ir a ajustes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Volver",null);
        AlertDialog dialogo = builder.create();
        dialogo.show();
    }

    private void pedirPermisosPosicionamiento() {
        final String[] PERMISSIONS = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };

        final int PERMISSION_REQUEST_CODE = 12345;

        // The request goes through the host activity, so the result arrives in the activity's
        // onRequestPermissionsResult with this code, not in this fragment; phone state is
        // requested together with location.
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tag is the nic set in actualizarMarcadores; a marker without a tag leaves the panel
        // unchanged.
        Integer nic = (Integer) marker.getTag();
        if (nic!=null){
            setDatosCliente(ClienteRecyclerView.campanaToClienteRecyclerView(
                    db.campanaDao().get(nic)));
        }
        // Returning false keeps the map's default marker behaviour, which centres the camera on
        // the marker and opens its info window.
        return false;
    }

    /**
     * Anima el layout del cliente hacia arriba, desplazándolo su posición vertical.
     */
    private void animarArribaLayoutCliente(){
        // If the panel was already moved up, its bounds are first shifted back down by the
        // previous distance, so getY again gives its resting position.
        if (layoutFueAnimado) {
            layoutCliente.layout(layoutCliente.getLeft(),
                    layoutCliente.getTop() + posicionDestinoAnimY,
                    layoutCliente.getRight(),
                    layoutCliente.getBottom() + posicionDestinoAnimY);
        }
        // The animation moves the panel up by its whole Y, to the top of its parent. Example: at Y
        // = 900 it slides up 900 px in 300 ms.
        posicionDestinoAnimY = (int) layoutCliente.getY();
        Animation animacionArriba = new TranslateAnimation(0,0,
                0,posicionDestinoAnimY *-1);
        animacionArriba.setDuration(300);
        // Fill-after keeps the panel drawn at the end point until onAnimationEnd moves its real
        // bounds there.
        animacionArriba.setFillAfter(true);
        animacionArriba.setFillEnabled(true);
        animacionArriba.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation only moves the drawing, so the bounds are shifted by the
                // same distance and the animation is cleared; the panel's real position, including
                // where it receives clicks, then matches what is shown.
                layoutCliente.layout(layoutCliente.getLeft(),
                        layoutCliente.getTop()-posicionDestinoAnimY,
                        layoutCliente.getRight(),
                        layoutCliente.getBottom() - posicionDestinoAnimY);
                layoutCliente.clearAnimation();
                layoutFueAnimado =true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        layoutCliente.startAnimation(animacionArriba);
    }

    /**
     * Llena los campos (en el layout abajo del mapa) con los datos del cliente
     * @param cliente ClienteRecyclerView modelo para recuperar datos.
     */
    private void setDatosCliente(ClienteRecyclerView cliente){
        txtNic.setText(cliente.getNic()+"");
        txtDeuda.setText(cliente.getDeudaEnergia()+"");
        txtImporte.setText(cliente.getImporte() +"");
        txtMedidor.setText(cliente.getMedidor());
        txtDireccion.setText(cliente.getDireccion());
        txtNombreCliente.setText(cliente.getCliente());
        String gestionado = cliente.getGestionado();
        // Only the exact string "1" marks the client as handled with green; null or any other
        // value gets colorAccent.
        if (gestionado!=null && gestionado.equals("1"))
            lineaVertical.setBackgroundResource(R.color.verde );
        else
            lineaVertical.setBackgroundResource(R.color.colorAccent );
        animarArribaLayoutCliente();
    }

    /**
     * Marca que el layout con los datos del cliente ya no está animado.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Only the flag is cleared and the panel is not moved here, so the next animation skips
        // shifting it back down.
        if (layoutFueAnimado){
            layoutFueAnimado = false;
        }
    }

    private void actualizarMarcadores(){
        // db is normally set in onCreateView; the instance is fetched here if it is still null.
        if (db == null){
            db = AppDatabaseInstance.getInstance(getContext());
        }
        if (googleMap != null) {
            List<Campana> posicionesAndNic = db.campanaDao().getPosicionesAndNic();
            // With no records, the map keeps any existing markers and no count is reported.
            if (posicionesAndNic.size() > 0) {
                MarkerOptions markerOptions;
                marcadoresEnMapa = new ArrayList<>();
                // Removes every marker from a previous refresh before the new ones are added.
                googleMap.clear();
                // The camera moves to the first record at zoom 15 only if its coordinates are
                // non-blank; Double.parseDouble throws on non-numeric text.
                String latitud = posicionesAndNic.get(0).getLatitud();
                String longitud = posicionesAndNic.get(0).getLongitud();
                if (latitud != null && !latitud.trim().isEmpty() &&
                        longitud != null && !longitud.trim().isEmpty()) {
                    LatLng ubicacionDefecto = new LatLng(Double.parseDouble(latitud),
                            Double.parseDouble(longitud));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ubicacionDefecto, 15));
                }
                for (Campana campana : posicionesAndNic) {
                    latitud = campana.getLatitud();
                    longitud = campana.getLongitud();
                    // Records with blank coordinates get no marker and so cannot be found by the
                    // search.
                    if (latitud != null && !latitud.trim().isEmpty() &&
                            longitud != null && !longitud.trim().isEmpty()) {
                        markerOptions = campana.getMarkerOptions();
                        Marker marcador = googleMap.addMarker(markerOptions);
                        marcador.setTag(campana.getNic());
                        marcadoresEnMapa.add(marcador);
                    }
                }
                // The count includes records skipped for blank coordinates. Example: 10 records
                // with 2 lacking coordinates give 8 markers, and 10 is reported.
                comunicadorConActivity.cambioNumeroDeMarcadores(posicionesAndNic.size());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the map fragment from the activity's manager lets the layout's map be created
        // again when the view is next inflated; state loss is allowed because onDestroyView may
        // run after state is saved, when a plain commit would throw.
        MapFragment mapFragment = (MapFragment) getActivity().getFragmentManager().
                findFragmentById(R.id.mapa_fragment);
        if (mapFragment != null) {
            getActivity().getFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Implemented by the host activity to show how many records were put on the map.
     */
    public interface ComunicadorConActivity{
        void cambioNumeroDeMarcadores(int numeroDeMarcadores);
    }

    private class BuscadorMarker implements SearchView.OnQueryTextListener{
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String nic) {
            if (!nic.trim().isEmpty()){
                for (Marker marcador : marcadoresEnMapa){
                    // Compares the typed text exactly against the marker's nic as a string, so
                    // "123" finds the marker tagged 123 but "12" or " 123" do not; every matching
                    // marker is visited, so with duplicate nics the camera ends on the last one.
                    if ((marcador.getTag()+"").equals(nic)){
                        if (googleMap != null) {
                            marcador.showInfoWindow();
                            googleMap.animateCamera(CameraUpdateFactory.
                                    newLatLngZoom(marcador.getPosition(), 15));
                        }
                    }
                }
            }
            // Returning false leaves the SearchView's default handling in place.
            return false;
        }
    }
}
