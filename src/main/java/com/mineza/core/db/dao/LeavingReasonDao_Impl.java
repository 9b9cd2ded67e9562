/*
 * Implements LeavingReasonDao on Room. Writes go through adapters built in the constructor and run
 * inside a transaction. Reads build a RoomSQLiteQuery through DaoQueries, and readLeavingReasons
 * turns the cursor rows into LeavingReason objects. The blocking methods first assert that no
 * suspending transaction is open. The insert and update adapters both take their values from
 * __columnsOf, and lookups by a list of uids get one placeholder per uid from __byUids.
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
import androidx.room.util.StringUtil;

import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeavingReasonDao_Impl extends LeavingReasonDao {
  private final RoomDatabase __db;

  // Plain insert: a clashing key aborts the statement.
  private final EntityInsertionAdapter<LeavingReason> __insertionAdapterOfLeavingReason;

  // The update SQL has seven placeholders: six set the columns and the last one, in the WHERE,
  // finds the row by leavingReasonUid.
  private final EntityDeletionOrUpdateAdapter<LeavingReason> __updateAdapterOfLeavingReason;

  // Only replaceList uses this adapter.
  private final EntityInsertionAdapter<LeavingReason> __insertionAdapterOfLeavingReasonReplacing;

  // Both replication statements are built once here, from SQL that ReplicateSql gives for the
  // LeavingReason table id.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public LeavingReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a uid of 0 into NULL, so the database picks the key.
    this.__insertionAdapterOfLeavingReason = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `LeavingReason` (`leavingReasonUid`,`leavingReasonTitle`,`leavingReasonMCSN`,`leavingReasonCSN`,`leavingReasonLCB`,`leavingReasonLct`) VALUES (nullif(?, 0),?,?,?,?,?)",
        LeavingReasonDao_Impl::__columnsOf);
    this.__updateAdapterOfLeavingReason = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `LeavingReason` SET `leavingReasonUid` = ?,`leavingReasonTitle` = ?,`leavingReasonMCSN` = ?,`leavingReasonCSN` = ?,`leavingReasonLCB` = ?,`leavingReasonLct` = ? WHERE `leavingReasonUid` = ?",
        LeavingReasonDao_Impl::__columnsOf, LeavingReason::getLeavingReasonUid);
    this.__insertionAdapterOfLeavingReasonReplacing = new LeavingReasonDao_Impl$2(this, __db);
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(LeavingReason.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(LeavingReason.TABLE_ID));
  }

  /**
   * The 6 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(LeavingReason value) {
    // Both the INSERT and the UPDATE bind these values by position, so reordering them would put,
    // say, the title into the uid column.
    return new Object[] {value.getLeavingReasonUid(), value.getLeavingReasonTitle(), value.getLeavingReasonMCSN(), value.getLeavingReasonCSN(), value.getLeavingReasonLCB(), value.getLeavingReasonLct()};
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends LeavingReason> List<T> readLeavingReasons(final Cursor _cursor, final Supplier<T> newItem) {
    // getColumnIndexOrThrow throws when a column is missing, so any query read through here must
    // select all six columns.
    final int _cursorIndexOfLeavingReasonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonUid");
    final int _cursorIndexOfLeavingReasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonTitle");
    final int _cursorIndexOfLeavingReasonMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonMCSN");
    final int _cursorIndexOfLeavingReasonCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonCSN");
    final int _cursorIndexOfLeavingReasonLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLCB");
    final int _cursorIndexOfLeavingReasonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingReasonLct");
    // The list is sized from the row count, so it does not need to grow while it is filled.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    // moveToNext on a fresh cursor starts at the first row; an empty cursor gives an empty list.
    while (_cursor.moveToNext()) {
      final T _item = newItem.get();
      _item.setLeavingReasonUid(_cursor.getLong(_cursorIndexOfLeavingReasonUid));
      // The title is the only column checked for NULL; the others are read straight into numbers.
      _item.setLeavingReasonTitle(_cursor.isNull(_cursorIndexOfLeavingReasonTitle) ? null : _cursor.getString(_cursorIndexOfLeavingReasonTitle));
      _item.setLeavingReasonMCSN(_cursor.getLong(_cursorIndexOfLeavingReasonMCSN));
      _item.setLeavingReasonCSN(_cursor.getLong(_cursorIndexOfLeavingReasonCSN));
      _item.setLeavingReasonLCB(_cursor.getInt(_cursorIndexOfLeavingReasonLCB));
      _item.setLeavingReasonLct(_cursor.getLong(_cursorIndexOfLeavingReasonLct));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final LeavingReason entity) {
    // Fails at once if the call happens inside a suspending transaction, where this blocking call
    // would misbehave.
    __db.assertNotSuspendingTransaction();
    // runInTransaction rolls back if the insert throws; otherwise the new row id is returned.
    return __db.runInTransaction(() -> __insertionAdapterOfLeavingReason.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final LeavingReason entity, final Continuation<? super Long> $completion) {
    // Returns the inserted row id through the continuation, as insert does.
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfLeavingReason.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends LeavingReason> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so one aborting row means no row of the list
    // is kept.
    __db.runInTransaction(() -> __insertionAdapterOfLeavingReason.insert(entityList));
  }

  @Override
  public void update(final LeavingReason entity) {
    __db.assertNotSuspendingTransaction();
    // handle returns the changed-row count, which this method drops.
    __db.runInTransaction(() -> __updateAdapterOfLeavingReason.handle(entity));
  }

  @Override
  public void updateList(final List<? extends LeavingReason> entityList) {
    __db.assertNotSuspendingTransaction();
    // All updates share one transaction and stand or fall together.
    __db.runInTransaction(() -> __updateAdapterOfLeavingReason.handleMultiple(entityList));
  }

  @Override
  public Object updateAsync(final LeavingReason entity, final Continuation<? super Integer> $completion) {
    // The count from handle is returned, for example 0 when no row matches the uid.
    return DaoQueries.executeInTransaction(__db, () -> __updateAdapterOfLeavingReason.handle(entity), $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // The id is passed three times, one for each placeholder in the SQL that
    // ReplicateSql.onNewNode produced.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    // No parameters are bound for the change statement.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  private List<LeavingReason> __query(final RoomSQLiteQuery _statement, final boolean release) {
    return DaoQueries.query(__db, _statement, release, _cursor -> readLeavingReasons(_cursor, LeavingReason::new));
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super LeavingReason> $completion) {
    // The query and its bound uid are built anew on each call.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM LeavingReason WHERE leavingReasonUid = ?", uid);
    return DaoQueries.execute(__db, new LeavingReasonDao_Impl$12(this, _statement), $completion);
  }

  @Override
  public LiveData<LeavingReason> findByUidLive(final long uid) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM LeavingReason WHERE leavingReasonUid = ?", uid);
    // The LiveData re-runs the query whenever the LeavingReason table changes; false means it is
    // not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LeavingReason"}, false,
        new LeavingReasonDao_Impl$14(this, _statement));
  }

  @Override
  public DataSource.Factory<Integer, LeavingReason> findAllReasons() {
    // The query is built once here and handed to the factory.
    return new LeavingReasonDao_Impl$11(this, DaoQueries.query("SELECT * FROM LeavingReason"));
  }

  @Override
  public List<LeavingReason> findAllReasonsLive() {
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread and returns a plain list of every row, not a LiveData; true is
    // passed as release.
    return __query(DaoQueries.query("SELECT * FROM LeavingReason"), true);
  }

  /**
   * The uids of the list that a stored reason has.
   */
  @Override
  public Object findByUidList(final List<Long> uidList, final Continuation<? super List<Long>> $completion) {
    // One placeholder per uid: the list [5, 9] gives IN (?,?) with 5 and 9 bound. An empty list
    // gives IN (), which SQLite accepts and which matches no row.
    final RoomSQLiteQuery _statement = DaoQueries.query(__byUids("SELECT leavingReasonUid FROM LeavingReason", uidList.size()),
        uidList.toArray());
    return DaoQueries.execute(__db, new LeavingReasonDao_Impl$13(this, _statement), $completion);
  }

  @Override
  public Object getReasonsFromUids(final List<Long> uidList,
      final Continuation<? super List<? extends UidAndLabel>> $completion) {
    // The aliases rename the columns to uid and labelName.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        __byUids("SELECT leavingReasonUid AS uid, leavingReasonTitle AS labelName FROM LeavingReason", uidList.size()),
        uidList.toArray());
    return DaoQueries.execute(__db, new LeavingReasonDao_Impl$15(this, _statement), $completion);
  }

  // Appends a WHERE leavingReasonUid IN clause with size placeholders to the select; a size of 3
  // gives IN (?,?,?).
  private static String __byUids(final String select, final int size) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(select);
    _stringBuilder.append(" WHERE leavingReasonUid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, size);
    _stringBuilder.append(")");
    return _stringBuilder.toString();
  }

  /**
   * Inserts the reasons, each replacing the one of the same uid.
   */
  @Override
  public Object replaceList(final List<? extends LeavingReason> entityList, final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, and Unit is returned to complete the
    // continuation.
    return DaoQueries.executeInTransaction(__db, () -> {
      __insertionAdapterOfLeavingReasonReplacing.insert(entityList);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Gives code in the package access to the database.
  static RoomDatabase database(LeavingReasonDao_Impl dao) {
    return dao.__db;
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
