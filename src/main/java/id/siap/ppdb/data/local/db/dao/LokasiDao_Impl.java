/*
 * Implements LokasiDao over Room. insert writes a batch of LokasiVo through a reusable insertion
 * adapter, deleteByDomain runs one shared compiled DELETE, and getByKota and search read rows for
 * one domain into LokasiVo objects. Writes run through CoroutinesRoom.execute with the transaction
 * flag and wrap their statement in begin, commit and end. Reads bind their arguments into a pooled
 * query and map each cursor row by column name. getByKota and search repeat the same nine-column
 * mapping, so a schema change to lokasi must be made in both loops and in the insert binding.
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
import id.siap.ppdb.data.local.db.entities.LokasiVo;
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
public final class LokasiDao_Impl implements LokasiDao {
  private final RoomDatabase __db;

  // Compiled once per DAO instance from createQuery and reused by every insert call.
  private final EntityInsertionAdapter<LokasiVo> __insertionAdapterOfLokasiVo;

  // Holds one compiled DELETE that acquire hands out and release takes back, so repeated calls do
  // not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  public LokasiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLokasiVo = new EntityInsertionAdapter<LokasiVo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a key or unique constraint and writes
        // the new one. Inserting a LokasiVo whose id already exists replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `lokasi` (`id`,`nama`,`npsn`,`alamat`,`noTelp`,`kKota`,`kota`,`alamatAsli`,`domain`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LokasiVo value) {
        // id and npsn are bound with no null check. Every other field is bound as SQL NULL when
        // absent. Positions 1 to 9 follow the column list in createQuery, so reordering either
        // side would write values into the wrong columns.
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
        if (value.getKKota() == null) {
          stmt.bindNull(6);
        } else {
          // kKota is a nullable number, bound with bindLong rather than as text.
          stmt.bindLong(6, value.getKKota());
        }
        if (value.getKota() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKota());
        }
        if (value.getAlamatAsli() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlamatAsli());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDomain());
        }
      }
    };
    this.__preparedStmtOfDeleteByDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lokasi WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<LokasiVo> list, final Continuation<? super Unit> continuation) {
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped, so endTransaction rolls back the rows already written in this call. An empty list
    // commits with nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLokasiVo.insert(list);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDomain.acquire();
        int _argIndex = 1;
        // A null domain binds NULL, and domain = NULL is never true in SQL, so nothing would be
        // deleted. The Kotlin signature keeps Kotlin callers from passing null.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domain);
        }
        __db.beginTransaction();
        try {
          // Removes every row of this domain, and the deleted-row count it returns is ignored.
          // deleteByDomain and insert run as separate transactions, so a reader between the two
          // calls can see the domain with no rows.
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
  public Object getByKota(final String domain, final String kota,
      final Continuation<? super List<LokasiVo>> continuation) {
    final String _sql = "SELECT * FROM lokasi WHERE domain = ? AND kota = ?";
    // Pooled query with two argument slots, returned to the pool in finally once the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the delete, a null domain or kota matches no row and yields an empty list.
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
    // false means a plain read that does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LokasiVo>>() {
      @Override
      public List<LokasiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter, but a missing
          // column throws here before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(_cursor, "alamat");
          final int _cursorIndexOfNoTelp = CursorUtil.getColumnIndexOrThrow(_cursor, "noTelp");
          final int _cursorIndexOfKKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kKota");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfAlamatAsli = CursorUtil.getColumnIndexOrThrow(_cursor, "alamatAsli");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          // Sized from the row count; no match gives an empty list, not null.
          final List<LokasiVo> _result = new ArrayList<LokasiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LokasiVo _item;
            final long _tmpId;
            // id and npsn are read as primitive longs with no null check, matching how insert
            // binds them.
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
            // kKota goes through a boxed Long so that a NULL stays null.
            final Long _tmpKKota;
            if (_cursor.isNull(_cursorIndexOfKKota)) {
              _tmpKKota = null;
            } else {
              _tmpKKota = _cursor.getLong(_cursorIndexOfKKota);
            }
            final String _tmpKota;
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _tmpKota = null;
            } else {
              _tmpKota = _cursor.getString(_cursorIndexOfKota);
            }
            final String _tmpAlamatAsli;
            if (_cursor.isNull(_cursorIndexOfAlamatAsli)) {
              _tmpAlamatAsli = null;
            } else {
              _tmpAlamatAsli = _cursor.getString(_cursorIndexOfAlamatAsli);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // Arguments follow the same field order as the INSERT column list.
            _item = new LokasiVo(_tmpId,_tmpNama,_tmpNpsn,_tmpAlamat,_tmpNoTelp,_tmpKKota,_tmpKota,_tmpAlamatAsli,_tmpDomain);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws part way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object search(final String domain, final String query,
      final Continuation<? super List<LokasiVo>> continuation) {
    // The query argument is bound unchanged as the LIKE pattern. SQLite's LIKE ignores case for
    // ASCII letters, so "%ab%" matches a nama of "xAByz", while a pattern without % must match the
    // whole nama apart from case.
    final String _sql = "SELECT * FROM lokasi WHERE domain = ? AND nama LIKE ?";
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
      // A null pattern binds NULL; nama LIKE NULL is never true, so the result is empty.
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Follows the same read path as getByKota: pooled query, cursor mapped by column name, both
    // released in finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LokasiVo>>() {
      @Override
      public List<LokasiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfNpsn = CursorUtil.getColumnIndexOrThrow(_cursor, "npsn");
          final int _cursorIndexOfAlamat = CursorUtil.getColumnIndexOrThrow(_cursor, "alamat");
          final int _cursorIndexOfNoTelp = CursorUtil.getColumnIndexOrThrow(_cursor, "noTelp");
          final int _cursorIndexOfKKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kKota");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfAlamatAsli = CursorUtil.getColumnIndexOrThrow(_cursor, "alamatAsli");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final List<LokasiVo> _result = new ArrayList<LokasiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LokasiVo _item;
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
            final Long _tmpKKota;
            if (_cursor.isNull(_cursorIndexOfKKota)) {
              _tmpKKota = null;
            } else {
              _tmpKKota = _cursor.getLong(_cursorIndexOfKKota);
            }
            final String _tmpKota;
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _tmpKota = null;
            } else {
              _tmpKota = _cursor.getString(_cursorIndexOfKota);
            }
            final String _tmpAlamatAsli;
            if (_cursor.isNull(_cursorIndexOfAlamatAsli)) {
              _tmpAlamatAsli = null;
            } else {
              _tmpAlamatAsli = _cursor.getString(_cursorIndexOfAlamatAsli);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // This mapping repeats the one in getByKota; the two must be changed together.
            _item = new LokasiVo(_tmpId,_tmpNama,_tmpNpsn,_tmpAlamat,_tmpNoTelp,_tmpKKota,_tmpKota,_tmpAlamatAsli,_tmpDomain);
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

  // Empty because none of these columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
