/*
 * Reads and replaces the anomalia catalogue, filtered by the resultado each anomalia belongs to
 * and returned as id/texto pairs.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId

@Dao
interface AnomaliaDao {
    /**
     * The aliases map the columns onto TextoAndId fields. An unknown codResultado gives an empty
     * list, not null.
     */
    @Query("""
        SELECT
            cod_anomalia as id,
            descripcion_anomalia as texto
        FROM anomalias
        WHERE cod_resultado = :codResultado
        ORDER BY cod_anomalia
    """)
    fun getTextoAndId(codResultado: String): List<TextoAndId>

    /**
     * REPLACE deletes any row whose primary key already exists and inserts the new one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(anomalias: List<Anomalia>)

    @Query("DELETE FROM anomalias")
    fun borrarTodo()

    @Query("DELETE FROM anomalias")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'anomalias'")
    fun resetAutoincrement()

    /**
     * Empties the table, then drops its sqlite_sequence counter so the next AUTOINCREMENT id
     * starts again from 1.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
