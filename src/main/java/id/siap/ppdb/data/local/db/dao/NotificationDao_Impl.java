/*
 * Implements NotificationDao over Room. Both insertData overloads share one INSERT OR REPLACE
 * adapter, and each call runs in its own transaction. deleteData reuses a single compiled DELETE
 * statement. getData binds noDaftar into a pooled query and maps at most one row into a
 * NotificationVo. All work goes through CoroutinesRoom.execute, so callers suspend while it runs.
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
import id.siap.ppdb.data.local.db.entities.NotificationVo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Created once and shared by both insertData overloads.
  private final EntityInsertionAdapter<NotificationVo> __insertionAdapterOfNotificationVo;

  // One compiled DELETE, handed out by acquire and taken back by release on each deleteData call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationVo = new EntityInsertionAdapter<NotificationVo>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint is replaced rather than rejected, so
        // saving the same id twice keeps only the latest values.
        return "INSERT OR REPLACE INTO `notification` (`id`,`noDaftar`,`fcmId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationVo value) {
        // id is bound with no null check. noDaftar and fcmId become SQL NULL when missing, at
        // positions that follow the column list above.
        stmt.bindLong(1, value.getId());
        if (value.getNoDaftar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoDaftar());
        }
        if (value.getFcmId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFcmId());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE noDaftar = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final NotificationVo data,
      final Continuation<? super Unit> continuation) {
    // Even the single-row overload opens a transaction. If the insert throws, endTransaction runs
    // without success and the table is unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationVo.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertData(final List<NotificationVo> data,
      final Continuation<? super Unit> continuation) {
    // All rows go in one transaction, so a failure part way rolls back the rows already written in
    // this call. An empty list writes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationVo.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteData(final String noDaftar, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement returns for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        int _argIndex = 1;
        // A null noDaftar binds NULL, which equality never matches, so no row would be removed.
        if (noDaftar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, noDaftar);
        }
        __db.beginTransaction();
        try {
          // Removes every row with this noDaftar, not just one; the count it returns is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getData(final String noDaftar,
      final Continuation<? super NotificationVo> continuation) {
    final String _sql = "SELECT * FROM notification WHERE noDaftar = ? LIMIT 1";
    // Pooled query with one argument slot, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noDaftar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noDaftar);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationVo>() {
      @Override
      public NotificationVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes come from names, and a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNoDaftar = CursorUtil.getColumnIndexOrThrow(_cursor, "noDaftar");
          final int _cursorIndexOfFcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmId");
          final NotificationVo _result;
          // moveToFirst is false on an empty cursor, so an unknown noDaftar returns null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read as a primitive long, while the two text columns keep NULL as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNoDaftar;
            if (_cursor.isNull(_cursorIndexOfNoDaftar)) {
              _tmpNoDaftar = null;
            } else {
              _tmpNoDaftar = _cursor.getString(_cursorIndexOfNoDaftar);
            }
            final String _tmpFcmId;
            if (_cursor.isNull(_cursorIndexOfFcmId)) {
              _tmpFcmId = null;
            } else {
              _tmpFcmId = _cursor.getString(_cursorIndexOfFcmId);
            }
            _result = new NotificationVo(_tmpId,_tmpNoDaftar,_tmpFcmId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no converters are needed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
