/*
 * Runs the statistik queries on a Room database, each as a suspending call through
 * CoroutinesRoom.execute. Writes go through two objects built once in the constructor: an
 * insertion adapter that binds a StatistikVo's four columns to an INSERT OR REPLACE statement, and
 * one DELETE statement shared across calls. Reads bind their arguments into a pooled
 * RoomSQLiteQuery before suspending. They then map each cursor row to a StatistikVo and release
 * both cursor and query when done. Each write runs inside a transaction that commits only when the
 * statement finishes without throwing.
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
import id.siap.ppdb.data.local.db.entities.StatistikVo;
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
public final class StatistikDao_Impl implements StatistikDao {
  // The database every statement here runs against; its beginTransaction and endTransaction pair
  // wraps each write.
  private final RoomDatabase __db;

  // Built once and reused by every insert; its query text matches the REPLACE conflict strategy
  // declared on the interface.
  private final EntityInsertionAdapter<StatistikVo> __insertionAdapterOfStatistikVo;

  // One compiled DELETE statement shared by all calls; each use acquires it, binds the domain and
  // releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  public StatistikDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistikVo = new EntityInsertionAdapter<StatistikVo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, nama 2, kompetensi 3 and
        // domain 4.
        return "INSERT OR REPLACE INTO `statistik` (`id`,`nama`,`kompetensi`,`domain`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatistikVo value) {
        // id is a primitive long, so it is bound directly; each text column binds NULL when its
        // getter returns null and the string otherwise.
        stmt.bindLong(1, value.getId());
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
        if (value.getKompetensi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKompetensi());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
      }
    };
    this.__preparedStmtOfDeleteByDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statistik WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<StatistikVo> list,
      final Continuation<? super Unit> continuation) {
    // Suspends the caller until the block returns; the continuation receives Unit, or the
    // exception if the block throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
        // never reached and endTransaction rolls back the rows already written, so a list of 10
        // rows is stored whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatistikVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not the insert threw, and commits only when the success flag was set.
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
        // Hands back the shared compiled statement; the domain is bound before the transaction
        // begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDomain.acquire();
        int _argIndex = 1;
        // A null domain binds NULL, and because domain = NULL is never true in SQL, no row is
        // deleted.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domain);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the delete threw, so the next
          // deleteByDomain can acquire the statement again.
          __preparedStmtOfDeleteByDomain.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getStatistik(final String domain,
      final Continuation<? super List<StatistikVo>> continuation) {
    final String _sql = "SELECT * FROM statistik WHERE domain = ?";
    // A pooled query object sized for one argument; it goes back to the pool in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before suspending. A null domain binds NULL, matches no rows and yields an empty list.
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StatistikVo>>() {
      @Override
      public List<StatistikVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfKompetensi = CursorUtil.getColumnIndexOrThrow(_cursor, "kompetensi");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<StatistikVo> _result = new ArrayList<StatistikVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatistikVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            // Each text cell becomes null when it is NULL and its string otherwise; id is read as
            // a long.
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpKompetensi;
            if (_cursor.isNull(_cursorIndexOfKompetensi)) {
              _tmpKompetensi = null;
            } else {
              _tmpKompetensi = _cursor.getString(_cursorIndexOfKompetensi);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _item = new StatistikVo(_tmpId,_tmpNama,_tmpKompetensi,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query also happen when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object filter(final String domain, final String nama,
      final Continuation<? super List<StatistikVo>> continuation) {
    final String _sql = "SELECT * FROM statistik WHERE domain = ? AND nama LIKE ?";
    // Two arguments: the domain at index 1 and the LIKE pattern at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    _argIndex = 2;
    // nama is bound exactly as given, so the caller's wildcards decide the match: nama "%negeri%"
    // with domain "abc" returns the abc rows whose nama contains negeri, ignoring ASCII case. A
    // null nama binds NULL, and LIKE NULL matches nothing.
    if (nama == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nama);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StatistikVo>>() {
      @Override
      public List<StatistikVo> call() throws Exception {
        // Maps rows the same way as getStatistik: column indexes by name, NULL text cells become
        // null, and the query is released after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfKompetensi = CursorUtil.getColumnIndexOrThrow(_cursor, "kompetensi");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final List<StatistikVo> _result = new ArrayList<StatistikVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatistikVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpKompetensi;
            if (_cursor.isNull(_cursorIndexOfKompetensi)) {
              _tmpKompetensi = null;
            } else {
              _tmpKompetensi = _cursor.getString(_cursorIndexOfKompetensi);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            _item = new StatistikVo(_tmpId,_tmpNama,_tmpKompetensi,_tmpDomain);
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

  // Empty, because every column maps straight to a long or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
