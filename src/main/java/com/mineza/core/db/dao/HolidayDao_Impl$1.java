/*
 * Binds a Holiday's ten fields, in column order, to a single-row insert statement that Room's
 * insertion adapter runs; HolidayDao_Impl builds one of these in its constructor for all its
 * insert methods.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Holiday;

class HolidayDao_Impl$1 extends EntityInsertionAdapter<Holiday> {
  final HolidayDao_Impl dao;

  HolidayDao_Impl$1(final HolidayDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif turns a holUid of 0 into NULL, so a new Holiday with uid 0 is inserted without an
    // explicit key; OR ABORT fails the statement on a constraint conflict.
    return "INSERT OR ABORT INTO `Holiday` (`holUid`,`holMasterCsn`,`holLocalCsn`,`holLastModBy`,`holLct`,`holActive`,`holHolidayCalendarUid`,`holStartTime`,`holEndTime`,`holName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Holiday value) {
    stmt.bindLong(1, value.getHolUid());
    stmt.bindLong(2, value.getHolMasterCsn());
    stmt.bindLong(3, value.getHolLocalCsn());
    stmt.bindLong(4, value.getHolLastModBy());
    stmt.bindLong(5, value.getHolLct());
    final int _tmp;
    // Booleans are stored as integers: true binds 1 and false binds 0.
    _tmp = value.getHolActive() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    stmt.bindLong(7, value.getHolHolidayCalendarUid());
    stmt.bindLong(8, value.getHolStartTime());
    stmt.bindLong(9, value.getHolEndTime());
    // A null name is bound as SQL NULL, not passed to bindString.
    if (value.getHolName() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getHolName());
    }
  }
}
