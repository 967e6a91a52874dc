package com.priridex.col.opmcobra.utilities

import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils
import java.io.File

object EnviarBaseDatos {

    /**
     * Uploads the database file at ruta as "<nombre>_<fecha>.db". True only when the server took
     * it.
     */
    @JvmStatic
    fun subirArchivo(ruta: String, nombre: String, fecha: String): Boolean {
        return ServicioWebUtils.subirArchivoConOkHttp(File(ruta), "${nombre}_$fecha.db")
    }
}
