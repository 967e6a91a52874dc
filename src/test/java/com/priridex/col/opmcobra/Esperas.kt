package com.priridex.col.opmcobra

import android.content.Context
import android.os.Looper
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
fun baseDeDatosNueva(contexto: Context): AppDatabaseInstance =
    AppDatabaseInstance::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        .run { (get(null) as AppDatabaseInstance?)?.close(); set(null, null); AppDatabaseInstance.getInstance(contexto) }
