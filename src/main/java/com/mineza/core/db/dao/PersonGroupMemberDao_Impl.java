/*
 * Implements the PersonGroupMember DAO on a Room database. The constructor builds one insertion
 * adapter, one update adapter and eight shared statements, all tied to the same database, and
 * keeps them in fields. Blocking inserts and updates run in a transaction on the calling thread.
 * Suspending methods wrap a helper Callable that reaches back into this object through the
 * package-private static accessors, and hand it to CoroutinesRoom.execute. Reads acquire a
 * RoomSQLiteQuery, bind arguments by position and pass a cancellation signal, so a cancelled
 * coroutine can stop the query.
 */
package com.mineza.core.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonGroupMember;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

public final class PersonGroupMemberDao_Impl extends PersonGroupMemberDao {
  private static transient boolean[] $jacocoData;

  /**
   * The database that every adapter, statement and query here runs against, and the target of each
   * begin and end transaction call.
   */
  final RoomDatabase __db;

  /**
   * Package-visible so helpers can reach it through insertionAdapter(); it serves single, async
   * and list inserts alike.
   */
  final EntityInsertionAdapter<PersonGroupMember> __insertionAdapterOfPersonGroupMember;

  /**
   * Within this class, only update and updateList use it.
   */
  private final EntityDeletionOrUpdateAdapter<PersonGroupMember> __updateAdapterOfPersonGroupMember;

  /**
   * Each shared statement from here on is created once in the constructor and returned by its
   * matching static accessor.
   */
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeClazzBased;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeClazzBased;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeSchoolBased;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeSchoolBased;

  final SharedSQLiteStatement __preparedStmtOfMoveGroupAsync;

  /**
   * Holds the conditional UPDATE from PersonGroupMemberDao_Impl$10, which only changes rows that
   * are still active.
   */
  final SharedSQLiteStatement __preparedStmtOfUpdateGroupMemberActive;

  // Static accessors used by the helper statement and callable classes of this DAO
  static RoomDatabase database(PersonGroupMemberDao_Impl dao) {
    RoomDatabase database = dao.__db;
    $jacocoInit()[65] = true;
    return database;
  }

  /**
   * The return type is raw, so callers get an unchecked adapter whose insert methods accept any
   * object.
   */
  static EntityInsertionAdapter insertionAdapter(PersonGroupMemberDao_Impl dao) {
    EntityInsertionAdapter<PersonGroupMember> adapter = dao.__insertionAdapterOfPersonGroupMember;
    $jacocoInit()[66] = true;
    return adapter;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnNewNode;
    $jacocoInit()[67] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnChange;
    $jacocoInit()[68] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnChangeClazzBasedStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnChangeClazzBased;
    $jacocoInit()[69] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnNewNodeClazzBasedStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnNewNodeClazzBased;
    $jacocoInit()[70] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnChangeSchoolBasedStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnChangeSchoolBased;
    $jacocoInit()[71] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnNewNodeSchoolBasedStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnNewNodeSchoolBased;
    $jacocoInit()[72] = true;
    return statement;
  }

  static SharedSQLiteStatement moveGroupStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfMoveGroupAsync;
    $jacocoInit()[73] = true;
    return statement;
  }

  static SharedSQLiteStatement updateGroupMemberActiveStatement(PersonGroupMemberDao_Impl dao) {
    SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateGroupMemberActive;
    $jacocoInit()[74] = true;
    return statement;
  }

  /**
   * One adapter or shared statement is built per write query, all on the same database. The
   * static accessors return these fields, so each must be assigned here before any helper callable
   * runs.
   */
  public PersonGroupMemberDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    $jacocoInit()[0] = true;
    __insertionAdapterOfPersonGroupMember = new PersonGroupMemberDao_Impl$1(this, __db);
    $jacocoInit()[1] = true;
    __updateAdapterOfPersonGroupMember = new PersonGroupMemberDao_Impl$2(this, __db);
    $jacocoInit()[2] = true;
    __preparedStmtOfReplicateOnNewNode = new PersonGroupMemberDao_Impl$3(this, __db);
    $jacocoInit()[3] = true;
    __preparedStmtOfReplicateOnChange = new PersonGroupMemberDao_Impl$4(this, __db);
    $jacocoInit()[4] = true;
    __preparedStmtOfReplicateOnChangeClazzBased = new PersonGroupMemberDao_Impl$5(this, __db);
    $jacocoInit()[5] = true;
    __preparedStmtOfReplicateOnNewNodeClazzBased = new PersonGroupMemberDao_Impl$6(this, __db);
    $jacocoInit()[6] = true;
    __preparedStmtOfReplicateOnChangeSchoolBased = new PersonGroupMemberDao_Impl$7(this, __db);
    $jacocoInit()[7] = true;
    __preparedStmtOfReplicateOnNewNodeSchoolBased = new PersonGroupMemberDao_Impl$8(this, __db);
    $jacocoInit()[8] = true;
    __preparedStmtOfMoveGroupAsync = new PersonGroupMemberDao_Impl$9(this, __db);
    $jacocoInit()[9] = true;
    __preparedStmtOfUpdateGroupMemberActive = new PersonGroupMemberDao_Impl$10(this, __db);
    $jacocoInit()[10] = true;
  }

  /**
   * Blocking single insert that returns the row id and commits only if the adapter does not throw.
   */
  public long insert(final PersonGroupMember entity) {
    long _result;
    // Fails fast when called inside a suspending Room transaction, where this blocking path must
    // not run.
    __db.assertNotSuspendingTransaction();
    $jacocoInit()[11] = true;
    __db.beginTransaction();
    try {
      $jacocoInit()[12] = true;
      _result = __insertionAdapterOfPersonGroupMember.insertAndReturnId(entity);
      $jacocoInit()[13] = true;
      // Without this mark, endTransaction would roll the insert back; the catch path skips it for
      // that reason and rethrows.
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit()[16] = true;
      throw e;
    }
    $jacocoInit()[14] = true;
    __db.endTransaction();
    $jacocoInit()[15] = true;
    return _result;
  }

  public Object insertAsync(final PersonGroupMember entity,
      final Continuation<? super Long> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Passing true makes CoroutinesRoom run the helper as a write transaction. Under Kotlin's
    // continuation convention, the returned Object may be the suspension marker rather than the id
    // itself.
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$11(this, entity), continuation);
    $jacocoInit[17] = true;
    return _result;
  }

  @Override
  public void insertList(final List<? extends PersonGroupMember> entityList) {
    __db.assertNotSuspendingTransaction();
    $jacocoInit()[18] = true;
    __db.beginTransaction();
    try {
      $jacocoInit()[19] = true;
      // All entities are inserted in one transaction, so a failure on any element also undoes
      // every earlier element in the list. An empty list commits nothing.
      __insertionAdapterOfPersonGroupMember.insert(entityList);
      $jacocoInit()[20] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit()[22] = true;
      throw e;
    }
    $jacocoInit()[21] = true;
    __db.endTransaction();
    $jacocoInit()[23] = true;
  }

  @Override
  public void updateList(final List<? extends PersonGroupMember> entityList) {
    __db.assertNotSuspendingTransaction();
    $jacocoInit()[24] = true;
    __db.beginTransaction();
    try {
      $jacocoInit()[25] = true;
      // handleMultiple updates each entity and returns a changed-row count, which this void method
      // drops. An exception leaves the whole batch rolled back.
      __updateAdapterOfPersonGroupMember.handleMultiple(entityList);
      $jacocoInit()[26] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit()[28] = true;
      throw e;
    }
    $jacocoInit()[27] = true;
    __db.endTransaction();
    $jacocoInit()[29] = true;
  }

  public void update(final PersonGroupMember entity) {
    __db.assertNotSuspendingTransaction();
    $jacocoInit()[30] = true;
    __db.beginTransaction();
    try {
      $jacocoInit()[31] = true;
      // Single-entity form of updateList, with the same commit and rollback handling.
      __updateAdapterOfPersonGroupMember.handle(entity);
      $jacocoInit()[32] = true;
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      $jacocoInit()[34] = true;
      throw e;
    }
    $jacocoInit()[33] = true;
    __db.endTransaction();
    $jacocoInit()[35] = true;
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId,
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Each replicate method passes true, so its helper runs inside a Room transaction; the node id
    // is captured when the helper is built.
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$12(this, newNodeId), continuation);
    $jacocoInit[36] = true;
    return _result;
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Takes no argument, so the helper is built with only this DAO.
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$13(this), continuation);
    $jacocoInit[37] = true;
    return _result;
  }

  @Override
  public Object replicateOnChangeClazzBased(
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$14(this), continuation);
    $jacocoInit[38] = true;
    return _result;
  }

  @Override
  public Object replicateOnNewNodeClazzBased(final long newNodeId,
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$15(this, newNodeId), continuation);
    $jacocoInit[39] = true;
    return _result;
  }

  @Override
  public Object replicateOnChangeSchoolBased(
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$16(this), continuation);
    $jacocoInit[40] = true;
    return _result;
  }

  @Override
  public Object replicateOnNewNodeSchoolBased(final long newNodeId,
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$17(this, newNodeId), continuation);
    $jacocoInit[41] = true;
    return _result;
  }

  @Override
  public Object moveGroupAsync(final long personUid, final long newGroup, final long oldGroup,
      final long changeTime, final Continuation<? super Integer> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The helper takes its values in the order newGroup, changeTime, personUid, oldGroup, not in
    // parameter order, so a change to either signature must keep this mapping.
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$18(this, newGroup, changeTime, personUid, oldGroup), continuation);
    $jacocoInit[42] = true;
    return _result;
  }

  @Override
  public Object updateGroupMemberActive(final boolean activeStatus, final long personUid,
      final long groupUid, final long updateTime, final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The arguments go in the order active flag, update time, person uid, group uid, which matches
    // the placeholder order of the UPDATE held in __preparedStmtOfUpdateGroupMemberActive.
    Object _result = CoroutinesRoom.execute(__db, true, new PersonGroupMemberDao_Impl$19(this, activeStatus, updateTime, personUid, groupUid), continuation);
    $jacocoInit[43] = true;
    return _result;
  }

  @Override
  public Object findAllGroupWherePersonIsIn(final long personUid,
      final Continuation<? super List<PersonGroupMember>> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // A bare groupMemberActive in the WHERE clause is true for any non-zero value, so rows stored
    // with 0 are left out.
    final String _sql = "SELECT * FROM PersonGroupMember WHERE groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive";
    $jacocoInit[44] = true;
    // acquire takes a query object from Room's pool sized for one bound argument, and index 1
    // below fills it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[45] = true;
    _statement.bindLong(_argIndex, personUid);
    $jacocoInit[46] = true;
    // The signal lets a cancelled coroutine interrupt the running query. Passing false means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[47] = true;
    Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, new PersonGroupMemberDao_Impl$20(this, _statement), continuation);
    $jacocoInit[48] = true;
    return _result;
  }

  @Override
  public Object checkPersonBelongsToGroup(final long groupUid, final long personUid,
      final Continuation<? super List<PersonGroupMember>> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Matches only active rows, so a deactivated membership yields no row for this group and
    // person pair.
    final String _sql = "SELECT * FROM PersonGroupMember WHERE groupMemberGroupUid = ? \n" +
            "             AND groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive";
    $jacocoInit[49] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    $jacocoInit[50] = true;
    _statement.bindLong(_argIndex, groupUid);
    _argIndex = 2;
    $jacocoInit[51] = true;
    _statement.bindLong(_argIndex, personUid);
    $jacocoInit[52] = true;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[53] = true;
    Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, new PersonGroupMemberDao_Impl$21(this, _statement), continuation);
    $jacocoInit[54] = true;
    return _result;
  }

  @Override
  public Object findByPersonUidAndGroupUid(final long personUid, final long groupUid,
      final Continuation<? super PersonGroupMember> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Unlike the two reads above, this query has no groupMemberActive test, so an inactive
    // membership row is still returned.
    final String _sql = "\n" +
        "        SELECT PersonGroupMember.*\n" +
        "          FROM PersonGroupMember\n" +
        "         WHERE PersonGroupMember.groupMemberPersonUid = ?\n" +
        "           AND PersonGroupMember.groupMemberGroupUid = ?\n" +
        "    ";
    $jacocoInit[55] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    $jacocoInit[56] = true;
    // Person uid binds to index 1 and group uid to index 2, following the order of the WHERE
    // terms.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    $jacocoInit[57] = true;
    _statement.bindLong(_argIndex, groupUid);
    $jacocoInit[58] = true;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[59] = true;
    Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, new PersonGroupMemberDao_Impl$22(this, _statement), continuation);
    $jacocoInit[60] = true;
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO registers no type converters with Room.
    final List<Class<?>> _converters = Collections.emptyList();
    $jacocoInit()[61] = true;
    return _converters;
  }

  static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Loads the coverage probe array once and caches it in the static field. The probe indices
      // this class uses run from 0 to 74, within the 75 requested.
      probes = $jacocoData = Offline.getProbes(-2998090178244319354L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl", 75);
    }
    return probes;
  }
}
