/*
 * Holds the resultados catalogue, a code plus a description per row, in SQLite through Room. It
 * lists the resultados that belong to one tipo de gestión as id/texto pairs. Writes run in
 * transactions that commit only after setTransactionSuccessful. The DELETE and the sqlite_sequence
 * reset each reuse one compiled statement, returned with release in finally. getTextoAndId depends
 * on tipo_gestion_resultado being filled, so resultados loaded without their links still produce
 * empty lists.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado;
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ResultadoDao over the resultados table. The resultados of a tipo de
 * gestión are found through the tipo_gestion_resultado link table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultadoDao_Impl implements ResultadoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Resultado> __insertionAdapterOfResultado;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public ResultadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultado = new EntityInsertionAdapter<Resultado>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that clashes on a unique or primary key column, so reloading
        // the catalogue does not fail on repeated rows.
        return "INSERT OR REPLACE INTO `resultados` (`uid`,`codigo`,`descripcion`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Resultado value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // codigo and descripcion are bound as text, and a missing value becomes SQL NULL.
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
      }
    };
    // borrarTodo and clear share this DELETE, as in CampanaDao_Impl.
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resultados";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'resultados'";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<Resultado> resultado) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a failing row rolls back every row this call
      // already inserted, and an empty list commits nothing.
      __insertionAdapterOfResultado.insert(resultado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    // DefaultImpls.resetTable runs within this transaction, so its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      ResultadoDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is not lent out while it runs.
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

  @Override
  public void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAutoincrement.acquire();
    __db.beginTransaction();
    try {
      // Once resultados is empty, seq 0 makes the next row inserted with a null uid get uid 1;
      // with no sqlite_sequence entry for the table, nothing is updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  // resultados has no cod_tipo_gestion column: the resultados of the tipo de gestión are the
  // ones that tipo_gestion_resultado links to it, code as id and description as texto.
  @Override
  public List<TextoAndId> getTextoAndId(final String codTipoGestion) {
    // A resultado appears once per matching link row, so a pair repeated in tipo_gestion_resultado
    // lists it twice, and a resultado with no link is left out.
    final String _sql = "SELECT r.codigo AS id, r.descripcion AS texto FROM resultados AS r INNER JOIN tipo_gestion_resultado AS tgr ON tgr.cod_resultado = r.codigo WHERE tgr.cod_tipo_gestion = ? ORDER BY r.codigo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and = NULL is never true in SQL, so the list comes back empty.
    if (codTipoGestion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codTipoGestion);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions match the SELECT list: 0 is r.codigo as id and 1 is r.descripcion as
      // texto.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTexto = 1;
      final List<TextoAndId> _result = new ArrayList<TextoAndId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextoAndId _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTexto;
        if (_cursor.isNull(_cursorIndexOfTexto)) {
          _tmpTexto = null;
        } else {
          _tmpTexto = _cursor.getString(_cursorIndexOfTexto);
        }
        _item = new TextoAndId(_tmpId,_tmpTexto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
