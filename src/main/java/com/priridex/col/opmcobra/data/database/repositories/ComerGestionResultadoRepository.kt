/*
 * Wraps the ComerGestionResultado DAO from the shared database instance with a single lookup by a
 * string nic, a bulk insert of a list and a full table reset.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado

class ComerGestionResultadoRepository(context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)

    /**
     * The nic is a String here, and a missing row comes back as null rather than as a default
     * object, so callers must handle null.
     */
    fun getByNic(nic: String): ComerGestionResultado? {
        return appDatabaseInstance.comerGestionResultadoDao().getByNic(nic)
    }

    fun insertarMultiple(mutableList: MutableList<ComerGestionResultado>){
        appDatabaseInstance.comerGestionResultadoDao().insertMultiple(mutableList)
    }

    fun resetTable(){
        appDatabaseInstance.comerGestionResultadoDao().resetTable()
    }

}
