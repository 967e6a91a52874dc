/*
 * Room entity for the "tipo_gestion" table, read by Gson under the same field names.
 * TipoGestionWithResultados matches its codigo through the junction table.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "tipo_gestion",
    indices = [Index(value = ["codigo", "descripcion"])]
)
data class TipoGestion (
    @PrimaryKey(autoGenerate = true) val uid : Long? = null,
    @SerializedName("codigo") var codigo : String = "",
    @SerializedName("descripcion") var descripcion : String = ""
)
