/*
 * Carries out one of three named jobs for the logged-in user on the IntentService worker thread:
 * reporting the app version to the web service, uploading stored positions, or uploading the local
 * database file. onHandleIntent needs a non-null intent with an action and a stored DatosLogin
 * row. Without either it does nothing, and an action outside the three cases is ignored. The
 * username from that row is used both in the version call and in the upload name.
 */
package com.priridex.col.opmcobra.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.priridex.col.opmcobra.R;
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance;
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin;
import com.priridex.col.opmcobra.data.network.WebServiceApi;
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer;
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils;
import com.priridex.col.opmcobra.utilities.EnviarBaseDatos;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtenderAccionIntentService extends IntentService {
    private String TAG = "AtenderAccionServicio";

    /**
     * Set for each handled intent and read later by the thread started for "EnviarPos".
     */
    private AppDatabaseInstance db;

    public AtenderAccionIntentService() {
        super("AtenderAccionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent origen) {
       if (origen != null){
           final String accion = origen.getAction();
           if(accion != null){
               db = AppDatabaseInstance.getInstance(getApplicationContext());
               // requireNonNull throws if the DAO is null. A null row means nobody is logged in,
               // and the whole switch is skipped.
               final DatosLogin datosLogin= Objects.requireNonNull(db.datosLoginDao()).get();
               if(datosLogin != null){
                   switch (accion){
                       case "EnviarVersion":
                           WebServiceApi servicioRemoto = ServicioWebUtils.getServicioWeb();
                           Log.v(TAG, "Datos a enviar (version) " + datosLogin.getUsername());
                           // enqueue runs the call asynchronously, so onHandleIntent returns
                           // before the answer arrives. The callbacks only log the response or the
                           // error and change no state. The version sent is the string resource
                           // R.string.version.
                           servicioRemoto.enviarVersion("setVersion",datosLogin.getUsername(), getString(R.string.version)).enqueue(new Callback<RespuestaServer>() {
                               @Override
                               public void onResponse(Call<RespuestaServer> call,
                                                      Response<RespuestaServer> response) {
                                   Log.e(TAG, "Respuesta eviar version" + response);
                               }

                               @Override
                               public void onFailure(Call<RespuestaServer> call, Throwable t) {
                                   t.printStackTrace();
                               }
                           });

                           break;

                       case "EnviarPos":
                           // The upload runs on its own thread, so onHandleIntent returns at once
                           // and the next queued intent is handled without waiting for the upload.
                           new Thread(new Runnable() {
                               @Override
                               public void run() {
                                   ServicioWebUtils.enviarPosicionesConOkHttp(db,
                                           getApplicationContext());
                               }
                           }).start();
                           break;

                       case "EnviarBaseDatos":
                           // The intent's DatosLogin is captured by the thread, so the upload name
                           // uses the user who was logged in when the intent was handled.
                           new Thread(new Runnable() {
                               @Override
                               public void run() {
                                   // The pattern uses hyphens and an underscore instead of colons
                                   // and spaces, so hour 14, minute 7 and second 9 give 14-07-09
                                   // in the value passed on.
                                   String date = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",
                                           Locale.getDefault()).format(new Date());
                                   // Uploads the app's database file from its databases folder.
                                   // The name is the username prefixed with "OPM_".
                                   EnviarBaseDatos.subirArchivo(
                                           getDatabasePath("opm-database.db").getPath(),
                                           "OPM_" + datosLogin.getUsername(),
                                           date);
                               }
                           }).start();
                           break;
                   }
               }

           }
       }
    }
}
