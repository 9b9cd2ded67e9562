/*
 * Stores CourseAssignmentSubmissionAttachment rows through Room. The constructor builds one
 * insertion adapter, one update adapter and two replication statements from DaoQueries and
 * ReplicateSql, and __columnsOf supplies the values that both adapters write. Blocking writes run
 * their adapter inside runInTransaction on the caller's thread. Each suspend method instead hands
 * this DAO and its arguments to a numbered helper class, which CoroutinesRoom.execute runs with
 * its transaction flag set. The static accessors at the end let other classes in this package
 * reach the private database, the insertion adapter and the statements.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseAssignmentSubmissionAttachmentDao_Impl extends CourseAssignmentSubmissionAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseAssignmentSubmissionAttachment> __insertionAdapterOfCourseAssignmentSubmissionAttachment;

  private final EntityDeletionOrUpdateAdapter<CourseAssignmentSubmissionAttachment> __updateAdapterOfCourseAssignmentSubmissionAttachment;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public CourseAssignmentSubmissionAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a casaUid of 0 into NULL before it reaches the table. Under INSERT OR
    // ABORT, a constraint clash fails the statement instead of replacing a row.
    this.__insertionAdapterOfCourseAssignmentSubmissionAttachment = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `CourseAssignmentSubmissionAttachment` (`casaUid`,`casaSubmissionUid`,`casaMimeType`,`casaFileName`,`casaUri`,`casaMd5`,`casaSize`,`casaTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        CourseAssignmentSubmissionAttachmentDao_Impl::__columnsOf);
    // Nine placeholders: the eight values of __columnsOf in SET order, then casaUid again for the
    // WHERE clause that picks the row.
    this.__updateAdapterOfCourseAssignmentSubmissionAttachment = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `CourseAssignmentSubmissionAttachment` SET `casaUid` = ?,`casaSubmissionUid` = ?,`casaMimeType` = ?,`casaFileName` = ?,`casaUri` = ?,`casaMd5` = ?,`casaSize` = ?,`casaTimestamp` = ? WHERE `casaUid` = ?",
        CourseAssignmentSubmissionAttachmentDao_Impl::__columnsOf, CourseAssignmentSubmissionAttachment::getCasaUid);
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(CourseAssignmentSubmissionAttachment.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(CourseAssignmentSubmissionAttachment.TABLE_ID));
  }

  /**
   * The eight columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(CourseAssignmentSubmissionAttachment value) {
    // The order must match the insert's column list and the update's SET list. Swapping two
    // entries would write each value into the other's column, with no error when the types agree.
    return new Object[] {value.getCasaUid(), value.getCasaSubmissionUid(), value.getCasaMimeType(), value.getCasaFileName(),
        value.getCasaUri(), value.getCasaMd5(), value.getCasaSize(), value.getCasaTimestamp()};
  }

  @Override
  public long insert(final CourseAssignmentSubmissionAttachment entity) {
    // Room's assertNotSuspendingTransaction throws if this blocking call is made inside a
    // suspending transaction; code there must use insertAsync.
    __db.assertNotSuspendingTransaction();
    // Returns the SQLite row id of the new row. If the insert aborts, the exception propagates and
    // the transaction is rolled back.
    return __db.runInTransaction(() -> __insertionAdapterOfCourseAssignmentSubmissionAttachment.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final CourseAssignmentSubmissionAttachment entity,
      final Continuation<? super Long> $completion) {
    // Passing true makes CoroutinesRoom.execute run the helper on Room's transaction dispatcher,
    // or directly if a transaction is already open; the helper's Long becomes the suspend result.
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionAttachmentDao_Impl$5(this, entity), $completion);
  }

  @Override
  public void insertList(final List<? extends CourseAssignmentSubmissionAttachment> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so if one row aborts, none of the list stays written;
    // an empty list writes nothing.
    __db.runInTransaction(() -> __insertionAdapterOfCourseAssignmentSubmissionAttachment.insert(entityList));
  }

  @Override
  public Object insertListAsync(final List<? extends CourseAssignmentSubmissionAttachment> entityList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionAttachmentDao_Impl$6(this, entityList), $completion);
  }

  @Override
  public void update(final CourseAssignmentSubmissionAttachment entity) {
    __db.assertNotSuspendingTransaction();
    // A casaUid that matches no row updates nothing and raises no error.
    __db.runInTransaction(() -> __updateAdapterOfCourseAssignmentSubmissionAttachment.handle(entity));
  }

  @Override
  public void updateList(final List<? extends CourseAssignmentSubmissionAttachment> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfCourseAssignmentSubmissionAttachment.handleMultiple(entityList));
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionAttachmentDao_Impl$7(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionAttachmentDao_Impl$8(this), $completion);
  }

  // Returns an empty list: this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Package-level accessors that give other classes in this package the private fields.
  static RoomDatabase database(CourseAssignmentSubmissionAttachmentDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<CourseAssignmentSubmissionAttachment> insertionAdapter(CourseAssignmentSubmissionAttachmentDao_Impl dao) {
    return dao.__insertionAdapterOfCourseAssignmentSubmissionAttachment;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(CourseAssignmentSubmissionAttachmentDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(CourseAssignmentSubmissionAttachmentDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }
}
