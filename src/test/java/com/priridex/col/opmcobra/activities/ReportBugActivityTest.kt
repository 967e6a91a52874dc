/*
 * Walks ReportBugActivity's send button through its refusals, then stores one report. Each tap
 * comes after fixing only the previous refusal, so the test also fixes the order of the checks:
 * incidence type, description, the sí/no choice, then mobile data. The login row from setUp
 * supplies the usuario and empresa saved in the Incidencia. The TelephonyManager shadow switches
 * data on and off.
 */
package com.priridex.col.opmcobra.activities

import android.app.Application
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.RadioButton
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.esperarHasta
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** ReportBugActivity: the three checks before sending, then the Incidencia row it stores. */
@RunWith(RobolectricTestRunner::class)
class ReportBugActivityTest {
    private val contexto: Application = ApplicationProvider.getApplicationContext()
    private val db = AppDatabaseInstance.getInstance(contexto)
    /**
     * This Robolectric shadow lets the test turn mobile data on and off.
     */
    private val telefono = shadowOf(contexto.getSystemService(TelephonyManager::class.java))

    @Before
    fun setUp() {
        db.clearAllTables()
        // The report takes gestor1 as usuario and EMP1 as baseDatos from this row.
        db.datosLoginDao().insert(DatosLogin(username = "gestor1", empresa = "EMP1"))
        // Data starts on, so only the test's own switch can cause the data refusal.
        telefono.setDataEnabled(true)
    }

    @Test
    fun reporteSeGuardaTrasSusTresValidaciones() {
        // use closes the controller when the block ends.
        Robolectric.buildActivity(ReportBugActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tipo = activity.findViewById<Spinner>(R.id.spinner_tipo)
            val descripcion = activity.findViewById<TextInputEditText>(R.id.textInputEditText_descripcion)
            val enviar = activity.findViewById<MaterialButton>(R.id.materialButton_send)
            fun seleccionar(posicion: Int) {
                tipo.setSelection(posicion)
                // idle lets the spinner's selection reach the activity before the next tap.
                shadowOf(Looper.getMainLooper()).idle()
            }

            enviar.performClick()
            assertEquals("Debe seleccionar una incidencia", ShadowToast.getTextOfLatestToast())

            // Position 9 is stored as "Otro...".
            seleccionar(9)
            enviar.performClick()
            assertEquals("Ingrese la descripción", descripcion.error)

            descripcion.setText("La app se cierra")
            enviar.performClick()
            assertEquals("Debe seleccionar una opción para continuar", ShadowToast.getTextOfLatestToast())

            activity.findViewById<RadioButton>(R.id.radioButton_si).isChecked = true
            // With data off, the tap is refused and the activity stays open.
            telefono.setDataEnabled(false)
            enviar.performClick()
            assertFalse(activity.isFinishing)

            telefono.setDataEnabled(true)
            enviar.performClick()
            // Waits up to 2000 for the activity to finish after a successful tap, then reads the
            // single unsynced Incidencia it stored.
            assertTrue(esperarHasta(2000) { activity.isFinishing })
            val guardada = db.incidenciaDao().getAllNotSync()!!.single()
            // tieneAnterioridad is 1 because "sí" was checked. The device fields match the Build
            // values of the running environment.
            assertEquals(
                listOf("gestor1", "EMP1", "Otro...", "La app se cierra", 1, System.getProperty("os.version"),
                    Build.VERSION.SDK_INT.toString(), Build.DEVICE, Build.MODEL, Build.PRODUCT),
                listOf(guardada.usuario, guardada.baseDatos, guardada.incidencia, guardada.descripcion,
                    guardada.tieneAnterioridad, guardada.os, guardada.api, guardada.dispositivo,
                    guardada.modelo, guardada.producto))
            val hoy = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // fechaReporte is today's date followed by HH:mm:ss.
            assertTrue(guardada.fechaReporte, guardada.fechaReporte.matches(Regex("$hoy \\d\\d:\\d\\d:\\d\\d")))
        }
    }
}
