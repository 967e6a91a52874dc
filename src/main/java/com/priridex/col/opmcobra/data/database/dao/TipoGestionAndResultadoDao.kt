/*
 * Bulk-loads and wipes the tipo de gestion/resultado link table.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado

@Dao
interface TipoGestionAndResultadoDao {
    /**
     * Links whose primary key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(tipoGestionAndResultados: List<TipoGestionAndResultado>)

    @Query("DELETE FROM tipo_gestion_and_resultado")
    fun borrarTodo()

    @Query("DELETE FROM tipo_gestion_and_resultado")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'tipo_gestion_and_resultado'")
    fun resetAutoincrement()

    /**
     * Clears links, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
