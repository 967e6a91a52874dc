/*
 * Declares the Room database with fifteen entity tables at schema version 21, plus one DAO getter
 * for each entity. Callers get the single shared instance through getInstance. It is built on
 * first use and cached after that, so every DAO handed out works on the same opm-database.db file.
 * Main-thread queries are allowed, so DAO methods can be called from any thread, including the UI
 * thread.
 */
package com.priridex.col.opmcobra.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priridex.col.opmcobra.data.database.dao.AnomaliaDao
import com.priridex.col.opmcobra.data.database.dao.CampanaDao
import com.priridex.col.opmcobra.data.database.dao.ComerGestionResultadoDao
import com.priridex.col.opmcobra.data.database.dao.DatosDebugDao
import com.priridex.col.opmcobra.data.database.dao.DatosLoginDao
import com.priridex.col.opmcobra.data.database.dao.EntidadRecaudadoraDao
import com.priridex.col.opmcobra.data.database.dao.GestionDao
import com.priridex.col.opmcobra.data.database.dao.ImagenDao
import com.priridex.col.opmcobra.data.database.dao.IncidenciaDao
import com.priridex.col.opmcobra.data.database.dao.PosicionDao
import com.priridex.col.opmcobra.data.database.dao.ResultadoAndAnomaliaDao
import com.priridex.col.opmcobra.data.database.dao.ResultadoDao
import com.priridex.col.opmcobra.data.database.dao.TipoGestionAndResultadoDao
import com.priridex.col.opmcobra.data.database.dao.TipoGestionDao
import com.priridex.col.opmcobra.data.database.dao.ViviendaDao
import com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana
import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug
import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin
import com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda

/**
 * Each listed class becomes a table. If any entity's columns change, the version must be raised,
 * because Room refuses to open a file whose stored schema hash no longer matches. Because of the
 * destructive fallback below, raising the version without a Migration wipes every table.
 * exportSchema writes each version's schema as JSON at build time when a schema location is
 * configured.
 */
@Database(entities = [
    Incidencia::class,
    Posicion::class,
    Imagen::class,
    Gestion::class,
    Campana::class,
    DatosLogin::class,
    ComerGestionResultado::class,
    DatosDebug::class,
    EntidadRecaudadora::class,
    Anomalia::class,
    Vivienda::class,
    TipoGestion::class,
    Resultado::class,
    ResultadoAndAnomalia::class,
    TipoGestionAndResultado::class
    ], version = 21, exportSchema = true)
/**
 * Room generates the concrete subclass and the bodies of the abstract DAO getters at build time.
 * Instances come only from the builder in getInstance.
 */
abstract class AppDatabaseInstance : RoomDatabase() {

    /**
     * Each getter returns Room's generated implementation of that DAO interface, bound to this
     * database's connection.
     */
    abstract fun posicionDao() : PosicionDao
    abstract fun incidenciaDao() : IncidenciaDao
    abstract fun imagenDao() : ImagenDao
    abstract fun gestionDao() : GestionDao
    abstract fun campanaDao() : CampanaDao
    abstract fun datosLoginDao(): DatosLoginDao
    abstract fun comerGestionResultadoDao() : ComerGestionResultadoDao
    abstract fun datosDebugDao(): DatosDebugDao
    abstract fun entidadesDao(): EntidadRecaudadoraDao
    abstract fun anomaliaDao(): AnomaliaDao
    abstract fun viviendaDao(): ViviendaDao
    abstract fun tipoGestionDao(): TipoGestionDao
    abstract fun resultadoDao(): ResultadoDao
    abstract fun resultadoAndAnomaliaDao(): ResultadoAndAnomaliaDao
    abstract fun tipoGestionAndResultadoDao(): TipoGestionAndResultadoDao


    companion object {
        /**
         * Volatile makes the reference written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: AppDatabaseInstance? = null

        /**
         * Lets Java callers write AppDatabaseInstance.getInstance(context) without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(context: Context) : AppDatabaseInstance {
            // Once built, the cached instance is returned without taking the lock, which is the
            // companion object. Only the application context is kept, so the singleton holds no
            // Activity alive. Any context passed by later callers is ignored.
            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries stops Room from throwing when DAOs run on the UI thread.
                // fallbackToDestructiveMigration drops and recreates every table when no Migration
                // reaches version 21, which erases pending gestiones, images and login data.
                // TRUNCATE mode keeps a rollback journal instead of WAL. INSTANCE is read again
                // under the lock, so a thread that waited here gets the one already built.
                INSTANCE ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabaseInstance::class.java,
                        "opm-database.db"
                    )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .build()

                    .also{ INSTANCE = it }
            }
        }
    }
}
