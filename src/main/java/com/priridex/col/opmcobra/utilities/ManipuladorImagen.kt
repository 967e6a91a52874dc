package com.priridex.col.opmcobra.utilities

import java.io.File

object ManipuladorImagen {

    /**
     * Size of the file in whole kilobytes; 0 when it is missing or empty.
     */
    @JvmStatic
    fun pesoKBytesFile(ruta: String): Long = File(ruta).length() / 1024
}
