/*
 * Runs the login screen: it checks the form, GPS, phone-state permission and a device identifier,
 * then sends the credentials with the Firebase messaging token to the login web service. A
 * successful response goes through a clock check, where the server time must fall within five
 * minutes of the device time. Then the server's mensaje picks the outcome: an error message, an
 * update prompt, or replacing the local route tables with the response data and opening
 * MainActivity. The flow is onClick → validate → loginProcess → verifyDateOfDeviceAndServer →
 * processRequest. The progress dialog shared across these steps must be dismissed on each path
 * that stays on this screen.
 */
package com.priridex.col.opmcobra.activities

import android.Manifest.permission.READ_PHONE_STATE
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.priridex.col.opmcobra.BuildConfig
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.network.WebServiceApi
import com.priridex.col.opmcobra.data.network.models.forRequest.LoginRequest
import com.priridex.col.opmcobra.data.network.models.forResponse.RespuestaServer
import com.priridex.col.opmcobra.databinding.ActivityLoginBinding
import com.priridex.col.opmcobra.servicioweb.ServicioWebUtils
import com.priridex.col.opmcobra.utilities.PermisosUtils

import com.google.gson.stream.MalformedJsonException

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.net.ssl.SSLHandshakeException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sas.sipremcol.co.common.utils.helpers.OwnAppCompatActivity

import timber.log.Timber

class LoginActivity : OwnAppCompatActivity(), View.OnClickListener {
    val TAG = "LoginActividad"
    lateinit var binding:ActivityLoginBinding
    /**
     * Filled by validate just before loginProcess runs, and read from the response callback into
     * the stored DatosLogin; stays empty if capture fails.
     */
    var imei = ""
    /**
     * Created in initializeInformation, shown for the whole token and network round trip, and
     * dismissed by whichever branch ends the attempt, or by onDestroy.
     */
    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The three setup steps run in this order: the dialog and services from
        // initializeInformation exist before any click listener can fire.
        onProtectedExec {
            initializeInformation()
            instanceObjects()
            instanceListeners()
        }
    }

    /**
     * Nullable but force-unwrapped in loginProcess, so it relies on initializeInformation having
     * run first.
     */
    private var servicioWebApi: WebServiceApi? = null
    private lateinit var appDatabaseInstance: AppDatabaseInstance

    override fun initializeInformation() {
        super.initializeInformation()
        // The dialog is non-cancelable both by back press and by outside touch, so the user cannot
        // start a second login while one is pending.
        servicioWebApi = ServicioWebUtils.getServicioWeb()
        appDatabaseInstance = AppDatabaseInstance.getInstance(this)!!
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Procesando, por favor espere un momento...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    override fun instanceObjects() {
        super.instanceObjects()
        binding.btnIngresar.setOnClickListener(this)

        val tvDevelopSign = findViewById<TextView>(R.id.text_view_develop_sign)
        // The developer sign shows only for the "debug" build type; every other build type hides
        // it.
        if( BuildConfig.BUILD_TYPE != "debug" ) {
            tvDevelopSign.visibility = View.GONE
        } else {
            tvDevelopSign.visibility = View.VISIBLE
        }
    }

    override fun instanceListeners() {
        super.instanceListeners()
        binding.materialButtonReportBug.setOnClickListener {
            val intent = Intent(this@LoginActivity, ReportBugActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loginProcess() {
        // The dialog is shown before the token request, so both the token failure listener and
        // every network outcome must dismiss it.
        progressDialog!!.show()
        // The login call is made only once the Firebase token arrives, because the token is sent
        // to the server as the instanceId field of the request.
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener { instanceId ->
                val usuario: String = binding.edtUsuario.getText().toString()
                val clave: String = binding.edtPass.getText().toString()
                val codEmpresa: String = binding.edtCodempresa.getText().toString()
                val vehiculo: String = binding.edtVehiculo.getText().toString()
                val version = getString(R.string.app_version_priridex)
                // The "login" literal is the action name carried in the request; the app version
                // comes from a string resource, not from BuildConfig.
                val call: Call<RespuestaServer>? =
                    servicioWebApi!!.login(LoginRequest("login", usuario, clave, codEmpresa, instanceId, vehiculo, version))
                // A null call means nothing is sent and the progress dialog stays up.
                if (call != null) {
                    call.enqueue(object : Callback<RespuestaServer> {
                        override fun onResponse(
                            call: Call<RespuestaServer>,
                            response: Response<RespuestaServer>
                        ) {
                            // Only HTTP success reaches the clock check; any non-2xx status is
                            // reported as a wrong password regardless of its cause.
                            if (response.isSuccessful) {
                                val respuestaLogin = response.body()
                                Timber.tag(TAG).v("login fue exitoso")
                                // These values are read again from the fields at response time to
                                // build the record that gets stored locally; they are not the
                                // request object sent above.
                                val usuario: String = binding.edtUsuario.getText().toString()
                                val clave: String = binding.edtPass.getText().toString()
                                val codEmpresa: String = binding.edtCodempresa.getText().toString()
                                val vehiculo: String = binding.edtVehiculo.getText().toString()
                                val ver = getString(R.string.app_version_priridex)
                                val token = instanceId
                                val imei = this@LoginActivity.imei
                                // Date and time are formatted separately with the device locale,
                                // for example "yyyy-MM-dd" and "HH:mm" giving a date string and
                                // "14:07".
                                val formatoFecha = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                val date = formatoFecha.format(Date())
                                val formatoHora = SimpleDateFormat("HH:mm", Locale.getDefault())
                                val hora = formatoHora.format(Date())
                                // empresa falls back to an empty string when the body lacks it;
                                // the last argument is the fixed "login" value.
                                val request: DatosLogin = DatosLogin(
                                    null,
                                    usuario,
                                    clave,
                                    codEmpresa,
                                    vehiculo,
                                    respuestaLogin?.empresa ?: "",
                                    ver,
                                    token,
                                    imei,
                                    date,
                                    hora,
                                    "login"
                                )
                                // The body is force-unwrapped here, so a successful response with
                                // an empty body throws instead of showing a message.
                                verifyDateOfDeviceAndServer(request, respuestaLogin!!)
                            } else {
                                progressDialog!!.dismiss()
                                Toast.makeText(
                                    this@LoginActivity, "Contraseña incorrecta",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        override fun onFailure(call: Call<RespuestaServer>, t: Throwable) {
                            t.printStackTrace()
                            Timber.e("%s%s", "login onFailure " + t.javaClass + " -> ", t.message)
                            if (null != progressDialog) {
                                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            }
                            // The default message names the exception class; the checks below
                            // replace it for known types: malformed JSON, TLS or timeout, and
                            // unknown host.
                            var mensaje = "Inconveniente " + t.javaClass + ", vuelva a intentar."
                            if (t is MalformedJsonException) mensaje =
                                "Inconveniente con el servidor, vuelva a intentar."
                            if (t is SSLHandshakeException || t is SocketTimeoutException) mensaje =
                                "Verifique su conexión a internet y vuelva a intentar"
                            if (t is UnknownHostException) mensaje =
                                "Asegúrese de estar conectado a internet."
                            Toast.makeText(this@LoginActivity, mensaje, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                if (null != progressDialog) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                Toast.makeText(
                    this@LoginActivity,
                    "Inconveniente con el token, vuelva a intentar.",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * Accepts the login only when the server time lies within five minutes either side of the
     * device clock; otherwise it sends the user to the date settings.
     */
    fun verifyDateOfDeviceAndServer(request: DatosLogin?, respuestaLogin: RespuestaServer?) {
        val fechaServidor = respuestaLogin?.fecha
        // The server sends minute resolution text such as "2024-05-01 10:06"; a fixed locale keeps
        // parsing of the pattern independent of the device language.
        val sdfServidor = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA)
        var fechaServidorDate: Date? = null
        try {
            // A null server date becomes an empty string, which throws ParseException and takes
            // the error branch below.
            fechaServidorDate = sdfServidor.parse(fechaServidor ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
            progressDialog?.dismiss()
            Toast.makeText(this, "Inconveniente con el servidor, vuelva a intentar.", Toast.LENGTH_SHORT).show()
            return
        }
        val formatoFecha = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = formatoFecha.format(Date())
        val formatoHora = SimpleDateFormat("HH:mm", Locale.getDefault())
        val hora = formatoHora.format(Date())
        // Used only for the log line; the comparison itself uses Date objects.
        val fechaDevice = "$currentDate $hora"
        val cal = Calendar.getInstance()
        val device_date = Date()
        cal.time = device_date
        // Calendar is lenient, so subtracting 5 from minute 2 rolls back into the previous hour;
        // with 10:02 the window starts at 09:57.
        cal[Calendar.MINUTE] = cal[Calendar.MINUTE] - 5
        val fechaMin5 = cal.time
        // Adds 10 to the already reduced time, giving device time plus five minutes, so fechaMin5
        // and fechaPlus5 are separate snapshots of the same Calendar.
        cal[Calendar.MINUTE] = cal[Calendar.MINUTE] + 10
        val fechaPlus5 = cal.time
        Timber.tag(TAG)
            .v("fecha dispositivo: $fechaDevice, fecha servidor: $fechaServidor")
        // Both ends are inclusive. The device time keeps its seconds but the server time has none,
        // so with the device at 10:03:30 the window is 09:58:30 to 10:08:30: server 10:08 passes,
        // and server 09:58 (09:58:00) fails.
        if (fechaServidorDate!!.compareTo(fechaMin5) >= 0 && fechaServidorDate.compareTo(fechaPlus5) <= 0) {
            Timber.tag(TAG).v("Mensajes %s", respuestaLogin?.mensaje)
            processRequest(request, respuestaLogin)
        } else {
            AlertDialog.Builder(this@LoginActivity)
                .setMessage("Debe configurar la hora")
                .setPositiveButton("Ir a ajustes") { dialog: DialogInterface?, which: Int ->
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }
                .create()
                .show()
            // Dismissed after the alert is shown, so the user can act on the settings dialog.
            if (null != progressDialog) {
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Branches on the exact server mensaje text; any text not listed, including null, falls to the
     * generic server error.
     */
    private fun processRequest(dlEnviado: DatosLogin?, dlRecibidos: RespuestaServer?) {
        val coordinatorLayout = findViewById<View>(R.id.coordinator_layout)
        // The placeholder text is always replaced by setText before the snackbar is shown in the
        // branches that use it.
        val sb = Snackbar.make(coordinatorLayout, "default message", Snackbar.LENGTH_SHORT)
        when (dlRecibidos?.mensaje) {
            "Sesion no existe" -> {
                if (null != progressDialog) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                sb.setText("Código de empresa incorrecto").show()
            }
            "fail_version" -> {
                if (null != progressDialog) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                AlertDialog.Builder(this@LoginActivity)
                    .setMessage("Debe actualizar la aplicación")
                    .setPositiveButton("Aceptar") { dialog: DialogInterface?, which: Int ->
                        Timber.tag(TAG).v("packageName %s", packageName)
                        // Both the attempt and the fallback open the same ACTION_VIEW link; the
                        // dialog has no negative button, so it offers only this way forward.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "https://app-updates.example/".toUri()
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "https://app-updates.example/".toUri()
                                )
                            )
                        }
                    }
                    .create()
                    .show()
            }
            "Usuario o clave incorrecta" -> {
                // The server's credential rejection arrives as a successful HTTP response, unlike
                // the non-2xx case that shows "Contraseña incorrecta".
                if (null != progressDialog) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                sb.setText("Datos incorrectos").show()
            }
            "Monocuco" -> {
                //borrar tablas antes de insertar los datos de la ruta
                appDatabaseInstance.tipoGestionDao().borrarTodo()
                // All seven tables are emptied before any insert, so data from a previous login
                // never mixes with the new route.
                appDatabaseInstance.resultadoDao().borrarTodo()
                appDatabaseInstance.viviendaDao().borrarTodo()
                // A later insert failure would leave these tables empty, because the deletes and
                // inserts are separate calls.
                appDatabaseInstance.resultadoAndAnomaliaDao().borrarTodo()
                appDatabaseInstance.entidadesDao().borrarTodo()
                appDatabaseInstance.anomaliaDao().borrarTodo()
                appDatabaseInstance.tipoGestionAndResultadoDao().borrarTodo()
                //Guardar login
                appDatabaseInstance.datosLoginDao().insert(dlEnviado!!)
                //guardar tipogestiones de la respuesta
                val listTipoGestion = dlRecibidos!!.tipoGestiones
                // Each list from the response is inserted only when present; a null list leaves
                // its table empty after the clear above.
                listTipoGestion?.let { appDatabaseInstance.tipoGestionDao().insertMultiple(it) }
                //guardar Resultados de la respuesta
                val listResultados = dlRecibidos.resultados
                // Resultados are inserted after tipoGestiones, keeping the same table order as the
                // clearing step.
                listResultados?.let { appDatabaseInstance.resultadoDao().insertMultiple(it) }
                //guardar viviendas de la respuesta
                val listViviendas = dlRecibidos.viviendas
                // Viviendas come from the same response and are stored without changes.
                listViviendas?.let { appDatabaseInstance.viviendaDao().insertMultiple(it) }
                //guardar ResultadoAndAnomalia de la respuesta
                val listResultadoAndAnomalia = dlRecibidos.resultadoAndAnomalia
                listResultadoAndAnomalia?.let {
                    // The link list between resultados and anomalías is inserted before the
                    // anomalías themselves; the code does not enforce any order between them.
                    appDatabaseInstance.resultadoAndAnomaliaDao().insertMultiple(it)
                }
                //guardar EntidadRecaudadora de la respuesta
                val listEntidadRecaudadora = dlRecibidos.entidadRecaudadoras
                listEntidadRecaudadora?.let {
                    // Stores the collecting entities list from the response.
                    appDatabaseInstance.entidadesDao().insertMultiple(it)
                }
                //guardar anomalias de la respuesta
                val anomalias = dlRecibidos.anomalias
                // Anomalías are inserted near the end, after the link table that refers to them.
                anomalias?.let { appDatabaseInstance.anomaliaDao().insertMultiple(it) }
                //guardar tipoGestionAndResultado de la respuesta
                val listTipoGestionAndResultado = dlRecibidos.tipoGestionAndResultado
                listTipoGestionAndResultado?.let {
                    // Last insert before navigation; all local data is in place before
                    // MainActivity starts.
                    appDatabaseInstance.tipoGestionAndResultadoDao().insertMultiple(it)
                }
                // The progress dialog is not dismissed in this branch; finish leads to onDestroy,
                // which dismisses it.
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()
            }
            else -> {
                // Safe-call dismiss here, unlike the other branches, which check isShowing first.
                progressDialog?.dismiss()
                sb.setText("Inconveniente con el servidor, vuelva a intentar.").show()
            }
        }
    }

    /**
     * Returns false at the first failed check, so only one error or dialog appears per tap. Checks
     * run in order: four required fields, GPS, the phone-state permission, and finally identifier
     * capture.
     */
    private fun validate(): Boolean {
        // The trim predicate drops every character up to the space code, so a field with only
        // spaces or tabs counts as empty.
        if (binding.edtUsuario.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtUsuario.error = "Este campo es obligatorio."
            binding.edtUsuario.requestFocus()
            return false
        }
        if (binding.edtPass.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtPass.error = "Este campo es obligatorio."
            binding.edtPass.requestFocus()
            return false
        }
        if (binding.edtCodempresa.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtCodempresa.error = "Este campo es obligatorio."
            binding.edtCodempresa.requestFocus()
            return false
        }
        if (binding.edtVehiculo.text.toString().trim { it <= ' ' }.length == 0) {
            binding.edtVehiculo.error = "Este campo es obligatorio."
            binding.edtVehiculo.requestFocus()
            return false
        }
        // Only the GPS provider is checked; network location being on does not satisfy this.
        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!enabled) {
            //gps no activado
            AlertDialog.Builder(this@LoginActivity)
                .setMessage("Debe activar el GPS")
                .setPositiveButton("Ir a ajustes") { dialog: DialogInterface?, which: Int ->
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                }
                .create()
                .show()
            // Login stops here; the user must tap the button again after enabling GPS.
            return false
        }
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // The permission is only checked, not requested, here; the toast asks the user to grant
        // it.
        if (ActivityCompat.checkSelfPermission(
                applicationContext,
                READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                this@LoginActivity,
                "Falta conseder el permiso para acceder al imei",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        try {
            // Below Android Q the telephony device id is read; from Q on, the secure ANDROID_ID is
            // used in its place.
            imei = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                telephonyManager.deviceId
            } else {
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (e: Exception) {
            // The failure is shown but validation still returns true, so login continues with
            // whatever imei held before.
            Toast.makeText(this@LoginActivity, "No se pudo capturar el imei", Toast.LENGTH_SHORT)
                .show()
        }
        return true
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_ingresar) {
            // Only a true result from PermisosUtils with request code 784 lets validation and
            // login run.
            if (PermisosUtils.validarPermisosConsedidos(
                    this,
                    784,
                    true
                )
            ) {
                if (validate()) loginProcess()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the dialog from outliving the activity when it is destroyed during a pending login
        // or right after the "Monocuco" navigation.
        if (null != progressDialog) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }
}
