/*
 * Holds login data: the usuario, the session token and the last action.
 */
package com.priridex.col.opmcobra.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin

@Dao
interface DatosLoginDao {
    /**
     * Takes whichever row SQLite yields first; null when the table is empty.
     */
    @Query("SELECT usuario FROM datos_login LIMIT 1")
    fun getUsuario(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datosLogin: DatosLogin): Long

    /**
     * Writes the token into every row and returns how many changed, so 0 means no login is stored.
     */
    @Query("UPDATE datos_login SET token = :token")
    fun setToken(token: String) : Int

    /**
     * Picks the newest row by modifiedAt text order, or null when the table is empty.
     */
    @Query("SELECT * FROM datos_login ORDER BY modifiedAt DESC LIMIT 1")
    fun get(): DatosLogin?

    @Query("SELECT accion FROM datos_login ORDER BY datetime(modifiedAt) DESC LIMIT 1")
    fun getUltimaAccion(): String?

    @Query("SELECT CASE WHEN EXISTS (SELECT * FROM datos_login) THEN (SELECT accion FROM datos_login ORDER BY datetime(modifiedAt) DESC LIMIT 1) ELSE :fecha END")
    fun getUltimaAccion(fecha: String): String

    /**
     * Matches by primary key; a DatosLogin whose key is not stored changes nothing.
     */
    @Update
    fun update(datosLogin: DatosLogin)
}
