/*
 * Builds an AlertDialog from the bonded devices and, on a tap, writes the pending blocks from a
 * plain worker thread that reports back through the main looper. setDataToPrint has to be called
 * before the user picks a device, because imprimir reads dataToPrint at that moment. With nothing
 * set, the socket connects, only the flush runs, and the success toast still shows.
 */
package sas.sipremcol.co.common.utils.dialogs

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import java.io.IOException
import java.util.UUID

/**
 * Lists the phone's paired Bluetooth devices; the chosen one gets every block of setDataToPrint,
 * in order, over an RFCOMM socket of the serial port profile. The connection and the writing run
 * off the main thread, and the agent is told how it went with a toast.
 */
class PrintModuleDialogFragment : DialogFragment() {

    /**
     * This is not saved in the instance state, so a fragment the system recreates starts with an
     * empty list.
     */
    private var dataToPrint: List<ByteArray> = emptyList()

    companion object {
        private val UUID_SPP: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        @JvmStatic
        fun newInstance(): PrintModuleDialogFragment {
            return PrintModuleDialogFragment()
        }
    }

    fun setDataToPrint(data: List<ByteArray>) {
        dataToPrint = data
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No adapter at all and an adapter with no bonded devices both give an empty list, which
        // shows the message instead of the list.
        val dispositivos = BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.toList() ?: emptyList()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle("Seleccione la impresora")
            .setNegativeButton("Cancelar", null)
        if (dispositivos.isEmpty()) {
            builder.setMessage("No hay impresoras Bluetooth vinculadas")
        } else {
            // A device with no name is labelled by its address. Because which indexes the same
            // list, the tapped label and the printed device match.
            builder.setItems(dispositivos.map { it.name ?: it.address }.toTypedArray()) { _, which ->
                imprimir(dispositivos[which])
            }
        }
        return builder.create()
    }

    private fun imprimir(dispositivo: BluetoothDevice) {
        val contexto = requireContext().applicationContext
        val datos = dataToPrint
        val nombre = dispositivo.name ?: dispositivo.address
        Thread {
            val mensaje = try {
                // use closes the socket after the flush, and also when connect or a write throws.
                // An IOException from any of these becomes the failure message.
                dispositivo.createRfcommSocketToServiceRecord(UUID_SPP).use { socket ->
                    socket.connect()
                    for (bloque in datos) {
                        socket.outputStream.write(bloque)
                    }
                    socket.outputStream.flush()
                }
                "Impresión enviada a $nombre"
            } catch (e: IOException) {
                "No se pudo conectar con la impresora $nombre"
            }
            // The worker has no looper, so the toast is posted to the main one. It uses the
            // application context, which stays valid after the dialog is dismissed.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(contexto, mensaje, Toast.LENGTH_LONG).show()
            }
        }.start()
    }
}
