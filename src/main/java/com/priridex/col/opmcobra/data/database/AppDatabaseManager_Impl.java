/*
 * Defines a Room database over fourteen SQLite tables and hands out fourteen cached DAO
 * implementations bound to it. createOpenHelper builds an open helper whose delegate does four
 * jobs: it creates the tables in a new file, drops them on destructive migration, and wires the
 * invalidation tracker on each open. It also checks every live table against the expected column
 * layout before the database may be used. createInvalidationTracker lists the same fourteen table
 * names so observers hear about writes to them. clearAllTables empties all of them inside one
 * transaction, and each DAO getter creates its implementation once and then returns that same
 * instance.
 */
package com.priridex.col.opmcobra.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabaseManager: it supplies the abstract DAO getters, the schema, the
 * open hooks and the invalidation tracker. The table names here appear in four places: the DDL,
 * the drop list, the validation maps and the tracker list. A table added or renamed in one place
 * must be changed in all four, or opening, observing or clearing goes out of step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseManager_Impl extends AppDatabaseManager {
  // Cached DAO, null until datosLoginDao() first runs. It is volatile so a thread that reads it
  // without the lock sees the instance fully built, as published inside the synchronized block.
  private volatile DatosLoginDao _datosLoginDao;

  // Holds the CampanaDao from campanaDao(). It is written once under the instance lock and read
  // lock-free after that.
  private volatile CampanaDao _campanaDao;

  // Cache behind gestionDao(). It stays null until that first call.
  private volatile GestionDao _gestionDao;

  // Cache behind imagenDao(). It follows the same publish-once rule as the other DAO fields.
  private volatile ImagenDao _imagenDao;

  // Cache behind posicionDao(). It is assigned only inside the synchronized block of that getter.
  private volatile PosicionDao _posicionDao;

  // Cache behind datosDebugDao(). It stays null until that first call.
  private volatile DatosDebugDao _datosDebugDao;

  // Cache behind viviendaDao(). It is written once, under the lock on this instance.
  private volatile ViviendaDao _viviendaDao;

  // Backs entidadesDao(), whose name differs from this field and its type. When tracing callers,
  // search by the EntidadRecaudadoraDao type, not by the field name.
  private volatile EntidadRecaudadoraDao _entidadRecaudadoraDao;

  // Cache behind tipoGestionDao(). It is volatile for the same lock-free read as the other DAO
  // fields.
  private volatile TipoGestionDao _tipoGestionDao;

  // Cache behind resultadoDao(). It is written once under the instance lock.
  private volatile ResultadoDao _resultadoDao;

  // Cache behind tipoGestionAndResultadoDao(). It stays null until that first call.
  private volatile TipoGestionAndResultadoDao _tipoGestionAndResultadoDao;

  // Cache behind anomaliaDao(). It is assigned only in its getter's synchronized block.
  private volatile AnomaliaDao _anomaliaDao;

  // Cache behind resultadoAndAnomaliaDao(). It is written once and then shared by all callers.
  private volatile ResultadoAndAnomaliaDao _resultadoAndAnomaliaDao;

  // Cache behind comerGestionResultadoDao(). It is volatile so the double-checked read in that
  // getter is sound.
  private volatile ComerGestionResultadoDao _comerGestionResultadoDao;

  // The superclass calls this while it initialises, and the method returns a helper that is not
  // yet open. None of the delegate hooks below run until the first getReadableDatabase or
  // getWritableDatabase call on the helper. Which hooks run then depends on whether the file is
  // new, older or current.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 6, which RoomOpenHelper compares with the file's version
    // to choose between create, migrate and plain open. Of the two strings passed after the
    // delegate, the first is the identity hash and must equal the value inserted into
    // room_master_table in createAllTables. The second is an alternate hash also accepted when an
    // existing file is checked. If neither matches the stored value, the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs only when the helper creates a new file. It runs again after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps each statement from failing if a table is
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Here contador is the autoincrement key, while each of the other thirteen tables uses
        // uid. The remaining eleven columns are NOT NULL TEXT, so every insert must supply a
        // string, even an empty one, for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `datos_login` (`contador` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `codempresa` TEXT NOT NULL, `vehiculo` TEXT NOT NULL, `empresa` TEXT NOT NULL, `version` TEXT NOT NULL, `token` TEXT NOT NULL, `imei` TEXT NOT NULL, `fecha` TEXT NOT NULL, `hora` TEXT NOT NULL, `accion` TEXT NOT NULL)");
        // This table has forty columns, with lower-case and upper-case names mixed. Each name and
        // type here must match the _columnsCampanas map in onValidateSchema exactly. The debt-like
        // columns are REAL except deuda_Irreg, which is TEXT. fact_vencidas, fact_acordadas and
        // VISITADO are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campanas` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `nic` INTEGER NOT NULL, `nis` INTEGER NOT NULL, `departamento` TEXT NOT NULL, `municipio` TEXT NOT NULL, `localidad` TEXT NOT NULL, `barrio` TEXT NOT NULL, `tipo_via` TEXT NOT NULL, `nom_calle` TEXT NOT NULL, `duplicador` TEXT NOT NULL, `num_puerta` TEXT NOT NULL, `cgv` TEXT NOT NULL, `ref_dir` TEXT NOT NULL, `nombre` TEXT NOT NULL, `cedula` TEXT NOT NULL, `telefono` TEXT NOT NULL, `desc_tar` TEXT NOT NULL, `est_sum` TEXT NOT NULL, `l_ruta` TEXT NOT NULL, `l_num_itin` TEXT NOT NULL, `l_aol_fin` TEXT NOT NULL, `num_medidor` TEXT NOT NULL, `tipo_medidor` TEXT NOT NULL, `marca_medidor` TEXT NOT NULL, `deuda_energia` REAL NOT NULL, `deuda_terceros` REAL NOT NULL, `deuda_Irreg` TEXT NOT NULL, `imp_acordado` REAL NOT NULL, `fact_vencidas` INTEGER NOT NULL, `fact_acordadas` INTEGER NOT NULL, `DEUDA_TOTAL` REAL NOT NULL, `GESTOR` TEXT NOT NULL, `CODLINEA` TEXT NOT NULL, `VISITADO` INTEGER NOT NULL, `PRESCRITAS` REAL NOT NULL, `CONCORDATO` REAL NOT NULL, `MES18` REAL NOT NULL, `GESTIONADO` TEXT NOT NULL, `LATITUD` TEXT NOT NULL, `LONGITUD` TEXT NOT NULL)");
        // The table has both uid, the local autoincrement key, and a separate NOT NULL id column.
        // nic and nis are INTEGER, as in campanas, while the coordinates, dates and enviado are
        // stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gestiones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `nic` INTEGER NOT NULL, `nis` INTEGER NOT NULL, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `titpago` TEXT NOT NULL, `contacto` TEXT NOT NULL, `cedula` TEXT NOT NULL, `vivienda` TEXT NOT NULL, `telefono` TEXT NOT NULL, `correo` TEXT NOT NULL, `datafono` TEXT NOT NULL, `tipogestion` TEXT NOT NULL, `resultado` TEXT NOT NULL, `anomalia` TEXT NOT NULL, `recaudado` TEXT NOT NULL, `lectura` TEXT NOT NULL, `fechapago` TEXT NOT NULL, `fechaproxima` TEXT NOT NULL, `fechavisita` TEXT NOT NULL, `horavisita` TEXT NOT NULL, `vehiculo` TEXT NOT NULL, `gestor` TEXT NOT NULL, `entidad` TEXT NOT NULL, `observaciones` TEXT NOT NULL, `enviado` TEXT NOT NULL)");
        // The smallest layout: the key plus two TEXT columns, ruta and estado.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imagenes` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `ruta` TEXT NOT NULL, `estado` TEXT NOT NULL)");
        // Each row stores latitude, longitude, date and time as separate TEXT columns, along with
        // gestor, imei and empresa.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posiciones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `fecha` TEXT NOT NULL, `hora` TEXT NOT NULL, `gestor` TEXT NOT NULL, `imei` TEXT NOT NULL, `empresa` TEXT NOT NULL)");
        // Besides the uid key, this table keeps its own NOT NULL INTEGER id. The timestamp is a
        // single TEXT column, fecha_hora.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `datos_debug` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `usuario` TEXT NOT NULL, `tipo` TEXT NOT NULL, `fecha_hora` TEXT NOT NULL, `error` TEXT NOT NULL, `detalles` TEXT NOT NULL, `datos_adicionales` TEXT NOT NULL)");
        // viviendas and entidades_recaudadoras, on the next line, share the layout uid, INTEGER id
        // and TEXT descripcion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viviendas` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL)");
        // Same three-column layout as viviendas; only the table name differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entidades_recaudadoras` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL)");
        // tipo_gestiones, resultados and anomalias each key their entries by a TEXT codigo with a
        // TEXT descripcion, and they have no INTEGER id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestiones` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // The layout is identical to tipo_gestiones: TEXT codigo and descripcion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resultados` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // Pairs a tipo_gestiones code with a resultados code by their TEXT values. The schema
        // declares no foreign key, and validation expects none, so SQLite itself does not enforce
        // the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tipo_gestion_resultado` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_tipo_gestion` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL)");
        // The codigo/descripcion layout again, matching tipo_gestiones and resultados.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `anomalias` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT NOT NULL, `descripcion` TEXT NOT NULL)");
        // Pairs anomalias codes with resultados codes as TEXT values, with no declared foreign
        // key, the same arrangement as tipo_gestion_resultado.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resultado_anomalia` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_anomalia` TEXT NOT NULL, `cod_resultado` TEXT NOT NULL)");
        // Here nic is TEXT, while campanas and gestiones declare nic as INTEGER. Any query that
        // compares nic across these tables mixes the two storage types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comer_gestiones_resultados` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id_server` TEXT NOT NULL, `nic` TEXT NOT NULL, `nombre` TEXT NOT NULL, `correo` TEXT NOT NULL, `telefono` TEXT NOT NULL, `cedula` TEXT NOT NULL)");
        // The bookkeeping table RoomOpenHelper reads on later opens to check the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps this table at one row, even if createAllTables runs again after
        // a destructive drop. The literal must stay equal to the identity string passed to
        // RoomOpenHelper above, or the next open of this file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0715a4224577dd947bd05c46ca9033dc')");
      }

      // Used for destructive migration: RoomOpenHelper calls this and then createAllTables. All
      // fourteen entity tables are dropped with their data. room_master_table is left in place,
      // and its row is overwritten when createAllTables runs.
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
        _db.execSQL("DROP TABLE IF EXISTS `tipo_gestiones`");
        _db.execSQL("DROP TABLE IF EXISTS `resultados`");
        _db.execSQL("DROP TABLE IF EXISTS `tipo_gestion_resultado`");
        _db.execSQL("DROP TABLE IF EXISTS `anomalias`");
        _db.execSQL("DROP TABLE IF EXISTS `resultado_anomalia`");
        _db.execSQL("DROP TABLE IF EXISTS `comer_gestiones_resultados`");
        // mCallbacks may be null when no callbacks were registered, and the check skips the loop
        // in that case.
        if (mCallbacks != null) {
          // The loop visits callbacks by index in registration order, with the size read once.
          // Each callback learns the data was discarded before the tables are rebuilt.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed rows into
      // tables that already exist. It does not run on later opens of the same file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create, migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else so that code reached from the tracker setup or the
        // callbacks finds the open database.
        mDatabase = _db;
        // The invalidation tracker is initialised before user callbacks run. A callback that
        // writes during onOpen therefore already reaches the tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers so a migration can alter tables freely. None of the
        // fourteen tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, in creation order, and compares it with what
      // TableInfo.read finds in the live file. It returns at the first mismatch, so the message
      // names only the first table that differs and later tables are never read. The helper runs
      // this after migrations and when it must confirm an existing file. A false result makes the
      // open fail with this message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity, 12, equals the column count. The Column arguments are name, declared
        // type, notNull, primary-key position, default value and origin. Worked through for
        // contador: INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL reads back as nullable with
        // key position 1, so it is (false, 1). The NOT NULL TEXT columns are (true, 0).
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
        // Empty sets mean the live table must have no foreign keys. Declaring one in the DDL
        // without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatosLogin = new HashSet<TableInfo.ForeignKey>(0);
        // Likewise, the live table must have no indices. An index created in the DDL or by a
        // migration has to be listed here too.
        final HashSet<TableInfo.Index> _indicesDatosLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatosLogin = new TableInfo("datos_login", _columnsDatosLogin, _foreignKeysDatosLogin, _indicesDatosLogin);
        // Reads the columns, foreign keys and indices of the table as it exists in the opened
        // file.
        final TableInfo _existingDatosLogin = TableInfo.read(_db, "datos_login");
        // The comparison covers the whole TableInfo at once, so one column with a different type,
        // nullability or key position is enough to fail.
        if (!_infoDatosLogin.equals(_existingDatosLogin)) {
          // The message names the table and the model class it maps to, then prints the expected
          // and found structures so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "datos_login(com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin).\n"
                  + " Expected:\n" + _infoDatosLogin + "\n"
                  + " Found:\n" + _existingDatosLogin);
        }
        // Capacity 40 matches the forty columns. Worked case: suppose a migration left LONGITUD
        // declared as REAL. datos_login passes, this comparison fails, and the method returns with
        // a campanas message without looking at gestiones or any later table.
        final HashMap<String, TableInfo.Column> _columnsCampanas = new HashMap<String, TableInfo.Column>(40);
        // As with every uid key below, the column is nullable with primary-key position 1,
        // matching the autoincrement DDL.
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
        // REAL columns must be declared REAL in the file as well; a migration that recreates them
        // as INTEGER or TEXT fails this check.
        _columnsCampanas.put("deuda_energia", new TableInfo.Column("deuda_energia", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("deuda_terceros", new TableInfo.Column("deuda_terceros", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deuda_Irreg is TEXT here, so it must stay TEXT in the DDL and in any migration, unlike
        // the neighbouring REAL debt columns.
        _columnsCampanas.put("deuda_Irreg", new TableInfo.Column("deuda_Irreg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("imp_acordado", new TableInfo.Column("imp_acordado", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_vencidas", new TableInfo.Column("fact_vencidas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampanas.put("fact_acordadas", new TableInfo.Column("fact_acordadas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The upper-case names from here to LONGITUD are part of the expected schema as written
        // and must match the DDL spelling.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampanas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampanas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampanas = new TableInfo("campanas", _columnsCampanas, _foreignKeysCampanas, _indicesCampanas);
        final TableInfo _existingCampanas = TableInfo.read(_db, "campanas");
        if (!_infoCampanas.equals(_existingCampanas)) {
          return new RoomOpenHelper.ValidationResult(false, "campanas(com.priridex.col.opmcobra.data.database.models.forDatabase.Campana).\n"
                  + " Expected:\n" + _infoCampanas + "\n"
                  + " Found:\n" + _existingCampanas);
        }
        // Capacity 27: uid plus twenty-six NOT NULL columns, every one of which the DDL must
        // declare with the same type.
        final HashMap<String, TableInfo.Column> _columnsGestiones = new HashMap<String, TableInfo.Column>(27);
        _columnsGestiones.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is a regular NOT NULL INTEGER with key position 0; only uid is the primary key.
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
        // enviado is expected as NOT NULL TEXT, the same as in the CREATE statement for gestiones.
        _columnsGestiones.put("enviado", new TableInfo.Column("enviado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGestiones = new TableInfo("gestiones", _columnsGestiones, _foreignKeysGestiones, _indicesGestiones);
        final TableInfo _existingGestiones = TableInfo.read(_db, "gestiones");
        if (!_infoGestiones.equals(_existingGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "gestiones(com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion).\n"
                  + " Expected:\n" + _infoGestiones + "\n"
                  + " Found:\n" + _existingGestiones);
        }
        // A three-column check; both data columns must be NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsImagenes = new HashMap<String, TableInfo.Column>(3);
        _columnsImagenes.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("ruta", new TableInfo.Column("ruta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagenes.put("estado", new TableInfo.Column("estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagenes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagenes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagenes = new TableInfo("imagenes", _columnsImagenes, _foreignKeysImagenes, _indicesImagenes);
        final TableInfo _existingImagenes = TableInfo.read(_db, "imagenes");
        if (!_infoImagenes.equals(_existingImagenes)) {
          return new RoomOpenHelper.ValidationResult(false, "imagenes(com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen).\n"
                  + " Expected:\n" + _infoImagenes + "\n"
                  + " Found:\n" + _existingImagenes);
        }
        // Eight columns; every column except uid is NOT NULL TEXT.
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
        if (!_infoPosiciones.equals(_existingPosiciones)) {
          return new RoomOpenHelper.ValidationResult(false, "posiciones(com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion).\n"
                  + " Expected:\n" + _infoPosiciones + "\n"
                  + " Found:\n" + _existingPosiciones);
        }
        // Eight columns. id is INTEGER NOT NULL and the other six data columns are TEXT.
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
        if (!_infoDatosDebug.equals(_existingDatosDebug)) {
          return new RoomOpenHelper.ValidationResult(false, "datos_debug(com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug).\n"
                  + " Expected:\n" + _infoDatosDebug + "\n"
                  + " Found:\n" + _existingDatosDebug);
        }
        // The uid/id/descripcion shape, also checked for entidades_recaudadoras next.
        final HashMap<String, TableInfo.Column> _columnsViviendas = new HashMap<String, TableInfo.Column>(3);
        _columnsViviendas.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViviendas.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViviendas.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViviendas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViviendas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViviendas = new TableInfo("viviendas", _columnsViviendas, _foreignKeysViviendas, _indicesViviendas);
        final TableInfo _existingViviendas = TableInfo.read(_db, "viviendas");
        if (!_infoViviendas.equals(_existingViviendas)) {
          return new RoomOpenHelper.ValidationResult(false, "viviendas(com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda).\n"
                  + " Expected:\n" + _infoViviendas + "\n"
                  + " Found:\n" + _existingViviendas);
        }
        // Same shape as viviendas; only the table name and model class in the message differ.
        final HashMap<String, TableInfo.Column> _columnsEntidadesRecaudadoras = new HashMap<String, TableInfo.Column>(3);
        _columnsEntidadesRecaudadoras.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntidadesRecaudadoras.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntidadesRecaudadoras.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntidadesRecaudadoras = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntidadesRecaudadoras = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntidadesRecaudadoras = new TableInfo("entidades_recaudadoras", _columnsEntidadesRecaudadoras, _foreignKeysEntidadesRecaudadoras, _indicesEntidadesRecaudadoras);
        final TableInfo _existingEntidadesRecaudadoras = TableInfo.read(_db, "entidades_recaudadoras");
        if (!_infoEntidadesRecaudadoras.equals(_existingEntidadesRecaudadoras)) {
          return new RoomOpenHelper.ValidationResult(false, "entidades_recaudadoras(com.priridex.col.opmcobra.data.database.models.forDatabase.EntidadRecaudadora).\n"
                  + " Expected:\n" + _infoEntidadesRecaudadoras + "\n"
                  + " Found:\n" + _existingEntidadesRecaudadoras);
        }
        // The codigo/descripcion shape, with TEXT codes.
        final HashMap<String, TableInfo.Column> _columnsTipoGestiones = new HashMap<String, TableInfo.Column>(3);
        _columnsTipoGestiones.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestiones.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestiones.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestiones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoGestiones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoGestiones = new TableInfo("tipo_gestiones", _columnsTipoGestiones, _foreignKeysTipoGestiones, _indicesTipoGestiones);
        final TableInfo _existingTipoGestiones = TableInfo.read(_db, "tipo_gestiones");
        if (!_infoTipoGestiones.equals(_existingTipoGestiones)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestiones(com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion).\n"
                  + " Expected:\n" + _infoTipoGestiones + "\n"
                  + " Found:\n" + _existingTipoGestiones);
        }
        // Same layout and rules as tipo_gestiones.
        final HashMap<String, TableInfo.Column> _columnsResultados = new HashMap<String, TableInfo.Column>(3);
        _columnsResultados.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultados.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultados.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultados = new TableInfo("resultados", _columnsResultados, _foreignKeysResultados, _indicesResultados);
        final TableInfo _existingResultados = TableInfo.read(_db, "resultados");
        if (!_infoResultados.equals(_existingResultados)) {
          return new RoomOpenHelper.ValidationResult(false, "resultados(com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado).\n"
                  + " Expected:\n" + _infoResultados + "\n"
                  + " Found:\n" + _existingResultados);
        }
        // The pairing table for type and result codes; both code columns must be NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsTipoGestionResultado = new HashMap<String, TableInfo.Column>(3);
        _columnsTipoGestionResultado.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestionResultado.put("cod_tipo_gestion", new TableInfo.Column("cod_tipo_gestion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoGestionResultado.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set here means a foreign key from this pairing table to tipo_gestiones or
        // resultados would fail validation unless it is also added to the set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoGestionResultado = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoGestionResultado = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoGestionResultado = new TableInfo("tipo_gestion_resultado", _columnsTipoGestionResultado, _foreignKeysTipoGestionResultado, _indicesTipoGestionResultado);
        final TableInfo _existingTipoGestionResultado = TableInfo.read(_db, "tipo_gestion_resultado");
        if (!_infoTipoGestionResultado.equals(_existingTipoGestionResultado)) {
          return new RoomOpenHelper.ValidationResult(false, "tipo_gestion_resultado(com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado).\n"
                  + " Expected:\n" + _infoTipoGestionResultado + "\n"
                  + " Found:\n" + _existingTipoGestionResultado);
        }
        // The same codigo/descripcion layout again.
        final HashMap<String, TableInfo.Column> _columnsAnomalias = new HashMap<String, TableInfo.Column>(3);
        _columnsAnomalias.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnomalias.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnomalias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnomalias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnomalias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnomalias = new TableInfo("anomalias", _columnsAnomalias, _foreignKeysAnomalias, _indicesAnomalias);
        final TableInfo _existingAnomalias = TableInfo.read(_db, "anomalias");
        if (!_infoAnomalias.equals(_existingAnomalias)) {
          return new RoomOpenHelper.ValidationResult(false, "anomalias(com.priridex.col.opmcobra.data.database.models.forDatabase.Anomalia).\n"
                  + " Expected:\n" + _infoAnomalias + "\n"
                  + " Found:\n" + _existingAnomalias);
        }
        // The pairing table for anomaly and result codes; both code columns must be NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsResultadoAnomalia = new HashMap<String, TableInfo.Column>(3);
        _columnsResultadoAnomalia.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoAnomalia.put("cod_anomalia", new TableInfo.Column("cod_anomalia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultadoAnomalia.put("cod_resultado", new TableInfo.Column("cod_resultado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultadoAnomalia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultadoAnomalia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultadoAnomalia = new TableInfo("resultado_anomalia", _columnsResultadoAnomalia, _foreignKeysResultadoAnomalia, _indicesResultadoAnomalia);
        final TableInfo _existingResultadoAnomalia = TableInfo.read(_db, "resultado_anomalia");
        if (!_infoResultadoAnomalia.equals(_existingResultadoAnomalia)) {
          return new RoomOpenHelper.ValidationResult(false, "resultado_anomalia(com.priridex.col.opmcobra.data.database.models.forDatabase.ResultadoAndAnomalia).\n"
                  + " Expected:\n" + _infoResultadoAnomalia + "\n"
                  + " Found:\n" + _existingResultadoAnomalia);
        }
        // Capacity 7. nic must be TEXT in this table, even though the other tables that carry nic
        // declare it INTEGER.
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
        if (!_infoComerGestionesResultados.equals(_existingComerGestionesResultados)) {
          return new RoomOpenHelper.ValidationResult(false, "comer_gestiones_resultados(com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado).\n"
                  + " Expected:\n" + _infoComerGestionesResultados + "\n"
                  + " Found:\n" + _existingComerGestionesResultados);
        }
        // Reached only when all fourteen tables matched; the null message means nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: onPreMigrate only removed FTS triggers, and this schema defines no FTS tables
      // whose triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0715a4224577dd947bd05c46ca9033dc", "5c01ae3e12aff1433e5e02fd3cf4b306");
    // The helper configuration takes the context, file name and callback from the builder's
    // configuration. In SQLite open helpers, a null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The open helper comes from the configured factory, so whatever SQLite backend the builder
    // set is the one used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker that notifies observers when one of the listed tables is written.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS tables needing a shadow-table mapping and no views
    // whose base tables need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to a table missing from this list would not trigger observer updates. The fourteen
    // names here must match the created tables exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "datos_login","campanas","gestiones","imagenes","posiciones","datos_debug","viviendas","entidades_recaudadoras","tipo_gestiones","resultados","tipo_gestion_resultado","anomalias","resultado_anomalia","comer_gestiones_resultados");
  }

  // Empties every table while keeping the schema and the identity row.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which can run the create or
    // migrate hooks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping all fourteen deletes in one transaction means either all tables are emptied or
      // none is. Observers get one round of notifications.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence. If the last uid was 50, the
      // next insert after clearing gets 51, not 1.
      _db.execSQL("DELETE FROM `datos_login`");
      _db.execSQL("DELETE FROM `campanas`");
      _db.execSQL("DELETE FROM `gestiones`");
      _db.execSQL("DELETE FROM `imagenes`");
      _db.execSQL("DELETE FROM `posiciones`");
      _db.execSQL("DELETE FROM `datos_debug`");
      _db.execSQL("DELETE FROM `viviendas`");
      _db.execSQL("DELETE FROM `entidades_recaudadoras`");
      _db.execSQL("DELETE FROM `tipo_gestiones`");
      _db.execSQL("DELETE FROM `resultados`");
      _db.execSQL("DELETE FROM `tipo_gestion_resultado`");
      _db.execSQL("DELETE FROM `anomalias`");
      _db.execSQL("DELETE FROM `resultado_anomalia`");
      _db.execSQL("DELETE FROM `comer_gestiones_resultados`");
      // Marks success only after every delete ran. An exception in any delete skips this, and
      // endTransaction rolls them all back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete still ends the transaction. It commits
      // only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. If the caller held an outer
      // transaction, inTransaction stays true here and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks this
  // against the converters supplied to the builder when the database is set up.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map ends up with fourteen entries, one per DAO interface, each keyed by the interface
    // rather than its implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the implementation's static getRequiredConverters, so adding a DAO
    // means adding its entry here as well.
    _typeConvertersMap.put(DatosLoginDao.class, DatosLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampanaDao.class, CampanaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GestionDao.class, GestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagenDao.class, ImagenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosicionDao.class, PosicionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatosDebugDao.class, DatosDebugDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViviendaDao.class, ViviendaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntidadRecaudadoraDao.class, EntidadRecaudadoraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionDao.class, TipoGestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoDao.class, ResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoGestionAndResultadoDao.class, TipoGestionAndResultadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnomaliaDao.class, AnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultadoAndAnomaliaDao.class, ResultadoAndAnomaliaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComerGestionResultadoDao.class, ComerGestionResultadoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the datos_login DAO. After the first call, every caller gets the same instance.
  @Override
  public DatosLoginDao datosLoginDao() {
    // Fast path with no locking. Because the field is volatile, a non-null read here sees a fully
    // constructed object.
    if (_datosLoginDao != null) {
      return _datosLoginDao;
    } else {
      // Locks on this database instance, shared by all fourteen getters. So the first calls to
      // different getters also wait for each other.
      synchronized(this) {
        // The second check covers two threads that both saw null. The one that enters the lock
        // second finds the instance already built and does not create a second one.
        if(_datosLoginDao == null) {
          // The implementation receives this database, so all its queries go through this
          // instance's open helper and transactions.
          _datosLoginDao = new DatosLoginDao_Impl(this);
        }
        return _datosLoginDao;
      }
    }
  }

  // Same once-only creation as datosLoginDao(), for CampanaDao.
  @Override
  public CampanaDao campanaDao() {
    // A non-null cached value returns without taking the lock.
    if (_campanaDao != null) {
      return _campanaDao;
    } else {
      synchronized(this) {
        // The re-check under the lock keeps concurrent first calls from each building a
        // CampanaDao_Impl.
        if(_campanaDao == null) {
          _campanaDao = new CampanaDao_Impl(this);
        }
        return _campanaDao;
      }
    }
  }

  // Returns the single GestionDao bound to this database, creating it on first use.
  @Override
  public GestionDao gestionDao() {
    if (_gestionDao != null) {
      return _gestionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so exactly one GestionDao_Impl is ever assigned.
        if(_gestionDao == null) {
          _gestionDao = new GestionDao_Impl(this);
        }
        return _gestionDao;
      }
    }
  }

  // Returns the single ImagenDao bound to this database, creating it on first use.
  @Override
  public ImagenDao imagenDao() {
    if (_imagenDao != null) {
      return _imagenDao;
    } else {
      synchronized(this) {
        // The null re-check inside the lock is what makes concurrent first calls safe.
        if(_imagenDao == null) {
          _imagenDao = new ImagenDao_Impl(this);
        }
        return _imagenDao;
      }
    }
  }

  // Returns the single PosicionDao bound to this database, creating it on first use.
  @Override
  public PosicionDao posicionDao() {
    if (_posicionDao != null) {
      return _posicionDao;
    } else {
      synchronized(this) {
        // Only the first thread through the lock builds the instance; later ones return it
        // unchanged.
        if(_posicionDao == null) {
          _posicionDao = new PosicionDao_Impl(this);
        }
        return _posicionDao;
      }
    }
  }

  // Returns the single DatosDebugDao, created lazily under the shared instance lock.
  @Override
  public DatosDebugDao datosDebugDao() {
    if (_datosDebugDao != null) {
      return _datosDebugDao;
    } else {
      synchronized(this) {
        // The double check keeps creation to one instance even if the first calls happen
        // concurrently.
        if(_datosDebugDao == null) {
          _datosDebugDao = new DatosDebugDao_Impl(this);
        }
        return _datosDebugDao;
      }
    }
  }

  // Returns the single ViviendaDao bound to this database, created on first use.
  @Override
  public ViviendaDao viviendaDao() {
    if (_viviendaDao != null) {
      return _viviendaDao;
    } else {
      synchronized(this) {
        // Built only when the field is still null inside the lock.
        if(_viviendaDao == null) {
          _viviendaDao = new ViviendaDao_Impl(this);
        }
        return _viviendaDao;
      }
    }
  }

  // The getter is named entidadesDao, but it fills the _entidadRecaudadoraDao field with an
  // EntidadRecaudadoraDao_Impl.
  @Override
  public EntidadRecaudadoraDao entidadesDao() {
    if (_entidadRecaudadoraDao != null) {
      return _entidadRecaudadoraDao;
    } else {
      synchronized(this) {
        // The null re-check under the lock prevents a second implementation from being created.
        if(_entidadRecaudadoraDao == null) {
          _entidadRecaudadoraDao = new EntidadRecaudadoraDao_Impl(this);
        }
        return _entidadRecaudadoraDao;
      }
    }
  }

  // Returns the single TipoGestionDao, created lazily under the shared instance lock.
  @Override
  public TipoGestionDao tipoGestionDao() {
    if (_tipoGestionDao != null) {
      return _tipoGestionDao;
    } else {
      synchronized(this) {
        // Created once; later calls return it from the fast path above.
        if(_tipoGestionDao == null) {
          _tipoGestionDao = new TipoGestionDao_Impl(this);
        }
        return _tipoGestionDao;
      }
    }
  }

  // Returns the single ResultadoDao, created lazily under the shared instance lock.
  @Override
  public ResultadoDao resultadoDao() {
    if (_resultadoDao != null) {
      return _resultadoDao;
    } else {
      synchronized(this) {
        // Built only when the field is still null inside the lock.
        if(_resultadoDao == null) {
          _resultadoDao = new ResultadoDao_Impl(this);
        }
        return _resultadoDao;
      }
    }
  }

  // Returns the single DAO for the type-and-result pairing table, created on first use.
  @Override
  public TipoGestionAndResultadoDao tipoGestionAndResultadoDao() {
    if (_tipoGestionAndResultadoDao != null) {
      return _tipoGestionAndResultadoDao;
    } else {
      synchronized(this) {
        // The re-check inside the lock ensures one implementation per database instance.
        if(_tipoGestionAndResultadoDao == null) {
          _tipoGestionAndResultadoDao = new TipoGestionAndResultadoDao_Impl(this);
        }
        return _tipoGestionAndResultadoDao;
      }
    }
  }

  // Returns the single AnomaliaDao, created lazily under the shared instance lock.
  @Override
  public AnomaliaDao anomaliaDao() {
    if (_anomaliaDao != null) {
      return _anomaliaDao;
    } else {
      synchronized(this) {
        // Built only when the field is still null inside the lock.
        if(_anomaliaDao == null) {
          _anomaliaDao = new AnomaliaDao_Impl(this);
        }
        return _anomaliaDao;
      }
    }
  }

  // Returns the single DAO for the anomaly-and-result pairing table, created on first use.
  @Override
  public ResultadoAndAnomaliaDao resultadoAndAnomaliaDao() {
    if (_resultadoAndAnomaliaDao != null) {
      return _resultadoAndAnomaliaDao;
    } else {
      synchronized(this) {
        // The double check keeps creation to one instance under concurrent first calls.
        if(_resultadoAndAnomaliaDao == null) {
          _resultadoAndAnomaliaDao = new ResultadoAndAnomaliaDao_Impl(this);
        }
        return _resultadoAndAnomaliaDao;
      }
    }
  }

  // Returns the single ComerGestionResultadoDao, created lazily. It follows the same pattern as
  // the thirteen getters above.
  @Override
  public ComerGestionResultadoDao comerGestionResultadoDao() {
    if (_comerGestionResultadoDao != null) {
      return _comerGestionResultadoDao;
    } else {
      synchronized(this) {
        // Only the first thread to find the field null inside the lock constructs the
        // implementation.
        if(_comerGestionResultadoDao == null) {
          _comerGestionResultadoDao = new ComerGestionResultadoDao_Impl(this);
        }
        return _comerGestionResultadoDao;
      }
    }
  }
}
