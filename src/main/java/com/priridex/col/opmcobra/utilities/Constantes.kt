package com.priridex.col.opmcobra.utilities

import android.os.Environment
import java.io.File

/**
 * Where the form keeps its copies of the visit photos.
 */
object Constantes {

    private val carpetaImg: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "OPM")

    @JvmStatic
    fun crearRutaCarpetaImg() {
        carpetaImg.mkdirs()
    }

    /**
     * The JPEG file named nombreArchivo inside the image folder.
     */
    @JvmStatic
    fun getRutaDestinoImg(nombreArchivo: String): File = File(carpetaImg, "$nombreArchivo.jpg")
}
