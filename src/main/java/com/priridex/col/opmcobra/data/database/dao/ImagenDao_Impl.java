/*
 * Stores and reads image records in the imagenes table, each a uid, a path column ruta and a state
 * column estado. One RoomDatabase passed to the constructor backs every method. The constructor
 * builds an insert adapter, an update adapter and two shared statements. Each write method wraps
 * its statement in its own transaction, so a thrown exception rolls that write back. Pending
 * images are those whose estado is exactly 'no_enviada', and both the count query and the list
 * query test that literal.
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

import com.priridex.col.opmcobra.data.database.models.forDatabase.Imagen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImagenDao_Impl implements ImagenDao {
  // Database that every statement and query runs against; the adapters and shared statements are
  // bound to it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Imagen> __insertionAdapterOfImagen;

  // Binds all three columns and then the uid again as the WHERE key, so a row is located by the
  // uid the object already carries.
  private final EntityDeletionOrUpdateAdapter<Imagen> __updateAdapterOfImagen;

  // One compiled statement reused across calls; resetAutoincrement acquires it and always releases
  // it so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ImagenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagen = new EntityInsertionAdapter<Imagen>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the interface declares: a clashing uid overwrites the stored row.
        return "INSERT OR REPLACE INTO `imagenes` (`uid`,`ruta`,`estado`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Imagen value) {
        // Null fields are bound as SQL NULL, because calling bindLong on a null Long would throw
        // while unboxing.
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUid());
        }
        if (value.getRuta() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRuta());
        }
        if (value.getEstado() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEstado());
        }
      }
    };
    this.__updateAdapterOfImagen = new EntityDeletionOrUpdateAdapter<Imagen>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation undoes this statement and throws, so actualizar's
        // transaction ends without being marked successful.
        return "UPDATE OR ABORT `imagenes` SET `uid` = ?,`ruta` = ?,`estado` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Imagen value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUid());
        }
        if (value.getRuta() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRuta());
        }
        if (value.getEstado() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEstado());
        }
        // Parameter 4 feeds WHERE uid = ?; with a null uid this becomes uid = NULL, which matches
        // no row, so the update changes nothing.
        if (value.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUid());
        }
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sqlite_sequence holds SQLite's AUTOINCREMENT counter per table; setting it to 0 on an
        // empty table makes the next generated uid 1, and with no entry for this table the update
        // touches zero rows.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'imagenes'";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM imagenes";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final Imagen imagen) {
    // Blocking call, so Room rejects it while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImagen.insert(imagen);
      // Reached only if the insert returned normally; if it threw, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void actualizar(final Imagen imagen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImagen.handle(imagen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default reset inside a single transaction
  @Override
  public void resetTable() {
    __db.beginTransaction();
    try {
      ImagenDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetAutoincrement() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally after
    // endTransaction, so a failing update still returns it for reuse.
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
      // Removes every row but leaves the sqlite_sequence counter untouched, so uids keep climbing
      // unless resetAutoincrement also runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int contarImagenesNoEnviadas() {
    final String _sql = "SELECT COUNT(*) FROM imagenes WHERE estado = 'no_enviada'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch only guards an empty cursor; three
      // pending rows give 3.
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

  @Override
  public List<Imagen> getNoEnviadas() {
    final String _sql = "SELECT * FROM imagenes WHERE estado = 'no_enviada'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name before the loop; a missing column throws here rather
      // than partway through reading.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRuta = CursorUtil.getColumnIndexOrThrow(_cursor, "ruta");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      // Sized from the row count so the list need not grow; no matching rows give an empty list,
      // never null.
      final List<Imagen> _result = new ArrayList<Imagen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Imagen _item;
        final Long _tmpUid;
        // isNull is checked first so a NULL column becomes a Java null rather than a cursor
        // default value.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpRuta;
        if (_cursor.isNull(_cursorIndexOfRuta)) {
          _tmpRuta = null;
        } else {
          _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        }
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        // Argument order is uid, ruta, estado; ruta and estado are both String, so swapping them
        // would still compile but store each value in the wrong field.
        _item = new Imagen(_tmpUid,_tmpRuta,_tmpEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to Long or String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
