/*
 * Queues gestiones per gesN. gesEnvio separates pending rows (0) from sent ones (1), sent rows are
 * flagged, then purged in bulk, and the pending count is reported.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion

@Dao
interface GestionDao {
    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gestion: Gestion): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gestiones: List<Gestion?>?)

    /**
     * Flags every gestion with that gesN, not only the latest, and returns the count. A null nic
     * matches nothing, because = NULL is never true.
     */
    @Query("UPDATE gestion SET gesEnvio = 1 WHERE gesN = :nic ")
    fun marcarComoEnviada(nic: Int?): Int

    /**
     * The inner join gives null when no campana has a matching nif. Among several gestiones, the
     * one with the greatest gesFecha text wins.
     */
    @Query("SELECT * FROM gestion INNER JOIN campanas ON gestion.gesN = campanas.nif WHERE gestion.gesN = :nic ORDER BY gestion.gesFecha DESC LIMIT 1 ")
    fun get(nic: Int): Gestion?

    @Query("SELECT * FROM gestion")
    fun getTodas(): List<Gestion?>?

    @Query("DELETE FROM gestion WHERE gesN = :nic")
    fun delete(nic: Int) : Int

    /**
     * Removes only sent rows and returns how many went.
     */
    @Query("DELETE FROM gestion WHERE gesEnvio = 1")
    fun deleteSend() : Int

    /**
     * Counts pending gestiones.
     */
    @Query("SELECT COUNT(*) FROM gestion WHERE gesEnvio = 0")
    fun countGestiones() : Int
}
