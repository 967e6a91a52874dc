/*
 * Helpers that open MainActivity under Robolectric and drive it as a user would. abrir stores a
 * login row, builds the activity, selects a tab and returns the activity. The MainActivity
 * extensions then read a fragment, a tab title or the toolbar menu, or run a search. Each step
 * that changes the screen ends in esperar, so posted work has run before the caller checks
 * anything.
 */
package com.priridex.col.opmcobra.fragments

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.priridex.col.opmcobra.R
import com.priridex.col.opmcobra.activities.MainActivity
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The tabs as the app shows them: MainActivity opened with a stored login, on one of its tabs. */
object Pestanas {
    fun abrir(pestana: Int): MainActivity {
        val db = AppDatabaseInstance.getInstance(ApplicationProvider.getApplicationContext())
        db.datosLoginDao().insert(DatosLogin(username = "gestor01", empresa = "EMP01"))
        // setup() runs create, start and resume with the login row already stored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(pestana)!!.select()
        esperar()
        return main
    }

    /**
     * first() throws when no attached fragment is of type T.
     */
    inline fun <reified T : Fragment> MainActivity.pestana(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun MainActivity.titulo(pestana: Int) = findViewById<TabLayout>(R.id.tabs).getTabAt(pestana)!!.text.toString()

    fun MainActivity.menu() = findViewById<Toolbar>(R.id.toolbar_main).menu

    /** Taps a search item, picks the criterion in "Buscar por..." (if asked) and types the text. */
    fun MainActivity.buscar(item: Int, criterio: Int?, texto: String) {
        if (criterio != null) {
            menu().performIdentifierAction(item, 0)
            esperar()
            val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
            // The criterion is used as the list position and also passed as the item id.
            dialogo.listView.performItemClick(null, criterio, criterio.toLong())
            dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        (menu().findItem(item).actionView as SearchView).setQuery(texto, false)
        esperar()
    }

    /**
     * Advances the paused main looper's clock by 500 ms, running the tasks due within that time.
     */
    fun esperar() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
