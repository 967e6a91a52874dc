/*
 * Token update payload whose fields default to null; Gson skips null fields by default, so unset
 * ones are left out.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName

data class UpdateTokenRequest (
        @SerializedName("apicall") var apiCall: String? = null,
        @SerializedName("usuario") var usuario: String? = null,
        @SerializedName("token") var token: String? = null
)
