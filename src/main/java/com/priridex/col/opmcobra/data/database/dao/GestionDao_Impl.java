/*
 * Stores and reads rows of the gestiones table through a Room database, turning each Gestion
 * object into a 27-column row and back. One insertion adapter binds every Gestion field to its own
 * placeholder, three shared statements handle deleting by nic, deleting rows with enviado = 1 and
 * setting enviado to 1 by nic, and two queries rebuild Gestion objects from a cursor column by
 * column. Each write runs in its own transaction that commits only if the statement finishes
 * without throwing. The enviado column links the methods: marcarComoEnviada sets it to 1,
 * deleteSend removes those rows, and countGestiones counts rows where it is 0.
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

import com.priridex.col.opmcobra.data.database.models.forDatabase.Gestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so warnings from the Room
 * helper calls below are not reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GestionDao_Impl implements GestionDao {
  // Database that all statements, queries and transactions in this class run against.
  private final RoomDatabase __db;

  // Holds the INSERT text and the code that binds one Gestion to it; both insert overloads share
  // it.
  private final EntityInsertionAdapter<Gestion> __insertionAdapterOfGestion;

  // Reusable statement for deleting by nic; it is taken with acquire and handed back with release
  // on each call to delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement for deleting rows already marked as sent; it has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSend;

  // Reusable statement that sets enviado to 1 for one nic; its single parameter is bound anew on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfMarcarComoEnviada;

  // The constructor only supplies SQL text and binding code; no statement runs here, and each
  // shared statement is compiled when first acquired.
  public GestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGestion = new EntityInsertionAdapter<Gestion>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers 1 to 27 used in bind, so
        // adding a column means adding it here, adding a ?, and binding it at the matching index.
        // OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `gestiones` (`uid`,`id`,`nic`,`nis`,`latitud`,`longitud`,`titpago`,`contacto`,`cedula`,`vivienda`,`telefono`,`correo`,`datafono`,`tipogestion`,`resultado`,`anomalia`,`recaudado`,`lectura`,`fechapago`,`fechaproxima`,`fechavisita`,`horavisita`,`vehiculo`,`gestor`,`entidad`,`observaciones`,`enviado`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gestion value) {
        // uid is a nullable Long, so a missing uid is written as SQL NULL rather than 0.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // id, nic and nis come from primitive getters, so they are bound with no null check and
        // always written as numbers, each int widened to long.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getNic());
        stmt.bindLong(4, value.getNis());
        // From here on every text field follows the same rule: a null getter result becomes SQL
        // NULL, and anything else is bound as a string at that column's position.
        if (value.getLatitud() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitud());
        }
        if (value.getTitularPago() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitularPago());
        }
        if (value.getContacto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacto());
        }
        if (value.getCedula() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCedula());
        }
        if (value.getVivienda() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVivienda());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelefono());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCorreo());
        }
        if (value.getDatafono() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDatafono());
        }
        if (value.getTipoGestion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTipoGestion());
        }
        if (value.getResultado() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResultado());
        }
        if (value.getAnomalia() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAnomalia());
        }
        if (value.getRecaudado() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRecaudado());
        }
        if (value.getLectura() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLectura());
        }
        if (value.getFechaPago() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFechaPago());
        }
        if (value.getFechaProxima() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFechaProxima());
        }
        if (value.getFechaVisita() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFechaVisita());
        }
        if (value.getHoraVisita() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHoraVisita());
        }
        if (value.getVehiculo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVehiculo());
        }
        if (value.getGestor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGestor());
        }
        if (value.getEntidad() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEntidad());
        }
        if (value.getObservaciones() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getObservaciones());
        }
        // enviado is written as text from a String getter, while the delete, update and count
        // statements compare the column with the numbers 1 and 0.
        if (value.getEnviado() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnviado());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gestiones WHERE nic = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gestiones WHERE enviado = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMarcarComoEnviada = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gestiones SET enviado = 1 WHERE nic = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Gestion gestion) {
    // Fails fast if called while a suspending (coroutine) transaction is open, because this
    // blocking transaction could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGestion.insertAndReturnId(gestion);
      // Marking the transaction successful must come before the return; endTransaction in the
      // finally block commits only when this flag is set, and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Gestion> gestiones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGestion.insert(gestiones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int nic) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Rebinding index 1 on each call replaces whatever nic the reused statement held from its
    // previous use.
    _stmt.bindLong(_argIndex, nic);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction; without release the next call could not reuse this
      // statement and would compile a new one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteSend() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSend.acquire();
    __db.beginTransaction();
    try {
      // The returned count comes straight from executeUpdateDelete; 0 means no sent rows were
      // present.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSend.release(_stmt);
    }
  }

  @Override
  public int marcarComoEnviada(final Integer nic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarcarComoEnviada.acquire();
    int _argIndex = 1;
    if (nic == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, nic);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows whose nic matched. Rows already at 1 are counted too, because
      // the WHERE clause does not filter on enviado.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarcarComoEnviada.release(_stmt);
    }
  }

  @Override
  public Gestion get(final int nic) {
    final String _sql = "SELECT * FROM gestiones WHERE nic = ?";
    // The 1 is the number of bind arguments. The query object comes from a shared pool and is
    // returned with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nic);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor is closed in the finally block
    // whatever happens while reading it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name rather than position, so a changed SELECT * column
      // order still reads correctly, and a missing column throws here before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfTitularPago = CursorUtil.getColumnIndexOrThrow(_cursor, "titpago");
      final int _cursorIndexOfContacto = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfVivienda = CursorUtil.getColumnIndexOrThrow(_cursor, "vivienda");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfDatafono = CursorUtil.getColumnIndexOrThrow(_cursor, "datafono");
      final int _cursorIndexOfTipoGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipogestion");
      final int _cursorIndexOfResultado = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
      final int _cursorIndexOfAnomalia = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalia");
      final int _cursorIndexOfRecaudado = CursorUtil.getColumnIndexOrThrow(_cursor, "recaudado");
      final int _cursorIndexOfLectura = CursorUtil.getColumnIndexOrThrow(_cursor, "lectura");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fechapago");
      final int _cursorIndexOfFechaProxima = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaproxima");
      final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fechavisita");
      final int _cursorIndexOfHoraVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "horavisita");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfEntidad = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad");
      final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
      final int _cursorIndexOfEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "enviado");
      final Gestion _result;
      // An empty result makes moveToFirst return false, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final Long _tmpUid;
        // Checking isNull keeps a missing uid as a null Long instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final int _tmpId;
        // id, nic and nis are read as plain ints with no null check, because the Gestion fields
        // they feed are primitives.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNic;
        _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        final int _tmpNis;
        _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        final String _tmpLatitud;
        // Each text column is checked with isNull first, so a NULL cell becomes a null String on
        // the object.
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        final String _tmpTitularPago;
        if (_cursor.isNull(_cursorIndexOfTitularPago)) {
          _tmpTitularPago = null;
        } else {
          _tmpTitularPago = _cursor.getString(_cursorIndexOfTitularPago);
        }
        final String _tmpContacto;
        if (_cursor.isNull(_cursorIndexOfContacto)) {
          _tmpContacto = null;
        } else {
          _tmpContacto = _cursor.getString(_cursorIndexOfContacto);
        }
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        final String _tmpVivienda;
        if (_cursor.isNull(_cursorIndexOfVivienda)) {
          _tmpVivienda = null;
        } else {
          _tmpVivienda = _cursor.getString(_cursorIndexOfVivienda);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final String _tmpCorreo;
        if (_cursor.isNull(_cursorIndexOfCorreo)) {
          _tmpCorreo = null;
        } else {
          _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        }
        final String _tmpDatafono;
        if (_cursor.isNull(_cursorIndexOfDatafono)) {
          _tmpDatafono = null;
        } else {
          _tmpDatafono = _cursor.getString(_cursorIndexOfDatafono);
        }
        final String _tmpTipoGestion;
        if (_cursor.isNull(_cursorIndexOfTipoGestion)) {
          _tmpTipoGestion = null;
        } else {
          _tmpTipoGestion = _cursor.getString(_cursorIndexOfTipoGestion);
        }
        final String _tmpResultado;
        if (_cursor.isNull(_cursorIndexOfResultado)) {
          _tmpResultado = null;
        } else {
          _tmpResultado = _cursor.getString(_cursorIndexOfResultado);
        }
        final String _tmpAnomalia;
        if (_cursor.isNull(_cursorIndexOfAnomalia)) {
          _tmpAnomalia = null;
        } else {
          _tmpAnomalia = _cursor.getString(_cursorIndexOfAnomalia);
        }
        final String _tmpRecaudado;
        if (_cursor.isNull(_cursorIndexOfRecaudado)) {
          _tmpRecaudado = null;
        } else {
          _tmpRecaudado = _cursor.getString(_cursorIndexOfRecaudado);
        }
        final String _tmpLectura;
        if (_cursor.isNull(_cursorIndexOfLectura)) {
          _tmpLectura = null;
        } else {
          _tmpLectura = _cursor.getString(_cursorIndexOfLectura);
        }
        final String _tmpFechaPago;
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _tmpFechaPago = null;
        } else {
          _tmpFechaPago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        final String _tmpFechaProxima;
        if (_cursor.isNull(_cursorIndexOfFechaProxima)) {
          _tmpFechaProxima = null;
        } else {
          _tmpFechaProxima = _cursor.getString(_cursorIndexOfFechaProxima);
        }
        final String _tmpFechaVisita;
        if (_cursor.isNull(_cursorIndexOfFechaVisita)) {
          _tmpFechaVisita = null;
        } else {
          _tmpFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
        }
        final String _tmpHoraVisita;
        if (_cursor.isNull(_cursorIndexOfHoraVisita)) {
          _tmpHoraVisita = null;
        } else {
          _tmpHoraVisita = _cursor.getString(_cursorIndexOfHoraVisita);
        }
        final String _tmpVehiculo;
        if (_cursor.isNull(_cursorIndexOfVehiculo)) {
          _tmpVehiculo = null;
        } else {
          _tmpVehiculo = _cursor.getString(_cursorIndexOfVehiculo);
        }
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        final String _tmpEntidad;
        if (_cursor.isNull(_cursorIndexOfEntidad)) {
          _tmpEntidad = null;
        } else {
          _tmpEntidad = _cursor.getString(_cursorIndexOfEntidad);
        }
        final String _tmpObservaciones;
        if (_cursor.isNull(_cursorIndexOfObservaciones)) {
          _tmpObservaciones = null;
        } else {
          _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
        }
        final String _tmpEnviado;
        if (_cursor.isNull(_cursorIndexOfEnviado)) {
          _tmpEnviado = null;
        } else {
          _tmpEnviado = _cursor.getString(_cursorIndexOfEnviado);
        }
        // The argument order must match the Gestion constructor, and it is the same order as the
        // insert columns; two swapped String arguments would compile but store values in the wrong
        // fields.
        _result = new Gestion(_tmpUid,_tmpId,_tmpNic,_tmpNis,_tmpLatitud,_tmpLongitud,_tmpTitularPago,_tmpContacto,_tmpCedula,_tmpVivienda,_tmpTelefono,_tmpCorreo,_tmpDatafono,_tmpTipoGestion,_tmpResultado,_tmpAnomalia,_tmpRecaudado,_tmpLectura,_tmpFechaPago,_tmpFechaProxima,_tmpFechaVisita,_tmpHoraVisita,_tmpVehiculo,_tmpGestor,_tmpEntidad,_tmpObservaciones,_tmpEnviado);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, since the cursor was produced from that
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Gestion> getTodas() {
    final String _sql = "SELECT * FROM gestiones";
    // 0 bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfNis = CursorUtil.getColumnIndexOrThrow(_cursor, "nis");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfTitularPago = CursorUtil.getColumnIndexOrThrow(_cursor, "titpago");
      final int _cursorIndexOfContacto = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto");
      final int _cursorIndexOfCedula = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula");
      final int _cursorIndexOfVivienda = CursorUtil.getColumnIndexOrThrow(_cursor, "vivienda");
      final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
      final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
      final int _cursorIndexOfDatafono = CursorUtil.getColumnIndexOrThrow(_cursor, "datafono");
      final int _cursorIndexOfTipoGestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tipogestion");
      final int _cursorIndexOfResultado = CursorUtil.getColumnIndexOrThrow(_cursor, "resultado");
      final int _cursorIndexOfAnomalia = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalia");
      final int _cursorIndexOfRecaudado = CursorUtil.getColumnIndexOrThrow(_cursor, "recaudado");
      final int _cursorIndexOfLectura = CursorUtil.getColumnIndexOrThrow(_cursor, "lectura");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fechapago");
      final int _cursorIndexOfFechaProxima = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaproxima");
      final int _cursorIndexOfFechaVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "fechavisita");
      final int _cursorIndexOfHoraVisita = CursorUtil.getColumnIndexOrThrow(_cursor, "horavisita");
      final int _cursorIndexOfVehiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiculo");
      final int _cursorIndexOfGestor = CursorUtil.getColumnIndexOrThrow(_cursor, "gestor");
      final int _cursorIndexOfEntidad = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad");
      final int _cursorIndexOfObservaciones = CursorUtil.getColumnIndexOrThrow(_cursor, "observaciones");
      final int _cursorIndexOfEnviado = CursorUtil.getColumnIndexOrThrow(_cursor, "enviado");
      // The list is sized from getCount, so adding the rows does not grow it again.
      final List<Gestion> _result = new ArrayList<Gestion>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop is skipped when there are none.
      while (_cursor.moveToNext()) {
        final Gestion _item;
        final Long _tmpUid;
        // The same null checks as in get apply to every row, so rows with missing text columns
        // still produce objects, with those fields set to null.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNic;
        _tmpNic = _cursor.getInt(_cursorIndexOfNic);
        final int _tmpNis;
        _tmpNis = _cursor.getInt(_cursorIndexOfNis);
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        final String _tmpTitularPago;
        if (_cursor.isNull(_cursorIndexOfTitularPago)) {
          _tmpTitularPago = null;
        } else {
          _tmpTitularPago = _cursor.getString(_cursorIndexOfTitularPago);
        }
        final String _tmpContacto;
        if (_cursor.isNull(_cursorIndexOfContacto)) {
          _tmpContacto = null;
        } else {
          _tmpContacto = _cursor.getString(_cursorIndexOfContacto);
        }
        final String _tmpCedula;
        if (_cursor.isNull(_cursorIndexOfCedula)) {
          _tmpCedula = null;
        } else {
          _tmpCedula = _cursor.getString(_cursorIndexOfCedula);
        }
        final String _tmpVivienda;
        if (_cursor.isNull(_cursorIndexOfVivienda)) {
          _tmpVivienda = null;
        } else {
          _tmpVivienda = _cursor.getString(_cursorIndexOfVivienda);
        }
        final String _tmpTelefono;
        if (_cursor.isNull(_cursorIndexOfTelefono)) {
          _tmpTelefono = null;
        } else {
          _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
        }
        final String _tmpCorreo;
        if (_cursor.isNull(_cursorIndexOfCorreo)) {
          _tmpCorreo = null;
        } else {
          _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
        }
        final String _tmpDatafono;
        if (_cursor.isNull(_cursorIndexOfDatafono)) {
          _tmpDatafono = null;
        } else {
          _tmpDatafono = _cursor.getString(_cursorIndexOfDatafono);
        }
        final String _tmpTipoGestion;
        if (_cursor.isNull(_cursorIndexOfTipoGestion)) {
          _tmpTipoGestion = null;
        } else {
          _tmpTipoGestion = _cursor.getString(_cursorIndexOfTipoGestion);
        }
        final String _tmpResultado;
        if (_cursor.isNull(_cursorIndexOfResultado)) {
          _tmpResultado = null;
        } else {
          _tmpResultado = _cursor.getString(_cursorIndexOfResultado);
        }
        final String _tmpAnomalia;
        if (_cursor.isNull(_cursorIndexOfAnomalia)) {
          _tmpAnomalia = null;
        } else {
          _tmpAnomalia = _cursor.getString(_cursorIndexOfAnomalia);
        }
        final String _tmpRecaudado;
        if (_cursor.isNull(_cursorIndexOfRecaudado)) {
          _tmpRecaudado = null;
        } else {
          _tmpRecaudado = _cursor.getString(_cursorIndexOfRecaudado);
        }
        final String _tmpLectura;
        if (_cursor.isNull(_cursorIndexOfLectura)) {
          _tmpLectura = null;
        } else {
          _tmpLectura = _cursor.getString(_cursorIndexOfLectura);
        }
        final String _tmpFechaPago;
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _tmpFechaPago = null;
        } else {
          _tmpFechaPago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        final String _tmpFechaProxima;
        if (_cursor.isNull(_cursorIndexOfFechaProxima)) {
          _tmpFechaProxima = null;
        } else {
          _tmpFechaProxima = _cursor.getString(_cursorIndexOfFechaProxima);
        }
        final String _tmpFechaVisita;
        if (_cursor.isNull(_cursorIndexOfFechaVisita)) {
          _tmpFechaVisita = null;
        } else {
          _tmpFechaVisita = _cursor.getString(_cursorIndexOfFechaVisita);
        }
        final String _tmpHoraVisita;
        if (_cursor.isNull(_cursorIndexOfHoraVisita)) {
          _tmpHoraVisita = null;
        } else {
          _tmpHoraVisita = _cursor.getString(_cursorIndexOfHoraVisita);
        }
        final String _tmpVehiculo;
        if (_cursor.isNull(_cursorIndexOfVehiculo)) {
          _tmpVehiculo = null;
        } else {
          _tmpVehiculo = _cursor.getString(_cursorIndexOfVehiculo);
        }
        final String _tmpGestor;
        if (_cursor.isNull(_cursorIndexOfGestor)) {
          _tmpGestor = null;
        } else {
          _tmpGestor = _cursor.getString(_cursorIndexOfGestor);
        }
        final String _tmpEntidad;
        if (_cursor.isNull(_cursorIndexOfEntidad)) {
          _tmpEntidad = null;
        } else {
          _tmpEntidad = _cursor.getString(_cursorIndexOfEntidad);
        }
        final String _tmpObservaciones;
        if (_cursor.isNull(_cursorIndexOfObservaciones)) {
          _tmpObservaciones = null;
        } else {
          _tmpObservaciones = _cursor.getString(_cursorIndexOfObservaciones);
        }
        final String _tmpEnviado;
        if (_cursor.isNull(_cursorIndexOfEnviado)) {
          _tmpEnviado = null;
        } else {
          _tmpEnviado = _cursor.getString(_cursorIndexOfEnviado);
        }
        // The same constructor argument order as in get, matching the insert column order.
        _item = new Gestion(_tmpUid,_tmpId,_tmpNic,_tmpNis,_tmpLatitud,_tmpLongitud,_tmpTitularPago,_tmpContacto,_tmpCedula,_tmpVivienda,_tmpTelefono,_tmpCorreo,_tmpDatafono,_tmpTipoGestion,_tmpResultado,_tmpAnomalia,_tmpRecaudado,_tmpLectura,_tmpFechaPago,_tmpFechaProxima,_tmpFechaVisita,_tmpHoraVisita,_tmpVehiculo,_tmpGestor,_tmpEntidad,_tmpObservaciones,_tmpEnviado);
        // Each object is added as soon as it is built, so the list keeps cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of gestiones not yet sent, the opposite filter to deleteSend.
  @Override
  public int countGestiones() {
    // Rows whose enviado is NULL satisfy neither this filter nor deleteSend's, so they are never
    // counted here and never deleted there.
    final String _sql = "SELECT COUNT(*) FROM gestiones WHERE enviado = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a single row even when nothing matches, with 0 in column 0, which is read
      // here by position since the column has no name to look up; the else branch only covers a
      // cursor with no rows at all.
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

  // Returns an empty list because every field maps directly to a long or a string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
