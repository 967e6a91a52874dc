/*
 * Builds a payment slip ("TIRILLA DE PAGOS") for one NIC as a list of byte blocks, formatted
 * through BluetoothPrintUtils. The constructor loads the Gestion and campaign records for the NIC
 * once. print() turns their fields into labelled lines, wraps each at 64 characters, and converts
 * it into a ByteArray using a bold flag, a font and a size level, with raw newline blocks in
 * between. The visit date and time come instead from a DatoImpresion, which llenarDatoImpresion
 * fills by querying the Gestion repository again.
 */
package com.priridex.col.opmcobra.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forPrint.DatoImpresion
import com.priridex.col.opmcobra.data.database.repositories.CampanaRepository
import com.priridex.col.opmcobra.data.database.repositories.GestionRepository
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.CON_NEGRITA
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.FUENTE_GRANDE
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.FUENTE_PEQUENA
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.SIN_NEGRITA
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.TAMANO_NIVEL_1
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.TAMANO_NIVEL_2
import com.priridex.col.opmcobra.utilities.BluetoothPrintUtils.TAMANO_NIVEL_3

import org.apache.commons.text.WordUtils

/**
 * Each instance is bound to one NIC, so build a new one to print another account or to pick up
 * data changed after construction.
 */
class PrintModuleHelper( context: Context,nic:Int) {

    private val contexto = context
    private val numNic = nic
    private val gestionRepo = GestionRepository(context)
    private val campanaRepo = CampanaRepository(context)
    /**
     * Both lookups run in the constructor, so the repositories are queried once per instance and
     * print() reuses these cached records for most fields.
     */
    private val gestion = gestionRepo.getByNic(nic)
    private val campana = campanaRepo.getByNic(nic)

    /**
     * Returns the slip as an ordered list of blocks, top to bottom. Each call rebuilds the whole
     * list, and its only query is the one inside llenarDatoImpresion.
     */
    fun print(): List<ByteArray> {
        val bloques = mutableListOf<ByteArray>()
        val datoImpresion = llenarDatoImpresion()
        var titulo = BluetoothPrintUtils.centrarTexto("  TIRILLA DE PAGOS  \n", TAMANO_NIVEL_3)
        // getByteString returns a nullable array, so this !! and every later one throws
        // NullPointerException and abandons the whole slip if any conversion yields null.
        bloques.add(BluetoothPrintUtils.getByteString(titulo, CON_NEGRITA, FUENTE_PEQUENA, TAMANO_NIVEL_2)!!)
        bloques.add("\n".toByteArray())
        var cadena = " \r \r \r \r \r \r \r NIC: ${gestion.nic} NIS: ${gestion.nis} \n"
        // WordUtils.wrap inserts line breaks at spaces so text past 64 characters is split; with
        // this two-argument overload a single word longer than 64 is left unbroken.
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                CON_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        // The separator uses the large font and size level 2, unlike the body text, and is
        // repeated between sections with the same settings.
        var linea = "================"
        linea = WordUtils.wrap(linea, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                linea,
                CON_NEGRITA,
                FUENTE_GRANDE,
                TAMANO_NIVEL_2
            )!!
        )
        cadena = "Lectura Medidor: ${gestion.lectura} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        // Blank lines are appended as raw newline bytes and do not go through getByteString.
        bloques.add("\n".toByteArray())
        cadena = "Factura de venta \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                CON_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        // Date and time are read from datoImpresion.gestion, which llenarDatoImpresion has just
        // fetched, whereas every other Gestion field here comes from the record cached at
        // construction.
        cadena = "Fecha visita: ${datoImpresion.gestion.fechaVisita} \nHora visita: ${datoImpresion.gestion.horaVisita} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        linea = "================"
        linea = WordUtils.wrap(linea, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                linea,
                CON_NEGRITA,
                FUENTE_GRANDE,
                TAMANO_NIVEL_2
            )!!
        )
        cadena = "\r \r \r \r \r \r \r \r \r \r Info. del cliente \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                CON_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        bloques.add("\n".toByteArray())
         // Kotlin string templates render a null value as the text null, so if the email is null
         // this prints "Correo: null".
         cadena = "Cliente: ${gestion.titularPago} \nCedula: ${gestion.cedula} \nCorreo: ${gestion.correo} \nTelefono: ${gestion.telefono} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        bloques.add("\n".toByteArray())
        // Location and total debt come from the campaign record loaded for the same NIC.
        cadena = "DEPARTAMENTO: ${campana.departamento} \nMUNICIPIO: ${campana.municipio} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        linea = "================"
        linea = WordUtils.wrap(linea, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                linea,
                CON_NEGRITA,
                FUENTE_GRANDE,
                TAMANO_NIVEL_2
            )!!
        )
        cadena = "Deuda Total: ${campana.deudaTotal} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                CON_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        bloques.add("\n".toByteArray())

        cadena = "Resultado visita: ${gestion.resultado} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        cadena = "Valor recaudado: ${gestion.recaudado} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        cadena = "Entidad Recaudadora: ${gestion.entidad} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        linea = "----------------"
        linea = WordUtils.wrap(linea, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                linea,
                CON_NEGRITA,
                FUENTE_GRANDE,
                TAMANO_NIVEL_2
            )!!
        )
        cadena = "Observaciones: ${gestion.observaciones} \n"
        cadena = WordUtils.wrap(cadena, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                cadena,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )

        // These four blank lines leave space above the signature rule.
        bloques.add("\n".toByteArray())

        bloques.add("\n".toByteArray())

        bloques.add("\n".toByteArray())

        bloques.add("\n".toByteArray())
        var firma = "\r \r \r \r \r ______________________________  \n"

        firma = WordUtils.wrap(firma, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                firma,
                CON_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )
        firma =
            "\r \r \r \r \r \r \r \r \r \r \r \r \r \r \r \r Firma  \n"
        firma = WordUtils.wrap(firma, 64)
        bloques.add(
            BluetoothPrintUtils.getByteString(
                firma,
                SIN_NEGRITA,
                FUENTE_PEQUENA,
                TAMANO_NIVEL_1
            )!!
        )

        // The list order is the printed layout, so reordering blocks rearranges the slip.
        return bloques

    }



    /**
     * Builds a new DatoImpresion. Its gestion is looked up again by the constructor NIC, and
     * clientes.nic is copied from a second lookup keyed by the cached record's nic.
     */
    private fun llenarDatoImpresion(): DatoImpresion {
        val datoImpresion = DatoImpresion()
        var gestionActual: Gestion = gestionRepo.getByNic(gestion.nic)
        var gestionNic: Gestion = gestionRepo.getByNic(numNic)
        datoImpresion.gestion =  gestionNic
        datoImpresion.clientes.nic = gestionActual.nic
        return datoImpresion
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly. Any other drawable is rendered into a new
     * ARGB_8888 bitmap sized to its intrinsic dimensions.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return  drawable.bitmap
        }
        // Drawables such as solid colours report an intrinsic size of -1, and createBitmap rejects
        // non-positive sizes. Each dimension therefore falls back to 1 pixel, so a ColorDrawable
        // becomes a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(
            if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1,
            if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas before draw; otherwise the drawable paints into its current
        // bounds, which may be empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


}
