/*
 * Holds the Incidencia DAO and a list of not-yet-synced incidents that is loaded once, when the
 * repository is built.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.dao.IncidenciaDao
import com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia

class IncidenciaRepository constructor(context: Context) {

    private var mIncidenciaDao: IncidenciaDao
    val getAllNoSync: List<Incidencia>

    init {
        mIncidenciaDao = AppDatabaseInstance.getInstance(context).incidenciaDao()
        // Read only once in init, so incidents inserted later through this instance never show up
        // in getAllNoSync. A null DAO result becomes an empty list.
        getAllNoSync = mIncidenciaDao.getAllNotSync() ?: ArrayList()
    }

    suspend fun insert(incidencia: Incidencia?): Boolean {
        // This throws on a null argument. Success means the DAO returned a value above zero.
        val resultado = mIncidenciaDao.insert(incidencia!!)
        return resultado > 0
    }
}
