/*
 * Holds one record as plain values for Gson to read and write as JSON, with no logic of its own;
 * every property has a default, so a record can be built empty and filled in through its mutable
 * fields.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import com.google.gson.annotations.SerializedName

/**
 * Gson maps titularPago, tipoGestion and the date and time fields to their lowercase JSON keys;
 * the rest use their own names. Coordinates, dates and recaudado stay raw strings, and equality
 * compares every field, uid included.
 */
data class Gestion(
    val uid: Long? = null,

    var id: Int = 0,

    var nic: Int = 0,

    var nis: Int = 0,

    var latitud: String = "",

    var longitud: String = "",

    @SerializedName("titpago")
    var titularPago: String = "",

    var contacto: String = "",

    var cedula: String = "",

    var vivienda: String = "",

    var telefono: String = "",

    var correo: String = "",

    var datafono: String = "",

    @SerializedName("tipogestion")
    var tipoGestion: String = "",

    var resultado: String = "",

    var anomalia: String = "",

    var recaudado: String = "",

    var lectura: String = "",

    @SerializedName("fechapago")
    var fechaPago: String = "",

    @SerializedName("fechaproxima")
    var fechaProxima: String = "",

    @SerializedName("fechavisita")
    var fechaVisita: String = "",

    @SerializedName("horavisita")
    var horaVisita: String = "",

    @SerializedName("vehiculo")
    var vehiculo: String = "",

    @SerializedName("gestor")
    var gestor: String = "",

    var entidad: String = "",

    var observaciones: String = "",

    var enviado: String = ""
)
