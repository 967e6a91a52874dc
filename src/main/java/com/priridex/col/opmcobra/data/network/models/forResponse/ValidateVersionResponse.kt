/*
 * Holds the reply to a version check, read from JSON by Gson.
 */
package com.priridex.col.opmcobra.data.network.models.forResponse

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, but error and versionStatus are nullable, so an explicit JSON null
 * reaches callers as null, not false.
 */
data class ValidateVersionResponse(
    @SerializedName("error") val error: Boolean? = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("versionStatus") val versionStatus: Boolean? = false,
    @SerializedName("fecha") val fecha: String = ""
)
