/*
 * Before each test three campañas are stored, two with coordinates, MainActivity is opened on tab
 * 2 and the GoogleMap is taken from the MapFragment's getMapAsync callback. The first test checks
 * that only clients with coordinates get a marker, which is tagged with its nic. It also checks
 * the first camera position, the nic search, and the client panel that marker taps fill and that
 * opens FormularioActivity. The second test toggles my-location from the menu and checks the
 * permission request, the GPS dialog and the toasts on each step.
 */
package com.priridex.col.opmcobra.fragments

import android.Manifest
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.activities.FormularioActivity
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.activities.MainActivity
import com.priridex.col.opmcobra.fragments.Pestanas.buscar
import com.priridex.col.opmcobra.fragments.Pestanas.esperar
import com.priridex.col.opmcobra.fragments.Pestanas.menu
import com.priridex.col.opmcobra.fragments.Pestanas.titulo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The map tab (MapaFragment) with the clients that have coordinates. */
@RunWith(RobolectricTestRunner::class)
class MapaFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = AppDatabaseInstance.getInstance(app)
    private lateinit var main: MainActivity
    /**
     * Set inside the getMapAsync callback, so esperar must run before any test reads it.
     */
    private lateinit var mapa: GoogleMap

    @Before
    fun mapaConCampanas() {
        db.clearAllTables()
        db.campanaDao().insertMultiple(listOf(
            Campana(nic = 1001, nombre = "Ana Pérez", latitud = "10.9878", longitud = "-74.7889", deudaEnergia = 52000.0),
            Campana(nic = 2002, nombre = "Luis Mora"),
            Campana(nic = 3003, nombre = "Eva Ruiz", latitud = "11.0064", longitud = "-74.8051", numeroMedidor = "X90",
                importeAcordado = 7000.0, gestionado = "1")))
        main = Pestanas.abrir(2)
        (main.fragmentManager.findFragmentById(R.id.mapa_fragment) as MapFragment).getMapAsync { mapa = it }
        esperar()
    }

    /** The stand-in map lists one line per marker; a tap on the line is a tap on the marker. */
    private fun lineas() = ((main.fragmentManager.findFragmentById(R.id.mapa_fragment).view as ViewGroup)
        .getChildAt(0) as ViewGroup).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /**
     * Rounds to four decimals so values that went through float math still compare equal, for
     * example 10.98780000001 becomes 10.9878.
     */
    private fun punto(l: LatLng) = listOf(l.latitude, l.longitude).map { Math.round(it * 1e4) / 1e4 }

    private fun texto(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun marcadoresPanelYBusquedaPorNic() {
        val marcadores = lineas().map { it.tag as Marker }
        // Nic 2002 has no coordinates, so only 1001 and 3003 get markers.
        assertEquals(listOf(1001, 3003), marcadores.map { it.tag })
        assertEquals(listOf(listOf(10.9878, -74.7889), listOf(11.0064, -74.8051)), marcadores.map { punto(it.position) })
        // The title counts all three campañas, not the two markers.
        assertEquals("MAPA(3)", main.titulo(2))
        assertEquals(punto(marcadores[0].position), punto(mapa.cameraPosition.target))
        assertEquals(15f, mapa.cameraPosition.zoom)

        // the search takes an exact nic and moves the camera to its marker
        main.buscar(R.id.item_buscar_marker, null, "300")
        assertEquals(punto(marcadores[0].position), punto(mapa.cameraPosition.target))
        main.buscar(R.id.item_buscar_marker, null, "3003")
        assertEquals(punto(marcadores[1].position), punto(mapa.cameraPosition.target))
        // Only the searched marker shows its info window.
        assertEquals(listOf(false, true), marcadores.map { it.isInfoWindowShown })

        // the empty panel opens nothing; a marker tap fills it, with a green line when handled
        val panel = main.findViewById<View>(R.id.layout_descripcion_cliente_mapa)
        // Before any marker tap the panel holds no client, so the tap starts no activity.
        panel.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        lineas()[1].performClick()
        // The importe 7000.0 is shown without decimals.
        assertEquals(listOf("3003", "Eva Ruiz", "7000"), listOf(texto(R.id.txt_mapa_nic), texto(R.id.txt_mapa_cliente), texto(R.id.txt_mapa_importe)))
        assertTrue(texto(R.id.txt_mapa_medidor).endsWith("X90"))
        val linea = main.findViewById<View>(R.id.linea_vertical_mapa)
        // Nic 3003 is gestionado, so its bar is green.
        assertEquals(ContextCompat.getColor(app, R.color.verde), (linea.background as ColorDrawable).color)
        lineas()[0].performClick()
        assertEquals(listOf("1001", "52000"), listOf(texto(R.id.txt_mapa_nic), texto(R.id.txt_mapa_deuda)))
        // Nic 1001 is not gestionado, so the bar turns colorAccent.
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), (linea.background as ColorDrawable).color)

        // a tap on the panel opens the form for that nic
        panel.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FormularioActivity::class.java.name, intent.component!!.className)
        assertEquals(1001, intent.getIntExtra("nic", 0))
    }

    @Test
    fun miPosicionPidePermisosYGpsAntesDeActivarse() {
        val menu = main.menu()
        // Without location permission the item only asks for it and leaves my-location off.
        menu.performIdentifierAction(R.id.item_mi_posicion, 0)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(mapa.isMyLocationEnabled)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val ubicacion = shadowOf(app.getSystemService(LocationManager::class.java))
        // With permission granted but GPS off, the item shows a dialog instead of turning
        // my-location on.
        ubicacion.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        menu.performIdentifierAction(R.id.item_mi_posicion, 0)
        esperar()
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Debe activar el GPS", dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(mapa.isMyLocationEnabled)

        ubicacion.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        menu.performIdentifierAction(R.id.item_mi_posicion, 0)
        assertTrue(mapa.isMyLocationEnabled)
        assertEquals("Posición activada", ShadowToast.getTextOfLatestToast())
        // A second tap with everything in place turns my-location off again.
        menu.performIdentifierAction(R.id.item_mi_posicion, 0)
        assertFalse(mapa.isMyLocationEnabled)
        assertEquals("Posición desactivada", ShadowToast.getTextOfLatestToast())
    }
}
