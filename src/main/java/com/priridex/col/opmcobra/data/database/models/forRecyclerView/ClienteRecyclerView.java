/*
 * Turns Campana records into compact display rows holding a NIC, two whole-number amounts, a name,
 * and composed address and meter text. campanasToClientesRecyclerView maps a list one element at a
 * time through campanaToClienteRecyclerView, and the other members are plain accessors.
 */
package com.priridex.col.opmcobra.data.database.models.forRecyclerView;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana;

import java.util.ArrayList;
import java.util.List;

public class ClienteRecyclerView {

    private int nic;

    private int deudaEnergia;

    private int importe;

    private String cliente;

    private String direccion;

    private String medidor;

    private String gestionado;

    /**
     * The getionado parameter is stored in the gestionado field.
     */
    public ClienteRecyclerView(int nic, int deudaEnergia, int importe, String cliente, String direccion, String medidor, String getionado) {
        this.nic = nic;
        this.deudaEnergia = deudaEnergia;
        this.importe = importe;
        this.cliente = cliente;
        this.direccion = direccion;
        this.medidor = medidor;
        this.gestionado = getionado;
    }

    /**
     * Builds a new list in input order, with one row per Campana. An empty list gives an empty
     * result, and a null list throws NullPointerException in the for-each.
     */
    public static ArrayList<ClienteRecyclerView> campanasToClientesRecyclerView(List<Campana> campanas) {
        ArrayList<ClienteRecyclerView> clientes = new ArrayList<>();
        for (Campana campana : campanas) {
            clientes.add(campanaToClienteRecyclerView(campana));
        }
        return clientes;
    }

    public static ClienteRecyclerView campanaToClienteRecyclerView(Campana campana) {

        // String concatenation prints null parts as "null". With parts A, B, C, D, E, F in getter
        // order the result is "A - B C D # E F".
        String direccion = campana.getMunicipio() + " - " + campana.getBarrio() + " " + campana.getTipoVia() + " " + campana.getNombreCalle() + " # " + campana.getDuplicador() + " " + campana.getNumPuerta();

        // Meter text is brand, then " - ", then number; DatoSuministro builds its Medidor value
        // the same way.
        String medidor = campana.getMarcaMedidor() + " - " + campana.getNumeroMedidor();

        // The (int) casts narrow the two amounts. If those getters return floating-point values,
        // the cast truncates toward zero, so 1234.9 becomes 1234.
        return new ClienteRecyclerView(campana.getNic(), (int) campana.getDeudaEnergia(), (int) campana.getImporteAcordado(), campana.getNombre(), direccion, medidor, campana.getGestionado());
    }

    public String getGestionado() {
        return gestionado;
    }

    public void setGestionado(String gestionado) {
        this.gestionado = gestionado;
    }

    public int getNic() {
        return nic;
    }

    public void setNic(int nic) {
        this.nic = nic;
    }

    public int getDeudaEnergia() {
        return deudaEnergia;
    }

    public void setDeudaEnergia(int deudaEnergia) {
        this.deudaEnergia = deudaEnergia;
    }

    public int getImporte() {
        return importe;
    }

    public void setImporte(int importe) {
        this.importe = importe;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMedidor() {
        return medidor;
    }

    public void setMedidor(String medidor) {
        this.medidor = medidor;
    }
}
