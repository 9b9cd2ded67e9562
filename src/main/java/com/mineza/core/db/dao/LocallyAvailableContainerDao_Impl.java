/*
 * Keeps a one-column table of laContainerUid values. insertList adds uids and replaces any already
 * stored, deleteList removes rows by uid, and deleteAll empties the table. The two list methods
 * run through CoroutinesRoom.execute and open their own transaction in the callable, so each list
 * is written completely or not at all. deleteAll is blocking and must not be called from a
 * suspending transaction.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LocallyAvailableContainer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocallyAvailableContainerDao_Impl extends LocallyAvailableContainerDao {
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, a uid that is already stored, or appears twice in the list, replaces
  // the row instead of failing.
  private final EntityInsertionAdapter<LocallyAvailableContainer> __insertionAdapterOfLocallyAvailableContainer;

  // Deletes match rows only by laContainerUid.
  private final EntityDeletionOrUpdateAdapter<LocallyAvailableContainer> __deletionAdapterOfLocallyAvailableContainer;

  // This statement has no parameters and deletes every row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocallyAvailableContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocallyAvailableContainer = new EntityInsertionAdapter<LocallyAvailableContainer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocallyAvailableContainer` (`laContainerUid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocallyAvailableContainer value) {
        // The uid fills the only placeholder.
        stmt.bindLong(1, value.getLaContainerUid());
      }
    };
    this.__deletionAdapterOfLocallyAvailableContainer = new EntityDeletionOrUpdateAdapter<LocallyAvailableContainer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocallyAvailableContainer` WHERE `laContainerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocallyAvailableContainer value) {
        stmt.bindLong(1, value.getLaContainerUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from LocallyAvailableContainer";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(final List<? extends LocallyAvailableContainer> locallyAvailableContainers,
      final Continuation<? super Unit> continuation) {
    // The callable opens, marks and ends the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocallyAvailableContainer.insert(locallyAvailableContainers);
          // Reached only if no insert threw; otherwise endTransaction in the finally block rolls
          // back the whole list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteList(final List<? extends LocallyAvailableContainer> locallyAvailableContainers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A uid with no stored row matches nothing and is skipped without error.
          __deletionAdapterOfLocallyAvailableContainer.handleMultiple(locallyAvailableContainers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count from executeUpdateDelete is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
