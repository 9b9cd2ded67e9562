/*
 * Runs the course queries declared by ClazzDao against a RoomDatabase, mostly through DaoQueries
 * helpers. Every query that yields courses passes its cursor to __readClazzes, which maps columns
 * by name into a Clazz or a subclass built by a Supplier; __queryFirst then picks the first of
 * those rows. The blocking methods each assert that they are not inside a suspending transaction.
 * The suspend variants hand a callable to a coroutine executor, and LiveData results re-run their
 * statement when the Clazz table changes. Writes go through adapters and shared statements that
 * the constructor builds once and every call reuses.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithSchool;
import com.mineza.lib.db.entities.CourseTerminology;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzDao_Impl extends ClazzDao {
  /**
   * True where a group the account person is an active member of holds a grant with any of the
   * bits of the permission asked for, on the course or on its school. Two placeholders: the
   * person, then the permission.
   */
  static final String PERSON_HAS_PERMISSION = "EXISTS(\n" +
      "               SELECT 1\n" +
      "                 FROM ScopedGrant\n" +
      "                      JOIN PersonGroupMember\n" +
      "                           ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n" +
      "                WHERE PersonGroupMember.groupMemberPersonUid = ?\n" +
      "                  AND CAST(PersonGroupMember.groupMemberActive AS INTEGER) = 1\n" +
      "                  AND ((ScopedGrant.sgTableId = " + Clazz.TABLE_ID + " AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n" +
      "                       OR (ScopedGrant.sgTableId = " + School.TABLE_ID + " AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid))\n" +
      "                  AND (ScopedGrant.sgPermissions & ?) > 0)";

  // The one database that every query, adapter and transaction below runs against; it is set in
  // the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds a Clazz through __columnsOf into the INSERT below and is shared by insert, insertAsync
  // and insertList.
  private final EntityInsertionAdapter<Clazz> __insertionAdapterOfClazz;

  // Binds the SET list through __columnsOf and the entity's uid for the WHERE, and is shared by
  // update, updateList and updateAsync.
  private final EntityDeletionOrUpdateAdapter<Clazz> __updateAdapterOfClazz;

  // Held for the life of the DAO, so the UPDATE is prepared once and reused on each call to
  // updateClazzAttendanceAverageAsync.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClazzAttendanceAverageAsync;

  // The replication statements for this table id are built from ReplicateSql and run by
  // replicateOnNewNode and replicateOnChange.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ClazzDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint clash fail the statement with an exception, and the surrounding
    // runInTransaction then rolls back. nullif binds a zero uid as NULL and stores any other uid
    // as given.
    this.__insertionAdapterOfClazz = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `Clazz` (`clazzUid`,`clazzName`,`clazzDesc`,`attendanceAverage`,`clazzHolidayUMCalendarUid`,`clazzScheuleUMCalendarUid`,`isClazzActive`,`clazzLocationUid`,`clazzStartTime`,`clazzEndTime`,`clazzFeatures`,`clazzSchoolUid`,`clazzEnrolmentPolicy`,`clazzTerminologyUid`,`clazzMasterChangeSeqNum`,`clazzLocalChangeSeqNum`,`clazzLastChangedBy`,`clazzLct`,`clazzTimeZone`,`clazzStudentsPersonGroupUid`,`clazzTeachersPersonGroupUid`,`clazzPendingStudentsPersonGroupUid`,`clazzParentsPersonGroupUid`,`clazzCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ClazzDao_Impl::__columnsOf);
    // The uid is both set and matched, so the row is found by the entity's own uid; an entity
    // whose uid has no row changes nothing.
    this.__updateAdapterOfClazz = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `Clazz` SET `clazzUid` = ?,`clazzName` = ?,`clazzDesc` = ?,`attendanceAverage` = ?,`clazzHolidayUMCalendarUid` = ?,`clazzScheuleUMCalendarUid` = ?,`isClazzActive` = ?,`clazzLocationUid` = ?,`clazzStartTime` = ?,`clazzEndTime` = ?,`clazzFeatures` = ?,`clazzSchoolUid` = ?,`clazzEnrolmentPolicy` = ?,`clazzTerminologyUid` = ?,`clazzMasterChangeSeqNum` = ?,`clazzLocalChangeSeqNum` = ?,`clazzLastChangedBy` = ?,`clazzLct` = ?,`clazzTimeZone` = ?,`clazzStudentsPersonGroupUid` = ?,`clazzTeachersPersonGroupUid` = ?,`clazzPendingStudentsPersonGroupUid` = ?,`clazzParentsPersonGroupUid` = ?,`clazzCode` = ? WHERE `clazzUid` = ?",
        ClazzDao_Impl::__columnsOf, Clazz::getClazzUid);
    // The average is the share of present marks among all marks of the course's logs that were
    // taken and not cancelled; 0 where there are none.
    this.__preparedStmtOfUpdateClazzAttendanceAverageAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // CAST to REAL keeps the division from truncating. With 8 present, 1 absent and 1 partial
        // the value is 8.0 / 10 = 0.8, where integer division would give 0. Partial marks count
        // only in the total. NULLIF turns a zero total into NULL, the division then yields NULL,
        // and COALESCE maps that to 0. The first placeholder is clazzLct and the second is the
        // uid.
        return "\n" +
            "        UPDATE Clazz\n" +
            "           SET attendanceAverage = COALESCE(\n" +
            "               (SELECT CAST(SUM(clazzLogNumPresent) AS REAL)\n" +
            "                       / NULLIF(SUM(clazzLogNumPresent + clazzLogNumAbsent + clazzLogNumPartial), 0)\n" +
            "                  FROM ClazzLog\n" +
            "                 WHERE ClazzLog.clazzLogClazzUid = Clazz.clazzUid\n" +
            "                   AND CAST(ClazzLog.clazzLogDone AS INTEGER) = 1\n" +
            "                   AND CAST(ClazzLog.clazzLogCancelled AS INTEGER) = 0), 0),\n" +
            "               clazzLct = ?\n" +
            "         WHERE clazzUid = ?";
      }
    };
    // The SQL comes from ReplicateSql for this table id. replicateOnNewNode binds newNodeId three
    // times into the first statement, and replicateOnChange binds nothing into the second.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(Clazz.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(Clazz.TABLE_ID));
  }

  /**
   * The 24 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(Clazz value) {
    // The order must match the column lists of both the INSERT and the UPDATE: position 1 is
    // clazzUid and 24 is clazzCode. Swapping two entries would store each value in the other's
    // column.
    return new Object[] {value.getClazzUid(), value.getClazzName(), value.getClazzDesc(), value.getAttendanceAverage(),
        value.getClazzHolidayUMCalendarUid(), value.getClazzScheuleUMCalendarUid(), value.isClazzActive(),
        value.getClazzLocationUid(), value.getClazzStartTime(), value.getClazzEndTime(), value.getClazzFeatures(),
        value.getClazzSchoolUid(), value.getClazzEnrolmentPolicy(), value.getClazzTerminologyUid(),
        value.getClazzMasterChangeSeqNum(), value.getClazzLocalChangeSeqNum(), value.getClazzLastChangedBy(),
        value.getClazzLct(), value.getClazzTimeZone(), value.getClazzStudentsPersonGroupUid(),
        value.getClazzTeachersPersonGroupUid(), value.getClazzPendingStudentsPersonGroupUid(),
        value.getClazzParentsPersonGroupUid(), value.getClazzCode()};
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  private static <T extends Clazz> List<T> __readClazzes(final Cursor _cursor, final Supplier<T> newItem) {
    // Indices are looked up once by name, before the loop, so a SELECT may list columns in any
    // order or add joined ones. A missing column throws here, before any row is read.
    final int _cursorIndexOfClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzUid");
    final int _cursorIndexOfClazzName = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzName");
    final int _cursorIndexOfClazzDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzDesc");
    final int _cursorIndexOfAttendanceAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceAverage");
    final int _cursorIndexOfClazzHolidayUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzHolidayUMCalendarUid");
    final int _cursorIndexOfClazzScheuleUMCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzScheuleUMCalendarUid");
    final int _cursorIndexOfIsClazzActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isClazzActive");
    final int _cursorIndexOfClazzLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocationUid");
    final int _cursorIndexOfClazzStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStartTime");
    final int _cursorIndexOfClazzEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEndTime");
    final int _cursorIndexOfClazzFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzFeatures");
    final int _cursorIndexOfClazzSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzSchoolUid");
    final int _cursorIndexOfClazzEnrolmentPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPolicy");
    final int _cursorIndexOfClazzTerminologyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTerminologyUid");
    final int _cursorIndexOfClazzMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzMasterChangeSeqNum");
    final int _cursorIndexOfClazzLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLocalChangeSeqNum");
    final int _cursorIndexOfClazzLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLastChangedBy");
    final int _cursorIndexOfClazzLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLct");
    final int _cursorIndexOfClazzTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTimeZone");
    final int _cursorIndexOfClazzStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzStudentsPersonGroupUid");
    final int _cursorIndexOfClazzTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzTeachersPersonGroupUid");
    final int _cursorIndexOfClazzPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzPendingStudentsPersonGroupUid");
    final int _cursorIndexOfClazzParentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzParentsPersonGroupUid");
    final int _cursorIndexOfClazzCode = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzCode");
    // The loop starts from the cursor's current position, so a fresh cursor yields every row and a
    // cursor already at its end yields none.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A fresh object per row from newItem lets subclasses such as ClazzWithSchool share this
      // reader; their extra fields stay as newItem left them.
      final T _item = newItem.get();
      _item.setClazzUid(_cursor.getLong(_cursorIndexOfClazzUid));
      // Text columns are checked with isNull, so a NULL reads as null rather than going through
      // getString.
      _item.setClazzName(_cursor.isNull(_cursorIndexOfClazzName) ? null : _cursor.getString(_cursorIndexOfClazzName));
      _item.setClazzDesc(_cursor.isNull(_cursorIndexOfClazzDesc) ? null : _cursor.getString(_cursorIndexOfClazzDesc));
      _item.setAttendanceAverage(_cursor.getFloat(_cursorIndexOfAttendanceAverage));
      _item.setClazzHolidayUMCalendarUid(_cursor.getLong(_cursorIndexOfClazzHolidayUMCalendarUid));
      _item.setClazzScheuleUMCalendarUid(_cursor.getLong(_cursorIndexOfClazzScheuleUMCalendarUid));
      // The flag is stored as an integer, and any non-zero value reads as true.
      _item.setClazzActive(_cursor.getInt(_cursorIndexOfIsClazzActive) != 0);
      _item.setClazzLocationUid(_cursor.getLong(_cursorIndexOfClazzLocationUid));
      _item.setClazzStartTime(_cursor.getLong(_cursorIndexOfClazzStartTime));
      _item.setClazzEndTime(_cursor.getLong(_cursorIndexOfClazzEndTime));
      _item.setClazzFeatures(_cursor.getLong(_cursorIndexOfClazzFeatures));
      _item.setClazzSchoolUid(_cursor.getLong(_cursorIndexOfClazzSchoolUid));
      _item.setClazzEnrolmentPolicy(_cursor.getInt(_cursorIndexOfClazzEnrolmentPolicy));
      _item.setClazzTerminologyUid(_cursor.getLong(_cursorIndexOfClazzTerminologyUid));
      _item.setClazzMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzMasterChangeSeqNum));
      _item.setClazzLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzLocalChangeSeqNum));
      _item.setClazzLastChangedBy(_cursor.getInt(_cursorIndexOfClazzLastChangedBy));
      _item.setClazzLct(_cursor.getLong(_cursorIndexOfClazzLct));
      _item.setClazzTimeZone(_cursor.isNull(_cursorIndexOfClazzTimeZone) ? null : _cursor.getString(_cursorIndexOfClazzTimeZone));
      _item.setClazzStudentsPersonGroupUid(_cursor.getLong(_cursorIndexOfClazzStudentsPersonGroupUid));
      _item.setClazzTeachersPersonGroupUid(_cursor.getLong(_cursorIndexOfClazzTeachersPersonGroupUid));
      _item.setClazzPendingStudentsPersonGroupUid(_cursor.getLong(_cursorIndexOfClazzPendingStudentsPersonGroupUid));
      _item.setClazzParentsPersonGroupUid(_cursor.getLong(_cursorIndexOfClazzParentsPersonGroupUid));
      _item.setClazzCode(_cursor.isNull(_cursorIndexOfClazzCode) ? null : _cursor.getString(_cursorIndexOfClazzCode));
      _result.add(_item);
    }
    return _result;
  }

  // The insert runs in its own transaction and returns the id of the new row.
  @Override
  public long insert(final Clazz entity) {
    __db.assertNotSuspendingTransaction();
    return __db.runInTransaction(() -> __insertionAdapterOfClazz.insertAndReturnId(entity));
  }

  // The true argument asks CoroutinesRoom.execute to run the callable inside a transaction, and
  // the inner runInTransaction nests within it.
  @Override
  public Object insertAsync(final Clazz entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true,
        () -> __db.runInTransaction(() -> __insertionAdapterOfClazz.insertAndReturnId(entity)), $completion);
  }

  // One transaction covers the whole list, so a row that aborts rolls back the rows inserted
  // before it.
  @Override
  public void insertList(final List<? extends Clazz> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __insertionAdapterOfClazz.insert(entityList));
  }

  // Rows are matched by uid, and the count of changed rows that handle returns is dropped here.
  @Override
  public void update(final Clazz entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfClazz.handle(entity));
  }

  // A single transaction covers the list, so an aborting row also undoes the earlier updates in
  // it.
  @Override
  public void updateList(final List<? extends Clazz> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfClazz.handleMultiple(entityList));
  }

  /**
   * The number of rows changed: 0 where no row has the entity's uid.
   */
  @Override
  public Object updateAsync(final Clazz entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true,
        () -> __db.runInTransaction(() -> __updateAdapterOfClazz.handle(entity)), $completion);
  }

  @Override
  public Object updateClazzAttendanceAverageAsync(final long clazzUid, final long timeChanged,
      final Continuation<? super Unit> $completion) {
    // Binding follows the SQL: timeChanged fills clazzLct, then clazzUid fills the WHERE.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfUpdateClazzAttendanceAverageAsync, $completion,
        timeChanged, clazzUid);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  /**
   * The first course the query gives, as a new item from newItem, or null; the statement is
   * released afterwards when release is set.
   */
  private <T extends Clazz> T __queryFirst(final RoomSQLiteQuery _statement, final Supplier<T> newItem,
      final boolean release) {
    // All rows are mapped before the first one is picked, so a query that matches many rows still
    // reads them all.
    return DaoQueries.first(DaoQueries.query(__db, _statement, release, _cursor -> __readClazzes(_cursor, newItem)));
  }

  @Override
  public Clazz findByUid(final long uid) {
    __db.assertNotSuspendingTransaction();
    // release is true because the statement runs only once and can be given back after the read.
    return __queryFirst(DaoQueries.query("SELECT * FROM Clazz WHERE clazzUid = ?", uid), Clazz::new, true);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super Clazz> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz WHERE clazzUid = ?", uid);
    // The statement is built before execute and released inside the callable after its single run.
    return DaoQueries.execute(__db, () -> __queryFirst(_statement, Clazz::new, true), $completion);
  }

  @Override
  public LiveData<Clazz> findByUidLive(final long uid) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz WHERE clazzUid = ?", uid);
    // release is false because the LiveData re-runs this same statement on each change to Clazz,
    // so the statement must stay usable. The false argument to createLiveData runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Clazz"}, false,
        () -> __queryFirst(_statement, Clazz::new, false));
  }

  /**
   * The course with its holiday calendar, school and terminology, each null where the course's
   * uid for it names no row. The calendar is read last: its reader reads on to the cursor's end.
   */
  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid,
      final Continuation<? super ClazzWithHolidayCalendarAndSchoolAndTerminology> $completion) {
    // The LEFT JOINs keep the course row when its calendar, school or terminology row is missing;
    // the joined columns then read NULL.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz"
        + " LEFT JOIN HolidayCalendar ON HolidayCalendar.umCalendarUid = Clazz.clazzHolidayUMCalendarUid"
        + " LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid"
        + " LEFT JOIN CourseTerminology ON CourseTerminology.ctUid = Clazz.clazzTerminologyUid"
        + " WHERE clazzUid = ?", uid);
    return DaoQueries.execute(__db, () -> DaoQueries.query(__db, _statement, true, _cursor -> {
      final ClazzWithHolidayCalendarAndSchoolAndTerminology _item =
          DaoQueries.first(__readClazzes(_cursor, ClazzWithHolidayCalendarAndSchoolAndTerminology::new));
      // __readClazzes has moved the cursor past the last row, so moveToFirst rewinds it to read
      // the joined columns of the first row. With no course row, _item is null and nothing more is
      // read.
      if (_item != null && _cursor.moveToFirst()) {
        // A NULL schoolUid means the LEFT JOIN found no school, so school stays unset.
        if (!_cursor.isNull(_cursor.getColumnIndexOrThrow("schoolUid"))) {
          _item.setSchool(SchoolDao_Impl.readSchool(_cursor, new School()));
        }
        if (!_cursor.isNull(_cursor.getColumnIndexOrThrow("ctUid"))) {
          final CourseTerminology _terminology = new CourseTerminology();
          _terminology.setCtUid(DaoQueries.getLong(_cursor, "ctUid"));
          _terminology.setCtTitle(DaoQueries.getString(_cursor, "ctTitle"));
          _terminology.setCtTerminology(DaoQueries.getString(_cursor, "ctTerminology"));
          _terminology.setCtLct(DaoQueries.getLong(_cursor, "ctLct"));
          _item.setTerminology(_terminology);
        }
        // Unlike school and terminology, this is set without a null check, so what a missing
        // calendar leaves here depends on readJoinedHolidayCalendar.
        _item.setHolidayCalendar(HolidayCalendarDao_Impl.readJoinedHolidayCalendar(_cursor));
      }
      return _item;
    }), $completion);
  }

  /**
   * The course with its school, null where clazzSchoolUid names no school.
   */
  @Override
  public Object getClazzWithSchool(final long clazzUid, final Continuation<? super ClazzWithSchool> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT * FROM Clazz LEFT JOIN School ON School.schoolUid = Clazz.clazzSchoolUid WHERE clazzUid = ?", clazzUid);
    return DaoQueries.execute(__db, () -> DaoQueries.query(__db, _statement, true, _cursor -> {
      final ClazzWithSchool _item = DaoQueries.first(__readClazzes(_cursor, ClazzWithSchool::new));
      // This uses the same rewind as findByUidWithHolidayCalendarAsync, and the school is read
      // from the joined columns of the first row.
      if (_item != null && _cursor.moveToFirst() && !_cursor.isNull(_cursor.getColumnIndexOrThrow("schoolUid"))) {
        _item.setSchool(SchoolDao_Impl.readSchool(_cursor, new School()));
      }
      return _item;
    }), $completion);
  }

  /**
   * ClazzWithDisplayDetails adds no column to Clazz, so currentTime takes no part in the query.
   */
  @Override
  public LiveData<ClazzWithDisplayDetails> getClazzWithDisplayDetails(final long clazzUid, final long currentTime) {
    // This refreshes like findByUidLive but builds its rows as ClazzWithDisplayDetails.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz WHERE clazzUid = ?", clazzUid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Clazz"}, false,
        () -> __queryFirst(_statement, ClazzWithDisplayDetails::new, false));
  }

  @Override
  public Object findByClazzCode(final String code, final Continuation<? super Clazz> $completion) {
    // Where several courses share a code, the first row SQLite returns is the one given back; no
    // match gives null.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz WHERE clazzCode = ?", code);
    return DaoQueries.execute(__db, () -> __queryFirst(_statement, Clazz::new, true), $completion);
  }

  /**
   * The same lookup as findByClazzCode; the sync server answers it for a node that has not the
   * course yet.
   */
  @Override
  public Object findByClazzCodeFromWeb(final String code, final Continuation<? super Clazz> $completion) {
    // Passes the same continuation on, so this completes exactly as findByClazzCode does.
    return findByClazzCode(code, $completion);
  }

  @Override
  public List<Clazz> findByClazzName(final String name) {
    __db.assertNotSuspendingTransaction();
    // = is an exact comparison, not a LIKE pattern, and the result is an empty list when no name
    // matches.
    return DaoQueries.query(__db, DaoQueries.query("SELECT * FROM Clazz WHERE clazzName = ?", name), true,
        _cursor -> __readClazzes(_cursor, Clazz::new));
  }

  @Override
  public List<Clazz> findAll() {
    __db.assertNotSuspendingTransaction();
    return DaoQueries.query(__db, DaoQueries.query("SELECT * FROM Clazz"), true,
        _cursor -> __readClazzes(_cursor, Clazz::new));
  }

  @Override
  public LiveData<List<Clazz>> findAllLive() {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz");
    // The whole table is re-read on each change to Clazz.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Clazz"}, false,
        () -> DaoQueries.query(__db, _statement, false, _cursor -> __readClazzes(_cursor, Clazz::new)));
  }

  @Override
  public Object findAllClazzesBySchool(final long schoolUid,
      final Continuation<? super List<? extends Clazz>> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM Clazz WHERE clazzSchoolUid = ?", schoolUid);
    return DaoQueries.execute(__db,
        () -> DaoQueries.query(__db, _statement, true, _cursor -> __readClazzes(_cursor, Clazz::new)), $completion);
  }

  @Override
  public DataSource.Factory<Integer, Clazz> findAllClazzesBySchoolLive(final long schoolUid) {
    return DaoQueries.paged(__db, DaoQueries.query("SELECT * FROM Clazz WHERE clazzSchoolUid = ?", schoolUid),
        _cursor -> __readClazzes(_cursor, Clazz::new), "Clazz");
  }

  /**
   * Courses the account person holds the permission on (see PERSON_HAS_PERMISSION) whose name is
   * like searchQuery, of selectedSchool (0: any school) and not of excludeSchoolUid (0: none),
   * leaving out the uids of excludeSelectedClazzList; filter FILTER_CURRENT keeps those not ended
   * at currentTime (an end time of 0 is none). Sorted by name as sortOrder says, then by uid.
   */
  @Override
  public DataSource.Factory<Integer, ClazzWithListDisplayDetails> findClazzesWithPermission(final String searchQuery,
      final long accountPersonUid, final List<Long> excludeSelectedClazzList, final long excludeSchoolUid,
      final int sortOrder, final int filter, final long currentTime, final long permission,
      final long selectedSchool) {
    // The SQL is built at call time because the NOT IN list needs one placeholder per excluded
    // uid.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT Clazz.*\n          FROM Clazz\n         WHERE ");
    // PERSON_HAS_PERMISSION refers to Clazz.clazzUid and Clazz.clazzSchoolUid, so it only works in
    // a query whose FROM includes Clazz; it supplies the first two placeholders.
    _stringBuilder.append(PERSON_HAS_PERMISSION);
    // LIKE takes searchQuery as the pattern itself, so matching part of a name needs wildcards in
    // the argument, such as "%math%". A plain "math" matches only that whole name, ignoring ASCII
    // case as SQLite's LIKE does.
    _stringBuilder.append("\n           AND Clazz.clazzName LIKE ?");
    _stringBuilder.append("\n           AND Clazz.clazzUid NOT IN (");
    final int _inputSize = excludeSelectedClazzList.size();
    // An empty excludeSelectedClazzList gives NOT IN (), which SQLite accepts and which excludes
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // With excludeSchoolUid 0 no school is left out; with 7, the courses of school 7 are dropped.
    _stringBuilder.append("\n           AND (? = 0 OR Clazz.clazzSchoolUid != ?)");
    // With selectedSchool 0 every school is kept; with 7, only the courses of school 7 are kept.
    _stringBuilder.append("\n           AND (? = 0 OR Clazz.clazzSchoolUid = ?)");
    // With filter 1 and currentTime 1000, a course ending at 500 is dropped, while courses ending
    // at 0 or at 2000 are kept.
    _stringBuilder.append("\n           AND (? != " + FILTER_CURRENT + " OR Clazz.clazzEndTime = 0 OR Clazz.clazzEndTime > ?)");
    // Each CASE yields the name only for its own sort code and NULL otherwise, so the other key
    // stays constant. sortOrder 1 sorts by name ascending, 2 by name descending, and any other
    // value by uid alone.
    _stringBuilder.append("\n      ORDER BY CASE ? WHEN " + SORT_CLAZZNAME_ASC + " THEN Clazz.clazzName END ASC,");
    _stringBuilder.append("\n               CASE ? WHEN " + SORT_CLAZZNAME_DESC + " THEN Clazz.clazzName END DESC,");
    _stringBuilder.append("\n               Clazz.clazzUid");
    // The array holds 11 fixed values plus one per excluded uid, so 2 excluded uids give 13.
    // Values go in SQL order, with person and permission first because PERSON_HAS_PERMISSION leads
    // the WHERE.
    final Object[] _args = new Object[_inputSize + 11];
    int _argIndex = 0;
    _args[_argIndex++] = accountPersonUid;
    _args[_argIndex++] = permission;
    _args[_argIndex++] = searchQuery;
    for (Long _item : excludeSelectedClazzList) {
      _args[_argIndex++] = _item;
    }
    // excludeSchoolUid, selectedSchool and sortOrder each appear twice in the SQL, so each is
    // bound twice.
    _args[_argIndex++] = excludeSchoolUid;
    _args[_argIndex++] = excludeSchoolUid;
    _args[_argIndex++] = selectedSchool;
    _args[_argIndex++] = selectedSchool;
    _args[_argIndex++] = filter;
    _args[_argIndex++] = currentTime;
    _args[_argIndex++] = sortOrder;
    _args[_argIndex] = sortOrder;
    // ScopedGrant and PersonGroupMember are named besides Clazz because the permission test reads
    // them too.
    return DaoQueries.paged(__db, DaoQueries.query(_stringBuilder.toString(), _args),
        _cursor -> __readClazzes(_cursor, ClazzWithListDisplayDetails::new), "Clazz", "ScopedGrant", "PersonGroupMember");
  }

  /**
   * Courses of one uid, or all when filterUid is 0, without their holiday calendar, school and
   * terminology.
   */
  @Override
  public List<ClazzWithHolidayCalendarAndSchoolAndTerminology> findClazzesWithEffectiveHolidayCalendarAndFilter(
      final long filterUid) {
    __db.assertNotSuspendingTransaction();
    // filterUid fills both placeholders: 0 makes the first test true for every row, and any other
    // value keeps only the course with that uid.
    return DaoQueries.query(__db, DaoQueries.query("SELECT * FROM Clazz WHERE ? = 0 OR clazzUid = ?", filterUid, filterUid),
        true, _cursor -> __readClazzes(_cursor, ClazzWithHolidayCalendarAndSchoolAndTerminology::new));
  }

  @Override
  public Object getClassNamesFromListOfIds(final List<Long> ids, final Continuation<? super List<? extends UidAndLabel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are aliased to uid and labelName, the names the reader below looks up.
    _stringBuilder.append("SELECT clazzUid AS uid, clazzName AS labelName FROM Clazz WHERE clazzUid IN (");
    // An empty ids gives IN (), which SQLite accepts and which matches no row, so the result is an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = DaoQueries.query(_stringBuilder.toString(), ids.toArray());
    return DaoQueries.execute(__db, () -> DaoQueries.query(__db, _statement, true, _cursor -> {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
      final List<UidAndLabel> _result = new ArrayList<UidAndLabel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UidAndLabel _item = new UidAndLabel();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setLabelName(_cursor.isNull(_cursorIndexOfLabelName) ? null : _cursor.getString(_cursorIndexOfLabelName));
        _result.add(_item);
      }
      return _result;
    }), $completion);
  }

  @Override
  public Object personHasPermissionWithClazz(final long accountPersonUid, final long clazzUid, final long permission,
      final Continuation<? super Boolean> $completion) {
    // EXISTS is selected once for the Clazz row with this uid. Binding order is person,
    // permission, then clazzUid. Grant bits 6 (binary 110) against permission 2 give 6 & 2 = 2 >
    // 0, so the result is 1; against permission 8 they give 0.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT " + PERSON_HAS_PERMISSION + "\n  FROM Clazz WHERE Clazz.clazzUid = ?",
        accountPersonUid, permission, clazzUid);
    // Only a first value of 1 counts as true; equals is false for 0 and also for null.
    return DaoQueries.execute(__db,
        () -> DaoQueries.query(__db, _statement, true, _cursor -> Long.valueOf(1).equals(DaoQueries.firstLong(_cursor))),
        $completion);
  }

  /**
   * The permissions of each grant the account person holds, through an active group membership,
   * on the course or on its school.
   */
  @Override
  public Object selectDelegatablePermissions(final long accountPersonUid, final long clazzUid,
      final Continuation<? super List<Long>> $completion) {
    // A grant on the course and another on its school both appear, and a grant reached through two
    // memberships appears twice, since no rows are merged. An unknown clazzUid gives an empty
    // list. The placeholders take clazzUid first, then the person.
    final RoomSQLiteQuery _statement = DaoQueries.query("\n" +
        "        SELECT ScopedGrant.sgPermissions\n" +
        "          FROM Clazz\n" +
        "               JOIN ScopedGrant\n" +
        "                    ON (ScopedGrant.sgTableId = " + Clazz.TABLE_ID + " AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n" +
        "                       OR (ScopedGrant.sgTableId = " + School.TABLE_ID + " AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid)\n" +
        "               JOIN PersonGroupMember\n" +
        "                    ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n" +
        "         WHERE Clazz.clazzUid = ?\n" +
        "           AND PersonGroupMember.groupMemberPersonUid = ?\n" +
        "           AND CAST(PersonGroupMember.groupMemberActive AS INTEGER) = 1", clazzUid, accountPersonUid);
    return DaoQueries.execute(__db, () -> DaoQueries.query(__db, _statement, true, DaoQueries::longs), $completion);
  }

  // The list is empty because these queries use no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
