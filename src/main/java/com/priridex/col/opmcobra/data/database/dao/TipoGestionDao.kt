/*
 * Holds the tipos de gestion catalogue, served either as id/texto pairs or together with their
 * related resultados.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionWithResultados
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId

@Dao
interface TipoGestionDao {
    /**
     * The aliases map the code and description onto TextoAndId, ordered by code.
     */
    @Query("""
        SELECT
            cod_tipo_gestion as id,
            descripcion_tipo_gestion as texto
        FROM tipos_gestion
        ORDER BY cod_tipo_gestion
    """)
    fun getTextoAndId(): List<TextoAndId>

    /**
     * Room loads the related resultados with a second query. Transaction makes both reads see the
     * same data.
     */
    @Transaction
    @Query("SELECT * FROM tipos_gestion")
    fun getTipoGestionWithResultados(): List<TipoGestionWithResultados>

    /**
     * Rows with a clashing primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(tipoGestion: List<TipoGestion>)

    @Query("DELETE FROM tipos_gestion")
    fun borrarTodo()

    @Query("DELETE FROM tipos_gestion")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'tipos_gestion'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
