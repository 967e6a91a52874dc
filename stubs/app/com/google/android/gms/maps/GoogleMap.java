/*
 * Stand-in for Google Maps' GoogleMap (Play services, a host on the device): keeps the markers, the
 * camera, the listeners and the my-location flag. Its plain view lists one line per marker (its
 * title): a tap on a line is a tap on that marker, a tap elsewhere a tap on the map at the camera's
 * target.
 */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final LinearLayout vista;
    private CameraPosition camara = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private boolean myLocationEnabled;

    GoogleMap(LinearLayout vista) {
        this.vista = vista;
        vista.setOnClickListener(v -> {
            if (onMapClickListener != null) onMapClickListener.onMapClick(camara.target);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        TextView linea = new TextView(vista.getContext());
        linea.setText(options.getTitle());
        linea.setPadding(16, 16, 16, 16);
        linea.setTag(marker);
        linea.setOnClickListener(v -> {
            // As on a map: unless the listener consumes the tap, the info window opens and the
            // camera centres on the marker.
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
                camara = CameraPosition.fromLatLngZoom(marker.getPosition(), camara.zoom);
            }
        });
        vista.addView(linea);
        return marker;
    }

    public void clear() {
        vista.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        camara = update.posicion;
    }

    public void animateCamera(CameraUpdate update) {
        camara = update.posicion;
    }

    public CameraPosition getCameraPosition() {
        return camara;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
