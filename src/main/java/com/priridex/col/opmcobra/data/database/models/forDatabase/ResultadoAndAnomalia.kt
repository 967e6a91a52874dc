/*
 * Room entity for the "anomalia_and_resultado" table. Each row links an anomalia code to a
 * resultado code by their string values, not by uid.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "anomalia_and_resultado",
    indices =[Index(value = ["cod_anomalia", "cod_resultado"])]
)
/**
 * Room columns and Gson fields use the same snake_case names, so JSON rows map straight onto
 * stored columns.
 */
data class ResultadoAndAnomalia(
    @PrimaryKey(autoGenerate = true) val uid : Long? = null,
    @ColumnInfo(name = "cod_anomalia") @SerializedName("cod_anomalia") var codAnomalia : String = "",
    @ColumnInfo(name = "cod_resultado") @SerializedName("cod_resultado") var codResultado : String = ""
)
