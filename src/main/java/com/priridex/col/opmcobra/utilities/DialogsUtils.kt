/*
 * Builds the confirmation, warning and error dialogs the app uses around logout, version checks,
 * unsaved work and data restore. Each method creates a new AlertDialog from the stored context and
 * returns it without showing it, so the caller decides when to call show(). Only goBackAction
 * takes an action from the caller. In the other dialogs the button listeners are empty, so any tap
 * just dismisses the dialog.
 */
package com.priridex.col.opmcobra.utilities

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.priridex.col.opmcobra.R

/**
 * The context needs an AppCompat theme, because every dialog here is built with the androidx
 * AlertDialog builder.
 */
class DialogsUtils(private val context: Context) {



    fun getLogoutDialog() : AlertDialog{
        return  AlertDialog.Builder(context)
                .setMessage("¿Esta seguro de cerrar sesión?")
                .setPositiveButton("Cerrar Sesión") { _, _ ->

                }
                .setNegativeButton("cancelar") { _, _ ->

                }.create()
    }

    /**
     * Not cancelable: back presses and outside touches are ignored, so only Aceptar closes it.
     */
    fun getValidateLogout() : AlertDialog{
        return  AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_baseline_warning_24_red)
                .setTitle(context.getString(R.string.text_confirmacion))
                .setMessage("No se ha logrado notificar sobre el cierre de sesión. Por favor revise su conexión!")
                .setPositiveButton("Aceptar") { _, _ ->
        }
        .setCancelable(false)
            .create()
    }

    /**
     * Both buttons dismiss it. Because of setCancelable(false), the user has no other way to leave
     * it.
     */
    fun getErroVersionApp() : AlertDialog {
        return AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_baseline_warning_24_red)
                .setTitle(context.getString(R.string.text_error_version))
                .setMessage("La versión actual de la aplicación está desactualizada, por favor descarguela ultima versión!")
                .setPositiveButton("Actualizar") { _, _ ->

                }.setNegativeButton("Aceptar") { _, _ ->

                }
                .setCancelable(false)
                .create()
    }

    fun getAlertAreInfoInProcess() : AlertDialog{
        return  AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_baseline_warning_24_red)
                .setTitle("Advertencia")
                .setMessage("Existe información en progreso que aún no se ha finalizado. ¿está seguro de querer continuar? Esto representaría en la perdida de toda la información digitada y NO sincronizada.")
                .setPositiveButton("Continuar") { _, _ ->

                }
                .setNegativeButton("cancelar") { _, _ ->

                }.create()
    }

    /**
     * Cancelable only through its two buttons, so the user must pick between restoring and
     * cancelling.
     */
    fun getConfirmRestoreDataDialog(): AlertDialog{
        return  AlertDialog.Builder(context)
                .setIcon(R.drawable.ic_baseline_warning_24_red)
                .setTitle(context.getString(R.string.text_confirmacion))
                .setMessage("El restablecer los datos del aplicativo representa eliminar por completo los datos actuales ¿Está seguro de querer realizar esta acción?" )
                .setPositiveButton("Restablecer") { _, _ ->

                }.setNegativeButton("No, cancelar") { _, _ ->

                }
            .setCancelable(false).create()
    }



    /**
     * Although it uses an expression body, it still returns an AlertDialog. positiveAction runs
     * only on "Si, salir", and the null negative listener just dismisses the dialog.
     */
    fun goBackAction(positiveAction: () -> Unit) = AlertDialog.Builder(context)
        .setTitle("Advertencia")
        .setMessage("Tiene seleccionado uno o más elementos. ¿Desea salir aún así? Se perderá toda la información seleccionada.")
        .setPositiveButton("Si, salir") { _, _ ->
            positiveAction()
        }
        .setNegativeButton("cancelar", null).create()

    /**
     * Unlike the other warnings, this one stays cancelable, so a back press or an outside touch
     * also closes it without retrying.
     */
    fun getFailedRestoreDataRetryDialog() : AlertDialog{
        return  AlertDialog.Builder(context)
            .setTitle("Error en la restauración")
            .setMessage("Hubo un problema durante el proceso de sincronización, vuelva a intentarlo nuevamente.")
            .setPositiveButton("Reintentar") { _, _ ->
            }.create()
    }

}
