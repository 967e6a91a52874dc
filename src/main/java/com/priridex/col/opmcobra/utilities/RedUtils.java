/*
 * Reports device connectivity from the Android ConnectivityManager's active network and,
 * separately, checks whether the internet can actually be reached by running a shell ping. Each of
 * the four Context-based checks fetches the manager and reads getActiveNetworkInfo. Each returns
 * false when either the manager or the network info is null, and they share no state. The ping
 * check needs no Context and blocks until the process ends.
 */
package com.priridex.col.opmcobra.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.priridex.col.opmcobra.BuildConfig;

public class RedUtils {

    /**
     * True only when an active network exists and reports isConnected; a null manager or no active
     * network both give false.
     */
    public static boolean estaNetDisponible(Context contexto) {
        ConnectivityManager gestorConectividad = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean estrue = false;
        if( gestorConectividad != null ) {
            NetworkInfo informacionRed = gestorConectividad.getActiveNetworkInfo();
            if( informacionRed != null && informacionRed.isConnected() )
                estrue = true;
        }
        return estrue;
    }

    /**
     * Returns the same result as estaNetDisponible, but shows a short toast when there is no
     * active network or it is not connected; if the manager itself is null, no toast appears and
     * the result is false.
     */
    public static boolean estaNetDisponibleConToast(Context contexto) {
        ConnectivityManager gestorConectividad = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean estrue = false;
        if( gestorConectividad != null ) {
            NetworkInfo informacionRed = gestorConectividad.getActiveNetworkInfo();
            if (informacionRed == null || !informacionRed.isConnected()) {
                Toast.makeText(contexto, "Debe activar los datos", Toast.LENGTH_SHORT).show();
            }
            if (informacionRed != null && informacionRed.isConnected())
                estrue = true;
        }
        return estrue;
    }

    public static boolean estaConectadoDatosMobiles(Context contexto) {
        ConnectivityManager gestorConectividad = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean estrue = false;
        if( gestorConectividad != null ) {
            NetworkInfo informacionRed = gestorConectividad.getActiveNetworkInfo();
            if( informacionRed != null ) {
                // Only the network type is compared, so a mobile network that is present but not
                // connected still yields true.
                if (informacionRed.getType() == ConnectivityManager.TYPE_MOBILE)
                    estrue = true;
            }
        }
        return estrue;
    }

    public static boolean estaConectadoWifi(Context contexto) {
        ConnectivityManager gestorConectividad = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean estrue = false;
        if( gestorConectividad != null ) {
            NetworkInfo informacionRed = gestorConectividad.getActiveNetworkInfo();
            if( informacionRed != null ) {
                // As in the mobile check, the connection state is not examined here, only the
                // type.
                if (informacionRed.getType() == ConnectivityManager.TYPE_WIFI)
                    estrue = true;
            }
        }
        return estrue;
    }

    //****************************************** ESTA EN INTERNET *********************************
    public static boolean isOnlineNet() {
        try {
            // Runs a single ping to the configured host. waitFor blocks the calling thread until the
            // process exits, so keep this off the UI thread.
            Process p = Runtime.getRuntime().exec("ping -c 1 " + BuildConfig.PING_HOST);
            // The exit status of ping is the answer: 0 means a reply came back, and any other
            // code, for example 1 or 2, gives false.
            int val           = p.waitFor();
            return (val == 0);

        } catch (Exception e) {
            // Any failure, including an exec error or an interrupted wait, is logged and reported
            // as offline.
            e.printStackTrace();
            return false;
        }
    }
}
