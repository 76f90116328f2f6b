/*
 * Implements KuotaDao with Room. insert and deleteByDomain run inside transactions on Room's
 * transaction executor. getKuota and filterByNama run a pooled read query and turn each cursor row
 * into a KuotaVo. Both reads use the same row mapping: they look up the seven columns by name
 * once, then build each KuotaVo with its arguments in the table's column order. Cancelling the
 * calling coroutine aborts a running read through its cancellation signal. Both reads close their
 * cursor and release their query in a finally block.
 */
package id.siap.ppdb.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.siap.ppdb.data.local.db.entities.KuotaVo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KuotaDao_Impl implements KuotaDao {
  private final RoomDatabase __db;

  // Binds one KuotaVo per row into INSERT OR REPLACE. REPLACE deletes a clashing row before
  // writing the new one, which, with the cascade noted on KuotaDao, also drops that school's
  // competency rows; those rows should be written after the kuota rows.
  private final EntityInsertionAdapter<KuotaVo> __insertionAdapterOfKuotaVo;

  // One compiled DELETE is shared across calls; acquire and release pass it to one caller at a
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  public KuotaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKuotaVo = new EntityInsertionAdapter<KuotaVo>(__db) {
      @Override
      public String createQuery() {
        // Seven slots in column order: id is 1, nama 2, npsn 3, alamat 4, noTelp 5, pagu 6, domain
        // 7.
        return "INSERT OR REPLACE INTO `kuota` (`id`,`nama`,`npsn`,`alamat`,`noTelp`,`pagu`,`domain`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KuotaVo value) {
        // id, npsn and pagu are bound straight away as numbers with no null check. The string
        // fields bind NULL when null.
        stmt.bindLong(1, value.getId());
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        stmt.bindLong(3, value.getNpsn());
        if (value.getAlamat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlamat());
        }
        if (value.getNoTelp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoTelp());
        }
        stmt.bindLong(6, value.getPagu());
        if (value.getDomain() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDomain());
        }
      }
    };
    this.__preparedStmtOfDeleteByDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kuota WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<KuotaVo> list, final Continuation<? super Unit> continuation) {
    // true asks for the transaction executor, since the body opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: a failure on any row leaves endTransaction
        // without success, so none of the rows stay.
        __db.beginTransaction();
        try {
          __insertionAdapterOfKuotaVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction always runs, and it commits only when setTransactionSuccessful ran
          // first.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDomain(final String domain, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared statement and released in the finally below, even
        // if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDomain.acquire();
        int _argIndex = 1;
        // Binding NULL here would match no row, because domain = NULL is never true in SQL.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domain);
        }
        __db.beginTransaction();
        try {
          // Removes all rows of the domain; finding no match is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByDomain.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getKuota(final String domain,
      final Continuation<? super List<KuotaVo>> continuation) {
    final String _sql = "SELECT * FROM kuota WHERE domain = ?";
    // A pooled query with one argument slot; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read outside a transaction; the signal lets coroutine cancellation
    // abort it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KuotaVo>>() {
      @Override
      public List<KuotaVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(_cursor, "alamat");
          final int _cursorIndexOfNoTelp = CursorUtil.getColumnIndexOrThrow(_cursor, "noTelp");
          final int _cursorIndexOfPagu = CursorUtil.getColumnIndexOrThrow(_cursor, "pagu");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          // The list is presized to the row count; no rows give an empty list.
          final List<KuotaVo> _result = new ArrayList<KuotaVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KuotaVo _item;
            final long _tmpId;
            // id and npsn are read with getLong and pagu with getInt; a NULL in these columns
            // reads as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            // Nullable text columns are checked first, so a NULL becomes null instead of going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final long _tmpNpsn;
            _tmpNpsn = _cursor.getLong(_cursorIndexOfNpsn);
            final String _tmpAlamat;
            if (_cursor.isNull(_cursorIndexOfAlamat)) {
              _tmpAlamat = null;
            } else {
              _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            }
            final String _tmpNoTelp;
            if (_cursor.isNull(_cursorIndexOfNoTelp)) {
              _tmpNoTelp = null;
            } else {
              _tmpNoTelp = _cursor.getString(_cursorIndexOfNoTelp);
            }
            final int _tmpPagu;
            _tmpPagu = _cursor.getInt(_cursorIndexOfPagu);
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // Arguments follow KuotaVo's constructor order, which matches the column order of the
            // INSERT above.
            _item = new KuotaVo(_tmpId,_tmpNama,_tmpNpsn,_tmpAlamat,_tmpNoTelp,_tmpPagu,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object filterByNama(final String domain, final String nama,
      final Continuation<? super List<KuotaVo>> continuation) {
    final String _sql = "SELECT * FROM kuota WHERE domain = ? AND nama LIKE ?";
    // Two slots: domain first, then the LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    _argIndex = 2;
    if (nama == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound as given, with no escaping. For example, "%negeri%" matches a nama of
      // "SMA Negeri 1", since SQLite's LIKE ignores ASCII case. An underscore in the text matches
      // any one character.
      _statement.bindString(_argIndex, nama);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KuotaVo>>() {
      @Override
      public List<KuotaVo> call() throws Exception {
        // From here on the mapping is the same as getKuota: columns by name, NULL text to null,
        // one KuotaVo per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(_cursor, "alamat");
          final int _cursorIndexOfNoTelp = CursorUtil.getColumnIndexOrThrow(_cursor, "noTelp");
          final int _cursorIndexOfPagu = CursorUtil.getColumnIndexOrThrow(_cursor, "pagu");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final List<KuotaVo> _result = new ArrayList<KuotaVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KuotaVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final long _tmpNpsn;
            _tmpNpsn = _cursor.getLong(_cursorIndexOfNpsn);
            final String _tmpAlamat;
            if (_cursor.isNull(_cursorIndexOfAlamat)) {
              _tmpAlamat = null;
            } else {
              _tmpAlamat = _cursor.getString(_cursorIndexOfAlamat);
            }
            final String _tmpNoTelp;
            if (_cursor.isNull(_cursorIndexOfNoTelp)) {
              _tmpNoTelp = null;
            } else {
              _tmpNoTelp = _cursor.getString(_cursorIndexOfNoTelp);
            }
            final int _tmpPagu;
            _tmpPagu = _cursor.getInt(_cursorIndexOfPagu);
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _item = new KuotaVo(_tmpId,_tmpNama,_tmpNpsn,_tmpAlamat,_tmpNoTelp,_tmpPagu,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because no column of kuota needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
