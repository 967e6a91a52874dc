/*
 * Shows a visit form for one campaign account, chosen by the integer nic extra, and stores the
 * completed visit in the local database. onCreate loads the campaign row and fills the header, the
 * supply-data list and the linked spinners. onResume registers a location listener whose fixes
 * land in latitud and longitud, and onPause removes it. Photos come back through onActivityResult,
 * are copied into the app's image folder, and the path of that copy is kept in rutaImg. Pressing
 * send first tries a last-known position, then runs validatefields. Only when that passes does
 * guardarFormulario write the rows, mark the campaign as handled, broadcast a list refresh and
 * close the form.
 */
package com.priridex.col.opmcobra.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kosalgeek.android.photoutil.GalleryPhoto
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.adapters.AdaptadorDatosSuministro
import com.priridex.col.opmcobra.adapters.SpnTextAndIdAdapter
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.models.pojos.DatoSuministro
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId
import com.priridex.col.opmcobra.data.database.repositories.ComerGestionResultadoRepository
import com.priridex.col.opmcobra.databinding.ActivityFormularioBinding
import com.priridex.col.opmcobra.dialogs.ImageMenuBottomSheet
import com.priridex.col.opmcobra.utilities.Constantes
import com.priridex.col.opmcobra.utilities.FotoDeCamara
import com.priridex.col.opmcobra.utilities.ManipuladorImagen
import com.priridex.col.opmcobra.utilities.PermisosUtils
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for its own buttons and as the image bottom sheet's Listener, so
 * there are two onClick overloads: the View one for buttons and the Int one for menu choices.
 */
class FormularioActivity : AppCompatActivity(), View.OnClickListener, ImageMenuBottomSheet.Listener {

    private lateinit var binding: ActivityFormularioBinding

    private lateinit var appDatabaseInstance: AppDatabaseInstance
    /**
     * Campaign key from the launching intent. It stays 0 when no extras were passed, and
     * instanceObjects then requires a campaign row for that value.
     */
    private var nic: Int = 0

    /**
     * Coordinates are kept as strings. ListenerPosicicon and pedirUltimaPosicionConocida write
     * them, and validatefields refuses to save while either one is null or blank.
     */
    private var latitud: String? = null
    private var longitud: String? = null

    /**
     * Both date pickers share this calendar. Each pick is written back here, so the next picker
     * opens on the last date chosen for either button.
     */
    private lateinit var calendar: Calendar

    private lateinit var cameraPhoto: FotoDeCamara
    private lateinit var galleryPhoto: GalleryPhoto
    /**
     * Path of the copy made in the app image folder, not of the picked file. It is null until a
     * copy succeeds, and guardarFormulario inserts an Imagen row only when it is set.
     */
    private var rutaImg: String? = null
    private lateinit var campana: Campana

    private var locationManager: LocationManager? = null
    /**
     * Replaced on every onResume. Keeping it in a field lets onPause and onDestroy unregister the
     * same instance from the same manager.
     */
    private var listenerPosicicon: ListenerPosicicon? = null


    private lateinit var comerGestionResultadoRepository: ComerGestionResultadoRepository
    private var comerGestionResultado: ComerGestionResultado? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormularioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getInt returns 0 when the extras lack a "nic" key, so nic keeps the default 0 in that
        // case as well.
        if (intent.extras != null) {
            nic = intent.extras!!.getInt("nic")
        }
        // The database must be ready before the three calls below, since each of them queries it
        // directly.
        appDatabaseInstance = AppDatabaseInstance.getInstance(this)

        calendar = Calendar.getInstance()

        cameraPhoto = FotoDeCamara(this)
        galleryPhoto = GalleryPhoto(this)

        // Order matters here. instanceObjects sets the toolbar, header and click listeners, and
        // setAdaptadoresDeSpinners wires the spinners that validatefields later checks.
        initializedInformation()
        instanceObjects()
        setAdaptadoresDeSpinners()
    }

    /**
     * Builds the repository and loads the result record matching this nic, which is passed as its
     * decimal string.
     */
    private fun initializedInformation() {
        comerGestionResultadoRepository = ComerGestionResultadoRepository(this)
        comerGestionResultado = comerGestionResultadoRepository.getByNic(nic.toString())
    }


    /**
     * The toolbar's up arrow, enabled in instanceObjects, closes the form without saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Location setup runs on every resume, so coming back from the settings screen checks the
     * provider again and registers a fresh listener.
     */
    override fun onResume() {
        super.onResume()

        // When permissions are not granted, PermisosUtils is called with the request code and the
        // rest of the setup is skipped until a later resume.
        if (!PermisosUtils.validarPermisosConsedidos(this, COD_PERMISOS, true)) {
            return
        }

        locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager != null) {

            // With a fine-accuracy criterion and false as the second argument, getBestProvider
            // picks among all providers, enabled or not, so the enabled state is checked
            // separately next.
            val criterio = Criteria()
            criterio.accuracy = Criteria.ACCURACY_FINE
            val proveedor = locationManager!!.getBestProvider(criterio, false)
            var gpsHabilitado: Boolean? = null
            if (proveedor != null) {
                gpsHabilitado = locationManager!!.isProviderEnabled(proveedor)
            }

            // The dialog cannot be cancelled: the user either opens the location settings or
            // leaves the form. Registration below still runs, so updates arrive once the provider
            // is switched on.
            if (!gpsHabilitado!!) {
                AlertDialog.Builder(this)
                    .setMessage("Debe activar el GPS")
                    .setCancelable(false)
                    .setPositiveButton("Ir a ajustes") { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                    .setNegativeButton("Volver") { _, _ -> finish() }
                    .create().show()
            }

            listenerPosicicon = ListenerPosicicon()
            val hasPermisoLozalizacionPrecisa = (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)
            val hasPermisoLozalizacionBasica = (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED)

            // Updates are requested only when both fine and coarse location are granted. With a
            // minimum time of 0 and a minimum distance of 1 metre, any movement of a metre or more
            // refreshes latitud and longitud.
            if (hasPermisoLozalizacionPrecisa && hasPermisoLozalizacionBasica) {
                locationManager!!.requestLocationUpdates(proveedor!!, 0, 1f, listenerPosicicon!!)
            }
        }
    }

    /**
     * Sets up the toolbar, loads the campaign for nic, shows its header and supply data, and then
     * routes the four buttons to onClick.
     */
    private fun instanceObjects() {
        val miActionBar = findViewById<Toolbar>(R.id.toolbar_formulario)
        if (miActionBar != null) {
            setSupportActionBar(miActionBar)
            supportActionBar?.title = "Formulario"
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val campanaDao = appDatabaseInstance.campanaDao()
        // The !! turns a missing campaign row for nic into an exception here. campana is reused by
        // guardarFormulario to mark the row as handled.
        campana = campanaDao.get(nic)!!

        // guardarFormulario parses these texts back with toInt, so they must stay plain integer
        // strings.
        binding.txtNicFormulario.text = campana.nic.toString()
        binding.txtNisFormulario.text = campana.nis.toString()
        binding.txtNombreUsuarioFormulario.text = campana.nombre


        //DATOS SUMINISTRO
        val mapDatosSuministro: ArrayList<DatoSuministro> =
            DatoSuministro.armarMapaDatosSuministroDesdeCampana(campana)

        val adaptadorDatosSuministro = AdaptadorDatosSuministro(mapDatosSuministro)
        val recyclerviewDatosSuministro =
            findViewById<RecyclerView>(R.id.recyclerview_datos_suministro)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerviewDatosSuministro.layoutManager = linearLayoutManager
        recyclerviewDatosSuministro.setHasFixedSize(true)
        // Nested scrolling is off, so the list moves together with the enclosing form instead of
        // scrolling on its own.
        recyclerviewDatosSuministro.isNestedScrollingEnabled = false
        recyclerviewDatosSuministro.adapter = adaptadorDatosSuministro

        //EVENTOS
        binding.btnFechaProximaVisita.setOnClickListener(this)
        binding.btnFechaPago.setOnClickListener(this)
        binding.btnEnviarFormulario.setOnClickListener(this)
        binding.btnTomarImagenFormulario.setOnClickListener(this)
    }

    /**
     * Fills the five spinners. Gestion, resultado and anomalia form a chain: each choice reloads
     * the next spinner's items from the database using the chosen id.
     */
    private fun setAdaptadoresDeSpinners() {

        //SPN VIVIENDA
        val textoAndIdsVivienda: MutableList<TextoAndId> =
            appDatabaseInstance.viviendaDao().getTextoAndId().toMutableList()
        val adapterVivienda = SpnTextAndIdAdapter(this, textoAndIdsVivienda)
        binding.spnVivienda.adapter = adapterVivienda

        //SPN ENTIDAD
        val textoAndIdsEntidad: MutableList<TextoAndId> =
            appDatabaseInstance.entidadesDao().getTextoAndId()!!.filterNotNull().toMutableList()
        val adapterEntidad = SpnTextAndIdAdapter(this, textoAndIdsEntidad)
        binding.spnEntidadRecaudadora.adapter = adapterEntidad

        //SPN ANOMALIA
        //Si el spnResultado es cambiado este llenara el spnAnomalia
        val textoAndIdsAnomalia: MutableList<TextoAndId> = ArrayList()
        val adapterAnomalia = SpnTextAndIdAdapter(this, textoAndIdsAnomalia)
        binding.spnAnomalia.adapter = adapterAnomalia

        //SPN RESULTADO
        //Si el spnGestion es cambiado este llenara el spnResultado
        val textoAndIdsResultado: MutableList<TextoAndId> = ArrayList()
        val adapterResultados = SpnTextAndIdAdapter(this, textoAndIdsResultado)
        binding.spnResultado.adapter = adapterResultados
        binding.spnResultado.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                posicion: Int,
                l: Long
            ) {
                // resultadoElegido.id is the resultado code that manipularVisibilidadSegunSpnResultado
                // matches, such as "RE005".
                val resultadoElegido: TextoAndId = binding.spnResultado.selectedItem as TextoAndId
                // Anomalies are loaded for the chosen resultado id, and the same id then decides
                // which optional sections are shown.
                adapterAnomalia.setItems(appDatabaseInstance.anomaliaDao().getTextoAndId(resultadoElegido.id))

                manipularVisibilidadSegunSpnResultado(resultadoElegido.id)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        //SPN GESTION
        val textoAndIdsGestion: MutableList<TextoAndId> = appDatabaseInstance.tipoGestionDao().getTextoAndId().toMutableList()
        val adapterGestion = SpnTextAndIdAdapter(this, textoAndIdsGestion)
        binding.spnGestion.adapter = adapterGestion
        binding.spnGestion.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                posicion: Int,
                l: Long
            ) {
                val gestionElegida: TextoAndId = binding.spnGestion.selectedItem as TextoAndId
                // Choosing a gestion reloads the resultado list for its id. Anomalies change only
                // once a resultado is selected.
                adapterResultados.setItems(appDatabaseInstance.resultadoDao().getTextoAndId(gestionElegida.id))
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Hides all five optional sections first, so a previous choice never leaves one showing, then
     * reveals the set tied to the code. Any code not listed leaves all five hidden. For example,
     * "RE007" shows the anomaly and next-visit sections, while "RE005" shows anomaly, amount,
     * payment date and entity.
     */
    private fun manipularVisibilidadSegunSpnResultado(idResultado: String) {
        binding.layoutAnomalia.visibility = View.GONE
        binding.layoutProximaVisita.visibility = View.GONE
        binding.layoutValorRecaudado.visibility = View.GONE
        binding.layoutFechaPago.visibility = View.GONE
        binding.layoutEntidad.visibility = View.GONE

        when (idResultado) {
            "RE005", "RE006", "RE008" -> {
                binding.layoutAnomalia.visibility = View.VISIBLE
                binding.layoutValorRecaudado.visibility = View.VISIBLE
                binding.layoutFechaPago.visibility = View.VISIBLE
                binding.layoutEntidad.visibility = View.VISIBLE
            }
            "RE007", "RE013" -> {
                binding.layoutAnomalia.visibility = View.VISIBLE
                binding.layoutProximaVisita.visibility = View.VISIBLE
            }
            "RE009", "RE010", "RE011", "RE012", "RE018", "RE022" -> {
                binding.layoutAnomalia.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, marking that field with an
     * error, focus, a red background or a toast. It returns true only when every check passes.
     * Hidden optional sections are not checked but are reset to empty values, so guardarFormulario
     * stores placeholders for them.
     */
    private fun validatefields(): Boolean {

        if (binding.edtLectura.text.toString().trim().isEmpty()) {
            binding.edtLectura.error = "Digite la lectura"
            binding.edtLectura.requestFocus()
            return false
        }

        if (binding.edtPersonaContacto.text.toString().trim().isEmpty()) {
            binding.edtPersonaContacto.error = "Campo obligatorio"
            binding.edtPersonaContacto.requestFocus()
            return false
        }

        //VALIDAR CEDULA
        if (binding.edtCedula.text.toString().isEmpty()) {
            // The cédula must be 6 to 10 characters long, both limits included, and the text is
            // not trimmed. "12345" (5) and "12345678901" (11) fail, while "1234567890" passes.
            binding.edtCedula.error = "La cédula debe ser obligatoria"
            binding.edtCedula.requestFocus()
            return false
        } else if (binding.edtCedula.text.toString().isNotEmpty()) {
            if (binding.edtCedula.text.toString().length > 10) {
                binding.edtCedula.error = "La cédula no debe tener más de 10 caracteres"
                binding.edtCedula.requestFocus()
                return false
            } else if (binding.edtCedula.text.toString().length < 6) {
                binding.edtCedula.error = "La cédula debe tener más de 6 caracteres"
                binding.edtCedula.requestFocus()
                return false
            }
        }

        //SPN VIVIENDA
        if (binding.spnVivienda.selectedItemPosition == 0) {
            // Position 0 counts as no choice made, the same rule used for gestion, resultado and
            // entidad. A valid pick repaints the section white, which clears an earlier red mark.
            Toast.makeText(this, "Seleccione una vivienda", Toast.LENGTH_SHORT).show()
            binding.layoutVivienda.setBackgroundColor(getColor(R.color.rojo_advertencia))
            return false
        } else {
            binding.layoutVivienda.setBackgroundColor(getColor(R.color.blanco))
        }

        //TELEFONO
        if (binding.edtTelefono.text.toString().length <= 5) {
            // A length of 5 or less fails, so a phone number needs at least 6 characters. Spaces
            // count, because the text is not trimmed.
            binding.edtTelefono.error = "Debe tener mas de 5 caractener"
            binding.edtTelefono.requestFocus()
            return false
        }

        //SPN GESTION
        if (binding.spnGestion.selectedItemPosition == 0) {
            Toast.makeText(this, "Seleccione la gestión", Toast.LENGTH_SHORT).show()
            binding.layoutGestion.setBackgroundColor(getColor(R.color.rojo_advertencia))
            return false
        } else {
            binding.layoutGestion.setBackgroundColor(getColor(R.color.blanco))
        }

        //SPN RESULTADO GESTION
        if (binding.spnResultado.selectedItemPosition == 0) {
            Toast.makeText(this, "Seleccione el resultado de la gestión", Toast.LENGTH_SHORT)
                .show()
            binding.layoutResultado.setBackgroundColor(getColor(R.color.rojo_advertencia))
            return false
        } else {
            binding.layoutResultado.setBackgroundColor(getColor(R.color.blanco))
        }

        //SPN ANOMALIA
        if (binding.spnAnomalia.count > 1) {
            // An anomaly is required only when the spinner holds more than one item. With zero or
            // one item the check is skipped, and the section is repainted white either way.
            if (binding.spnAnomalia.selectedItemPosition == 0) {
                Toast.makeText(this, "Seleccione una anomalia", Toast.LENGTH_SHORT).show()
                binding.layoutAnomalia.setBackgroundColor(getColor(R.color.rojo_advertencia))
                return false
            }
        }
        binding.layoutAnomalia.setBackgroundColor(getColor(R.color.blanco))

        // ListenerPosicicon.onProviderDisabled shows this card, so a disabled provider blocks
        // saving even when an older position is stored.
        if (binding.cardViewGpsApagado.visibility == View.VISIBLE) {
            Toast.makeText(this, "Debe activar el GPS", Toast.LENGTH_SHORT).show()
            return false
        }

        // This check is what makes the !! reads of latitud and longitud in guardarFormulario
        // succeed.
        if (latitud == null || longitud == null || latitud!!.trim().isEmpty() || longitud!!.trim()
                .isEmpty()
        ) {
            Toast.makeText(this, "Aun no ha cargado la posición", Toast.LENGTH_SHORT).show()
            return false
        }


        //PROXIMA VISITA
        if (binding.layoutProximaVisita.visibility == View.VISIBLE) {
            // An unpicked date is detected by comparing the button text with the fecha_vacia
            // string. The same text is written back when the section is hidden.
            if (binding.btnFechaProximaVisita.text.toString() == getString(R.string.fecha_vacia)) {
                Toast.makeText(this, "Debe tomar la fecha de la proxima visita", Toast.LENGTH_SHORT)
                    .show()
                binding.layoutProximaVisita.setBackgroundColor(getColor(R.color.rojo_advertencia))
                return false
            }
            binding.layoutProximaVisita.setBackgroundColor(getColor(R.color.blanco))
        } else {
            // Hidden section: the text is reset to the empty marker, so a date picked under an
            // earlier resultado is not saved.
            binding.btnFechaProximaVisita.text = getString(R.string.fecha_vacia)
        }

        //VALOR RECAUDADO
        if (binding.layoutValorRecaudado.visibility == View.VISIBLE) {
            if (binding.edtValorRecaudado.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Debe ingresar el valor recaudado", Toast.LENGTH_SHORT).show()
                binding.edtValorRecaudado.requestFocus()
                return false
            }
        } else {
            // Clears any amount typed while the section was visible under another resultado.
            binding.edtValorRecaudado.setText("")
        }


        //FECHA DE PAGO
        if (binding.layoutFechaPago.visibility == View.VISIBLE) {
            if (binding.btnFechaPago.text.toString() == getString(R.string.fecha_vacia)) {
                Toast.makeText(this, "Debe tomar la fecha de pago", Toast.LENGTH_SHORT).show()
                binding.layoutFechaPago.setBackgroundColor(getColor(R.color.rojo_advertencia))
                return false
            }
            binding.layoutFechaPago.setBackgroundColor(getColor(R.color.blanco))
        } else {
            binding.btnFechaPago.text = getString(R.string.fecha_vacia)
        }


        //Entidad
        if (binding.layoutEntidad.visibility == View.VISIBLE) {
            if (binding.spnEntidadRecaudadora.selectedItemPosition == 0) {
                Toast.makeText(this, "Debe elegir una entidad recaudadora", Toast.LENGTH_SHORT)
                    .show()
                binding.layoutEntidad.setBackgroundColor(getColor(R.color.rojo_advertencia))
                return false
            }
            binding.layoutEntidad.setBackgroundColor(getColor(R.color.blanco))
        } else {
            // Resets the spinner to position 0, so the stored entidad is the item at that
            // position.
            binding.spnEntidadRecaudadora.setSelection(0)
        }


        //Observaciones
        if (binding.edtObservaciones.text.toString().trim().isEmpty()) {
            // Observations are always required, whatever resultado was chosen.
            binding.edtObservaciones.error = "Escriba una observación"
            binding.edtObservaciones.requestFocus()
            return false
        }

        return true
    }

    /**
     * Fallback for a missing fix, used only when either coordinate is null. It tries the last
     * known location of the GPS, network and passive providers in that order and keeps the first
     * one that is not null. If no provider has a fix, nothing changes, and validatefields then
     * reports the missing position.
     */
    private fun pedirUltimaPosicionConocida() {
        if (latitud == null || longitud == null) {
            if (locationManager != null) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without fine location permission no lookup is made, and PermisosUtils is
                    // called with the same request code instead.
                    PermisosUtils.validarPermisosConsedidos(this, COD_PERMISOS, true)
                } else {

                    var ubicacion = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (ubicacion == null) {
                        ubicacion = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                        if (ubicacion == null) {
                            ubicacion = locationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        }
                    }
                    if (ubicacion != null) {
                        latitud = ubicacion.latitude.toString()
                        longitud = ubicacion.longitude.toString()
                    }
                }
            }
        }
    }


    /**
     * Public and taking a View, the form an XML onClick attribute expects. It opens the system
     * location settings.
     */
    fun onClickBtnMandarActivarGps(v: View?) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }


    /**
     * Offers the same camera or gallery choice as the bottom sheet through a plain dialog. Both
     * paths use the request codes that onActivityResult tells apart.
     */
    private fun mostrarDialogPedirImagen() {
        AlertDialog.Builder(this)
            .setPositiveButton("CAMARA") { _, _ ->
                try {
                    startActivityForResult(cameraPhoto.takePhotoIntent(), INTENT_CAMARA)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "No se pudo iniciar la camara.", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("GALERIA") { _, _ -> startActivityForResult(galleryPhoto.openGalleryIntent(), INTENT_GALERIA) }
            .create().show()
    }


    /**
     * Writes up to three rows and one update: an Imagen when a photo was copied, a Posicion and a
     * Gestion sharing the same date and time strings, and then campana marked as handled. It
     * relies on validatefields having passed, because it reads latitud and longitud with !!.
     */
    private fun guardarFormulario() {

        if (rutaImg != null) {
            // Stored with status "no_enviada". The path is the internal copy made by
            // guardarImgEnAlmacenamientoAndSetearImgview.
            val imagen = Imagen(null, rutaImg!!, "no_enviada")
            appDatabaseInstance.imagenDao().insertar(imagen)
        }


        // The login row must exist with username, imei and empresa set, because each !! below
        // throws when one of them is null.
        val login: DatosLogin? = appDatabaseInstance.datosLoginDao().get()

        // Date as yyyy-MM-dd and time as HH:mm:ss in the default locale. Both strings are reused
        // for the Posicion and the Gestion.
        val fechaYYYYMMDD = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val fechaHHss = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        val posicion = Posicion(
            null,
            latitud!!,
            longitud!!,
            fechaYYYYMMDD,
            fechaHHss,
            login?.username!!,
            login?.imei!!,
            login?.empresa!!
        )
        appDatabaseInstance.posicionDao().insertar(posicion)


        val gestion = Gestion()
        // nic and nis are read back from the header texts that instanceObjects set from campana.
        gestion.nic = binding.txtNicFormulario.text.toString().toInt()
        gestion.nis = binding.txtNisFormulario.text.toString().toInt()
        gestion.latitud = latitud!!
        gestion.longitud = longitud!!
        gestion.titularPago = binding.txtNombreUsuarioFormulario.text.toString()
        gestion.contacto = binding.edtPersonaContacto.text.toString().uppercase()
        gestion.cedula = binding.edtCedula.text.toString()
        // Spinner values are stored as the string form of the selected TextoAndId, not as its id.
        gestion.vivienda = binding.spnVivienda.selectedItem.toString()
        gestion.telefono = binding.edtTelefono.text.toString()
        gestion.correo = binding.edtCorreoElectronico.text.toString()
        // Fixed values: datafono is always "NO", and enviado starts at "0" for each new gestion.
        gestion.datafono = "NO"

        gestion.tipoGestion = binding.spnGestion.selectedItem.toString()
        gestion.resultado = binding.spnResultado.selectedItem.toString()
        gestion.anomalia = binding.spnAnomalia.selectedItem.toString()
        gestion.recaudado = binding.edtValorRecaudado.text.toString()
        gestion.lectura = binding.edtLectura.text.toString()


        // Hidden date sections hold the fecha_vacia text at this point, and that text is what gets
        // stored.
        gestion.fechaPago = binding.btnFechaPago.text.toString()
        gestion.fechaProxima = binding.btnFechaProximaVisita.text.toString()
        gestion.fechaVisita = fechaYYYYMMDD
        gestion.horaVisita = fechaHHss
        gestion.vehiculo = login.vehiculo
        gestion.gestor = login.username
        gestion.entidad = binding.spnEntidadRecaudadora.selectedItem.toString()
        gestion.observaciones = binding.edtObservaciones.text.toString()
        gestion.enviado = "0"



        appDatabaseInstance.gestionDao().insert(gestion)

        // Marks the campaign as handled with "1" and saves it through the DAO.
        campana.gestionado = "1"
        appDatabaseInstance.campanaDao().actualizar(campana)

        Toast.makeText(this, "Se ha guardado la gestión", Toast.LENGTH_SHORT).show()

        // A local broadcast with this action tells any receiver registered for it to reload its
        // list of gestiones. It is delivered only within the app's process.
        val intentActualizarLista =
            Intent("com.ejemplo.contador.manipularimagen.services.extra.ACTUALIZAR_LISTA_GESTIONES")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentActualizarLista)
    }

    /**
     * Kept as properties so onClick can pass the same listener to each new DatePickerDialog. Each
     * one routes the picked date to its own button.
     */
    var listenerFechaProximaVisita = OnDateSetListener { picker, year, month, dayOfMonth ->
        actualizaValorFechaEnBtn(
            year,
            month,
            dayOfMonth,
            binding.btnFechaProximaVisita
        )
    }

    var listenerFechaPago = OnDateSetListener { picker, year, month, dayOfMonth ->
        actualizaValorFechaEnBtn(year, month, dayOfMonth, binding.btnFechaPago)
    }

    /**
     * Writes the picked date into the shared calendar and shows it on the button as yyyy-MM-dd.
     * The month is zero-based both in the picker and in Calendar.MONTH, so it passes straight
     * through, and month 0 prints as "01".
     */
    private fun actualizaValorFechaEnBtn(
        anio: Int,
        mesDelAnio: Int,
        diaDelMes: Int,
        btn: Button
    ) {
        calendar.set(Calendar.YEAR, anio)
        calendar.set(Calendar.MONTH, mesDelAnio)
        calendar.set(Calendar.DAY_OF_MONTH, diaDelMes)

        val formatoFecha = "yyyy-MM-dd"
        // The formatting locale is fixed, so the button text does not vary with the device
        // language.
        val simpleDateFormat = SimpleDateFormat(formatoFecha, Locale.ROOT)
        btn.text = simpleDateFormat.format(calendar.time)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves the button text and rutaImg untouched.
     * The button text is cleared first and then set to the cambiar string by the branches below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) run {

            var ruta: String? = null
            binding.btnTomarImagenFormulario.text = ""

            if (requestCode == INTENT_GALERIA) {
                try {
                    // A null data, or a null failure inside the helper, raises a
                    // NullPointerException that is caught below. ruta then stays null, so nothing
                    // is copied.
                    galleryPhoto.photoUri = data!!.data

                    val pesoFile = ManipuladorImagen.pesoKBytesFile(galleryPhoto.path)
                    // A size of 0, as reported by ManipuladorImagen, rejects the pick and returns
                    // before any copy is made.
                    if (pesoFile == 0L) {
                        Toast.makeText(this, "La imagen que eligió no es valida.", Toast.LENGTH_SHORT).show()
                        binding.btnTomarImagenFormulario.setText(R.string.cambiar)
                        return
                    }

                    ruta = galleryPhoto.path
                    binding.btnTomarImagenFormulario.setText(R.string.cambiar)

                } catch (e: NullPointerException) {
                    Toast.makeText(this, "Error al cargar la foto, intente de nuevo.", Toast.LENGTH_SHORT).show()
                    binding.btnTomarImagenFormulario.setText(R.string.cambiar)
                }
            } else if (requestCode == INTENT_CAMARA) {
                try {
                    // The camera writes to the path that FotoDeCamara chose when building the
                    // intent, and this line reads that path back.
                    ruta = cameraPhoto.photoPath
                    binding.btnTomarImagenFormulario.setText(R.string.cambiar)
                } catch (e: NullPointerException) {
                    Toast.makeText(this, "Error al cargar la foto, intente de nuevo.", Toast.LENGTH_SHORT).show()
                    binding.btnTomarImagenFormulario.setText(R.string.cambiar)
                    return
                }
            }

            // Only a path set by one of the two branches is copied. An unknown request code leaves
            // ruta null.
            if (ruta != null)
                guardarImgEnAlmacenamientoAndSetearImgview(ruta)
        }
    }

    /**
     * Copies the chosen photo into the app's image folder under a name built from the login and
     * the time, shows it in the preview, and on success stores the copy's path in rutaImg. For
     * example, empresa "E1", nic 123 and user "u1" give "E1-123_<yyyy_MM_dd_HH_mm_ss>_u1". On
     * IOException, rutaImg keeps its previous value and a toast is shown.
     */
    private fun guardarImgEnAlmacenamientoAndSetearImgview(ruta: String) {

        // Creates the destination folder first, so the copy below has somewhere to write.
        Constantes.crearRutaCarpetaImg()

        val login: DatosLogin? = appDatabaseInstance.datosLoginDao().get()

        val fechaYYYYMMDD_HHss = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
        val nombreArchivo = login!!.empresa + "-" + nic + "_" + fechaYYYYMMDD_HHss + "_" + login.username
        try {
            val nuevaRuta = Constantes.getRutaDestinoImg(nombreArchivo)
            FileUtils.copyFile(File(ruta), nuevaRuta)

            // The preview reads the original path with disk and memory caches off, so a new photo
            // at a reused path is not shown from cache.
            Glide.with(applicationContext)
                .load(ruta)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgFormulario)

            rutaImg =
                nuevaRuta.absolutePath //Se guarda la ruta de la copia interna, no la ruta original elegida por el usuario
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "No se pudo guardar la imagen.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Routes clicks from the four buttons whose listeners were set in instanceObjects.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.btn_tomar_imagen_formulario -> {
                // The image menu opens only when the permission check passes; otherwise the tap
                // does nothing more here.
                if (PermisosUtils.validarPermisosConsedidos(this, COD_PERMISOS, true))
                    ImageMenuBottomSheet().show(supportFragmentManager, "BOTTOM_SHEET_IMAGE")
            }

            R.id.btn_fecha_pago -> {
                // Both pickers start from the shared calendar, which holds today's date until a
                // date is picked.
                val anio = calendar[Calendar.YEAR]
                val mes = calendar[Calendar.MONTH]
                val dia = calendar[Calendar.DAY_OF_MONTH]

                DatePickerDialog(this, listenerFechaPago, anio, mes, dia).show()
            }

            R.id.btn_fecha_proxima_visita -> {

                val anio = calendar[Calendar.YEAR]
                val mes = calendar[Calendar.MONTH]
                val dia = calendar[Calendar.DAY_OF_MONTH]

                DatePickerDialog(this, listenerFechaProximaVisita, anio, mes, dia).show()
            }

            R.id.btn_enviar_formulario -> {
                // Tries a last-known position before validating, so a form sent before the first
                // live fix can still pass the position check.
                pedirUltimaPosicionConocida()

                if (binding.edtLectura.text.toString().trim().isEmpty()) {
                    binding.edtLectura.clearFocus()
                }

                // The form closes only after a successful save. A failed validation keeps it open
                // with the offending field marked.
                if (validatefields()) {
                    guardarFormulario()
                    finish()
                }
            }
        }
    }

    /**
     * Bottom sheet callback. item is compared with the sheet's GALLERY and CAMERA values, and any
     * other value is ignored. takePhotoIntent can throw IOException, which only shows a toast.
     */
    override fun onClick(item: Int) {
        if (item == ImageMenuBottomSheet.Items.GALLERY) {
            startActivityForResult(galleryPhoto.openGalleryIntent(), INTENT_GALERIA)
        } else if (item == ImageMenuBottomSheet.Items.CAMERA) {
            try {
                startActivityForResult(cameraPhoto.takePhotoIntent(), INTENT_CAMARA)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, "No se pudo iniciar la camara.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each onResume registers a new listener, so the one registered on this resume stops here
        listenerPosicicon?.let { locationManager?.removeUpdates(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sin permisos de ubicación nunca se registró el listener
        listenerPosicicon?.let { locationManager?.removeUpdates(it) }
    }

    /**
     * Feeds the location fields and the GPS-off card. Each fix overwrites latitud and longitud,
     * and provider on/off events hide or show cardViewGpsApagado, which validatefields checks.
     */
    private inner class ListenerPosicicon : LocationListener {
        override fun onLocationChanged(location: Location) {
            latitud = location.latitude.toString()
            longitud = location.longitude.toString()
        }

        override fun onStatusChanged(provider: String, estado: Int, bundle: Bundle) {}
        override fun onProviderEnabled(provider: String) {
            binding.cardViewGpsApagado.visibility = View.GONE
        }

        override fun onProviderDisabled(provider: String) {
            binding.cardViewGpsApagado.visibility = View.VISIBLE
        }
    }


    /**
     * The request codes tell gallery and camera results apart in onActivityResult, and
     * COD_PERMISOS is the code handed to PermisosUtils.
     */
    companion object {
        private const val INTENT_GALERIA = 3241
        private const val INTENT_CAMARA = 9758
        private const val COD_PERMISOS = 275
    }
}
