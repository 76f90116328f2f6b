/*
 * Carries out the seleksi_kompetensi table's operations on one RoomDatabase, each as a suspend
 * call through CoroutinesRoom.execute. insert writes a list with INSERT OR REPLACE and
 * deleteByDomain removes one domain's rows, each in its own transaction; getKompetensi reads the
 * rows matching both a domain and a school id into new SeleksiKompetensiVo objects. Refreshing a
 * domain means calling deleteByDomain and then insert, which run as two separate transactions, so
 * a read between them finds no rows for that domain.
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
import id.siap.ppdb.data.local.db.entities.SeleksiKompetensiVo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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
public final class SeleksiKompetensiDao_Impl implements SeleksiKompetensiDao {
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE once per element of insert's list, binding fields with bind()
  // below.
  private final EntityInsertionAdapter<SeleksiKompetensiVo> __insertionAdapterOfSeleksiKompetensiVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  public SeleksiKompetensiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeleksiKompetensiVo = new EntityInsertionAdapter<SeleksiKompetensiVo>(__db) {
      @Override
      public String createQuery() {
        // Column order sets the bind indexes 1 to 5 used in bind().
        return "INSERT OR REPLACE INTO `seleksi_kompetensi` (`id`,`idSekolah`,`idKompetensi`,`nama`,`domain`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeleksiKompetensiVo value) {
        // A null id binds NULL, so SQLite gives the row a new id and REPLACE finds no conflict on
        // it; a non-null id such as 7 replaces the stored row with id 7.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // idSekolah and idKompetensi are primitive longs and always bind a number, never NULL.
        stmt.bindLong(2, value.getIdSekolah());
        stmt.bindLong(3, value.getIdKompetensi());
        if (value.getNama() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNama());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain());
        }
      }
    };
    this.__preparedStmtOfDeleteByDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seleksi_kompetensi WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SeleksiKompetensiVo> list,
      final Continuation<? super Unit> continuation) {
    // Transactional run plus explicit begin and end: if any element fails,
    // setTransactionSuccessful is skipped and none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeleksiKompetensiVo.insert(list);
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
        // Java; a bound NULL matches no row under =.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domain);
        }
        // The delete runs inside the transaction and is rolled back if it throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends in the same finally, so the statement is returned
          // on failure too.
          __preparedStmtOfDeleteByDomain.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getKompetensi(final String domain, final long idSekolah,
      final Continuation<? super List<SeleksiKompetensiVo>> continuation) {
    // Both conditions must hold: rows for school 5 in another domain are not returned.
    final String _sql = "SELECT * FROM seleksi_kompetensi WHERE domain = ? AND idSekolah = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    _argIndex = 2;
    // idSekolah is a primitive long, so this argument is always a number, never NULL.
    _statement.bindLong(_argIndex, idSekolah);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeleksiKompetensiVo>>() {
      @Override
      public List<SeleksiKompetensiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdSekolah = CursorUtil.getColumnIndexOrThrow(_cursor, "idSekolah");
          final int _cursorIndexOfIdKompetensi = CursorUtil.getColumnIndexOrThrow(_cursor, "idKompetensi");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final List<SeleksiKompetensiVo> _result = new ArrayList<SeleksiKompetensiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SeleksiKompetensiVo _item;
            // id is nullable here, so a NULL cell yields a null Long rather than 0.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpIdSekolah;
            // The two id columns are read into primitive longs without an isNull check.
            _tmpIdSekolah = _cursor.getLong(_cursorIndexOfIdSekolah);
            final long _tmpIdKompetensi;
            _tmpIdKompetensi = _cursor.getLong(_cursorIndexOfIdKompetensi);
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // Arguments follow the INSERT column order: id, idSekolah, idKompetensi, nama, domain.
            _item = new SeleksiKompetensiVo(_tmpId,_tmpIdSekolah,_tmpIdKompetensi,_tmpNama,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the query returns to the pool, even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column maps to a Long, long or String, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
