package com.priridex.col.opmcobra.data.database.models.pojos

/**
 * One catalog row as the spinners show it: the code as id and the description as texto.
 */
data class TextoAndId(var id: String = "", var texto: String = "") {
    override fun toString(): String = texto
}
