/*
 * Implements ContainerEntryFileDao over a RoomDatabase. Each blocking write calls
 * assertNotSuspendingTransaction and then runs one adapter call inside runInTransaction. The
 * constructor builds the three adapters once, giving each this DAO and the database. Each suspend
 * read builds a RoomSQLiteQuery through DaoQueries.query and passes it, in an object built from
 * this DAO, to DaoQueries.execute. deleteByUidList goes to CoroutinesRoom.execute with
 * inTransaction true.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.mineza.lib.db.entities.ContainerEntryFile;
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerEntryFileDao_Impl extends ContainerEntryFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContainerEntryFile> __insertionAdapterOfContainerEntryFile;

  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> __deletionAdapterOfContainerEntryFile;

  private final EntityDeletionOrUpdateAdapter<ContainerEntryFile> __updateAdapterOfContainerEntryFile;

  // The adapters are built once here and reused by insert, update and delete.
  public ContainerEntryFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerEntryFile = new ContainerEntryFileDao_Impl$1(this, __db);
    this.__deletionAdapterOfContainerEntryFile = new ContainerEntryFileDao_Impl$2(this, __db);
    this.__updateAdapterOfContainerEntryFile = new ContainerEntryFileDao_Impl$3(this, __db);
  }

  @Override
  public long insert(final ContainerEntryFile entity) {
    __db.assertNotSuspendingTransaction();
    // insertAndReturnId gives the new row id, which runInTransaction passes back. If it throws,
    // the insert is rolled back.
    return __db.runInTransaction(() -> __insertionAdapterOfContainerEntryFile.insertAndReturnId(entity));
  }

  @Override
  public void update(final ContainerEntryFile entity) {
    __db.assertNotSuspendingTransaction();
    // handle's count of changed rows is dropped, and an entity whose uid has no row changes
    // nothing.
    __db.runInTransaction(() -> __updateAdapterOfContainerEntryFile.handle(entity));
  }

  @Override
  public void delete(final ContainerEntryFile entity) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as update: one adapter call in its own transaction, with the row count dropped.
    __db.runInTransaction(() -> __deletionAdapterOfContainerEntryFile.handle(entity));
  }

  /**
   * The files whose md5 is one of md5Sums.
   */
  @Override
  public Object findEntriesByMd5Sums(final List<String> md5Sums,
      final Continuation<? super List<? extends ContainerEntryFile>> $completion) {
    // The IN list gets one ? per md5, in list order, so three sums give IN (?,?,?), filled by
    // position from the array passed to DaoQueries.query.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ContainerEntryFile WHERE cefMd5 IN (");
    StringUtil.appendPlaceholders(_stringBuilder, md5Sums.size());
    // ORDER BY cefUid keeps the result order the same however the md5s were listed.
    _stringBuilder.append(") ORDER BY cefUid");
    final RoomSQLiteQuery _statement = DaoQueries.query(_stringBuilder.toString(), md5Sums.toArray());
    return DaoQueries.execute(__db, new ContainerEntryFileDao_Impl$10(this, _statement), $completion);
  }

  @Override
  public Object findAllUidsAndPaths(final Continuation<? super List<? extends ContainerEntryFileUidAndPath>> $completion) {
    // Reads only the uid and path columns, ordered by uid.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT cefUid, cefPath FROM ContainerEntryFile ORDER BY cefUid");
    return DaoQueries.execute(__db, new ContainerEntryFileDao_Impl$11(this, _statement), $completion);
  }

  @Override
  public Object findEntryByMd5Sum(final String md5Sum, final Continuation<? super ContainerEntryFile> $completion) {
    // When several rows share an md5, LIMIT 1 without ORDER BY leaves SQLite to choose which one
    // comes back.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM ContainerEntryFile WHERE cefMd5 = ? LIMIT 1", md5Sum);
    return DaoQueries.execute(__db, new ContainerEntryFileDao_Impl$12(this, _statement), $completion);
  }

  @Override
  public Object deleteByUidList(final List<Long> uidList, final Continuation<? super Unit> $completion) {
    // The uid list is passed as it is, and inTransaction is true here, unlike the reads above.
    return CoroutinesRoom.execute(__db, true, new ContainerEntryFileDao_Impl$13(this, uidList), $completion);
  }

  // Empty, since none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Static access to the database for other classes in the package that are given this DAO.
  static RoomDatabase database(ContainerEntryFileDao_Impl dao) {
    return dao.__db;
  }
}
