/*
 * Room entity that stores one location fix, with coordinates, date and time all kept as text, plus
 * gestor, imei and empresa.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid stays null until insertion assigns a generated key.
 */
@Entity
data class Posicion(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    var latitud: String = "",
    var longitud: String = "",
    var fecha: String = "",
    var hora: String = "",
    var gestor: String = "",
    var imei: String = "",
    var empresa: String = ""
)
