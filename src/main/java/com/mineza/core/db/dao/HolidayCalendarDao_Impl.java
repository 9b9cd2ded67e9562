/*
 * Implements HolidayCalendarDao over one RoomDatabase. The constructor prepares three write
 * adapters, all fed by __columnsOf, and the two replication statements. Blocking writes run inside
 * runInTransaction after assertNotSuspendingTransaction, and suspend ones go through DaoQueries.
 * Every read maps rows with readHolidayCalendars. The plain calendar queries reach it through
 * __query, while the paged count query uses it for the subclass and then rereads numEntries row by
 * row. LiveData reads rerun their callable whenever HolidayCalendar is invalidated, which is why
 * they pass release as false.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayCalendarDao_Impl extends HolidayCalendarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HolidayCalendar> __insertionAdapterOfHolidayCalendar;

  private final EntityDeletionOrUpdateAdapter<HolidayCalendar> __updateAdapterOfHolidayCalendar;

  private final EntityInsertionAdapter<HolidayCalendar> __insertionAdapterOfHolidayCalendarReplacing;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public HolidayCalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With nullif(?, 0), a uid of 0 is written as NULL, and OR ABORT makes a constraint conflict
    // fail the insert.
    this.__insertionAdapterOfHolidayCalendar = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        HolidayCalendarDao_Impl::__columnsOf);
    // The 8 values of __columnsOf fill the SET placeholders, which leaves the uid getter for the
    // ninth, the WHERE key.
    this.__updateAdapterOfHolidayCalendar = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `HolidayCalendar` SET `umCalendarUid` = ?,`umCalendarName` = ?,`umCalendarCategory` = ?,`umCalendarActive` = ?,`umCalendarMasterChangeSeqNum` = ?,`umCalendarLocalChangeSeqNum` = ?,`umCalendarLastChangedBy` = ?,`umCalendarLct` = ? WHERE `umCalendarUid` = ?",
        HolidayCalendarDao_Impl::__columnsOf, HolidayCalendar::getUmCalendarUid);
    // With OR REPLACE, when the new row conflicts with an existing one on a unique key, SQLite
    // deletes the old row and inserts this one, so every column is overwritten; a uid of 0 still
    // becomes NULL and adds a row.
    this.__insertionAdapterOfHolidayCalendarReplacing = DaoQueries.insertion(__db,
        "INSERT OR REPLACE INTO `HolidayCalendar` (`umCalendarUid`,`umCalendarName`,`umCalendarCategory`,`umCalendarActive`,`umCalendarMasterChangeSeqNum`,`umCalendarLocalChangeSeqNum`,`umCalendarLastChangedBy`,`umCalendarLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        HolidayCalendarDao_Impl::__columnsOf);
    // The new-node statement gets its bind values only when replicateOnNewNode runs; the change
    // statement is run without any.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(HolidayCalendar.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(HolidayCalendar.TABLE_ID));
  }

  /**
   * The 8 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(HolidayCalendar value) {
    // Index i is the value for column i+1 in both the INSERT list and the UPDATE SET list, so a
    // new column goes here and into every SQL string at the same position.
    return new Object[] {value.getUmCalendarUid(), value.getUmCalendarName(), value.getUmCalendarCategory(), value.getUmCalendarActive(), value.getUmCalendarMasterChangeSeqNum(), value.getUmCalendarLocalChangeSeqNum(), value.getUmCalendarLastChangedBy(), value.getUmCalendarLct()};
  }

  /**
   * The calendar joined to the cursor's current row, null where the join found none. It reads from
   * that row to the cursor's end, so a caller reads it last, from a one-row result.
   */
  static HolidayCalendar readJoinedHolidayCalendar(final Cursor _cursor) {
    // A NULL uid on this row is read as no joined calendar, so nothing else on the row is mapped.
    if (_cursor.isNull(_cursor.getColumnIndexOrThrow("umCalendarUid"))) {
      return null;
    }
    // Steps back one row because the loop in readHolidayCalendars advances before reading; from
    // row 0 this moves to -1, and the first moveToNext returns to row 0.
    _cursor.moveToPrevious();
    // The first item comes from this row; any later rows are read too and then dropped.
    return DaoQueries.first(readHolidayCalendars(_cursor, HolidayCalendar::new));
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends HolidayCalendar> List<T> readHolidayCalendars(final Cursor _cursor, final Supplier<T> newItem) {
    // Indexes are looked up once before the loop. getColumnIndexOrThrow throws if the result lacks
    // any of the eight columns, so every query mapped here must select them all.
    final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
    final int _cursorIndexOfUmCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarName");
    final int _cursorIndexOfUmCalendarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarCategory");
    final int _cursorIndexOfUmCalendarActive = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarActive");
    final int _cursorIndexOfUmCalendarMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarMasterChangeSeqNum");
    final int _cursorIndexOfUmCalendarLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLocalChangeSeqNum");
    final int _cursorIndexOfUmCalendarLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLastChangedBy");
    final int _cursorIndexOfUmCalendarLct = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarLct");
    // The row count only sizes the list's initial capacity.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    // Starts from wherever the cursor stands: from a fresh cursor at -1 it reads every row, and
    // after moveToPrevious it rereads the current one.
    while (_cursor.moveToNext()) {
      // newItem lets HolidayCalendarWithNumEntries share this mapping; the subclass's own field is
      // left for the caller to fill.
      final T _item = newItem.get();
      _item.setUmCalendarUid(_cursor.getLong(_cursorIndexOfUmCalendarUid));
      // Only the name is checked for NULL, so a NULL name becomes null instead of going through
      // getString.
      _item.setUmCalendarName(_cursor.isNull(_cursorIndexOfUmCalendarName) ? null : _cursor.getString(_cursorIndexOfUmCalendarName));
      _item.setUmCalendarCategory(_cursor.getInt(_cursorIndexOfUmCalendarCategory));
      // Stored as an integer, where any nonzero value reads as true; for example, 1 gives true and
      // 0 gives false.
      _item.setUmCalendarActive(_cursor.getInt(_cursorIndexOfUmCalendarActive) != 0);
      _item.setUmCalendarMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfUmCalendarMasterChangeSeqNum));
      _item.setUmCalendarLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfUmCalendarLocalChangeSeqNum));
      _item.setUmCalendarLastChangedBy(_cursor.getInt(_cursorIndexOfUmCalendarLastChangedBy));
      _item.setUmCalendarLct(_cursor.getLong(_cursorIndexOfUmCalendarLct));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final HolidayCalendar entity) {
    __db.assertNotSuspendingTransaction();
    // runInTransaction commits only if the lambda returns, and hands back its row id.
    return __db.runInTransaction(() -> __insertionAdapterOfHolidayCalendar.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final HolidayCalendar entity, final Continuation<? super Long> $completion) {
    // As the Java form of a suspend function, this returns Object, which is either the row id or
    // the suspension marker, and the continuation receives the id.
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfHolidayCalendar.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends HolidayCalendar> entityList) {
    __db.assertNotSuspendingTransaction();
    // The list commits as a whole or not at all, since an ABORT conflict on any row throws out of
    // the transaction.
    __db.runInTransaction(() -> __insertionAdapterOfHolidayCalendar.insert(entityList));
  }

  @Override
  public void update(final HolidayCalendar entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfHolidayCalendar.handle(entity));
  }

  @Override
  public void updateList(final List<? extends HolidayCalendar> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfHolidayCalendar.handleMultiple(entityList));
  }

  @Override
  public Object updateAsync(final HolidayCalendar entity, final Continuation<? super Integer> $completion) {
    // handle returns the count of changed rows, 0 when no row has the calendar's uid, and
    // updateAsync passes that count on.
    return DaoQueries.executeInTransaction(__db, () -> __updateAdapterOfHolidayCalendar.handle(entity), $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // The id is bound three times, once for each placeholder of the new-node statement.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  // The release flag is true when the statement is read only once; it is false when a LiveData
  // callable will run the same statement again on every invalidation.
  private List<HolidayCalendar> __query(final RoomSQLiteQuery _statement, final boolean release) {
    return DaoQueries.query(__db, _statement, release, _cursor -> readHolidayCalendars(_cursor, HolidayCalendar::new));
  }

  @Override
  public Object findByUid(final long uid, final Continuation<? super HolidayCalendar> $completion) {
    // Same query and result as findByUidAsync, with the continuation passed straight on.
    return findByUidAsync(uid, $completion);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super HolidayCalendar> $completion) {
    // This statement is read once, so __query is told it may release it.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?", uid);
    return DaoQueries.execute(__db, () -> DaoQueries.first(__query(_statement, true)), $completion);
  }

  @Override
  public LiveData<HolidayCalendar> findByUidLive(final long uid) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM HolidayCalendar WHERE umCalendarUid = ?", uid);
    // Reruns the read each time HolidayCalendar is invalidated, keeping the statement for those
    // reruns; false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HolidayCalendar"}, false,
        () -> DaoQueries.first(__query(_statement, false)));
  }

  /**
   * Inserts the calendars, each replacing the one of the same uid.
   */
  @Override
  public void replaceList(final List<? extends HolidayCalendar> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list is one transaction. With REPLACE, a uid already present overwrites that row
    // instead of failing; for example, two calendars both with uid 7 leave only the second.
    __db.runInTransaction(() -> __insertionAdapterOfHolidayCalendarReplacing.insert(list));
  }

  @Override
  public LiveData<List<HolidayCalendar>> findAllHolidaysLiveData() {
    // The uid breaks ties between equal names, so the order is the same on each run, and SQLite
    // sorts NULL names first.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM HolidayCalendar ORDER BY umCalendarName, umCalendarUid");
    return __db.getInvalidationTracker().createLiveData(new String[]{"HolidayCalendar"}, false,
        () -> __query(_statement, false));
  }

  /**
   * Every calendar by name, with the number of its holidays as numEntries.
   */
  @Override
  public DataSource.Factory<Integer, HolidayCalendarWithNumEntries> findAllHolidaysWithEntriesCount() {
    // The correlated COUNT gives 0 for a calendar with no holidays, never NULL.
    return DaoQueries.paged(__db, DaoQueries.query("SELECT *, (SELECT COUNT(*) FROM Holiday"
        + " WHERE Holiday.holHolidayCalendarUid = HolidayCalendar.umCalendarUid) AS numEntries"
        + " FROM HolidayCalendar ORDER BY umCalendarName, umCalendarUid"),
        _cursor -> {
          // This reads to the cursor's end, so numEntries has to come from a second pass.
          final List<HolidayCalendarWithNumEntries> _result = readHolidayCalendars(_cursor, HolidayCalendarWithNumEntries::new);
          for (int _i = 0; _i < _result.size(); _i++) {
            // With the cursor handed in before its first row, item i came from row i, so moving to
            // row i rereads that calendar's count; for example, the third calendar takes
            // numEntries from row 2.
            _cursor.moveToPosition(_i);
            _result.get(_i).setNumEntries(DaoQueries.getInt(_cursor, "numEntries"));
          }
          return _result;
        }, "HolidayCalendar", "Holiday");
  }

  // Empty because the reader uses only long, int, string and int-to-boolean reads.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
