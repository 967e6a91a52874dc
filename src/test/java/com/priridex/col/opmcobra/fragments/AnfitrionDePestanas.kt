package com.priridex.col.opmcobra.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.priridex.col.opmcobra.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Hosts one tab fragment as MainActivity does: an AppCompatActivity whose toolbar is the action
 * bar (the tabs' menus land there) and that takes the three fragments' counts.
 */
class AnfitrionDePestanas : AppCompatActivity(), ClientesFragment.ComunicadorConActivity,
    GestionesRealizadasFragment.ComunicadorConActivity, MapaFragment.ComunicadorConActivity {
    val cuentas = mutableMapOf<String, Int>()
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        toolbar = Toolbar(this)
        val raiz = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        raiz.addView(toolbar)
        raiz.addView(FrameLayout(this).apply { id = CONTENEDOR }, LinearLayout.LayoutParams(-1, -1))
        setContentView(raiz)
        setSupportActionBar(toolbar)
    }

    override fun cambioNumeroDeClientes(clientes: Int) { cuentas["clientes"] = clientes }
    override fun cambioNumeroDeGestiones(numeroDeGestiones: Int) { cuentas["gestiones"] = numeroDeGestiones }
    override fun cambioNumeroDeMarcadores(numeroDeMarcadores: Int) { cuentas["marcadores"] = numeroDeMarcadores }

    /** Taps a search item, picks the criterion in "Buscar por..." (if asked) and types the text. */
    fun buscar(item: Int, criterio: Int?, texto: String) {
        if (criterio != null) {
            toolbar.menu.performIdentifierAction(item, 0)
            esperar()
            val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
            dialogo.listView.performItemClick(null, criterio, criterio.toLong())
            dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        (toolbar.menu.findItem(item).actionView as SearchView).setQuery(texto, false)
        esperar()
    }

    companion object {
        const val CONTENEDOR = 0x7f0f0001

        fun con(fragmento: Fragment): AnfitrionDePestanas {
            val anfitrion = Robolectric.buildActivity(AnfitrionDePestanas::class.java).setup().get()
            anfitrion.supportFragmentManager.beginTransaction().add(CONTENEDOR, fragmento).commitNow()
            esperar()
            return anfitrion
        }

        fun esperar() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
