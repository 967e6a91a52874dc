/*
 * Keeps comer_gestion_resultado rows keyed by nic_cup_ref, with single or bulk replacing inserts,
 * delete and a full reset.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado

@Dao
interface ComerGestionResultadoDao {
    /**
     * REPLACE overwrites rows with a clashing primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(comerGestionResultados: List<ComerGestionResultado>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comerGestionResultado: ComerGestionResultado)

    /**
     * Room matches the row to delete by primary key only; the other fields are not compared.
     */
    @Delete
    fun delete(comerGestionResultado: ComerGestionResultado)

    /**
     * Returns null when nothing matches. When several rows share the nic, the query does not fix
     * which one is returned.
     */
    @Query("SELECT * FROM comer_gestion_resultado WHERE nic_cup_ref = :nic LIMIT 1")
    fun getByNic(nic: String) : ComerGestionResultado?

    @Query("DELETE FROM comer_gestion_resultado")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'comer_gestion_resultado'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
