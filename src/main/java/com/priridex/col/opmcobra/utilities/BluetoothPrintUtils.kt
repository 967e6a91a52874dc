package com.priridex.col.opmcobra.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.io.UnsupportedEncodingException
import java.security.MessageDigest

import timber.log.Timber

import zj.com.customize.sdk.Other

object BluetoothPrintUtils {

    private const val TAG = "ImpresionBluetoothModule"

    const val SIN_NEGRITA: Int = 0
    const val CON_NEGRITA: Int = 1

    /**
     * Characters per line on the 58 mm printer for each size level. Level n prints n times wider,
     * so 32/2 = 16, 32/4 = 8, and 32/3 rounds down to 10.
     */
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_1 : Int = 32
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_2 : Int = 16
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_3 : Int = 10
    private const val LIMITE_CARACTERES_POR_LINEA_TAM_4 : Int = 8

    const val FUENTE_GRANDE : Int = 0x00 //Fuente mas grande y gruesa que la Pequeña
    const val FUENTE_PEQUENA : Int = 0x01 //Fuente mas pequeña y delgada que la Grande

    const val TAMANO_NIVEL_1 : Int  = 0x00 //Tamaño de la letra cuando se usa la impresora de 58MM
    const val TAMANO_NIVEL_2 : Int  = 0x01 //Tamaño de la letra cuando se usa la impresora de 58MM
    const val TAMANO_NIVEL_3 : Int  = 0x02 //Tamaño de la letra cuando se usa la impresora de 58MM
    const val TAMANO_NIVEL_4 : Int  = 0x03 //Tamaño de la letra cuando se usa la impresora de 58MM


    /**
     * Genera un comando para la impresora en byte array genérico
     */
    fun getByteString(str: String, bold: Int, font: Int, tam: Int): ByteArray? {
        // Each character becomes one byte. Characters outside ISO-8859-1 are replaced, so the call
        // does not fail.
        var bytesTexto: ByteArray? = null
        try {
            bytesTexto = str.toByteArray(charset("iso-8859-1"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
        // Nine header bytes (ESC E n for bold, ESC M n for font, GS ! n for size) come before the
        // text.
        val comando = ByteArray(9 + bytesTexto!!.size)
        comando[0] = 0x1B //esc
        comando[1] = 0x45 // negrita
        comando[2] = bold.toByte()
        comando[3] = 0x1B //esc
        comando[4] = 0x4D // fuente
        comando[5] = font.toByte()
        comando[6] = 0x1D // tamaño
        comando[7] = 0x21 //formato
        // In GS ! n the high nibble is the width factor minus one and the low nibble the height
        // factor. tam 2 gives 0x20 + 0x02 = 0x22, triple width and height. A tam outside 0..3
        // throws on indexing.
        val tamanios = byteArrayOf(0x00, 0x10, 0x20, 0x30)
        val formatos = byteArrayOf(0x00, 0x01, 0x02, 0x03)
        comando[8] = (tamanios[tam] + formatos[tam]).toByte()
        System.arraycopy(bytesTexto, 0, comando, 9, bytesTexto.size)
        return comando
    }

    const val ANCHO_IMG_58_MM = 384
    const val MODE_PRINT_IMG = 0
    /**
     * Procesa los bytes de un bitmap para impresion termica
     */
    fun getBytesBitmap(bitmapOriginal: Bitmap, nWidth: Int, nMode: Int, anguloRotacion: Int, contexto: Context?): ByteArray {
        var mBitmap = bitmapOriginal
        if (anguloRotacion > 0) {
            val transformacionRotarBitmap = object: TransformacionRotarBitmap(contexto, anguloRotacion.toFloat()){
                override fun updateDiskCacheKey(messageDigest: MessageDigest) {

                }

            }
            mBitmap = transformacionRotarBitmap.transform(BitmapPoolAdapter(), mBitmap, mBitmap.width, mBitmap.height)
        }


        // Each raster byte holds 8 pixels, so the width is rounded up to a multiple of 8 (380
        // gives 384). The height keeps the aspect ratio and is rounded the same way: 200×100 at
        // width 384 gives 192.
        var width = (nWidth + 7) / 8 * 8
        var height: Int = mBitmap.getHeight() * width / mBitmap.getWidth()
        height = (height + 7) / 8 * 8
        // A source already at the target width is used as is, with its own height.
        val rszBitmap: Bitmap =
            if (mBitmap.getWidth() != width) Other.resizeImage(mBitmap, width, height) else mBitmap

        val grayBitmap: Bitmap = Other.toGrayscale(rszBitmap)
        val dithered: ByteArray =
            Other.thresholdToBWPic(grayBitmap)
        return Other.eachLinePixToCmd(dithered, width, nMode)
    }

    /**
     * Permite centrar el texto sin importar su longitud
     */
    fun centrarTexto(texto : String, tam : Int) : String{
        // Sizes other than the four levels return an empty string and drop the text.
        when(tam){
            TAMANO_NIVEL_1 -> {
                return llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_1)
            }
            TAMANO_NIVEL_2 -> {
                return llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_2)
            }

            TAMANO_NIVEL_3 -> {
                return llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_3)
            }

            TAMANO_NIVEL_4 -> {
                return llenarConEspaciosParaCentrar(texto, LIMITE_CARACTERES_POR_LINEA_TAM_4)
            }
            else -> {
                return ""
            }
        }

    }

    /**
     * Permite centrar un texto agregando espacios en blanco, complemento a centrarTexto
     */
    private fun llenarConEspaciosParaCentrar(texto : String, limiteCaracteresPorLinea : Int) : String{
        var textoCentrado = texto
        if (texto.length < limiteCaracteresPorLinea) {
            // Left padding is half the line minus half the text: 12 characters at limit 32 gives
            // 16 - 6 = 10 spaces. Text as long as the line or longer comes back unchanged and gets
            // no trailing newline.
            val espacios = limiteCaracteresPorLinea / 2 - texto.length / 2
            for (k in 0 until espacios) {
                textoCentrado = " $textoCentrado"
            }
            textoCentrado = "$textoCentrado\n"
        }
        return textoCentrado
    }

    /**
     * Formatea todo el texto que se recibe para que que los textos no se corten por la mitad
     */
    fun formatearTexto(textoOriginal: String?): String {
        // Null input throws. Lines are taken as 42 characters wide. If a line ends in a letter and
        // the next character is a space, that space is removed so the next line does not start
        // blank.
        val sb = StringBuilder(textoOriginal!!)
        // Where the current line starts: after the last newline put in, lines are counted from it.
        var inicioLinea = 0
        for (i in sb.indices) {
            if (i >= 41 && (i - inicioLinea + 1) % 42 == 0 && i + 1 < sb.length && sb[i] != ' ') {
                Timber.e("Caracter " + sb[i] + ", pos: " + i)
                if (sb[i + 1] == ' ') {
                    Timber.e(" >>> Encontramos un caracter en blanco en la posicion " + (i + 1) + " en la linea " + (i / 42 + 1))
                    sb.deleteCharAt(i + 1)
                } else if (sb[i + 1] != ' ') {
                    Timber.e(" === Encontramos una palabra cortada en la posicion " + (i + 1) + " en la linea " + (i / 42 + 1))
                    // A word crosses the line end, so the nearest earlier space becomes a newline
                    // and the word wraps whole. Index 0 is never checked.
                    var k = i
                    while (k >= 1) {
                        if (sb[k] == ' ') {
                            sb.replace(k, k + 1, "\n")
                            inicioLinea = k + 1
                            break
                        }
                        k--
                    }
                }
            }
        }
        return sb.toString()
    }

    abstract class TransformacionRotarBitmap(context: Context?, private var anguloRotar: Float) :
        BitmapTransformation(), com.priridex.col.opmcobra.utilities.TransformacionRotarBitmap {
        /**
         * The output size follows the rotated source, not outWidth/outHeight. The last argument
         * turns on filtering, which smooths the rotated edges.
         */
        public override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(anguloRotar)

            return Bitmap.createBitmap(
                toTransform,
                0,
                0,
                toTransform.width,
                toTransform.height,
                matrix,
                true
            )
        }

        /**
         * The angle is part of the id, so different rotations report different ids.
         */
        override val id = "rotar$anguloRotar"


    }
}
