/*
 * Stores and reads rows of the campanas table as Campana objects through Room, keeping one fixed
 * order for the table's 40 columns: bind indexes 1 to 40, cursor columns, and Campana constructor
 * arguments. The constructor builds reusable adapters and shared statements for insert, update,
 * delete-all and resetting the table's sqlite_sequence counter. Every write method runs inside a
 * database transaction that commits only once setTransactionSuccessful is reached, so an exception
 * rolls the change back. The read methods bind their query, resolve column indexes by name, turn
 * the cursor into Campana objects, and close the cursor and release the query in finally. The
 * column list, the bind indexes and the constructor argument order must change together.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Campana;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampanaDao_Impl implements CampanaDao {
  // Database handle shared by every operation in this class. Transactions are begun and ended on
  // it, adapters and shared statements are created against it, and queries are run through it.
  private final RoomDatabase __db;

  // Holds the INSERT statement for a Campana and the binding of its 40 fields. insert and
  // insertMultiple both go through it, so a change to the column list or bind order only needs to
  // be made in one place for inserts.
  private final EntityInsertionAdapter<Campana> __insertionAdapterOfCampana;

  // Holds the UPDATE statement keyed on uid and its 41-slot binding. actualizar uses it, and it
  // reports how many rows the update changed.
  private final EntityDeletionOrUpdateAdapter<Campana> __updateAdapterOfCampana;

  // Shared DELETE-all statement. Both borrarTodo and clear acquire this same object, so the SQL
  // they run is identical.
  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  // Shared statement that rewinds the autoincrement counter that SQLite keeps for campanas in its
  // sqlite_sequence table. resetAutoincrement is its only caller.
  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  // Only builds the adapters and shared statements here. Room compiles their SQL when they are
  // first acquired or used, so constructing the DAO does not touch the database.
  public CampanaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. createQuery supplies the SQL and bind fills every placeholder from one
    // entity. Room reuses the compiled statement across the entities of one insert call.
    this.__insertionAdapterOfCampana = new EntityInsertionAdapter<Campana>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The backquoted column names are listed in the same order as the 40 placeholders, and
        // bind below fills position n with the n-th column. With OR ABORT, a constraint conflict
        // such as a duplicate uid aborts only this statement and throws. The enclosing transaction
        // is then left unmarked and rolls back.
        return "INSERT OR ABORT INTO `campanas` (`uid`,`nic`,`nis`,`departamento`,`municipio`,`localidad`,`barrio`,`tipo_via`,`nom_calle`,`duplicador`,`num_puerta`,`cgv`,`ref_dir`,`nombre`,`cedula`,`telefono`,`desc_tar`,`est_sum`,`l_ruta`,`l_num_itin`,`l_aol_fin`,`num_medidor`,`tipo_medidor`,`marca_medidor`,`deuda_energia`,`deuda_terceros`,`deuda_Irreg`,`imp_acordado`,`fact_vencidas`,`fact_acordadas`,`DEUDA_TOTAL`,`GESTOR`,`CODLINEA`,`VISITADO`,`PRESCRITAS`,`CONCORDATO`,`MES18`,`GESTIONADO`,`LATITUD`,`LONGITUD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position to match the column list above. Reference-typed fields get an explicit
      // null check so that a null becomes SQL NULL. nic, nis, the double amounts, the invoice
      // counts and visitado are bound with no check, so their getters must supply a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Campana entity) {
        // A null uid is bound as SQL NULL. If uid is the table's INTEGER PRIMARY KEY, SQLite then
        // picks the key itself, and insert returns that key.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUid());
        }
        // nic and nis are widened to long by bindLong. An int such as 12345 is stored unchanged as
        // the integer 12345.
        stmt.bindLong(2, entity.getNic());
        stmt.bindLong(3, entity.getNis());
        if (entity.getDepartamento() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDepartamento());
        }
        if (entity.getMunicipio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMunicipio());
        }
        if (entity.getLocalidad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getLocalidad());
        }
        if (entity.getBarrio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getBarrio());
        }
        if (entity.getTipoVia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTipoVia());
        }
        if (entity.getNombreCalle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getNombreCalle());
        }
        if (entity.getDuplicador() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDuplicador());
        }
        if (entity.getNumPuerta() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getNumPuerta());
        }
        if (entity.getCgv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getCgv());
        }
        if (entity.getDireccionReferencia() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDireccionReferencia());
        }
        if (entity.getNombre() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getNombre());
        }
        if (entity.getCedula() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getCedula());
        }
        if (entity.getTelefono() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getTelefono());
        }
        if (entity.getDescripcionTarifa() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDescripcionTarifa());
        }
        if (entity.getEstadoSuministro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getEstadoSuministro());
        }
        if (entity.getRuta() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getRuta());
        }
        if (entity.getNumeroItinerario() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getNumeroItinerario());
        }
        if (entity.getL_aol_fin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getL_aol_fin());
        }
        if (entity.getNumeroMedidor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getNumeroMedidor());
        }
        if (entity.getTipoMedidor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getTipoMedidor());
        }
        if (entity.getMarcaMedidor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getMarcaMedidor());
        }
        // Energy debt and third-party debt go in as REAL through bindDouble. A value such as
        // 1500.75 keeps its fraction.
        stmt.bindDouble(25, entity.getDeudaEnergia());
        stmt.bindDouble(26, entity.getDeudaTerceros());
        // deuda_Irreg is bound as text, unlike the neighbouring debt amounts. Whatever string the
        // entity holds is stored as is, and NULL when the entity holds none.
        if (entity.getDeudaIrregularidad() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getDeudaIrregularidad());
        }
        // The agreed amount is a double, the two invoice counts are bound as longs, and
        // DEUDA_TOTAL is a double. This follows how get reads them back: getDouble, getInt,
        // getInt, getDouble.
        stmt.bindDouble(28, entity.getImporteAcordado());
        stmt.bindLong(29, entity.getFacturasVencidas());
        stmt.bindLong(30, entity.getFacturasAcordadas());
        stmt.bindDouble(31, entity.getDeudaTotal());
        if (entity.getGestor() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getGestor());
        }
        if (entity.getCodLinea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCodLinea());
        }
        // VISITADO is stored as an integer. The next three columns, PRESCRITAS, CONCORDATO and
        // MES18, are bound as doubles.
        stmt.bindLong(34, entity.getVisitado());
        stmt.bindDouble(35, entity.getPrescritas());
        stmt.bindDouble(36, entity.getConcordato());
        stmt.bindDouble(37, entity.getMes18());
        if (entity.getGestionado() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getGestionado());
        }
        // Latitude and longitude are stored as text, not numbers, and are read back with
        // getString. Any numeric parsing is left to whoever uses the Campana.
        if (entity.getLatitud() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getLatitud());
        }
        if (entity.getLongitud() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getLongitud());
        }
      }
    };
    // Update adapter. Its bind repeats the insert binding for positions 1 to 40 and adds the uid
    // for the WHERE clause in position 41.
    this.__updateAdapterOfCampana = new EntityDeletionOrUpdateAdapter<Campana>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column of the row whose uid matches, including uid itself, which receives
        // the same value it is matched on. OR ABORT makes a constraint violation throw instead of
        // being ignored.
        return "UPDATE OR ABORT `campanas` SET `uid` = ?,`nic` = ?,`nis` = ?,`departamento` = ?,`municipio` = ?,`localidad` = ?,`barrio` = ?,`tipo_via` = ?,`nom_calle` = ?,`duplicador` = ?,`num_puerta` = ?,`cgv` = ?,`ref_dir` = ?,`nombre` = ?,`cedula` = ?,`telefono` = ?,`desc_tar` = ?,`est_sum` = ?,`l_ruta` = ?,`l_num_itin` = ?,`l_aol_fin` = ?,`num_medidor` = ?,`tipo_medidor` = ?,`marca_medidor` = ?,`deuda_energia` = ?,`deuda_terceros` = ?,`deuda_Irreg` = ?,`imp_acordado` = ?,`fact_vencidas` = ?,`fact_acordadas` = ?,`DEUDA_TOTAL` = ?,`GESTOR` = ?,`CODLINEA` = ?,`VISITADO` = ?,`PRESCRITAS` = ?,`CONCORDATO` = ?,`MES18` = ?,`GESTIONADO` = ?,`LATITUD` = ?,`LONGITUD` = ? WHERE `uid` = ?";
      }

      // Positions 1 to 40 follow the SET list exactly as the insert binding does. Position 41 is
      // the WHERE uid. Adding a column means inserting its slot in the right place and shifting
      // the WHERE index up by one.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Campana entity) {
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUid());
        }
        stmt.bindLong(2, entity.getNic());
        stmt.bindLong(3, entity.getNis());
        if (entity.getDepartamento() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDepartamento());
        }
        if (entity.getMunicipio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMunicipio());
        }
        if (entity.getLocalidad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getLocalidad());
        }
        if (entity.getBarrio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getBarrio());
        }
        if (entity.getTipoVia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTipoVia());
        }
        if (entity.getNombreCalle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getNombreCalle());
        }
        if (entity.getDuplicador() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDuplicador());
        }
        if (entity.getNumPuerta() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getNumPuerta());
        }
        if (entity.getCgv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getCgv());
        }
        if (entity.getDireccionReferencia() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getDireccionReferencia());
        }
        if (entity.getNombre() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getNombre());
        }
        if (entity.getCedula() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getCedula());
        }
        if (entity.getTelefono() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getTelefono());
        }
        if (entity.getDescripcionTarifa() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDescripcionTarifa());
        }
        if (entity.getEstadoSuministro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getEstadoSuministro());
        }
        if (entity.getRuta() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getRuta());
        }
        if (entity.getNumeroItinerario() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getNumeroItinerario());
        }
        if (entity.getL_aol_fin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getL_aol_fin());
        }
        if (entity.getNumeroMedidor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getNumeroMedidor());
        }
        if (entity.getTipoMedidor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getTipoMedidor());
        }
        if (entity.getMarcaMedidor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getMarcaMedidor());
        }
        stmt.bindDouble(25, entity.getDeudaEnergia());
        stmt.bindDouble(26, entity.getDeudaTerceros());
        if (entity.getDeudaIrregularidad() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getDeudaIrregularidad());
        }
        stmt.bindDouble(28, entity.getImporteAcordado());
        stmt.bindLong(29, entity.getFacturasVencidas());
        stmt.bindLong(30, entity.getFacturasAcordadas());
        stmt.bindDouble(31, entity.getDeudaTotal());
        if (entity.getGestor() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getGestor());
        }
        if (entity.getCodLinea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCodLinea());
        }
        stmt.bindLong(34, entity.getVisitado());
        stmt.bindDouble(35, entity.getPrescritas());
        stmt.bindDouble(36, entity.getConcordato());
        stmt.bindDouble(37, entity.getMes18());
        if (entity.getGestionado() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getGestionado());
        }
        if (entity.getLatitud() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getLatitud());
        }
        if (entity.getLongitud() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getLongitud());
        }
        // When uid is null, the WHERE clause becomes uid = NULL. That comparison is never true in
        // SQL, so no row is updated and actualizar returns 0 instead of failing.
        if (entity.getUid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, entity.getUid());
        }
      }
    };
    // Statement used by both borrarTodo and clear. It is acquired before their transactions and
    // released after them, so it can be reused by the next caller.
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Having no WHERE clause, this removes every row. It leaves sqlite_sequence alone, so new
        // autoincremented ids keep counting from the highest one ever issued.
        final String _query = "DELETE FROM campanas";
        return _query;
      }
    };
    // Shared statement used by resetAutoincrement.
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Setting seq to 0 makes the next autoincremented uid 1. For example, after rows up to uid
        // 57 have been deleted, the next insert would get 58 without this step and 1 with it. If
        // sqlite_sequence has no campanas row, nothing changes.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'campanas'";
        return _query;
      }
    };
  }

  // Inserts one Campana inside its own transaction and returns the new row's id. If the insert
  // throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
  // reaches the caller.
  @Override
  public long insert(final Campana campana) {
    // Room check that this blocking call is not being made from within a suspending,
    // coroutine-based transaction. It runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the INSERT and returns its row id. With a
      // null uid, that is the id SQLite assigned.
      final long _result = __insertionAdapterOfCampana.insertAndReturnId(campana);
      // Marks the work as complete. Only if this line is reached does endTransaction commit
      // instead of rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether
      // setTransactionSuccessful ran. This keeps the connection from being left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so the rows are kept all together or not at all. If
  // the third of five entities hits a conflict, the first two are rolled back as well. An empty
  // list commits an empty transaction.
  @Override
  public void insertMultiple(final List<Campana> campanas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its single prepared statement once for each list element,
      // in list order.
      __insertionAdapterOfCampana.insert(campanas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all fields of the given Campana over the row with the same uid. Returns the number of
  // rows changed: 1 when the uid exists, 0 when it does not or is null.
  @Override
  public int actualizar(final Campana campana) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and returns the number of changed rows reported by
      // executeUpdateDelete. That count is added to a total that starts at 0.
      _total +=__updateAdapterOfCampana.handle(campana);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default body declared in CampanaDao within one transaction. Whatever statements that
  // body issues are therefore committed together, or all rolled back if it throws.
  @Override
  public void resetTable() {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction
      CampanaDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row and returns how many were removed. For example, a table holding 120
  // campaigns yields 120, and an empty table yields 0.
  @Override
  public int borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. This hands it back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected. That number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  // Rewinds the campanas autoincrement counter in its own transaction. It does not delete rows, so
  // calling it while rows remain lets later inserts collide with existing uids. The usual order is
  // a delete-all first and this second.
  @Override
  public void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAutoincrement.acquire();
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded. It is 1 when sqlite_sequence has a campanas
      // entry and 0 otherwise.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  // Runs the same DELETE-all statement as borrarTodo with the same acquire, transaction and
  // release order. The only difference is that the deleted-row count is not returned.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarTodo.release(_stmt);
    }
  }

  // Returns the campaign whose nic matches, or null when none does. With no ORDER BY, if several
  // rows share the nic, which one is returned is up to SQLite. Only the first row the cursor
  // yields is read.
  @Override
  public Campana get(final int nic) {
    final String _sql = "SELECT * FROM campanas WHERE nic = ?";
    // Takes a pooled query object sized for one argument. It is handed back to the pool by release
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indexes start at 1, so the single nic argument goes in slot 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nic);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The false flag asks DBUtil to return the
    // cursor directly rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the row is read. A missing column
      // throws here, so a renamed column must be renamed in these lookups too.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final int _cursorIndexOfLocalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfTipoVia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_via");
      final int _cursorIndexOfNombreCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_calle");
      final int _cursorIndexOfDuplicador = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicador");
      final int _cursorIndexOfNumPuerta = CursorUtil.getColumnIndexOrThrow(_cursor, "num_puerta");
      final int _cursorIndexOfCgv = CursorUtil.getColumnIndexOrThrow(_cursor, "cgv");
      final int _cursorIndexOfDireccionReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_dir");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDescripcionTarifa = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_tar");
      final int _cursorIndexOfEstadoSuministro = CursorUtil.getColumnIndexOrThrow(_cursor, "est_sum");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "l_ruta");
      final int _cursorIndexOfNumeroItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "l_num_itin");
      final int _cursorIndexOfL_aol_fin = CursorUtil.getColumnIndexOrThrow(_cursor, "l_aol_fin");
      final int _cursorIndexOfNumeroMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "num_medidor");
      final int _cursorIndexOfTipoMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_medidor");
      final int _cursorIndexOfMarcaMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_medidor");
      final int _cursorIndexOfDeudaEnergia = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_energia");
      final int _cursorIndexOfDeudaTerceros = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_terceros");
      final int _cursorIndexOfDeudaIrregularidad = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_Irreg");
      final int _cursorIndexOfImporteAcordado = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_acordado");
      final int _cursorIndexOfFacturasVencidas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_vencidas");
      final int _cursorIndexOfFacturasAcordadas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_acordadas");
      final int _cursorIndexOfDeudaTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "DEUDA_TOTAL");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTOR");
      final int _cursorIndexOfCodLinea = CursorUtil.getColumnIndexOrThrow(_cursor, "CODLINEA");
      final int _cursorIndexOfVisitado = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITADO");
      final int _cursorIndexOfPrescritas = CursorUtil.getColumnIndexOrThrow(_cursor, "PRESCRITAS");
      final int _cursorIndexOfConcordato = CursorUtil.getColumnIndexOrThrow(_cursor, "CONCORDATO");
      final int _cursorIndexOfMes18 = CursorUtil.getColumnIndexOrThrow(_cursor, "MES18");
      final int _cursorIndexOfGestionado = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTIONADO");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUD");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUD");
      final Campana _result;
      // moveToFirst returns false on an empty result. Only the first matching row is ever
      // converted.
      if (_cursor.moveToFirst()) {
        // uid is read as a nullable Long with an explicit isNull check. Calling getLong on a NULL
        // would return a number and hide the missing value.
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        // nic and nis are read with getInt and no null check. They are treated as always present,
        // matching the unchecked bindLong on insert.
        final int _tmpNic;
        _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        final int _tmpNis;
        _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        final String _tmpDepartamento;
        if (_cursor.isNull(_cursorIndexOfDepartamento)) {
          _tmpDepartamento = null;
        } else {
          _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
        }
        final String _tmpMunicipio;
        if (_cursor.isNull(_cursorIndexOfMunicipio)) {
          _tmpMunicipio = null;
        } else {
          _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        }
        final String _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        }
        final String _tmpBarrio;
        if (_cursor.isNull(_cursorIndexOfBarrio)) {
          _tmpBarrio = null;
        } else {
          _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        }
        final String _tmpTipoVia;
        if (_cursor.isNull(_cursorIndexOfTipoVia)) {
          _tmpTipoVia = null;
        } else {
          _tmpTipoVia = _cursor.getString(_cursorIndexOfTipoVia);
        }
        final String _tmpNombreCalle;
        if (_cursor.isNull(_cursorIndexOfNombreCalle)) {
          _tmpNombreCalle = null;
        } else {
          _tmpNombreCalle = _cursor.getString(_cursorIndexOfNombreCalle);
        }
        final String _tmpDuplicador;
        if (_cursor.isNull(_cursorIndexOfDuplicador)) {
          _tmpDuplicador = null;
        } else {
          _tmpDuplicador = _cursor.getString(_cursorIndexOfDuplicador);
        }
        final String _tmpNumPuerta;
        if (_cursor.isNull(_cursorIndexOfNumPuerta)) {
          _tmpNumPuerta = null;
        } else {
          _tmpNumPuerta = _cursor.getString(_cursorIndexOfNumPuerta);
        }
        final String _tmpCgv;
        if (_cursor.isNull(_cursorIndexOfCgv)) {
          _tmpCgv = null;
        } else {
          _tmpCgv = _cursor.getString(_cursorIndexOfCgv);
        }
        final String _tmpDireccionReferencia;
        if (_cursor.isNull(_cursorIndexOfDireccionReferencia)) {
          _tmpDireccionReferencia = null;
        } else {
          _tmpDireccionReferencia = _cursor.getString(_cursorIndexOfDireccionReferencia);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final String _tmpDescripcionTarifa;
        if (_cursor.isNull(_cursorIndexOfDescripcionTarifa)) {
          _tmpDescripcionTarifa = null;
        } else {
          _tmpDescripcionTarifa = _cursor.getString(_cursorIndexOfDescripcionTarifa);
        }
        final String _tmpEstadoSuministro;
        if (_cursor.isNull(_cursorIndexOfEstadoSuministro)) {
          _tmpEstadoSuministro = null;
        } else {
          _tmpEstadoSuministro = _cursor.getString(_cursorIndexOfEstadoSuministro);
        }
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        final String _tmpNumeroItinerario;
        if (_cursor.isNull(_cursorIndexOfNumeroItinerario)) {
          _tmpNumeroItinerario = null;
        } else {
          _tmpNumeroItinerario = _cursor.getString(_cursorIndexOfNumeroItinerario);
        }
        final String _tmpL_aol_fin;
        if (_cursor.isNull(_cursorIndexOfL_aol_fin)) {
          _tmpL_aol_fin = null;
        } else {
          _tmpL_aol_fin = _cursor.getString(_cursorIndexOfL_aol_fin);
        }
        final String _tmpNumeroMedidor;
        if (_cursor.isNull(_cursorIndexOfNumeroMedidor)) {
          _tmpNumeroMedidor = null;
        } else {
          _tmpNumeroMedidor = _cursor.getString(_cursorIndexOfNumeroMedidor);
        }
        final String _tmpTipoMedidor;
        if (_cursor.isNull(_cursorIndexOfTipoMedidor)) {
          _tmpTipoMedidor = null;
        } else {
          _tmpTipoMedidor = _cursor.getString(_cursorIndexOfTipoMedidor);
        }
        final String _tmpMarcaMedidor;
        if (_cursor.isNull(_cursorIndexOfMarcaMedidor)) {
          _tmpMarcaMedidor = null;
        } else {
          _tmpMarcaMedidor = _cursor.getString(_cursorIndexOfMarcaMedidor);
        }
        // Amounts are read with getDouble, mirroring the bindDouble calls used when writing. A
        // stored 1500.75 comes back as 1500.75.
        final double _tmpDeudaEnergia;
        _tmpDeudaEnergia = _cursor.getDouble(_cursorIndexOfDeudaEnergia);
        final double _tmpDeudaTerceros;
        _tmpDeudaTerceros = _cursor.getDouble(_cursorIndexOfDeudaTerceros);
        // deuda_Irreg is read as a string, matching how the adapters bind it.
        final String _tmpDeudaIrregularidad;
        if (_cursor.isNull(_cursorIndexOfDeudaIrregularidad)) {
          _tmpDeudaIrregularidad = null;
        } else {
          _tmpDeudaIrregularidad = _cursor.getString(_cursorIndexOfDeudaIrregularidad);
        }
        final double _tmpImporteAcordado;
        _tmpImporteAcordado = _cursor.getDouble(_cursorIndexOfImporteAcordado);
        final int _tmpFacturasVencidas;
        _tmpFacturasVencidas = _cursor.getInt(_cursorIndexOfFacturasVencidas);
        final int _tmpFacturasAcordadas;
        _tmpFacturasAcordadas = _cursor.getInt(_cursorIndexOfFacturasAcordadas);
        final double _tmpDeudaTotal;
        _tmpDeudaTotal = _cursor.getDouble(_cursorIndexOfDeudaTotal);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        final String _tmpCodLinea;
        if (_cursor.isNull(_cursorIndexOfCodLinea)) {
          _tmpCodLinea = null;
        } else {
          _tmpCodLinea = _cursor.getString(_cursorIndexOfCodLinea);
        }
        final int _tmpVisitado;
        _tmpVisitado = _cursor.getInt(_cursorIndexOfVisitado);
        final double _tmpPrescritas;
        _tmpPrescritas = _cursor.getDouble(_cursorIndexOfPrescritas);
        final double _tmpConcordato;
        _tmpConcordato = _cursor.getDouble(_cursorIndexOfConcordato);
        final double _tmpMes18;
        _tmpMes18 = _cursor.getDouble(_cursorIndexOfMes18);
        final String _tmpGestionado;
        if (_cursor.isNull(_cursorIndexOfGestionado)) {
          _tmpGestionado = null;
        } else {
          _tmpGestionado = _cursor.getString(_cursorIndexOfGestionado);
        }
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        // The 40 values are passed in column order. Reordering the Campana constructor parameters
        // without reordering this call would silently swap fields of the same type.
        _result = new Campana(_tmpUid,_tmpNic,_tmpNis,_tmpDepartamento,_tmpMunicipio,_tmpLocalidad,_tmpBarrio,_tmpTipoVia,_tmpNombreCalle,_tmpDuplicador,_tmpNumPuerta,_tmpCgv,_tmpDireccionReferencia,_tmpNombre,_tmpCedula,_tmpTelefono,_tmpDescripcionTarifa,_tmpEstadoSuministro,_tmpRuta,_tmpNumeroItinerario,_tmpL_aol_fin,_tmpNumeroMedidor,_tmpTipoMedidor,_tmpMarcaMedidor,_tmpDeudaEnergia,_tmpDeudaTerceros,_tmpDeudaIrregularidad,_tmpImporteAcordado,_tmpFacturasVencidas,_tmpFacturasAcordadas,_tmpDeudaTotal,_tmpGestor,_tmpCodLinea,_tmpVisitado,_tmpPrescritas,_tmpConcordato,_tmpMes18,_tmpGestionado,_tmpLatitud,_tmpLongitud);
      } else {
        // No matching nic yields null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws, such as
      // on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every campaign in the table. An empty table gives an empty list, never null. Row order
  // is not fixed because the query has no ORDER BY.
  @Override
  public List<Campana> getTodas() {
    final String _sql = "SELECT * FROM campanas";
    // Pooled query with zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once here and reused for every row in the loop below. This
      // avoids a name lookup per row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final int _cursorIndexOfLocalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfTipoVia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_via");
      final int _cursorIndexOfNombreCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_calle");
      final int _cursorIndexOfDuplicador = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicador");
      final int _cursorIndexOfNumPuerta = CursorUtil.getColumnIndexOrThrow(_cursor, "num_puerta");
      final int _cursorIndexOfCgv = CursorUtil.getColumnIndexOrThrow(_cursor, "cgv");
      final int _cursorIndexOfDireccionReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_dir");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDescripcionTarifa = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_tar");
      final int _cursorIndexOfEstadoSuministro = CursorUtil.getColumnIndexOrThrow(_cursor, "est_sum");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "l_ruta");
      final int _cursorIndexOfNumeroItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "l_num_itin");
      final int _cursorIndexOfL_aol_fin = CursorUtil.getColumnIndexOrThrow(_cursor, "l_aol_fin");
      final int _cursorIndexOfNumeroMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "num_medidor");
      final int _cursorIndexOfTipoMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_medidor");
      final int _cursorIndexOfMarcaMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_medidor");
      final int _cursorIndexOfDeudaEnergia = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_energia");
      final int _cursorIndexOfDeudaTerceros = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_terceros");
      final int _cursorIndexOfDeudaIrregularidad = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_Irreg");
      final int _cursorIndexOfImporteAcordado = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_acordado");
      final int _cursorIndexOfFacturasVencidas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_vencidas");
      final int _cursorIndexOfFacturasAcordadas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_acordadas");
      final int _cursorIndexOfDeudaTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "DEUDA_TOTAL");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTOR");
      final int _cursorIndexOfCodLinea = CursorUtil.getColumnIndexOrThrow(_cursor, "CODLINEA");
      final int _cursorIndexOfVisitado = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITADO");
      final int _cursorIndexOfPrescritas = CursorUtil.getColumnIndexOrThrow(_cursor, "PRESCRITAS");
      final int _cursorIndexOfConcordato = CursorUtil.getColumnIndexOrThrow(_cursor, "CONCORDATO");
      final int _cursorIndexOfMes18 = CursorUtil.getColumnIndexOrThrow(_cursor, "MES18");
      final int _cursorIndexOfGestionado = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTIONADO");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUD");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUD");
      // The list is presized to the cursor's row count, so adding every row needs no resizing.
      final List<Campana> _result = new ArrayList<Campana>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop.
      // With zero rows, the body never runs.
      while (_cursor.moveToNext()) {
        final Campana _item;
        // As in get, only uid is read as nullable through isNull. The other text columns use the
        // same check, while numeric columns are read directly.
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final int _tmpNic;
        _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        final int _tmpNis;
        _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        final String _tmpDepartamento;
        if (_cursor.isNull(_cursorIndexOfDepartamento)) {
          _tmpDepartamento = null;
        } else {
          _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
        }
        final String _tmpMunicipio;
        if (_cursor.isNull(_cursorIndexOfMunicipio)) {
          _tmpMunicipio = null;
        } else {
          _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        }
        final String _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        }
        final String _tmpBarrio;
        if (_cursor.isNull(_cursorIndexOfBarrio)) {
          _tmpBarrio = null;
        } else {
          _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        }
        final String _tmpTipoVia;
        if (_cursor.isNull(_cursorIndexOfTipoVia)) {
          _tmpTipoVia = null;
        } else {
          _tmpTipoVia = _cursor.getString(_cursorIndexOfTipoVia);
        }
        final String _tmpNombreCalle;
        if (_cursor.isNull(_cursorIndexOfNombreCalle)) {
          _tmpNombreCalle = null;
        } else {
          _tmpNombreCalle = _cursor.getString(_cursorIndexOfNombreCalle);
        }
        final String _tmpDuplicador;
        if (_cursor.isNull(_cursorIndexOfDuplicador)) {
          _tmpDuplicador = null;
        } else {
          _tmpDuplicador = _cursor.getString(_cursorIndexOfDuplicador);
        }
        final String _tmpNumPuerta;
        if (_cursor.isNull(_cursorIndexOfNumPuerta)) {
          _tmpNumPuerta = null;
        } else {
          _tmpNumPuerta = _cursor.getString(_cursorIndexOfNumPuerta);
        }
        final String _tmpCgv;
        if (_cursor.isNull(_cursorIndexOfCgv)) {
          _tmpCgv = null;
        } else {
          _tmpCgv = _cursor.getString(_cursorIndexOfCgv);
        }
        final String _tmpDireccionReferencia;
        if (_cursor.isNull(_cursorIndexOfDireccionReferencia)) {
          _tmpDireccionReferencia = null;
        } else {
          _tmpDireccionReferencia = _cursor.getString(_cursorIndexOfDireccionReferencia);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final String _tmpDescripcionTarifa;
        if (_cursor.isNull(_cursorIndexOfDescripcionTarifa)) {
          _tmpDescripcionTarifa = null;
        } else {
          _tmpDescripcionTarifa = _cursor.getString(_cursorIndexOfDescripcionTarifa);
        }
        final String _tmpEstadoSuministro;
        if (_cursor.isNull(_cursorIndexOfEstadoSuministro)) {
          _tmpEstadoSuministro = null;
        } else {
          _tmpEstadoSuministro = _cursor.getString(_cursorIndexOfEstadoSuministro);
        }
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        final String _tmpNumeroItinerario;
        if (_cursor.isNull(_cursorIndexOfNumeroItinerario)) {
          _tmpNumeroItinerario = null;
        } else {
          _tmpNumeroItinerario = _cursor.getString(_cursorIndexOfNumeroItinerario);
        }
        final String _tmpL_aol_fin;
        if (_cursor.isNull(_cursorIndexOfL_aol_fin)) {
          _tmpL_aol_fin = null;
        } else {
          _tmpL_aol_fin = _cursor.getString(_cursorIndexOfL_aol_fin);
        }
        final String _tmpNumeroMedidor;
        if (_cursor.isNull(_cursorIndexOfNumeroMedidor)) {
          _tmpNumeroMedidor = null;
        } else {
          _tmpNumeroMedidor = _cursor.getString(_cursorIndexOfNumeroMedidor);
        }
        final String _tmpTipoMedidor;
        if (_cursor.isNull(_cursorIndexOfTipoMedidor)) {
          _tmpTipoMedidor = null;
        } else {
          _tmpTipoMedidor = _cursor.getString(_cursorIndexOfTipoMedidor);
        }
        final String _tmpMarcaMedidor;
        if (_cursor.isNull(_cursorIndexOfMarcaMedidor)) {
          _tmpMarcaMedidor = null;
        } else {
          _tmpMarcaMedidor = _cursor.getString(_cursorIndexOfMarcaMedidor);
        }
        final double _tmpDeudaEnergia;
        _tmpDeudaEnergia = _cursor.getDouble(_cursorIndexOfDeudaEnergia);
        final double _tmpDeudaTerceros;
        _tmpDeudaTerceros = _cursor.getDouble(_cursorIndexOfDeudaTerceros);
        final String _tmpDeudaIrregularidad;
        if (_cursor.isNull(_cursorIndexOfDeudaIrregularidad)) {
          _tmpDeudaIrregularidad = null;
        } else {
          _tmpDeudaIrregularidad = _cursor.getString(_cursorIndexOfDeudaIrregularidad);
        }
        final double _tmpImporteAcordado;
        _tmpImporteAcordado = _cursor.getDouble(_cursorIndexOfImporteAcordado);
        final int _tmpFacturasVencidas;
        _tmpFacturasVencidas = _cursor.getInt(_cursorIndexOfFacturasVencidas);
        final int _tmpFacturasAcordadas;
        _tmpFacturasAcordadas = _cursor.getInt(_cursorIndexOfFacturasAcordadas);
        final double _tmpDeudaTotal;
        _tmpDeudaTotal = _cursor.getDouble(_cursorIndexOfDeudaTotal);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        final String _tmpCodLinea;
        if (_cursor.isNull(_cursorIndexOfCodLinea)) {
          _tmpCodLinea = null;
        } else {
          _tmpCodLinea = _cursor.getString(_cursorIndexOfCodLinea);
        }
        final int _tmpVisitado;
        _tmpVisitado = _cursor.getInt(_cursorIndexOfVisitado);
        final double _tmpPrescritas;
        _tmpPrescritas = _cursor.getDouble(_cursorIndexOfPrescritas);
        final double _tmpConcordato;
        _tmpConcordato = _cursor.getDouble(_cursorIndexOfConcordato);
        final double _tmpMes18;
        _tmpMes18 = _cursor.getDouble(_cursorIndexOfMes18);
        final String _tmpGestionado;
        if (_cursor.isNull(_cursorIndexOfGestionado)) {
          _tmpGestionado = null;
        } else {
          _tmpGestionado = _cursor.getString(_cursorIndexOfGestionado);
        }
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        // Each row becomes a new Campana built from the 40 values in column order, then is
        // appended. List order therefore follows cursor order.
        _item = new Campana(_tmpUid,_tmpNic,_tmpNis,_tmpDepartamento,_tmpMunicipio,_tmpLocalidad,_tmpBarrio,_tmpTipoVia,_tmpNombreCalle,_tmpDuplicador,_tmpNumPuerta,_tmpCgv,_tmpDireccionReferencia,_tmpNombre,_tmpCedula,_tmpTelefono,_tmpDescripcionTarifa,_tmpEstadoSuministro,_tmpRuta,_tmpNumeroItinerario,_tmpL_aol_fin,_tmpNumeroMedidor,_tmpTipoMedidor,_tmpMarcaMedidor,_tmpDeudaEnergia,_tmpDeudaTerceros,_tmpDeudaIrregularidad,_tmpImporteAcordado,_tmpFacturasVencidas,_tmpFacturasAcordadas,_tmpDeudaTotal,_tmpGestor,_tmpCodLinea,_tmpVisitado,_tmpPrescritas,_tmpConcordato,_tmpMes18,_tmpGestionado,_tmpLatitud,_tmpLongitud);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs whether the loop finishes or throws part way. A partially filled
      // list is never returned on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every column of every campaign row, giving the same result as getTodas. The cam alias in
  // the SQL is not referenced and does not change the rows returned.
  @Override
  public List<Campana> getPosicionesAndNic() {
    // The query has no WHERE clause and no ORDER BY. Every row comes back, in an order chosen by
    // SQLite.
    final String _sql = "SELECT * FROM campanas as cam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query execution as in getTodas: no cancellation signal, and the cursor is used
    // directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name here. A schema change that drops LATITUD, LONGITUD or
      // nic makes this method throw before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final int _cursorIndexOfLocalidad = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad");
      final int _cursorIndexOfBarrio = CursorUtil.getColumnIndexOrThrow(_cursor, "barrio");
      final int _cursorIndexOfTipoVia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_via");
      final int _cursorIndexOfNombreCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_calle");
      final int _cursorIndexOfDuplicador = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicador");
      final int _cursorIndexOfNumPuerta = CursorUtil.getColumnIndexOrThrow(_cursor, "num_puerta");
      final int _cursorIndexOfCgv = CursorUtil.getColumnIndexOrThrow(_cursor, "cgv");
      final int _cursorIndexOfDireccionReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_dir");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfDescripcionTarifa = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_tar");
      final int _cursorIndexOfEstadoSuministro = CursorUtil.getColumnIndexOrThrow(_cursor, "est_sum");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "l_ruta");
      final int _cursorIndexOfNumeroItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "l_num_itin");
      final int _cursorIndexOfL_aol_fin = CursorUtil.getColumnIndexOrThrow(_cursor, "l_aol_fin");
      final int _cursorIndexOfNumeroMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "num_medidor");
      final int _cursorIndexOfTipoMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_medidor");
      final int _cursorIndexOfMarcaMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_medidor");
      final int _cursorIndexOfDeudaEnergia = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_energia");
      final int _cursorIndexOfDeudaTerceros = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_terceros");
      final int _cursorIndexOfDeudaIrregularidad = CursorUtil.getColumnIndexOrThrow(_cursor, "deuda_Irreg");
      final int _cursorIndexOfImporteAcordado = CursorUtil.getColumnIndexOrThrow(_cursor, "imp_acordado");
      final int _cursorIndexOfFacturasVencidas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_vencidas");
      final int _cursorIndexOfFacturasAcordadas = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_acordadas");
      final int _cursorIndexOfDeudaTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "DEUDA_TOTAL");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTOR");
      final int _cursorIndexOfCodLinea = CursorUtil.getColumnIndexOrThrow(_cursor, "CODLINEA");
      final int _cursorIndexOfVisitado = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITADO");
      final int _cursorIndexOfPrescritas = CursorUtil.getColumnIndexOrThrow(_cursor, "PRESCRITAS");
      final int _cursorIndexOfConcordato = CursorUtil.getColumnIndexOrThrow(_cursor, "CONCORDATO");
      final int _cursorIndexOfMes18 = CursorUtil.getColumnIndexOrThrow(_cursor, "MES18");
      final int _cursorIndexOfGestionado = CursorUtil.getColumnIndexOrThrow(_cursor, "GESTIONADO");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUD");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUD");
      // Presized to the number of rows in the cursor.
      final List<Campana> _result = new ArrayList<Campana>(_cursor.getCount());
      // One Campana is built per row until moveToNext returns false.
      while (_cursor.moveToNext()) {
        final Campana _item;
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final int _tmpNic;
        _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        final int _tmpNis;
        _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        final String _tmpDepartamento;
        if (_cursor.isNull(_cursorIndexOfDepartamento)) {
          _tmpDepartamento = null;
        } else {
          _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
        }
        final String _tmpMunicipio;
        if (_cursor.isNull(_cursorIndexOfMunicipio)) {
          _tmpMunicipio = null;
        } else {
          _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        }
        final String _tmpLocalidad;
        if (_cursor.isNull(_cursorIndexOfLocalidad)) {
          _tmpLocalidad = null;
        } else {
          _tmpLocalidad = _cursor.getString(_cursorIndexOfLocalidad);
        }
        final String _tmpBarrio;
        if (_cursor.isNull(_cursorIndexOfBarrio)) {
          _tmpBarrio = null;
        } else {
          _tmpBarrio = _cursor.getString(_cursorIndexOfBarrio);
        }
        final String _tmpTipoVia;
        if (_cursor.isNull(_cursorIndexOfTipoVia)) {
          _tmpTipoVia = null;
        } else {
          _tmpTipoVia = _cursor.getString(_cursorIndexOfTipoVia);
        }
        final String _tmpNombreCalle;
        if (_cursor.isNull(_cursorIndexOfNombreCalle)) {
          _tmpNombreCalle = null;
        } else {
          _tmpNombreCalle = _cursor.getString(_cursorIndexOfNombreCalle);
        }
        final String _tmpDuplicador;
        if (_cursor.isNull(_cursorIndexOfDuplicador)) {
          _tmpDuplicador = null;
        } else {
          _tmpDuplicador = _cursor.getString(_cursorIndexOfDuplicador);
        }
        final String _tmpNumPuerta;
        if (_cursor.isNull(_cursorIndexOfNumPuerta)) {
          _tmpNumPuerta = null;
        } else {
          _tmpNumPuerta = _cursor.getString(_cursorIndexOfNumPuerta);
        }
        final String _tmpCgv;
        if (_cursor.isNull(_cursorIndexOfCgv)) {
          _tmpCgv = null;
        } else {
          _tmpCgv = _cursor.getString(_cursorIndexOfCgv);
        }
        final String _tmpDireccionReferencia;
        if (_cursor.isNull(_cursorIndexOfDireccionReferencia)) {
          _tmpDireccionReferencia = null;
        } else {
          _tmpDireccionReferencia = _cursor.getString(_cursorIndexOfDireccionReferencia);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final String _tmpDescripcionTarifa;
        if (_cursor.isNull(_cursorIndexOfDescripcionTarifa)) {
          _tmpDescripcionTarifa = null;
        } else {
          _tmpDescripcionTarifa = _cursor.getString(_cursorIndexOfDescripcionTarifa);
        }
        final String _tmpEstadoSuministro;
        if (_cursor.isNull(_cursorIndexOfEstadoSuministro)) {
          _tmpEstadoSuministro = null;
        } else {
          _tmpEstadoSuministro = _cursor.getString(_cursorIndexOfEstadoSuministro);
        }
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        final String _tmpNumeroItinerario;
        if (_cursor.isNull(_cursorIndexOfNumeroItinerario)) {
          _tmpNumeroItinerario = null;
        } else {
          _tmpNumeroItinerario = _cursor.getString(_cursorIndexOfNumeroItinerario);
        }
        final String _tmpL_aol_fin;
        if (_cursor.isNull(_cursorIndexOfL_aol_fin)) {
          _tmpL_aol_fin = null;
        } else {
          _tmpL_aol_fin = _cursor.getString(_cursorIndexOfL_aol_fin);
        }
        final String _tmpNumeroMedidor;
        if (_cursor.isNull(_cursorIndexOfNumeroMedidor)) {
          _tmpNumeroMedidor = null;
        } else {
          _tmpNumeroMedidor = _cursor.getString(_cursorIndexOfNumeroMedidor);
        }
        final String _tmpTipoMedidor;
        if (_cursor.isNull(_cursorIndexOfTipoMedidor)) {
          _tmpTipoMedidor = null;
        } else {
          _tmpTipoMedidor = _cursor.getString(_cursorIndexOfTipoMedidor);
        }
        final String _tmpMarcaMedidor;
        if (_cursor.isNull(_cursorIndexOfMarcaMedidor)) {
          _tmpMarcaMedidor = null;
        } else {
          _tmpMarcaMedidor = _cursor.getString(_cursorIndexOfMarcaMedidor);
        }
        final double _tmpDeudaEnergia;
        _tmpDeudaEnergia = _cursor.getDouble(_cursorIndexOfDeudaEnergia);
        final double _tmpDeudaTerceros;
        _tmpDeudaTerceros = _cursor.getDouble(_cursorIndexOfDeudaTerceros);
        final String _tmpDeudaIrregularidad;
        if (_cursor.isNull(_cursorIndexOfDeudaIrregularidad)) {
          _tmpDeudaIrregularidad = null;
        } else {
          _tmpDeudaIrregularidad = _cursor.getString(_cursorIndexOfDeudaIrregularidad);
        }
        final double _tmpImporteAcordado;
        _tmpImporteAcordado = _cursor.getDouble(_cursorIndexOfImporteAcordado);
        final int _tmpFacturasVencidas;
        _tmpFacturasVencidas = _cursor.getInt(_cursorIndexOfFacturasVencidas);
        final int _tmpFacturasAcordadas;
        _tmpFacturasAcordadas = _cursor.getInt(_cursorIndexOfFacturasAcordadas);
        final double _tmpDeudaTotal;
        _tmpDeudaTotal = _cursor.getDouble(_cursorIndexOfDeudaTotal);
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        final String _tmpCodLinea;
        if (_cursor.isNull(_cursorIndexOfCodLinea)) {
          _tmpCodLinea = null;
        } else {
          _tmpCodLinea = _cursor.getString(_cursorIndexOfCodLinea);
        }
        final int _tmpVisitado;
        _tmpVisitado = _cursor.getInt(_cursorIndexOfVisitado);
        final double _tmpPrescritas;
        _tmpPrescritas = _cursor.getDouble(_cursorIndexOfPrescritas);
        final double _tmpConcordato;
        _tmpConcordato = _cursor.getDouble(_cursorIndexOfConcordato);
        final double _tmpMes18;
        _tmpMes18 = _cursor.getDouble(_cursorIndexOfMes18);
        final String _tmpGestionado;
        if (_cursor.isNull(_cursorIndexOfGestionado)) {
          _tmpGestionado = null;
        } else {
          _tmpGestionado = _cursor.getString(_cursorIndexOfGestionado);
        }
        // Position columns are kept as nullable strings. A row without coordinates yields a
        // Campana whose latitude and longitude are null.
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        // The same 40-argument constructor call as in the other read methods, so the three
        // mappings must be kept in step.
        _item = new Campana(_tmpUid,_tmpNic,_tmpNis,_tmpDepartamento,_tmpMunicipio,_tmpLocalidad,_tmpBarrio,_tmpTipoVia,_tmpNombreCalle,_tmpDuplicador,_tmpNumPuerta,_tmpCgv,_tmpDireccionReferencia,_tmpNombre,_tmpCedula,_tmpTelefono,_tmpDescripcionTarifa,_tmpEstadoSuministro,_tmpRuta,_tmpNumeroItinerario,_tmpL_aol_fin,_tmpNumeroMedidor,_tmpTipoMedidor,_tmpMarcaMedidor,_tmpDeudaEnergia,_tmpDeudaTerceros,_tmpDeudaIrregularidad,_tmpImporteAcordado,_tmpFacturasVencidas,_tmpFacturasAcordadas,_tmpDeudaTotal,_tmpGestor,_tmpCodLinea,_tmpVisitado,_tmpPrescritas,_tmpConcordato,_tmpMes18,_tmpGestionado,_tmpLatitud,_tmpLongitud);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO depends on to Room. The list is empty because every
  // column is bound and read with plain long, double or string calls.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
