/*
 * Holds an entity with an optional uid, an integer id and a description.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

data class EntidadRecaudadora (
    val uid: Long? = null,
    var id: Int = 0,
    var descripcion: String = ""
)
