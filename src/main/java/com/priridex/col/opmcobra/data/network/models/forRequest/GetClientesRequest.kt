/*
 * Body for sync: Gson writes gestor under the key usuario and empresa under basedatos, and every
 * field defaults to an empty string.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName

data class GetClientesRequest (
        @SerializedName("accion") var accion: String = "",
        @SerializedName("usuario") var gestor: String = "",
        @SerializedName("version") var version: String = "",
        @SerializedName("basedatos") var empresa: String = "")
