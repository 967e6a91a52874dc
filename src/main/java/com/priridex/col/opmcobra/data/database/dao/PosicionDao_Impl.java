/*
 * Queues GPS fixes in SQLite through Room until they are read back and the table is emptied.
 * insertar writes one fix and returns its row id. getAll, getPosicionConcatenada and contar read
 * the queue back as full rows, as "latitud;longitud" strings or as a count. Every write runs in a
 * transaction that commits only after setTransactionSuccessful. The DELETE and the sequence reset
 * each reuse one compiled statement, returned with release in finally. Every field except uid is
 * stored as a string, so no number or date conversion happens here.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Posicion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PosicionDao over the posiciones table, where the GPS positions wait until
 * they are sent to the server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PosicionDao_Impl implements PosicionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Posicion> __insertionAdapterOfPosicion;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodas;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public PosicionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosicion = new EntityInsertionAdapter<Posicion>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 8 used in bind below; OR REPLACE swaps out a
        // row that clashes on a unique or primary key column instead of failing.
        return "INSERT OR REPLACE INTO `posiciones` (`uid`,`latitud`,`longitud`,`fecha`,`hora`,`gestor`,`imei`,`empresa`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Posicion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // latitud and longitud are bound as text like the other fields, so they come back exactly
        // as they were written.
        if (value.getLatitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitud());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha());
        }
        if (value.getHora() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHora());
        }
        if (value.getGestor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGestor());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmpresa());
        }
      }
    };
    // borrarTodas and clear share this DELETE.
    this.__preparedStmtOfBorrarTodas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posiciones";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'posiciones'";
        return _query;
      }
    };
  }

  @Override
  public long insertar(final Posicion posicion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; when uid is the integer key, a null uid
      // yields the newly assigned number and a given uid yields that same value.
      final long _result = __insertionAdapterOfPosicion.insertAndReturnId(posicion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    // DefaultImpls.resetTable runs inside this one transaction, so its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      PosicionDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodas() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, so the shared statement is never lent
    // out while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarTodas.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarTodas.release(_stmt);
    }
  }

  @Override
  public void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAutoincrement.acquire();
    __db.beginTransaction();
    try {
      // With posiciones empty, seq 0 makes the next fix inserted with a null uid get uid 1; if the
      // table never had a row there is no sqlite_sequence entry and nothing changes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  @Override
  public List<Posicion> getAll() {
    // There is no ORDER BY, so SQL promises no row order; callers cannot count on getting the
    // fixes in insertion order.
    final String _sql = "SELECT * FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name because SELECT * does not fix column positions; a missing column throws
      // before any row is mapped.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final List<Posicion> _result = new ArrayList<Posicion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Posicion _item;
        final Long _tmpUid;
        // Only uid gets an isNull check, so that a NULL key becomes a null Long rather than 0; the
        // text columns go straight to getString.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        final String _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        final String _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final String _tmpHora = _cursor.getString(_cursorIndexOfHora);
        final String _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        final String _tmpImei = _cursor.getString(_cursorIndexOfImei);
        final String _tmpEmpresa = _cursor.getString(_cursorIndexOfEmpresa);
        _item = new Posicion(_tmpUid,_tmpLatitud,_tmpLongitud,_tmpFecha,_tmpHora,_tmpGestor,_tmpImei,_tmpEmpresa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPosicionConcatenada() {
    // Example: latitud "4.61" and longitud "-74.08" give "4.61;-74.08". If either column is NULL,
    // || yields NULL and that entry of the list is null.
    final String _sql = "SELECT (latitud || ';' ||longitud) AS pos FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int contar() {
    final String _sql = "SELECT COUNT(*) FROM posiciones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, 0 for an empty table; the else branch covers only a
      // cursor that has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, as every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
