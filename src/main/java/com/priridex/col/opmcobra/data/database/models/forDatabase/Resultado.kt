/*
 * Room entity for the "resultados" table, where each row pairs a codigo with a descripcion, plus
 * fixed code strings kept as compile-time constants in the companion object.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "resultados",
    indices = [Index(value = ["codigo", "descripcion"])])
/**
 * uid stays null until Room inserts the row and autogenerates a key. The composite index orders by
 * codigo first, then descripcion.
 */
data class Resultado(
    @PrimaryKey(autoGenerate = true) val uid : Long? = null,
    var codigo : String = "",
    var descripcion : String = ""){
    companion object{
        const val ABONO = "RE008"
        const val ACUERDO_PAGO = "RE006"
        const val COMPROMISO = "RE007"
        const val CLIENTE_NO_PUEDE_PAGAR = "RE009"
        const val CLIENTE_CONDICIONA_PAGO = "RE011"
        const val CLIENTE_NO_TIENE_VOLUNTAD_DE_PAGO = "RE010"
        const val CLIENTE_NO_EFECTIVO = "RE012"
        const val PAGO_TOTAL = "RE005"
        const val REPROGRAMACION = "RE013"
        const val ENTREGA_FACTURA = "RE018"
        const val CONTACTO_EFECTIVO = "RE022"
    }
}
