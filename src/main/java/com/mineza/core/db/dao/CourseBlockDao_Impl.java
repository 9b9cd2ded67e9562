/*
 * Stores CourseBlock rows through Room and adds a direct update of a block's active flag and
 * change time. Blocking inserts and updates run their adapter inside runInTransaction on the
 * calling thread. insertAsync goes through DaoQueries.executeInTransaction, and the other suspend
 * methods hand this DAO and their arguments to numbered helper classes that CoroutinesRoom.execute
 * runs. The insertion adapter comes from CourseBlockDao_Impl$1, while the update adapter and the
 * three statements come from DaoQueries.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.CourseBlock;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseBlockDao_Impl extends CourseBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseBlock> __insertionAdapterOfCourseBlock;

  private final EntityDeletionOrUpdateAdapter<CourseBlock> __updateAdapterOfCourseBlock;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  public CourseBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseBlock = new CourseBlockDao_Impl$1(this, __db);
    // Twenty placeholders: the nineteen values of __columnsOf in SET order, then cbUid again for
    // the WHERE clause that picks the row.
    this.__updateAdapterOfCourseBlock = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `CourseBlock` SET `cbUid` = ?,`cbType` = ?,`cbIndentLevel` = ?,`cbModuleParentBlockUid` = ?,`cbTitle` = ?,`cbDescription` = ?,`cbCompletionCriteria` = ?,`cbHideUntilDate` = ?,`cbDeadlineDate` = ?,`cbLateSubmissionPenalty` = ?,`cbGracePeriodDate` = ?,`cbMaxPoints` = ?,`cbMinPoints` = ?,`cbIndex` = ?,`cbClazzUid` = ?,`cbActive` = ?,`cbHidden` = ?,`cbEntityUid` = ?,`cbLct` = ? WHERE `cbUid` = ?",
        CourseBlockDao_Impl::__columnsOf, CourseBlock::getCbUid);
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(CourseBlock.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(CourseBlock.TABLE_ID));
    // The binding order is cbActive, cbLct, then cbUid; updateActiveByUid passes active,
    // changeTime and cbUid to its helper in that same order.
    this.__preparedStmtOfUpdateActiveByUid = DaoQueries.statement(__db,
        "UPDATE CourseBlock SET cbActive = ?, cbLct = ? WHERE cbUid = ?");
  }

  /**
   * The 19 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(CourseBlock value) {
    // The order must match the SET list of the update adapter; moving one entry shifts every value
    // after it into the wrong column.
    return new Object[] {value.getCbUid(), value.getCbType(), value.getCbIndentLevel(), value.getCbModuleParentBlockUid(), value.getCbTitle(), value.getCbDescription(), value.getCbCompletionCriteria(), value.getCbHideUntilDate(), value.getCbDeadlineDate(), value.getCbLateSubmissionPenalty(), value.getCbGracePeriodDate(), value.getCbMaxPoints(), value.getCbMinPoints(), value.getCbIndex(), value.getCbClazzUid(), value.getCbActive(), value.getCbHidden(), value.getCbEntityUid(), value.getCbLct()};
  }

  @Override
  public long insert(final CourseBlock entity) {
    __db.assertNotSuspendingTransaction();
    // Returns the new row id; the assert rejects calls made from inside a suspending transaction.
    return __db.runInTransaction(() -> __insertionAdapterOfCourseBlock.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final CourseBlock entity, final Continuation<? super Long> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfCourseBlock.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends CourseBlock> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so one aborted row rolls back all of them.
    __db.runInTransaction(() -> __insertionAdapterOfCourseBlock.insert(entityList));
  }

  @Override
  public void update(final CourseBlock entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfCourseBlock.handle(entity));
  }

  @Override
  public void updateList(final List<? extends CourseBlock> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfCourseBlock.handleMultiple(entityList));
  }

  @Override
  public Object updateListAsync(final List<? extends CourseBlock> entityList, final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom.execute run the helper on Room's transaction dispatcher,
    // or directly when a transaction is already open.
    return CoroutinesRoom.execute(__db, true, new CourseBlockDao_Impl$10(this, entityList), $completion);
  }

  @Override
  public Object updateAsync(final CourseBlock entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseBlockDao_Impl$11(this, entity), $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseBlockDao_Impl$12(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseBlockDao_Impl$13(this), $completion);
  }

  @Override
  public Object updateActiveByUid(final long cbUid, final boolean active, final long changeTime,
      final Continuation<? super Unit> $completion) {
    // Only cbActive and cbLct change, and changeTime is stored as given without reading the clock.
    return CoroutinesRoom.execute(__db, true, new CourseBlockDao_Impl$14(this, active, changeTime, cbUid), $completion);
  }

  static RoomDatabase database(CourseBlockDao_Impl dao) {
    return dao.__db;
  }

  // Package-level accessors; this DAO exposes its update adapter, not its insertion adapter.
  static EntityDeletionOrUpdateAdapter<CourseBlock> updateAdapter(CourseBlockDao_Impl dao) {
    return dao.__updateAdapterOfCourseBlock;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(CourseBlockDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(CourseBlockDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  static SharedSQLiteStatement updateActiveByUidStatement(CourseBlockDao_Impl dao) {
    return dao.__preparedStmtOfUpdateActiveByUid;
  }

  // Returns an empty list: no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
