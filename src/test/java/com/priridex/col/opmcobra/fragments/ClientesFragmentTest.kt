/*
 * Before each test the campaña table is filled with three clients, only nic 1001 marked as
 * gestionado. MainActivity is opened on tab 0 through the Pestanas helpers. The first test checks
 * the order of the list, the count in the tab title, the colour bar on each row, searching by each
 * "Buscar por..." criterion and the tap that opens FormularioActivity for a row's nic. The second
 * test runs ServidorOpm on the port of BuildConfig.SERVER_URL and checks that the campañas and
 * contacts the server sends replace the stored ones.
 */
package com.priridex.col.opmcobra.fragments

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.activities.FormularioActivity
import com.priridex.col.opmcobra.adapters.AdaptadorClientes
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.activities.MainActivity
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.fragments.Pestanas.buscar
import com.priridex.col.opmcobra.fragments.Pestanas.esperar
import com.priridex.col.opmcobra.fragments.Pestanas.pestana
import com.priridex.col.opmcobra.fragments.Pestanas.titulo
import com.priridex.col.opmcobra.stub.ServidorOpm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Files

/** The clients tab (ClientesFragment) over the stored campañas. */
@RunWith(RobolectricTestRunner::class)
class ClientesFragmentTest {
    private val db = AppDatabaseInstance.getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun campanas() {
        // The database is a singleton shared with other test classes, so it is emptied before
        // inserting.
        db.clearAllTables()
        db.campanaDao().insertMultiple(listOf(
            Campana(nic = 1001, nombre = "Ana Pérez", municipio = "Soledad", barrio = "Centro", marcaMedidor = "ELSTER",
                numeroMedidor = "M77", deudaEnergia = 52000.0, importeAcordado = 30000.0, gestionado = "1"),
            Campana(nic = 2002, nombre = "Luis Mora", municipio = "Malambo", barrio = "Caribe", marcaMedidor = "ITRON",
                numeroMedidor = "X12", deudaEnergia = 91000.0, importeAcordado = 45000.0),
            Campana(nic = 3010, nombre = "Eva Ruiz", municipio = "Galapa", barrio = "Norte", marcaMedidor = "ITRON",
                numeroMedidor = "X90", deudaEnergia = 15000.0, importeAcordado = 7000.0)))
    }

    private fun lista(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recyclerview_clientes)

    /**
     * Reads the adapter's current clientes, which is the filtered list after a search.
     */
    private fun nics(main: MainActivity) =
        (lista(main).adapter as AdaptadorClientes).clientes.map { it.nic }

    @Test
    fun listaMarcaGestionadosBuscaPorCriterioYAbreElFormulario() {
        val main = Pestanas.abrir(0)
        assertEquals(listOf(1001, 2002, 3010), nics(main))
        assertEquals("CLIENTES(3)", main.titulo(0))
        // The colour of the vertical bar in a row; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        fun linea(posicion: Int) = (lista(main).findViewHolderForAdapterPosition(posicion)!!.itemView
            .findViewById<View>(R.id.linea_vertical).background as ColorDrawable).color
        // gestionado "1" gives the green bar, and any other row gets colorAccent.
        assertEquals(ContextCompat.getColor(main, R.color.verde), linea(0))
        assertEquals(ContextCompat.getColor(main, R.color.colorAccent), linea(1))

        // typed before any "Buscar por...", the text is looked for in the nic
        main.buscar(R.id.item_buscar_cliente, null, "30")
        assertEquals(listOf(3010), nics(main))
        // "Buscar por..." options: Nic, Nombre del Cliente, Medidor, Dirección, Deuda, Importe
        val busquedas = listOf(
            Triple(0, "20", listOf(2002)), Triple(1, "RUIZ", listOf(3010)), Triple(2, "itron", listOf(2002, 3010)),
            Triple(3, "soledad", listOf(1001)), Triple(4, "91", listOf(2002)), Triple(5, "7000", listOf(3010)))
        for ((criterio, texto, esperados) in busquedas) {
            main.buscar(R.id.item_buscar_cliente, criterio, texto)
            assertEquals("criterio $criterio", esperados, nics(main))
            // The count in the tab title follows the filtered list, not the stored rows.
            assertEquals("CLIENTES(${esperados.size})", main.titulo(0))
        }
        // A blank search brings back the full list.
        main.buscar(R.id.item_buscar_cliente, null, " ")
        assertEquals(listOf(1001, 2002, 3010), nics(main))

        // a tap opens the form for the row's nic, also inside a search's result
        main.buscar(R.id.item_buscar_cliente, 1, "mora")
        lista(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FormularioActivity::class.java.name, intent.component!!.className)
        assertEquals(2002, intent.getIntExtra("nic", 0))
    }

    @Test
    fun loadCampanasReemplazaCampanasYContactosConLosDelServidor() {
        // A contact stored beforehand that the server's load must remove.
        db.comerGestionResultadoDao().insert(ComerGestionResultado(nic = "1001", nombre = "Ana"))
        // The server listens on the port the app's base URL points to, so the fragment's requests
        // reach it.
        val servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, Files.createTempDirectory("opm").toFile())
        try {
            // Main asks for the stored gestor's campañas as it opens
            val main = Pestanas.abrir(0)
            val fragmento = main.pestana<ClientesFragment>()
            // With null no new request is made; this only waits for the load MainActivity starts
            // as it opens.
            cargar(fragmento, null)
            assertEquals((7001201..7001206).toList(), nics(main))
            // The load replaces the stored contacts entirely, so the one inserted above is gone.
            assertNull(db.comerGestionResultadoDao().getByNic("1001"))
            assertEquals("Carlos Ruiz", db.comerGestionResultadoDao().getByNic("7001201")!!.nombre)
            assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.layout_cargando_clientes).visibility)

            // a gestor the server has no campañas for leaves the stored ones
            cargar(fragmento, "nadie")
            assertEquals((7001201..7001206).toList(), nics(main))
            assertEquals("Carlos Ruiz", db.comerGestionResultadoDao().getByNic("7001201")!!.nombre)
        } finally {
            // The server is stopped even when an assertion fails, which frees the port for later
            // tests.
            servidor.detener()
        }
    }

    /** Calls loadCampanas (unless gestor is null) and lets the main thread run until the server's answer is handled. */
    private fun cargar(fragmento: ClientesFragment, gestor: String?) {
        if (gestor != null) fragmento.loadCampanas(gestor)
        val carga = fragmento.requireView().findViewById<View>(R.id.layout_cargando_clientes)
        // Waits until the loading layout is no longer visible, and esperar then runs the
        // main-thread work that fills the list.
        esperarHasta { carga.visibility != View.VISIBLE }
        esperar()
    }
}
