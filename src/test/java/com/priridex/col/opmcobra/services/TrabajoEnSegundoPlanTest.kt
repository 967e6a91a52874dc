/*
 * Runs the app's background work under Robolectric against ServidorOpm: ServicePrincipal and its
 * cycle, the two upload IntentServices, and the receivers for date and connectivity changes.
 * ServidorOpm listens on the port of BuildConfig.SERVER_URL and keeps what it receives in a
 * temporary folder. Before each test a fresh database gets a logged-in user, fine location is
 * granted and GPS is on; after each test the server stops. Outcomes are read back from the
 * server's files (recibido), the datos_debug table (tiposDebug), shadow notifications and the
 * started or stopped services. Work on other threads is awaited by polling through esperar.
 */
package com.priridex.col.opmcobra.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.baseDeDatosNueva
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.stub.ServidorOpm
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** The background work, each piece started as Android starts it, against ServidorOpm. */
@RunWith(RobolectricTestRunner::class)
class TrabajoEnSegundoPlanTest {

    /**
     * The getter carries the rule so JUnit finds it; the folder is made fresh for each test and
     * deleted after it.
     */
    @get:Rule
    val carpeta = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The test server must take the very port that the app's BuildConfig.SERVER_URL names;
     * URI.port is -1 when that URL gives no port.
     */
    private val puerto = URI(BuildConfig.SERVER_URL).port
    private lateinit var servidor: ServidorOpm
    private lateinit var db: AppDatabaseInstance
    /**
     * These are getters, so each use asks the application for the service again.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val notificaciones get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun iniciar() {
        servidor = ServidorOpm.iniciar(puerto, carpeta.root)
        db = baseDeDatosNueva(app)
        db.datosLoginDao().insert(login())
        // Both are set so the service can register for GPS fixes; some tests withdraw them to
        // reach the permission and GPS notes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun detener() {
        servidor.detener()
    }

    @Test
    fun servicePrincipalGuardaYEnviaCadaPosicionYAvisaSinGps() {
        // Only create() runs, and that is enough for the service to go to the foreground and
        // register for locations.
        val controlador = Robolectric.buildService(ServicePrincipal::class.java).create()
        assertEquals(345, shadowOf(controlador.get()).lastForegroundNotificationId)

        // The fix reaches the service through the FusedLocationProviderClient in stubs, which
        // listens to the GPS provider.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.9685; longitude = -74.7813; time = System.currentTimeMillis()
        })
        // A zero count alone also holds before the fix is saved, so the wait also needs the
        // latitude in the server's file.
        esperar { db.posicionDao().contar() == 0 && recibido("posiciones.json").contains("10.9685") }
        val enviada = recibido("posiciones.json")
        assertTrue(enviada, enviada.contains("-74.7813") && enviada.contains("gestor01")
                && enviada.contains("356938035643809"))

        // Turning GPS off reaches the callback as unavailable; idle() runs that callback on the
        // main looper before the notification is checked.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(notificaciones.getNotification(365))
        assertTrue(tiposDebug().contains("DISPONIBILIDAD > POSICIONES"))
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notificaciones.getNotification(365))

        // Destroying the service must remove its listener from LocationManager.
        controlador.destroy()
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun elCicloLanzaLosEnviosPendientesYSinPendientesSoloAnotaPermisosYGps() {
        // One pending row of each kind gives a single cycle work for both upload services and for
        // the positions.
        db.gestionDao().insert(gestion(51234))
        db.imagenDao().insertar(Imagen(ruta = imagen("pendiente.jpg").absolutePath, estado = Imagen.NO_ENVIADA))
        db.posicionDao().insertar(Posicion(latitud = "10.96", longitud = "-74.78", gestor = "gestor01"))
        val controlador = Robolectric.buildService(ServicePrincipal::class.java).create()
        val servicio = controlador.get()
        // The field is read by reflection to show that the first run is scheduled one to sixty
        // seconds ahead, not at once.
        val programado = campo(servicio, ServicePrincipal::class.java, "schedulerCtrl") as ScheduledFuture<*>
        assertTrue(programado.getDelay(TimeUnit.SECONDS) in 1..60)

        // A second SchedulerEnviarDatos is built only to take its task, which then runs on demand
        // instead of by the clock.
        val ciclo = cicloDe(servicio)
        // The positions are sent inside the cycle itself, so they are checked right after the
        // join, with no polling.
        correrEnOtroHilo(ciclo)
        assertEquals(0, db.posicionDao().contar())
        assertTrue(recibido("posiciones.json").contains("10.96"))
        // nextStartedService hands out the started intents in order, so gestiones must have been
        // started before imagenes; null means there was no third.
        val gestiones = shadowOf(app).nextStartedService
        val imagenes = shadowOf(app).nextStartedService
        assertEquals(EnviarGestionesIntentService::class.java.name, gestiones.component!!.className)
        assertEquals(EnviarImagenesIntentService::class.java.name, imagenes.component!!.className)
        assertNull(shadowOf(app).nextStartedService)
        // Each intent reaches its service: the action strings agree.
        Robolectric.buildIntentService(EnviarGestionesIntentService::class.java, gestiones).create().handleIntent()
        Robolectric.buildIntentService(EnviarImagenesIntentService::class.java, imagenes).create().handleIntent()
        // Deleting the gestiones is awaited by polling, whereas the image count is asserted as
        // soon as its service returns.
        esperar { db.gestionDao().countGestiones() == 0 }
        assertEquals(0, db.imagenDao().contarImagenesNoEnviadas())

        // With the tables now empty, the first run lacks the location permission and the second
        // lacks GPS; neither starts a service, and each leaves its own debug type.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        correrEnOtroHilo(ciclo)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        correrEnOtroHilo(ciclo)
        assertNull(shadowOf(app).nextStartedService)
        val tipos = tiposDebug()
        assertTrue(tipos.toString(), tipos.containsAll(listOf("PERMISOS > POSICIONES", "GPS")))

        controlador.destroy()
        assertTrue(programado.isCancelled)
    }

    @Test
    fun enviarGestionesBorraConOkYAvisaALaListaYConRechazoLasConserva() {
        db.gestionDao().insert(gestion(51234))
        db.gestionDao().insert(gestion(51235))
        // Counts list refreshes; the filter's action must match the string the service broadcasts
        // exactly.
        var avisos = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { avisos++ }
        }, IntentFilter("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES"))
        // The same intent is delivered in both runs.
        val enviar = Intent(app, EnviarGestionesIntentService::class.java)
            .setAction("com.ejemplo.contador.manipularimagen.services.extra.ENVIAR_GESTIONES")

        Robolectric.buildIntentService(EnviarGestionesIntentService::class.java, enviar).create().handleIntent()
        esperar { avisos == 1 }
        assertEquals(0, db.gestionDao().countGestiones())
        val recibidas = recibido("gestiones.json")
        assertTrue(recibidas, recibidas.contains("51234") && recibidas.contains("51235"))

        // A server that answers with anything but "ok": the rows stay, the list is still refreshed.
        servidor.detener()
        // A backlog of 0 lets the system choose its default.
        val rechazo = HttpServer.create(InetSocketAddress("127.0.0.1", puerto), 0)
        rechazo.createContext("/") { intercambio ->
            val cuerpo = "{\"mensaje\":\"error\"}".toByteArray()
            // The answer is status 200 with a mensaje other than ok, so the refusal is in the
            // body, not in the HTTP status.
            intercambio.sendResponseHeaders(200, cuerpo.size.toLong())
            intercambio.responseBody.use { it.write(cuerpo) }
        }
        rechazo.start()
        try {
            db.gestionDao().insert(gestion(51236))
            Robolectric.buildIntentService(EnviarGestionesIntentService::class.java, enviar).create().handleIntent()
            esperar { avisos == 2 }
            // Only the new 51236 was stored, and it stays.
            assertEquals(1, db.gestionDao().countGestiones())
        } finally {
            // ServidorOpm is started again even if an assertion failed, so detener in @After has a
            // running server to stop.
            rechazo.stop(0)
            servidor = ServidorOpm.iniciar(puerto, carpeta.root)
        }
    }

    @Test
    fun enviarImagenesSubeLaCopiaReducidaMarcaEnviadaYDejaLaFallida() {
        // The server keeps the upload under this name in the temporary folder.
        val foto = imagen("foto_51234.jpg")
        db.imagenDao().insertar(Imagen(ruta = foto.absolutePath, estado = Imagen.NO_ENVIADA))
        // This path was never written, so its upload fails and its row must stay unsent.
        db.imagenDao().insertar(Imagen(ruta = File(app.filesDir, "borrada.jpg").absolutePath, estado = Imagen.NO_ENVIADA))
        val enviar = Intent(app, EnviarImagenesIntentService::class.java)
            .setAction("com.example.contador.manipularimagen.services.extra.ENVIAR_IMAGENES")

        val controlador = Robolectric.buildIntentService(EnviarImagenesIntentService::class.java, enviar).create()
        controlador.handleIntent()
        assertTrue(File(carpeta.root, "foto_51234.jpg").length() > 0)
        val pendientes = db.imagenDao().getNoEnviadas()
        assertEquals(listOf("borrada.jpg"), pendientes.map { File(it!!.ruta).name })
        val progreso = shadowOf(shadowOf(controlador.get()).lastForegroundNotification)
        assertEquals("Enviando... (1/2)", progreso.contentText)
    }

    @Test
    fun cambioDeFechaConSesionLaCierraYParaElServicioYSinSesionNoHaceNada() {
        // A logged-out session comes first, to show that the receiver reacts only when someone is
        // logged in.
        DatosLoginRepository(app).insertarLogout()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        // Broadcasts are delivered through the main looper, so it is idled before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notificaciones.getNotification(324))
        assertTrue(tiposDebug().isEmpty())
        assertNull(shadowOf(app).nextStoppedService)

        db.datosLoginDao().insert(login())
        // A time-zone change is handled the same way as a time change.
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(notificaciones.getNotification(324))
        // Android 12 refuses a pending intent without a mutability flag.
        assertTrue(shadowOf(notificaciones.getNotification(324).contentIntent).isImmutable)
        assertEquals(listOf("FECHA"), tiposDebug())
        assertFalse(DatosLoginRepository(app).estaLoggeado())
        assertEquals(ServicePrincipal::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun conexionEnviaLasPosicionesPendientesSoloConRed() {
        val conectividad = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The default network is kept here so it can be restored after being cleared.
        val red = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        val cambio = Intent(ConnectivityManager.CONNECTIVITY_ACTION)

        // With a network but nothing pending, nothing may be sent, so no positions file appears.
        app.sendBroadcast(cambio)
        quieto()
        assertTrue(!File(carpeta.root, "posiciones.json").exists())

        db.posicionDao().insertar(Posicion(latitud = "10.97", longitud = "-74.79", gestor = "gestor01"))
        // With no active network, the pending row must stay.
        conectividad.setActiveNetworkInfo(null)
        app.sendBroadcast(cambio)
        quieto()
        assertEquals(1, db.posicionDao().contar())

        conectividad.setActiveNetworkInfo(red)
        app.sendBroadcast(cambio)
        esperar { db.posicionDao().contar() == 0 }
        assertTrue(recibido("posiciones.json").contains("10.97"))
    }

    /**
     * The user name and IMEI here are what the sent positions are checked for.
     */
    private fun login() = DatosLogin(username = "gestor01", password = "clave01",
        codEmpresa = "EMP01", empresa = "Cobranzas del Caribe", imei = "356938035643809")

    private fun gestion(nic: Int) = Gestion(nic = nic, gestor = "gestor01", tipoGestion = "TG001", resultado = "RE005", enviado = "0")

    /** A 1200x900 photo in the app's files. */
    private fun imagen(nombre: String): File {
        // The bitmap is drawn and compressed as JPEG at quality 90, so the file holds a real image
        // that can be decoded.
        val archivo = File(app.filesDir, nombre)
        FileOutputStream(archivo).use {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return archivo
    }

    /**
     * Gives an empty string until the server has written the file, so polling conditions can read
     * it without failing.
     */
    private fun recibido(nombre: String) = File(carpeta.root, nombre).takeIf { it.exists() }?.readText() ?: ""

    private fun tiposDebug(): List<String> {
        // A raw query through Room's open helper; the sequence stops at the first null, so a NULL
        // tipo would end the list there.
        val cursor = db.openHelper.readableDatabase.query("SELECT tipo FROM datos_debug")
        return cursor.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
    }

    /**
     * getDeclaredField sees only the fields declared by clase itself, and throws
     * NoSuchFieldException if the name is not there.
     */
    private fun campo(objeto: Any, clase: Class<*>, nombre: String): Any? =
        clase.getDeclaredField(nombre).apply { isAccessible = true }.get(objeto)

    /** The service's 2-minute task, as its scheduler runs it, without waiting for the clock. */
    private fun cicloDe(servicio: ServicePrincipal): Runnable {
        // first throws if no nested class has that name; the constructor takes the service because
        // the class is inner and needs its outer instance.
        val clase = ServicePrincipal::class.java.declaredClasses.first { it.simpleName == "SchedulerEnviarDatos" }
        val planificador = clase.getDeclaredConstructor(ServicePrincipal::class.java)
            .apply { isAccessible = true }.newInstance(servicio)
        return campo(planificador, clase, "tareaCiclica") as Runnable
    }

    /**
     * join returns after 30 seconds even if the task has not finished.
     */
    private fun correrEnOtroHilo(tarea: Runnable) = Thread(tarea).apply { start(); join(30000) }

    /**
     * Fails with "tiempo agotado" when esperarHasta, given 15000 and the condition, returns false.
     */
    private fun esperar(condicion: () -> Boolean) = assertTrue("tiempo agotado", esperarHasta(15000, condicion))

    /** Lets a wrongly started upload thread show itself before checking that nothing happened. */
    private fun quieto() {
        // idle runs what the broadcast posted on the main looper; the sleep then gives any thread
        // it started time to act.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
    }
}
