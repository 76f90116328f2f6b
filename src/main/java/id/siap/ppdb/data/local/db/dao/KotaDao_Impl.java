/*
 * Implements KotaDao with Room. Each suspend method passes a Callable to CoroutinesRoom.execute,
 * which normally runs it on a Room dispatcher and resumes the coroutine with its result.
 * getListKota binds the domain into a pooled query and collects the name column, while deleteKota
 * and insertKota run their SQL inside a transaction. The insert adapter and the delete statement
 * are built once here and reused.
 */
package id.siap.ppdb.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.siap.ppdb.data.local.db.entities.KotaVo;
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
public final class KotaDao_Impl implements KotaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KotaVo> __insertionAdapterOfKotaVo;

  // One compiled DELETE is reused across calls; acquire and release hand it to one caller at a
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteKota;

  public KotaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKotaVo = new EntityInsertionAdapter<KotaVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kota` (`id`,`domain`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KotaVo value) {
        // Slots follow the column list: id is 1, domain 2, name 3. A null field binds NULL instead
        // of being skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteKota = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kota WHERE domain = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getListKota(final String domain,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT name FROM kota WHERE domain = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null domain binds NULL, and domain = NULL is never true in SQL, so the result is then
    // empty.
    if (domain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domain);
    }
    // Lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; no rows give an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL name becomes a null entry in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Object deleteKota(final String domain, final Continuation<? super Unit> continuation) {
    // true runs the body on Room's transaction executor, because the body opens a transaction
    // itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKota.acquire();
        int _argIndex = 1;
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
          // The statement is released in finally, so the shared statement is freed even if the
          // delete throws.
          __preparedStmtOfDeleteKota.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertKota(final List<KotaVo> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction: if any row fails, endTransaction runs without
        // success and rolls all of them back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfKotaVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because no column of kota needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
