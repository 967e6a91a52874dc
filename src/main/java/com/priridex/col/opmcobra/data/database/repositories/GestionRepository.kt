/*
 * Gives access to Gestion rows through the shared database's DAO: single or bulk insert, and
 * lookup by a numeric nic.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion

class GestionRepository(private val context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)

    fun insert(gestion: Gestion) : Long{
        return appDatabaseInstance.gestionDao().insert(gestion)
    }

    fun insertMultiple(mutableList: MutableList<Gestion>){
        appDatabaseInstance.gestionDao().insert(mutableList)
    }

    /**
     * A missing row yields a Gestion built with its default constructor instead of null.
     */
    fun getByNic(nic: Int): Gestion {
        return appDatabaseInstance.gestionDao().get(nic) ?: Gestion()
    }

}
