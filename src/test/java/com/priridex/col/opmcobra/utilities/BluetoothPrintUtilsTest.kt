package com.priridex.col.opmcobra.utilities

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The slip's text rules: centring per size level and the ESC/POS header of every block. */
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
}
