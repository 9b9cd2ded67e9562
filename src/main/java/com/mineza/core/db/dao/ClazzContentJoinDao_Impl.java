/*
 * Writes and reads ClazzContentJoin rows through an insertion adapter, an update adapter and two
 * replication statements, all built once in the constructor by DaoQueries and ReplicateSql. One
 * column function, __columnsOf, feeds both adapters, and the update adds getCcjUid for its WHERE
 * key. Blocking writes assert they are not in a suspending transaction and run inside
 * runInTransaction. Suspend calls go through DaoQueries or CoroutinesRoom with numbered helper
 * classes, which reach the database and statements through the static accessors at the end.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.ClazzContentJoin;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzContentJoinDao_Impl extends ClazzContentJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClazzContentJoin> __insertionAdapterOfClazzContentJoin;

  private final EntityDeletionOrUpdateAdapter<ClazzContentJoin> __updateAdapterOfClazzContentJoin;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ClazzContentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a ccjUid of 0 into NULL so the database picks the key; ABORT makes a taken key
    // fail the insert.
    this.__insertionAdapterOfClazzContentJoin = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `ClazzContentJoin` (`ccjUid`,`ccjContentEntryUid`,`ccjClazzUid`,`ccjActive`,`ccjLocalChangeSeqNum`,`ccjMasterChangeSeqNum`,`ccjLastChangedBy`,`ccjLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        ClazzContentJoinDao_Impl::__columnsOf);
    // The statement has nine placeholders: the 8 columns from __columnsOf, then the key from
    // getCcjUid for the WHERE clause.
    this.__updateAdapterOfClazzContentJoin = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `ClazzContentJoin` SET `ccjUid` = ?,`ccjContentEntryUid` = ?,`ccjClazzUid` = ?,`ccjActive` = ?,`ccjLocalChangeSeqNum` = ?,`ccjMasterChangeSeqNum` = ?,`ccjLastChangedBy` = ?,`ccjLct` = ? WHERE `ccjUid` = ?",
        ClazzContentJoinDao_Impl::__columnsOf, ClazzContentJoin::getCcjUid);
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(ClazzContentJoin.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ClazzContentJoin.TABLE_ID));
  }

  /**
   * The 8 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(ClazzContentJoin value) {
    // The array order must match both column lists, so adding a column means changing this array
    // and both SQL strings together.
    return new Object[] {value.getCcjUid(), value.getCcjContentEntryUid(), value.getCcjClazzUid(), value.getCcjActive(), value.getCcjLocalChangeSeqNum(), value.getCcjMasterChangeSeqNum(), value.getCcjLastChangedBy(), value.getCcjLct()};
  }

  @Override
  public long insert(final ClazzContentJoin entity) {
    __db.assertNotSuspendingTransaction();
    // runInTransaction commits when the lambda returns and rolls back if it throws.
    return __db.runInTransaction(() -> __insertionAdapterOfClazzContentJoin.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final ClazzContentJoin entity, final Continuation<? super Long> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfClazzContentJoin.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends ClazzContentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a single rejected row rolls back the rest.
    __db.runInTransaction(() -> __insertionAdapterOfClazzContentJoin.insert(entityList));
  }

  @Override
  public void update(final ClazzContentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfClazzContentJoin.handle(entity));
  }

  @Override
  public void updateList(final List<? extends ClazzContentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfClazzContentJoin.handleMultiple(entityList));
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // The true flag runs the helper in a transaction; the helper receives newNodeId.
    return CoroutinesRoom.execute(__db, true, new ClazzContentJoinDao_Impl$6(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new ClazzContentJoinDao_Impl$7(this), $completion);
  }

  /**
   * The content entry uids joined to the course.
   */
  @Override
  public Object listOfEntriesInClazz(final long clazzUid, final Continuation<? super List<Long>> $completion) {
    // Rows are sorted ascending by content entry uid, so repeated calls return the same order.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT ccjContentEntryUid FROM ClazzContentJoin WHERE ccjClazzUid = ? ORDER BY ccjContentEntryUid", clazzUid);
    return DaoQueries.execute(__db, new ClazzContentJoinDao_Impl$8(this, _statement), $completion);
  }

  @Override
  public Object toggleVisibilityClazzContent(final boolean toggleVisibility, final List<Long> selectedItem,
      final long changedTime, final Continuation<? super Unit> $completion) {
    // The helper takes its arguments in a different order from this method: selectedItem,
    // toggleVisibility, then changedTime.
    return CoroutinesRoom.execute(__db, true,
        new ClazzContentJoinDao_Impl$9(this, selectedItem, toggleVisibility, changedTime), $completion);
  }

  static RoomDatabase database(ClazzContentJoinDao_Impl dao) {
    return dao.__db;
  }

  // These accessors expose the private prepared statements to code outside the class.
  static SharedSQLiteStatement replicateOnNewNodeStatement(ClazzContentJoinDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(ClazzContentJoinDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
