/*
 * Holds a Gson-parsed reply that carries only an error flag and a message; absent keys stay null.
 */
package com.priridex.col.opmcobra.data.network.models.forResponse

import com.google.gson.annotations.SerializedName

data class OnlyMessageResponse (
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)
