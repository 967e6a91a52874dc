/*
 * Appends trace rows to datos_debug and prunes old ones by their fecha_hora text. insertar writes
 * one row under its own transaction through a cached INSERT OR REPLACE. borrarAnterioresA reuses
 * one compiled DELETE and binds the cutoff on each call.
 */
package com.priridex.col.opmcobra.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.col.opmcobra.data.database.models.forDatabase.DatosDebug;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DatosDebugDao over the datos_debug table, the trace rows that the
 * service and receivers write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatosDebugDao_Impl implements DatosDebugDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatosDebug> __insertionAdapterOfDatosDebug;

  private final SharedSQLiteStatement __preparedStmtOfBorrarAnterioresA;

  public DatosDebugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatosDebug = new EntityInsertionAdapter<DatosDebug>(__db) {
      @Override
      public String createQuery() {
        // The eight columns are bound in this order. id is bound with no null check, so getId
        // yields a primitive, while a null uid lets SQLite assign one.
        return "INSERT OR REPLACE INTO `datos_debug` (`uid`,`id`,`usuario`,`tipo`,`fecha_hora`,`error`,`detalles`,`datos_adicionales`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatosDebug value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        stmt.bindLong(2, value.getId());
        if (value.getUsuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsuario());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo());
        }
        if (value.getFechaHora() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFechaHora());
        }
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
        if (value.getDetalles() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetalles());
        }
        if (value.getDatosAdicionales() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatosAdicionales());
        }
      }
    };
    this.__preparedStmtOfBorrarAnterioresA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // fecha_hora is compared as text, so "earlier" means lexically smaller. The cutoff matches
        // time order only when it and the stored values share one fixed-width format with the
        // largest unit first.
        final String _query = "DELETE FROM datos_debug WHERE fecha_hora < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertar(final DatosDebug datosDebug) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatosDebug.insert(datosDebug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void borrarAnterioresA(final String fechaHora) {
    __db.assertNotSuspendingTransaction();
    // The cutoff is bound on the acquired statement before the transaction begins. release in
    // finally hands the statement back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarAnterioresA.acquire();
    int _argIndex = 1;
    // A null cutoff binds NULL, and fecha_hora < NULL is never true, so nothing is deleted.
    if (fechaHora == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fechaHora);
    }
    __db.beginTransaction();
    try {
      // Rows whose fecha_hora is NULL are never deleted, since the comparison is unknown for them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarAnterioresA.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, Long or String.
    return Collections.emptyList();
  }
}
