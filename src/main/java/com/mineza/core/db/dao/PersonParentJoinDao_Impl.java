/*
 * Runs the PersonParentJoin queries against a RoomDatabase through DaoQueries helpers. The
 * constructor builds an insertion adapter, an update adapter and two shared replication statements
 * once, and every call reuses them. Insert and update both bind values with
 * personParentJoinColumns, so that array and COLUMNS must list the same columns in the same order.
 * Row reads go through readPersonParentJoin, except the enrolment query, which reads its one
 * column itself, and the replicate methods queue rows in the entity's tracker table with SQL built
 * by ReplicateSql.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.PersonParentJoin;
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonParentJoinDao_Impl extends PersonParentJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonParentJoin> __insertionAdapterOfPersonParentJoin;

  private final EntityDeletionOrUpdateAdapter<PersonParentJoin> __updateAdapterOfPersonParentJoin;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Column order here is the bind order of personParentJoinColumns, so adding or moving a column
  // means changing both.
  private static final String COLUMNS = "ppjUid,ppjPcsn,ppjLcsn,ppjLcb,ppjLct,ppjParentPersonUid,ppjMinorPersonUid,ppjRelationship,ppjEmail,ppjPhone,ppjInactive,ppjStatus,ppjApprovalTiemstamp,ppjApprovalIpAddr";

  public PersonParentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonParentJoin = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonParentJoin", COLUMNS, false), PersonParentJoinDao_Impl::personParentJoinColumns);
    // The binder gives the column values as one list and then ppjUid again, the key column passed
    // to updateSql.
    this.__updateAdapterOfPersonParentJoin = DaoQueries.updating(__db, DaoQueries.updateSql("PersonParentJoin", COLUMNS, "ppjUid"),
        value -> new Object[] {Arrays.asList(personParentJoinColumns(value)), value.getPpjUid()});
    // With no filter and skipQueued false, onAnyNewNode yields one placeholder, the new node id,
    // and queues every row at its current version as pending, without checking rows already
    // queued.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(PersonParentJoin.TABLE_ID, null, false));
    // Has no placeholders: it queues each row named by a ChangeLog entry of this table for the
    // node of every session with usStatus 1, except this node's own id from SyncNode (0 when
    // SyncNode is empty).
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(PersonParentJoin.TABLE_ID, null, null, false));
  }

  static Object[] personParentJoinColumns(PersonParentJoin value) {
    return new Object[] {value.getPpjUid(), value.getPpjPcsn(), value.getPpjLcsn(), value.getPpjLcb(),
        value.getPpjLct(), value.getPpjParentPersonUid(), value.getPpjMinorPersonUid(),
        value.getPpjRelationship(), value.getPpjEmail(), value.getPpjPhone(), value.getPpjInactive(),
        value.getPpjStatus(), value.getPpjApprovalTiemstamp(), value.getPpjApprovalIpAddr()};
  }

  // Generic, so one reader fills both plain joins and subclasses such as
  // PersonParentJoinWithMinorPerson; it sets each of the fourteen columns by name and returns the
  // same instance it was given.
  static <T extends PersonParentJoin> T readPersonParentJoin(Cursor cursor, T _entity) {
    _entity.setPpjUid(DaoQueries.getLong(cursor, "ppjUid"));
    _entity.setPpjPcsn(DaoQueries.getLong(cursor, "ppjPcsn"));
    _entity.setPpjLcsn(DaoQueries.getLong(cursor, "ppjLcsn"));
    _entity.setPpjLcb(DaoQueries.getInt(cursor, "ppjLcb"));
    _entity.setPpjLct(DaoQueries.getLong(cursor, "ppjLct"));
    _entity.setPpjParentPersonUid(DaoQueries.getLong(cursor, "ppjParentPersonUid"));
    _entity.setPpjMinorPersonUid(DaoQueries.getLong(cursor, "ppjMinorPersonUid"));
    _entity.setPpjRelationship(DaoQueries.getInt(cursor, "ppjRelationship"));
    _entity.setPpjEmail(DaoQueries.getString(cursor, "ppjEmail"));
    _entity.setPpjPhone(DaoQueries.getString(cursor, "ppjPhone"));
    _entity.setPpjInactive(DaoQueries.getBoolean(cursor, "ppjInactive"));
    _entity.setPpjStatus(DaoQueries.getInt(cursor, "ppjStatus"));
    _entity.setPpjApprovalTiemstamp(DaoQueries.getLong(cursor, "ppjApprovalTiemstamp"));
    _entity.setPpjApprovalIpAddr(DaoQueries.getString(cursor, "ppjApprovalIpAddr"));
    return _entity;
  }

  @Override
  public Object insertAsync(final PersonParentJoin entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPersonParentJoin, entity, continuation);
  }

  @Override
  public Object updateAsync(final PersonParentJoin personParentJoin,
      final Continuation<? super Unit> continuation) {
    return DaoQueries.updateUnitAsync(__db, __updateAdapterOfPersonParentJoin,
        Collections.singletonList(personParentJoin), continuation);
  }

  @Override
  public Object findByUidWithMinorAsync(final long uid,
      final Continuation<? super PersonParentJoinWithMinorPerson> continuation) {
    // Reads only PersonParentJoin columns, so on the PersonParentJoinWithMinorPerson only the
    // inherited join fields are set here.
    return DaoQueries.firstAsync(__db, "SELECT * FROM PersonParentJoin WHERE ppjUid = ?",
        cursor -> readPersonParentJoin(cursor, new PersonParentJoinWithMinorPerson()), continuation, uid);
  }

  @Override
  public Object findByUidWithMinorAsyncFromWeb(final long uid,
      final Continuation<? super PersonParentJoinWithMinorPerson> continuation) {
    // Runs the same local query as findByUidWithMinorAsync, with the same continuation.
    return findByUidWithMinorAsync(uid, continuation);
  }

  @Override
  public Object findByMinorPersonUid(final long minorPersonUid,
      final Continuation<? super List<? extends PersonParentJoin>> continuation) {
    // Ordering by ppjUid keeps the list stable between calls; inactive joins are included.
    return DaoQueries.listAsync(__db, "SELECT * FROM PersonParentJoin WHERE ppjMinorPersonUid = ? ORDER BY ppjUid",
        cursor -> readPersonParentJoin(cursor, new PersonParentJoin()), continuation, minorPersonUid);
  }

  /** One row for each active parent of the minor who has no active enrolment in the course. */
  @Override
  public Object findByMinorPersonUidWhereParentNotEnrolledInClazz(final long minorPersonUid,
      final long clazzUidFilter, final Continuation<? super List<ParentEnrolmentRequired>> continuation) {
    // The placeholders bind minorPersonUid and then clazzUidFilter. For example, minor 7 and class
    // 3 with joins to parent 5 (active), parent 0 and parent 6 (inactive) give at most one row,
    // for parent 5. That row is dropped too if 5 has an active ClazzEnrolment in class 3. With no
    // DISTINCT, two active joins to the same parent give two rows.
    return DaoQueries.listAsync(__db,
        "SELECT PersonParentJoin.ppjParentPersonUid FROM PersonParentJoin\n"
        + " WHERE PersonParentJoin.ppjMinorPersonUid = ?\n"
        + "   AND PersonParentJoin.ppjParentPersonUid != 0\n"
        + "   AND NOT PersonParentJoin.ppjInactive\n"
        + "   AND NOT EXISTS(SELECT 1 FROM ClazzEnrolment\n"
        + "                   WHERE ClazzEnrolment.clazzEnrolmentPersonUid = PersonParentJoin.ppjParentPersonUid\n"
        + "                     AND ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
        + "                     AND ClazzEnrolment.clazzEnrolmentActive)",
        cursor -> {
          // Only ppjParentPersonUid is selected, so it is the only field read.
          final ParentEnrolmentRequired _item = new ParentEnrolmentRequired();
          _item.setPpjParentPersonUid(DaoQueries.getLong(cursor, "ppjParentPersonUid"));
          return _item;
        }, continuation, minorPersonUid, clazzUidFilter);
  }

  /** Whether an active join of the minor with a parent has been approved (its approval time set). */
  @Override
  public Object isMinorApproved(final long minorPersonUid, final Continuation<? super Boolean> continuation) {
    // EXISTS yields 1 or 0, read as a Boolean. A join with ppjApprovalTiemstamp 0 does not count,
    // so a minor whose only active join is unapproved gives false, even if an inactive join was
    // approved.
    return DaoQueries.firstAsync(__db,
        "SELECT EXISTS(SELECT 1 FROM PersonParentJoin\n"
        + "               WHERE ppjMinorPersonUid = ?\n"
        + "                 AND ppjParentPersonUid != 0\n"
        + "                 AND NOT ppjInactive\n"
        + "                 AND ppjApprovalTiemstamp > 0)",
        DaoQueries.BOOLEAN, continuation, minorPersonUid);
  }

  @Override
  public Object isParentOf(final long userPersonUid, final long minorPersonUid,
      final Continuation<? super Boolean> continuation) {
    // Binds userPersonUid and then minorPersonUid. Approval is not checked, so an active but
    // unapproved join still gives true.
    return DaoQueries.firstAsync(__db,
        "SELECT EXISTS(SELECT 1 FROM PersonParentJoin\n"
        + "               WHERE ppjParentPersonUid = ?\n"
        + "                 AND ppjMinorPersonUid = ?\n"
        + "                 AND NOT ppjInactive)",
        DaoQueries.BOOLEAN, continuation, userPersonUid, minorPersonUid);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // newNodeId fills the statement's single placeholder.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Takes no arguments because the statement has no placeholders; it reads ChangeLog as it
    // stands when it runs.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
