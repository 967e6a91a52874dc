/*
 * Robolectric tests of FormularioActivity. Before each test, the database is seeded with one
 * client, one gestión type, four resultados linked to that type and one anomalía linked to three
 * of them. The helpers drive the widgets as a user would, and most of them follow each step with a
 * main-looper idle so that listeners and posted work run before the next step. One test fills the
 * form and checks every table the save writes and the broadcast it sends. One walks the validation
 * messages in order. One checks which sections each resultado reveals.
 */
package com.priridex.col.opmcobra.activities

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda
import com.priridex.col.opmcobra.utilities.PermisosUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The visit form opened for a client's nic, its cascade, its checks and its save. */
@RunWith(RobolectricTestRunner::class)
class FormularioActivityTest {

    private val contexto: Application = ApplicationProvider.getApplicationContext()
    /**
     * Seeds and reads back through the app's database singleton, the same call the tests use to
     * check the rows the save wrote.
     */
    private val db = AppDatabaseInstance.getInstance(contexto)
    private lateinit var activity: FormularioActivity
    /**
     * Kept so a test can drive the lifecycle, as the pause and resume check does, not only reach
     * the activity.
     */
    private lateinit var controlador: ActivityController<FormularioActivity>

    @Before
    fun catalogosYCampana() {
        // spinners select as on a device (laid out, then the listener gets the row's view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Every table is emptied first, so each test starts from exactly the rows below and not
        // from rows left by an earlier test.
        db.clearAllTables()
        db.viviendaDao().insertMultiple(listOf(Vivienda(id = 1, descripcion = "Propia"), Vivienda(id = 2, descripcion = "Arrendada")))
        db.entidadesDao().insertMultiple(listOf(EntidadRecaudadora(id = 1, descripcion = "Banco Agrario")))
        db.tipoGestionDao().insertMultiple(listOf(TipoGestion(codigo = "TG01", descripcion = "Cobro")))
        // Each code goes into the resultado table and into a link to TG01. The resultado spinner
        // holds a first extra entry (its count is 5 for these 4 codes), so positions 1 to 4 are
        // RE001, RE005, RE007 and RE009, the positions the tests pick.
        val resultados = listOf("RE001" to "Sin contacto", "RE005" to "Pago total", "RE007" to "Compromiso", "RE009" to "No puede pagar")
        db.resultadoDao().insertMultiple(resultados.map { Resultado(codigo = it.first, descripcion = it.second) })
        db.tipoGestionAndResultadoDao().insertMultiple(resultados.map { TipoGestionAndResultado(codTipoGestion = "TG01", codResultado = it.first) })
        db.anomaliaDao().insertMultiple(listOf(Anomalia(codigo = "AN01", descripcion = "Medidor dañado")))
        // RE001 is left out, so choosing it shows no anomalía section, as the last test checks.
        db.resultadoAndAnomaliaDao().insertMultiple(listOf("RE005", "RE007", "RE009").map { ResultadoAndAnomalia(codAnomalia = "AN01", codResultado = it) })
        db.campanaDao().insert(Campana(nic = 1234567, nis = 7654321, nombre = "ANA PEREZ", departamento = "Bolívar", municipio = "Cartagena"))
        db.datosLoginDao().insert(DatosLogin(username = "G01", empresa = "E1", vehiculo = "Moto", imei = "356938035643809"))
        // Granted before the activity is built, so its permission checks pass from the first
        // frame.
        shadowOf(contexto).grantPermissions(*PermisosUtils.PERMISOS)

        val intent = Intent(contexto, FormularioActivity::class.java).putExtra("nic", 1234567)
        // setup runs the activity through create, start and resume, so the form is on screen
        // before any test step.
        controlador = Robolectric.buildActivity(FormularioActivity::class.java, intent).setup()
        activity = controlador.get()
    }

    @After
    fun spinnersComoAntes() {
        // Cleared so the real-selection mode does not carry over to other test classes in the same
        // JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * The !! makes a missing view fail right here instead of at a later use.
     */
    private fun <T : View> vista(id: Int): T = activity.findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun elegir(spinner: Int, posicion: Int) {
        vista<Spinner>(spinner).setSelection(posicion)
        // With real spinner selection the item-selected callback is posted, so the idle runs it
        // before the next step reads a spinner it fills.
        idle()
    }

    /**
     * No idle here: text changes reach any text watcher synchronously.
     */
    private fun escribir(edt: Int, texto: String) = vista<EditText>(edt).setText(texto)

    private fun ubicar() {
        // These coordinates come back as the strings saved in both the gestión row and the
        // posición row.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.391; longitude = -75.4794 }
        // simulateLocation delivers the fix to the listeners registered on the shadowed
        // LocationManager, and the idle lets the activity's handling run.
        shadowOf(contexto.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    private fun elegirFecha(boton: Int, anio: Int, mes: Int, dia: Int) {
        vista<Button>(boton).performClick()
        // The latest dialog is the picker the button just opened. If the button showed anything
        // else, the cast fails.
        val dialogo = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so mes 4 is saved with month 05 in the date string.
        dialogo.updateDate(anio, mes, dia)
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun guardar() {
        vista<Button>(R.id.btn_enviar_formulario).performClick()
        idle()
    }

    /** Fills every field the first checks ask for, with gestión TG01 and the given resultado. */
    private fun llenarBasico(posResultado: Int) {
        // These values pass every check the second test walks through: a 10-digit cédula (the
        // limits are 6 to 10), vivienda position 1 and a phone longer than 5 characters.
        escribir(R.id.edt_lectura, "8421")
        escribir(R.id.edt_persona_contacto, "luis gómez")
        escribir(R.id.edt_cedula, "1047123456")
        elegir(R.id.spn_vivienda, 1)
        escribir(R.id.edt_telefono, "3001234567")
        escribir(R.id.edt_correoElectronico, "ana@correo.co")
        // Position 1 is TG01, the only gestión type. Choosing it fills the resultado spinner, so
        // it must come before posResultado.
        elegir(R.id.spn_gestion, 1)
        elegir(R.id.spn_resultado, posResultado)
    }

    @Test
    fun guardaLaVisitaConFotoDeGaleria() {
        // the title is drawn light on the toolbar's blue bar
        val barra = vista<Toolbar>(R.id.toolbar_formulario)
        // single fails unless the toolbar holds exactly one TextView child, the title.
        val titulo = (0 until barra.childCount).map { barra.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("Formulario" to Color.WHITE, titulo.text to titulo.currentTextColor)
        assertEquals("1234567", vista<TextView>(R.id.txt_nic_formulario).text.toString())
        assertEquals("7654321", vista<TextView>(R.id.txt_nis_formulario).text.toString())
        assertEquals("ANA PEREZ", vista<TextView>(R.id.txt_nombre_usuario_formulario).text.toString())
        assertEquals(14, vista<RecyclerView>(R.id.recyclerview_datos_suministro).adapter!!.itemCount)

        // The fix is given before the save, so the gestión and posición rows carry it.
        ubicar()
        llenarBasico(2) // RE005, pago total
        // Position 0 is the spinner's first entry; the one anomalía linked to RE005 sits at 1.
        assertEquals("Medidor dañado", vista<Spinner>(R.id.spn_anomalia).getItemAtPosition(1).toString())
        elegir(R.id.spn_anomalia, 1)
        escribir(R.id.edt_valor_recaudado, "50000")
        elegirFecha(R.id.btn_fecha_pago, 2024, 4, 15)
        elegir(R.id.spn_entidad_recaudadora, 1)
        escribir(R.id.edt_observaciones, "Sin novedad")

        // the photo: the sheet's gallery entry, then the gallery's answer
        vista<Button>(R.id.btn_tomar_imagen_formulario).performClick()
        idle()
        // The sheet is looked up by the tag the activity shows it with.
        val hoja = activity.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_IMAGE") as BottomSheetDialogFragment
        hoja.dialog!!.findViewById<View>(R.id.linear_layout_gallery)!!.performClick()
        idle()
        // The gallery entry starts an ACTION_PICK for a result. The test answers it through
        // receiveResult with a file URI.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pedido.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pedido.intent.data)
        // The 3000 generated bytes let the later content check prove that the saved file is a copy
        // of this one.
        val elegida = File(contexto.cacheDir, "elegida.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(elegida)))
        idle()
        // The button's label changing to the cambiar string shows that the activity accepted the
        // picked image.
        assertEquals(activity.getString(R.string.cambiar), vista<Button>(R.id.btn_tomar_imagen_formulario).text.toString())

        var avisos = 0
        val receptor = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { avisos++ }
        }
        // Registered before the save to count broadcasts of the list-refresh action. Exactly one
        // must arrive.
        LocalBroadcastManager.getInstance(contexto).registerReceiver(receptor,
            IntentFilter("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES"))
        guardar()

        assertTrue(activity.isFinishing)
        assertEquals("Se ha guardado la gestión", ShadowToast.getTextOfLatestToast())
        assertEquals(1, avisos)
        val gestion = db.gestionDao().getTodas()!!.single()!!
        assertEquals(listOf(1234567, 7654321), listOf(gestion.nic, gestion.nis))
        // The contact is typed in lower case and saved in upper case. The datafono value is NO,
        // and no datafono control is touched in this test.
        assertEquals(listOf("10.391", "-75.4794", "ANA PEREZ", "LUIS GÓMEZ", "1047123456", "Propia", "3001234567", "ana@correo.co", "NO"),
            listOf(gestion.latitud, gestion.longitud, gestion.titularPago, gestion.contacto, gestion.cedula, gestion.vivienda,
                gestion.telefono, gestion.correo, gestion.datafono))
        // fechaPago has month 05 because the picker got index 4. fechaProxima holds the
        // fecha_vacia string, because RE005 shows no next-visit section.
        assertEquals(listOf("Cobro", "Pago total", "Medidor dañado", "50000", "8421", "2024-05-15", activity.getString(R.string.fecha_vacia)),
            listOf(gestion.tipoGestion, gestion.resultado, gestion.anomalia, gestion.recaudado, gestion.lectura, gestion.fechaPago, gestion.fechaProxima))
        // gestor and vehiculo come from the DatosLogin row, and enviado starts at "0".
        assertEquals(listOf("Moto", "G01", "Banco Agrario", "Sin novedad", "0"),
            listOf(gestion.vehiculo, gestion.gestor, gestion.entidad, gestion.observaciones, gestion.enviado))

        // The posición row repeats the visit's date and time and takes gestor, imei and empresa
        // from DatosLogin.
        val posicion = db.posicionDao().getAll().single()
        assertEquals(listOf("10.391", "-75.4794", gestion.fechaVisita, gestion.horaVisita, "G01", "356938035643809", "E1"),
            listOf(posicion.latitud, posicion.longitud, posicion.fecha, posicion.hora, posicion.gestor, posicion.imei, posicion.empresa))

        // the image row points at the copy in the app's image folder, named empresa-nic_fecha_gestor
        val imagen = db.imagenDao().getNoEnviadas().single()!!
        val copia = File(imagen.ruta)
        // The file name is the failure message, so a mismatch shows it. The pattern is empresa E1,
        // the nic, a four-digit group, five two-digit groups and gestor G01.
        assertTrue(copia.name, copia.name.matches(Regex("E1-1234567_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_G01\\.jpg")))
        assertTrue(copia.readBytes().contentEquals(elegida.readBytes()))
        // The image row starts in the no_enviada state, which is also the row getNoEnviadas
        // returned.
        assertEquals("no_enviada", imagen.estado)

        // Saving also sets the campaign row's gestionado to "1".
        assertEquals("1", db.campanaDao().get(1234567)!!.gestionado)
    }

    @Test
    fun noGuardaUnaVisitaIncompleta() {
        // A validation message comes either as an EditText error or as a toast. Each check gets a
        // lambda that reads the right one after the tap.
        val toast = { ShadowToast.getTextOfLatestToast() }
        // Each rejected tap must show the expected message and leave the activity open.
        fun rechaza(esperado: String, aviso: () -> CharSequence?) {
            guardar()
            assertEquals(esperado, aviso()?.toString())
            assertFalse(activity.isFinishing)
        }
        fun errorDe(edt: Int) = { vista<EditText>(edt).error }

        // The checks run in a fixed order and the first one that fails stops the save. So each
        // step fixes only the field the previous message named.
        rechaza("Digite la lectura", errorDe(R.id.edt_lectura))
        escribir(R.id.edt_lectura, "8421")
        rechaza("Campo obligatorio", errorDe(R.id.edt_persona_contacto))
        escribir(R.id.edt_persona_contacto, "Luis")
        rechaza("La cédula debe ser obligatoria", errorDe(R.id.edt_cedula))
        // With 11 characters the upper check fails, with 5 the lower one fails, and 6 is accepted.
        escribir(R.id.edt_cedula, "12345678901")
        rechaza("La cédula no debe tener más de 10 caracteres", errorDe(R.id.edt_cedula))
        escribir(R.id.edt_cedula, "12345")
        rechaza("La cédula debe tener más de 6 caracteres", errorDe(R.id.edt_cedula))
        escribir(R.id.edt_cedula, "123456")
        rechaza("Seleccione una vivienda", toast)
        elegir(R.id.spn_vivienda, 2)
        // A five-character phone is refused and six characters are accepted.
        escribir(R.id.edt_telefono, "30012")
        rechaza("Debe tener mas de 5 caractener", errorDe(R.id.edt_telefono))
        escribir(R.id.edt_telefono, "300123")
        rechaza("Seleccione la gestión", toast)
        elegir(R.id.spn_gestion, 1)
        rechaza("Seleccione el resultado de la gestión", toast)
        elegir(R.id.spn_resultado, 3) // RE007, compromiso: anomalía and next visit
        rechaza("Seleccione una anomalia", toast)
        elegir(R.id.spn_anomalia, 1)

        // the GPS card follows the provider; without a fix the position is missing
        val gps = shadowOf(contexto.getSystemService(LocationManager::class.java))
        // With the provider off, the GPS card shows and the save is refused. With it back on, the
        // card hides, but the save still waits for a fix.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        idle()
        assertEquals(View.VISIBLE, vista<View>(R.id.cardView_gps_apagado).visibility)
        rechaza("Debe activar el GPS", toast)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idle()
        assertEquals(View.GONE, vista<View>(R.id.cardView_gps_apagado).visibility)
        rechaza("Aun no ha cargado la posición", toast)
        // the position is listened to only while the form shows, as after a trip to the camera
        controlador.pause()
        // Pausing removes the location listener and resuming adds exactly one back, so repeated
        // trips never stack listeners.
        assertTrue(gps.locationUpdateListeners.isEmpty())
        controlador.resume()
        assertEquals(1, gps.locationUpdateListeners.size)
        ubicar()

        // With RE007, the next required field is the next-visit date, then the observación.
        rechaza("Debe tomar la fecha de la proxima visita", toast)
        elegirFecha(R.id.btn_fecha_proxima_visita, 2024, 5, 2)
        rechaza("Escriba una observación", errorDe(R.id.edt_observaciones))

        elegir(R.id.spn_resultado, 2) // RE005, pago total: amount, payment date and entity
        // The anomalía is chosen again after the resultado change, before the RE005 checks.
        elegir(R.id.spn_anomalia, 1)
        rechaza("Debe ingresar el valor recaudado", toast)
        escribir(R.id.edt_valor_recaudado, "50000")
        rechaza("Debe tomar la fecha de pago", toast)
        elegirFecha(R.id.btn_fecha_pago, 2024, 4, 15)
        // The walk ends at the entity check, so every tap above was a rejection.
        rechaza("Debe elegir una entidad recaudadora", toast)

        // No rejected tap wrote a gestión row or a posición row.
        assertEquals(0, db.gestionDao().countGestiones())
        assertEquals(0, db.posicionDao().contar())
    }

    @Test
    fun muestraLasSeccionesQuePideElResultado() {
        val secciones = listOf(R.id.layout_anomalia, R.id.layout_proxima_visita, R.id.layout_valor_recaudado,
            R.id.layout_fecha_pago, R.id.layout_entidad)
        // The filter keeps the order of secciones, so the expected lists are written in that
        // order.
        fun visibles() = secciones.filter { vista<View>(it).visibility == View.VISIBLE }

        elegir(R.id.spn_gestion, 1)
        // The four resultados linked to TG01 plus the spinner's first entry give 5.
        assertEquals(5, vista<Spinner>(R.id.spn_resultado).count)
        elegir(R.id.spn_resultado, 2) // RE005
        assertEquals(listOf(R.id.layout_anomalia, R.id.layout_valor_recaudado, R.id.layout_fecha_pago, R.id.layout_entidad), visibles())
        elegir(R.id.spn_resultado, 3) // RE007
        assertEquals(listOf(R.id.layout_anomalia, R.id.layout_proxima_visita), visibles())
        elegir(R.id.spn_resultado, 4) // RE009
        assertEquals(listOf(R.id.layout_anomalia), visibles())
        elegir(R.id.spn_resultado, 1) // RE001: none
        // RE001 has no anomalía link, so even that section hides.
        assertEquals(emptyList<Int>(), visibles())
    }
}
