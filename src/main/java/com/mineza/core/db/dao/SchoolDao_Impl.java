/*
 * Runs School queries against the Room database. The constructor builds insert and update adapters
 * from COLUMNS and schoolColumns, plus two replication statements, and each override hands these
 * or a SQL string to DaoQueries. Single lookups by uid or code share findSchool. The
 * holiday-calendar join and the paged search map cursors back with readSchool, which works for any
 * School subtype. A permission holds when the GRANTED subquery finds an active group membership
 * linking the person to a ScopedGrant on the school whose bits overlap the requested ones.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl extends SchoolDao {
  final RoomDatabase __db;

  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  private final EntityDeletionOrUpdateAdapter<School> __updateAdapterOfSchool;

  // Built once in the constructor and reused by each replicateOnNewNode call, which passes
  // newNodeId to it.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Takes no arguments; replicateOnChange runs it as built.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /** Persons granted the permission (a bit of sgPermissions) on the school, by group membership. */
  private static final String GRANTED =
      "SELECT 1 FROM ScopedGrant\n"
      + "               JOIN PersonGroupMember\n"
      + "                    ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "         WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
      + "           AND PersonGroupMember.groupMemberActive\n"
      + "           AND ScopedGrant.sgTableId = " + School.TABLE_ID + "\n"
      + "           AND ScopedGrant.sgEntityUid = School.schoolUid\n"
      + "           AND (ScopedGrant.sgPermissions & ?) > 0";

  // Holds 21 column names. schoolColumns must yield its values in exactly this order, and the
  // update SQL is built from the same list with schoolUid as the key column.
  private static final String COLUMNS = "schoolUid,schoolName,schoolDesc,schoolAddress,schoolActive,schoolPhoneNumber,schoolGender,schoolHolidayCalendarUid,schoolFeatures,schoolLocationLong,schoolLocationLatt,schoolEmailAddress,schoolTeachersPersonGroupUid,schoolStudentsPersonGroupUid,schoolPendingStudentsPersonGroupUid,schoolCode,schoolMasterChangeSeqNum,schoolLocalChangeSeqNum,schoolLastChangedBy,schoolLct,schoolTimeZone";

  public SchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert values come from schoolColumns, so adding a column means editing COLUMNS,
    // schoolColumns and readSchool together.
    this.__insertionAdapterOfSchool = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "School", COLUMNS, false), SchoolDao_Impl::schoolColumns);
    // Each update binds the column values as one list, followed by schoolUid given separately as
    // the key value.
    this.__updateAdapterOfSchool = DaoQueries.updating(__db, DaoQueries.updateSql("School", COLUMNS, "schoolUid"),
        value -> new Object[] {Arrays.asList(schoolColumns(value)), value.getSchoolUid()});
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(School.TABLE_ID, null, false));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(School.TABLE_ID, null, null, false));
  }

  // Returns 21 values in COLUMNS order: element 0 is schoolUid and element 20 is schoolTimeZone. A
  // value placed out of order here would line up with the wrong column name.
  static Object[] schoolColumns(School value) {
    return new Object[] {value.getSchoolUid(), value.getSchoolName(), value.getSchoolDesc(),
        value.getSchoolAddress(), value.getSchoolActive(), value.getSchoolPhoneNumber(),
        value.getSchoolGender(), value.getSchoolHolidayCalendarUid(), value.getSchoolFeatures(),
        value.getSchoolLocationLong(), value.getSchoolLocationLatt(), value.getSchoolEmailAddress(),
        value.getSchoolTeachersPersonGroupUid(), value.getSchoolStudentsPersonGroupUid(),
        value.getSchoolPendingStudentsPersonGroupUid(), value.getSchoolCode(),
        value.getSchoolMasterChangeSeqNum(), value.getSchoolLocalChangeSeqNum(),
        value.getSchoolLastChangedBy(), value.getSchoolLct(), value.getSchoolTimeZone()};
  }

  @Override
  public long insert(final School entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfSchool, entity);
  }

  @Override
  public Object insertAsync(final School entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfSchool, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends School> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfSchool, entityList);
  }

  @Override
  public void update(final School entity) {
    // The single entity is wrapped in a one-element list so that update and updateList share one
    // path.
    DaoQueries.update(__db, __updateAdapterOfSchool, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends School> entityList) {
    DaoQueries.update(__db, __updateAdapterOfSchool, entityList);
  }

  @Override
  public Object updateAsync(final School entity, final Continuation<? super Integer> continuation) {
    return DaoQueries.updateAsync(__db, __updateAdapterOfSchool, Collections.singletonList(entity),
        continuation);
  }

  /** Runs a query for one School row through SchoolDao_Impl$12. */
  private Object findSchool(String sql, Object arg, Continuation<? super School> continuation) {
    // arg is the only bound value, so sql must contain exactly one placeholder.
    final RoomSQLiteQuery _statement = DaoQueries.query(sql, arg);
    // The query runs outside a transaction. The cancellation signal lets a cancelled calling
    // coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new SchoolDao_Impl$12(this, _statement), continuation);
  }

  @Override
  public Object findByUidAsync(final long schoolUid, final Continuation<? super School> continuation) {
    return findSchool("SELECT * FROM School WHERE schoolUid = ?", schoolUid, continuation);
  }

  @Override
  public Object findBySchoolCode(final String code, final Continuation<? super School> continuation) {
    return findSchool("SELECT * FROM School WHERE schoolCode = ?", code, continuation);
  }

  @Override
  public Object findBySchoolCodeFromWeb(final String code, final Continuation<? super School> continuation) {
    return findSchool("SELECT * FROM School WHERE schoolCode = ?", code, continuation);
  }

  @Override
  public Object findByUidWithHolidayCalendarAsync(final long uid,
      final Continuation<? super SchoolWithHolidayCalendar> continuation) {
    // The LEFT JOIN keeps a school whose schoolHolidayCalendarUid matches no calendar, so that
    // school still comes back, with NULL in the calendar columns.
    return DaoQueries.firstAsync(__db, "SELECT School.*, HolidayCalendar.* FROM School"
        + " LEFT JOIN HolidayCalendar ON HolidayCalendar.umCalendarUid = School.schoolHolidayCalendarUid"
        + " WHERE School.schoolUid = ?", cursor -> {
          // School fields are read first; the next line then reads the joined calendar columns
          // from the same cursor row.
          final SchoolWithHolidayCalendar _item = readSchool(cursor, new SchoolWithHolidayCalendar());
          _item.setHolidayCalendar(HolidayCalendarDao_Impl.readJoinedHolidayCalendar(cursor));
          return _item;
        }, continuation, uid);
  }

  @Override
  public Object personHasPermissionWithSchool(final long accountPersonUid, final long schoolUid,
      final long permission, final Continuation<? super Boolean> continuation) {
    // Replacing School.schoolUid with a placeholder turns the correlated subquery into a
    // standalone one. The three arguments then bind in order: person uid, school uid, permission
    // bits. Example: a grant with sgPermissions 6 gives true for permission 4 (6 & 4 = 4) and
    // false for permission 1 (6 & 1 = 0). A permission of 0 never matches.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT EXISTS(" + GRANTED.replace("School.schoolUid", "?") + ")", accountPersonUid, schoolUid,
        permission);
    // EXISTS makes the query return a single 0 or 1 value, and SchoolDao_Impl$13 receives the
    // prepared statement.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new SchoolDao_Impl$13(this, _statement), continuation);
  }

  /** Active schools whose name is like searchBit and on which the person has the permission. */
  @Override
  public DataSource.Factory<Integer, SchoolWithMemberCountAndLocation> findAllActiveSchoolWithMemberCountAndLocationName(
      final String searchBit, final long personUid, final long permission, final int sortOrder) {
    // The table names cover what the query reads: School directly, and ScopedGrant and
    // PersonGroupMember through GRANTED. Arguments bind in text order: searchBit, then personUid
    // and permission inside GRANTED, then sortOrder twice. With SORT_NAME_ASC the first CASE
    // yields schoolName and the second yields NULL for every row, so names sort ascending. Any
    // other unmatched value makes both keys NULL, leaving schoolUid as the order. searchBit
    // reaches LIKE as given, so a partial match needs % in it.
    return DaoQueries.paged(__db, new String[] {"School", "ScopedGrant", "PersonGroupMember"},
        "SELECT School.* FROM School\n"
        + " WHERE School.schoolActive\n"
        + "   AND School.schoolName LIKE ?\n"
        + "   AND EXISTS(" + GRANTED + ")\n"
        + " ORDER BY CASE ? WHEN " + RoleDao.SORT_NAME_ASC + " THEN School.schoolName END ASC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_DESC + " THEN School.schoolName END DESC,\n"
        + "          School.schoolUid",
        cursor -> readSchool(cursor, new SchoolWithMemberCountAndLocation()),
        searchBit, personUid, permission, sortOrder, sortOrder);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super kotlin.Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super kotlin.Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // Reads columns by name, so the cursor must carry all 21 School columns, as SELECT * and
  // School.* do. A subclass instance gets only its School fields set here. Callers therefore fill
  // joined parts, such as the holiday calendar, afterwards, and the extra fields of
  // SchoolWithMemberCountAndLocation keep their constructed values.
  static <T extends School> T readSchool(Cursor cursor, T _entity) {
    _entity.setSchoolUid(DaoQueries.getLong(cursor, "schoolUid"));
    _entity.setSchoolName(DaoQueries.getString(cursor, "schoolName"));
    _entity.setSchoolDesc(DaoQueries.getString(cursor, "schoolDesc"));
    _entity.setSchoolAddress(DaoQueries.getString(cursor, "schoolAddress"));
    _entity.setSchoolActive(DaoQueries.getBoolean(cursor, "schoolActive"));
    _entity.setSchoolPhoneNumber(DaoQueries.getString(cursor, "schoolPhoneNumber"));
    _entity.setSchoolGender(DaoQueries.getInt(cursor, "schoolGender"));
    _entity.setSchoolHolidayCalendarUid(DaoQueries.getLong(cursor, "schoolHolidayCalendarUid"));
    _entity.setSchoolFeatures(DaoQueries.getLong(cursor, "schoolFeatures"));
    _entity.setSchoolLocationLong(DaoQueries.getDouble(cursor, "schoolLocationLong"));
    _entity.setSchoolLocationLatt(DaoQueries.getDouble(cursor, "schoolLocationLatt"));
    _entity.setSchoolEmailAddress(DaoQueries.getString(cursor, "schoolEmailAddress"));
    _entity.setSchoolTeachersPersonGroupUid(DaoQueries.getLong(cursor, "schoolTeachersPersonGroupUid"));
    _entity.setSchoolStudentsPersonGroupUid(DaoQueries.getLong(cursor, "schoolStudentsPersonGroupUid"));
    _entity.setSchoolPendingStudentsPersonGroupUid(DaoQueries.getLong(cursor, "schoolPendingStudentsPersonGroupUid"));
    _entity.setSchoolCode(DaoQueries.getString(cursor, "schoolCode"));
    _entity.setSchoolMasterChangeSeqNum(DaoQueries.getLong(cursor, "schoolMasterChangeSeqNum"));
    _entity.setSchoolLocalChangeSeqNum(DaoQueries.getLong(cursor, "schoolLocalChangeSeqNum"));
    _entity.setSchoolLastChangedBy(DaoQueries.getInt(cursor, "schoolLastChangedBy"));
    _entity.setSchoolLct(DaoQueries.getLong(cursor, "schoolLct"));
    _entity.setSchoolTimeZone(DaoQueries.getString(cursor, "schoolTimeZone"));
    return _entity;
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
