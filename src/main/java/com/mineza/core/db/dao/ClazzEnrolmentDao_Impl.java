/*
 * Runs the ClazzEnrolment SQL on a RoomDatabase. The constructor builds the insert and update
 * adapters and the shared statements once, and later calls reuse them. Blocking writes first
 * assert they are not inside a suspending transaction, then run inside runInTransaction. Suspend
 * writes instead hand a helper object holding this DAO to CoroutinesRoom.execute with the
 * transaction flag set, and the static accessors at the end expose the private adapter and
 * statements to same-package classes. ClazzEnrolmentLogAttendanceSource turns its cursor pages
 * into objects through readClazzEnrolments.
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
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzEnrolmentDao_Impl extends ClazzEnrolmentDao {
  // The field is package-private so same-package code can read it directly; database() also
  // returns it.
  final RoomDatabase __db;

  // This field is package-private, and unlike the update adapter and the shared statements it has
  // no static accessor below. insert and insertList use it directly.
  final EntityInsertionAdapter<ClazzEnrolment> __insertionAdapterOfClazzEnrolment;

  // Used by update and updateList; updateAdapter() exposes it to other classes in the package.
  private final EntityDeletionOrUpdateAdapter<ClazzEnrolment> __updateAdapterOfClazzEnrolment;

  // Each SharedSQLiteStatement compiles its SQL once and is reused on later calls instead of being
  // prepared for every call.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDateLeftByUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByPersonClazzRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoleByApproval;

  public ClazzEnrolmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzEnrolment = new ClazzEnrolmentDao_Impl$1(this, __db);
    this.__updateAdapterOfClazzEnrolment = new ClazzEnrolmentUpdateAdapter(this, __db);
    // Both replication statements take their SQL from ReplicateSql, built for
    // ClazzEnrolment.TABLE_ID.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(ClazzEnrolment.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ClazzEnrolment.TABLE_ID));
    // The placeholders bind in the order date left, change time, uid, and updateDateLeftByUid
    // passes its values to its helper in that same order.
    this.__preparedStmtOfUpdateDateLeftByUid = DaoQueries.statement(__db,
        "UPDATE ClazzEnrolment SET clazzEnrolmentDateLeft = ?, clazzEnrolmentLct = ? WHERE clazzEnrolmentUid = ?");
    this.__preparedStmtOfUpdateActiveByPersonClazzRole = new UpdateActiveByPersonClazzRoleStatement(this, __db);
    this.__preparedStmtOfUpdateActiveByUid = new UpdateActiveByUidStatement(this, __db);
    this.__preparedStmtOfUpdateRoleByApproval = new UpdateRoleByApprovalStatement(this, __db);
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends ClazzEnrolment> List<T> readClazzEnrolments(final Cursor _cursor, final Supplier<T> newItem) {
    // Column indexes are resolved by name once per cursor, so column order in the SELECT does not
    // matter. Every listed column must be present, though, or getColumnIndexOrThrow throws; SELECT
    // ClazzEnrolment.* supplies them all.
    final int _cursorIndexOfClazzEnrolmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentUid");
    final int _cursorIndexOfClazzEnrolmentPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentPersonUid");
    final int _cursorIndexOfClazzEnrolmentClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentClazzUid");
    final int _cursorIndexOfClazzEnrolmentDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateJoined");
    final int _cursorIndexOfClazzEnrolmentDateLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentDateLeft");
    final int _cursorIndexOfClazzEnrolmentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentRole");
    final int _cursorIndexOfClazzEnrolmentAttendancePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentAttendancePercentage");
    final int _cursorIndexOfClazzEnrolmentActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentActive");
    final int _cursorIndexOfClazzEnrolmentLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLeavingReasonUid");
    final int _cursorIndexOfClazzEnrolmentOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentOutcome");
    final int _cursorIndexOfClazzEnrolmentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLocalChangeSeqNum");
    final int _cursorIndexOfClazzEnrolmentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentMasterChangeSeqNum");
    final int _cursorIndexOfClazzEnrolmentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLastChangedBy");
    final int _cursorIndexOfClazzEnrolmentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzEnrolmentLct");
    // The list is sized from the cursor's row count. An empty cursor gives an empty list because
    // moveToNext is false at once.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The supplier gives a fresh object for each row, so the caller chooses the subtype, for
      // example ClazzEnrolmentWithClazzAndAttendance::new.
      final T _item = newItem.get();
      _item.setClazzEnrolmentUid(_cursor.getLong(_cursorIndexOfClazzEnrolmentUid));
      _item.setClazzEnrolmentPersonUid(_cursor.getLong(_cursorIndexOfClazzEnrolmentPersonUid));
      _item.setClazzEnrolmentClazzUid(_cursor.getLong(_cursorIndexOfClazzEnrolmentClazzUid));
      _item.setClazzEnrolmentDateJoined(_cursor.getLong(_cursorIndexOfClazzEnrolmentDateJoined));
      _item.setClazzEnrolmentDateLeft(_cursor.getLong(_cursorIndexOfClazzEnrolmentDateLeft));
      _item.setClazzEnrolmentRole(_cursor.getInt(_cursorIndexOfClazzEnrolmentRole));
      _item.setClazzEnrolmentAttendancePercentage(_cursor.getFloat(_cursorIndexOfClazzEnrolmentAttendancePercentage));
      // The flag is stored as an integer: 0 reads as false, and any other value, such as 1, reads
      // as true.
      _item.setClazzEnrolmentActive(_cursor.getInt(_cursorIndexOfClazzEnrolmentActive) != 0);
      _item.setClazzEnrolmentLeavingReasonUid(_cursor.getLong(_cursorIndexOfClazzEnrolmentLeavingReasonUid));
      _item.setClazzEnrolmentOutcome(_cursor.getInt(_cursorIndexOfClazzEnrolmentOutcome));
      _item.setClazzEnrolmentLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzEnrolmentLocalChangeSeqNum));
      _item.setClazzEnrolmentMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfClazzEnrolmentMasterChangeSeqNum));
      _item.setClazzEnrolmentLastChangedBy(_cursor.getInt(_cursorIndexOfClazzEnrolmentLastChangedBy));
      _item.setClazzEnrolmentLct(_cursor.getLong(_cursorIndexOfClazzEnrolmentLct));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final ClazzEnrolment entity) {
    // Room throws here if the calling thread holds a suspending transaction. The id returned is
    // the one insertAndReturnId produces inside the transaction.
    __db.assertNotSuspendingTransaction();
    return __db.runInTransaction(() -> __insertionAdapterOfClazzEnrolment.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final ClazzEnrolment entity, final Continuation<? super Long> $completion) {
    // The second argument, true, runs the helper inside a transaction. The caller suspends until
    // it finishes and receives the Long it returns.
    return CoroutinesRoom.execute(__db, true, new InsertEnrolmentCallable(this, entity), $completion);
  }

  @Override
  public void insertList(final List<? extends ClazzEnrolment> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so if any row fails, runInTransaction rolls
    // back and none of the list is kept.
    __db.runInTransaction(() -> __insertionAdapterOfClazzEnrolment.insert(entityList));
  }

  @Override
  public void update(final ClazzEnrolment entity) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows changed, and this void method discards it.
    __db.runInTransaction(() -> __updateAdapterOfClazzEnrolment.handle(entity));
  }

  @Override
  public void updateList(final List<? extends ClazzEnrolment> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfClazzEnrolment.handleMultiple(entityList));
  }

  @Override
  public Object updateAsync(final ClazzEnrolment entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new ClazzEnrolmentDao_Impl$10(this, entity), $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new ClazzEnrolmentDao_Impl$11(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new ClazzEnrolmentDao_Impl$12(this), $completion);
  }

  @Override
  public Object updateDateLeftByUid(final long clazzEnrolmentUid, final long endDate, final long updateTime,
      final Continuation<? super Unit> $completion) {
    // The helper receives endDate and updateTime before clazzEnrolmentUid, matching the
    // placeholder order of the SQL set up in the constructor.
    return CoroutinesRoom.execute(__db, true, new ClazzEnrolmentDao_Impl$13(this, endDate, updateTime, clazzEnrolmentUid),
        $completion);
  }

  @Override
  public Object updateActiveByPersonClazzRole(final long personUid, final long clazzUid, final int roleId,
      final boolean active, final long changeTime, final Continuation<? super Integer> $completion) {
    // Arguments reach the helper with the new values first (active, then changeTime), followed by
    // personUid, clazzUid and roleId.
    return CoroutinesRoom.execute(__db, true,
        new ClazzEnrolmentDao_Impl$14(this, active, changeTime, personUid, clazzUid, roleId), $completion);
  }

  @Override
  public Object updateActiveByUid(final long clazzEnrolmentUid, final boolean active, final long changeTime,
      final Continuation<? super Unit> $completion) {
    // Unlike the other writes, this one passes the shared statement and its bind values straight
    // to DaoQueries.executeStatementAsync, in the order active, changeTime, uid. It therefore
    // needs no helper class and no static accessor.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfUpdateActiveByUid, $completion, active, changeTime,
        clazzEnrolmentUid);
  }

  @Override
  public Object updateRoleByApproval(final long personUid, final long clazzUid, final int oldRole, final int newRole,
      final long updateTime, final Continuation<? super Integer> $completion) {
    // As in the other writes, the new values newRole and updateTime come before the matching keys
    // personUid, clazzUid and oldRole.
    return CoroutinesRoom.execute(__db, true,
        new ClazzEnrolmentDao_Impl$15(this, newRole, updateTime, personUid, clazzUid, oldRole), $completion);
  }

  /**
   * The uid of the person's first active enrolment in the course with the role, or null.
   */
  @Override
  public Object findActiveEnrolmentUid(final long personUid, final long clazzUid, final int role,
      final Continuation<? super Long> $completion) {
    // The three placeholders bind personUid, clazzUid and role, in that order.
    final RoomSQLiteQuery _statement = DaoQueries.query("\n" +
        "        SELECT clazzEnrolmentUid\n" +
        "          FROM ClazzEnrolment\n" +
        "         WHERE clazzEnrolmentPersonUid = ?\n" +
        "           AND clazzEnrolmentClazzUid = ?\n" +
        "           AND clazzEnrolmentRole = ?\n" +
        "           AND CAST(clazzEnrolmentActive AS INTEGER) = 1\n" +
        "      ORDER BY clazzEnrolmentUid\n" +
        "         LIMIT 1", personUid, clazzUid, role);
    // Unlike the writes above, no transaction flag is passed here.
    return DaoQueries.execute(__db, new ClazzEnrolmentFirstLongCallable(this, _statement), $completion);
  }

  /**
   * The person's enrolments in courses that exist, latest joined first.
   * ClazzEnrolmentWithClazzAndAttendance adds no column to ClazzEnrolment.
   */
  @Override
  public DataSource.Factory<Integer, ClazzEnrolmentWithClazzAndAttendance> findAllClazzesByPersonWithClazzAndAttendance(
      final long personUid) {
    // readClazzEnrolments needs every ClazzEnrolment column, which is why the query selects
    // ClazzEnrolment.* rather than a column list. Rows with equal join dates have no fixed order
    // relative to each other.
    return new ClazzEnrolmentLogAttendanceFactory(this, DaoQueries.query("\n" +
        "        SELECT ClazzEnrolment.*\n" +
        "          FROM ClazzEnrolment\n" +
        "               JOIN Clazz ON Clazz.clazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n" +
        "         WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ?\n" +
        "      ORDER BY ClazzEnrolment.clazzEnrolmentDateJoined DESC", personUid));
  }

  // Returns an empty list because no type converters are needed for these queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // These static, package-private accessors let other classes in the package reach this DAO's
  // fields. Each returns the object built in the constructor.
  static RoomDatabase database(ClazzEnrolmentDao_Impl dao) {
    return dao.__db;
  }

  static EntityDeletionOrUpdateAdapter<ClazzEnrolment> updateAdapter(ClazzEnrolmentDao_Impl dao) {
    return dao.__updateAdapterOfClazzEnrolment;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(ClazzEnrolmentDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(ClazzEnrolmentDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  static SharedSQLiteStatement updateDateLeftByUidStatement(ClazzEnrolmentDao_Impl dao) {
    return dao.__preparedStmtOfUpdateDateLeftByUid;
  }

  static SharedSQLiteStatement updateActiveByPersonClazzRoleStatement(ClazzEnrolmentDao_Impl dao) {
    return dao.__preparedStmtOfUpdateActiveByPersonClazzRole;
  }

  static SharedSQLiteStatement updateRoleByApprovalStatement(ClazzEnrolmentDao_Impl dao) {
    return dao.__preparedStmtOfUpdateRoleByApproval;
  }
}
