/*
 * Room entity holding an anomaly code and its description; a null uid lets Room generate the key
 * on insert.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Anomalia(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,

    @ColumnInfo(name = "codigo")
    var codigo: String = "",

    @ColumnInfo(name = "descripcion")
    var descripcion: String = ""
)
