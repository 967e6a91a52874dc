/*
 * Action and version string that Gson writes under JSON keys accion and version.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName

data class ValidateVersionRequest (
    @SerializedName(value = "accion")
    var accion: String = "",
    @SerializedName(value = "version")
    var version: String = ""
)
