/*
 * Derives session state from stored action rows: the latest action decides whether the user counts
 * as logged in, either at any time or only today. Logging out inserts a logout entry built from
 * the current row.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatosLoginRepository(context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)

    /**
     * This is true only when a last action exists and equals exactly "login". "logout", any other
     * value, or no rows at all gives false.
     */
    fun estaLoggeado() : Boolean {
        val ultimaAccion = appDatabaseInstance.datosLoginDao().getUltimaAccion()
        return ultimaAccion != null && ultimaAccion == "login"
    }

    /**
     * Same check as estaLoggeado, but the DAO also receives today's date as yyyy-MM-dd in the
     * default locale.
     */
    fun estaLoggeadoHoy() : Boolean {
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = sdfDate.format(Date())

        val ultimaAccion = appDatabaseInstance.datosLoginDao().getUltimaAccion(today)
        return ultimaAccion != null && ultimaAccion == "login"
    }

    fun get() : DatosLogin{

        return appDatabaseInstance.datosLoginDao().get() ?: DatosLogin()

    }

    fun update(datosLogin: DatosLogin) {
        appDatabaseInstance.datosLoginDao().update(datosLogin)
    }

    fun insertarLogout(): Long {
        // This throws if no row exists. The fetched row is changed in place and inserted, and the
        // DAO's Long result is returned.
        val datosLogin = appDatabaseInstance.datosLoginDao().get()!!
        datosLogin.contador = null

        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        datosLogin.fecha = sdfDate.format(Date())
        val sdfTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        datosLogin.hora = sdfTime.format(Date())

        datosLogin.accion = "logout"
        return appDatabaseInstance.datosLoginDao().insert(datosLogin)
    }
}
