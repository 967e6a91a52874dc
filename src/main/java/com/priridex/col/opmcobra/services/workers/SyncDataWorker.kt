/*
 * Downloads the reference data from the web service in a WorkManager job and replaces the local
 * database rows with it. doWork reads the stored login data and builds a sync request. It then
 * blocks in runBlocking while request enqueues the Retrofit call and suspends until a callback
 * resumes it with a Result. If the response carries the expected mensaje, the worker broadcasts a
 * start action, clears the tables and refills them from the response lists in one transaction,
 * then broadcasts a finish action and succeeds. Every other outcome returns failure. The lateinit
 * fields are set in doWork and read by the callbacks, so doWork must assign them before the call
 * is enqueued.
 */
package com.priridex.col.opmcobra.services.workers

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.data.network.WebServiceApi
import com.priridex.col.opmcobra.data.network.WebServiceHelper
import com.priridex.col.opmcobra.data.network.models.forRequest.GetClientesRequest
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.utilities.DatabaseHelper
import com.priridex.col.opmcobra.utilities.IntentFilterHelper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sas.sipremcol.co.common.utils.receivers.CustomBroadcastReceiver

import timber.log.Timber

/**
 * No path returns Result.retry; every error ends in Result.failure.
 */
class SyncDataWorker(appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {

    /**
     * Assigned in doWork and used inside the response callback's transaction.
     */
    private lateinit var appDatabaseInstance: AppDatabaseInstance

    private lateinit var webServiceApi: WebServiceApi
    /**
     * Sends the start, finish and error actions from the callbacks; it is built from
     * IntentFilterHelper's filters in doWork.
     */
    private lateinit var customBroadcastReceiver: CustomBroadcastReceiver
    private lateinit var datosLoginRepository: DatosLoginRepository

    override fun doWork(): Result {
        try {
            // The !! turns a null instance into a NullPointerException, which the catch below
            // returns as Result.failure.
            appDatabaseInstance = AppDatabaseInstance.getInstance(applicationContext)!!

            webServiceApi = WebServiceHelper.getInstance()
            customBroadcastReceiver = CustomBroadcastReceiver(IntentFilterHelper.getFilters())

            datosLoginRepository = DatosLoginRepository(applicationContext)
            // An exception from get() ends in the catch below, so the work fails before any
            // request is sent.
            val datosLogin = datosLoginRepository.get()

            val username = datosLogin.username
            val version = datosLogin.version
            val empresa = datosLogin.empresa

            val getAllRequest = GetClientesRequest("sync", username, version, empresa)

            val syncResponseCall = webServiceApi.sync(getAllRequest)

            // runBlocking keeps doWork from returning until request resumes. The Result handed to
            // WorkManager is therefore the one chosen in the callbacks.
            return runBlocking {
                request(syncResponseCall)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }

    /**
     * Bridges Retrofit's callback-based enqueue to a suspend function. Each path through the
     * callbacks resumes the continuation once, with either success or failure.
     */
    private suspend fun request(call: Call<RespuestaServer>) = suspendCoroutine<Result> { continuation ->

        call.enqueue(object : Callback<RespuestaServer> {
            override fun onResponse(call: Call<RespuestaServer>, response: Response<RespuestaServer>) {
                try {
                    if (response.isSuccessful) {
                        // The cast throws if the body is null, and the catch below turns that into
                        // an error broadcast and failure.
                        val respuestaServer = response.body() as RespuestaServer

                        respuestaServer.run {
                            // Only a mensaje equal to this exact literal counts as a successful
                            // sync. Any other value, including null, sends the error action and
                            // fails.
                            if (mensaje == "Monocuco") {
                                customBroadcastReceiver.send(applicationContext, "sas.sipremcol.co.supervisor.intent.INICIO_SYNC")
                                appDatabaseInstance.runInTransaction {
                                    // All tables are cleared first, so the inserts below leave only
                                    // the rows from this response; in one transaction, so a failed
                                    // insert leaves the old rows.
                                    DatabaseHelper(applicationContext).clearAllTables()
                                    appDatabaseInstance.tipoGestionDao().insertMultiple(tipoGestiones!!)
                                    appDatabaseInstance.resultadoDao().insertMultiple(resultados!!)
                                    appDatabaseInstance.tipoGestionAndResultadoDao().insertMultiple(tipoGestionAndResultado!!)
                                    appDatabaseInstance.viviendaDao().insertMultiple(viviendas!!)
                                    appDatabaseInstance.entidadesDao().insertMultiple(entidadRecaudadoras!!)
                                    appDatabaseInstance.anomaliaDao().insertMultiple(anomalias!!)
                                    appDatabaseInstance.campanaDao().insertMultiple(clientes!!)
                                    appDatabaseInstance.comerGestionResultadoDao().insertMultiple(comerGestionResultados!!)

                                    // Logs one line at error level for each anomaly and result
                                    // pair before the insert, so a list of n rows writes n log
                                    // lines.
                                    resultadoAndAnomalia!!.forEach {
                                        Timber.e("%s%s", "${it.codAnomalia} - ", it.codResultado)
                                    }
                                    appDatabaseInstance.resultadoAndAnomaliaDao().insertMultiple(resultadoAndAnomalia!!)
                                }
                                // Sent only after runInTransaction returns. If the transaction
                                // throws, the catch sends the error action instead of this one.
                                customBroadcastReceiver.send(applicationContext, "sas.sipremcol.co.supervisor.intent.FINALIZO_SYNC")
                                continuation.resume(Result.success())
                            } else {
                                customBroadcastReceiver.send(applicationContext, "sas.sipremcol.co.supervisor.intent.FINALIZO_CON_ERROR_SYNC")
                                continuation.resume(Result.failure())
                            }
                        }

                    } else {
                        // A non-2xx HTTP status fails the work without sending any broadcast,
                        // unlike the other failure paths.
                        continuation.resume(Result.failure())
                    }
                } catch (e: Exception) {
                    // An empty body, a missing list or a failed insert fails the work rather than
                    // leaving the worker thread waiting.
                    e.printStackTrace()
                    customBroadcastReceiver.send(applicationContext, "sas.sipremcol.co.supervisor.intent.FINALIZO_CON_ERROR_SYNC")
                    continuation.resume(Result.failure())
                }
            }

            // Retrofit calls this when the request could not be completed, for example on a
            // network error. Listeners get the same error action as for a rejected mensaje.
            override fun onFailure(call: Call<RespuestaServer>, t: Throwable) {
                t.printStackTrace()
                customBroadcastReceiver.send(applicationContext, "sas.sipremcol.co.supervisor.intent.FINALIZO_CON_ERROR_SYNC")
                continuation.resume(Result.failure())
            }
        })
    }

    companion object {
        /**
         * No constraints are set, so WorkManager may run this with no network; onFailure then
         * reports the error. The tag lets callers observe or cancel the work by name.
         */
        fun buildOneTimeRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(SyncDataWorker::class.java)
                    .addTag("SYNC_DATA_WORKER")
                    .build()
        }
    }
}
