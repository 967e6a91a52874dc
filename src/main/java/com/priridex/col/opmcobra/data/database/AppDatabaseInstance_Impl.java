/*
 * Defines the SQLite schema behind AppDatabaseInstance and hands out one data-access object per
 * table group. On first open, createOpenHelper sets up a RoomOpenHelper whose delegate does four
 * things: it creates fifteen tables plus the room_master_table bookkeeping row, checks each
 * table's on-disk shape against the expected columns, drops everything on a destructive migration,
 * and forwards create, open and destructive-migration events to any registered callbacks. The
 * invalidation tracker watches the same fifteen table names, so observers of DAO queries learn
 * when rows change. Each DAO getter builds its implementation lazily, once per database instance,
 * and passes this object in, so all DAOs share one open helper and one tracker. clearAllTables
 * empties every table in a single transaction and then compacts the file.
 */
package com.priridex.col.opmcobra.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.priridex.col.opmcobra.data.database.dao.AnomaliaDao;
import com.priridex.col.opmcobra.data.database.dao.AnomaliaDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.CampanaDao;
import com.priridex.col.opmcobra.data.database.dao.CampanaDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.ComerGestionResultadoDao;
import com.priridex.col.opmcobra.data.database.dao.ComerGestionResultadoDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.DatosDebugDao;
import com.priridex.col.opmcobra.data.database.dao.DatosDebugDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.DatosLoginDao;
import com.priridex.col.opmcobra.data.database.dao.DatosLoginDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.EntidadRecaudadoraDao;
import com.priridex.col.opmcobra.data.database.dao.EntidadRecaudadoraDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.GestionDao;
import com.priridex.col.opmcobra.data.database.dao.GestionDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.ImagenDao;
import com.priridex.col.opmcobra.data.database.dao.ImagenDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.IncidenciaDao;
import com.priridex.col.opmcobra.data.database.dao.IncidenciaDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.PosicionDao;
import com.priridex.col.opmcobra.data.database.dao.PosicionDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.ResultadoAndAnomaliaDao;
import com.priridex.col.opmcobra.data.database.dao.ResultadoAndAnomaliaDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.ResultadoDao;
import com.priridex.col.opmcobra.data.database.dao.ResultadoDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.TipoGestionAndResultadoDao;
import com.priridex.col.opmcobra.data.database.dao.TipoGestionAndResultadoDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.TipoGestionDao;
import com.priridex.col.opmcobra.data.database.dao.TipoGestionDao_Impl;
import com.priridex.col.opmcobra.data.database.dao.ViviendaDao;
import com.priridex.col.opmcobra.data.database.dao.ViviendaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class. The final class supplies the
 * abstract DAO accessors declared by AppDatabaseInstance and the RoomDatabase hooks the builder
 * calls while constructing the instance: the open helper, the invalidation tracker, the required
 * type converters and the auto-migration queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseInstance_Impl extends AppDatabaseInstance {
  // Each DAO field starts null and is filled at most once by its getter below. Because the field
  // is volatile, a reference written inside the synchronized block is visible to threads reading
  // it on the lock-free fast path, so no thread sees a partly built DAO.
  private volatile DatosLoginDao _datosLoginDao;

  private volatile CampanaDao _campanaDao;

  private volatile GestionDao _gestionDao;

  private volatile ImagenDao _imagenDao;

  private volatile PosicionDao _posicionDao;

  private volatile DatosDebugDao _datosDebugDao;

  private volatile ViviendaDao _viviendaDao;

  // Backs entidadesDao(); the field and its getter use different stems, so a rename has to touch
  // both.
  private volatile EntidadRecaudadoraDao _entidadRecaudadoraDao;

  private volatile IncidenciaDao _incidenciaDao;

  private volatile TipoGestionDao _tipoGestionDao;

  private volatile ResultadoDao _resultadoDao;

  private volatile TipoGestionAndResultadoDao _tipoGestionAndResultadoDao;

  private volatile AnomaliaDao _anomaliaDao;

  private volatile ResultadoAndAnomaliaDao _resultadoAndAnomaliaDao;

  private volatile ComerGestionResultadoDao _comerGestionResultadoDao;

  // Builds the open helper but does not open the file; SQLite opens it on the first request for a
  // readable or writable database. RoomOpenHelper sits between the platform helper and the
  // delegate below. It calls createAllTables on a new file and runs migrations or dropAllTables on
  // a version change. It validates the schema after either step, and on every open it compares the
  // hash stored in room_master_table with the hashes passed at the end of this constructor.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 is compared with the file's stored user_version: a lower stored version
    // starts the upgrade path and a missing file starts creation. The two strings closing this
    // constructor call are the identity hash and the legacy hash; RoomOpenHelper accepts a file
    // whose stored hash equals either one and throws otherwise.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only for a file being created, or right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that already exists is skipped
      // instead of raising an error. In every table, each column except the INTEGER PRIMARY KEY
      // AUTOINCREMENT key is NOT NULL, so inserts must supply all of them; a null key makes SQLite
      // assign the next row id.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // datos_login is the only table keyed by contador rather than uid. With AUTOINCREMENT,
        // SQLite records the highest id ever used in sqlite_sequence, so ids are not reused even
        // after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `datos_login` (`contador` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `codempresa` TEXT NOT NULL, `vehiculo` TEXT NOT NULL, `empresa` TEXT NOT NULL, `version` TEXT NOT NULL, `token` TEXT NOT NULL, `imei` TEXT NOT NULL, `fecha` TEXT NOT NULL, `hora` TEXT NOT NULL, `accion` TEXT NOT NULL)");
        // campanas has 40 columns. nic and nis are INTEGER here, whereas
        // comer_gestiones_resultados stores nic as TEXT, so code moving a nic between the two
        // tables has to convert it. deuda_energia, deuda_terceros, imp_acordado, DEUDA_TOTAL,
        // PRESCRITAS, CONCORDATO and MES18 are REAL, while deuda_Irreg is TEXT. Upper-case names
        // must be spelled exactly the same in the validation map below, because that map uses
        // case-sensitive keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campanas` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `nic` INTEGER NOT NULL, `nis` INTEGER NOT NULL, `departamento` TEXT NOT NULL, `municipio` TEXT NOT NULL, `localidad` TEXT NOT NULL, `barrio` TEXT NOT NULL, `tipo_via` TEXT NOT NULL, `nom_calle` TEXT NOT NULL, `duplicador` TEXT NOT NULL, `num_puerta` TEXT NOT NULL, `cgv` TEXT NOT NULL, `ref_dir` TEXT NOT NULL, `nombre` TEXT NOT NULL, `cedula` TEXT NOT NULL, `telefono` TEXT NOT NULL, `desc_tar` TEXT NOT NULL, `est_sum` TEXT NOT NULL, `l_ruta` TEXT NOT NULL, `l_num_itin` TEXT NOT NULL, `l_aol_fin` TEXT NOT NULL, `num_medidor` TEXT NOT NULL, `tipo_medidor` TEXT NOT NULL, `marca_medidor` TEXT NOT NULL, `deuda_energia` REAL NOT NULL, `deuda_terceros` REAL NOT NULL, `deuda_Irreg` TEXT NOT NULL, `imp_acordado` REAL NOT NULL, `fact_vencidas` INTEGER NOT NULL, `fact_acordadas` INTEGER NOT NULL, `DEUDA_TOTAL` REAL NOT NULL, `GESTOR` TEXT NOT NULL, `CODLINEA` TEXT NOT NULL, `VISITADO` INTEGER NOT NULL, `PRESCRITAS` REAL NOT NULL, `CONCORDATO` REAL NOT NULL, `MES18` REAL NOT NULL, `GESTIONADO` TEXT NOT NULL, `LATITUD` TEXT NOT NULL, `LONGITUD` TEXT NOT NULL)");
        // gestiones has 27 columns. id is an ordinary NOT NULL column with no unique index, so
        // several rows may share one id value; only uid is unique. Dates and times (fechapago,
        // fechavisita, horavisita and so on) are stored as TEXT, so their ordering in SQL is
        // string ordering.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gestiones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `nic` INTEGER NOT NULL, `nis` INTEGER NOT NULL, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `titpago` TEXT NOT NULL, `contacto` TEXT NOT NULL, `cedula` TEXT NOT NULL, `vivienda` TEXT NOT NULL, `telefono` TEXT NOT NULL, `correo` TEXT NOT NULL, `datafono` TEXT NOT NULL, `tipogestion` TEXT NOT NULL, `resultado` TEXT NOT NULL, `anomalia` TEXT NOT NULL, `recaudado` TEXT NOT NULL, `lectura` TEXT NOT NULL, `fechapago` TEXT NOT NULL, `fechaproxima` TEXT NOT NULL, `fechavisita` TEXT NOT NULL, `horavisita` TEXT NOT NULL, `vehiculo` TEXT NOT NULL, `gestor` TEXT NOT NULL, `entidad` TEXT NOT NULL, `observaciones` TEXT NOT NULL, `enviado` TEXT NOT NULL)");
        // imagenes holds just a key and two text fields; ruta and estado have no default, so every
        // insert must give both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imagenes` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `ruta` TEXT NOT NULL, `estado` TEXT NOT NULL)");
        // posiciones stores coordinates as TEXT, not REAL, so any numeric filtering on latitud or
        // longitud in SQL compares strings unless the query casts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posiciones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `fecha` TEXT NOT NULL, `hora` TEXT NOT NULL, `gestor` TEXT NOT NULL, `imei` TEXT NOT NULL, `empresa` TEXT NOT NULL)");
        // datos_debug, like gestiones, keeps a separate non-unique id column next to its uid key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `datos_debug` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `usuario` TEXT NOT NULL, `tipo` TEXT NOT NULL, `fecha_hora` TEXT NOT NULL, `error` TEXT NOT NULL, `detalles` TEXT NOT NULL, `datos_adicionales` TEXT NOT NULL)");
        // viviendas and entidades_recaudadoras share the same three-column shape: key, numeric id
        // and descripcion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viviendas` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entidades_recaudadoras` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL)");
        // incidencias has 13 columns. tiene_anterioridad and sync are INTEGER NOT NULL, so a row
        // always has a concrete numeric value in both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incidencias` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `usuario` TEXT NOT NULL, `base_datos` TEXT NOT NULL, `incidencia` TEXT NOT NULL, `descripcion` TEXT NOT NULL, `tiene_anterioridad` INTEGER NOT NULL, `fecha_reporte` TEXT NOT NULL, `os` TEXT NOT NULL, `api` TEXT NOT NULL, `dispositivo` TEXT NOT NULL, `modelo` TEXT NOT NULL, `producto` TEXT NOT NULL, `sync` INTEGER NOT NULL)");
        // tipo_gestiones, resultados and anomalias all use the same codigo plus descripcion shape,
        // with codigo as TEXT and no unique index on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestiones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resultados` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // tipo_gestion_resultado links the two code tables by their codigo text. No foreign keys
        // are declared, so SQLite does not check that either code exists; a code deleted from
        // tipo_gestiones or resultados leaves its links in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestion_resultado` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_tipo_gestion` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `anomalias` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // resultado_anomalia links anomalias and resultados by code in the same way and, likewise,
        // without enforced foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resultado_anomalia` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_anomalia` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL)");
        // comer_gestiones_resultados keeps id_server and nic as TEXT, unlike the INTEGER nic in
        // campanas and gestiones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comer_gestiones_resultados` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id_server` TEXT NOT NULL, `nic` TEXT NOT NULL, `nombre` TEXT NOT NULL, `correo` TEXT NOT NULL, `telefono` TEXT NOT NULL, `cedula` TEXT NOT NULL)");
        // room_master_table holds the single bookkeeping row that RoomOpenHelper reads on open. It
        // is not among the fifteen entity tables, so dropAllTables and clearAllTables leave it
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key overwrites any earlier row instead of adding a second
        // one, so after creation the stored hash equals the identity hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61cce4d32c1705a9293ea51631ee039e')");
      }

      // Called when an upgrade has no matching migration and the builder allowed destructive
      // fallback. RoomOpenHelper then calls createAllTables, so all stored rows are lost and the
      // tables come back empty with the current shape. IF EXISTS lets the drop succeed even on a
      // file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `datos_login`");
        _db.execSQL("DROP TABLE IF EXISTS `campanas`");
        _db.execSQL("DROP TABLE IF EXISTS `gestiones`");
        _db.execSQL("DROP TABLE IF EXISTS `imagenes`");
        _db.execSQL("DROP TABLE IF EXISTS `posiciones`");
        _db.execSQL("DROP TABLE IF EXISTS `datos_debug`");
        _db.execSQL("DROP TABLE IF EXISTS `viviendas`");
        _db.execSQL("DROP TABLE IF EXISTS `entidades_recaudadoras`");
        _db.execSQL("DROP TABLE IF EXISTS `incidencias`");
        _db.execSQL("DROP TABLE IF EXISTS `tipo_gestiones`");
        _db.execSQL("DROP TABLE IF EXISTS `resultados`");
        _db.execSQL("DROP TABLE IF EXISTS `tipo_gestion_resultado`");
        _db.execSQL("DROP TABLE IF EXISTS `anomalias`");
        _db.execSQL("DROP TABLE IF EXISTS `resultado_anomalia`");
        _db.execSQL("DROP TABLE IF EXISTS `comer_gestiones_resultados`");
        // mCallbacks is null when the builder received no callbacks. The indexed loop visits them
        // in registration order, and each one is told about the wipe after the drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file, so each callback finds all fifteen tables
      // already present and may insert initial rows. It does not run when an existing file is
      // merely reopened.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that RoomDatabase methods used by the tracker setup
        // and by callbacks find an open database.
        mDatabase = _db;
        // The invalidation tracker is bound to this connection before callbacks run, so a callback
        // that writes through Room already finds the tracker set up.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, Room's full-text content sync triggers are removed so they cannot
      // interfere with table changes. None of the tables created above is declared as a full-text
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, because the schema declares no views and no
      // full-text triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the live file, in the same order as createAllTables. It returns at the first
      // mismatch with a message naming the table, its entity class and both descriptions.
      // RoomOpenHelper checks this result after creating or migrating and throws with the message
      // when it is invalid, so a migration that misses a column fails the open instead of letting
      // the DAOs read the wrong shape.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 12 matches the datos_login column count. In each Column, the booleans
        // are notNull and the numbers are primary-key positions: contador is position 1 with
        // notNull false, matching a key column declared without NOT NULL, while every other column
        // is position 0 with notNull true. The null default matches the absence of DEFAULT
        // clauses. Example: a migration that added accion as plain TEXT would read back with
        // notNull false, so this table would fail.
        final HashMap<String, TableInfo.Column> _columnsDatosLogin = new HashMap<String, TableInfo.Column>(12);
        _columnsDatosLogin.put("contador", new TableInfo.Column("contador", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("codempresa", new TableInfo.Column("codempresa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("vehiculo", new TableInfo.Column("vehiculo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("empresa", new TableInfo.Column("empresa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("hora", new TableInfo.Column("hora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosLogin.put("accion", new TableInfo.Column("accion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices are declared. An index or foreign
        // key created by hand on the file would show up in the found side and make the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatosLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatosLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatosLogin = new TableInfo("datos_login", _columnsDatosLogin, _foreignKeysDatosLogin, _indicesDatosLogin);
        final TableInfo _existingDatosLogin = TableInfo.read(_db, "datos_login");
        // On a mismatch, the message lists Expected and Found in full, so the column that differs
        // can be spotted by comparing the two dumps.
        if (! _infoDatosLogin.equals(_existingDatosLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "datos_login(com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin).\n"
                  + " Expected:\n" + _infoDatosLogin + "\n"
                  + " Found:\n" + _existingDatosLogin);
        }
        // campanas is checked against all 40 columns. Types are compared by affinity. For example,
        // if DEUDA_TOTAL had been created as INTEGER, its affinity would differ from the REAL
        // expected here and validation would stop at this table.
        final HashMap<String, TableInfo.Column> _columnsCampanas = new HashMap<String, TableInfo.Column>(40);
        _columnsCampanas.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nic", new TableInfo.Column("nic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nis", new TableInfo.Column("nis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("departamento", new TableInfo.Column("departamento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("municipio", new TableInfo.Column("municipio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("localidad", new TableInfo.Column("localidad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("barrio", new TableInfo.Column("barrio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("tipo_via", new TableInfo.Column("tipo_via", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nom_calle", new TableInfo.Column("nom_calle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("duplicador", new TableInfo.Column("duplicador", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("num_puerta", new TableInfo.Column("num_puerta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("cgv", new TableInfo.Column("cgv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("ref_dir", new TableInfo.Column("ref_dir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("desc_tar", new TableInfo.Column("desc_tar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("est_sum", new TableInfo.Column("est_sum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_ruta", new TableInfo.Column("l_ruta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_num_itin", new TableInfo.Column("l_num_itin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("l_aol_fin", new TableInfo.Column("l_aol_fin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("num_medidor", new TableInfo.Column("num_medidor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("tipo_medidor", new TableInfo.Column("tipo_medidor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("marca_medidor", new TableInfo.Column("marca_medidor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_energia", new TableInfo.Column("deuda_energia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_terceros", new TableInfo.Column("deuda_terceros", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_Irreg", new TableInfo.Column("deuda_Irreg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("imp_acordado", new TableInfo.Column("imp_acordado", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_vencidas", new TableInfo.Column("fact_vencidas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_acordadas", new TableInfo.Column("fact_acordadas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("DEUDA_TOTAL", new TableInfo.Column("DEUDA_TOTAL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("GESTOR", new TableInfo.Column("GESTOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("CODLINEA", new TableInfo.Column("CODLINEA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("VISITADO", new TableInfo.Column("VISITADO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("PRESCRITAS", new TableInfo.Column("PRESCRITAS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("CONCORDATO", new TableInfo.Column("CONCORDATO", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("MES18", new TableInfo.Column("MES18", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("GESTIONADO", new TableInfo.Column("GESTIONADO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("LATITUD", new TableInfo.Column("LATITUD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("LONGITUD", new TableInfo.Column("LONGITUD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for campanas, so any index added to speed up
        // lookups on nic or nis would also need to be declared on the entity for this check to
        // pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampanas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampanas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampanas = new TableInfo("campanas", _columnsCampanas, _foreignKeysCampanas, _indicesCampanas);
        final TableInfo _existingCampanas = TableInfo.read(_db, "campanas");
        if (! _infoCampanas.equals(_existingCampanas)) {
          return new RoomOpenHelper.ValidationResult(false, "campanas(com.priridex.col.opmcobra.data.database.models.forDatabase.Campana).\n"
                  + " Expected:\n" + _infoCampanas + "\n"
                  + " Found:\n" + _existingCampanas);
        }
        // gestiones is checked against its 27 columns. Only uid carries a primary-key position; id
        // is an ordinary column here as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGestiones = new HashMap<String, TableInfo.Column>(27);
        _columnsGestiones.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("nic", new TableInfo.Column("nic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("nis", new TableInfo.Column("nis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("latitud", new TableInfo.Column("latitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("longitud", new TableInfo.Column("longitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("titpago", new TableInfo.Column("titpago", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("contacto", new TableInfo.Column("contacto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("vivienda", new TableInfo.Column("vivienda", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("correo", new TableInfo.Column("correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("datafono", new TableInfo.Column("datafono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("tipogestion", new TableInfo.Column("tipogestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("resultado", new TableInfo.Column("resultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("anomalia", new TableInfo.Column("anomalia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("recaudado", new TableInfo.Column("recaudado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("lectura", new TableInfo.Column("lectura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechapago", new TableInfo.Column("fechapago", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechaproxima", new TableInfo.Column("fechaproxima", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("fechavisita", new TableInfo.Column("fechavisita", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("horavisita", new TableInfo.Column("horavisita", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("vehiculo", new TableInfo.Column("vehiculo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("gestor", new TableInfo.Column("gestor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("entidad", new TableInfo.Column("entidad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("observaciones", new TableInfo.Column("observaciones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGestiones.put("enviado", new TableInfo.Column("enviado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGestiones = new TableInfo("gestiones", _columnsGestiones, _foreignKeysGestiones, _indicesGestiones);
        final TableInfo _existingGestiones = TableInfo.read(_db, "gestiones");
        if (! _infoGestiones.equals(_existingGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "gestiones(com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion).\n"
                  + " Expected:\n" + _infoGestiones + "\n"
                  + " Found:\n" + _existingGestiones);
        }
        // imagenes must have exactly the key plus ruta and estado.
        final HashMap<String, TableInfo.Column> _columnsImagenes = new HashMap<String, TableInfo.Column>(3);
        _columnsImagenes.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("ruta", new TableInfo.Column("ruta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("estado", new TableInfo.Column("estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagenes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagenes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagenes = new TableInfo("imagenes", _columnsImagenes, _foreignKeysImagenes, _indicesImagenes);
        final TableInfo _existingImagenes = TableInfo.read(_db, "imagenes");
        if (! _infoImagenes.equals(_existingImagenes)) {
          return new RoomOpenHelper.ValidationResult(false, "imagenes(com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen).\n"
                  + " Expected:\n" + _infoImagenes + "\n"
                  + " Found:\n" + _existingImagenes);
        }
        // posiciones must have eight columns, including the TEXT coordinate pair.
        final HashMap<String, TableInfo.Column> _columnsPosiciones = new HashMap<String, TableInfo.Column>(8);
        _columnsPosiciones.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("latitud", new TableInfo.Column("latitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("longitud", new TableInfo.Column("longitud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("fecha", new TableInfo.Column("fecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("hora", new TableInfo.Column("hora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("gestor", new TableInfo.Column("gestor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("imei", new TableInfo.Column("imei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosiciones.put("empresa", new TableInfo.Column("empresa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosiciones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosiciones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosiciones = new TableInfo("posiciones", _columnsPosiciones, _foreignKeysPosiciones, _indicesPosiciones);
        final TableInfo _existingPosiciones = TableInfo.read(_db, "posiciones");
        if (! _infoPosiciones.equals(_existingPosiciones)) {
          return new RoomOpenHelper.ValidationResult(false, "posiciones(com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion).\n"
                  + " Expected:\n" + _infoPosiciones + "\n"
                  + " Found:\n" + _existingPosiciones);
        }
        // datos_debug must have eight columns: uid as the key and id as a plain NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsDatosDebug = new HashMap<String, TableInfo.Column>(8);
        _columnsDatosDebug.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("usuario", new TableInfo.Column("usuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("fecha_hora", new TableInfo.Column("fecha_hora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("detalles", new TableInfo.Column("detalles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatosDebug.put("datos_adicionales", new TableInfo.Column("datos_adicionales", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatosDebug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatosDebug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatosDebug = new TableInfo("datos_debug", _columnsDatosDebug, _foreignKeysDatosDebug, _indicesDatosDebug);
        final TableInfo _existingDatosDebug = TableInfo.read(_db, "datos_debug");
        if (! _infoDatosDebug.equals(_existingDatosDebug)) {
          return new RoomOpenHelper.ValidationResult(false, "datos_debug(com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug).\n"
                  + " Expected:\n" + _infoDatosDebug + "\n"
                  + " Found:\n" + _existingDatosDebug);
        }
        // viviendas must have three columns; entidades_recaudadoras, checked next, expects the
        // identical shape under its own name.
        final HashMap<String, TableInfo.Column> _columnsViviendas = new HashMap<String, TableInfo.Column>(3);
        _columnsViviendas.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViviendas.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViviendas.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViviendas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViviendas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViviendas = new TableInfo("viviendas", _columnsViviendas, _foreignKeysViviendas, _indicesViviendas);
        final TableInfo _existingViviendas = TableInfo.read(_db, "viviendas");
        if (! _infoViviendas.equals(_existingViviendas)) {
          return new RoomOpenHelper.ValidationResult(false, "viviendas(com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda).\n"
                  + " Expected:\n" + _infoViviendas + "\n"
                  + " Found:\n" + _existingViviendas);
        }
        // Same three columns as viviendas, but a mismatch is reported against the
        // EntidadRecaudadora entity.
        final HashMap<String, TableInfo.Column> _columnsEntidadesRecaudadoras = new HashMap<String, TableInfo.Column>(3);
        _columnsEntidadesRecaudadoras.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntidadesRecaudadoras.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntidadesRecaudadoras.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntidadesRecaudadoras = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntidadesRecaudadoras = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntidadesRecaudadoras = new TableInfo("entidades_recaudadoras", _columnsEntidadesRecaudadoras, _foreignKeysEntidadesRecaudadoras, _indicesEntidadesRecaudadoras);
        final TableInfo _existingEntidadesRecaudadoras = TableInfo.read(_db, "entidades_recaudadoras");
        if (! _infoEntidadesRecaudadoras.equals(_existingEntidadesRecaudadoras)) {
          return new RoomOpenHelper.ValidationResult(false, "entidades_recaudadoras(com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora).\n"
                  + " Expected:\n" + _infoEntidadesRecaudadoras + "\n"
                  + " Found:\n" + _existingEntidadesRecaudadoras);
        }
        // incidencias must have its 13 columns, with tiene_anterioridad and sync stored as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsIncidencias = new HashMap<String, TableInfo.Column>(13);
        _columnsIncidencias.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("usuario", new TableInfo.Column("usuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("base_datos", new TableInfo.Column("base_datos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("incidencia", new TableInfo.Column("incidencia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("tiene_anterioridad", new TableInfo.Column("tiene_anterioridad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("fecha_reporte", new TableInfo.Column("fecha_reporte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("dispositivo", new TableInfo.Column("dispositivo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("modelo", new TableInfo.Column("modelo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("producto", new TableInfo.Column("producto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidencias.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidencias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidencias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidencias = new TableInfo("incidencias", _columnsIncidencias, _foreignKeysIncidencias, _indicesIncidencias);
        final TableInfo _existingIncidencias = TableInfo.read(_db, "incidencias");
        if (! _infoIncidencias.equals(_existingIncidencias)) {
          return new RoomOpenHelper.ValidationResult(false, "incidencias(com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia).\n"
                  + " Expected:\n" + _infoIncidencias + "\n"
                  + " Found:\n" + _existingIncidencias);
        }
        // tipo_gestiones, resultados and anomalias each expect the same key, codigo and
        // descripcion columns.
        final HashMap<String, TableInfo.Column> _columnsTipoGestiones = new HashMap<String, TableInfo.Column>(3);
        _columnsTipoGestiones.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestiones.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestiones.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoGestiones = new TableInfo("tipo_gestiones", _columnsTipoGestiones, _foreignKeysTipoGestiones, _indicesTipoGestiones);
        final TableInfo _existingTipoGestiones = TableInfo.read(_db, "tipo_gestiones");
        if (! _infoTipoGestiones.equals(_existingTipoGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestiones(com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion).\n"
                  + " Expected:\n" + _infoTipoGestiones + "\n"
                  + " Found:\n" + _existingTipoGestiones);
        }
        final HashMap<String, TableInfo.Column> _columnsResultados = new HashMap<String, TableInfo.Column>(3);
        _columnsResultados.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultados.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultados.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultados = new TableInfo("resultados", _columnsResultados, _foreignKeysResultados, _indicesResultados);
        final TableInfo _existingResultados = TableInfo.read(_db, "resultados");
        if (! _infoResultados.equals(_existingResultados)) {
          return new RoomOpenHelper.ValidationResult(false, "resultados(com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado).\n"
                  + " Expected:\n" + _infoResultados + "\n"
                  + " Found:\n" + _existingResultados);
        }
        // The link table must have its two TEXT code columns and, matching the CREATE statement,
        // no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTipoGestionResultado = new HashMap<String, TableInfo.Column>(3);
        _columnsTipoGestionResultado.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestionResultado.put("cod_tipo_gestion", new TableInfo.Column("cod_tipo_gestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestionResultado.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestionResultado = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoGestionResultado = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoGestionResultado = new TableInfo("tipo_gestion_resultado", _columnsTipoGestionResultado, _foreignKeysTipoGestionResultado, _indicesTipoGestionResultado);
        final TableInfo _existingTipoGestionResultado = TableInfo.read(_db, "tipo_gestion_resultado");
        if (! _infoTipoGestionResultado.equals(_existingTipoGestionResultado)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestion_resultado(com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado).\n"
                  + " Expected:\n" + _infoTipoGestionResultado + "\n"
                  + " Found:\n" + _existingTipoGestionResultado);
        }
        // anomalias repeats the codigo plus descripcion shape checked for resultados.
        final HashMap<String, TableInfo.Column> _columnsAnomalias = new HashMap<String, TableInfo.Column>(3);
        _columnsAnomalias.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnomalias.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnomalias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnomalias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnomalias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnomalias = new TableInfo("anomalias", _columnsAnomalias, _foreignKeysAnomalias, _indicesAnomalias);
        final TableInfo _existingAnomalias = TableInfo.read(_db, "anomalias");
        if (! _infoAnomalias.equals(_existingAnomalias)) {
          return new RoomOpenHelper.ValidationResult(false, "anomalias(com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia).\n"
                  + " Expected:\n" + _infoAnomalias + "\n"
                  + " Found:\n" + _existingAnomalias);
        }
        // resultado_anomalia is validated like tipo_gestion_resultado: two TEXT codes and no
        // declared relations.
        final HashMap<String, TableInfo.Column> _columnsResultadoAnomalia = new HashMap<String, TableInfo.Column>(3);
        _columnsResultadoAnomalia.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoAnomalia.put("cod_anomalia", new TableInfo.Column("cod_anomalia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoAnomalia.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultadoAnomalia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultadoAnomalia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultadoAnomalia = new TableInfo("resultado_anomalia", _columnsResultadoAnomalia, _foreignKeysResultadoAnomalia, _indicesResultadoAnomalia);
        final TableInfo _existingResultadoAnomalia = TableInfo.read(_db, "resultado_anomalia");
        if (! _infoResultadoAnomalia.equals(_existingResultadoAnomalia)) {
          return new RoomOpenHelper.ValidationResult(false, "resultado_anomalia(com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia).\n"
                  + " Expected:\n" + _infoResultadoAnomalia + "\n"
                  + " Found:\n" + _existingResultadoAnomalia);
        }
        // comer_gestiones_resultados must keep nic as TEXT; changing it to INTEGER on the entity
        // would require a migration or validation fails here.
        final HashMap<String, TableInfo.Column> _columnsComerGestionesResultados = new HashMap<String, TableInfo.Column>(7);
        _columnsComerGestionesResultados.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("id_server", new TableInfo.Column("id_server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("nic", new TableInfo.Column("nic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("correo", new TableInfo.Column("correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComerGestionesResultados.put("cedula", new TableInfo.Column("cedula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComerGestionesResultados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComerGestionesResultados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComerGestionesResultados = new TableInfo("comer_gestiones_resultados", _columnsComerGestionesResultados, _foreignKeysComerGestionesResultados, _indicesComerGestionesResultados);
        final TableInfo _existingComerGestionesResultados = TableInfo.read(_db, "comer_gestiones_resultados");
        if (! _infoComerGestionesResultados.equals(_existingComerGestionesResultados)) {
          return new RoomOpenHelper.ValidationResult(false, "comer_gestiones_resultados(com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado).\n"
                  + " Expected:\n" + _infoComerGestionesResultados + "\n"
                  + " Found:\n" + _existingComerGestionesResultados);
        }
        // Reached only when all fifteen tables match, and then the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "61cce4d32c1705a9293ea51631ee039e", "fdfe04ca4415eb575d834e3d7c5fe915");
    // The platform configuration carries the context, the file name taken from the Room builder
    // and the callback built above. With a null name, SQLiteOpenHelper uses an in-memory database
    // instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a custom helper factory supplied there
    // controls how the file is actually opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker records changes to these tables so that observable DAO queries rerun when their
  // tables are written.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables to map back to their content
    // tables, and no views whose underlying tables need to be expanded.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly. A table left out of this list would still
    // be writable, but observers of queries on it would not be notified of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "datos_login","campanas","gestiones","imagenes","posiciones","datos_debug","viviendas","entidades_recaudadoras","incidencias","tipo_gestiones","resultados","tipo_gestion_resultado","anomalias","resultado_anomalia","comer_gestiones_resultados");
  }

  // Empties every entity table while keeping the schema and the room_master_table row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because this runs fifteen deletes plus a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than directly on _db so that Room's
      // own bookkeeping, such as invalidation tracking, runs around it.
      super.beginTransaction();
      // A DELETE without WHERE does not reset sqlite_sequence. For example, if the highest
      // contador ever issued was 57, the next row inserted after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `datos_login`");
      _db.execSQL("DELETE FROM `campanas`");
      _db.execSQL("DELETE FROM `gestiones`");
      _db.execSQL("DELETE FROM `imagenes`");
      _db.execSQL("DELETE FROM `posiciones`");
      _db.execSQL("DELETE FROM `datos_debug`");
      _db.execSQL("DELETE FROM `viviendas`");
      _db.execSQL("DELETE FROM `entidades_recaudadoras`");
      _db.execSQL("DELETE FROM `incidencias`");
      _db.execSQL("DELETE FROM `tipo_gestiones`");
      _db.execSQL("DELETE FROM `resultados`");
      _db.execSQL("DELETE FROM `tipo_gestion_resultado`");
      _db.execSQL("DELETE FROM `anomalias`");
      _db.execSQL("DELETE FROM `resultado_anomalia`");
      _db.execSQL("DELETE FROM `comer_gestiones_resultados`");
      // Marked successful only after all fifteen deletes. If any DELETE throws, this is skipped
      // and endTransaction rolls back every delete, so the tables are not left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction before the file
      // maintenance that follows.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed pages back into the main file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction only closed the inner level and inTransaction stays true, so
      // compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is returned, which can take
        // time on a large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for. RoomDatabase
  // checks this map against the converters handed to the builder when the database is initialised,
  // so every listed converter has to be supplied there.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the matching implementation's static getRequiredConverters, so adding
    // a DAO means adding a line here as well as a getter below.
    _typeConvertersMap.put(DatosLoginDao.class, DatosLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampanaDao.class, CampanaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GestionDao.class, GestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagenDao.class, ImagenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosicionDao.class, PosicionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatosDebugDao.class, DatosDebugDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViviendaDao.class, ViviendaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntidadRecaudadoraDao.class, EntidadRecaudadoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidenciaDao.class, IncidenciaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionDao.class, TipoGestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoDao.class, ResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionAndResultadoDao.class, TipoGestionAndResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnomaliaDao.class, AnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoAndAnomaliaDao.class, ResultadoAndAnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComerGestionResultadoDao.class, ComerGestionResultadoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared, so the builder has none to
  // match.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so reaching version 6 from an older file relies only on migrations
  // given to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Uses double-checked locking. The unsynchronised read returns quickly once the DAO exists;
  // otherwise the lock on this database serialises construction. Example: two threads both see
  // null, the first inside the lock builds the DAO, and the second finds it non-null under the
  // lock and returns that same instance. All fifteen getters lock the same monitor, so the first
  // calls to different getters wait for each other briefly.
  @Override
  public DatosLoginDao datosLoginDao() {
    if (_datosLoginDao != null) {
      return _datosLoginDao;
    } else {
      synchronized(this) {
        if(_datosLoginDao == null) {
          _datosLoginDao = new DatosLoginDao_Impl(this);
        }
        return _datosLoginDao;
      }
    }
  }

  // Same lazy pattern; the campanas DAO is created once and reused for the life of this database
  // object.
  @Override
  public CampanaDao campanaDao() {
    if (_campanaDao != null) {
      return _campanaDao;
    } else {
      synchronized(this) {
        if(_campanaDao == null) {
          _campanaDao = new CampanaDao_Impl(this);
        }
        return _campanaDao;
      }
    }
  }

  // Lazily creates the gestiones DAO. The null check is repeated inside the lock because another
  // thread may have filled the field between the first check and acquiring the lock.
  @Override
  public GestionDao gestionDao() {
    if (_gestionDao != null) {
      return _gestionDao;
    } else {
      synchronized(this) {
        if(_gestionDao == null) {
          _gestionDao = new GestionDao_Impl(this);
        }
        return _gestionDao;
      }
    }
  }

  // Lazily creates the imagenes DAO and then always returns the cached instance.
  @Override
  public ImagenDao imagenDao() {
    if (_imagenDao != null) {
      return _imagenDao;
    } else {
      synchronized(this) {
        if(_imagenDao == null) {
          _imagenDao = new ImagenDao_Impl(this);
        }
        return _imagenDao;
      }
    }
  }

  // Returns the single posiciones DAO, building it on first use with this database as its owner.
  @Override
  public PosicionDao posicionDao() {
    if (_posicionDao != null) {
      return _posicionDao;
    } else {
      synchronized(this) {
        if(_posicionDao == null) {
          _posicionDao = new PosicionDao_Impl(this);
        }
        return _posicionDao;
      }
    }
  }

  // Lazily creates the datos_debug DAO under the shared lock.
  @Override
  public DatosDebugDao datosDebugDao() {
    if (_datosDebugDao != null) {
      return _datosDebugDao;
    } else {
      synchronized(this) {
        if(_datosDebugDao == null) {
          _datosDebugDao = new DatosDebugDao_Impl(this);
        }
        return _datosDebugDao;
      }
    }
  }

  // Lazily creates the viviendas DAO; the fast path needs no lock once the volatile field is set.
  @Override
  public ViviendaDao viviendaDao() {
    if (_viviendaDao != null) {
      return _viviendaDao;
    } else {
      synchronized(this) {
        if(_viviendaDao == null) {
          _viviendaDao = new ViviendaDao_Impl(this);
        }
        return _viviendaDao;
      }
    }
  }

  // Returns the DAO for entidades_recaudadoras, cached in _entidadRecaudadoraDao despite the
  // shorter method name.
  @Override
  public EntidadRecaudadoraDao entidadesDao() {
    if (_entidadRecaudadoraDao != null) {
      return _entidadRecaudadoraDao;
    } else {
      synchronized(this) {
        if(_entidadRecaudadoraDao == null) {
          _entidadRecaudadoraDao = new EntidadRecaudadoraDao_Impl(this);
        }
        return _entidadRecaudadoraDao;
      }
    }
  }

  // Lazily creates the incidencias DAO with the same double-checked pattern.
  @Override
  public IncidenciaDao incidenciaDao() {
    if (_incidenciaDao != null) {
      return _incidenciaDao;
    } else {
      synchronized(this) {
        if(_incidenciaDao == null) {
          _incidenciaDao = new IncidenciaDao_Impl(this);
        }
        return _incidenciaDao;
      }
    }
  }

  // Lazily creates the tipo_gestiones DAO and reuses it afterwards.
  @Override
  public TipoGestionDao tipoGestionDao() {
    if (_tipoGestionDao != null) {
      return _tipoGestionDao;
    } else {
      synchronized(this) {
        if(_tipoGestionDao == null) {
          _tipoGestionDao = new TipoGestionDao_Impl(this);
        }
        return _tipoGestionDao;
      }
    }
  }

  // Returns the single resultados DAO, built on first request.
  @Override
  public ResultadoDao resultadoDao() {
    if (_resultadoDao != null) {
      return _resultadoDao;
    } else {
      synchronized(this) {
        if(_resultadoDao == null) {
          _resultadoDao = new ResultadoDao_Impl(this);
        }
        return _resultadoDao;
      }
    }
  }

  // Lazily creates the DAO for tipo_gestion_resultado; each implementation receives this database,
  // so it shares the same connection and tracker.
  @Override
  public TipoGestionAndResultadoDao tipoGestionAndResultadoDao() {
    if (_tipoGestionAndResultadoDao != null) {
      return _tipoGestionAndResultadoDao;
    } else {
      synchronized(this) {
        if(_tipoGestionAndResultadoDao == null) {
          _tipoGestionAndResultadoDao = new TipoGestionAndResultadoDao_Impl(this);
        }
        return _tipoGestionAndResultadoDao;
      }
    }
  }

  // Lazily creates the anomalias DAO under the shared lock.
  @Override
  public AnomaliaDao anomaliaDao() {
    if (_anomaliaDao != null) {
      return _anomaliaDao;
    } else {
      synchronized(this) {
        if(_anomaliaDao == null) {
          _anomaliaDao = new AnomaliaDao_Impl(this);
        }
        return _anomaliaDao;
      }
    }
  }

  // Lazily creates the DAO for resultado_anomalia.
  @Override
  public ResultadoAndAnomaliaDao resultadoAndAnomaliaDao() {
    if (_resultadoAndAnomaliaDao != null) {
      return _resultadoAndAnomaliaDao;
    } else {
      synchronized(this) {
        if(_resultadoAndAnomaliaDao == null) {
          _resultadoAndAnomaliaDao = new ResultadoAndAnomaliaDao_Impl(this);
        }
        return _resultadoAndAnomaliaDao;
      }
    }
  }

  // Lazily creates the comer_gestiones_resultados DAO, the last of the fifteen cached accessors.
  @Override
  public ComerGestionResultadoDao comerGestionResultadoDao() {
    if (_comerGestionResultadoDao != null) {
      return _comerGestionResultadoDao;
    } else {
      synchronized(this) {
        if(_comerGestionResultadoDao == null) {
          _comerGestionResultadoDao = new ComerGestionResultadoDao_Impl(this);
        }
        return _comerGestionResultadoDao;
      }
    }
  }
}
