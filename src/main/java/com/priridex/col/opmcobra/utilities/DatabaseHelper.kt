/*
 * Empties the app's local database tables in one call and reports with a Boolean whether every
 * reset went through. The database instance is fetched once, when the helper is built, and reused
 * by each call.
 */
package com.priridex.col.opmcobra.utilities

import android.content.Context

import com.priridex.col.opmcobra.data.database.AppDatabaseInstance

class DatabaseHelper(private val context: Context) {

    /**
     * Throws at construction if getInstance returns null, because of the !! assertion.
     */
    private val mAppDatabase : AppDatabaseInstance = AppDatabaseInstance.getInstance(context)!!

    /**
     * Resets run in the order listed. An exception stops the remaining resets, leaves the earlier
     * tables already emptied, and returns false.
     */
    fun clearAllTables() : Boolean{
        var response : Boolean
        try {
            mAppDatabase.tipoGestionDao()!!.resetTable()
            mAppDatabase.tipoGestionAndResultadoDao()!!.resetTable()
            mAppDatabase.resultadoDao()!!.resetTable()
            mAppDatabase.viviendaDao()!!.resetTable()
            mAppDatabase.entidadesDao()!!.resetTable()
            mAppDatabase.campanaDao()!!.resetTable()
            mAppDatabase.anomaliaDao()!!.resetTable()
            mAppDatabase.imagenDao()!!.resetTable()
            mAppDatabase.resultadoAndAnomaliaDao()!!.resetTable()
            mAppDatabase.campanaDao()!!.resetTable()
            mAppDatabase.comerGestionResultadoDao()!!.resetTable()
            response = true
        }catch (e : Exception){
            e.printStackTrace()
            response = false
        }
        return  response
    }
}
