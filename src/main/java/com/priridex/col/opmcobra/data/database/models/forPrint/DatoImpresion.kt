/*
 * Bundles one instance each of ten database models into a single mutable holder. A caller either
 * supplies all ten at once or builds a placeholder-filled holder with no arguments and then
 * replaces properties individually.
 */
package com.priridex.col.opmcobra.data.database.models.forPrint

import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda

/**
 * As a data class, equals, hashCode, toString and copy cover all ten properties. Each is a
 * non-null var, so a property can be swapped but never left empty.
 */
data class DatoImpresion(
    var gestion: Gestion,
    var clientes: Campana,
    var vivienda: Vivienda,
    var resultado: Resultado,
    var anomalia: Anomalia,
    var comerGestionResultado: ComerGestionResultado,
    var entidadRecaudadora: EntidadRecaudadora,
    var resultadoAndAnomalia: ResultadoAndAnomalia,
    var tipoGestion:TipoGestion,
    var tipoGestionAndResultado:TipoGestionAndResultado
){
    /**
     * Fills every property with that model's own no-argument instance, so the holder can exist
     * before real records are available.
     */
    constructor() : this(Gestion(),Campana(), Vivienda(), Resultado(), Anomalia(), ComerGestionResultado(), EntidadRecaudadora(), ResultadoAndAnomalia(), TipoGestion(), TipoGestionAndResultado())
}
