/*
 * Records positions and reads them back as rows, as concatenated strings or as a count.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion

@Dao
interface PosicionDao {

    @Query("SELECT * FROM posiciones")
    fun getAll(): List<Posicion>

    /**
     * Builds one 'lat;lon' string per row, so 4.6 and -74.1 give '4.6;-74.1'. A null in either
     * column makes that string null.
     */
    @Query("SELECT (latitud || ';' ||longitud) AS pos FROM posiciones")
    fun getPosicionConcatenada(): List<String>

    /**
     * Returns the rowid of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertar(posicion: Posicion) : Long

    @Query("DELETE FROM posiciones")
    fun borrarTodas()

    @Query("SELECT COUNT(*) FROM posiciones")
    fun contar() : Int

    @Query("DELETE FROM posiciones")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'posiciones'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
