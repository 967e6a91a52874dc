/*
 * Stores campanas, looks one up by nif, lists them all in management order and replaces or updates
 * single rows.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana

@Dao
interface CampanaDao {
    /**
     * A campana whose primary key already exists is deleted and reinserted, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(campanas: List<Campana>)

    /**
     * Returns null when no row has that nif.
     */
    @Query("SELECT * FROM campanas WHERE nif = :nic")
    fun get(nic: Int): Campana?

    @Query("DELETE FROM campanas")
    fun borrarTodo(): Int

    /**
     * A null fecha_hora_gestion sorts as '1900-01-01', so unmanaged campanas come first. The rest
     * follow in ascending date-text order, with ties broken by nom_tit.
     */
    @Query("SELECT * FROM campanas ORDER BY COALESCE(fecha_hora_gestion, '1900-01-01'), nom_tit ASC")
    fun getTodas(): List<Campana>?

    @Query("SELECT * FROM campanas WHERE latitud <> 0 AND longitud <> 0 AND latitud <> '' AND longitud <> '' ")
    fun getPosicionesAndNic(): List<Campana?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(campana: Campana): Long

    /**
     * Matches the row by primary key and returns the number of rows changed, 0 when that key is
     * absent.
     */
    @Update
    fun actualizar(campana: Campana): Int

    @Query("DELETE FROM campanas")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'campanas'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
