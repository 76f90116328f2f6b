/*
 * Carries out the sekolah table's operations on one RoomDatabase, each as a suspend call handed to
 * CoroutinesRoom.execute. The two writes, insert and deleteByDomain, ask for a transactional run
 * and wrap their statement in beginTransaction, setTransactionSuccessful and endTransaction, so a
 * failure leaves the table as it was. The two reads, getByKota and search, bind their arguments
 * into a pooled RoomSQLiteQuery, copy every cursor row into a new SekolahVo list and free the
 * cursor and query in finally. The insertion adapter and the shared delete statement are built
 * once here and reused by every call.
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
import id.siap.ppdb.data.local.db.entities.SekolahVo;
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
public final class SekolahDao_Impl implements SekolahDao {
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE once per SekolahVo handed to insert, binding that element's fields
  // with bind() below.
  private final EntityInsertionAdapter<SekolahVo> __insertionAdapterOfSekolahVo;

  // One compiled DELETE reused across calls; deleteByDomain acquires it, binds the domain and must
  // release it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  public SekolahDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSekolahVo = new EntityInsertionAdapter<SekolahVo>(__db) {
      @Override
      public String createQuery() {
        // Column order here sets the bind indexes 1 to 7 used in bind(); a new column must be
        // added to both, and to the cursor reads in getByKota and search.
        return "INSERT OR REPLACE INTO `sekolah` (`id`,`nama`,`npsn`,`kota`,`propinsi`,`logo`,`domain`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SekolahVo value) {
        // id is a primitive long and always binds a number; each text field below binds NULL when
        // its property is null.
        stmt.bindLong(1, value.getId());
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        if (value.getNpsn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNpsn());
        }
        if (value.getKota() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKota());
        }
        if (value.getPropinsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPropinsi());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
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
        final String _query = "DELETE FROM sekolah WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SekolahVo> list, final Continuation<? super Unit> continuation) {
    // true runs the block as a write transaction; with the explicit begin and end inside, the list
    // is all or nothing: if the third of five rows throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back all five.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list executes no INSERT and commits an unchanged table.
          __insertionAdapterOfSekolahVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDomain.acquire();
        int _argIndex = 1;
        // The Kotlin signature takes a non-null String, so this branch is reachable only from
        // Java; a bound NULL makes domain = ? true for no row, so nothing is deleted.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domain);
        }
        // The transaction starts after binding; if the delete throws, the work is rolled back and
        // the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in the same finally after the transaction ends, so the shared statement is
          // handed back even when the delete fails.
          __preparedStmtOfDeleteByDomain.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getByKota(final String domain, final String kota,
      final Continuation<? super List<SekolahVo>> continuation) {
    final String _sql = "SELECT * FROM sekolah WHERE domain = ? AND kota = ?";
    // Pooled query object sized for two bound arguments; call() releases it after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in deleteByDomain, a NULL domain or kota compares unknown under =, so the result would be
    // empty.
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    _argIndex = 2;
    if (kota == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kota);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run without a transaction on Room's query executor; the Callable does
    // all the cursor work there.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SekolahVo>>() {
      @Override
      public List<SekolahVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by name once per query, not per row; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks a column read below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfPropinsi = CursorUtil.getColumnIndexOrThrow(_cursor, "propinsi");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          // Presized to the row count; when no row matches, this empty list is returned, never
          // null.
          final List<SekolahVo> _result = new ArrayList<SekolahVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SekolahVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            // Each text column is tested with isNull first so a NULL cell becomes a null property.
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpNpsn;
            if (_cursor.isNull(_cursorIndexOfNpsn)) {
              _tmpNpsn = null;
            } else {
              _tmpNpsn = _cursor.getString(_cursorIndexOfNpsn);
            }
            final String _tmpKota;
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _tmpKota = null;
            } else {
              _tmpKota = _cursor.getString(_cursorIndexOfKota);
            }
            final String _tmpPropinsi;
            if (_cursor.isNull(_cursorIndexOfPropinsi)) {
              _tmpPropinsi = null;
            } else {
              _tmpPropinsi = _cursor.getString(_cursorIndexOfPropinsi);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // Values go in positionally, in the same order as the INSERT column list.
            _item = new SekolahVo(_tmpId,_tmpNama,_tmpNpsn,_tmpKota,_tmpPropinsi,_tmpLogo,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool, even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object search(final String domain, final String query,
      final Continuation<? super List<SekolahVo>> continuation) {
    // The bound string is the whole LIKE pattern: "%negeri%" matches "SMA Negeri 1" because
    // SQLite's LIKE ignores case for ASCII letters, "negeri" with no % matches only a nama equal
    // to it apart from case, an underscore the user types matches any one character, and a NULL
    // nama never matches.
    final String _sql = "SELECT * FROM sekolah WHERE domain = ? AND nama LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SekolahVo>>() {
      @Override
      public List<SekolahVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfPropinsi = CursorUtil.getColumnIndexOrThrow(_cursor, "propinsi");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          // Same row mapping as getByKota, read into a list presized to the match count.
          final List<SekolahVo> _result = new ArrayList<SekolahVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SekolahVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpNpsn;
            if (_cursor.isNull(_cursorIndexOfNpsn)) {
              _tmpNpsn = null;
            } else {
              _tmpNpsn = _cursor.getString(_cursorIndexOfNpsn);
            }
            final String _tmpKota;
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _tmpKota = null;
            } else {
              _tmpKota = _cursor.getString(_cursorIndexOfKota);
            }
            final String _tmpPropinsi;
            if (_cursor.isNull(_cursorIndexOfPropinsi)) {
              _tmpPropinsi = null;
            } else {
              _tmpPropinsi = _cursor.getString(_cursorIndexOfPropinsi);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _item = new SekolahVo(_tmpId,_tmpNama,_tmpNpsn,_tmpKota,_tmpPropinsi,_tmpLogo,_tmpDomain);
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

  // Every column maps to a long or String, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
