/*
 * Implements ContentJobItemDao on a RoomDatabase. The constructor builds an insertion adapter and
 * eleven shared update statements, and static accessors expose them. Each suspend override passes
 * a helper Callable, built with this dao and the call's arguments, to __write or __read. Writes
 * run through CoroutinesRoom.execute inside a transaction, and reads run outside one but can be
 * cancelled. findLiveDataByUid instead returns LiveData from the invalidation tracker, and every
 * query binds its single long argument through __queryWithUid.
 */
package com.mineza.core.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for ContentJobItem rows. Its parts: $1 the insertion adapter, $2-$12 the update
 * statements ($4-$9 under their own names), $13-$25 the suspend bodies that run them, and the
 * query callables ($28, $29, ContentJobItemFetcher, ContentJobItemQueryCallable,
 * ContentJobItemUidCallable, LongListFetcher, LongValueFetcher).
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class ContentJobItemDao_Impl extends ContentJobItemDao {
  // Package-private, so code in this package can reach the database directly as well as through
  // database().
  final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentJobItem> __insertionAdapterOfContentJobItem;

  // Each statement is built once per dao; Room's SharedSQLiteStatement reuses its compiled
  // statement whenever it is not already in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectivityNeeded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContainerProcessed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemStatusAndAttemptCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStartTimeForJob;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFinishTimeForJob;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentEntryUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentJobItemContainer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadSessionUuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllStatusesByJobUid;

  // Each helper receives this dao and __db; the fields are final and are set only here.
  public ContentJobItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentJobItem = new ContentJobItemDao_Impl$1(this, __db);
    this.__preparedStmtOfUpdateItemStatus = new ContentJobItemDao_Impl$2(this, __db);
    this.__preparedStmtOfUpdateItemProgress = new ContentJobItemDao_Impl$3(this, __db);
    this.__preparedStmtOfUpdateConnectivityNeeded = new UpdateConnectivityNeededStatement(this, __db);
    this.__preparedStmtOfUpdateContainerProcessed = new UpdateContainerProcessedStatement(this, __db);
    this.__preparedStmtOfUpdateItemStatusAndAttemptCount = new UpdateStatusAttemptCountStatement(this, __db);
    this.__preparedStmtOfUpdateStartTimeForJob = new UpdateStartTimeStatement(this, __db);
    this.__preparedStmtOfUpdateFinishTimeForJob = new UpdateFinishTimeStatement(this, __db);
    this.__preparedStmtOfUpdateContentEntryUid = new UpdateContentEntryUidStatement(this, __db);
    this.__preparedStmtOfUpdateContentJobItemContainer = new ContentJobItemDao_Impl$10(this, __db);
    this.__preparedStmtOfUpdateUploadSessionUuid = new ContentJobItemDao_Impl$11(this, __db);
    this.__preparedStmtOfUpdateAllStatusesByJobUid = new ContentJobItemDao_Impl$12(this, __db);
  }

  // These static accessors let the helper classes, which hold this dao, reach its database,
  // adapter and statements without opening up the private fields.
  static RoomDatabase database(ContentJobItemDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<ContentJobItem> insertionAdapter(ContentJobItemDao_Impl dao) {
    return dao.__insertionAdapterOfContentJobItem;
  }

  static SharedSQLiteStatement updateItemStatusStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateItemStatus;
  }

  static SharedSQLiteStatement updateItemProgressStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateItemProgress;
  }

  static SharedSQLiteStatement updateConnectivityNeededStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateConnectivityNeeded;
  }

  static SharedSQLiteStatement updateContainerProcessedStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateContainerProcessed;
  }

  static SharedSQLiteStatement updateItemStatusAndAttemptCountStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateItemStatusAndAttemptCount;
  }

  static SharedSQLiteStatement updateStartTimeForJobStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateStartTimeForJob;
  }

  static SharedSQLiteStatement updateFinishTimeForJobStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateFinishTimeForJob;
  }

  static SharedSQLiteStatement updateContentEntryUidStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateContentEntryUid;
  }

  static SharedSQLiteStatement updateContentJobItemContainerStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateContentJobItemContainer;
  }

  static SharedSQLiteStatement updateUploadSessionUuidStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateUploadSessionUuid;
  }

  static SharedSQLiteStatement updateAllStatusesByJobUidStatement(ContentJobItemDao_Impl dao) {
    return dao.__preparedStmtOfUpdateAllStatusesByJobUid;
  }

  /** Runs a write part in a transaction of Room's executor. */
  private Object __write(final Callable _callable, final Continuation continuation) {
    // With inTransaction true, Room runs the callable inside a transaction, so an exception in a
    // helper ends it without committing.
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  /** Runs a read part on Room's executor, cancellable with the calling coroutine. */
  private Object __read(final Callable _callable, final Continuation continuation) {
    // There is no transaction here; the cancellation signal lets a cancelled coroutine interrupt
    // the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), _callable, continuation);
  }

  private static RoomSQLiteQuery __queryWithUid(final String _sql, final long _uid) {
    // Takes a pooled RoomSQLiteQuery sized for one argument and binds the uid at index 1, so every
    // SQL text passed here must have exactly one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, _uid);
    return _statement;
  }

  // Like every suspend override here, this returns Object: either the result, or Kotlin's
  // suspension marker while the write is still running.
  @Override
  public Object insertJobItem(final ContentJobItem jobItem, final Continuation<? super Long> continuation) {
    return __write(new ContentJobItemDao_Impl$13(this, jobItem), continuation);
  }

  @Override
  public Object insertJobItems(final List<? extends ContentJobItem> jobItems, final Continuation<? super Unit> continuation) {
    // The whole list goes to one helper and so into one transaction.
    return __write(new ContentJobItemDao_Impl$14(this, jobItems), continuation);
  }

  @Override
  public Object updateItemStatus(final long cjiUid, final int status, final Continuation<? super Unit> continuation) {
    // The helper takes status before cjiUid, the reverse of the parameter order; every update
    // helper here takes the new values first and the uid last, e.g. $19 gets status, attemptCount,
    // cjiUid.
    return __write(new ContentJobItemDao_Impl$15(this, status, cjiUid), continuation);
  }

  @Override
  public Object updateItemProgress(final long cjiUid, final long cjiProgress, final long cjiTotal,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$16(this, cjiProgress, cjiTotal, cjiUid), continuation);
  }

  @Override
  public Object updateConnectivityNeeded(final long contentJobItemId, final boolean connectivityNeeded,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$17(this, connectivityNeeded, contentJobItemId), continuation);
  }

  @Override
  public Object updateContainerProcessed(final long contentJobItemId, final boolean cjiContainerProcessed,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$18(this, cjiContainerProcessed, contentJobItemId), continuation);
  }

  @Override
  public Object updateItemStatusAndAttemptCount(final long cjiUid, final int status, final int attemptCount,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$19(this, status, attemptCount, cjiUid), continuation);
  }

  @Override
  public Object updateStartTimeForJob(final long cjiUid, final long startTime, final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$20(this, startTime, cjiUid), continuation);
  }

  @Override
  public Object updateFinishTimeForJob(final long cjiUid, final long finishTime, final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$21(this, finishTime, cjiUid), continuation);
  }

  @Override
  public Object updateContentEntryUid(final long cjiUid, final long contentEntryUid,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$22(this, contentEntryUid, cjiUid), continuation);
  }

  @Override
  public Object updateContentJobItemContainer(final long cjiUid, final long containerUid,
      final Continuation<? super Unit> continuation) {
    return __write(new ContentJobItemDao_Impl$23(this, containerUid, cjiUid), continuation);
  }

  @Override
  public Object updateUploadSessionUuid(final long cjiUid, final String uploadSessionUuid,
      final Continuation<? super Unit> continuation) {
    // uploadSessionUuid may be null, matching String? in ContentJobItemDao.
    return __write(new ContentJobItemDao_Impl$24(this, uploadSessionUuid, cjiUid), continuation);
  }

  @Override
  public Object updateAllStatusesByJobUid(final long jobUid, final int newStatus, final Continuation<? super Unit> continuation) {
    // jobUid, not an item uid, selects the rows this status change applies to.
    return __write(new ContentJobItemDao_Impl$25(this, newStatus, jobUid), continuation);
  }

  @Override
  public Object findConnectivityNeededByUid(final long cjiUid, final Continuation<? super Boolean> continuation) {
    return __read(new ContentJobItemDao_Impl$28(this,
        __queryWithUid("SELECT cjiConnectivityNeeded FROM ContentJobItem WHERE cjiUid = ?", cjiUid)), continuation);
  }

  @Override
  public Object findByJobUid(final long jobUid, final Continuation<? super List<? extends ContentJobItem>> continuation) {
    // ORDER BY cjiUid returns a job's items in ascending uid order, so the list order stays the
    // same across calls.
    return __read(new ContentJobItemDao_Impl$29(this,
        __queryWithUid("SELECT * FROM ContentJobItem WHERE cjiJobUid = ? ORDER BY cjiUid", jobUid)), continuation);
  }

  @Override
  public LiveData<ContentJobItem> findLiveDataByUid(final long cjiUid) {
    // The false flag runs the query outside a transaction; Room reruns it after any write to the
    // ContentJobItem table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentJobItem"}, false,
        new ContentJobItemFetcher(this, __queryWithUid("SELECT * FROM ContentJobItem WHERE cjiUid = ?", cjiUid)));
  }

  @Override
  public Object findByUidAsync(final long cjiUid, final Continuation<? super ContentJobItem> continuation) {
    // This is the same query as findLiveDataByUid, run once instead of observed.
    return __read(new ContentJobItemQueryCallable(this,
        __queryWithUid("SELECT * FROM ContentJobItem WHERE cjiUid = ?", cjiUid)), continuation);
  }

  // Among several parentless items of one job, ORDER BY cjiUid LIMIT 1 picks the lowest uid: items
  // 12 and 7, both with cjiParentCjiUid 0, give 7.
  @Override
  public Object findRootJobItemUidByJobUid(final long jobUid, final Continuation<? super Long> continuation) {
    // The job's item that has no parent item.
    return __read(new ContentJobItemUidCallable(this, __queryWithUid(
        "SELECT cjiUid FROM ContentJobItem WHERE cjiJobUid = ? AND cjiParentCjiUid = 0 ORDER BY cjiUid LIMIT 1",
        jobUid)), continuation);
  }

  @Override
  public Object findChildUidsByParentCjiUid(final long parentCjiUid,
      final Continuation<? super List<Long>> continuation) {
    // Only direct children match: items whose cjiParentCjiUid equals the given uid, in ascending
    // cjiUid order; their own children are not included.
    return __read(new LongListFetcher(this, __queryWithUid(
        "SELECT cjiUid FROM ContentJobItem WHERE cjiParentCjiUid = ? ORDER BY cjiUid", parentCjiUid)), continuation);
  }

  @Override
  public Object findContainerUidByUid(final long cjiUid, final Continuation<? super Long> continuation) {
    // Reads only cjiContainerUid, not the whole row.
    return __read(new LongValueFetcher(this,
        __queryWithUid("SELECT cjiContainerUid FROM ContentJobItem WHERE cjiUid = ?", cjiUid)), continuation);
  }

  // Lists the type converters this DAO needs; the queries here use none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
