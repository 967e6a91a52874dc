/*
 * Opens MainActivity under Robolectric with a stored login for gestor01 and two local campañas. It
 * runs against a ServidorOpm on BuildConfig.SERVER_URL's port that writes tokens, positions and
 * uploads into carpeta. The tests follow what the activity does unprompted at start: replacing
 * campañas from the server, sending the phone's Firebase token and starting ServicePrincipal. They
 * then cover the local broadcasts that reload the tab lists, the fab's action per tab, and the
 * menu entries. servicio consumes Robolectric's queue of started services, so each call sees only
 * services started since the previous call. esperar turns esperarHasta's result into an assertion
 * for work that finishes off the main thread.
 */
package com.priridex.col.opmcobra.activities

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.baseDeDatosNueva
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.services.AtenderAccionIntentService
import com.priridex.col.opmcobra.services.EnviarGestionesIntentService
import com.priridex.col.opmcobra.services.EnviarImagenesIntentService
import com.priridex.col.opmcobra.services.ServicePrincipal
import com.priridex.col.opmcobra.stub.ServidorOpm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI
import java.nio.file.Files

/** The main screen from its start with a stored login, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = baseDeDatosNueva(app)
    /**
     * JUnit builds a new test instance per test, so each test gets its own temporary directory.
     */
    private val carpeta: File = Files.createTempDirectory("opm").toFile()
    private lateinit var servidor: ServidorOpm

    @Before
    fun sesionYServidor() {
        // The database is emptied again here, so each test sees only the rows inserted below.
        db.clearAllTables()
        // The token "viejo" differs from any phone token, so a replaced token is visible in the
        // row.
        db.datosLoginDao().insert(DatosLogin(username = "gestor01", password = "clave01", codEmpresa = "EMP01",
            vehiculo = "ABC123", empresa = "Cobranzas del Caribe", token = "viejo"))
        // These two local campañas (nics 1001 and 2002) are what the server's six campañas must
        // replace.
        db.campanaDao().insertMultiple(listOf(
            Campana(nic = 1001, nombre = "Ana Pérez", latitud = "10.98", longitud = "-74.78"),
            Campana(nic = 2002, nombre = "Luis Mora", latitud = "11.00", longitud = "-74.80")))
        servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, carpeta)
    }

    @After
    fun detener() = servidor.detener()

    private fun abrir(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Wrapping esperarHasta in assertTrue makes a timed-out wait fail the test instead of passing
     * silently.
     */
    private fun esperar(condicion: () -> Boolean) = assertTrue(esperarHasta(condicion = condicion))

    private fun titulos(main: MainActivity) = main.findViewById<TabLayout>(R.id.tabs)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    private fun pestana(main: MainActivity, posicion: Int) {
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(posicion)!!.select()
        // idle lets the tab-selection listeners run before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns and removes the oldest started service, or null when none was started.
     */
    private fun servicio() = shadowOf(app).nextStartedService

    private fun tokenDelTelefono(): String {
        var token = ""
        // token holds whatever the success listener has set by the time this function returns.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener { token = it }
        return token
    }

    @Test
    fun inicioCuentasServicioTokenYListasRefrescadas() {
        // One stored gestión, so the Gestiones tab must read GESTIONES(1).
        db.gestionDao().insert(Gestion(nic = 1001, titularPago = "Ana Pérez"))
        val main = abrir()
        assertEquals("Inicio", main.title)
        // with no tap, the gestor's campañas from the server replace the stored ones
        esperar { titulos(main)[0] == "CLIENTES(6)" }
        // The nics 1001 and 2002 are gone, and only the server's 7001201 to 7001206 remain.
        assertEquals((7001201..7001206).toList(), db.campanaDao().getTodas()!!.map { it.nic })
        assertEquals("GESTIONES(1)", titulos(main)[1])
        pestana(main, 2)
        assertEquals("MAPA(6)", titulos(main)[2])
        assertEquals(ServicePrincipal::class.java.name, servicio().component!!.className)

        // the server did not know the phone's token: it is sent and stored once the server takes it
        val token = tokenDelTelefono()
        // The row's token changes from "viejo" to the phone's token only after the server has
        // accepted it.
        esperar { db.datosLoginDao().get()!!.token == token }
        assertTrue(File(carpeta, "tokens.json").readText().contains("\"gestor01\":\"$token\""))

        // the refresh broadcasts reload both lists
        db.gestionDao().insert(Gestion(nic = 2002, titularPago = "Luis Mora"))
        db.campanaDao().insertMultiple(listOf(Campana(nic = 3003, nombre = "Eva Ruiz")))
        val difusor = LocalBroadcastManager.getInstance(main)
        difusor.sendBroadcast(Intent("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES"))
        difusor.sendBroadcast(Intent("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_CLIENTES"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CLIENTES(7)", "GESTIONES(2)"), titulos(main).take(2))

        // now the server knows the token: the stored one is left as it is
        db.datosLoginDao().setToken("local")
        abrir()
        Thread.sleep(1500)
        assertEquals("local", db.datosLoginDao().get()!!.token)
    }

    @Test
    fun recreadaEnElMapaSusListasSiguenRefrescandose() {
        val control = Robolectric.buildActivity(MainActivity::class.java).setup()
        esperar { titulos(control.get())[0] == "CLIENTES(6)" }
        pestana(control.get(), 2)
        // a rotation, while the map shows
        control.recreate()
        val main = control.get()
        shadowOf(Looper.getMainLooper()).idle()
        db.gestionDao().insert(Gestion(nic = 2002, titularPago = "Luis Mora"))
        LocalBroadcastManager.getInstance(main)
            .sendBroadcast(Intent("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES"))
        shadowOf(Looper.getMainLooper()).idle()
        // No gestión existed before the insert, so a count of 1 proves that the recreated
        // activity's receiver reloaded the list.
        assertEquals("GESTIONES(1)", titulos(main)[1])
    }

    @Test
    fun fabRecargaCampanasOEnviaGestionesYPosiciones() {
        val main = abrir()
        // Discards ServicePrincipal's start, so later servicio() calls see only what the fab
        // starts.
        servicio()
        val fab = main.findViewById<FloatingActionButton>(R.id.fab)
        esperar { titulos(main)[0] == "CLIENTES(6)" }

        // tab 0: the gestor's campañas are asked for again and replace the stored ones
        db.campanaDao().insertMultiple(listOf(Campana(nic = 3003, nombre = "Eva Ruiz")))
        fab.performClick()
        esperar { db.campanaDao().getTodas()!!.map { it.nic } == (7001201..7001206).toList() }

        // tab 1: nothing pending gives a toast; pending gestiones start the upload and the positions go out
        pestana(main, 1)
        // On the Gestiones tab the fab shows the send icon.
        assertEquals(R.drawable.ic_send, shadowOf(fab.drawable).createdFromResId)
        fab.performClick()
        assertEquals("No hay gestiones por enviar", ShadowToast.getTextOfLatestToast())
        assertNull(servicio())
        // enviado "0" is what makes this gestión pending, and that pending state is what the fab's
        // upload needs.
        db.gestionDao().insert(Gestion(nic = 7001201, titularPago = "Carlos Ruiz", enviado = "0"))
        db.posicionDao().insertar(Posicion(latitud = "10.98", longitud = "-74.78", gestor = "gestor01"))
        fab.performClick()
        val envio = servicio()
        assertEquals(EnviarGestionesIntentService::class.java.name, envio.component!!.className)
        assertEquals("com.ejemplo.contador.manipularimagen.services.extra.ENVIAR_GESTIONES", envio.action)
        // The positions table empties once the server has taken the rows. The server's
        // posiciones.json must then hold the longitude.
        esperar { db.posicionDao().contar() == 0 }
        assertTrue(File(carpeta, "posiciones.json").readText().contains("-74.78"))

        // tab 2 (map) has no button
        pestana(main, 2)
        // isOrWillBeHidden is also true while the hide animation is still running.
        assertTrue(fab.isOrWillBeHidden)
    }

    @Test
    fun menuInformacionEnviosYCierreDeSesion() {
        val main = abrir()
        // Drops the ServicePrincipal start so the menu's services are the next ones seen.
        servicio()
        val menu = shadowOf(main)
        // the opening's writes (campañas, token) are done before the database is sent
        esperar { titulos(main)[0] == "CLIENTES(6)" && db.datosLoginDao().get()!!.token != "viejo" }

        menu.clickMenuItem(R.id.menu_info)
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Versión: 1.0", info.findViewById<TextView>(android.R.id.message)!!.text.toString())
        info.dismiss()

        menu.clickMenuItem(R.id.menu_send_db)
        val base = servicio()
        assertEquals(AtenderAccionIntentService::class.java.name, base.component!!.className)
        assertEquals("EnviarBaseDatos", base.action)
        // the service uploads the app's own database file as OPM_<usuario>_<fecha>.db
        Robolectric.buildIntentService(AtenderAccionIntentService::class.java, base).handleIntent()
        val archivo = app.getDatabasePath("opm-database.db")
        // The pattern matches only names of the form OPM_gestor01_yyyy-MM-dd_HH-mm-ss.db.
        fun subidas() = carpeta.listFiles { f -> f.name.matches(Regex("OPM_gestor01_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.db")) }!!
        // Exactly one upload is expected, byte for byte equal to the app's database file.
        esperar { subidas().singleOrNull()?.readBytes()?.contentEquals(archivo.readBytes()) == true }

        menu.clickMenuItem(R.id.menu_send_images)
        assertEquals("No tiene imagenes por enviar", ShadowToast.getTextOfLatestToast())
        assertNull(servicio())
        // A single NO_ENVIADA image is enough for the menu to start the image upload service.
        db.imagenDao().insertar(Imagen(ruta = "/fotos/1001.jpg", estado = Imagen.NO_ENVIADA))
        menu.clickMenuItem(R.id.menu_send_images)
        val imagenes = servicio()
        assertEquals(EnviarImagenesIntentService::class.java.name, imagenes.component!!.className)
        assertEquals("com.example.contador.manipularimagen.services.extra.ENVIAR_IMAGENES", imagenes.action)

        // logout: recorded, the background service stopped, the login screen opened
        menu.clickMenuItem(R.id.menu_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Logging out clears the session state, yet the row keeps its username.
        assertFalse(DatosLoginRepository(app).estaLoggeado())
        assertEquals("gestor01", db.datosLoginDao().get()!!.username)
        assertEquals(ServicePrincipal::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(LoginActivity::class.java.name, menu.nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
