/*
 * Each test starts from the one database that AppDatabaseInstance.getInstance hands out, emptied
 * in setUp, so the tests share the instance but no rows. Some tests go through the repositories
 * the app uses and others call the DAOs directly. Together they check the login session state, the
 * catalog joins, how pending gestiones, images and positions are counted, marked and deleted,
 * REPLACE on a repeated uid, pruning of old debug rows, and the id reset of resetTable. Two tests
 * race getInstance from two threads while this test holds the companion's monitor, so both threads
 * are already waiting before any database is built.
 */
package com.priridex.col.opmcobra.data.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId
import com.priridex.col.opmcobra.data.database.repositories.CampanaRepository
import com.priridex.col.opmcobra.data.database.repositories.ComerGestionResultadoRepository
import com.priridex.col.opmcobra.data.database.repositories.DatosDebugRepository
import com.priridex.col.opmcobra.data.database.repositories.DatosLoginRepository
import com.priridex.col.opmcobra.data.database.repositories.PosicionRepository
import com.priridex.col.opmcobra.esperarHasta
import com.priridex.col.opmcobra.olvidarInstancia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.management.ManagementFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The data layer as the app uses it, on the real Room database of AppDatabaseInstance. */
@RunWith(RobolectricTestRunner::class)
class BaseDeDatosTest {
    /**
     * The Robolectric application context; the repositories are built from it and reach the same
     * singleton database as db.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabaseInstance

    @Before
    fun setUp() {
        db = AppDatabaseInstance.getInstance(context)
        // The instance outlives each test, so without this the rows left by earlier tests would
        // change every count and list asserted below.
        db.clearAllTables()
    }

    /**
     * Today's date as yyyy-MM-dd, compared with the fecha that insertarLogout stores and with the
     * date part of the debug rows.
     */
    private fun hoy() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    @Test
    fun sesionSigueLaUltimaFilaDeLogin() {
        val repo = DatosLoginRepository(context)
        val dao = db.datosLoginDao()
        // With no login rows the session reads as closed, getUsuario gives null and get() still
        // returns an object whose username is empty instead of null.
        assertFalse(repo.estaLoggeado())
        assertFalse(repo.estaLoggeadoHoy())
        assertNull(dao.getUsuario())
        assertEquals("", repo.get().username)

        // LoginActivity stores the login row when the server answers "Monocuco".
        dao.insert(DatosLogin(username = "gestor1", empresa = "EMP", imei = "123", token = "t0"))
        // A row inserted with no accion counts as an open session, and as one opened today.
        assertTrue(repo.estaLoggeado())
        assertTrue(repo.estaLoggeadoHoy())
        assertEquals("gestor1", dao.getUsuario())

        // insertarLogout copies the newest row's username, empresa and imei into a new LOGOUT row
        // dated today and returns its id; get() then reads that row, because it takes the newest
        // one.
        val idLogout = repo.insertarLogout()
        assertFalse(repo.estaLoggeado())
        assertFalse(repo.estaLoggeadoHoy())
        val ultimo = repo.get()
        assertEquals(idLogout, ultimo.contador)
        assertEquals(listOf("gestor1", "EMP", "123", DatosLogin.LOGOUT, hoy()),
            listOf(ultimo.username, ultimo.empresa, ultimo.imei, ultimo.accion, ultimo.fecha))

        // MainActivity's token update reaches every row.
        assertEquals(2, dao.setToken("t1"))
        // setToken updates every row, so the count is 2, one login row and one logout row, and the
        // newest row now carries t1.
        assertEquals("t1", repo.get().token)

        // A later login row reopens the session, and getUsuario follows the newest row, not the
        // first one.
        dao.insert(DatosLogin(username = "gestor2"))
        assertTrue(repo.estaLoggeado())
        assertEquals("gestor2", dao.getUsuario())
    }

    @Test
    fun catalogoEnCascadaTipoGestionResultadoAnomalia() {
        // Inserted as LoginActivity stores the server's catalogs.
        db.tipoGestionDao().insertMultiple(listOf(TipoGestion(null, "TG02", "Entrega"), TipoGestion(null, "TG01", "Cobro")))
        db.resultadoDao().insertMultiple(listOf(Resultado(null, "RE006", "Acuerdo"),
            Resultado(null, "RE005", "Pago total"), Resultado(null, "RE018", "Entrega factura")))
        db.tipoGestionAndResultadoDao().insertMultiple(listOf(TipoGestionAndResultado(null, "TG01", "RE006"),
            TipoGestionAndResultado(null, "TG01", "RE005"), TipoGestionAndResultado(null, "TG02", "RE018")))
        db.anomaliaDao().insertMultiple(listOf(Anomalia(null, "AN01", "Medidor dañado"), Anomalia(null, "AN02", "Predio solo")))
        db.resultadoAndAnomaliaDao().insertMultiple(listOf(ResultadoAndAnomalia(null, "AN02", "RE005"),
            ResultadoAndAnomalia(null, "AN01", "RE005"), ResultadoAndAnomalia(null, "AN02", "RE018")))
        db.viviendaDao().insertMultiple(listOf(Vivienda(null, 2, "Arrendada"), Vivienda(null, 1, "Propia")))
        db.entidadesDao().insertMultiple(listOf(EntidadRecaudadora(null, 7, "Banco")))

        // Rows come back sorted by code, so TG01 comes first although it was inserted second.
        assertEquals(listOf(TextoAndId("TG01", "Cobro"), TextoAndId("TG02", "Entrega")), db.tipoGestionDao().getTextoAndId())
        // Resultados are filtered through the TipoGestionAndResultado links and sorted by code, so
        // RE005 comes before RE006 and RE018, which is linked to TG02, is left out.
        assertEquals(listOf(TextoAndId("RE005", "Pago total"), TextoAndId("RE006", "Acuerdo")), db.resultadoDao().getTextoAndId("TG01"))
        assertEquals(listOf("RE018"), db.resultadoDao().getTextoAndId("TG02").map { it.id })
        // Anomalías are found through the ResultadoAndAnomalia links; RE005 has two links,
        // returned sorted as AN01 then AN02.
        assertEquals(listOf(TextoAndId("AN01", "Medidor dañado"), TextoAndId("AN02", "Predio solo")), db.anomaliaDao().getTextoAndId("RE005"))
        assertEquals(listOf("AN02"), db.anomaliaDao().getTextoAndId("RE018").map { it.id })
        // A resultado with no anomalía link gives an empty list, not null.
        assertTrue(db.anomaliaDao().getTextoAndId("RE006").isEmpty())
        // The map comparison ignores the order of the tipos but not the order of each tipo's
        // resultados, which must be RE005 then RE006.
        assertEquals(mapOf("TG02" to listOf("RE018"), "TG01" to listOf("RE005", "RE006")),
            db.tipoGestionDao().getTipoGestionWithResultados().associate { t -> t.tipoGestion!!.codigo to t.resultados!!.map { it.codigo } })
        // Vivienda ids are numbers turned into text and sorted numerically, so 1 comes before 2
        // whatever the insertion order.
        assertEquals(listOf(TextoAndId("1", "Propia"), TextoAndId("2", "Arrendada")), db.viviendaDao().getTextoAndId())
        assertEquals(listOf("Propia", "Arrendada"), db.viviendaDao().getDescripcionDeTodas())
        assertEquals(listOf(TextoAndId("7", "Banco")), db.entidadesDao().getTextoAndId())

        // A new login empties the catalogs before storing the new ones.
        db.tipoGestionAndResultadoDao().borrarTodo()
        db.resultadoAndAnomaliaDao().borrarTodo()
        db.viviendaDao().borrarTodo()
        // Emptying only the link tables is enough to empty these lookups, even though the
        // TipoGestion, Resultado and Anomalia rows are still stored.
        assertTrue(db.resultadoDao().getTextoAndId("TG01").isEmpty())
        assertTrue(db.anomaliaDao().getTextoAndId("RE005").isEmpty())
        assertTrue(db.viviendaDao().getTodas().isEmpty())
    }

    @Test
    fun gestionesImagenesYPosicionesPendientesSeCuentanMarcanYBorran() {
        val gestiones = db.gestionDao()
        // FormularioActivity saves each gestión with enviado = "0" and its photo as no_enviada.
        gestiones.insert(Gestion(nic = 100, enviado = "0"))
        gestiones.insert(Gestion(nic = 200, enviado = "0"))
        // countGestiones counts only unsent rows, so it follows marcarComoEnviada below.
        assertEquals(2, gestiones.countGestiones())
        // EnviarGestionesIntentService marks each sent nic, then deletes the sent rows.
        assertEquals(1, gestiones.marcarComoEnviada(100))
        assertEquals(1, gestiones.countGestiones())
        // deleteSend removes only rows already marked as sent and returns how many it removed.
        assertEquals(1, gestiones.deleteSend())
        assertEquals(listOf(200), gestiones.getTodas()!!.map { it!!.nic })

        val imagenes = db.imagenDao()
        imagenes.insertar(Imagen(null, "/img/a.jpg", Imagen.NO_ENVIADA))
        imagenes.insertar(Imagen(null, "/img/b.jpg", Imagen.NO_ENVIADA))
        assertEquals(2, imagenes.contarImagenesNoEnviadas())
        // EnviarImagenesIntentService flags an uploaded image as enviada.
        val subida = imagenes.getNoEnviadas().first { it!!.ruta == "/img/a.jpg" }!!
        subida.estado = Imagen.ENVIADA
        // actualizar writes the changed estado back to the row with the same uid, which takes it
        // out of the pending count.
        imagenes.actualizar(subida)
        assertEquals(1, imagenes.contarImagenesNoEnviadas())
        assertEquals(listOf("/img/b.jpg"), imagenes.getNoEnviadas().map { it!!.ruta })

        val posiciones = PosicionRepository(context)
        posiciones.insert(Posicion(null, "10.9", "-74.8", hoy(), "08:00", "gestor1", "123", "EMP"))
        posiciones.insert(Posicion(null, "11.0", "-74.7", hoy(), "08:01", "gestor1", "123", "EMP"))
        assertEquals(2, db.posicionDao().contar())
        // getAll keeps insertion order.
        assertEquals(listOf("10.9", "11.0"), posiciones.getAll().map { it.latitud })
        // concatenarPosiciones gives a non-empty text while positions exist and an empty string
        // once the table is empty.
        assertTrue(posiciones.concatenarPosiciones().isNotEmpty())
        // ServicioWebUtils clears them once the server answers "ok".
        db.posicionDao().borrarTodas()
        assertEquals(0, db.posicionDao().contar())
        assertEquals("", posiciones.concatenarPosiciones())
    }

    @Test
    fun imagenConUidExistenteReemplazaLaFila() {
        // ImagenDao declares REPLACE: a second insert with the same uid overwrites the row.
        val imagenes = db.imagenDao()
        // The uid is given explicitly here, unlike the null uids elsewhere, so the second insert
        // hits the same primary key and replaces the row, leaving nothing NO_ENVIADA.
        imagenes.insertar(Imagen(1, "/img/a.jpg", Imagen.NO_ENVIADA))
        imagenes.insertar(Imagen(1, "/img/a.jpg", Imagen.ENVIADA))
        assertEquals(0, imagenes.contarImagenesNoEnviadas())
        assertTrue(imagenes.getNoEnviadas().isEmpty())
    }

    /**
     * Two threads that both found no instance wait at getInstance's lock, held here, then go on:
     * one database is built (each build asks the context for its application context), and both
     * get it.
     */
    private fun <T> dosHilosEnLaPrimeraLlamada(clase: Class<out RoomDatabase>, cerrojo: Any, getInstance: (Context) -> T) {
        // Drops the cached instance so the next getInstance call has to build a database.
        olvidarInstancia(clase)
        val construcciones = java.util.concurrent.atomic.AtomicInteger()
        // Each build calls getApplicationContext once, so this counter equals the number of
        // databases built.
        val contador = object : android.content.ContextWrapper(context) {
            override fun getApplicationContext(): Context = context.also { construcciones.incrementAndGet() }
        }
        val obtenidas = java.util.Collections.synchronizedList(mutableListOf<T>())
        val hilos = List(2) { Thread { obtenidas.add(getInstance(contador)) } }
        val yo = Thread.currentThread().id
        // Holding the lock that getInstance synchronizes on, before the threads start, lets both
        // threads see no instance and then block on the lock, which is the race being tested.
        synchronized(cerrojo) {
            hilos.forEach { it.start() }
            // The lock is released only after the ThreadMXBean shows both threads blocked on a
            // lock owned by this thread; releasing it earlier could let one thread finish before
            // the other starts.
            assertTrue(esperarHasta { hilos.all { ManagementFactory.getThreadMXBean().getThreadInfo(it.id).lockOwnerId == yo } })
        }
        // The 10-second cap keeps a deadlock from hanging the run.
        hilos.forEach { it.join(10_000) }
        // A count of one means the second thread found the instance when it checked again inside
        // the lock.
        assertEquals(1, construcciones.get())
        assertEquals(2, obtenidas.size)
        assertSame(obtenidas[0], obtenidas[1])
        // A later call with the plain context returns the same object and builds nothing.
        assertSame(obtenidas[0], getInstance(context))
    }

    @Test
    fun getInstanceDesdeDosHilosDaUnaSolaBase() {
        // The companion object is the monitor getInstance locks, so it is the one held while both
        // threads wait.
        dosHilosEnLaPrimeraLlamada(AppDatabaseInstance::class.java, AppDatabaseInstance.Companion) {
            AppDatabaseInstance.getInstance(it)
        }
    }

    @Test
    fun getInstanceDelManagerDesdeDosHilosDaUnaSolaBase() {
        dosHilosEnLaPrimeraLlamada(AppDatabaseManager::class.java, AppDatabaseManager.Companion) {
            AppDatabaseManager.getInstance(it)
        }
    }

    @Test
    fun datosDebugBorraLosDeMasDeUnaSemana() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Formats the current time moved back the given number of days, for example 10 for the row
        // that must be pruned.
        fun haceDias(dias: Int) = sdf.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -dias) }.time)
        db.datosDebugDao().insertar(DatosDebug(tipo = DatosDebug.GPS, fechaHora = haceDias(10)))
        db.datosDebugDao().insertar(DatosDebug(tipo = DatosDebug.GPS, fechaHora = haceDias(3)))

        // The new row has no fechaHora set; the repository stamps it with today, and it also
        // deletes the rows more than a week old.
        DatosDebugRepository(context).insertarDatosDebug(DatosDebug(usuario = "gestor1", tipo = DatosDebug.FECHA))

        // A raw query through openHelper reads the table with no DAO involved; each row becomes
        // tipo plus the first ten characters of fecha_hora, oldest first.
        val filas = db.openHelper.readableDatabase.query("SELECT tipo, fecha_hora FROM datos_debug ORDER BY fecha_hora").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + " " + c.getString(1).take(10) else null }.toList()
        }
        // The 10-day row is gone, the 3-day row remains and the new FECHA row is dated today.
        assertEquals(listOf("GPS " + haceDias(3).take(10), "FECHA " + hoy()), filas)
    }

    @Test
    fun resetTableVaciaYReiniciaLosIds() {
        val posiciones = PosicionRepository(context)
        posiciones.insert(Posicion(latitud = "1", longitud = "2"))
        posiciones.insert(Posicion(latitud = "1", longitud = "2"))
        // resetTable empties the table and restarts its id counter, so the next insert returns row
        // id 1.
        posiciones.resetTable()
        assertTrue(posiciones.getAll().isEmpty())
        assertEquals(1L, posiciones.insert(Posicion(latitud = "1", longitud = "2")))

        val campanas = CampanaRepository(context)
        campanas.insertarMultiple(mutableListOf(Campana(nic = 1), Campana(nic = 2)))
        campanas.resetTable()
        // Campaña ids restart at 1 after resetTable in the same way.
        assertEquals(1L, db.campanaDao().insert(Campana(nic = 3)))

        val comer = ComerGestionResultadoRepository(context)
        comer.insertarMultiple(mutableListOf(ComerGestionResultado(idServer = "9", nic = "555", nombre = "Ana")))
        assertEquals("Ana", comer.getByNic("555")!!.nombre)
        comer.resetTable()
        // After the reset the row for that nic is gone, and the next contact gets uid 1.
        assertNull(comer.getByNic("555"))
        comer.insertarMultiple(mutableListOf(ComerGestionResultado(nic = "556")))
        assertEquals(1L, comer.getByNic("556")!!.uid)

        // borrarTodo, unlike resetTable, keeps counting.
        db.tipoGestionDao().insertMultiple(listOf(TipoGestion(null, "TG01", "Cobro")))
        // borrarTodo deletes the rows but the id counter goes on, so the TG01 inserted next gets a
        // uid above 1.
        db.tipoGestionDao().borrarTodo()
        db.tipoGestionDao().insertMultiple(listOf(TipoGestion(null, "TG01", "Cobro")))
        val uid = db.tipoGestionDao().getTipoGestionWithResultados().single().tipoGestion!!.uid!!
        db.tipoGestionDao().resetTable()
        db.tipoGestionDao().insertMultiple(listOf(TipoGestion(null, "TG01", "Cobro")))
        assertTrue(uid > 1)
        // Only resetTable brings the id back to 1.
        assertEquals(1L, db.tipoGestionDao().getTipoGestionWithResultados().single().tipoGestion!!.uid)
    }
}
