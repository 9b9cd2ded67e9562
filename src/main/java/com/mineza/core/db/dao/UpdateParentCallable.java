/*
 * Moves a set of ContentEntryParentChildJoin rows to a new parent by rewriting their
 * cepcjParentContentEntryUid and stamping cepcjLct in one UPDATE. updateSelected builds the SQL
 * with one placeholder per selected uid, compiles it against the database taken from the dao,
 * binds the new parent and time first and the uids after them, then runs it inside a transaction
 * that is committed only when the update returns normally.
 */
package com.mineza.core.db.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateParentCallable implements Callable<Unit> {
  /**
   * Uids of the join rows to move, read as Long; a non-Long element fails with ClassCastException
   * while binding.
   */
  final List selectedItems;

  /**
   * New parent uid written into every matched row.
   */
  final long contentEntryUid;

  /**
   * Value stored as cepcjLct on every matched row.
   */
  final long updateTime;

  final ContentEntryParentChildJoinDao_Impl dao;

  UpdateParentCallable(final ContentEntryParentChildJoinDao_Impl dao, final List selectedItems,
      final long contentEntryUid, final long updateTime) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.selectedItems = selectedItems;
    this.contentEntryUid = contentEntryUid;
    this.updateTime = updateTime;
    $jacocoInit[0] = true;
  }

  /**
   * Returns Unit since the update yields no value; it delegates to updateSelected.
   */
  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit result = updateSelected();
    $jacocoInit[33] = true;
    return result;
  }

  public Unit updateSelected() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    $jacocoInit[1] = true;
    _stringBuilder.append("\n");
    $jacocoInit[2] = true;
    _stringBuilder.append("        UPDATE ContentEntryParentChildJoin ");
    $jacocoInit[3] = true;
    _stringBuilder.append("\n");
    $jacocoInit[4] = true;
    _stringBuilder.append("           SET cepcjParentContentEntryUid = ");
    $jacocoInit[5] = true;
    _stringBuilder.append("?");
    $jacocoInit[6] = true;
    _stringBuilder.append(", ");
    $jacocoInit[7] = true;
    _stringBuilder.append("\n");
    $jacocoInit[8] = true;
    _stringBuilder.append("               cepcjLct = ");
    $jacocoInit[9] = true;
    _stringBuilder.append("?");
    $jacocoInit[10] = true;
    _stringBuilder.append(" ");
    $jacocoInit[11] = true;
    _stringBuilder.append("\n");
    $jacocoInit[12] = true;
    _stringBuilder.append("               WHERE cepcjUid IN (");
    $jacocoInit[13] = true;
    final int _inputSize;
    _inputSize = selectedItems.size();
    $jacocoInit[14] = true;
    // One ? is appended per selected uid, so three uids give "WHERE cepcjUid IN (?,?,?)"; with an
    // empty list no placeholder is added and only the first two arguments are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    $jacocoInit[15] = true;
    _stringBuilder.append(")");
    $jacocoInit[16] = true;
    _stringBuilder.append("\n");
    $jacocoInit[17] = true;
    _stringBuilder.append("    ");
    $jacocoInit[18] = true;
    final String _sql;
    _sql = _stringBuilder.toString();
    $jacocoInit[19] = true;
    final SupportSQLiteStatement _stmt;
    _stmt = ContentEntryParentChildJoinDao_Impl.database(dao).compileStatement(_sql);
    int _argIndex;
    // Bind positions follow the SQL: 1 is the new parent, 2 the timestamp, and the uids take
    // positions 3 onward, so with three uids they occupy 3, 4 and 5.
    _argIndex = 1;
    $jacocoInit[20] = true;
    _stmt.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    $jacocoInit[21] = true;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 3;
    $jacocoInit[22] = true;
    Iterator _iterator;
    _iterator = selectedItems.iterator();
    $jacocoInit[23] = true;
    while (_iterator.hasNext()) {
      Long _item;
      _item = (Long)_iterator.next();
      // A null element is bound as SQL NULL; NULL never compares equal inside an IN list, so it
      // matches no row.
      if (_item == null) {
        $jacocoInit[24] = true;
        _stmt.bindNull(_argIndex);
        $jacocoInit[25] = true;
      } else {
        _stmt.bindLong(_argIndex, _item);
        $jacocoInit[26] = true;
      }
      _argIndex++;
      $jacocoInit[27] = true;
    }
    // The statement is compiled and bound before the transaction starts; setTransactionSuccessful
    // before endTransaction commits, while on an exception the transaction ends without it, so the
    // update is rolled back and the exception rethrown.
    ContentEntryParentChildJoinDao_Impl.database(dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[28] = true;
      _stmt.executeUpdateDelete();
      $jacocoInit[29] = true;
      ContentEntryParentChildJoinDao_Impl.database(dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      ContentEntryParentChildJoinDao_Impl.database(dao).endTransaction();
      $jacocoInit[32] = true;
      throw e;
    }
    $jacocoInit[30] = true;
    ContentEntryParentChildJoinDao_Impl.database(dao).endTransaction();
    $jacocoInit[31] = true;
    return _result;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  // Coverage probes registered with the JaCoCo offline agent.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = UpdateParentCallable.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    $jacocoData = Offline.getProbes(6933856859123764281L, "com/mineza/core/db/dao/ContentEntryParentChildJoinDao_Impl$11", 34);
    UpdateParentCallable.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
