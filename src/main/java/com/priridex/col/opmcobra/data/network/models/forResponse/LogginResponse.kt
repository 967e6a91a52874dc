/*
 * Login reply parsed by Gson: a response string, a token, a message under key mensaje, and fecha.
 */
package com.priridex.col.opmcobra.data.network.models.forResponse

import com.google.gson.annotations.SerializedName

data class LogginResponse (
    @SerializedName(value = "response")
    var response: String="",
    @SerializedName(value = "token")
    var token: String="",
    @SerializedName(value = "mensaje")
    var mensaje: String="",
    @SerializedName(value = "fecha")
    var fecha: String=""
)
