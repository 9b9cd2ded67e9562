/*
 * Maps the CustomField table to and from CustomField objects and implements the abstract
 * CustomFieldDao on top of a RoomDatabase. Writes go through two reusable statement adapters built
 * in the constructor: one for INSERT and one for UPDATE keyed by customFieldUid. Each write runs
 * inside a begin/setTransactionSuccessful/end block, so a failure rolls the work back. Reads by
 * uid come in two forms: a LiveData that reruns its query whenever the CustomField table changes,
 * and a coroutine form that runs the query once. Every method and anonymous class also records
 * JaCoCo coverage probes in its own boolean array.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CustomField;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Implements the abstract CustomFieldDao against one RoomDatabase instance. All state is held in
 * three final fields set in the constructor, so an instance can be shared for as long as that
 * database is open.
 */
public final class CustomFieldDao_Impl extends CustomFieldDao {
  /**
   * JaCoCo coverage probe array for this class, filled lazily by $jacocoInit(); each index is set
   * to true when the matching code path runs, and it has no effect on query results.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Database that every statement, transaction, cursor and invalidation tracker in this class is
   * taken from.
   */
  private final RoomDatabase __db;

  /**
   * Adapter holding the compiled INSERT statement from createQuery(); it is reused for every
   * insert instead of parsing the SQL again each call.
   */
  private final EntityInsertionAdapter<CustomField> __insertionAdapterOfCustomField;

  /**
   * Adapter holding the compiled UPDATE statement, which matches rows on customFieldUid; update,
   * updateList and updateAsync all go through it.
   */
  private final EntityDeletionOrUpdateAdapter<CustomField> __updateAdapterOfCustomField;

  /**
   * Both adapters are bound to the same database passed in here, so inserts and updates join
   * whatever transaction that database has open on the calling thread.
   */
  public CustomFieldDao_Impl(RoomDatabase __db) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db = __db;
    $jacocoInit[0] = true;
    this.__insertionAdapterOfCustomField = new EntityInsertionAdapter<CustomField>(__db) {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public String createQuery() {
        $jacocoInit()[1] = true;
        // nullif(?, 0) sends a uid of 0 as NULL, so for an INTEGER PRIMARY KEY column SQLite picks
        // a fresh rowid; any other uid, such as 42, is stored as given. OR ABORT makes a
        // constraint clash, such as a duplicate uid, fail the statement with an exception.
        return "INSERT OR ABORT INTO `CustomField` (`customFieldUid`,`customFieldName`,`customFieldNameAlt`,`customFieldLabelMessageID`,`customFieldIcon`,`customFieldIconId`,`actionOnClick`,`customFieldType`,`customFieldEntityType`,`customFieldActive`,`customFieldDefaultValue`,`customFieldMCSN`,`customFieldLCSN`,`customFieldLCB`,`customFieldLct`,`customFieldInputType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the sixteen placeholders in the same order as the column list in createQuery();
      // changing either one without the other would write values into the wrong columns. Nullable
      // strings are bound as SQL NULL when absent, and numeric fields are bound as longs.
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCustomFieldUid());
        $jacocoInit[2] = true;
        if (value.getCustomFieldName() == null) {
          $jacocoInit[3] = true;
          stmt.bindNull(2);
          $jacocoInit[4] = true;
        } else {
          stmt.bindString(2, value.getCustomFieldName());
          $jacocoInit[5] = true;
        }
        if (value.getCustomFieldNameAlt() == null) {
          $jacocoInit[6] = true;
          stmt.bindNull(3);
          $jacocoInit[7] = true;
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
          $jacocoInit[8] = true;
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        $jacocoInit[9] = true;
        if (value.getCustomFieldIcon() == null) {
          $jacocoInit[10] = true;
          stmt.bindNull(5);
          $jacocoInit[11] = true;
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
          $jacocoInit[12] = true;
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        $jacocoInit[13] = true;
        if (value.getActionOnClick() == null) {
          $jacocoInit[14] = true;
          stmt.bindNull(7);
          $jacocoInit[15] = true;
        } else {
          stmt.bindString(7, value.getActionOnClick());
          $jacocoInit[16] = true;
        }
        stmt.bindLong(8, value.getCustomFieldType());
        $jacocoInit[17] = true;
        stmt.bindLong(9, value.getCustomFieldEntityType());
        $jacocoInit[18] = true;
        // SQLite has no boolean type, so customFieldActive is stored as an integer: true is bound
        // as 1 and false as 0.
        boolean _tmp;
        if (value.getCustomFieldActive()) {
          $jacocoInit[19] = true;
          _tmp = true;
        } else {
          _tmp = false;
          $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
        final int _tmp_1 = _tmp ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        $jacocoInit[22] = true;
        if (value.getCustomFieldDefaultValue() == null) {
          $jacocoInit[23] = true;
          stmt.bindNull(11);
          $jacocoInit[24] = true;
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
          $jacocoInit[25] = true;
        }
        stmt.bindLong(12, value.getCustomFieldMCSN());
        $jacocoInit[26] = true;
        stmt.bindLong(13, value.getCustomFieldLCSN());
        $jacocoInit[27] = true;
        stmt.bindLong(14, value.getCustomFieldLCB());
        $jacocoInit[28] = true;
        stmt.bindLong(15, value.getCustomFieldLct());
        $jacocoInit[29] = true;
        stmt.bindLong(16, value.getCustomFieldInputType());
        $jacocoInit[30] = true;
      }

      // Lazily fetches this anonymous class's own probe array the first time it is needed and
      // caches it in the static field for later calls.
      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(2134674608170259543L, "com/mineza/core/db/dao/CustomFieldDao_Impl$1", 32);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    };
    $jacocoInit[1] = true;
    this.__updateAdapterOfCustomField = new EntityDeletionOrUpdateAdapter<CustomField>(__db) {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public String createQuery() {
        $jacocoInit()[1] = true;
        // Sets every column, the key included, and matches on the old uid in the WHERE clause.
        // Because the same uid value fills both places, the key never changes and only the other
        // fifteen columns are actually rewritten.
        return "UPDATE OR ABORT `CustomField` SET `customFieldUid` = ?,`customFieldName` = ?,`customFieldNameAlt` = ?,`customFieldLabelMessageID` = ?,`customFieldIcon` = ?,`customFieldIconId` = ?,`actionOnClick` = ?,`customFieldType` = ?,`customFieldEntityType` = ?,`customFieldActive` = ?,`customFieldDefaultValue` = ?,`customFieldMCSN` = ?,`customFieldLCSN` = ?,`customFieldLCB` = ?,`customFieldLct` = ?,`customFieldInputType` = ? WHERE `customFieldUid` = ?";
      }

      // Positions 1 to 16 mirror the insert binding exactly, and position 17 is the extra WHERE
      // parameter.
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCustomFieldUid());
        $jacocoInit[2] = true;
        if (value.getCustomFieldName() == null) {
          $jacocoInit[3] = true;
          stmt.bindNull(2);
          $jacocoInit[4] = true;
        } else {
          stmt.bindString(2, value.getCustomFieldName());
          $jacocoInit[5] = true;
        }
        if (value.getCustomFieldNameAlt() == null) {
          $jacocoInit[6] = true;
          stmt.bindNull(3);
          $jacocoInit[7] = true;
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
          $jacocoInit[8] = true;
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        $jacocoInit[9] = true;
        if (value.getCustomFieldIcon() == null) {
          $jacocoInit[10] = true;
          stmt.bindNull(5);
          $jacocoInit[11] = true;
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
          $jacocoInit[12] = true;
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        $jacocoInit[13] = true;
        if (value.getActionOnClick() == null) {
          $jacocoInit[14] = true;
          stmt.bindNull(7);
          $jacocoInit[15] = true;
        } else {
          stmt.bindString(7, value.getActionOnClick());
          $jacocoInit[16] = true;
        }
        stmt.bindLong(8, value.getCustomFieldType());
        $jacocoInit[17] = true;
        stmt.bindLong(9, value.getCustomFieldEntityType());
        $jacocoInit[18] = true;
        boolean _tmp;
        if (value.getCustomFieldActive()) {
          $jacocoInit[19] = true;
          _tmp = true;
        } else {
          _tmp = false;
          $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
        final int _tmp_1 = _tmp ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        $jacocoInit[22] = true;
        if (value.getCustomFieldDefaultValue() == null) {
          $jacocoInit[23] = true;
          stmt.bindNull(11);
          $jacocoInit[24] = true;
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
          $jacocoInit[25] = true;
        }
        stmt.bindLong(12, value.getCustomFieldMCSN());
        $jacocoInit[26] = true;
        stmt.bindLong(13, value.getCustomFieldLCSN());
        $jacocoInit[27] = true;
        stmt.bindLong(14, value.getCustomFieldLCB());
        $jacocoInit[28] = true;
        stmt.bindLong(15, value.getCustomFieldLct());
        $jacocoInit[29] = true;
        stmt.bindLong(16, value.getCustomFieldInputType());
        $jacocoInit[30] = true;
        // The seventeenth placeholder chooses the row. If no row has this uid, the update changes
        // nothing and raises no error.
        stmt.bindLong(17, value.getCustomFieldUid());
        $jacocoInit[31] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-1137690727967679197L, "com/mineza/core/db/dao/CustomFieldDao_Impl$2", 33);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    };
    $jacocoInit[2] = true;
  }

  /**
   * Inserts one row on the calling thread and returns the new rowid that SQLite reports, for
   * example the id it chose when the uid passed in was 0.
   */
  public long insert(final CustomField entity) {
    boolean[] $jacocoInit = $jacocoInit();
    // Blocking calls must not run while a suspending coroutine transaction is active on this
    // database, and Room throws here if one is.
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[3] = true;
    __db.beginTransaction();
    long _result;
    try {
      $jacocoInit[4] = true;
      // Returns the rowid of the inserted row. If OR ABORT rejects the row, an exception is thrown
      // instead and the catch block below runs.
      _result = __insertionAdapterOfCustomField.insertAndReturnId(entity);
      $jacocoInit[5] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit[8] = true;
      throw e;
    }
    $jacocoInit[6] = true;
    // Reached only after the success mark has been set, so this commits the insert.
    __db.endTransaction();
    $jacocoInit[7] = true;
    return _result;
  }

  /**
   * Suspending version of insert. The returned Object follows the Kotlin continuation convention:
   * either the Long id or the marker meaning the call suspended and will resume later through
   * continuation.
   */
  public Object insertAsync(final CustomField entity, final Continuation<? super Long> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The true argument tells CoroutinesRoom the work is transactional, so it runs on the
    // database's transaction executor rather than the calling thread.
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public Long call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Long id = insertInTransaction();
        $jacocoInit[7] = true;
        return id;
      }

      // Uses the same commit-or-roll-back pattern as insert, then boxes the rowid so it can be
      // returned through Callable<Long>.
      public Long insertInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        __db.beginTransaction();
        Long id;
        try {
          $jacocoInit[1] = true;
          long _result = __insertionAdapterOfCustomField.insertAndReturnId(entity);
          $jacocoInit[2] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[3] = true;
          id = Long.valueOf(_result);
        } catch (Throwable e) {
          __db.endTransaction();
          $jacocoInit[6] = true;
          throw e;
        }
        $jacocoInit[4] = true;
        __db.endTransaction();
        $jacocoInit[5] = true;
        return id;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-7113317587319469525L, "com/mineza/core/db/dao/CustomFieldDao_Impl$3", 8);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    }, continuation);
    $jacocoInit[9] = true;
    return _result;
  }

  /**
   * Inserts every entity in a single transaction, so if any row fails the whole list is rolled
   * back and none of it is kept. An empty list commits an empty transaction and changes nothing.
   */
  public void insertList(final List<? extends CustomField> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[10] = true;
    __db.beginTransaction();
    try {
      $jacocoInit[11] = true;
      // Binds and runs the shared insert statement once per element, in list order; the generated
      // ids are not returned.
      __insertionAdapterOfCustomField.insert(entityList);
      $jacocoInit[12] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit[14] = true;
      throw e;
    }
    $jacocoInit[13] = true;
    __db.endTransaction();
    $jacocoInit[15] = true;
  }

  /**
   * Updates every entity in a single transaction, so if one update fails the earlier ones are
   * rolled back as well.
   */
  public void updateList(final List<? extends CustomField> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[16] = true;
    __db.beginTransaction();
    try {
      $jacocoInit[17] = true;
      // Runs the UPDATE once per element and returns the total number of rows changed, which this
      // method discards.
      __updateAdapterOfCustomField.handleMultiple(entityList);
      $jacocoInit[18] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit[20] = true;
      throw e;
    }
    $jacocoInit[19] = true;
    __db.endTransaction();
    $jacocoInit[21] = true;
  }

  /**
   * Updates one row matched on the entity's uid. If no row matches, the method returns normally
   * and nothing changes.
   */
  public void update(final CustomField entity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[22] = true;
    __db.beginTransaction();
    try {
      $jacocoInit[23] = true;
      // Returns the number of rows changed, which is discarded here; use updateAsync when the
      // count is needed.
      __updateAdapterOfCustomField.handle(entity);
      $jacocoInit[24] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit[26] = true;
      throw e;
    }
    $jacocoInit[25] = true;
    __db.endTransaction();
    $jacocoInit[27] = true;
  }

  /**
   * Suspending version of update that returns, through the continuation, how many rows the UPDATE
   * changed.
   */
  public Object updateAsync(final CustomField entity, final Continuation<? super Integer> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Integer count = updateInTransaction();
        $jacocoInit[8] = true;
        return count;
      }

      public Integer updateInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The count starts at zero and is raised by exactly one UPDATE. A matching uid gives 1,
        // and an unknown uid gives 0.
        int _total = 0;
        $jacocoInit[1] = true;
        __db.beginTransaction();
        Integer count;
        try {
          $jacocoInit[2] = true;
          // Because the WHERE clause compares against the key column, this adds 0 or 1 to the
          // total.
          _total += __updateAdapterOfCustomField.handle(entity);
          $jacocoInit[3] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[4] = true;
          count = Integer.valueOf(_total);
        } catch (Throwable e) {
          __db.endTransaction();
          $jacocoInit[7] = true;
          throw e;
        }
        $jacocoInit[5] = true;
        __db.endTransaction();
        $jacocoInit[6] = true;
        return count;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(5719264904234172780L, "com/mineza/core/db/dao/CustomFieldDao_Impl$4", 9);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    }, continuation);
    $jacocoInit[28] = true;
    return _result;
  }

  /**
   * Returns a LiveData whose value is the row with this uid, or null when no such row exists. Room
   * runs the query again whenever the CustomField table is marked as changed.
   */
  public LiveData<CustomField> findByUidLive(final long uid) {
    boolean[] $jacocoInit = $jacocoInit();
    String _sql = "SELECT * FROM CustomField WHERE customFieldUid = ?";
    $jacocoInit[29] = true;
    // Takes a pooled query with room for one argument. This one statement is reused for every
    // rerun of the LiveData, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[30] = true;
    _statement.bindLong(_argIndex, uid);
    $jacocoInit[31] = true;
    // Listens for changes to the CustomField table. The false argument means each rerun is a plain
    // read, not wrapped in a transaction.
    LiveData _result = this.__db.getInvalidationTracker().createLiveData(new String[] {"CustomField"}, false, new Callable<CustomField>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public CustomField call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        CustomField field = loadField();
        $jacocoInit[48] = true;
        return field;
      }

      public CustomField loadField() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs the shared statement with no cancellation signal. A new cursor is opened on every
        // rerun and closed before the method returns.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        CustomField _result;
        try {
          $jacocoInit[1] = true;
          // Looks up each column by name, so the order of columns returned by SELECT * does not
          // matter. If a column is missing, getColumnIndexOrThrow throws and the cursor is closed
          // in the catch block.
          int _cursorIndexOfCustomFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldUid");
          $jacocoInit[2] = true;
          int _cursorIndexOfCustomFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldName");
          $jacocoInit[3] = true;
          int _cursorIndexOfCustomFieldNameAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldNameAlt");
          $jacocoInit[4] = true;
          int _cursorIndexOfCustomFieldLabelMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLabelMessageID");
          $jacocoInit[5] = true;
          int _cursorIndexOfCustomFieldIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIcon");
          $jacocoInit[6] = true;
          int _cursorIndexOfCustomFieldIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIconId");
          $jacocoInit[7] = true;
          int _cursorIndexOfActionOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "actionOnClick");
          $jacocoInit[8] = true;
          int _cursorIndexOfCustomFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldType");
          $jacocoInit[9] = true;
          int _cursorIndexOfCustomFieldEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldEntityType");
          $jacocoInit[10] = true;
          int _cursorIndexOfCustomFieldActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldActive");
          $jacocoInit[11] = true;
          int _cursorIndexOfCustomFieldDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldDefaultValue");
          $jacocoInit[12] = true;
          int _cursorIndexOfCustomFieldMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldMCSN");
          $jacocoInit[13] = true;
          int _cursorIndexOfCustomFieldLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCSN");
          $jacocoInit[14] = true;
          int _cursorIndexOfCustomFieldLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCB");
          $jacocoInit[15] = true;
          int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
          $jacocoInit[16] = true;
          int _cursorIndexOfCustomFieldInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldInputType");
          $jacocoInit[17] = true;
          // Only the first row is read. If the cursor is empty the result is null, which the
          // LiveData then carries as its value.
          if (_cursor.moveToFirst()) {
            $jacocoInit[18] = true;
            long _tmpCustomFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldUid);
            String _tmpCustomFieldName;
            $jacocoInit[19] = true;
            if (_cursor.isNull(_cursorIndexOfCustomFieldName)) {
              $jacocoInit[20] = true;
              _tmpCustomFieldName = null;
            } else {
              _tmpCustomFieldName = _cursor.getString(_cursorIndexOfCustomFieldName);
              $jacocoInit[21] = true;
            }
            String _tmpCustomFieldNameAlt;
            if (_cursor.isNull(_cursorIndexOfCustomFieldNameAlt)) {
              $jacocoInit[22] = true;
              _tmpCustomFieldNameAlt = null;
            } else {
              _tmpCustomFieldNameAlt = _cursor.getString(_cursorIndexOfCustomFieldNameAlt);
              $jacocoInit[23] = true;
            }
            int _tmpCustomFieldLabelMessageID = _cursor.getInt(_cursorIndexOfCustomFieldLabelMessageID);
            String _tmpCustomFieldIcon;
            $jacocoInit[24] = true;
            if (_cursor.isNull(_cursorIndexOfCustomFieldIcon)) {
              $jacocoInit[25] = true;
              _tmpCustomFieldIcon = null;
            } else {
              _tmpCustomFieldIcon = _cursor.getString(_cursorIndexOfCustomFieldIcon);
              $jacocoInit[26] = true;
            }
            int _tmpCustomFieldIconId = _cursor.getInt(_cursorIndexOfCustomFieldIconId);
            String _tmpActionOnClick;
            $jacocoInit[27] = true;
            if (_cursor.isNull(_cursorIndexOfActionOnClick)) {
              $jacocoInit[28] = true;
              _tmpActionOnClick = null;
            } else {
              _tmpActionOnClick = _cursor.getString(_cursorIndexOfActionOnClick);
              $jacocoInit[29] = true;
            }
            int _tmpCustomFieldType = _cursor.getInt(_cursorIndexOfCustomFieldType);
            $jacocoInit[30] = true;
            int _tmpCustomFieldEntityType = _cursor.getInt(_cursorIndexOfCustomFieldEntityType);
            boolean _tmpCustomFieldActive;
            $jacocoInit[31] = true;
            // Any non-zero stored value counts as active. For example, 1 or 2 gives true and only
            // 0 gives false.
            int _tmp = _cursor.getInt(_cursorIndexOfCustomFieldActive);
            if (_tmp != 0) {
              $jacocoInit[32] = true;
              _tmpCustomFieldActive = true;
            } else {
              $jacocoInit[33] = true;
              _tmpCustomFieldActive = false;
            }
            $jacocoInit[34] = true;
            String _tmpCustomFieldDefaultValue;
            if (_cursor.isNull(_cursorIndexOfCustomFieldDefaultValue)) {
              $jacocoInit[35] = true;
              _tmpCustomFieldDefaultValue = null;
            } else {
              _tmpCustomFieldDefaultValue = _cursor.getString(_cursorIndexOfCustomFieldDefaultValue);
              $jacocoInit[36] = true;
            }
            long _tmpCustomFieldMCSN = _cursor.getLong(_cursorIndexOfCustomFieldMCSN);
            $jacocoInit[37] = true;
            long _tmpCustomFieldLCSN = _cursor.getLong(_cursorIndexOfCustomFieldLCSN);
            $jacocoInit[38] = true;
            int _tmpCustomFieldLCB = _cursor.getInt(_cursorIndexOfCustomFieldLCB);
            $jacocoInit[39] = true;
            long _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
            $jacocoInit[40] = true;
            int _tmpCustomFieldInputType = _cursor.getInt(_cursorIndexOfCustomFieldInputType);
            $jacocoInit[41] = true;
            // The constructor arguments follow the same column order used when binding, from uid
            // through customFieldInputType.
            _result = new CustomField(_tmpCustomFieldUid, _tmpCustomFieldName, _tmpCustomFieldNameAlt, _tmpCustomFieldLabelMessageID, _tmpCustomFieldIcon, _tmpCustomFieldIconId, _tmpActionOnClick, _tmpCustomFieldType, _tmpCustomFieldEntityType, _tmpCustomFieldActive, _tmpCustomFieldDefaultValue, _tmpCustomFieldMCSN, _tmpCustomFieldLCSN, _tmpCustomFieldLCB, _tmpCustomFieldLct, _tmpCustomFieldInputType);
            $jacocoInit[42] = true;
          } else {
            $jacocoInit[43] = true;
            _result = null;
          }
        } catch (Throwable e) {
          _cursor.close();
          $jacocoInit[46] = true;
          throw e;
        }
        $jacocoInit[44] = true;
        _cursor.close();
        $jacocoInit[45] = true;
        return _result;
      }

      // Returns the shared statement to Room's pool once this callable is garbage-collected,
      // because the LiveData may rerun the query at any time until then.
      protected void finalize() {
        boolean[] $jacocoInit = $jacocoInit();
        _statement.release();
        $jacocoInit[47] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-4311010749190891360L, "com/mineza/core/db/dao/CustomFieldDao_Impl$5", 49);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    });
    $jacocoInit[32] = true;
    return _result;
  }

  /**
   * Reads the row with this uid once inside a coroutine and delivers it through the continuation,
   * or null if no row matches.
   */
  public Object findByUidAsync(final long uid, final Continuation<? super CustomField> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    String _sql = "SELECT * FROM CustomField WHERE customFieldUid = ?";
    $jacocoInit[33] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[34] = true;
    _statement.bindLong(_argIndex, uid);
    $jacocoInit[35] = true;
    // The signal lets cancelling the coroutine interrupt the running query.
    CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[36] = true;
    // The false argument means no transaction is opened for this read, and the signal ties the
    // query to the coroutine's cancellation.
    Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<CustomField>() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public CustomField call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        CustomField field = loadField();
        $jacocoInit[49] = true;
        return field;
      }

      public CustomField loadField() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes no cancellation signal to the query itself; cancellation arrives through the
        // signal given to CoroutinesRoom.execute.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        CustomField _result;
        try {
          $jacocoInit[1] = true;
          int _cursorIndexOfCustomFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldUid");
          $jacocoInit[2] = true;
          int _cursorIndexOfCustomFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldName");
          $jacocoInit[3] = true;
          int _cursorIndexOfCustomFieldNameAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldNameAlt");
          $jacocoInit[4] = true;
          int _cursorIndexOfCustomFieldLabelMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLabelMessageID");
          $jacocoInit[5] = true;
          int _cursorIndexOfCustomFieldIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIcon");
          $jacocoInit[6] = true;
          int _cursorIndexOfCustomFieldIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIconId");
          $jacocoInit[7] = true;
          int _cursorIndexOfActionOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "actionOnClick");
          $jacocoInit[8] = true;
          int _cursorIndexOfCustomFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldType");
          $jacocoInit[9] = true;
          int _cursorIndexOfCustomFieldEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldEntityType");
          $jacocoInit[10] = true;
          int _cursorIndexOfCustomFieldActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldActive");
          $jacocoInit[11] = true;
          int _cursorIndexOfCustomFieldDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldDefaultValue");
          $jacocoInit[12] = true;
          int _cursorIndexOfCustomFieldMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldMCSN");
          $jacocoInit[13] = true;
          int _cursorIndexOfCustomFieldLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCSN");
          $jacocoInit[14] = true;
          int _cursorIndexOfCustomFieldLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCB");
          $jacocoInit[15] = true;
          int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
          $jacocoInit[16] = true;
          int _cursorIndexOfCustomFieldInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldInputType");
          $jacocoInit[17] = true;
          if (_cursor.moveToFirst()) {
            $jacocoInit[18] = true;
            long _tmpCustomFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldUid);
            String _tmpCustomFieldName;
            $jacocoInit[19] = true;
            if (_cursor.isNull(_cursorIndexOfCustomFieldName)) {
              $jacocoInit[20] = true;
              _tmpCustomFieldName = null;
            } else {
              _tmpCustomFieldName = _cursor.getString(_cursorIndexOfCustomFieldName);
              $jacocoInit[21] = true;
            }
            String _tmpCustomFieldNameAlt;
            if (_cursor.isNull(_cursorIndexOfCustomFieldNameAlt)) {
              $jacocoInit[22] = true;
              _tmpCustomFieldNameAlt = null;
            } else {
              _tmpCustomFieldNameAlt = _cursor.getString(_cursorIndexOfCustomFieldNameAlt);
              $jacocoInit[23] = true;
            }
            int _tmpCustomFieldLabelMessageID = _cursor.getInt(_cursorIndexOfCustomFieldLabelMessageID);
            String _tmpCustomFieldIcon;
            $jacocoInit[24] = true;
            if (_cursor.isNull(_cursorIndexOfCustomFieldIcon)) {
              $jacocoInit[25] = true;
              _tmpCustomFieldIcon = null;
            } else {
              _tmpCustomFieldIcon = _cursor.getString(_cursorIndexOfCustomFieldIcon);
              $jacocoInit[26] = true;
            }
            int _tmpCustomFieldIconId = _cursor.getInt(_cursorIndexOfCustomFieldIconId);
            String _tmpActionOnClick;
            $jacocoInit[27] = true;
            if (_cursor.isNull(_cursorIndexOfActionOnClick)) {
              $jacocoInit[28] = true;
              _tmpActionOnClick = null;
            } else {
              _tmpActionOnClick = _cursor.getString(_cursorIndexOfActionOnClick);
              $jacocoInit[29] = true;
            }
            int _tmpCustomFieldType = _cursor.getInt(_cursorIndexOfCustomFieldType);
            $jacocoInit[30] = true;
            int _tmpCustomFieldEntityType = _cursor.getInt(_cursorIndexOfCustomFieldEntityType);
            boolean _tmpCustomFieldActive;
            $jacocoInit[31] = true;
            int _tmp = _cursor.getInt(_cursorIndexOfCustomFieldActive);
            if (_tmp != 0) {
              $jacocoInit[32] = true;
              _tmpCustomFieldActive = true;
            } else {
              $jacocoInit[33] = true;
              _tmpCustomFieldActive = false;
            }
            $jacocoInit[34] = true;
            String _tmpCustomFieldDefaultValue;
            if (_cursor.isNull(_cursorIndexOfCustomFieldDefaultValue)) {
              $jacocoInit[35] = true;
              _tmpCustomFieldDefaultValue = null;
            } else {
              _tmpCustomFieldDefaultValue = _cursor.getString(_cursorIndexOfCustomFieldDefaultValue);
              $jacocoInit[36] = true;
            }
            long _tmpCustomFieldMCSN = _cursor.getLong(_cursorIndexOfCustomFieldMCSN);
            $jacocoInit[37] = true;
            long _tmpCustomFieldLCSN = _cursor.getLong(_cursorIndexOfCustomFieldLCSN);
            $jacocoInit[38] = true;
            int _tmpCustomFieldLCB = _cursor.getInt(_cursorIndexOfCustomFieldLCB);
            $jacocoInit[39] = true;
            long _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
            $jacocoInit[40] = true;
            int _tmpCustomFieldInputType = _cursor.getInt(_cursorIndexOfCustomFieldInputType);
            $jacocoInit[41] = true;
            _result = new CustomField(_tmpCustomFieldUid, _tmpCustomFieldName, _tmpCustomFieldNameAlt, _tmpCustomFieldLabelMessageID, _tmpCustomFieldIcon, _tmpCustomFieldIconId, _tmpActionOnClick, _tmpCustomFieldType, _tmpCustomFieldEntityType, _tmpCustomFieldActive, _tmpCustomFieldDefaultValue, _tmpCustomFieldMCSN, _tmpCustomFieldLCSN, _tmpCustomFieldLCB, _tmpCustomFieldLct, _tmpCustomFieldInputType);
            $jacocoInit[42] = true;
          } else {
            $jacocoInit[43] = true;
            _result = null;
          }
        } catch (Throwable e) {
          _cursor.close();
          $jacocoInit[47] = true;
          _statement.release();
          $jacocoInit[48] = true;
          throw e;
        }
        $jacocoInit[44] = true;
        _cursor.close();
        $jacocoInit[45] = true;
        // Releases the statement after the cursor is closed, which means this callable cannot be
        // run a second time with the same statement.
        _statement.release();
        $jacocoInit[46] = true;
        return _result;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(-4605549263691619593L, "com/mineza/core/db/dao/CustomFieldDao_Impl$6", 50);
          $jacocoData = probes;
          return probes;
        }
        return probes;
      }
    }, continuation);
    $jacocoInit[37] = true;
    return _result;
  }

  /**
   * Returns an empty list because every column maps directly to a long, int, String or boolean and
   * no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    List<Class<?>> list = Collections.emptyList();
    $jacocoInit[38] = true;
    return list;
  }

  /**
   * Fetches and caches the outer class's probe array on first use. Every method above begins by
   * calling this before it marks its own probes.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CustomFieldDao_Impl.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-8853871820673825090L, "com/mineza/core/db/dao/CustomFieldDao_Impl", 45);
      CustomFieldDao_Impl.$jacocoData = $jacocoData;
      return $jacocoData;
    }
    return $jacocoData;
  }
}
