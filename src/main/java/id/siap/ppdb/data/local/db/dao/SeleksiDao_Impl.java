/*
 * Carries out the seleksi table's operations on one RoomDatabase, each as a suspend call through
 * CoroutinesRoom.execute. Rows hold two text columns, no and value; getAllSeleksi and filter read
 * them into new SeleksiVo lists, with filter keeping only rows whose value matches a LIKE pattern.
 * delete clears every row and insert writes a list with INSERT OR REPLACE, each in its own
 * transaction, so a reader running between a delete and the following insert sees an empty table.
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
import id.siap.ppdb.data.local.db.entities.SeleksiVo;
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
public final class SeleksiDao_Impl implements SeleksiDao {
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE once per SeleksiVo in insert's list; a row colliding with a stored
  // one on a key or unique column replaces it.
  private final EntityInsertionAdapter<SeleksiVo> __insertionAdapterOfSeleksiVo;

  // Shared compiled DELETE with no arguments; delete acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SeleksiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeleksiVo = new EntityInsertionAdapter<SeleksiVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seleksi` (`no`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeleksiVo value) {
        // Both columns are text and bind NULL when the property is null.
        if (value.getNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNo());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seleksi";
        return _query;
      }
    };
  }

  @Override
  public Object getAllSeleksi(final Continuation<? super List<SeleksiVo>> continuation) {
    final String _sql = "SELECT * FROM seleksi";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no transaction and no ORDER BY, so SQLite promises no row order.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeleksiVo>>() {
      @Override
      public List<SeleksiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // An empty table gives an empty list, not null.
          final List<SeleksiVo> _result = new ArrayList<SeleksiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SeleksiVo _item;
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Arguments follow the column order no, value, as in the INSERT above.
            _item = new SeleksiVo(_tmpNo,_tmpValue);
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
  public Object filter(final String query,
      final Continuation<? super List<SeleksiVo>> continuation) {
    // The bound string is the whole pattern and is matched against the full value text: "%12%"
    // keeps a row whose value contains 12 anywhere, while "12" keeps only a value equal to 12; a
    // NULL value never matches.
    final String _sql = "SELECT * FROM seleksi WHERE value LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL pattern makes LIKE unknown for every row, so the list comes back empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeleksiVo>>() {
      @Override
      public List<SeleksiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<SeleksiVo> _result = new ArrayList<SeleksiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SeleksiVo _item;
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new SeleksiVo(_tmpNo,_tmpValue);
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
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The whole table is cleared inside one transaction; if the delete throws, endTransaction
        // rolls it back and no row is lost.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handed back after the transaction ends, on success or failure, so the shared statement
          // can serve the next delete.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<SeleksiVo> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows of the list commit together or not at all; an empty list commits nothing.
          __insertionAdapterOfSeleksiVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Both columns are plain text, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
