/*
 * Room's data access for the tipo de gestión catalog. Writes go through one insertion adapter and
 * two shared statements, and each write runs in its own transaction. Reads map cursor rows into
 * TextoAndId or TipoGestionWithResultados objects. The joined read first builds one list per
 * codigo and hands those lists to the returned items, then fills them from a second query, so the
 * items get their resultados without being rebuilt. Every cursor and acquired statement is closed
 * or released in a finally block, including when a query throws.
 */
package com.priridex.col.opmcobra.data.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.Resultado;
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestion;
import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionWithResultados;
import com.priridex.col.opmcobra.data.database.models.pojos.TextoAndId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TipoGestionDao over the tipo_gestiones table. The resultados of each tipo
 * de gestión come through the tipo_gestion_resultado link table, matched on codigo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoGestionDao_Impl implements TipoGestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipoGestion> __insertionAdapterOfTipoGestion;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public TipoGestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoGestion = new EntityInsertionAdapter<TipoGestion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose uid, or any unique column, clashes with a stored row
        // replaces that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `tipo_gestiones` (`uid`,`codigo`,`descripcion`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoGestion value) {
        // A null uid is bound as NULL, so SQLite picks the key from the table's autoincrement
        // counter, the one resetAutoincrement sets back.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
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
    // One compiled DELETE, reused by borrarTodo and clear; acquire hands out the cached statement,
    // or a fresh one while the cached one is in use.
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipo_gestiones";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With seq at 0, AUTOINCREMENT gives the next row max(0, largest uid stored) + 1: on an
        // empty table the next uid is 1, and with uids up to 5 still stored it is 6. If the table
        // has no sqlite_sequence entry yet, the UPDATE changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'tipo_gestiones'";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<TipoGestion> tipoGestion) {
    // Throws if the thread is inside a suspending Room transaction, since this blocking call
    // cannot join it.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back the rows already inserted. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipoGestion.insert(tipoGestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    // Any of this DAO's methods that the default body calls open nested transactions inside this
    // one, so they commit together or, if one throws, not at all.
    __db.beginTransaction();
    try {
      TipoGestionDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally, so the
    // statement goes back to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTodo.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but leaves the sqlite_sequence counter, so new uids continue past the
      // old highest one until resetAutoincrement runs.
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
    // Uses the same shared DELETE as borrarTodo, acquired and released the same way; both calls
    // empty the whole table.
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
  public List<TextoAndId> getTextoAndId() {
    final String _sql = "SELECT codigo AS id, descripcion AS texto FROM tipo_gestiones ORDER BY codigo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, matching the SELECT order of id then texto; reordering the
      // SELECT means changing these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTexto = 1;
      // Sized to the row count; an empty table gives an empty list, not null.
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

  // The rows and their resultados are read in one transaction, so both see the same catalog.
  @Override
  public List<TipoGestionWithResultados> getTipoGestionWithResultados() {
    final String _sql = "SELECT * FROM tipo_gestiones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name because SELECT * fixes no order; a missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
        final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
        // One list per codigo, shared by every tipo de gestión row with that codigo.
        final ArrayMap<String, ArrayList<Resultado>> _collectionResultados = new ArrayMap<String, ArrayList<Resultado>>();
        final List<TipoGestionWithResultados> _result = new ArrayList<TipoGestionWithResultados>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TipoGestionWithResultados _item = new TipoGestionWithResultados();
          final Long _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          }
          final String _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
          final String _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
          _item.setTipoGestion(new TipoGestion(_tmpUid,_tmpCodigo,_tmpDescripcion));
          // Example: rows (uid 1, "A"), (uid 2, "B"), (uid 3, "A") make two lists, and items 1 and
          // 3 hold the same list object, so both end up with A's resultados.
          ArrayList<Resultado> _tmpResultadosCollection = _collectionResultados.get(_tmpCodigo);
          if (_tmpResultadosCollection == null) {
            _tmpResultadosCollection = new ArrayList<Resultado>();
            _collectionResultados.put(_tmpCodigo, _tmpResultadosCollection);
          }
          // The list is still empty here; it fills only in __fetchRelationshipresultados, after
          // the loop.
          _item.setResultados(_tmpResultadosCollection);
          _result.add(_item);
        }
        // Runs after the loop, so every codigo is already a key, and inside the same transaction
        // as the first read; the lists are filled in place, so the returned items see the result.
        __fetchRelationshipresultados(_collectionResultados);
        // Reached only when both queries succeed; an exception skips it, and endTransaction then
        // rolls back the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list with the resultados whose codigo the link table pairs with that tipo de
  // gestión's codigo. Link rows of codes not in the map are skipped.
  private void __fetchRelationshipresultados(final ArrayMap<String, ArrayList<Resultado>> _map) {
    // An empty table leaves the map empty, so the link query is skipped.
    if (_map.isEmpty()) {
      return;
    }
    // Reads the whole link table, not just the map's codes. The INNER JOIN drops link rows whose
    // cod_resultado has no resultados row, and the ORDER BY sorts each list by resultado codigo.
    // For example, links (A,R2), (A,R1), (B,R1) give A the list [R1, R2] and B the list [R1].
    final String _sql = "SELECT `resultados`.`uid` AS `uid`,`resultados`.`codigo` AS `codigo`,`resultados`.`descripcion` AS `descripcion`,_junction.`cod_tipo_gestion` FROM `tipo_gestion_resultado` AS _junction INNER JOIN `resultados` ON (_junction.`cod_resultado` = `resultados`.`codigo`) ORDER BY `resultados`.`codigo`";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 3 is cod_tipo_gestion, the fourth selected column; 0 to 2 are the resultado's uid,
      // codigo and descripcion.
      final int _itemKeyIndex = 3;
      while(_cursor.moveToNext()) {
        final ArrayList<Resultado> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Long _tmpUid;
          if (_cursor.isNull(0)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getLong(0);
          }
          // A resultado linked twice to the same tipo de gestión is added twice; nothing removes
          // duplicates.
          _tmpRelation.add(new Resultado(_tmpUid,_cursor.getString(1),_cursor.getString(2)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Empty because every column maps straight to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
