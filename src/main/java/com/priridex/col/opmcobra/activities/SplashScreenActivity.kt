/*
 * Runs the startup checks for the splash screen and then opens either MainActivity or
 * LoginActivity. The checks for Google Play services, permissions, network and server run in that
 * order in mainLoop, and the first one that fails shows a prompt and stops the chain. Retry
 * buttons and the permission callback call mainLoop again, so the whole sequence restarts from the
 * first check. If the user logged in today, a missing network or server only shows a toast and
 * does not block startup.
 */
package com.priridex.col.opmcobra.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.data.network.WebServiceApi
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils
import com.priridex.col.opmcobra.databinding.ActivitySplashScreenBinding
import com.priridex.col.opmcobra.utilities.DialogsUtils
import com.priridex.col.opmcobra.utilities.PermissionsUtils
import com.priridex.col.opmcobra.utilities.UrlHelper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import sas.sipremcol.co.common.utils.helpers.OwnAppCompatActivity
import sas.sipremcol.co.common.utils.utilities.NetworkUtils
import timber.log.Timber

class SplashScreenActivity : OwnAppCompatActivity() {
    /**
     * Built when the activity object is created, before onCreate runs.
     */
    private val webServiceApi: WebServiceApi = ServicioWebUtils.getServicioWeb()
    private lateinit var errorDialogUtils: DialogsUtils
    private lateinit var permissionsUtils: PermissionsUtils
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Must be assigned before mainLoop runs, because the network and server checks and the final
     * routing step all read it.
     */
    private lateinit var datosLoginRepository: DatosLoginRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup has to come before loading, because mainLoop uses the repository and helpers that
        // initializeInformation creates.
        onProtectedExec {
            initializeInformation()
            loadInformation()
        }
        datosLoginRepository = DatosLoginRepository(this)
    }

    override fun initializeInformation() {
        super.initializeInformation()
        datosLoginRepository = DatosLoginRepository(this)
        errorDialogUtils = DialogsUtils(this)
        permissionsUtils = PermissionsUtils()
    }

    override fun loadInformation() {
        super.loadInformation()
        mainLoop()
    }

    /**
     * Each check returns false after it has shown its own prompt. Navigation happens only when all
     * four checks return true.
     */
    private fun mainLoop() {
        if (validateGoogleService()) {
            if (validatePermissions()) {
                if (validateNetwork()) {
                    if (validateServer()) {
                        runBlocking {
                            // A stored login goes straight to MainActivity, and any other state
                            // goes to LoginActivity. finish() is called in both cases so Back does
                            // not return to the splash screen.
                            if (datosLoginRepository.estaLoggeado()){
                                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                                this@SplashScreenActivity.finish()
                            } else {
                                startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                                this@SplashScreenActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun validatePermissions(): Boolean {
        // When a permission is missing, the request is started here. The answer arrives later in
        // onRequestPermissionsResult, which runs mainLoop again.
        return if (permissionsUtils.areAllPermission(this)) {
            true
        } else {
            permissionsUtils.grantAllPermissions(this)
            false
        }
    }

    private fun validateNetwork(): Boolean {
        if (!NetworkUtils.verifyInternetConnection(this)) {
            // Users already logged in today may continue without network
            if (datosLoginRepository.estaLoggeadoHoy()) {
                Toast.makeText(this, "No se encuentra conectado a la red", Toast.LENGTH_SHORT)
                    .show()
            } else {
                val dialog = AlertDialog.Builder(this)
                    .setTitle("Problemas de conexión")
                    .setMessage("No se pudo establecer comunicación con la red, verifique su conexión e intente nuevamente")
                    .setPositiveButton("Reintentar") { _, _ -> }
                    .setCancelable(false)
                    .create()
                // The positive button's click listener is replaced once the dialog is shown.
                // Because of this, the dialog does not close by itself, and it is dismissed by
                // hand after mainLoop has run again.
                dialog.setOnShowListener {
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setOnClickListener {
                        mainLoop()
                        dialog.dismiss()
                    }
                }
                dialog.show()
                return false
            }
        }
        return true
    }

    /**
     * Runs on the IO dispatcher and returns true only for an HTTP 200 from the base URL. Any other
     * status, or an IOException such as a connect timeout after 5000 ms, gives false.
     */
    private suspend fun verifyServerStatus(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(UrlHelper.getBaseUrl())
                val urlc = url.openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Android Application:")
                urlc.setRequestProperty("Connection", "close")
                urlc.connectTimeout = 5000
                urlc.connect()
                Timber.v("Server status: %s", urlc.responseCode)
                return@withContext (urlc.responseCode == HttpURLConnection.HTTP_OK).also { urlc.disconnect() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return@withContext false
        }
    }

    private fun validateServer(): Boolean {
        // runBlocking keeps the calling thread waiting until the IO check has finished.
        return runBlocking {
            if (verifyServerStatus()) {
                true
            } else {
                // Users already logged in today may continue without the server
                if (datosLoginRepository.estaLoggeadoHoy()) {
                    Toast.makeText(this@SplashScreenActivity, "No se pudo establecer comunicación con el servidor", Toast.LENGTH_SHORT).show()
                    true
                } else {
                    AlertDialog.Builder(this@SplashScreenActivity).setIcon(
                        ContextCompat.getDrawable(
                            this@SplashScreenActivity,
                            R.drawable.ic_baseline_warning_24_red
                        )
                    )
                        .setTitle("Hubo un problema")
                        .setMessage("No se pudo establecer conexión con el servidor, verifique que se encuentra conectado a una red e intentelo nuevamente")
                        .setPositiveButton("Reintentar") { _, _ -> mainLoop() }
                        .setCancelable(false)
                        .show()
                    false
                }
            }
        }
    }

    private fun validateGoogleService(): Boolean {
        val gApi = GoogleApiAvailability.getInstance()
        val code = gApi.isGooglePlayServicesAvailable(this)
        // An error the user can resolve shows Google's own dialog. An error they cannot resolve
        // returns false with no prompt and no retry path.
        if (code == ConnectionResult.SUCCESS) {
            return true
        } else if (gApi.isUserResolvableError(code)) {
            val dialog = gApi.getErrorDialog(this, code, 2404)
            dialog!!.show()
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied permission in the result array marks the request as not fully granted. An
        // empty array leaves allGranted true.
        var allGranted = true
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                allGranted = false
            }
        }
        if (!allGranted) {
            Toast.makeText(
                applicationContext,
                "Todos los permisos solicitados son obligatorios",
                Toast.LENGTH_LONG
            ).show()
        }
        // mainLoop runs whether or not the permissions were granted. If any are still missing,
        // validatePermissions asks for them again.
        mainLoop()
    }
}
