/*
 * Room's data access for the vivienda catalog. Writes use one insertion adapter and two shared
 * statements, each in its own transaction. Three reads return whole rows, TextoAndId pairs or bare
 * descriptions. The id column maps to an int on the entity and is bound and read with no null
 * branch, while uid and descripcion may be null. resetTable runs the interface's default body
 * inside one transaction, and every cursor and shared statement is released in a finally block.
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

import com.priridex.col.opmcobra.data.database.models.forDatabase.Vivienda;
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ViviendaDao over the viviendas table. The code is the id column, and
 * every read orders by it, so the lists line up index by index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViviendaDao_Impl implements ViviendaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Vivienda> __insertionAdapterOfVivienda;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public ViviendaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVivienda = new EntityInsertionAdapter<Vivienda>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose uid, or any unique column, clashes with a stored row
        // overwrite it instead of aborting the batch.
        return "INSERT OR REPLACE INTO `viviendas` (`uid`,`id`,`descripcion`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vivienda value) {
        // A NULL uid leaves the key to the table's autoincrement counter.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // id has no null branch, so every inserted row stores a number there.
        stmt.bindLong(2, value.getId());
        if (value.getDescripcion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcion());
        }
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM viviendas";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // After borrarTodo plus this reset, the next vivienda gets uid 1; with rows left, the next
        // uid is one past the largest stored. With no sqlite_sequence entry for the table, the
        // UPDATE changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'viviendas'";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<Vivienda> viviendas) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: a failing row rolls back the rows before it, and an
    // empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVivienda.insert(viviendas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    // Any of this DAO's methods that the default body calls open nested transactions here, so they
    // commit together or not at all.
    __db.beginTransaction();
    try {
      ViviendaDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row but keeps the sqlite_sequence counter, so uids keep climbing until
      // resetAutoincrement runs.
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
    // Runs the same shared DELETE as borrarTodo; both empty the whole table.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  @Override
  public List<Vivienda> getTodas() {
    // For integer ids the ORDER BY is numeric, so ids 10, 2, 7 come back as 2, 7, 10.
    final String _sql = "SELECT * FROM viviendas ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name because SELECT * fixes no column order; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final List<Vivienda> _result = new ArrayList<Vivienda>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vivienda _item;
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final int _tmpId;
        // Read with getInt to fit the entity's int field, matching the bindLong on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        _item = new Vivienda(_tmpUid,_tmpId,_tmpDescripcion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The integer id is read as text, so the spinner gets the code as a String.
  @Override
  public List<TextoAndId> getTextoAndId() {
    // id keeps its own name as column 0, and descripcion is aliased to texto as column 1.
    final String _sql = "SELECT id, descripcion AS texto FROM viviendas ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positional indexes follow the SELECT list; changing its order means changing these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTexto = 1;
      final List<TextoAndId> _result = new ArrayList<TextoAndId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TextoAndId _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // For example, id 7 comes back as "7".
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

  @Override
  public List<String> getDescripcionDeTodas() {
    // Position 0 here and in getTodas is the row with the smallest id, as long as nothing writes
    // between the two calls.
    final String _sql = "SELECT descripcion FROM viviendas ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL descripcion stays as a null entry, so later positions do not shift.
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

  // Empty because the columns map straight to Long, int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
