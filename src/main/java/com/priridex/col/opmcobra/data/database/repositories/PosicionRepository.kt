/*
 * Stores Posicion rows and joins the DAO's concatenated position strings into one text. It can
 * also list all rows and clear the table.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion

class PosicionRepository(context: Context) {

    private val appDatabaseInstance = AppDatabaseInstance.getInstance(context)


    fun insert (posicion: Posicion) : Long{

        return appDatabaseInstance.posicionDao().insertar(posicion)

    }

    /**
     * Each item is expected to end with a separator. For example, items "A#" and "B#" become
     * "A#B#" and then "A#B", while no rows give an empty string.
     */
    fun concatenarPosiciones (): String {

        val posiciones = appDatabaseInstance.posicionDao().getPosicionConcatenada()

        var texto = StringBuilder()

        for (item in posiciones) {
            texto.append(item)
        }

        var resultado = texto.toString()

        // Quita el separador final
        if (resultado.isNotEmpty()) {
            resultado = resultado.substring(0, resultado.length - 1)
        }

        return resultado

    }

    fun resetTable() {
        appDatabaseInstance.posicionDao().resetTable()
    }

    fun getAll() : List<Posicion>{

        return appDatabaseInstance.posicionDao().getAll()

    }

}
