/*
 * Stores two gestiones, opens MainActivity on tab 1 and checks the list of gestiones made on the
 * phone. It covers the list order, the count in the tab title and the client name on a row, then
 * searching by part of a nic and by name, then a tap that opens GestionDetallesActivity. Last, it
 * checks that the refresh item reloads from the database.
 */
package com.priridex.col.opmcobra.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.activities.GestionDetallesActivity
import com.priridex.col.opmcobra.adapters.AdaptadorGestiones
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.fragments.Pestanas.buscar
import com.priridex.col.opmcobra.fragments.Pestanas.esperar
import com.priridex.col.opmcobra.fragments.Pestanas.menu
import com.priridex.col.opmcobra.fragments.Pestanas.titulo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visits tab (GestionesRealizadasFragment) over the gestiones stored on the phone. */
@RunWith(RobolectricTestRunner::class)
class GestionesRealizadasFragmentTest {
    private val db = AppDatabaseInstance.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun listaBuscaActualizaYAbreLosDetalles() {
        // The shared singleton may hold rows from other test classes, so it is emptied first.
        db.clearAllTables()
        db.gestionDao().insert(Gestion(nic = 3120, titularPago = "Ana Pérez", recaudado = "52000", fechaPago = "2024-05-02"))
        db.gestionDao().insert(Gestion(nic = 4500, titularPago = "Luis Mora", observaciones = "Volver el lunes"))
        val main = Pestanas.abrir(1)
        val lista = main.findViewById<RecyclerView>(R.id.recyclerview_gestiones_realizadas)
        fun nics() = (lista.adapter as AdaptadorGestiones).gestiones.map { it.nic }
        // The list keeps insertion order.
        assertEquals(listOf(3120, 4500), nics())
        assertEquals("GESTIONES(2)", main.titulo(1))
        val fila = lista.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ana Pérez", fila.findViewById<TextView>(R.id.txt_item_cliente_gestion).text.toString())

        // typed before any "Buscar por...", the text is looked for in the nic
        main.buscar(R.id.item_buscar_gestion, null, "45")
        assertEquals(listOf(4500), nics())
        // "Buscar por...": Nic (a part of it) or Nombre del Cliente (any case)
        main.buscar(R.id.item_buscar_gestion, 0, "12")
        assertEquals(listOf(3120), nics())
        assertEquals("GESTIONES(1)", main.titulo(1))
        // Uppercase text still finds the lowercase name, so case is ignored.
        main.buscar(R.id.item_buscar_gestion, 1, "MORA")
        assertEquals(listOf(4500), nics())

        // a tap opens the details of the row's nic
        lista.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GestionDetallesActivity::class.java.name, intent.component!!.className)
        assertEquals(4500, intent.getIntExtra("nic", 0))

        // the refresh item reloads from the database
        db.gestionDao().insert(Gestion(nic = 5600, titularPago = "Eva Ruiz"))
        main.menu().performIdentifierAction(R.id.item_actualizar_gestiones, 0)
        esperar()
        // The refresh shows every stored gestión although "MORA" was the last search, so it also
        // drops the filter.
        assertEquals(listOf(3120, 4500, 5600), nics())
        assertEquals("GESTIONES(3)", main.titulo(1))
    }
}
