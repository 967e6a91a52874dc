/*
 * Groups Posicion records with an action, a gestor and a database name under the keys apicall,
 * gestor, basedatos and posiciones. Every field has a default, so a bare instance holds an empty
 * position list.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion

data class SendPosicionesRequest (
        @SerializedName("apicall") var callAction: String = "",
        @SerializedName("gestor") var gestor: String = "",
        @SerializedName("basedatos") var baseDatos: String = "",
        @SerializedName("posiciones") var posiciones: List<Posicion> = mutableListOf()
)
