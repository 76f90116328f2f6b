/*
 * Room implementation of an empty DAO: it keeps the database reference but exposes no queries, so
 * it does nothing beyond construction.
 */
package id.siap.ppdb.data.local.db.dao;

import androidx.room.RoomDatabase;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterJalurDao_Impl implements MasterJalurDao {
  private final RoomDatabase __db;

  public MasterJalurDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list, since there are no columns needing converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
