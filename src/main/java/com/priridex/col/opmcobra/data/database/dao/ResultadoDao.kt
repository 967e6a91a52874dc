/*
 * Holds the resultado catalogue, filtered by tipo de gestion and served as id/texto pairs.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId

@Dao
interface ResultadoDao {
    /**
     * The aliases fill TextoAndId. An unmatched codTipoGestion gives an empty list, and the codes
     * sort ascending.
     */
    @Query("""
        SELECT
            cod_resultado as id,
            descripcion_resultado as texto
        FROM resultados
        WHERE cod_tipo_gestion = :codTipoGestion
        ORDER BY cod_resultado ASC
    """)
    fun getTextoAndId(codTipoGestion: String): List<TextoAndId>

    /**
     * Rows with an existing primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(resultado: List<Resultado>)

    @Query("DELETE FROM resultados")
    fun borrarTodo()

    @Query("DELETE FROM resultados")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'resultados'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
