/*
 * Robolectric tests of GestionDetallesActivity opened with a nic, over one stored gestión and its
 * campaign row. Bluetooth comes from Robolectric's shadows. A helper registers one bonded device,
 * and the test asks that device for a socket with the dialog's SPP UUID, then reads the bytes from
 * that socket shadow's output sink. Writing and the result toast happen on the print thread, so
 * the test polls the sink and the main looper with time limits instead of doing one idle.
 */
package com.priridex.col.opmcobra.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider

import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.utilities.PrintModuleHelper

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/** A visit's details, its deletion and its slip printed on a paired Bluetooth printer. */
@RunWith(RobolectricTestRunner::class)
class GestionDetallesActivityTest {

    private val contexto: Context = ApplicationProvider.getApplicationContext()
    private val db = AppDatabaseInstance.getInstance(contexto)
    /**
     * Fixed values that every detail field and the slip text are matched against. id 7 shows that
     * the screen prints the stored id.
     */
    private val gestion = Gestion(
        id = 7, nic = 1234567, nis = 7654321, latitud = "10.3910", longitud = "-75.4794",
        titularPago = "Ana Pérez", contacto = "Luis Gómez", cedula = "1047123456", vivienda = "Propia",
        telefono = "3001234567", correo = "ana@correo.co", datafono = "No", tipoGestion = "Cobro",
        resultado = "Pago total", anomalia = "Ninguna", recaudado = "50000", lectura = "8421",
        fechaVisita = "2024-05-02", fechaProxima = "2024-06-02", horaVisita = "10:30",
        vehiculo = "Moto", gestor = "G01", entidad = "Banco Agrario", observaciones = "Sin novedad"
    )
    /**
     * The same UUID as PrintModuleDialogFragment's UUID_SPP, so the socket read here is the one
     * the dialog writes to.
     */
    private val sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    @Before
    fun guardarGestion() {
        // Each test starts with only this gestión and a campaign row with its nic and nis. That
        // row supplies department, municipality and total debt for the slip.
        db.clearAllTables()
        db.gestionDao().insert(gestion)
        db.campanaDao().insertMultiple(mutableListOf(Campana(
            nic = gestion.nic, nis = gestion.nis, departamento = "Bolívar", municipio = "Cartagena",
            deudaTotal = 150000.0
        )))
    }

    private fun abrir(): GestionDetallesActivity {
        val intent = Intent(contexto, GestionDetallesActivity::class.java).putExtra("nic", gestion.nic)
        return Robolectric.buildActivity(GestionDetallesActivity::class.java, intent).setup().get()
    }

    private fun impresoraVinculada(): BluetoothDevice {
        val adaptador = BluetoothAdapter.getDefaultAdapter()
        // getRemoteDevice builds a device for the address. It shows up in the dialog only after
        // setBondedDevices.
        val impresora = adaptador.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(impresora).setName("Impresora 58mm")
        shadowOf(adaptador).setBondedDevices(setOf(impresora))
        return impresora
    }

    /** Taps Imprimir and returns the dialog that lists the paired devices. */
    private fun abrirDialogoImpresion(activity: GestionDetallesActivity): AlertDialog {
        // The idle lets the print dialog show before getLatestDialog fetches it.
        activity.findViewById<TextView>(R.id.btn_print).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Reads what reached the printer until [cuantos] bytes came, or 10 s went by. */
    private fun leer(salida: InputStream, cuantos: Int): ByteArray {
        val leido = ByteArrayOutputStream()
        val limite = System.currentTimeMillis() + 10_000
        // Polls available() so the loop never blocks on data the print thread has not written yet.
        // It stops at the expected size or after 10 s, whichever comes first.
        while (leido.size() < cuantos && System.currentTimeMillis() < limite) {
            val n = salida.available()
            // Sleeps for 5 ms when nothing is pending, instead of spinning.
            if (n > 0) leido.write(salida.readNBytes(n)) else Thread.sleep(5)
        }
        return leido.toByteArray()
    }

    /** The toast the print thread posts when it is done. */
    private fun esperarToast(): String {
        // esperarHasta idles the main looper while it waits, which runs the toast the print thread
        // posted.
        esperarHasta { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun muestraCadaCampoDeLaGestionGuardada() {
        val activity = abrir()

        val esperados = mapOf(
            R.id.txt_id_detalles to "7", R.id.txt_nic_detalles to "1234567",
            R.id.txt_nis_detalles to "7654321", R.id.txt_latitud_detalles to "10.3910",
            R.id.txt_longitud_detalles to "-75.4794", R.id.txt_titular_detalles to "Ana Pérez",
            R.id.txt_nombre_persona_contacto_detalles to "Luis Gómez",
            R.id.txt_cedula_detalles to "1047123456", R.id.txt_vivienda_detalles to "Propia",
            R.id.txt_telefono_detalles to "3001234567", R.id.txt_correo to "ana@correo.co",
            R.id.txt_pago_datafono_detalles to "No", R.id.txt_tipo_gestion_detalles to "Cobro",
            R.id.txt_resultado_detalles to "Pago total", R.id.txt_anomalia_detalles to "Ninguna",
            R.id.txt_valor_recaudado_detalles to "50000", R.id.txt_lectura_detalles to "8421",
            R.id.txt_fecha_visita_detalles to "2024-05-02",
            R.id.txt_proxima_visita_detalles to "2024-06-02",
            R.id.txt_hora_visita_detalles to "10:30", R.id.txt_vehiculo_detalles to "Moto",
            R.id.txt_gestor_detalles to "G01", R.id.txt_entidad_detalles to "Banco Agrario",
            R.id.txt_observaciones_detalles to "Sin novedad"
        )
        for ((id, texto) in esperados) {
            // The view's resource entry name is the failure message, so a mismatch names the wrong
            // field.
            assertEquals(contexto.resources.getResourceEntryName(id), texto,
                activity.findViewById<TextView>(id).text.toString())
        }
        assertEquals("Detalles De Gestión", activity.supportActionBar!!.title)
    }

    @Test
    fun borrarPideConfirmacionNoLaConservaYSiLaBorraYCierra() {
        val activity = abrir()
        val borrar = activity.findViewById<TextView>(R.id.btn_borrar_gestion)

        borrar.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button keeps both the row and the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(db.gestionDao().get(gestion.nic))
        assertFalse(activity.isFinishing)

        borrar.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button deletes the gestión looked up by nic and finishes the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(db.gestionDao().get(gestion.nic))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imprimeEnLaImpresoraVinculadaCadaBloqueEnOrden() {
        val impresora = impresoraVinculada()
        val dialogo = abrirDialogoImpresion(abrir())

        assertEquals("Impresora 58mm", dialogo.listView.adapter.getItem(0).toString())
        // Item 0 is the only bonded device, and the click starts the print thread.
        dialogo.listView.performItemClick(null, 0, 0)

        // The expected stream is every block PrintModuleHelper returns for the nic, joined in
        // order. Equality therefore proves that the blocks went whole and in sequence.
        val esperado = PrintModuleHelper(contexto, gestion.nic).print().reduce { a, b -> a + b }
        val socket = impresora.createRfcommSocketToServiceRecord(sppUuid)
        // Reading up to esperado.size bytes before checking the toast lets the thread keep writing
        // while the test waits.
        val escrito = leer(shadowOf(socket).outputStreamSink, esperado.size)
        assertEquals("Impresión enviada a Impresora 58mm", esperarToast())
        assertArrayEquals(esperado, escrito)
        // An empty sink after the read shows that nothing beyond the expected bytes was written.
        assertEquals(0, shadowOf(socket).outputStreamSink.available())

        // The slip opens with the title's ESC/POS header and carries the visit's and client's data.
        assertArrayEquals(byteArrayOf(0x1B, 0x45, 1, 0x1B, 0x4D, 1, 0x1D, 0x21, 0x11), escrito.copyOf(9))
        // ISO-8859-1 turns each byte into one character, so the search runs on the raw bytes. An
        // accented value matches only if the slip encodes it in this charset.
        val texto = String(escrito, Charsets.ISO_8859_1)
        for (dato in listOf("TIRILLA DE PAGOS", "NIC: 1234567 NIS: 7654321", "Lectura Medidor: 8421",
                "Fecha visita: 2024-05-02", "Hora visita: 10:30", "Cliente: Ana Pérez",
                "Cedula: 1047123456", "DEPARTAMENTO: Bolívar", "MUNICIPIO: Cartagena",
                "Deuda Total: 150000.0", "Resultado visita: Pago total", "Valor recaudado: 50000",
                "Entidad Recaudadora: Banco Agrario", "Observaciones: Sin novedad", "Firma")) {
            assertTrue(dato, texto.contains(dato))
        }
    }

    @Test
    fun sinImpresoraOSinConexionNoSeEscribeNadaYSeAvisa() {
        val sinDispositivos = abrirDialogoImpresion(abrir())
        // With no bonded devices, the dialog shows this message in place of a list.
        assertEquals("No hay impresoras Bluetooth vinculadas",
            sinDispositivos.findViewById<TextView>(android.R.id.message)!!.text.toString())
        sinDispositivos.dismiss()

        val impresora = impresoraVinculada()
        val socket = impresora.createRfcommSocketToServiceRecord(sppUuid)
        // The test expects the dialog's connect to fail with this exception, which leads to the
        // failure toast.
        shadowOf(socket).setConnectException(IOException("la impresora no responde"))
        socket.close()
        abrirDialogoImpresion(abrir()).listView.performItemClick(null, 0, 0)

        assertEquals("No se pudo conectar con la impresora Impresora 58mm", esperarToast())
        // An empty sink shows that the write loop never ran after the failed connect.
        assertEquals(0, shadowOf(socket).outputStreamSink.available())
    }
}
