/*
 * Describes the sync payload as a Gson-mapped data class, where each JSON key named in
 * @SerializedName fills a list of the matching database model type beside a text message, so one
 * response carries all these lists together.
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
 * Four lists (comerGestionResultado, tipoGestiones, resultados and entidadRecaudadora) have no
 * default, so code building this class must pass them and Kotlin generates no no-arg constructor;
 * Gson then creates it without running the constructor, so the ArrayList defaults do not fill keys
 * missing from the JSON.
 */
data class SyncResponse(
    @SerializedName("message") var message: String = "",
    @SerializedName("clientes") var clientes: List<Campana> = ArrayList(),
    @SerializedName("comer_gestiones_resultados") var comerGestionResultado: List<ComerGestionResultado>,
    @SerializedName("tipo_gestiones") var tipoGestiones: List<TipoGestion>,
    @SerializedName("resultados") var resultados: List<Resultado>,
    @SerializedName("tipo_gestion_resultado") var tipoGestionResultado: List<TipoGestionAndResultado> = ArrayList(),
    @SerializedName("anomalias") var anomalias: List<Anomalia> = ArrayList(),
    @SerializedName("resultado_anomalia") var resultadoAnomalia: List<ResultadoAndAnomalia> = ArrayList(),
    @SerializedName("viviendas") var viviendas: List<Vivienda> = ArrayList(),
    @SerializedName("entidades_recaudadoras") var entidadRecaudadora: List<EntidadRecaudadora>
)
