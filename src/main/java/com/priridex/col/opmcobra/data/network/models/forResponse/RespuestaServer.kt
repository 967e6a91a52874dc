/*
 * Holds one Gson-parsed server reply that can carry a message, a date, a company, a token, a
 * numeric status and several lists of records. The SerializedName annotations map the JSON's
 * snake_case keys, such as tipo_gestion_resultado, onto camelCase properties. Each list is parsed
 * straight into one of the record types imported from the database models package.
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
 * Every property is nullable and defaults to null, so Kotlin gives the class a no-argument
 * constructor and any key missing from the JSON stays null. Callers must null-check each field,
 * including success, which is an Int rather than a Boolean.
 */
data class RespuestaServer (
    @SerializedName("mensaje")
    var mensaje: String? = null,
    @SerializedName("clientes")
    var clientes: List<Campana>? = null,
    @SerializedName("fecha")
    var fecha: String? = null,
    @SerializedName("empresa")
    var empresa: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("success")
    var success: Int? = null,
    @SerializedName("tipo_gestiones")
    var tipoGestiones: List<TipoGestion>? = null,
    @SerializedName("tipo_gestion_resultado")
    var tipoGestionAndResultado: List<TipoGestionAndResultado>? = null,
    @SerializedName("resultados")
    var resultados: List<Resultado>? = null,
    @SerializedName("viviendas")
    var viviendas: List<Vivienda>? = null,
    @SerializedName("entidades_recaudadoras")
    var entidadRecaudadoras: List<EntidadRecaudadora>? = null,
    @SerializedName("anomalias")
    var anomalias: List<Anomalia>? = null,
    @SerializedName("resultado_anomalia")
    var resultadoAndAnomalia: List<ResultadoAndAnomalia>? = null,
    @SerializedName("comer_gestiones_resultados")
    var comerGestionResultados: List<ComerGestionResultado>? = null
)
