/*
 * Declares the Retrofit endpoints for the server, each returning an unexecuted
 * Call<RespuestaServer> that the caller must execute or enqueue. Several methods post to the same
 * script, and the accion value they send is what tells those calls apart.
 */
package com.priridex.col.opmcobra.data.network

import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.network.models.forRequest.GetClientesRequest
import com.priridex.col.opmcobra.data.network.models.forRequest.LoginRequest
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WebServiceApi {

    /**
     * login and sync post to the same script and differ only in the body type they send; both
     * bodies carry an accion key.
     */
    @POST("serviciosOPM/index.php")
    fun login(
            @Body loginRequest: LoginRequest
    ): Call<RespuestaServer>


    @POST("serviciosOPM/index.php")
    fun sync(
            @Body getClientesRequest: GetClientesRequest
    ): Call<RespuestaServer>


    @GET("serviciosOPM/campanaNuevo.php")
    fun getCampanas(
            @Query("gestor") gestor: String, @Query("version") version: String
    ): Call<RespuestaServer>


    /**
     * The list itself is the body, so it goes out as a top-level array with no user or action
     * fields around it.
     */
    @POST("serviciosOPM/recibir.php")
    fun enviarGestiones(
            @Body gestiones: List<Gestion>
    ): Call<RespuestaServer>

    /**
     * Form-encoded, so datos is one prebuilt string; the caller must serialize the positions
     * before calling.
     */
    @FormUrlEncoded
    @POST("vistas/OMM.php")
    fun enviarPosicion (
        @Field("accion") accion: String,
        @Field("datos") datosPosiciones: String
    ): Call<RespuestaServer>

    @FormUrlEncoded
    @POST("vistas/OMM.php")
    fun updateToken (
            @Field("accion") accion: String,
            @Field("usuario") usuario: String,
            @Field("token") token: String
    ): Call<RespuestaServer>

    /**
     * verificarVersion, enviarVersion and verificarToken all post to home.php and differ only in
     * their fields and the accion passed.
     */
    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    fun verificarVersion (
        @Field("accion") accion: String,
        @Field("version") version: String
    ): Call<RespuestaServer>


    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    fun enviarVersion (
        @Field("accion") accion: String,
        @Field("usuario") usuario: String,
        @Field("version") version: String
    ): Call<RespuestaServer>

    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    fun verificarToken (
        @Field("accion") accion: String,
        @Field("usuario") usuario: String,
        @Field("token") token: String
    ): Call<RespuestaServer>
}
