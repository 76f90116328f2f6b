/*
 * Room implementation of an empty DAO: it stores the database reference and offers no queries, so
 * constructing it is all it does.
 */
package id.siap.ppdb.data.local.db.dao;

import androidx.room.RoomDatabase;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterJenjangDao_Impl implements MasterJenjangDao {
  private final RoomDatabase __db;

  public MasterJenjangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because nothing here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
