/*
 * Stores incidencias and lists those not yet synchronised.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia

@Dao
interface IncidenciaDao {

    /**
     * As a suspend function it runs on Room's own executor. It returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(incidencia: Incidencia): Long

    /**
     * Returns rows with sincronizado = 0.
     */
    @Query("SELECT * FROM incidencias WHERE sincronizado = 0")
    fun getAllNotSync(): List<Incidencia>?

    @Query("DELETE FROM incidencias")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'incidencias'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun reset() {
        clear()
        resetAutoincrement()
    }
}
