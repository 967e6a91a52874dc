/*
 * Room entity that records an image file path and its sending state as text, with one row per
 * path.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on ruta makes a second row with the same path a conflict, and estado is
 * indexed.
 */
@Entity(indices = [Index(value = ["ruta"], unique = true), Index(value = ["estado"])])
data class Imagen(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    var ruta: String = "",
    var estado: String = ""
) {
    /**
     * estado is a free string, so these two values are only a convention.
     */
    companion object {
        const val NO_ENVIADA: String = "no_enviada"
        const val ENVIADA: String = "enviada"
    }
}
