package com.priridex.col.opmcobra.utilities

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The slip's text rules: centring per size level, the ESC/POS header of every block, words kept
 * whole at the line's end, and an image's raster rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BluetoothPrintUtilsTest {

    @Test
    fun centrarTextoRellenaSegunLosCaracteresPorLineaDeCadaTamano() {
        assertEquals(" ".repeat(14) + "ABCD\n", BluetoothPrintUtils.centrarTexto("ABCD", BluetoothPrintUtils.TAMANO_NIVEL_1))
        assertEquals(" ".repeat(6) + "ABCD\n", BluetoothPrintUtils.centrarTexto("ABCD", BluetoothPrintUtils.TAMANO_NIVEL_2))
        assertEquals(" ".repeat(3) + "ABCD\n", BluetoothPrintUtils.centrarTexto("ABCD", BluetoothPrintUtils.TAMANO_NIVEL_3))
        assertEquals(" ".repeat(2) + "ABCD\n", BluetoothPrintUtils.centrarTexto("ABCD", BluetoothPrintUtils.TAMANO_NIVEL_4))
        // A text that fills the line comes back as it is; an unknown size drops it.
        assertEquals("12345678", BluetoothPrintUtils.centrarTexto("12345678", BluetoothPrintUtils.TAMANO_NIVEL_4))
        assertEquals("", BluetoothPrintUtils.centrarTexto("ABCD", 4))
    }

    @Test
    fun getByteStringAntecedeElTextoConNegritaFuenteYTamano() {
        assertArrayEquals(
            byteArrayOf(0x1B, 0x45, 1, 0x1B, 0x4D, 0, 0x1D, 0x21, 0x22, 'H'.code.toByte(), 0xD1.toByte()),
            BluetoothPrintUtils.getByteString("HÑ", BluetoothPrintUtils.CON_NEGRITA,
                BluetoothPrintUtils.FUENTE_GRANDE, BluetoothPrintUtils.TAMANO_NIVEL_3))
        val tamanos = (0..3).map { BluetoothPrintUtils.getByteString("", 0, 1, it)!![8] }
        assertEquals(listOf<Byte>(0x00, 0x11, 0x22, 0x33), tamanos)
    }

    @Test
    fun formatearTextoPasaLaPalabraCortadaALaLineaSiguienteEnCadaLinea() {
        // The second line counts its 42 characters from the newline put in before "factura".
        assertEquals("El cliente se compromete a pagar la\nfactura pendiente antes del proximo corte del servicio de energia electrica",
            BluetoothPrintUtils.formatearTexto("El cliente se compromete a pagar la factura pendiente antes del proximo corte del servicio de energia electrica"))
    }

    @Test
    fun getBytesBitmapGiraLaImagenAntesDeRasterizarla() {
        // 16x8, left half black: turned 90° it is 8x16 with the black half on top, scaled to 16x32.
        val imagen = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 8) for (y in 0 until 8) setPixel(x, y, Color.BLACK)
        }
        val filas = BluetoothPrintUtils.getBytesBitmap(imagen, 16, 0, 90, null).toList().chunked(10)
        assertEquals(32, filas.size)
        assertEquals(listOf<Byte>(-1, -1), filas.first().drop(8))
        assertEquals(listOf<Byte>(0, 0), filas.last().drop(8))
    }
}
