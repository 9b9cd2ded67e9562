/*
 * Stores and reads ETag strings keyed by container uid through a RoomDatabase. Inserts go through
 * the $1 adapter and updates through the $2 adapter. Each write runs between beginTransaction and
 * endTransaction and is marked successful only after the adapter returns, so an exception rolls it
 * back. The blocking methods first assert that no suspending transaction is open, while
 * insertAsync hands the same work to CoroutinesRoom.execute. getEtagOfContainer runs a
 * one-parameter query and frees its cursor and statement once it has read the result.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContainerETag;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ContainerETagDao_Impl extends ContainerETagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContainerETag> __insertionAdapterOfContainerETag;

  private final EntityDeletionOrUpdateAdapter<ContainerETag> __updateAdapterOfContainerETag;

  public ContainerETagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerETag = new ContainerETagDao_Impl$1(this, __db);
    this.__updateAdapterOfContainerETag = new ContainerETagDao_Impl$2(this, __db);
  }

  @Override
  public long insert(ContainerETag entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. On a constraint conflict it throws, and the
      // finally block then ends the transaction without it having been marked successful.
      long _result = __insertionAdapterOfContainerETag.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContainerETag entity,
      Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable in a transaction. The returned Object is either
    // the result or a suspension marker for the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfContainerETag.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(List<? extends ContainerETag> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept.
      __insertionAdapterOfContainerETag.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(List<? extends ContainerETag> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each entity. Entities whose uid matches no row are
      // skipped without error.
      __updateAdapterOfContainerETag.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContainerETag entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContainerETag.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getEtagOfContainer(long containerUid) {
    final String _sql = "SELECT cetag FROM ContainerETag WHERE ceContainerUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. A missing row and a stored NULL both give null, so callers
      // cannot tell them apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO needs no type converters.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
