/*
 * Stand-in for Google Maps' MapFragment (Play services, a host on the device): a platform Fragment
 * that shows the stand-in GoogleMap's plain view and hands that map to getMapAsync.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MapFragment extends Fragment {
    private GoogleMap mapa;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout lineas = new LinearLayout(inflater.getContext());
        lineas.setOrientation(LinearLayout.VERTICAL);
        mapa = new GoogleMap(lineas);
        ScrollView vista = new ScrollView(inflater.getContext());
        vista.setFillViewport(true);
        vista.addView(lineas);
        return vista;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // As on the device, the map arrives on the main thread after the call returns.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapa));
    }
}
