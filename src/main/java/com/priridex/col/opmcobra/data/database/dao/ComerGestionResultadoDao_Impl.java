/*
 * Stores rows keyed by nic with nombre, correo, telefono and cedula in comer_gestiones_resultados,
 * and finds one again by nic. Inserts, single or batched, replace a row with the same uid, and
 * deletes match on uid only. clear empties the table and resetAutoincrement resets its
 * sqlite_sequence counter, both through reusable compiled statements. Each write runs in its own
 * transaction on the shared RoomDatabase, and resetTable puts the interface's default body under
 * one outer transaction.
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

import com.priridex.col.opmcobra.data.database.models.forDatabase.ComerGestionResultado;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ComerGestionResultadoDao over the comer_gestiones_resultados table. The
 * server's id is kept in id_server and the contact name in nombre.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComerGestionResultadoDao_Impl implements ComerGestionResultadoDao {
  private final RoomDatabase __db;

  // Cached INSERT OR REPLACE shared by insert and insertMultiple.
  private final EntityInsertionAdapter<ComerGestionResultado> __insertionAdapterOfComerGestionResultado;

  // Deletes by uid alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<ComerGestionResultado> __deletionAdapterOfComerGestionResultado;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public ComerGestionResultadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComerGestionResultado = new EntityInsertionAdapter<ComerGestionResultado>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound 1 to 7 in this order. A null uid lets SQLite assign one, and a
        // non-null uid overwrites the row with that uid.
        return "INSERT OR REPLACE INTO `comer_gestiones_resultados` (`uid`,`id_server`,`nic`,`nombre`,`correo`,`telefono`,`cedula`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComerGestionResultado value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getIdServer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdServer());
        }
        if (value.getNic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNic());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorreo());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTelefono());
        }
        if (value.getCedula() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCedula());
        }
      }
    };
    this.__deletionAdapterOfComerGestionResultado = new EntityDeletionOrUpdateAdapter<ComerGestionResultado>(__db) {
      @Override
      public String createQuery() {
        // A null uid binds NULL, and uid = NULL matches no row, so deleting an object that was
        // never stored does nothing.
        return "DELETE FROM `comer_gestiones_resultados` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComerGestionResultado value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comer_gestiones_resultados";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only this table's counter row changes. If clear has emptied the table first and uid is
        // AUTOINCREMENT, the next uid starts at 1 again.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'comer_gestiones_resultados'";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<ComerGestionResultado> comerGestionResultados) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: one failing row leaves none of the batch stored,
      // and an empty list writes nothing.
      __insertionAdapterOfComerGestionResultado.insert(comerGestionResultados);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ComerGestionResultado comerGestionResultado) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert also runs under its own transaction, so a failing insert leaves the
      // table as it was.
      __insertionAdapterOfComerGestionResultado.insert(comerGestionResultado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ComerGestionResultado comerGestionResultado) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfComerGestionResultado.handle(comerGestionResultado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    __db.beginTransaction();
    try {
      // Nested begin/end pairs in the DAO calls join this transaction, so a failure in any of them
      // rolls back everything the default body did.
      ComerGestionResultadoDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the cached statement comes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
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
  public ComerGestionResultado getByNic(final String nic) {
    // There is no ORDER BY, so when several rows share a nic, SQLite decides which one LIMIT 1
    // returns.
    final String _sql = "SELECT * FROM comer_gestiones_resultados WHERE nic = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nic);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * gives no fixed column order. A missing
      // column throws IllegalArgumentException here instead of yielding a half-filled object.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final ComerGestionResultado _result;
      // No matching row, including the case of a null nic, yields null rather than an exception.
      if (_cursor.moveToFirst()) {
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        // getString returns null for a NULL column, so the text fields need no isNull check. uid
        // does need one, because it must stay a boxed Long to carry null.
        final String _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
        final String _tmpNic = _cursor.getString(_cursorIndexOfNic);
        final String _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        final String _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        final String _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        _result = new ComerGestionResultado(_tmpUid,_tmpIdServer,_tmpNic,_tmpNombre,_tmpCorreo,_tmpTelefono,_tmpCedula);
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
