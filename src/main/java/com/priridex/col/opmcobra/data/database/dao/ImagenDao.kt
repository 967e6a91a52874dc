/*
 * Tracks imagenes and their enviada flag, so that unsent ones can be listed, counted and later
 * updated.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen

@Dao
interface ImagenDao {
    /**
     * Returns pending images (enviada = 0).
     */
    @Query("SELECT * FROM imagenes WHERE enviada = 0")
    fun getNoEnviadas(): List<Imagen?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertar(imagen: Imagen)

    /**
     * Matches by primary key; typically enviada is changed here after an upload.
     */
    @Update
    fun actualizar(imagen: Imagen?)

    /**
     * Counts the same rows getNoEnviadas returns.
     */
    @Query("SELECT COUNT(*) FROM imagenes WHERE enviada = 0")
    fun contarImagenesNoEnviadas() : Int

    @Query("DELETE FROM imagenes")
    fun clear()

    @Query("DELETE FROM sqlite_sequence WHERE name = 'imagenes'")
    fun resetAutoincrement()

    /**
     * Clears rows, then resets the AUTOINCREMENT counter.
     */
    fun resetTable() {
        clear()
        resetAutoincrement()
    }
}
