/*
 * Implements CoursePictureDao on a RoomDatabase. The constructor builds one insertion adapter, one
 * update adapter and two shared replication statements, and every method after that reuses them.
 * Writes go through the adapters inside a transaction: blocking ones through runInTransaction,
 * suspending ones through DaoQueries.executeInTransaction. Both lookups by course run the BY_CLAZZ
 * query, map the rows with readCoursePictures, and keep the first row. The replication methods
 * only run the prepared statements, binding the new node id where one is needed.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.CoursePicture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursePictureDao_Impl extends CoursePictureDao {
  /**
   * The picture of a course.
   */
  private static final String BY_CLAZZ = "SELECT * FROM CoursePicture WHERE coursePictureClazzUid = ? LIMIT 1";

  // The database that every adapter, statement and query of this object is bound to.
  private final RoomDatabase __db;

  // Insert adapter. A uid of 0 is bound as NULL through nullif, so a new picture does not insert
  // the literal key 0.
  private final EntityInsertionAdapter<CoursePicture> __insertionAdapterOfCoursePicture;

  // Update adapter. Its SQL has 13 placeholders: the 12 columns from __columnsOf, then the uid
  // from getCoursePictureUid for the WHERE clause. A picture whose uid matches no row changes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<CoursePicture> __updateAdapterOfCoursePicture;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public CoursePictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR ABORT, a constraint conflict such as a duplicate key aborts the statement
    // with an exception instead of replacing the existing row.
    this.__insertionAdapterOfCoursePicture = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `CoursePicture` (`coursePictureUid`,`coursePictureClazzUid`,`coursePictureMasterCsn`,`coursePictureLocalCsn`,`coursePictureLastChangedBy`,`coursePictureLct`,`coursePictureUri`,`coursePictureMd5`,`coursePictureFileSize`,`coursePictureTimestamp`,`coursePictureMimeType`,`coursePictureActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)",
        CoursePictureDao_Impl::__columnsOf);
    this.__updateAdapterOfCoursePicture = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `CoursePicture` SET `coursePictureUid` = ?,`coursePictureClazzUid` = ?,`coursePictureMasterCsn` = ?,`coursePictureLocalCsn` = ?,`coursePictureLastChangedBy` = ?,`coursePictureLct` = ?,`coursePictureUri` = ?,`coursePictureMd5` = ?,`coursePictureFileSize` = ?,`coursePictureTimestamp` = ?,`coursePictureMimeType` = ?,`coursePictureActive` = ? WHERE `coursePictureUid` = ?",
        CoursePictureDao_Impl::__columnsOf, CoursePicture::getCoursePictureUid);
    // Both replication statements are built once here and reused on every call, so their SQL stays
    // fixed for the life of this object.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(CoursePicture.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(CoursePicture.TABLE_ID));
  }

  /**
   * The 12 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(CoursePicture value) {
    // The order must match the column lists in both SQL strings; moving one entry would write its
    // value into the wrong column.
    return new Object[] {value.getCoursePictureUid(), value.getCoursePictureClazzUid(), value.getCoursePictureMasterCsn(), value.getCoursePictureLocalCsn(), value.getCoursePictureLastChangedBy(), value.getCoursePictureLct(), value.getCoursePictureUri(), value.getCoursePictureMd5(), value.getCoursePictureFileSize(), value.getCoursePictureTimestamp(), value.getCoursePictureMimeType(), value.getCoursePictureActive()};
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends CoursePicture> List<T> readCoursePictures(final Cursor _cursor, final Supplier<T> newItem) {
    // Looking up indexes by name means the column order of SELECT * does not matter; a missing
    // column throws before any row is read.
    final int _cursorIndexOfCoursePictureUid = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureUid");
    final int _cursorIndexOfCoursePictureClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureClazzUid");
    final int _cursorIndexOfCoursePictureMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureMasterCsn");
    final int _cursorIndexOfCoursePictureLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureLocalCsn");
    final int _cursorIndexOfCoursePictureLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureLastChangedBy");
    final int _cursorIndexOfCoursePictureLct = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureLct");
    final int _cursorIndexOfCoursePictureUri = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureUri");
    final int _cursorIndexOfCoursePictureMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureMd5");
    final int _cursorIndexOfCoursePictureFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureFileSize");
    final int _cursorIndexOfCoursePictureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureTimestamp");
    final int _cursorIndexOfCoursePictureMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureMimeType");
    final int _cursorIndexOfCoursePictureActive = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePictureActive");
    // Capacity comes from the cursor's row count; an empty cursor gives an empty list.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // newItem lets the same code fill a subclass of CoursePicture; __query passes
      // CoursePicture::new.
      final T _item = newItem.get();
      _item.setCoursePictureUid(_cursor.getLong(_cursorIndexOfCoursePictureUid));
      _item.setCoursePictureClazzUid(_cursor.getLong(_cursorIndexOfCoursePictureClazzUid));
      _item.setCoursePictureMasterCsn(_cursor.getLong(_cursorIndexOfCoursePictureMasterCsn));
      _item.setCoursePictureLocalCsn(_cursor.getLong(_cursorIndexOfCoursePictureLocalCsn));
      _item.setCoursePictureLastChangedBy(_cursor.getInt(_cursorIndexOfCoursePictureLastChangedBy));
      _item.setCoursePictureLct(_cursor.getLong(_cursorIndexOfCoursePictureLct));
      // Only the three text columns are checked for NULL and kept as null; numeric columns are
      // read straight.
      _item.setCoursePictureUri(_cursor.isNull(_cursorIndexOfCoursePictureUri) ? null : _cursor.getString(_cursorIndexOfCoursePictureUri));
      _item.setCoursePictureMd5(_cursor.isNull(_cursorIndexOfCoursePictureMd5) ? null : _cursor.getString(_cursorIndexOfCoursePictureMd5));
      _item.setCoursePictureFileSize(_cursor.getInt(_cursorIndexOfCoursePictureFileSize));
      _item.setCoursePictureTimestamp(_cursor.getLong(_cursorIndexOfCoursePictureTimestamp));
      _item.setCoursePictureMimeType(_cursor.isNull(_cursorIndexOfCoursePictureMimeType) ? null : _cursor.getString(_cursorIndexOfCoursePictureMimeType));
      // Any non-zero stored value reads as true.
      _item.setCoursePictureActive(_cursor.getInt(_cursorIndexOfCoursePictureActive) != 0);
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final CoursePicture entity) {
    // A blocking write refuses to run inside a suspending transaction, and runInTransaction rolls
    // back if the adapter throws.
    __db.assertNotSuspendingTransaction();
    return __db.runInTransaction(() -> __insertionAdapterOfCoursePicture.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final CoursePicture entity, final Continuation<? super Long> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfCoursePicture.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends CoursePicture> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if one row aborts, none of the rows are kept.
    __db.runInTransaction(() -> __insertionAdapterOfCoursePicture.insert(entityList));
  }

  @Override
  public void update(final CoursePicture entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfCoursePicture.handle(entity));
  }

  @Override
  public void updateList(final List<? extends CoursePicture> entityList) {
    __db.assertNotSuspendingTransaction();
    // All rows are updated in one transaction; a failure on any of them rolls back the rest.
    __db.runInTransaction(() -> __updateAdapterOfCoursePicture.handleMultiple(entityList));
  }

  @Override
  public Object updateAsync(final CoursePicture coursePicture, final Continuation<? super Unit> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> {
      // The changed-row count from handle is dropped, because updateAsync returns Unit.
      __updateAdapterOfCoursePicture.handle(coursePicture);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // The new node id is passed three times as the statement arguments, where the CourseGroupSet
    // version binds it twice.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    // The change statement takes no arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  // release tells DaoQueries.query whether to free _statement after the read. The one-shot lookup
  // passes true; the live lookup passes false because it reruns the same statement on every
  // change.
  private List<CoursePicture> __query(final RoomSQLiteQuery _statement, final boolean release) {
    return DaoQueries.query(__db, _statement, release, _cursor -> readCoursePictures(_cursor, CoursePicture::new));
  }

  @Override
  public Object findByClazzUidAsync(final long clazzUid, final Continuation<? super CoursePicture> $completion) {
    // BY_CLAZZ has LIMIT 1 and no ORDER BY, so at most one row comes back. If a course has two
    // pictures, SQLite picks which one is returned.
    final RoomSQLiteQuery _statement = DaoQueries.query(BY_CLAZZ, clazzUid);
    return DaoQueries.execute(__db, () -> DaoQueries.first(__query(_statement, true)), $completion);
  }

  @Override
  public LiveData<CoursePicture> findByClazzUidLive(final long clazzUid) {
    final RoomSQLiteQuery _statement = DaoQueries.query(BY_CLAZZ, clazzUid);
    // The value is recomputed whenever CoursePicture is written. false means the query is not
    // wrapped in a transaction, and the value can be null when the course has no picture.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CoursePicture"}, false,
        () -> DaoQueries.first(__query(_statement, false)));
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, since every column maps to a number, a String or a boolean.
    return Collections.emptyList();
  }
}
