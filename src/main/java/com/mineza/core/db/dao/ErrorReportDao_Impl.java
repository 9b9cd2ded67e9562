/*
 * Backs ErrorReportDao with SQL on one RoomDatabase. The constructor builds the insert adapter and
 * the replication statement once. Each suspend method then hands the database, its SQL or prepared
 * object, and the continuation to DaoQueries. Both SELECT methods map rows through
 * readErrorReport, so a new column must be added in three places: COLUMNS, the constructor's value
 * array and that reader. In Java each suspend override takes a Continuation and returns Object,
 * which is either its result or Kotlin's suspension marker.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.ErrorReport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorReportDao_Impl extends ErrorReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorReport> __insertionAdapterOfErrorReport;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // The column order here fixes the placeholder order, so the value array in the constructor lists
  // the same 15 getters in the same order, errUid first and message last.
  private static final String COLUMNS = "errUid,errPcsn,errLcsn,errLcb,errLct,severity,timestamp,presenterUri,appVersion,versionCode,errorCode,operatingSys,osVersion,stackTrace,message";

  public ErrorReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The lambda turns one report into the values bound to that SQL; array index i fills column i
    // of COLUMNS.
    this.__insertionAdapterOfErrorReport = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "ErrorReport", COLUMNS, false),
        value -> new Object[] {value.getErrUid(), value.getErrPcsn(), value.getErrLcsn(), value.getErrLcb(),
            value.getErrLct(), value.getSeverity(), value.getTimestamp(), value.getPresenterUri(),
            value.getAppVersion(), value.getVersionCode(), value.getErrorCode(), value.getOperatingSys(),
            value.getOsVersion(), value.getStackTrace(), value.getMessage()});
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ErrorReport.TABLE_ID, null, null, false));
  }

  // Fills a new report from the cursor's current row, looking up each column by name, so the
  // column order of SELECT * does not matter. firstAsync and listAsync both use it as their row
  // mapper.
  static ErrorReport readErrorReport(Cursor cursor) {
    final ErrorReport _entity = new ErrorReport();
    _entity.setErrUid(DaoQueries.getLong(cursor, "errUid"));
    _entity.setErrPcsn(DaoQueries.getLong(cursor, "errPcsn"));
    _entity.setErrLcsn(DaoQueries.getLong(cursor, "errLcsn"));
    _entity.setErrLcb(DaoQueries.getInt(cursor, "errLcb"));
    _entity.setErrLct(DaoQueries.getLong(cursor, "errLct"));
    _entity.setSeverity(DaoQueries.getInt(cursor, "severity"));
    _entity.setTimestamp(DaoQueries.getLong(cursor, "timestamp"));
    _entity.setPresenterUri(DaoQueries.getString(cursor, "presenterUri"));
    _entity.setAppVersion(DaoQueries.getString(cursor, "appVersion"));
    _entity.setVersionCode(DaoQueries.getInt(cursor, "versionCode"));
    _entity.setErrorCode(DaoQueries.getInt(cursor, "errorCode"));
    _entity.setOperatingSys(DaoQueries.getString(cursor, "operatingSys"));
    _entity.setOsVersion(DaoQueries.getString(cursor, "osVersion"));
    _entity.setStackTrace(DaoQueries.getString(cursor, "stackTrace"));
    _entity.setMessage(DaoQueries.getString(cursor, "message"));
    return _entity;
  }

  @Override
  public Object insertAsync(final ErrorReport errorReport, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfErrorReport, errorReport, continuation);
  }

  @Override
  public Object findByUidAsync(final long errUid, final Continuation<? super ErrorReport> continuation) {
    // The uid is the only bound argument, and the Kotlin declaration returns ErrorReport?, which
    // leaves room for a uid with no row.
    return DaoQueries.firstAsync(__db, "SELECT * FROM ErrorReport WHERE errUid = ?",
        ErrorReportDao_Impl::readErrorReport, continuation, errUid);
  }

  /** The reports of the error code, the latest first. */
  @Override
  public Object findByErrorCode(final int errCode, final Continuation<? super List<? extends ErrorReport>> continuation) {
    // Reports with equal timestamps have no second sort key, so their order among themselves is
    // not fixed.
    return DaoQueries.listAsync(__db, "SELECT * FROM ErrorReport WHERE errorCode = ? ORDER BY timestamp DESC",
        ErrorReportDao_Impl::readErrorReport, continuation, errCode);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Runs the statement prepared in the constructor with no bind arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // Empty because readErrorReport uses only int, long and string getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
