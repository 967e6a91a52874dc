/* Stand-in for Google Maps' OnMapReadyCallback (Play services, a host on the device): receives the map from MapFragment.getMapAsync. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
