/*
 * Uploads stored positions when this broadcast arrives and the network is reachable. It returns
 * early when there is no connection or when the concatenated positions are blank. Otherwise it
 * sends them on a separate thread.
 */
package com.priridex.col.opmcobra.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.repositories.PosicionRepository;
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils;
import com.priridex.col.opmcobra.utilities.RedUtils;

public class ConexionReceiver extends BroadcastReceiver {
    private final String TAG = "ReceiverConexion";

    public ConexionReceiver() {

    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (!RedUtils.estaNetDisponible(context)) {
            return;
        }
        final AppDatabaseInstance db = AppDatabaseInstance.getInstance(context);
        PosicionRepository posicionRepository = new PosicionRepository(context);
        String posiciones = posicionRepository.concatenarPosiciones();

        if (posiciones.trim().isEmpty()) {
            return;
        }

        // onReceive runs on the main thread, where Android forbids network calls, so the upload
        // runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServicioWebUtils.enviarPosicionesConOkHttp(db, context);
            }
        }).start();


    }
}
