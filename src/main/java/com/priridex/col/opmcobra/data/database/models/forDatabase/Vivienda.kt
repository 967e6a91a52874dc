package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "vivienda",
    indices = [Index(value = ["id", "descripcion"])]
)
/**
 * id is a plain column apart from the generated uid key, and may repeat.
 */
data class Vivienda (
    @PrimaryKey(autoGenerate = true) val uid : Long? = null,
    var id : Int = 0,
    var descripcion : String = ""
)
