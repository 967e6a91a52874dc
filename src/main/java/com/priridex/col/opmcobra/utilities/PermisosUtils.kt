package com.priridex.col.opmcobra.utilities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermisosUtils {

    /**
     * Every permission the app asks for; the splash (PermissionsUtils) asks for the same list.
     */
    @JvmField
    val PERMISOS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * True when every permission is granted; otherwise, when pedir is set, the missing ones are
     * requested with the given code.
     */
    @JvmStatic
    fun validarPermisosConsedidos(activity: Activity, codigo: Int, pedir: Boolean): Boolean {
        val faltantes = PERMISOS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (faltantes.isNotEmpty() && pedir) {
            ActivityCompat.requestPermissions(activity, faltantes.toTypedArray(), codigo)
        }
        return faltantes.isEmpty()
    }
}
