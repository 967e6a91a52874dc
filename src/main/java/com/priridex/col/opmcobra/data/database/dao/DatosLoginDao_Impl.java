/*
 * Writes datos_login rows and answers questions about the newest one, where "newest" means the
 * highest contador. insert and update share bindDatosLogin for the twelve columns, and update
 * binds contador once more as its WHERE key. setToken rewrites the token column across the table
 * at once. The single-value reads go through queryString, while get builds the full newest
 * DatosLogin by column name, and each write runs in its own transaction.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosLogin;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DatosLoginDao over the datos_login table. Every login and logout adds a
 * row; the table has no modifiedAt column, so the newest row is the one with the highest contador.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatosLoginDao_Impl implements DatosLoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatosLogin> __insertionAdapterOfDatosLogin;

  private final EntityDeletionOrUpdateAdapter<DatosLogin> __updateAdapterOfDatosLogin;

  // One compiled UPDATE reused by setToken, with the token bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfSetToken;

  public DatosLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatosLogin = new EntityInsertionAdapter<DatosLogin>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a row with an existing contador is overwritten. A null contador makes
        // SQLite assign the next one.
        return "INSERT OR REPLACE INTO `datos_login` (`contador`,`username`,`password`,`codempresa`,`vehiculo`,`empresa`,`version`,`token`,`imei`,`fecha`,`hora`,`accion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatosLogin value) {
        bindDatosLogin(stmt, value);
      }
    };
    this.__updateAdapterOfDatosLogin = new EntityDeletionOrUpdateAdapter<DatosLogin>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, rather than replace
        // a row. A contador that matches no row changes nothing.
        return "UPDATE OR ABORT `datos_login` SET `contador` = ?,`username` = ?,`password` = ?,`codempresa` = ?,`vehiculo` = ?,`empresa` = ?,`version` = ?,`token` = ?,`imei` = ?,`fecha` = ?,`hora` = ?,`accion` = ? WHERE `contador` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatosLogin value) {
        bindDatosLogin(stmt, value);
        if (value.getContador() == null) {
          // Position 13 is the key of WHERE contador = ?, bound after the twelve SET values from
          // bindDatosLogin.
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getContador());
        }
      }
    };
    this.__preparedStmtOfSetToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE datos_login SET token = ?";
        return _query;
      }
    };
  }

  // Binds the twelve columns in table order; the insert and the update share it.
  private static void bindDatosLogin(SupportSQLiteStatement stmt, DatosLogin value) {
    if (value.getContador() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getContador());
    }
    final String[] _columns = {value.getUsername(), value.getPassword(), value.getCodEmpresa(),
        value.getVehiculo(), value.getEmpresa(), value.getVersion(), value.getToken(),
        value.getImei(), value.getFecha(), value.getHora(), value.getAccion()};
    // _i + 2 skips contador at position 1, so username (_i 0) goes to 2 and accion (_i 10) goes to
    // 12. This matches the column list of the insert and the SET list of the update; reordering
    // _columns would swap values between columns.
    for (int _i = 0; _i < _columns.length; _i++) {
      if (_columns[_i] == null) {
        stmt.bindNull(_i + 2);
      } else {
        stmt.bindString(_i + 2, _columns[_i]);
      }
    }
  }

  @Override
  public long insert(final DatosLogin datosLogin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row, or -1 when it reports no insert.
      final long _result = __insertionAdapterOfDatosLogin.insertAndReturnId(datosLogin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatosLogin datosLogin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an update that matched nothing goes unnoticed by
      // the caller.
      __updateAdapterOfDatosLogin.handle(datosLogin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every row receives the token, and the number of rows changed is returned.
  @Override
  public int setToken(final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetToken.acquire();
    int _argIndex = 1;
    // A null token binds NULL and clears the token on all rows.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetToken.release(_stmt);
    }
  }

  // The user name of the newest row, or null when nobody ever logged in.
  @Override
  public String getUsuario() {
    return queryString("SELECT username FROM datos_login ORDER BY contador DESC LIMIT 1", null);
  }

  @Override
  public String getUltimaAccion() {
    // Null both when the table is empty and when the newest row's accion is NULL.
    return queryString("SELECT accion FROM datos_login ORDER BY contador DESC LIMIT 1", null);
  }

  // fecha is the answer only when datos_login has no rows at all.
  @Override
  public String getUltimaAccion(final String fecha) {
    // With rows present, the newest accion comes back even when it is NULL, and fecha is ignored.
    return queryString("SELECT CASE WHEN EXISTS (SELECT * FROM datos_login) THEN (SELECT accion FROM datos_login ORDER BY contador DESC LIMIT 1) ELSE ? END", fecha);
  }

  // Runs a one-column query with at most one String argument and returns the first row's value,
  // or null when there is no row.
  private String queryString(final String _sql, final String _arg) {
    // The placeholder count follows the argument, so a null _arg runs the query with no bound
    // values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg == null ? 0 : 1);
    if (_arg != null) {
      _statement.bindString(1, _arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only column 0 is read. A missing row and a NULL value both yield null, so callers cannot
      // tell them apart.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The newest login row, or null when the table is empty.
  @Override
  public DatosLogin get() {
    final String _sql = "SELECT * FROM datos_login ORDER BY contador DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * gives no fixed order. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfContador = CursorUtil.getColumnIndexOrThrow(_cursor, "contador");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCodEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "codempresa");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfAccion = CursorUtil.getColumnIndexOrThrow(_cursor, "accion");
      final DatosLogin _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpContador;
        if (_cursor.isNull(_cursorIndexOfContador)) {
          _tmpContador = null;
        } else {
          _tmpContador = _cursor.getLong(_cursorIndexOfContador);
        }
        // Text columns go straight through getString, which gives null for NULL. contador needs
        // the isNull check above because it is a boxed Long.
        _result = new DatosLogin(_tmpContador,_cursor.getString(_cursorIndexOfUsername),_cursor.getString(_cursorIndexOfPassword),_cursor.getString(_cursorIndexOfCodEmpresa),_cursor.getString(_cursorIndexOfVehiculo),_cursor.getString(_cursorIndexOfEmpresa),_cursor.getString(_cursorIndexOfVersion),_cursor.getString(_cursorIndexOfToken),_cursor.getString(_cursorIndexOfImei),_cursor.getString(_cursorIndexOfFecha),_cursor.getString(_cursorIndexOfHora),_cursor.getString(_cursorIndexOfAccion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a Long or a String.
    return Collections.emptyList();
  }
}
