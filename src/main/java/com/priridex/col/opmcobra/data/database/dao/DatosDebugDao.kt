/*
 * Appends debug records and prunes those older than a cutoff.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug

@Dao
interface DatosDebugDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertar(datosDebug: DatosDebug)

    /**
     * fecha_hora is compared as text, so the cutoff must use the stored format for smaller to mean
     * earlier.
     */
    @Query("DELETE FROM datos_debug WHERE fecha_hora < :fechaHora")
    fun borrarAnterioresA(fechaHora: String)
}
