package com.priridex.col.opmcobra

import android.content.Context
import android.os.Looper
import androidx.room.RoomDatabase
import com.priridex.col.opmcobra.data.database.AppDatabaseInstance
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds or the time is up (the server's answers and the
 * services' work come on other threads), and says whether it holds.
 */
fun esperarHasta(milisegundos: Long = 10_000, condicion: () -> Boolean): Boolean {
    val limite = System.currentTimeMillis() + milisegundos
    while (!condicion() && System.currentTimeMillis() < limite) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return condicion()
}

/**
 * The app's database opened anew in this test's data folder, where the app looks for its file: the
 * singleton outlives the application Robolectric gives each test.
 */
fun baseDeDatosNueva(contexto: Context): AppDatabaseInstance {
    olvidarInstancia(AppDatabaseInstance::class.java)
    return AppDatabaseInstance.getInstance(contexto)
}

/** Closes a database class's singleton and clears it, so the next getInstance builds a new one. */
fun olvidarInstancia(clase: Class<out RoomDatabase>) =
    clase.getDeclaredField("INSTANCE").apply { isAccessible = true }
        .run { (get(null) as RoomDatabase?)?.close(); set(null, null) }
