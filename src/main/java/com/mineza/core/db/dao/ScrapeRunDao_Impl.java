/*
 * Room implementation of the scrape-run DAO that writes ScrapeRun rows through one insertion
 * adapter and one update adapter, both built once in the constructor and bound to the same
 * database. Each public method wraps its adapter call in a transaction that is committed only when
 * no exception escapes. The blocking methods first assert that no suspending transaction is
 * active, while insertAsync hands the same work to Room's coroutine executor and reports the new
 * id through the continuation.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ScrapeRun;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScrapeRunDao_Impl extends ScrapeRunDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScrapeRun> __insertionAdapterOfScrapeRun;

  private final EntityDeletionOrUpdateAdapter<ScrapeRun> __updateAdapterOfScrapeRun;

  public ScrapeRunDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScrapeRun = new EntityInsertionAdapter<ScrapeRun>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so an entity not yet given a key is inserted without
        // one, while a nonzero uid such as 7 is inserted as given; OR ABORT makes a constraint
        // conflict throw.
        return "INSERT OR ABORT INTO `ScrapeRun` (`scrapeRunUid`,`scrapeType`,`scrapeRunStatus`,`conversionParams`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeRun value) {
        stmt.bindLong(1, value.getScrapeRunUid());
        // Nullable text columns are bound as SQL NULL rather than passed as null strings.
        if (value.getScrapeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScrapeType());
        }
        stmt.bindLong(3, value.getScrapeRunStatus());
        if (value.getConversionParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversionParams());
        }
      }
    };
    // Updates match rows by the entity's own uid, so an entity whose uid has no row changes
    // nothing.
    this.__updateAdapterOfScrapeRun = new EntityDeletionOrUpdateAdapter<ScrapeRun>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScrapeRun` SET `scrapeRunUid` = ?,`scrapeType` = ?,`scrapeRunStatus` = ?,`conversionParams` = ? WHERE `scrapeRunUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeRun value) {
        stmt.bindLong(1, value.getScrapeRunUid());
        if (value.getScrapeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScrapeType());
        }
        stmt.bindLong(3, value.getScrapeRunStatus());
        if (value.getConversionParams() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversionParams());
        }
        // The fifth parameter fills the WHERE clause with the same uid as the first, so the key
        // column is rewritten with its own value and never changes.
        stmt.bindLong(5, value.getScrapeRunUid());
      }
    };
  }

  @Override
  public long insert(final ScrapeRun entity) {
    // Blocking calls are refused while a coroutine-held transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the inserted row.
      final long _result = __insertionAdapterOfScrapeRun.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ScrapeRun entity, final Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction executor; the result is
    // delivered by resuming the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfScrapeRun.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ScrapeRun> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one aborted insert rolls back the whole list.
      __insertionAdapterOfScrapeRun.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ScrapeRun> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; the affected-row count it returns is
      // dropped.
      __updateAdapterOfScrapeRun.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScrapeRun entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScrapeRun.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
