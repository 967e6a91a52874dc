/*
 * Body for login, whose Kotlin names differ from the wire keys: action is sent as accion, user as
 * username, pass as password and empresa as codempresa. Unset fields default to empty strings, so
 * they are sent rather than omitted.
 */
package com.priridex.col.opmcobra.data.network.models.forRequest

import com.google.gson.annotations.SerializedName

data class LoginRequest (
        @SerializedName("accion") var action: String = "",
        @SerializedName("username") var user: String = "",
        @SerializedName("password") var pass: String = "",
        @SerializedName("codempresa") var empresa: String = "",
        @SerializedName("token") var token: String = "",
        @SerializedName("vehiculo") var vehiculo: String = "",
        @SerializedName("version") var version: String = ""
)
