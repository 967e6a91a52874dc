/*
 * Drives LoginActivity under Robolectric against a ServidorOpm started on the port of
 * BuildConfig.SERVER_URL, so the activity's own network calls reach it. Every test starts from
 * emptied tables, granted PERMISOS and a fixed ANDROID_ID, which the stored login row later
 * carries as imei. ingresar is the shared path: it waits out the previous message, fills the four
 * fields, taps Ingresar and waits until progressDialog is hidden. dialogo, snackbar and siguiente
 * then read whichever outcome that case produced. The clock tests skip the network and call
 * verifyDateOfDeviceAndServer directly with a built RespuestaServer.
 */
package com.priridex.col.opmcobra.activities

import android.app.Application
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.stub.ServidorOpm
import com.priridex.col.opmcobra.utilities.PermisosUtils.PERMISOS
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * LoginActivity against the company server's stand-in on BuildConfig.SERVER_URL's port: the login
 * row and catalogs stored and Main opened, the checks before sending, each refusal's message and
 * the server's clock check.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * JUnit gives each test a fresh folder, and the server writes there. The first test reads
     * tokens.json from it to learn the token the server issued.
     */
    @get:Rule
    val carpeta = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is the database the activity writes through. setUp empties it so that rows from an
     * earlier test cannot satisfy or break an assertion.
     */
    private val db = AppDatabaseInstance.getInstance(app)
    /**
     * It is nullable so a test can stop the server itself and set this to null, and tearDown then
     * skips a second detener.
     */
    private var servidor: ServidorOpm? = null
    /**
     * Built in setUp only after the server is listening, so nothing the activity does while
     * starting finds the port closed.
     */
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        db.clearAllTables()
        // The spread passes the PERMISOS array as varargs. Granting them before the activity is
        // built keeps any permission request out of the flow.
        shadowOf(app).grantPermissions(*PERMISOS)
        // The first test expects this exact value back in fila.imei.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, carpeta.root)
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Lets the last message's snackbar time out (LENGTH_SHORT lasts 2.75 s on API 29+): Material's
     * SnackbarManager outlives the activity and holds a snackbar queued behind a shown one only
     * weakly, so a GC can drop it.
     */
    private fun dejarPasarElMensaje() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    @After
    fun tearDown() {
        // Without this wait, a snackbar queued by this test could still be pending in the
        // long-lived SnackbarManager when the next test starts.
        dejarPasarElMensaje()
        servidor?.detener()
    }

    private fun campo(id: Int) = login.findViewById<EditText>(id)

    /**
     * Once the last message is gone, fills the four fields, taps Ingresar and lets the main thread run
     * until the answer is handled.
     */
    private fun ingresar(usuario: String, clave: String, empresa: String, vehiculo: String = "ABC123") {
        // A new snackbar is only shown once the previous one has gone. Otherwise it is queued, and
        // snackbar() would still read the earlier text.
        dejarPasarElMensaje()
        campo(R.id.edt_usuario).setText(usuario)
        campo(R.id.edt_pass).setText(clave)
        campo(R.id.edt_codempresa).setText(empresa)
        campo(R.id.edt_vehiculo).setText(vehiculo)
        login.findViewById<View>(R.id.btn_ingresar).performClick()
        // idle runs what the click posted to the main thread. The answer arrives later, so
        // esperarHasta polls until the activity hides its progress dialog. The !! assumes setup()
        // already created that dialog.
        shadowOf(Looper.getMainLooper()).idle()
        esperarHasta { !login.progressDialog!!.isShowing }
    }

    private fun dialogo(): String {
        // Throws if the latest dialog is not an AlertDialog. The assertTrue rejects a dialog that
        // was already dismissed.
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialogo.isShowing)
        return dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun snackbar(): String? {
        // This is a depth-first walk of the view tree. lastOrNull takes the last snackbar text in
        // child order, and returns null when no snackbar is attached.
        fun textos(vista: View): List<TextView> = when {
            vista.id == com.google.android.material.R.id.snackbar_text -> listOf(vista as TextView)
            vista is ViewGroup -> (0 until vista.childCount).flatMap { textos(vista.getChildAt(it)) }
            else -> emptyList()
        }
        return textos(login.findViewById(R.id.coordinator_layout)).lastOrNull()?.text?.toString()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns. A second call therefore
     * gives the next started activity, or null.
     */
    private fun siguiente() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun ingresoGuardaElLoginYLosCatalogosYAbreMain() {
        ingresar("gestor01", "clave01", "EMP01")
        assertTrue(login.isFinishing)
        // peek reads the intent without consuming it. siguiente() can then still check the class,
        // and the same intent opens Main below.
        val main = shadowOf(app).peekNextStartedActivity()
        assertEquals(MainActivity::class.java.name, siguiente())

        val fila = db.datosLoginDao().get()!!
        // The server keeps each user's token in tokens.json, keyed by username. The login row must
        // hold the same token.
        val token = JsonParser.parseString(File(carpeta.root, "tokens.json").readText()).asJsonObject["gestor01"].asString
        val hoy = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertEquals(
            listOf("gestor01", "clave01", "EMP01", "ABC123", "Cobranzas del Caribe", "1.0", token, "a1b2c3d4e5f60718", hoy, DatosLogin.LOGIN),
            listOf(fila.username, fila.password, fila.codEmpresa, fila.vehiculo, fila.empresa, fila.version, fila.token, fila.imei, fila.fecha, fila.accion))
        // Only the shape is checked, because the minute could change between the login and this
        // line.
        assertTrue(fila.hora, fila.hora.matches(Regex("\\d\\d:\\d\\d")))

        // These counts come from the catalogs the server returned. Resultados are counted for
        // TG001 and anomalías for RE012 only.
        assertEquals(3, db.tipoGestionDao().getTextoAndId().size)
        assertEquals(9, db.resultadoDao().getTextoAndId("TG001").size)
        assertEquals(3, db.anomaliaDao().getTextoAndId("RE012").size)
        assertEquals(3, db.viviendaDao().getTodas().size)
        assertEquals(3, db.entidadesDao().getTodas()!!.size)

        // Main, opened as the login opens it, lists the gestor's campañas with no tap
        val tabs = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().findViewById<TabLayout>(R.id.tabs)
        esperarHasta { tabs.getTabAt(0)!!.text == "CLIENTES(6)" }
        assertEquals("CLIENTES(6)", tabs.getTabAt(0)!!.text)
    }

    @Test
    fun camposObligatoriosGpsYReporte() {
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.text_view_develop_sign).visibility)
        val campos = listOf(R.id.edt_usuario, R.id.edt_pass, R.id.edt_codempresa, R.id.edt_vehiculo)
        // Each tap reports only the first empty field, then that field is filled with "x". The
        // list order is therefore the order in which the activity checks them: usuario, pass,
        // codempresa, vehiculo.
        for (id in campos) {
            login.findViewById<View>(R.id.btn_ingresar).performClick()
            assertEquals("Este campo es obligatorio.", campo(id).error)
            campo(id).setText("x")
        }
        // All four fields are filled by now, so the next tap passes the field checks and stops at
        // the GPS check.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        login.findViewById<View>(R.id.btn_ingresar).performClick()
        assertEquals("Debe activar el GPS", dialogo())
        // The refusal comes before any request, so the progress dialog is never left showing.
        assertTrue(!login.progressDialog!!.isShowing)

        login.findViewById<View>(R.id.materialButton_reportBug).performClick()
        assertEquals(ReportBugActivity::class.java.name, siguiente())
    }

    @Test
    fun cadaRechazoMuestraSuMensaje() {
        // A wrong clave and a wrong empresa code each produce their own snackbar text.
        ingresar("gestor01", "otra", "EMP01")
        assertEquals("Datos incorrectos", snackbar())
        ingresar("gestor01", "clave01", "EMP09")
        assertEquals("Código de empresa incorrecto", snackbar())

        // This reaches ServidorOpm's private datos by reflection. It makes the server report
        // version 1.1, while the app is 1.0 as the first test stores.
        val datos = ServidorOpm::class.java.getDeclaredField("datos").apply { isAccessible = true }
        (datos.get(servidor) as JsonObject).addProperty("version", "1.1")
        ingresar("gestor01", "clave01", "EMP01")
        assertEquals("Debe actualizar la aplicación", dialogo())

        // With nothing listening on the port, the connection exception's class ends up in the
        // toast. No login row is written and no screen opens. Setting the field to null keeps
        // tearDown from stopping the server again.
        servidor!!.detener()
        servidor = null
        ingresar("gestor01", "clave01", "EMP01")
        assertEquals("Inconveniente class java.net.ConnectException, vuelva a intentar.", ShadowToast.getTextOfLatestToast())
        assertNull(db.datosLoginDao().get())
        assertNull(siguiente())
    }

    @Test
    fun horaDelServidorAMasDeCincoMinutosSeRechaza() {
        // The server time is the device time shifted by minutos, formatted without seconds. For
        // example, 6 gives a time six minutes ahead.
        fun respuesta(minutos: Int) = RespuestaServer(mensaje = "Usuario o clave incorrecta",
            fecha = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis() + minutos * 60_000L)))
        // Six minutes off in either direction is beyond the allowed five, so both cases ask the
        // user to set the clock.
        for (minutos in listOf(-6, 6)) {
            // Reset so getLatestDialog can only return a dialog opened by this call.
            ShadowDialog.reset()
            login.verifyDateOfDeviceAndServer(DatosLogin(), respuesta(minutos))
            assertEquals("Debe configurar la hora", dialogo())
        }
        ShadowDialog.reset()
        // Four minutes is within range, so the check passes and the method goes on to the mensaje,
        // which shows as "Datos incorrectos" in the snackbar.
        login.verifyDateOfDeviceAndServer(DatosLogin(), respuesta(4))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("Datos incorrectos", snackbar())
    }

    @Test
    fun respuestaSinFechaLegibleOConOtroMensajeCierraLaEspera() {
        // The dialog is shown first so that the later assertion proves the method itself hid it.
        login.progressDialog!!.show()
        // A fecha in a layout other than yyyy-MM-dd HH:mm cannot be read. The method then closes
        // the wait and shows the server-problem toast.
        login.verifyDateOfDeviceAndServer(DatosLogin(), RespuestaServer(mensaje = "Monocuco", fecha = "17/12/2026 10:00"))
        assertTrue(!login.progressDialog!!.isShowing)
        assertEquals("Inconveniente con el servidor, vuelva a intentar.", ShadowToast.getTextOfLatestToast())

        login.progressDialog!!.show()
        val ahora = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        // A current time passes the clock check, but a null mensaje matches no known answer. The
        // result is the same server-problem text, this time as a snackbar, and no screen opens.
        login.verifyDateOfDeviceAndServer(DatosLogin(), RespuestaServer(mensaje = null, fecha = ahora))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!login.progressDialog!!.isShowing)
        assertEquals("Inconveniente con el servidor, vuelva a intentar.", snackbar())
        assertNull(siguiente())
    }
}
