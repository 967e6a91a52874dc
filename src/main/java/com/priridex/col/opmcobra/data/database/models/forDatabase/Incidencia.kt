/*
 * Room entity for a reported incident: user, database name, incident text and description, report
 * date, device and OS details, and a sync flag.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid stays null until Room inserts the row and generates the key.
 */
@Entity
data class Incidencia(
    @PrimaryKey(autoGenerate = true) var uid: Long? = null,
    var usuario: String = "",
    var baseDatos: String = "",
    var incidencia: String = "",
    var descripcion: String = "",
    var tieneAnterioridad: Int = 0,
    var fechaReporte: String = "",
    var os: String = "",
    var api: String = "",
    var dispositivo: String = "",
    var modelo: String = "",
    var producto: String = "",
    @ColumnInfo(defaultValue = "1") var sync: Int = SYNC_FALSE
) {
    /**
     * sync starts as SYNC_FALSE (1), which matches the column default of 1 for rows inserted
     * without the value; SYNC_TRUE is 2.
     */
    companion object {
        const val SYNC_FALSE: Int = 1
        const val SYNC_TRUE: Int = 2
    }
}
