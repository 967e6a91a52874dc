/*
 * Stores one debug trace row, then asks the DAO to delete trace rows using a cutoff timestamp one
 * week before now. Every insertion triggers this pruning step.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatosDebugRepository(context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)

    fun insertarDatosDebug (datosDebug: DatosDebug){

        appDatabaseInstance.datosDebugDao().insertar(datosDebug)

        //BORRA LOS DATOS DE TRAZA DE HACE MAS DE UNA SEMANA
        val cal = Calendar.getInstance()
        cal.time = Date()
        // The other calendar fields still hold the current time, so lowering WEEK_OF_MONTH gives
        // the same weekday and time one week earlier. The lenient Calendar rolls week 0 back into
        // the previous month.
        cal.set(Calendar.WEEK_OF_MONTH, cal.get(Calendar.WEEK_OF_MONTH) - 1)
        // The cutoff reaches the DAO as text in this year-first pattern, not as a Date.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val fechaHaceUnaSemana = sdf.format(cal.time)
        appDatabaseInstance.datosDebugDao().borrarAnterioresA(fechaHaceUnaSemana)

    }

}
