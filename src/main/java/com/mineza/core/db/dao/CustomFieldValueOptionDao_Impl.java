/*
 * Stores and reads CustomFieldValueOption rows through Room. The constructor builds an insertion
 * adapter and an update adapter once, and each binds an entity's ten fields to a prepared
 * statement. Each write method wraps its adapter call in a database transaction that commits only
 * if setTransactionSuccessful is reached before endTransaction. Blocking methods first assert they
 * are not inside a suspending transaction, while the Async variants pass a Callable and a
 * Continuation to CoroutinesRoom.execute so the work runs as a coroutine. findByUidAsync binds one
 * uid, maps at most one cursor row into a new entity, and releases the cursor and pooled statement
 * in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CustomFieldValueOption;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldValueOptionDao_Impl extends CustomFieldValueOptionDao {
  // Shared by both adapters and every method; each beginTransaction here is paired with
  // endTransaction in a finally block, so an exception rolls back instead of leaving the
  // transaction open.
  private final RoomDatabase db;

  // Built around an INSERT whose first placeholder is wrapped in nullif(?, 0), so a uid of 0 is
  // written as NULL (uid 0 becomes NULL, uid 42 stays 42).
  private final EntityInsertionAdapter<CustomFieldValueOption> insertionAdapterOfCustomFieldValueOption;

  private final EntityDeletionOrUpdateAdapter<CustomFieldValueOption> updateAdapterOfCustomFieldValueOption;

  public CustomFieldValueOptionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCustomFieldValueOption = new EntityInsertionAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement with an exception rather than
        // replace or skip the existing row.
        return "INSERT OR ABORT INTO `CustomFieldValueOption` (`customFieldValueOptionUid`,`customFieldValueOptionName`,`customFieldValueOptionFieldUid`,`customFieldValueOptionIcon`,`customFieldValueOptionMessageId`,`customFieldValueOptionActive`,`customFieldValueOptionMCSN`,`customFieldValueOptionLCSN`,`customFieldValueOptionLCB`,`customFieldValueLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        // Parameter indexes 1 to 10 follow the column order of the INSERT text, so adding or
        // moving a column means changing both the query and these indexes.
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        // The boolean is stored as 1 or 0, and findByUidAsync turns it back with a nonzero test.
        final int _tmp;
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        stmt.bindLong(10, value.getCustomFieldValueLct());
      }
    };
    this.updateAdapterOfCustomFieldValueOption = new EntityDeletionOrUpdateAdapter<CustomFieldValueOption>(__db) {
      @Override
      public String createQuery() {
        // Every column, the uid included, is set, and the WHERE clause matches on that same uid,
        // so the key is rewritten with its own value and the row is located by it.
        return "UPDATE OR ABORT `CustomFieldValueOption` SET `customFieldValueOptionUid` = ?,`customFieldValueOptionName` = ?,`customFieldValueOptionFieldUid` = ?,`customFieldValueOptionIcon` = ?,`customFieldValueOptionMessageId` = ?,`customFieldValueOptionActive` = ?,`customFieldValueOptionMCSN` = ?,`customFieldValueOptionLCSN` = ?,`customFieldValueOptionLCB` = ?,`customFieldValueLct` = ? WHERE `customFieldValueOptionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldValueOption value) {
        stmt.bindLong(1, value.getCustomFieldValueOptionUid());
        if (value.getCustomFieldValueOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldValueOptionName());
        }
        stmt.bindLong(3, value.getCustomFieldValueOptionFieldUid());
        if (value.getCustomFieldValueOptionIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomFieldValueOptionIcon());
        }
        stmt.bindLong(5, value.getCustomFieldValueOptionMessageId());
        final int _tmp;
        _tmp = value.getCustomFieldValueOptionActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCustomFieldValueOptionMCSN());
        stmt.bindLong(8, value.getCustomFieldValueOptionLCSN());
        stmt.bindLong(9, value.getCustomFieldValueOptionLCB());
        stmt.bindLong(10, value.getCustomFieldValueLct());
        // The eleventh parameter fills the WHERE clause and must carry the same uid as parameter 1
        // for the intended row to be matched.
        stmt.bindLong(11, value.getCustomFieldValueOptionUid());
      }
    };
  }

  @Override
  public long insert(final CustomFieldValueOption entity) {
    // Blocking calls are refused while the thread is inside a coroutine-based transaction, which
    // keeps the blocking and suspending paths from mixing on one connection.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid of the new row. If it throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the insert back.
      long _result = insertionAdapterOfCustomFieldValueOption.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CustomFieldValueOption entity,
      final Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to run the Callable in a transaction. The Callable
    // also opens its own transaction, which nests inside that one.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertionAdapterOfCustomFieldValueOption.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends CustomFieldValueOption> entityList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a conflict on any element rolls back
      // every earlier insert of the same call. The generated ids are not returned.
      insertionAdapterOfCustomFieldValueOption.insert(entityList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends CustomFieldValueOption> entityList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. Its count of changed rows is discarded
      // here.
      updateAdapterOfCustomFieldValueOption.handleMultiple(entityList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldValueOption entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity whose uid matches no row changes nothing and raises no error, so a silent no-op
      // is possible.
      updateAdapterOfCustomFieldValueOption.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final CustomFieldValueOption entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at zero and receives the number of rows the update changed: 1 when the uid
        // matched a row, 0 when it matched none.
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=updateAdapterOfCustomFieldValueOption.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid,
      final Continuation<? super CustomFieldValueOption> continuation) {
    final String _sql = "SELECT * FROM CustomFieldValueOption WHERE customFieldValueOptionUid = ?";
    // The statement comes from Room's pool sized for one argument and must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False here means CoroutinesRoom does not wrap this read in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CustomFieldValueOption>() {
      @Override
      public CustomFieldValueOption call() throws Exception {
        // Rows are read outside a transaction, and the query is passed the cancellation signal
        // here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
        try {
          // Column positions are resolved by name once, before any row is read, and a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfCustomFieldValueOptionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionUid");
          final int _cursorIndexOfCustomFieldValueOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionName");
          final int _cursorIndexOfCustomFieldValueOptionFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionFieldUid");
          final int _cursorIndexOfCustomFieldValueOptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionIcon");
          final int _cursorIndexOfCustomFieldValueOptionMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionMessageId");
          final int _cursorIndexOfCustomFieldValueOptionActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionActive");
          final int _cursorIndexOfCustomFieldValueOptionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionMCSN");
          final int _cursorIndexOfCustomFieldValueOptionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionLCSN");
          final int _cursorIndexOfCustomFieldValueOptionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueOptionLCB");
          final int _cursorIndexOfCustomFieldValueLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldValueLct");
          final CustomFieldValueOption _result;
          // Only the first row is mapped. An empty result returns null, and any further rows that
          // match the same uid are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CustomFieldValueOption();
            final long _tmpCustomFieldValueOptionUid;
            _tmpCustomFieldValueOptionUid = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionUid);
            _result.setCustomFieldValueOptionUid(_tmpCustomFieldValueOptionUid);
            final String _tmpCustomFieldValueOptionName;
            // Text columns are tested with isNull so that a SQL NULL becomes a Java null for the
            // setter.
            if (_cursor.isNull(_cursorIndexOfCustomFieldValueOptionName)) {
              _tmpCustomFieldValueOptionName = null;
            } else {
              _tmpCustomFieldValueOptionName = _cursor.getString(_cursorIndexOfCustomFieldValueOptionName);
            }
            _result.setCustomFieldValueOptionName(_tmpCustomFieldValueOptionName);
            final long _tmpCustomFieldValueOptionFieldUid;
            _tmpCustomFieldValueOptionFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionFieldUid);
            _result.setCustomFieldValueOptionFieldUid(_tmpCustomFieldValueOptionFieldUid);
            final String _tmpCustomFieldValueOptionIcon;
            if (_cursor.isNull(_cursorIndexOfCustomFieldValueOptionIcon)) {
              _tmpCustomFieldValueOptionIcon = null;
            } else {
              _tmpCustomFieldValueOptionIcon = _cursor.getString(_cursorIndexOfCustomFieldValueOptionIcon);
            }
            _result.setCustomFieldValueOptionIcon(_tmpCustomFieldValueOptionIcon);
            final int _tmpCustomFieldValueOptionMessageId;
            _tmpCustomFieldValueOptionMessageId = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionMessageId);
            _result.setCustomFieldValueOptionMessageId(_tmpCustomFieldValueOptionMessageId);
            final boolean _tmpCustomFieldValueOptionActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionActive);
            // Any nonzero integer reads as true, for example 1 or 5 gives true and only 0 gives
            // false.
            _tmpCustomFieldValueOptionActive = _tmp != 0;
            _result.setCustomFieldValueOptionActive(_tmpCustomFieldValueOptionActive);
            final long _tmpCustomFieldValueOptionMCSN;
            _tmpCustomFieldValueOptionMCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionMCSN);
            _result.setCustomFieldValueOptionMCSN(_tmpCustomFieldValueOptionMCSN);
            final long _tmpCustomFieldValueOptionLCSN;
            _tmpCustomFieldValueOptionLCSN = _cursor.getLong(_cursorIndexOfCustomFieldValueOptionLCSN);
            _result.setCustomFieldValueOptionLCSN(_tmpCustomFieldValueOptionLCSN);
            final int _tmpCustomFieldValueOptionLCB;
            _tmpCustomFieldValueOptionLCB = _cursor.getInt(_cursorIndexOfCustomFieldValueOptionLCB);
            _result.setCustomFieldValueOptionLCB(_tmpCustomFieldValueOptionLCB);
            final long _tmpCustomFieldValueLct;
            _tmpCustomFieldValueLct = _cursor.getLong(_cursorIndexOfCustomFieldValueLct);
            _result.setCustomFieldValueLct(_tmpCustomFieldValueLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and then the statement goes back to the pool. Both steps run even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every field is bound with a built-in type, so Room needs no type
  // converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
