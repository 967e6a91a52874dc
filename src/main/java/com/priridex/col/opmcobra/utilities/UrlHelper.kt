/*
 * Picks the server base URL by build type and holds relative API paths to append to it.
 */
package com.priridex.col.opmcobra.utilities

import com.priridex.col.opmcobra.BuildConfig
import kotlin.jvm.JvmStatic

object UrlHelper {

    /*
    * URLS */
    //region Url
    private const val PRODUCCION:String = "https://cobros-servicio.example/"
    private const val DESARROLLO:String = BuildConfig.SERVER_URL
    const val API_UPLOAD_FILE:String = "serviciosOPM/api/api_upload.php"
    const val API:String = "serviciosOPM/index.php"

    @JvmStatic
    fun getBaseUrl():String{
        // Any build type other than exactly "debug" gets the production URL.
        return if (BuildConfig.BUILD_TYPE =="debug") DESARROLLO else PRODUCCION
    }

}
