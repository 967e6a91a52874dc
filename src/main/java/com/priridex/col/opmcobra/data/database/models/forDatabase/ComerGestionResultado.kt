/*
 * Room entity that Gson can also fill from JSON, holding one contact's name, email, phone and
 * cedula linked to a nic.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class ComerGestionResultado(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,

    @ColumnInfo(name = "id")
    @SerializedName("id")
    var idServer: String = "",

    @ColumnInfo(name = "nic")
    @SerializedName("nic")
    var nic: String = "",

    @ColumnInfo(name = "contacto")
    @SerializedName("contacto")
    var nombre: String = "",

    @ColumnInfo(name = "correo")
    @SerializedName("correo")
    var correo: String = "",

    @ColumnInfo(name = "telefono")
    @SerializedName("telefono")
    var telefono: String = "",

    @ColumnInfo(name = "cedula")
    @SerializedName("cedula")
    var cedula: String = ""
)
