/*
 * Runs insert through the insertion adapter inside its own transaction. findAllReports hands a
 * prepared statement to a DataSource factory. database lets other classes in the package reach
 * __db.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.mineza.lib.db.entities.Report;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl extends ReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new ReportDao_Impl$1(this, __db);
  }

  @Override
  public long insert(final Report entity) {
    // Fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReport.insertAndReturnId(entity);
      // Without this mark, endTransaction in the finally block rolls the insert back, as it does
      // when insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is run only when a page loads, so it goes to the factory and is not released
   * here.
   */
  @Override
  public DataSource.Factory<Integer, Report> findAllReports() {
    // SQLite table names ignore case, so REPORT names the Report table.
    final String _sql = "SELECT * FROM REPORT ORDER BY reportUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ReportDao_Impl$10(this, _statement);
  }

  static RoomDatabase database(final ReportDao_Impl dao) {
    return dao.__db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
