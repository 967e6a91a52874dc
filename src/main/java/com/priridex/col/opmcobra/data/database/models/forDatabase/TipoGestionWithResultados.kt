/*
 * Room relation result rather than a table: an embedded TipoGestion plus each Resultado whose
 * codigo is linked to its codigo in tipo_gestion_and_resultado.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class TipoGestionWithResultados {
    @Embedded
    var tipoGestion : TipoGestion? = null
    @Relation(
        parentColumn = "codigo",
        entityColumn = "codigo",
        associateBy = Junction(
            value = TipoGestionAndResultado::class,
            parentColumn = "cod_tipo_gestion",
            entityColumn = "cod_resultado"))
    /**
     * Both fields default to null, so an instance built by hand holds no list.
     */
    var resultados : List<Resultado>? = null
}
