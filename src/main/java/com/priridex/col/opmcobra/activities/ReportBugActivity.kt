/*
 * Collects a bug report from the user and stores it locally as an Incidencia. onCreate loads the
 * logged-in user, fills the type spinner and wires listeners that write each answer straight into
 * the shared incidencia object as the user edits. Tapping send runs validate and then the
 * mobile-data and GPS checks. Only if all of these pass are the user, company, timestamp and
 * device fields added on an IO coroutine. The record is then inserted through IncidenciaRepository
 * and the activity finishes on the main thread.
 */
package com.priridex.col.opmcobra.activities

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.data.database.repositories.IncidenciaRepository
import com.priridex.col.opmcobra.databinding.ActivityReportBugBinding
import com.priridex.col.opmcobra.utilities.IntentFilterHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sas.sipremcol.co.common.utils.adapters.GenericSpinnerAdapter
import sas.sipremcol.co.common.utils.models.ItemComplex
import sas.sipremcol.co.common.utils.receivers.CustomBroadcastReceiver
import sas.sipremcol.co.common.utils.utilities.DeviceUtils
import sas.sipremcol.co.common.utils.utilities.NetworkUtils

class ReportBugActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportBugBinding
    /**
     * Built from items in onCreate, so its positions match the list indexes that validate compares
     * against.
     */
    private lateinit var genericSpinnerAdapter: GenericSpinnerAdapter

    /**
     * Order matters: index 0 is the placeholder, and the last index is "Otro...", which validate
     * treats as needing a description.
     */
    private var items = mutableListOf<ItemComplex>()
    private lateinit var mDatosLoginRepository: DatosLoginRepository
    /**
     * Read once in onCreate and later supplies the report's user and company; as a lateinit, the
     * send path relies on that read having succeeded.
     */
    lateinit var datosLogin: DatosLogin

    lateinit var mIncidenciaRepository: IncidenciaRepository
    /**
     * A single record that the listeners below fill in place and that is completed at send time
     * before insertion.
     */
    var incidencia: Incidencia = Incidencia()

    private var mCustomBroadcastReceiver: CustomBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportBugBinding.inflate( layoutInflater )

        setContentView(binding.root)
        // Any exception during setup is only printed, so the screen stays open with whatever was
        // wired before the failure.
        try {
            mDatosLoginRepository = DatosLoginRepository(this)
            mIncidenciaRepository = IncidenciaRepository(this)
            mCustomBroadcastReceiver = CustomBroadcastReceiver(IntentFilterHelper.getFilters())

            // Loaded before any listener exists, so it is in place by the time send can be tapped.
            datosLogin = mDatosLoginRepository.get()

            // Tipos de incidencia; la primera opción es solo el marcador de selección.
            items.add(
                ItemComplex(
                    textPrimary = "Selecciones un elemento",
                    idString = "0"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No se envian las gestiones",
                    idString = "1"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No me llegan las gestiones",
                    idString = "2"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "Se saltan los pasos",
                    idString = "3"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "Regresan gestiones ya ejecutadas",
                    idString = "4"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No envian las imagenes",
                    idString = "5"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No deja tomar la foto",
                    idString = "6"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No deja elegir imagen de galeria",
                    idString = "7"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "No deja ingresar material",
                    idString = "8"
                )
            )
            items.add(
                ItemComplex(
                    textPrimary = "Otro...",
                    idString = "9"
                )
            )


            setSupportActionBar(binding.toolbar);
            //By Default title is APP name..We need to change it
            supportActionBar?.apply {

                title = "Reportar Incidencia"

                //back button flecha.
                setDisplayHomeAsUpEnabled(true)

                setDisplayShowTitleEnabled(true)

            }

            genericSpinnerAdapter = GenericSpinnerAdapter(this, items)
            binding.spinnerTipo.adapter = genericSpinnerAdapter

            binding.spinnerTipo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder and clears the type. Any other position stores
                    // the item's text rather than its idString, so position 3 stores "Se saltan
                    // los pasos".
                    incidencia.incidencia = if (position != 0) (parent?.selectedItem as ItemComplex).textPrimary else ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

            binding.textInputEditTextDescripcion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Stores the full current text after each edit; clearing the field yields
                        // an empty string.
                        incidencia.descripcion = if (it.isNotEmpty()) it.toString() else ""
                    }
                }

            })

            binding.radioButtonNo.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // 0 and 1 encode the no/yes answer. Only the button being checked writes, so
                    // the last selected button wins.
                    incidencia.tieneAnterioridad = 0
                }
            }

            binding.radioButtonSi.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    incidencia.tieneAnterioridad = 1
                }
            }

            binding.materialButtonSend.setOnClickListener {
                // The checks short-circuit left to right, so a failed validation shows its own
                // message and the network and GPS checks are not run.
                if (validate() && NetworkUtils.verifyIfMobileDataAreEnable(this)
                    && DeviceUtils.verifyIfGpsAreEnabled(this)
                ) {
                    // One report per screen: a second tap before it closes sends nothing more.
                    binding.materialButtonSend.isEnabled = false
                    // The insert runs on an IO thread. The remaining fields are set here so that
                    // the timestamp marks the moment of sending.
                    CoroutineScope(Dispatchers.IO).launch {
                        incidencia.usuario = datosLogin.username
                        incidencia.baseDatos = datosLogin.empresa
                        // Local time in the default locale as year-month-day and 24-hour
                        // hours:minutes:seconds, 19 characters in all.
                        incidencia.fechaReporte = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                        // The operating system version from system properties is stored alongside
                        // the SDK level and the Build identifiers below.
                        incidencia.os = System.getProperty("os.version")!!
                        incidencia.api = Build.VERSION.SDK_INT.toString()
                        incidencia.dispositivo = Build.DEVICE
                        incidencia.modelo = Build.MODEL
                        incidencia.producto = Build.PRODUCT

                        mIncidenciaRepository.insert(incidencia)


                        // finish must run on the main thread, so the coroutine switches back after
                        // the insert. The activity closes only once the record has been stored.
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Checks run in order and stop at the first failure, messaging or focusing the offending
     * field. A type must be chosen, and "Otro..." (the last index, 9 for the ten items) needs a
     * non-empty description. One of the yes/no buttons must also be checked.
     */
    private fun validate(): Boolean {
        if (binding.spinnerTipo.selectedItemPosition == 0) {
            Toast.makeText(this, "Debe seleccionar una incidencia", Toast.LENGTH_SHORT).show()

            binding.spinnerTipo.requestFocus()
            return false
        }

        // Every other type lets the description stay empty.
        if (binding.spinnerTipo.selectedItemPosition == items.lastIndex) {
            if (binding.textInputEditTextDescripcion.text!!.isEmpty()) {
                binding.textInputEditTextDescripcion.error = "Ingrese la descripción"
                binding.textInputEditTextDescripcion.requestFocus()

                return false
            }
        }

        if (!binding.radioButtonSi.isChecked && !binding.radioButtonNo.isChecked) {
            Toast.makeText(this, "Debe seleccionar una opción para continuar", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        return true

    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen. Every
     * item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

}
