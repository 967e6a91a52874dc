/*
 * Room entity recording one debug log event: a user, a category, a timestamp, error text, details
 * and extra data, plus string constants for the category values and the no-error default.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * fechaHora defaults to the device's current local time as yyyy-MM-dd HH:mm:ss with the default
 * locale, taken when the object is built rather than when it is inserted.
 */
@Entity
data class DatosDebug(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "usuario")
    var usuario: String = "",
    @ColumnInfo(name = "tipo")
    var tipo: String = "",
    @ColumnInfo(name = "fechaHora")
    var fechaHora: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()),
    @ColumnInfo(name = "error")
    var error: String = NO_APLICA,
    @ColumnInfo(name = "detalles")
    var detalles: String = "",
    @ColumnInfo(name = "datosAdicionales")
    var datosAdicionales: String = "",
) {
    companion object {
        const val GPS: String = "GPS"
        const val POSICIONES: String = "POSICIONES"
        const val FECHA: String = "FECHA"
        const val DISPONIBILIDAD: String = "DISPONIBILIDAD"
        const val SERVICIO_PRINCIPAL: String = "SERVICIO PRINCIPAL"
        /**
         * NO_APLICA fills error when no error is given.
         */
        const val NO_APLICA: String = "N.A."
        const val EXCEPCION: String = "EXCEPCION"
        const val PETICION_HTTP: String = "PETICION HTTP"
        const val PERMISOS: String = "PERMISOS"
        const val IMAGENES: String = "IMAGENES"
    }
}
