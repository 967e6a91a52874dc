/*
 * Wraps Gestion records with an action and a user under the keys apicall, usuario and
 * list_gestiones. The list has no default, so it must be supplied.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion

data class SendGestionesRequest (
        @SerializedName("apicall") var accion: String = "",
        @SerializedName("usuario") var gestor: String = "",
        @SerializedName("list_gestiones") var listGestiones: List<Gestion>)
