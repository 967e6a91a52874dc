/*
 * Calls the app's server code directly against ServidorOpm, which each test starts on the port of
 * BuildConfig.SERVER_URL and stops afterwards. ServidorOpm keeps what it receives in a temporary
 * folder, and guardado parses those files so a test can check both the answer and what was stored.
 * Tests that stop the server partway check the failure path: the call returns false, or the
 * database rows are kept.
 */
package com.priridex.col.opmcobra.servicioweb

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.network.models.forRequest.LoginRequest
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.stub.ServidorOpm
import com.priridex.col.opmcobra.utilities.EnviarBaseDatos
import com.priridex.col.opmcobra.utilities.EnviarImagen
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

/**
 * The app's own server access (ServicioWebUtils' Retrofit API and OkHttp uploads, EnviarImagen,
 * EnviarBaseDatos) against the company server's stand-in on the port of BuildConfig.SERVER_URL.
 */
@RunWith(RobolectricTestRunner::class)
class AccesoServidorTest {

    @get:Rule
    val carpeta = TemporaryFolder()

    private lateinit var servidor: ServidorOpm
    /**
     * Built once per test, since JUnit makes a new instance for each test.
     */
    private val api = ServicioWebUtils.getServicioWeb()

    @Before
    fun iniciar() {
        servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, carpeta.root)
    }

    @After
    fun detener() {
        servidor.detener()
    }

    /**
     * Each call sends action "login", token "token-1" and version 1.0 unless another version is
     * given; body()!! throws if the response has no body.
     */
    private fun login(usuario: String, clave: String, empresa: String, version: String = "1.0"): RespuestaServer =
        api.login(LoginRequest("login", usuario, clave, empresa, "token-1", "ABC123", version)).execute().body()!!

    /**
     * Parses the file the server saved under that name.
     */
    private fun guardado(nombre: String) = JsonParser.parseString(File(carpeta.root, nombre).readText())

    @Test
    fun loginDaLosCatalogosConLaFechaDelServidorYCadaRechazoSuMensaje() {
        val respuesta = login("gestor01", "clave01", "EMP01")
        assertEquals("Monocuco", respuesta.mensaje)
        assertEquals("Cobranzas del Caribe", respuesta.empresa)
        // LoginActivity parses fecha this way and accepts it within 5 minutes of the phone's clock
        val fecha = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA).parse(respuesta.fecha!!)!!
        // A two-minute margin keeps the check well inside that limit.
        assertTrue(abs(fecha.time - System.currentTimeMillis()) < 2 * 60_000)
        // the resultado codes the form acts on, and links that name known codes
        val resultados = respuesta.resultados!!.map { it.codigo }
        assertTrue(resultados.containsAll(listOf(Resultado.PAGO_TOTAL, Resultado.ACUERDO_PAGO,
            Resultado.COMPROMISO, Resultado.ABONO, Resultado.CLIENTE_NO_PUEDE_PAGAR,
            Resultado.CLIENTE_NO_TIENE_VOLUNTAD_DE_PAGO, Resultado.CLIENTE_CONDICIONA_PAGO,
            Resultado.CLIENTE_NO_EFECTIVO, Resultado.REPROGRAMACION, Resultado.ENTREGA_FACTURA,
            Resultado.CONTACTO_EFECTIVO)))
        val tipos = respuesta.tipoGestiones!!.map { it.codigo }
        // Every link must name a tipo and a resultado that the same answer lists.
        assertTrue(respuesta.tipoGestionAndResultado!!.all { it.codTipoGestion in tipos && it.codResultado in resultados })
        val anomalias = respuesta.anomalias!!.map { it.codigo }
        assertTrue(respuesta.resultadoAndAnomalia!!.all { it.codAnomalia in anomalias && it.codResultado in resultados })
        assertTrue(respuesta.viviendas!!.isNotEmpty() && respuesta.entidadRecaudadoras!!.isNotEmpty())
        // The login stores the sent token under the user name.
        assertEquals("token-1", guardado("tokens.json").asJsonObject["gestor01"].asString)

        // every refusal carries fecha too: LoginActivity reads it before the message
        for ((mensaje, rechazo) in listOf(
            "Sesion no existe" to login("gestor01", "clave01", "EMP09"),
            "Usuario o clave incorrecta" to login("gestor01", "otra", "EMP01"),
            "Usuario o clave incorrecta" to login("nadie", "clave01", "EMP01"),
            "Usuario o clave incorrecta" to login("gestor03", "clave03", "EMP01"),
            "fail_version" to login("gestor01", "clave01", "EMP01", "0.9"))) {
            assertEquals(mensaje, rechazo.mensaje)
            // A refusal carries no catalogues.
            assertTrue(rechazo.fecha!!.isNotEmpty() && rechazo.resultados == null)
        }
    }

    @Test
    fun campanasDeUnGestorConCoordenadas() {
        val respuesta = api.getCampanas("gestor01", "1.0").execute().body()!!
        val clientes = respuesta.clientes!!
        assertEquals(6, clientes.size)
        // The server's data gives gestor01 six clients, each with a positive nic and a non-null
        // marker.
        assertTrue(clientes.all { it.gestor == "gestor01" && it.nic > 0 && it.getMarkerOptions() != null })
        val nics = clientes.map { it.nic.toString() }
        assertTrue(respuesta.comerGestionResultados!!.isNotEmpty())
        // Results are matched by nic as text, since the clients' nic is a number.
        assertTrue(respuesta.comerGestionResultados!!.all { it.nic in nics })
        // A user with no campaign gets an empty list, not a missing one.
        assertEquals(0, api.getCampanas("gestor03", "1.0").execute().body()!!.clientes!!.size)
    }

    @Test
    fun gestionesRecibidasConOkYGuardadas() {
        val gestiones = listOf(
            Gestion(nic = 7001201, titularPago = "Carlos Ruiz", tipoGestion = "TG001", resultado = "RE005", recaudado = "50000"),
            Gestion(nic = 7001202, tipoGestion = "TG002", resultado = "RE018", gestor = "gestor01"))
        assertEquals("ok", api.enviarGestiones(gestiones).execute().body()!!.mensaje)
        val guardadas = guardado("gestiones.json").asJsonArray
        // The server stores the gestiones in the order sent, under its own field names such as
        // titpago and tipogestion.
        assertEquals(2, guardadas.size())
        assertEquals("Carlos Ruiz", guardadas[0].asJsonObject["titpago"].asString)
        assertEquals("TG002", guardadas[1].asJsonObject["tipogestion"].asString)
    }

    @Test
    fun posicionesEnviadasSeBorranYSinServidorSeQuedan() {
        // The database is the app's shared instance, so rows left by other tests are cleared
        // first.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = AppDatabaseInstance.getInstance(context)
        db.posicionDao().borrarTodas()
        db.posicionDao().insertar(Posicion(null, "10.9878", "-74.7889", "2024-05-02", "08:15:00", "gestor01", "imei-1", "EMP01"))
        db.posicionDao().insertar(Posicion(null, "10.9909", "-74.7916", "2024-05-02", "08:17:00", "gestor01", "imei-1", "EMP01"))

        // The call returns only when the send is done, so the count is checked at once.
        ServicioWebUtils.enviarPosicionesConOkHttp(db, context)
        assertEquals(0, db.posicionDao().contar())
        val guardadas = guardado("posiciones.json").asJsonArray
        assertEquals(listOf("10.9878", "10.9909"), guardadas.map { it.asJsonObject["latitud"].asString })

        db.posicionDao().insertar(Posicion(null, "10.9940", "-74.7943", "2024-05-02", "08:19:00", "gestor01", "imei-1", "EMP01"))
        // With the server down the send fails and the row is kept for later.
        servidor.detener()
        ServicioWebUtils.enviarPosicionesConOkHttp(db, context)
        assertEquals(1, db.posicionDao().contar())
    }

    @Test
    fun tokenActualizadoEsElQueElServidorReconoce() {
        // The login first registers token-1 for gestor01.
        login("gestor01", "clave01", "EMP01")
        assertEquals("ok_token", api.verificarToken("checkToken", "gestor01", "token-1").execute().body()!!.mensaje)
        assertEquals("fail_token", api.verificarToken("checkToken", "gestor01", "token-2").execute().body()!!.mensaje)
        // updateToken replaces the stored token, after which only the new one checks out.
        assertEquals("ok_token", api.updateToken("updateToken", "gestor01", "token-2").execute().body()!!.mensaje)
        assertEquals("ok_token", api.verificarToken("checkToken", "gestor01", "token-2").execute().body()!!.mensaje)
        assertEquals("token-2", guardado("tokens.json").asJsonObject["gestor01"].asString)
        assertEquals("Usuario no existe", api.updateToken("updateToken", "nadie", "token-3").execute().body()!!.mensaje)
    }

    @Test
    fun imagenYBaseDeDatosLleganByteAByte() {
        val origen = carpeta.newFolder("telefono")
        // A fixed seed gives the same 40,000 bytes on each run; the content need not be a valid
        // image, since the check is byte for byte.
        val foto = File(origen, "IMG_7001201.jpg").apply { writeBytes(Random(7).nextBytes(40_000)) }
        assertTrue(EnviarImagen.subirArchivo(Imagen(null, foto.absolutePath, "no enviada")))
        assertArrayEquals(foto.readBytes(), File(carpeta.root, "IMG_7001201.jpg").readBytes())

        val base = File(origen, "opm-database.db").apply { writeBytes(Random(9).nextBytes(8_192)) }
        // The server names the copy from the two name parts joined by an underscore, plus .db.
        assertTrue(EnviarBaseDatos.subirArchivo(base.path, "OPM_gestor01", "2024-05-02_08-20-00"))
        assertArrayEquals(base.readBytes(), File(carpeta.root, "OPM_gestor01_2024-05-02_08-20-00.db").readBytes())

        // a missing file or no server: not taken
        assertFalse(EnviarImagen.subirArchivo(Imagen(null, File(origen, "no-existe.jpg").path, "no enviada")))
        // With the server stopped, even an existing file fails to upload.
        servidor.detener()
        assertFalse(EnviarImagen.subirArchivo(Imagen(null, foto.absolutePath, "no enviada")))
    }
}
