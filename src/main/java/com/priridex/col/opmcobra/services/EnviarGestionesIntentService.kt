/*
 * Sends every stored gestion record to the web service in one asynchronous request, and when the
 * server answers with the message "ok" marks each of those records as sent by its nic and then
 * calls deleteSend. After any HTTP response, successful or not, it sends a local broadcast so
 * listeners can refresh their list. Only intents carrying the matching action are handled.
 */
package com.priridex.col.opmcobra.services

import android.app.IntentService
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class EnviarGestionesIntentService : IntentService("EnviarGestionesIntentService") {
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // A null intent or any other action is ignored: no request is made and no broadcast is
            // sent.
            if (ACTION_ENVIAR_GESTIONES == action) {
                val apiService = ServicioWebUtils.getServicioWeb()
                val instance = AppDatabaseInstance.getInstance(this)!!
                // Null entries from the DAO are dropped; this same list is reused in the callback,
                // so only records read here get marked as sent.
                val gestionesTodas = instance.gestionDao().getTodas()!!.filterNotNull()
                val call = apiService.enviarGestiones(gestionesTodas)
                // If the call is null nothing is sent and no broadcast follows; enqueue returns at
                // once and the callbacks run later.
                call?.enqueue(object : Callback<RespuestaServer?> {
                    override fun onResponse(
                        call: Call<RespuestaServer?>,
                        response: Response<RespuestaServer?>
                    ) {
                        if (response.isSuccessful) {
                            val respuestaServer = response.body()
                            if (respuestaServer != null) {
                                val mensaje = respuestaServer.mensaje
                                Timber.i("Mensaje: $mensaje")
                                // Only the exact lowercase "ok" counts; any other message or an
                                // empty body leaves the records unsent, yet the broadcast below
                                // still goes out.
                                if ("ok" == mensaje) {
                                    for (gestion in gestionesTodas) {
                                        instance.gestionDao().marcarComoEnviada(gestion.nic)
                                    }
                                    instance.gestionDao().deleteSend()
                                }
                            }
                        }
                        Timber.i("raw ${response.raw()}")
                        val broadcastIntent =
                            Intent("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }

                    override fun onFailure(
                        call: Call<RespuestaServer?>,
                        t: Throwable
                    ) {
                        // On a network failure the records stay in the database and no broadcast
                        // is sent, so the next intent resends them.
                        Timber.e("onFailure ${t.javaClass}  ${t.message}")
                    }
                })
            }
        }
    }

    companion object {
        private const val ACTION_ENVIAR_GESTIONES =
            "com.ejemplo.contador.manipularimagen.services.extra.ENVIAR_GESTIONES"
    }
}
