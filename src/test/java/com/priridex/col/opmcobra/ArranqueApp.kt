package com.priridex.col.opmcobra

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.stub.ServidorOpm
import java.io.File
import java.net.URI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user would here; not part of the test run (README: `mvn -B test -Dtest=ArranqueApp`).
 * The company server's stand-in listens on BuildConfig.SERVER_URL's port, the launcher's activity
 * (SplashScreenActivity) opens, the user grants the permissions it asks for, and every activity
 * an opened one starts is opened in turn. Each screen reached is saved as target/pantallas/N-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArranqueApp {

    @Test
    fun arrancar() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val servidor = ServidorOpm.iniciar(URI(BuildConfig.SERVER_URL).port, File("target/servidor-opm"))
        val carpeta = File("target/pantallas").apply { deleteRecursively(); mkdirs() }
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var numero = 1
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val clase = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(clase, intent).setup().get()
                guardar(activity, File(carpeta, "${numero++}-${clase.simpleName}.png"))
                shadowOf(activity).lastRequestedPermission?.let { pedido ->
                    shadowOf(app).grantPermissions(*pedido.requestedPermissions)
                    activity.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                        IntArray(pedido.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                }
                shadowOf(Looper.getMainLooper()).idle()
                // the permission request is an activity too; only the app's own screens are followed
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
                println("ArranqueApp: ${clase.simpleName} -> ${intent?.component?.className ?: "(stays)"}")
            }
        } finally {
            servidor.detener()
        }
    }

    private fun guardar(activity: Activity, archivo: File) {
        shadowOf(Looper.getMainLooper()).idle()
        val raiz = activity.window.decorView
        val imagen = Bitmap.createBitmap(raiz.width, raiz.height, Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagen))
        archivo.outputStream().use { imagen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("ArranqueApp: ${archivo.path}")
    }
}
