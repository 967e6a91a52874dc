/*
 * Stores the pairs that tie tipo de gestión codes to resultado codes.
 * ResultadoDao_Impl.getTextoAndId joins on this table, so a resultado with no pair here is never
 * listed for that tipo de gestión. Rows go in only through insertMultiple and leave through the
 * deletes. Each write runs in a transaction that commits only after setTransactionSuccessful. The
 * DELETE and the sqlite_sequence reset each reuse one compiled statement, returned with release in
 * finally.
 */
package com.priridex.col.opmcobra.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.TipoGestionAndResultado;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TipoGestionAndResultadoDao over the tipo_gestion_resultado link table,
 * which pairs a tipo de gestión code with a resultado code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoGestionAndResultadoDao_Impl implements TipoGestionAndResultadoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipoGestionAndResultado> __insertionAdapterOfTipoGestionAndResultado;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTodo;

  private final SharedSQLiteStatement __preparedStmtOfResetAutoincrement;

  public TipoGestionAndResultadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoGestionAndResultado = new EntityInsertionAdapter<TipoGestionAndResultado>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that clashes on a unique or primary key column; a pair stored
        // with a NULL cod_tipo_gestion can never match the join in ResultadoDao_Impl.
        return "INSERT OR REPLACE INTO `tipo_gestion_resultado` (`uid`,`cod_tipo_gestion`,`cod_resultado`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoGestionAndResultado value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // Both codes are bound as text, and a missing value becomes SQL NULL.
        if (value.getCodTipoGestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodTipoGestion());
        }
        if (value.getCodResultado() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodResultado());
        }
      }
    };
    this.__preparedStmtOfBorrarTodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tipo_gestion_resultado";
        return _query;
      }
    };
    this.__preparedStmtOfResetAutoincrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'tipo_gestion_resultado'";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final List<TipoGestionAndResultado> tipoGestionAndResultados) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: a failing row rolls back those already
      // written, and an empty list commits nothing.
      __insertionAdapterOfTipoGestionAndResultado.insert(tipoGestionAndResultados);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTable() {
    // DefaultImpls.resetTable runs inside this transaction, so its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      TipoGestionAndResultadoDao.DefaultImpls.resetTable(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarTodo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is never lent out while it runs.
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
    // Same DELETE as borrarTodo, through the same shared statement.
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
      // Once the table is empty, seq 0 makes the next pair inserted with a null uid get uid 1;
      // with no sqlite_sequence entry for the table, nothing changes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAutoincrement.release(_stmt);
    }
  }

  // Empty, because every column maps to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
