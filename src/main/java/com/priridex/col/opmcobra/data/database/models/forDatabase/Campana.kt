/*
 * Holds one customer account record with location, address, meter and debt fields, and derives
 * display values from it. Gson maps the snake_case and uppercase JSON keys onto the Kotlin names
 * through @SerializedName, while unannotated fields keep their own names. Every field has a
 * default (uid null, numbers zero, strings empty), so an instance can be built with no arguments.
 * The methods turn the text coordinates into a map marker, add two of the debt fields, and join
 * the location and address parts into display strings.
 */
package com.priridex.col.opmcobra.data.database.models.forDatabase

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.annotations.SerializedName

import timber.log.Timber

data class Campana(
    val uid: Long? = null,

    var nic: Int = 0,
    var nis: Int = 0,
    var departamento: String = "",
    var municipio: String = "",
    var localidad: String = "",
    var barrio: String = "",

    @SerializedName("tipo_via")
    var tipoVia: String = "",

    @SerializedName("nom_calle")
    var nombreCalle: String = "",
    var duplicador: String = "",

    @SerializedName("num_puerta")
    var numPuerta: String = "",
    var cgv: String = "",

    @SerializedName("ref_dir")
    var direccionReferencia: String = "",

    var nombre: String = "",
    var cedula: String = "",
    var telefono: String = "",

    @SerializedName("desc_tar")
    var descripcionTarifa: String = "",

    @SerializedName("est_sum")
    var estadoSuministro: String = "",

    @SerializedName("l_ruta")
    var ruta: String = "",

    @SerializedName("l_num_itin")
    var numeroItinerario: String = "",
    var l_aol_fin: String = "",

    @SerializedName("num_medidor")
    var numeroMedidor: String = "",

    @SerializedName("tipo_medidor")
    var tipoMedidor: String = "",

    @SerializedName("marca_medidor")
    var marcaMedidor: String = "",

    @SerializedName("deuda_energia")
    var deudaEnergia: Double = 0.0,

    @SerializedName("deuda_terceros")
    var deudaTerceros: Double = 0.0,

    @SerializedName("deuda_Irreg")
    var deudaIrregularidad: String = "",

    @SerializedName("imp_acordado")
    var importeAcordado: Double = 0.0,

    @SerializedName("fact_vencidas")
    var facturasVencidas: Int = 0,

    @SerializedName("fact_acordadas")
    var facturasAcordadas: Int = 0,

    @SerializedName("DEUDA_TOTAL")
    var deudaTotal: Double = 0.0,

    @SerializedName("GESTOR")
    var gestor: String = "",

    @SerializedName("CODLINEA")
    var codLinea: String = "",

    @SerializedName("VISITADO")
    var visitado: Int = 0,

    @SerializedName("PRESCRITAS")
    var prescritas: Double = 0.0,

    @SerializedName("CONCORDATO")
    var concordato: Double = 0.0,

    @SerializedName("MES18")
    var mes18: Double = 0.0,

    @SerializedName("GESTIONADO")
    var gestionado: String = "",

    @SerializedName("LATITUD")
    var latitud: String = "",


    @SerializedName("LONGITUD")
    var longitud: String = "",

    ) {

    fun getMarkerOptions(): MarkerOptions? {
        try {
            val coordenadas = LatLng(latitud.toDouble(), longitud.toDouble())
            val marker = MarkerOptions()
            marker.position(coordenadas)
            marker.title(nombre)
            return marker
        } catch (e: Exception) {
            Timber.e("error al crear marcker options ${e.javaClass}")
            return null
        }

    }


    // Sums only energy and third-party debt, such as 1200.0 + 300.0 = 1500.0. It does not read the
    // deudaTotal field or deudaIrregularidad.
    fun calcularDeudaTotal(): Double {
        return deudaEnergia + deudaTerceros
    }

    // Separators stay even when parts are empty: three empty fields give " -  - ".
    fun getMunicipioMostrar(): String {
        return "$departamento - $municipio - $localidad"
    }

    // Fixed "#" and "-" separators and spaces stay in place, so empty fields leave gaps in the
    // result.
    fun getDireccion(): String {
        return "$tipoVia $nombreCalle # $duplicador - $numPuerta $barrio"
    }
}
