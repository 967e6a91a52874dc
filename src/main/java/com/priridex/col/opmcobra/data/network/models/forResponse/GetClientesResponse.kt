/*
 * Holds one server reply that Gson parses: an error flag and a message, then nine lists of
 * database entity types, among them campaigns under the key clientes, management types, results,
 * anomalies, the join rows that pair them, housing and collecting entities. Several JSON keys
 * differ from the property names, so the SerializedName values must match the server.
 */
package com.priridex.col.opmcobra.data.network.models.forResponse

import com.google.gson.annotations.SerializedName
import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda

/**
 * The message is read from the key message, not mensaje as in the login reply. Every parameter has
 * a default, so Kotlin generates a no-argument constructor, and keys absent from the JSON keep
 * false or empty lists.
 */
data class GetClientesResponse (
    @SerializedName(value = "error")
    var error: Boolean = false,
    @SerializedName(value = "message")
    var mensaje: String = "",
    @SerializedName(value = "clientes")
    var clientes: List<Campana> = arrayListOf(),
    @SerializedName(value = "comer_gestiones_resultados")
    var comerGestiones: List<ComerGestionResultado> = arrayListOf(),
    @SerializedName(value = "tipo_gestiones")
    var tipoGestiones: List<TipoGestion> = arrayListOf(),
    @SerializedName(value = "resultados")
    var resultados: List<Resultado> = arrayListOf(),
    @SerializedName(value = "tipo_gestion_resultado")
    var tipoGestionResultado: List<TipoGestionAndResultado> = arrayListOf(),
    @SerializedName(value = "anomalias")
    var anomalias: List<Anomalia> = arrayListOf(),
    @SerializedName(value = "resultado_anomalia")
    var resultadoAnomalia: List<ResultadoAndAnomalia> = arrayListOf(),
    @SerializedName(value = "viviendas")
    var viviendas: List<Vivienda> = arrayListOf(),
    @SerializedName(value = "entidades_recaudadoras")
    var entidadesRecaudadoras: List<EntidadRecaudadora> = arrayListOf()
)
