/*
 * Carries an action, a user and a token, which Gson writes under the JSON keys accion, usuario and
 * token.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName

data class ValidateTokenRequest (
    @SerializedName(value = "accion")
    var accion: String = "",
    @SerializedName(value = "usuario")
    var usuario: String = "",
    @SerializedName(value = "token")
    var token: String = ""
)
