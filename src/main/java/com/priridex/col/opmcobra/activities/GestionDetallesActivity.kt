/*
 * Shows one stored Gestion record read-only and lets the user print or delete it. onCreate
 * inflates the binding, sets up the toolbar, reads the nic extra, opens the database and fills the
 * text views. The print button and the delete dialog then reuse the same nic and db fields, so
 * they depend on onCreate having run first. A confirmed delete closes the screen.
 */
package com.priridex.col.opmcobra.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.databinding.ActivityGestionDetallesBinding
import com.priridex.col.opmcobra.utilities.PrintModuleHelper

import sas.sipremcol.co.common.utils.dialogs.PrintModuleDialogFragment

class GestionDetallesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGestionDetallesBinding
    private var db: AppDatabaseInstance? = null
    /**
     * Stays 0 when the intent has no extras, and getInt also gives 0 when the "nic" key is
     * missing. That 0 is then used for the lookup, for printing and for deleting.
     */
    private var nic = 0

    companion object {
        const val parrafoLenght = 64
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGestionDetallesBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        setToolbar()

        val extras = intent.extras
        if (extras != null) {
            nic = extras.getInt("nic")
        }

        db = AppDatabaseInstance.getInstance(this)
        val gestionDao = db!!.gestionDao()
        // When no record matches nic, the text views keep whatever the layout defines.
        val gestion = gestionDao.get(nic)
        if (gestion != null) {
            setValoresTextViews(gestion)
        }

        instanceListeners()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_detalles)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so this check only guards setting
        // the up arrow and the title.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = "Detalles De Gestión"
        }
    }

    private fun setValoresTextViews(gestion: Gestion) {
        // Concatenating with an empty string turns the numeric id, nic and nis into text. The
        // other fields are assigned as Gestion holds them.
        binding.txtIdDetalles.text = "" + gestion.id
        binding.txtNicDetalles.text = "" + gestion.nic
        binding.txtNisDetalles.text = "" + gestion.nis
        binding.txtLatitudDetalles.text = gestion.latitud
        binding.txtLongitudDetalles.text = gestion.longitud
        binding.txtTitularDetalles.text = gestion.titularPago
        binding.txtNombrePersonaContactoDetalles.text = gestion.contacto
        binding.txtCedulaDetalles.text = gestion.cedula
        binding.txtViviendaDetalles.text = gestion.vivienda
        binding.txtTelefonoDetalles.text = gestion.telefono
        binding.txtCorreo.text = gestion.correo
        binding.txtPagoDatafonoDetalles.text = gestion.datafono
        binding.txtTipoGestionDetalles.text = gestion.tipoGestion
        binding.txtResultadoDetalles.text = gestion.resultado
        binding.txtAnomaliaDetalles.text = gestion.anomalia
        binding.txtValorRecaudadoDetalles.text = gestion.recaudado
        binding.txtLecturaDetalles.text = gestion.lectura
        binding.txtFechaVisitaDetalles.text = gestion.fechaVisita
        binding.txtProximaVisitaDetalles.text = gestion.fechaProxima
        binding.txtHoraVisitaDetalles.text = gestion.horaVisita
        binding.txtVehiculoDetalles.text = gestion.vehiculo
        binding.txtGestorDetalles.text = gestion.gestor
        binding.txtEntidadDetalles.text = gestion.entidad
        binding.txtObservacionesDetalles.text = gestion.observaciones
    }

    private fun instanceListeners(){
        binding.btnPrint.setOnClickListener {
            val dialog = PrintModuleDialogFragment.newInstance()
            // The print data is built when the button is pressed, from this activity and nic, not
            // from the text shown on screen.
            dialog.setDataToPrint(PrintModuleHelper(this, nic).print())
            // The tag identifies this dialog inside the fragment manager.
            dialog.show(supportFragmentManager, "Dialog_PRINT")
        }
    }

    // Invoked from the layout's onClick attribute
    fun clickBorrarGestion(v: View) {
        // Asks for confirmation first. Only the SI button deletes, and NO just dismisses the
        // dialog.
        val builder = AlertDialog.Builder(this)
        builder.setMessage("¿Esta seguro de borrar la gestión?")
            .setPositiveButton("SI") { dialog, which ->
                val gestionDao = db!!.gestionDao()
                // Deletes by nic rather than by record id. finish then closes the screen so the
                // removed record is no longer shown.
                gestionDao!!.delete(nic)
                finish()
            }
            .setNegativeButton("NO", null)
        val alert = builder.create()
        alert.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and only finishes this activity.
            // Any other item falls through to the default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
