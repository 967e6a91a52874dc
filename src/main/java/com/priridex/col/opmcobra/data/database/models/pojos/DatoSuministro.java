/*
 * Pairs a label with its text value for showing one supply's details.
 * armarMapaDatosSuministroDesdeCampana reads a Campana and returns fourteen such pairs in a fixed
 * order, with numeric fields turned into text.
 */
package com.priridex.col.opmcobra.data.database.models.pojos;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana;

import java.util.ArrayList;

public class DatoSuministro {

    private String titulo;

    private String contenido;

    public DatoSuministro(String titulo, String contenido) {
        this.titulo = titulo;
        this.contenido = contenido;
    }

    /**
     * Returns an ArrayList, not a map, so the order of the adds below is the display order and a
     * repeated label would be kept twice. A null campanaConsulta throws NullPointerException on
     * the first getter.
     */
    public static ArrayList<DatoSuministro> armarMapaDatosSuministroDesdeCampana(Campana campanaConsulta) {

        ArrayList<DatoSuministro> mapaDatosSuministro = new ArrayList<>();

        // String getters are passed through unchanged, so a null from the Campana stays null in
        // contenido.
        mapaDatosSuministro.add(new DatoSuministro("Municipio", campanaConsulta.getMunicipioMostrar()));
        mapaDatosSuministro.add(new DatoSuministro("Dirección", campanaConsulta.getDireccion()));
        mapaDatosSuministro.add(new DatoSuministro("Dirección Ref", campanaConsulta.getDireccionReferencia()));
        mapaDatosSuministro.add(new DatoSuministro("Tarifa", campanaConsulta.getDescripcionTarifa()));
        mapaDatosSuministro.add(new DatoSuministro("Estado", campanaConsulta.getEstadoSuministro()));
        // String.valueOf gives Java's default text form with no thousands separators; a double
        // 1500 would show as "1500.0".
        mapaDatosSuministro.add(new DatoSuministro("Deuda Total", String.valueOf(campanaConsulta.getDeudaTotal())));
        mapaDatosSuministro.add(new DatoSuministro("Deuda Irregularidad", String.valueOf(campanaConsulta.getDeudaIrregularidad())));
        mapaDatosSuministro.add(new DatoSuministro("Importe Acordado", String.valueOf(campanaConsulta.getImporteAcordado())));
        mapaDatosSuministro.add(new DatoSuministro("Prescritas", String.valueOf(campanaConsulta.getPrescritas())));
        mapaDatosSuministro.add(new DatoSuministro("Para Concordato", String.valueOf(campanaConsulta.getConcordato())));
        mapaDatosSuministro.add(new DatoSuministro("18 Meses", String.valueOf(campanaConsulta.getMes18())));
        mapaDatosSuministro.add(new DatoSuministro("Facturas Vencidas", String.valueOf(campanaConsulta.getFacturasVencidas())));
        mapaDatosSuministro.add(new DatoSuministro("Facturas Acordadas", String.valueOf(campanaConsulta.getFacturasAcordadas())));
        // Uses the same brand " - " number form as ClienteRecyclerView, and null parts appear as
        // "null".
        String medidor = campanaConsulta.getMarcaMedidor() + " - " + campanaConsulta.getNumeroMedidor();
        mapaDatosSuministro.add(new DatoSuministro("Medidor", medidor));

        return mapaDatosSuministro;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }
}
