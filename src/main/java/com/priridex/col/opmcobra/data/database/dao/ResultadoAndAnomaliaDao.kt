/*
 * Bulk-loads and wipes the resultado/anomalia link table.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia

@Dao
interface ResultadoAndAnomaliaDao {
    /**
     * A link whose primary key is already present is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(resultadoAndAnomalias: List<ResultadoAndAnomalia>)

    @Query("DELETE FROM resultado_and_anomalia")
    fun borrarTodo()

    @Query("DELETE FROM resultado_and_anomalia")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'resultado_and_anomalia'")
    fun resetAutoincrement()

    /**
     * Clears the links, then drops the table's AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
