/*
 * Holds one login or logout record with user, company, vehicle, device and token fields; Gson
 * writes and reads codEmpresa under the key codempresa.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * fecha and hora default to the date and time when the object is built, formatted in the device's
 * default locale.
 */
data class DatosLogin(
    var contador: Long? = null,
    var username: String = "",
    var password: String = "",
    @SerializedName("codempresa")
    var codEmpresa: String = "",
    var vehiculo: String = "",
    var empresa: String = "",
    var version: String = "",
    var token: String = "",
    var imei: String = "",
    var fecha: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()),
    var hora: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()),
    var accion: String = "login" // login, logout
) {
    /**
     * Allowed values for accion, whose default equals LOGIN.
     */
    companion object {
        const val LOGIN = "login"
        const val LOGOUT = "logout"
    }
}
