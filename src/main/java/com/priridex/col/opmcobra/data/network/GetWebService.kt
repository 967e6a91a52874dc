/*
 * Retrofit interface that declares the app's HTTP calls, with each path taken from a Urlhelper
 * constant. Every method returns an unexecuted Call<RespuestaServer> that the caller runs with
 * execute or enqueue. Requests are sent in three forms: GET with query parameters, form-encoded
 * POST, and POST with a converter-serialized body.
 */
package com.priridex.col.opmcobra.data.network

import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.utilities.Urlhelper

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GetWebService {

    @GET(Urlhelper.CAMPANA)
    fun getCampanas(
            @Query("gestor") gestor: String,
            @Query("version") version: String): Call<RespuestaServer>

    /**
     * verificarToken, verificarVersion and enviarVersion all post to the same HOME_OPM path, so
     * only the "accion" field tells the server which operation is meant.
     */
    @FormUrlEncoded
    @POST(Urlhelper.HOME_OPM)
    fun verificarToken(@Field("accion") accion: String,
                       @Field("usuario") usuario: String,
                       @Field("token") token: String): Call<RespuestaServer>

    @FormUrlEncoded
    @POST(Urlhelper.HOME_OPM)
    fun verificarVersion(@Field("accion") accion: String,
                         @Field("version") version: String): Call<RespuestaServer>

    @FormUrlEncoded
    @POST(Urlhelper.HOME_OPM)
    fun enviarVersion(@Field("accion") accion: String,
                      @Field("usuario") usuario: String,
                      @Field("version") version: String): Call<RespuestaServer>

    /**
     * With no FormUrlEncoded here, the whole list is serialized as the request body by the
     * configured Retrofit converter.
     */
    @POST(Urlhelper.ENVIAR_GESTIONES)
    fun enviarGestiones(@Body gestiones: List<Gestion>): Call<RespuestaServer>

    @POST(Urlhelper.LOGIN)
    fun login(@Body datos: DatosLogin): Call<RespuestaServer>

    /**
     * "datos" is sent as a single form string, so the caller must serialize the positions before
     * calling.
     */
    @FormUrlEncoded
    @POST(Urlhelper.OMM)
    fun enviarPosicion(
            @Field("accion") accion: String,
            @Field("datos") datosPosiciones: String): Call<RespuestaServer>

    /**
     * This call shares the OMM path with enviarPosicion, and the two are distinguished only by
     * "accion".
     */
    @FormUrlEncoded
    @POST(Urlhelper.OMM)
    fun updateToken(
            @Field("accion") accion: String,
            @Field("usuario") usuario: String,
            @Field("token") token: String): Call<RespuestaServer>
}
