/*
 * Implements PersonGroupDao over Room. Inserts, updates and lookups of PersonGroup rows go through
 * DaoQueries helpers with adapters built around the COLUMNS list. Each of the eight replicate
 * methods runs a statement prepared in the constructor. Those statements pair one of four SQL
 * fragments, each selecting the user sessions tied to a group (admin or member, person grant,
 * course grant, school grant), with either the new-node form or the on-change form. Writing binds
 * values by position in COLUMNS order, while readPersonGroup looks columns up by name.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.PersonGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonGroupDao_Impl extends PersonGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonGroup> __insertionAdapterOfPersonGroup;

  private final EntityDeletionOrUpdateAdapter<PersonGroup> __updateAdapterOfPersonGroup;

  // Eight statements, built once in the constructor and reused on each call: one for each pairing
  // of a session fragment with the new-node or on-change form.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeClazzBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeClazzBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodePersonBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangePersonBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeSchoolBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeSchoolBased;

  // This order is the binding order for inserts and updates; personGroupColumns must list its
  // values in exactly this order.
  static final String COLUMNS = "groupUid,groupMasterCsn,groupLocalCsn,groupLastChangedBy,groupLct,groupName,groupActive,personGroupFlag";

  /** Sessions whose user is an admin or an active member of the group. */
  private static final String ADMIN_OR_MEMBER =
      "               JOIN UserSession\n"
      + "               JOIN Person ON Person.personUid = UserSession.usPersonUid\n"
      + "         WHERE (Person.admin\n"
      + "                OR EXISTS(SELECT 1 FROM PersonGroupMember\n"
      + "                           WHERE PersonGroupMember.groupMemberGroupUid = PersonGroup.groupUid\n"
      + "                             AND PersonGroupMember.groupMemberPersonUid = Person.personUid\n"
      + "                             AND PersonGroupMember.groupMemberActive))\n";

  /** Sessions of the grantees of a person (table id 9) whose own group this is. */
  private static final String PERSON_GRANTEES =
      "               JOIN Person ON Person.personGroupUid = PersonGroup.groupUid\n"
      + "               JOIN ScopedGrant\n"
      + "                    ON ScopedGrant.sgTableId = 9 AND ScopedGrant.sgEntityUid = Person.personUid\n"
      + "               JOIN PersonGroupMember GrantMember\n"
      + "                    ON GrantMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n"
      + "         WHERE 1\n";

  /** Sessions of the grantees of a course (6) or its school (164) when this is one of the course's groups. */
  private static final String COURSE_GRANTEES =
      "               JOIN Clazz\n"
      + "                    ON PersonGroup.groupUid IN (Clazz.clazzStudentsPersonGroupUid,\n"
      + "                       Clazz.clazzTeachersPersonGroupUid, Clazz.clazzPendingStudentsPersonGroupUid,\n"
      + "                       Clazz.clazzParentsPersonGroupUid)\n"
      + "               JOIN ScopedGrant\n"
      + "                    ON (ScopedGrant.sgTableId = 6 AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n"
      + "                       OR (ScopedGrant.sgTableId = 164 AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid)\n"
      + "               JOIN PersonGroupMember GrantMember\n"
      + "                    ON GrantMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n"
      + "         WHERE 1\n";

  /** Sessions of the grantees of a school (164) when this is one of the school's groups. */
  private static final String SCHOOL_GRANTEES =
      "               JOIN School\n"
      + "                    ON PersonGroup.groupUid IN (School.schoolTeachersPersonGroupUid,\n"
      + "                       School.schoolStudentsPersonGroupUid, School.schoolPendingStudentsPersonGroupUid)\n"
      + "               JOIN ScopedGrant\n"
      + "                    ON ScopedGrant.sgTableId = 164 AND ScopedGrant.sgEntityUid = School.schoolUid\n"
      + "               JOIN PersonGroupMember GrantMember\n"
      + "                    ON GrantMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n"
      + "         WHERE 1\n";

  // Each fragment ends inside an open WHERE clause (WHERE 1 on the grant paths, which filters
  // nothing), so all four reach toSessions in the same shape. The new-node form passes no column
  // name, and its statement is run with newNodeId bound twice.
  private static String onNewNode(String sessions) {
    return ReplicateSql.toSessions(PersonGroup.TABLE_ID, sessions, null);
  }

  // The on-change form passes groupLastChangedBy as the column name to ReplicateSql.toSessions,
  // and its statement runs with no bound arguments.
  private static String onChange(String sessions) {
    return ReplicateSql.toSessions(PersonGroup.TABLE_ID, sessions, "groupLastChangedBy");
  }

  public PersonGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts use the ABORT conflict mode, so inserting a groupUid that already exists fails
    // instead of overwriting that row.
    this.__insertionAdapterOfPersonGroup = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonGroup", COLUMNS, false), PersonGroupDao_Impl::personGroupColumns);
    // The update binder yields the eight column values as one list, then groupUid to match the row
    // on the key column named in updateSql.
    this.__updateAdapterOfPersonGroup = DaoQueries.updating(__db,
        DaoQueries.updateSql("PersonGroup", COLUMNS, "groupUid"),
        value -> new Object[] {Arrays.asList(personGroupColumns(value)), value.getGroupUid()});
    // ADMIN_OR_MEMBER joins every session to its Person. An admin's session therefore matches
    // every group, while other sessions match only groups in which they hold an active
    // PersonGroupMember row.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, onNewNode(ADMIN_OR_MEMBER));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, onChange(ADMIN_OR_MEMBER));
    // COURSE_GRANTEES matches a group that is any of a Clazz's four group uids and follows grants
    // on that Clazz (6) or on its school (164). For example, the teachers group of a course in
    // school S reaches members of any group holding a grant with sgTableId 164 and sgEntityUid S.
    this.__preparedStmtOfReplicateOnNewNodeClazzBased = DaoQueries.statement(__db, onNewNode(COURSE_GRANTEES));
    this.__preparedStmtOfReplicateOnChangeClazzBased = DaoQueries.statement(__db, onChange(COURSE_GRANTEES));
    // PERSON_GRANTEES starts from the Person whose personGroupUid is this group, then follows
    // grants with sgTableId 9 on that Person to the sessions of the granted group's members.
    this.__preparedStmtOfReplicateOnNewNodePersonBased = DaoQueries.statement(__db, onNewNode(PERSON_GRANTEES));
    this.__preparedStmtOfReplicateOnChangePersonBased = DaoQueries.statement(__db, onChange(PERSON_GRANTEES));
    // SCHOOL_GRANTEES matches only the school's three group uid columns (there is no parents group
    // as in the course fragment) and follows grants on that School.
    this.__preparedStmtOfReplicateOnNewNodeSchoolBased = DaoQueries.statement(__db, onNewNode(SCHOOL_GRANTEES));
    this.__preparedStmtOfReplicateOnChangeSchoolBased = DaoQueries.statement(__db, onChange(SCHOOL_GRANTEES));
  }

  // Returns the values in COLUMNS order. Both the insert and update adapters use it, so a column
  // added to COLUMNS must be added here at the same position.
  static Object[] personGroupColumns(PersonGroup value) {
    return new Object[] {value.getGroupUid(), value.getGroupMasterCsn(), value.getGroupLocalCsn(),
        value.getGroupLastChangedBy(), value.getGroupLct(), value.getGroupName(), value.getGroupActive(),
        value.getPersonGroupFlag()};
  }

  // Reads by column name rather than position, so it works for any SELECT that returns these
  // columns. groupLastChangedBy and personGroupFlag are read as ints and the other numeric columns
  // as longs.
  static PersonGroup readPersonGroup(Cursor cursor) {
    final PersonGroup _entity = new PersonGroup();
    _entity.setGroupUid(DaoQueries.getLong(cursor, "groupUid"));
    _entity.setGroupMasterCsn(DaoQueries.getLong(cursor, "groupMasterCsn"));
    _entity.setGroupLocalCsn(DaoQueries.getLong(cursor, "groupLocalCsn"));
    _entity.setGroupLastChangedBy(DaoQueries.getInt(cursor, "groupLastChangedBy"));
    _entity.setGroupLct(DaoQueries.getLong(cursor, "groupLct"));
    _entity.setGroupName(DaoQueries.getString(cursor, "groupName"));
    _entity.setGroupActive(DaoQueries.getBoolean(cursor, "groupActive"));
    _entity.setPersonGroupFlag(DaoQueries.getInt(cursor, "personGroupFlag"));
    return _entity;
  }

  @Override
  public long insert(final PersonGroup entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfPersonGroup, entity);
  }

  @Override
  public Object insertAsync(final PersonGroup entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPersonGroup, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends PersonGroup> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfPersonGroup, entityList);
  }

  // Wraps the entity in a one-element list so that single and list updates share the same
  // DaoQueries.update path.
  @Override
  public void update(final PersonGroup entity) {
    DaoQueries.update(__db, __updateAdapterOfPersonGroup, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends PersonGroup> entityList) {
    DaoQueries.update(__db, __updateAdapterOfPersonGroup, entityList);
  }

  // Returns DaoQueries.updateAsync's result, which the Kotlin declaration exposes as Int.
  @Override
  public Object updateAsync(final PersonGroup entity, final Continuation<? super Integer> continuation) {
    return DaoQueries.updateAsync(__db, __updateAdapterOfPersonGroup, Collections.singletonList(entity),
        continuation);
  }

  // Selects all columns and maps the first row with readPersonGroup. The three findByUid forms
  // share this SQL.
  @Override
  public PersonGroup findByUid(final long uid) {
    return DaoQueries.first(__db, "SELECT * FROM PersonGroup WHERE groupUid = ?",
        PersonGroupDao_Impl::readPersonGroup, uid);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super PersonGroup> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT * FROM PersonGroup WHERE groupUid = ?",
        PersonGroupDao_Impl::readPersonGroup, continuation, uid);
  }

  // Names PersonGroup as the observed table, which ties the LiveData to changes in that table.
  @Override
  public LiveData<PersonGroup> findByUidLive(final long uid) {
    return DaoQueries.firstLive(__db, new String[] {"PersonGroup"},
        "SELECT * FROM PersonGroup WHERE groupUid = ?", PersonGroupDao_Impl::readPersonGroup, uid);
  }

  // Selects only groupName and reads it with DaoQueries.STRING instead of building a whole
  // PersonGroup.
  @Override
  public Object findNameByGroupUid(final long groupUid, final Continuation<? super String> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT groupName FROM PersonGroup WHERE groupUid = ?",
        DaoQueries.STRING, continuation, groupUid);
  }

  // newNodeId is bound to both arguments of the new-node statement, and every NewNode method below
  // does the same.
  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  // On-change statements take no arguments. The sessions and rows they cover come entirely from
  // the fragment and toSessions.
  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public Object replicateOnNewNodeClazzBased(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNodeClazzBased, continuation, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChangeClazzBased(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChangeClazzBased, continuation);
  }

  @Override
  public Object replicateOnNewNodePersonBased(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNodePersonBased, continuation, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChangePersonBased(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChangePersonBased, continuation);
  }

  @Override
  public Object replicateOnNewNodeSchoolBased(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNodeSchoolBased, continuation, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChangeSchoolBased(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChangeSchoolBased, continuation);
  }

  // Empty because readPersonGroup reads every column as a plain number, string or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
