package com.priridex.col.opmcobra.utilities

import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils
import java.io.File

object EnviarImagen {

    /**
     * Uploads the image's file under its own name. True only when the server took it.
     */
    @JvmStatic
    fun subirArchivo(imagen: Imagen): Boolean {
        val archivo = File(imagen.ruta)
        return ServicioWebUtils.subirArchivoConOkHttp(archivo, archivo.name)
    }
}
