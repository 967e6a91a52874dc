/*
 * Junction table "tipo_gestion_and_resultado" that links tipo_gestion codigo values to resultados
 * codigo values. TipoGestionWithResultados reads it.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "tipo_gestion_and_resultado",
    indices =[Index(value = ["cod_tipo_gestion", "cod_resultado"])]
)
/**
 * The index on (cod_tipo_gestion, cod_resultado) is not unique, so nothing here blocks the same
 * pair from being stored twice.
 */
data class TipoGestionAndResultado(
    @PrimaryKey(autoGenerate = true) val uid : Long? = null,
    @ColumnInfo(name = "cod_tipo_gestion") @SerializedName("cod_tipo_gestion") var codTipoGestion : String = "",
    @ColumnInfo(name = "cod_resultado") @SerializedName("cod_resultado") var codResultado : String = ""
)
