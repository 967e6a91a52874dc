/*
 * Serves the vivienda catalogue as full rows, id/texto pairs or descriptions, always ordered by
 * cod_vivienda.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId

@Dao
interface ViviendaDao {
    /**
     * Returns an empty list, not null, when the table is empty.
     */
    @Query("SELECT * FROM viviendas ORDER BY cod_vivienda")
    fun getTodas(): List<Vivienda>

    /**
     * The aliases map the code and description onto TextoAndId.
     */
    @Query("""
        SELECT
            cod_vivienda as id,
            descripcion_vivienda as texto
        FROM viviendas
        ORDER BY cod_vivienda
    """)
    fun getTextoAndId(): List<TextoAndId>

    /**
     * Descriptions in the same order as getTextoAndId, so positions line up between the two lists.
     */
    @Query("SELECT descripcion_vivienda FROM viviendas ORDER BY cod_vivienda")
    fun getDescripcionDeTodas(): List<String>

    @Query("DELETE FROM viviendas")
    fun borrarTodo()

    /**
     * Existing primary keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(viviendas: List<Vivienda>)

    @Query("DELETE FROM viviendas")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'viviendas'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
