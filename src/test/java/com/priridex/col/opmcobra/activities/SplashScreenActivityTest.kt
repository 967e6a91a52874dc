/*
 * Follows SplashScreenActivity's start checks in order: permissions, network, then a ServidorOpm
 * on BuildConfig.SERVER_URL's port. It also checks which screen opens once they pass. A stored
 * DatosLogin decides the branch on failure. Without one, a failed check leaves a dialog whose
 * Reintentar button runs the check again. With one, the splash shows only a toast and opens Main.
 * siguiente reads the opened screen and also asserts that the splash finishes exactly when it
 * opened one.
 */
package com.priridex.col.opmcobra.activities

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.stub.ServidorOpm
import com.priridex.col.opmcobra.utilities.PermisosUtils.PERMISOS
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.util.ReflectionHelpers

/**
 * SplashScreenActivity's chain (permissions, network, server) against the company server's
 * stand-in on BuildConfig.SERVER_URL's port: Login without a session, Main with one, and each
 * refusal with its message and its retry.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @get:Rule
    val carpeta = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = AppDatabaseInstance.getInstance(app)
    /**
     * It is nullable so a test can stop the server and clear it, and tearDown then does nothing.
     */
    private var servidor: ServidorOpm? = null

    @Before
    fun setUp() {
        db.clearAllTables()
        shadowOf(app).grantPermissions(*PERMISOS)
        iniciarServidor()
    }

    @After
    fun tearDown() {
        servidor?.detener()
    }

    private fun iniciarServidor() {
        // newFolder gives every start, restarts included, its own empty folder.
        servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, carpeta.newFolder())
    }

    private fun abrir(): Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    /**
     * A row with only username and empresa is enough to count as a session.
     */
    private fun abrirSesion() = db.datosLoginDao().insert(DatosLogin(username = "gestor01", empresa = "EMP01"))

    /** The activity the splash opened, or null; the splash finishes once it opens one. */
    private fun siguiente(splash: Activity): String? {
        val nombre = shadowOf(splash).nextStartedActivity?.component?.className
        assertEquals(nombre != null, splash.isFinishing)
        return nombre
    }

    /** The user's answer to the permission request, delivered as Android delivers it. */
    private fun responder(splash: Activity, resultado: Int) {
        val pedido = shadowOf(splash).lastRequestedPermission
        // Clears the flag that a pending request sets on the Activity, as the framework does
        // before delivering the result. Without this, the splash could not ask again.
        ReflectionHelpers.setField(splash, "mHasCurrentPermissionsRequest", false)
        // Every requested permission gets the same result.
        splash.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
            IntArray(pedido.requestedPermissions.size) { resultado })
    }

    /** The dialog on screen: its message, and its Reintentar button. */
    private fun dialogo(): Pair<String, () -> Unit> {
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialogo.isShowing)
        val mensaje = dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The lambda taps the positive button and idles, so the retried check has run by the time
        // it returns.
        return mensaje to {
            dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun abreLoginSinSesionYMainConSesion() {
        assertEquals(LoginActivity::class.java.name, siguiente(abrir()))
        abrirSesion()
        assertEquals(MainActivity::class.java.name, siguiente(abrir()))
    }

    @Test
    fun permisoNegadoAvisaYLosVuelveAPedir() {
        // Denied before opening, so the splash must ask for them.
        shadowOf(app).denyPermissions(*PERMISOS)
        val splash = abrir()
        val pedido = shadowOf(splash).lastRequestedPermission
        // All of PERMISOS are requested in a single request.
        assertEquals(PERMISOS.toList(), pedido.requestedPermissions.toList())
        assertNull(siguiente(splash))

        responder(splash, PackageManager.PERMISSION_DENIED)
        assertEquals("Todos los permisos solicitados son obligatorios", ShadowToast.getTextOfLatestToast())
        // The comparison is by identity: a new request object proves the splash asked again after
        // the denial.
        assertTrue(shadowOf(splash).lastRequestedPermission !== pedido)
        assertNull(siguiente(splash))

        shadowOf(app).grantPermissions(*PERMISOS)
        // After the reset, a null latest toast shows that granting produced no warning.
        ShadowToast.reset()
        responder(splash, PackageManager.PERMISSION_GRANTED)
        assertNull(ShadowToast.getLatestToast())
        assertEquals(LoginActivity::class.java.name, siguiente(splash))
    }

    @Test
    fun sinRedDialogoConReintentarOSoloAvisoConSesion() {
        val red = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The real network info is saved so it can be restored for the successful retry.
        val activa = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        red.setActiveNetworkInfo(null)
        val splash = abrir()
        val (mensaje, reintentar) = dialogo()
        assertEquals("No se pudo establecer comunicación con la red, verifique su conexión e intente nuevamente", mensaje)
        assertNull(siguiente(splash))
        reintentar()
        // A retry without network brings back the same dialog, and the splash stays.
        assertEquals(mensaje, dialogo().first)
        assertNull(siguiente(splash))
        red.setActiveNetworkInfo(activa)
        // The newest dialog's button is used, since the retry replaced the first dialog.
        dialogo().second()
        assertEquals(LoginActivity::class.java.name, siguiente(splash))

        red.setActiveNetworkInfo(null)
        abrirSesion()
        val conSesion = abrir()
        // With a session, a missing network only warns and Main still opens.
        assertEquals("No se encuentra conectado a la red", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, siguiente(conSesion))
    }

    @Test
    fun servidorCaidoDialogoConReintentarOSoloAvisoConSesion() {
        // With the port closed, the server check fails after the permission and network checks
        // pass.
        servidor!!.detener()
        val splash = abrir()
        val (mensaje, reintentar) = dialogo()
        assertEquals("No se pudo establecer conexión con el servidor, verifique que se encuentra conectado a una red e intentelo nuevamente", mensaje)
        assertNull(siguiente(splash))
        // Restarted before the retry, so Reintentar reaches the server and opens Login.
        iniciarServidor()
        reintentar()
        assertEquals(LoginActivity::class.java.name, siguiente(splash))

        servidor!!.detener()
        abrirSesion()
        val conSesion = abrir()
        assertEquals("No se pudo establecer comunicación con el servidor", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, siguiente(conSesion))
        // Already stopped above, so tearDown must skip it.
        servidor = null
    }
}
