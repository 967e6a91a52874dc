package com.priridex.col.opmcobra.servicioweb

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.network.WebServiceApi
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.utilities.UrlHelper
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.File

object ServicioWebUtils {

    /**
     * The Retrofit client of the company's server, on the base URL of this build type.
     */
    @JvmStatic
    fun getServicioWeb(): WebServiceApi {
        return Retrofit.Builder()
            .baseUrl(UrlHelper.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(WebServiceApi::class.java)
    }

    /**
     * Sends every stored position to vistas/OMM.php (accion and datos, as
     * WebServiceApi.enviarPosicion does) and clears them once the server answers "ok". Blocks the
     * calling thread, so callers run it off the main thread.
     */
    @JvmStatic
    fun enviarPosicionesConOkHttp(db: AppDatabaseInstance, context: Context) {
        val posiciones = db.posicionDao().getAll()
        if (posiciones.isEmpty()) return
        val body = FormBody.Builder()
            .add("accion", "enviarPosiciones")
            .add("datos", Gson().toJson(posiciones))
            .build()
        val request = Request.Builder().url(UrlHelper.getBaseUrl() + "vistas/OMM.php").post(body).build()
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                val respuesta = Gson().fromJson(response.body()?.string(), RespuestaServer::class.java)
                if (response.isSuccessful && respuesta?.mensaje == "ok") {
                    db.posicionDao().borrarTodas()
                }
            }
        } catch (e: Exception) {
            Timber.e("error al enviar posiciones ${e.message}")
        }
    }

    /**
     * Uploads the file whole, under the given name, as the multipart part "archivo" to the
     * server's UrlHelper.API_UPLOAD_FILE. True only when the server answers "ok"; a missing file
     * or a failed request gives false. Blocks the calling thread.
     */
    @JvmStatic
    fun subirArchivoConOkHttp(archivo: File, nombre: String): Boolean {
        try {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("archivo", nombre,
                    RequestBody.create(MediaType.parse("application/octet-stream"), archivo))
                .build()
            val request = Request.Builder().url(UrlHelper.getBaseUrl() + UrlHelper.API_UPLOAD_FILE).post(body).build()
            OkHttpClient().newCall(request).execute().use { response ->
                val respuesta = Gson().fromJson(response.body()?.string(), RespuestaServer::class.java)
                return response.isSuccessful && respuesta?.mensaje == "ok"
            }
        } catch (e: Exception) {
            Timber.e("error al subir $nombre ${e.message}")
            return false
        }
    }
}
