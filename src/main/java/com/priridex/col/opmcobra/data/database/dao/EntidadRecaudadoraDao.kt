/*
 * Serves the entidades recaudadoras catalogue as full rows, id/texto pairs or bare descriptions,
 * all ordered by code.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId

@Dao
interface EntidadRecaudadoraDao {
    /**
     * COALESCE sorts rows with a null code as if their code were 0.
     */
    @Query("SELECT * FROM entidades_recaudadoras ORDER BY COALESCE(cod_entidad_recaudadora, 0)")
    fun getTodas(): List<EntidadRecaudadora?>?

    @Query("""
        SELECT
            cod_entidad_recaudadora as id,
            descripcion_entidad_recaudadora as texto
        FROM entidades_recaudadoras
        ORDER BY cod_entidad_recaudadora
    """)
    /**
     * Same rows as getTodas, but null codes are not coalesced, and SQLite sorts nulls first in
     * ascending order.
     */
    fun getTextoAndId(): List<TextoAndId?>?

    @Query("SELECT descripcion_entidad_recaudadora FROM entidades_recaudadoras ORDER BY cod_entidad_recaudadora")
    fun getDescripcionTodas(): List<String?>?

    @Query("DELETE FROM entidades_recaudadoras")
    fun borrarTodo()

    /**
     * Rows with a clashing primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(entidadRecaudadoras: List<EntidadRecaudadora>)

    /**
     * Same delete as borrarTodo; resetTable calls this one.
     */
    @Query("DELETE FROM entidades_recaudadoras")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'entidades_recaudadoras'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter so ids restart at 1.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
