/*
 * Empty Room DAO: declares no queries or writes at all.
 */
package id.siap.ppdb.data.local.db.dao

import androidx.room.Dao

@Dao
interface MasterJalurDao
