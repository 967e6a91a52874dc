/*
 * Room database that stores twelve entity tables in the file "opm-database.db" and gives out
 * fourteen DAO accessors. Two of those DAOs, ResultadoAndAnomaliaDao and
 * TipoGestionAndResultadoDao, have no entity of their own in the list. Callers obtain the single
 * process-wide instance through getInstance, which builds it lazily on first use, and then reach
 * every table through the DAO methods.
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
import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen
import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion
import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda

/**
 * Version 1 with exportSchema false, so Room writes no schema file. Because the builder uses
 * fallbackToDestructiveMigration, raising the version without a Migration drops and recreates
 * every table, and all stored rows are lost.
 */
@Database(
    entities = [
        Imagen::class, Gestion::class, Campana::class,
        TipoGestion::class, EntidadRecaudadora::class, Posicion::class,
        Vivienda::class, ComerGestionResultado::class, DatosDebug::class,
        Resultado::class, Anomalia::class, DatosLogin::class
    ],
    exportSchema = false, version = 1
)
/**
 * Room generates the implementation of this class and of every abstract DAO getter, and each DAO
 * runs its queries against this database.
 */
abstract class AppDatabaseManager : RoomDatabase() {
    abstract fun datosLoginDao(): DatosLoginDao
    abstract fun datosDebugDao(): DatosDebugDao
    abstract fun imagenDao(): ImagenDao
    abstract fun gestionDao(): GestionDao
    abstract fun campanaDao(): CampanaDao
    abstract fun tipoGestionDao(): TipoGestionDao
    abstract fun entidadesDao(): EntidadRecaudadoraDao
    abstract fun posicionDao(): PosicionDao
    abstract fun viviendaDao(): ViviendaDao
    abstract fun comerGestionResultadoDao(): ComerGestionResultadoDao
    abstract fun resultadoDao(): ResultadoDao
    abstract fun anomaliaDao(): AnomaliaDao
    abstract fun resultadoAndAnomaliaDao(): ResultadoAndAnomaliaDao
    abstract fun tipoGestionAndResultadoDao():TipoGestionAndResultadoDao

    companion object {
        /**
         * Volatile makes a write done inside the lock visible to threads that read INSTANCE at the
         * unlocked check, without taking the lock themselves.
         */
        @Volatile
        private var INSTANCE: AppDatabaseManager? = null
        @JvmStatic
        fun getInstance(context: Context): AppDatabaseManager? {
            // This unlocked check lets every call after the first return at once, without
            // synchronizing.
            if (INSTANCE == null) {
                // The lock is the companion object. allowMainThreadQueries stops Room from
                // throwing when a DAO runs on the UI thread, and TRUNCATE selects rollback-journal
                // mode instead of write-ahead logging.
                synchronized(this) {
                    // The application context is used so the process-wide instance does not hold
                    // onto an Activity. INSTANCE is read again under the lock, so a thread that
                    // waited here keeps the instance the first one built.
                    INSTANCE = INSTANCE ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            AppDatabaseManager::class.java, "opm-database.db"
                        )
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .setJournalMode(JournalMode.TRUNCATE)
                        .build()
                }
            }
            // The return type is nullable, so callers have to unwrap the result.
            return INSTANCE
        }
    }
}
