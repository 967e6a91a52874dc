/*
 * Reads and replaces rows of the Campana table through the shared database instance's DAO: looks
 * one up by nic, bulk-inserts a list and clears the table.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana

class CampanaRepository(private val context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)

    /**
     * A Campana built with its default constructor is returned when the DAO finds no row, so
     * callers never receive null.
     */
    fun getByNic(nic: Int): Campana {
        return appDatabaseInstance.campanaDao().get(nic) ?: Campana()
    }

    fun insertarMultiple(mutableList: MutableList<Campana>){
        appDatabaseInstance.campanaDao().insertMultiple(mutableList)
    }

    fun resetTable(){
        appDatabaseInstance.campanaDao().resetTable()
    }

}
