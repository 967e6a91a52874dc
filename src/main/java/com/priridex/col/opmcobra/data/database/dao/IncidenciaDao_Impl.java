/*
 * Persists incident reports in the incidencias table and reads back those whose sync column equals
 * 1. Each report carries a uid, user, database name, incident text, description, an integer
 * tiene_anterioridad, a report date, device details (os, api, dispositivo, modelo, producto) and
 * an integer sync. insert is a suspend function that hands the write to Room's coroutine executor
 * and resumes with the new row id. Every other method blocks the calling thread. Every write runs
 * inside a transaction, so a failure rolls back only that call's changes.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Incidencia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidenciaDao_Impl implements IncidenciaDao {
  // Shared by all methods; the insert adapter and both shared statements are bound to it too.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and fills its 13 parameters from an Incidencia in column
  // order.
  private final EntityInsertionAdapter<Incidencia> __insertionAdapterOfIncidencia;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public IncidenciaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncidencia = new EntityInsertionAdapter<Incidencia>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row with an existing uid is deleted and written again. Repeating an
        // insert with the same uid overwrites rather than fails.
        return "INSERT OR REPLACE INTO `incidencias` (`uid`,`usuario`,`base_datos`,`incidencia`,`descripcion`,`tiene_anterioridad`,`fecha_reporte`,`os`,`api`,`dispositivo`,`modelo`,`producto`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Incidencia value) {
        // Nullable Long and String fields get bindNull, because bindLong on a null Long would
        // throw while unboxing.
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUid());
        }
        if (value.getUsuario() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUsuario());
        }
        if (value.getBaseDatos() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBaseDatos());
        }
        if (value.getIncidencia() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIncidencia());
        }
        if (value.getDescripcion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescripcion());
        }
        // tiene_anterioridad and sync come from primitive int getters, so they are bound directly
        // with no null branch.
        statement.bindLong(6, value.getTieneAnterioridad());
        if (value.getFechaReporte() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFechaReporte());
        }
        if (value.getOs() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getOs());
        }
        if (value.getApi() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getApi());
        }
        if (value.getDispositivo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDispositivo());
        }
        if (value.getModelo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getModelo());
        }
        if (value.getProducto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getProducto());
        }
        // Parameter 13 is sync; getAllNotSync later selects the rows where this value is 1.
        statement.bindLong(13, value.getSync());
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Puts the table's AUTOINCREMENT counter in sqlite_sequence back to 0, so once the table
        // is empty the next generated uid is 1; with no sequence entry the update changes no row.
        final String _query = "UPDATE sqlite_sequence SET seq=0 WHERE name='incidencias'";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM incidencias";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Incidencia incidencia, final Continuation<? super Long> $completion) {
    // Passing true makes Room run the Callable in a transaction context on its own executor, off
    // the caller's thread, and the suspended caller resumes with the Long it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back before the exception reaches the coroutine.
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just written, which becomes the suspend call's result.
          long _result = __insertionAdapterOfIncidencia.insertAndReturnId(incidencia);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default reset inside a single transaction
  @Override
  public void reset() {
    __db.beginTransaction();
    try {
      IncidenciaDao.DefaultImpls.reset(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetAutoincrement() {
    // Blocking method, so Room rejects it while a suspending transaction holds the database.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so a failing update still returns it to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAutoincrement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row but leaves the sqlite_sequence counter alone, so uids restart only if
      // resetAutoincrement also runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Incidencia> getAllNotSync() {
    // The filter value is fixed in the SQL text, so the query is acquired with 0 arguments and
    // nothing is bound.
    final String _sql = "SELECT * FROM incidencias WHERE sync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All thirteen indices are resolved by name once; getColumnIndexOrThrow throws if a column
      // is missing, before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
      final int _cursorIndexOfBaseDatos = CursorUtil.getColumnIndexOrThrow(_cursor, "base_datos");
      final int _cursorIndexOfIncidencia = CursorUtil.getColumnIndexOrThrow(_cursor, "incidencia");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfTieneAnterioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "tiene_anterioridad");
      final int _cursorIndexOfFechaReporte = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_reporte");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
      final int _cursorIndexOfDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "dispositivo");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "modelo");
      final int _cursorIndexOfProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "producto");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Presized from getCount so the list need not grow; no matching rows give an empty list,
      // never null.
      final List<Incidencia> _result = new ArrayList<Incidencia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Incidencia _item;
        final Long _tmpUid;
        // Nullable columns are checked with isNull first so SQL NULL maps to a Java null instead
        // of a cursor default.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpUsuario;
        if (_cursor.isNull(_cursorIndexOfUsuario)) {
          _tmpUsuario = null;
        } else {
          _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
        }
        final String _tmpBaseDatos;
        if (_cursor.isNull(_cursorIndexOfBaseDatos)) {
          _tmpBaseDatos = null;
        } else {
          _tmpBaseDatos = _cursor.getString(_cursorIndexOfBaseDatos);
        }
        final String _tmpIncidencia;
        if (_cursor.isNull(_cursorIndexOfIncidencia)) {
          _tmpIncidencia = null;
        } else {
          _tmpIncidencia = _cursor.getString(_cursorIndexOfIncidencia);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final int _tmpTieneAnterioridad;
        // Read with getInt and no null check, matching the primitive int field it fills.
        _tmpTieneAnterioridad = _cursor.getInt(_cursorIndexOfTieneAnterioridad);
        final String _tmpFechaReporte;
        if (_cursor.isNull(_cursorIndexOfFechaReporte)) {
          _tmpFechaReporte = null;
        } else {
          _tmpFechaReporte = _cursor.getString(_cursorIndexOfFechaReporte);
        }
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        final String _tmpApi;
        if (_cursor.isNull(_cursorIndexOfApi)) {
          _tmpApi = null;
        } else {
          _tmpApi = _cursor.getString(_cursorIndexOfApi);
        }
        final String _tmpDispositivo;
        if (_cursor.isNull(_cursorIndexOfDispositivo)) {
          _tmpDispositivo = null;
        } else {
          _tmpDispositivo = _cursor.getString(_cursorIndexOfDispositivo);
        }
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        final String _tmpProducto;
        if (_cursor.isNull(_cursorIndexOfProducto)) {
          _tmpProducto = null;
        } else {
          _tmpProducto = _cursor.getString(_cursorIndexOfProducto);
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        // Arguments follow the table's column order; most neighbours are Strings, so a reordering
        // here or in Incidencia would compile and silently move values between fields.
        _item = new Incidencia(_tmpUid,_tmpUsuario,_tmpBaseDatos,_tmpIncidencia,_tmpDescripcion,_tmpTieneAnterioridad,_tmpFechaReporte,_tmpOs,_tmpApi,_tmpDispositivo,_tmpModelo,_tmpProducto,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to Long, int or String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
