/*
 * Implements the quota DAO on a Room database. insert writes a batch of KuotaKompetensiVo rows
 * through one shared insertion adapter inside a single transaction, and getBySekolah reads every
 * row for one sekolah_id back into value objects. Both methods hand their work to
 * CoroutinesRoom.execute, so callers suspend while the SQL runs. The adapter binds fields by
 * position and the read path finds columns by name, so the INSERT column list, the bind indexes
 * and the constructor argument order must stay in step.
 */
package id.siap.ppdb.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo;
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
public final class KuotaKompetensiDao_Impl implements KuotaKompetensiDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; its statement text comes from
  // createQuery.
  private final EntityInsertionAdapter<KuotaKompetensiVo> __insertionAdapterOfKuotaKompetensiVo;

  public KuotaKompetensiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKuotaKompetensiVo = new EntityInsertionAdapter<KuotaKompetensiVo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that clashes on a key or unique constraint and writes
        // the new one in its place. Re-inserting an existing row therefore updates it instead of
        // failing.
        return "INSERT OR REPLACE INTO `kuota_kompetensi` (`id`,`sekolah_id`,`kompetensi`,`pagu`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KuotaKompetensiVo value) {
        // A null id is bound as SQL NULL, and kompetensi is handled the same way, while sekolahId
        // and pagu are bound with no null check. Positions 1 to 4 follow the column list in
        // createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSekolahId());
        if (value.getKompetensi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKompetensi());
        }
        stmt.bindLong(4, value.getPagu());
      }
    };
  }

  @Override
  public Object insert(final List<KuotaKompetensiVo> list,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable on Room's transaction path. The explicit begin and end
    // wrap the whole list, so if one row throws, endTransaction runs without
    // setTransactionSuccessful and none of the batch is kept. For a list of three where the second
    // insert fails, the table is left as it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKuotaKompetensiVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBySekolah(final long sekolahId,
      final Continuation<? super List<KuotaKompetensiVo>> continuation) {
    final String _sql = "SELECT * FROM kuota_kompetensi WHERE sekolah_id = ?";
    // Taken from a shared pool with one argument slot and returned in the finally block once the
    // cursor is closed, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sekolahId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KuotaKompetensiVo>>() {
      @Override
      public List<KuotaKompetensiVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so a renamed column fails here before any
          // row is read; lookup by name also makes the column order of SELECT * irrelevant.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSekolahId = CursorUtil.getColumnIndexOrThrow(_cursor, "sekolah_id");
          final int _cursorIndexOfKompetensi = CursorUtil.getColumnIndexOrThrow(_cursor, "kompetensi");
          final int _cursorIndexOfPagu = CursorUtil.getColumnIndexOrThrow(_cursor, "pagu");
          // Capacity is set from the row count; a sekolah with no rows yields an empty list, not
          // null.
          final List<KuotaKompetensiVo> _result = new ArrayList<KuotaKompetensiVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KuotaKompetensiVo _item;
            final Long _tmpId;
            // id is read into a boxed Long so a NULL stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpSekolahId;
            // sekolah_id and pagu are read with no null check, matching how they are bound on
            // insert.
            _tmpSekolahId = _cursor.getLong(_cursorIndexOfSekolahId);
            final String _tmpKompetensi;
            if (_cursor.isNull(_cursorIndexOfKompetensi)) {
              _tmpKompetensi = null;
            } else {
              _tmpKompetensi = _cursor.getString(_cursorIndexOfKompetensi);
            }
            final int _tmpPagu;
            _tmpPagu = _cursor.getInt(_cursorIndexOfPagu);
            _item = new KuotaKompetensiVo(_tmpId,_tmpSekolahId,_tmpKompetensi,_tmpPagu);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the pooled query runs even when a column lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
