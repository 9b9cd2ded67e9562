/*
 * Stores and reads ScopedGrant rows and prepares the statements that replicate them. Writes go
 * through one insertion adapter and one update adapter, and both take their values from
 * scopedGrantColumns, so the column order in COLUMNS serves inserts and updates alike. Reads run
 * SQL built from the string constants and map each row with readScopedGrant, adding the joined
 * group name when the query selects one. The constructor builds all eight replication statements
 * once from two SQL fragments. One fragment filters for admins or grantees, the other for grantees
 * of the same entity on one table, and each comes in a new-node form and an on-change form.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.ScopedGrant;
import com.mineza.lib.db.entities.ScopedGrantAndName;
import com.mineza.lib.db.entities.ScopedGrantWithName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScopedGrantDao_Impl extends ScopedGrantDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScopedGrant> __insertionAdapterOfScopedGrant;

  private final EntityDeletionOrUpdateAdapter<ScopedGrant> __updateAdapterOfScopedGrant;

  // Each replication statement is created once in the constructor and reused on every call. The
  // two statements in each pair differ only in the on-change flag given to replicate.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeClazzBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeClazzBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodePersonBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangePersonBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeSchoolBased;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeSchoolBased;

  // These eleven columns must stay in the same order as the array that scopedGrantColumns builds.
  // Adding or moving a column means changing both, or values are bound to the wrong columns.
  private static final String COLUMNS = "sgUid,sgPcsn,sgLcsn,sgLcb,sgLct,sgTableId,sgEntityUid,sgPermissions,sgGroupUid,sgIndex,sgFlags";

  // Grants with equal sgIndex are ordered by sgUid, so ties come back in a stable order.
  private static final String BY_TABLE_AND_ENTITY = "SELECT * FROM ScopedGrant\n"
      + " WHERE sgTableId = ? AND sgEntityUid = ?\n"
      + " ORDER BY sgIndex, sgUid";

  /** Grants with the name of the group each is given to (null when that group is not here). */
  private static final String WITH_GROUP_NAME = "SELECT ScopedGrant.*, PersonGroup.groupName AS name FROM ScopedGrant\n"
      + "       LEFT JOIN PersonGroup ON PersonGroup.groupUid = ScopedGrant.sgGroupUid\n";

  // The filter is appended after the join, so WHERE and ORDER BY apply to the joined rows. The
  // query also selects the name column that readScopedGrantWithName and findByTableIdAndEntityUid
  // read.
  private static final String BY_TABLE_AND_ENTITY_WITH_NAME = WITH_GROUP_NAME
      + " WHERE sgTableId = ? AND sgEntityUid = ?\n"
      + " ORDER BY sgIndex, sgUid";

  /** Sessions whose user is an admin or an active member of the group the grant is given to. */
  private static final String ADMIN_OR_GRANTEE =
      "               JOIN UserSession\n"
      + "               JOIN Person ON Person.personUid = UserSession.usPersonUid\n"
      + "         WHERE (Person.admin\n"
      + "                OR EXISTS(SELECT 1 FROM PersonGroupMember\n"
      + "                           WHERE PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "                             AND PersonGroupMember.groupMemberPersonUid = Person.personUid\n"
      + "                             AND PersonGroupMember.groupMemberActive))\n";

  /** Sessions of everyone granted anything on the entity of a grant on the given table. */
  private static String granteesOfEntity(int tableId) {
    // The fragment starts with JOIN and refers to ScopedGrant, so it only fits after a FROM clause
    // that already holds ScopedGrant. The self-join on table and entity fans out: a grant on
    // entity 5 matches every grant on entity 5 of the same table, and each member of each of those
    // groups adds one row per session. tableId is an int and is concatenated as a literal.
    return "               JOIN ScopedGrant EntityGrant\n"
        + "                    ON EntityGrant.sgTableId = ScopedGrant.sgTableId\n"
        + "                       AND EntityGrant.sgEntityUid = ScopedGrant.sgEntityUid\n"
        + "               JOIN PersonGroupMember GrantMember\n"
        + "                    ON GrantMember.groupMemberGroupUid = EntityGrant.sgGroupUid\n"
        + "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n"
        + "         WHERE ScopedGrant.sgTableId = " + tableId + "\n";
  }

  // Wraps a session fragment into a statement for the ScopedGrant table. The on-change form also
  // passes the sgLcb column name, and the new-node form passes null in its place.
  private SharedSQLiteStatement replicate(String sessions, boolean onChange) {
    return DaoQueries.statement(__db, ReplicateSql.toSessions(ScopedGrant.TABLE_ID, sessions,
        onChange ? "sgLcb" : null));
  }

  public ScopedGrantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT is passed as the conflict mode. Under SQLite's OR ABORT, a clash on a unique key fails
    // the statement and undoes its changes instead of replacing the existing row.
    this.__insertionAdapterOfScopedGrant = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "ScopedGrant", COLUMNS, false), ScopedGrantDao_Impl::scopedGrantColumns);
    // The update binds the eleven column values and then sgUid once more as the key. For example,
    // a grant with sgUid 12 supplies 12 first among the values and again as the key, so the row is
    // rewritten in place.
    this.__updateAdapterOfScopedGrant = DaoQueries.updating(__db,
        DaoQueries.updateSql("ScopedGrant", COLUMNS, "sgUid"),
        value -> new Object[] {Arrays.asList(scopedGrantColumns(value)), value.getSgUid()});
    // ADMIN_OR_GRANTEE joins every session with no ON clause. It keeps only the sessions whose
    // person is an admin or an active member of the grant's group, so the target sessions are
    // admins plus the grant's active group members.
    this.__preparedStmtOfReplicateOnNewNode = replicate(ADMIN_OR_GRANTEE, false);
    this.__preparedStmtOfReplicateOnChange = replicate(ADMIN_OR_GRANTEE, true);
    // The three entity-based pairs share one fragment and differ only in the table id, so each
    // pair covers only grants whose sgTableId equals that id.
    this.__preparedStmtOfReplicateOnNewNodeClazzBased = replicate(granteesOfEntity(Clazz.TABLE_ID), false);
    this.__preparedStmtOfReplicateOnChangeClazzBased = replicate(granteesOfEntity(Clazz.TABLE_ID), true);
    this.__preparedStmtOfReplicateOnNewNodePersonBased = replicate(granteesOfEntity(Person.TABLE_ID), false);
    this.__preparedStmtOfReplicateOnChangePersonBased = replicate(granteesOfEntity(Person.TABLE_ID), true);
    this.__preparedStmtOfReplicateOnNewNodeSchoolBased = replicate(granteesOfEntity(School.TABLE_ID), false);
    this.__preparedStmtOfReplicateOnChangeSchoolBased = replicate(granteesOfEntity(School.TABLE_ID), true);
  }

  // This positional mapping is shared by insert and update. Index 0 is sgUid and index 10 is
  // sgFlags, matching COLUMNS.
  static Object[] scopedGrantColumns(ScopedGrant value) {
    return new Object[] {value.getSgUid(), value.getSgPcsn(), value.getSgLcsn(), value.getSgLcb(),
        value.getSgLct(), value.getSgTableId(), value.getSgEntityUid(), value.getSgPermissions(),
        value.getSgGroupUid(), value.getSgIndex(), value.getSgFlags()};
  }

  // Fills the subclass's grant fields through readScopedGrant, then reads the joined name. Use it
  // only on cursors from WITH_GROUP_NAME queries, which alias the group name as name.
  static ScopedGrantWithName readScopedGrantWithName(Cursor cursor) {
    final ScopedGrantWithName _item = readScopedGrant(cursor, new ScopedGrantWithName());
    _item.setName(DaoQueries.getString(cursor, "name"));
    return _item;
  }

  // Generic so that one reader fills both plain grants and ScopedGrantWithName objects. Columns
  // are read by name, so the order of the SELECT list does not matter.
  static <T extends ScopedGrant> T readScopedGrant(Cursor cursor, T _entity) {
    _entity.setSgUid(DaoQueries.getLong(cursor, "sgUid"));
    _entity.setSgPcsn(DaoQueries.getLong(cursor, "sgPcsn"));
    _entity.setSgLcsn(DaoQueries.getLong(cursor, "sgLcsn"));
    _entity.setSgLcb(DaoQueries.getInt(cursor, "sgLcb"));
    _entity.setSgLct(DaoQueries.getLong(cursor, "sgLct"));
    _entity.setSgTableId(DaoQueries.getInt(cursor, "sgTableId"));
    _entity.setSgEntityUid(DaoQueries.getLong(cursor, "sgEntityUid"));
    _entity.setSgPermissions(DaoQueries.getLong(cursor, "sgPermissions"));
    _entity.setSgGroupUid(DaoQueries.getLong(cursor, "sgGroupUid"));
    _entity.setSgIndex(DaoQueries.getInt(cursor, "sgIndex"));
    _entity.setSgFlags(DaoQueries.getInt(cursor, "sgFlags"));
    return _entity;
  }

  @Override
  public Object insertAsync(final ScopedGrant scopedGrant, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfScopedGrant, scopedGrant, continuation);
  }

  @Override
  public Object insertListAsync(final List<? extends ScopedGrant> scopedGrantList,
      final Continuation<? super Unit> continuation) {
    return DaoQueries.insertListAsync(__db, __insertionAdapterOfScopedGrant, scopedGrantList, continuation);
  }

  @Override
  public Object updateAsync(final ScopedGrant scopedGrant, final Continuation<? super Unit> continuation) {
    return DaoQueries.updateUnitAsync(__db, __updateAdapterOfScopedGrant,
        Collections.singletonList(scopedGrant), continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends ScopedGrant> scopedGrantList,
      final Continuation<? super Unit> continuation) {
    return DaoQueries.updateUnitAsync(__db, __updateAdapterOfScopedGrant, scopedGrantList, continuation);
  }

  @Override
  public List<ScopedGrant> findByTableIdAndEntityIdSync(final int tableId, final long entityUid) {
    return DaoQueries.list(__db, BY_TABLE_AND_ENTITY, cursor -> readScopedGrant(cursor, new ScopedGrant()),
        tableId, entityUid);
  }

  @Override
  public Object findByTableIdAndEntityUid(final int tableId, final long entityUid,
      final Continuation<? super List<? extends ScopedGrantAndName>> continuation) {
    // Unlike the paged and live reads, each row here becomes a ScopedGrantAndName that holds a
    // separate ScopedGrant plus the group name, not a ScopedGrantWithName subclass.
    return DaoQueries.listAsync(__db, BY_TABLE_AND_ENTITY_WITH_NAME, cursor -> {
          final ScopedGrantAndName _item = new ScopedGrantAndName();
          _item.setScopedGrant(readScopedGrant(cursor, new ScopedGrant()));
          _item.setName(DaoQueries.getString(cursor, "name"));
          return _item;
        }, continuation, tableId, entityUid);
  }

  @Override
  public DataSource.Factory<Integer, ScopedGrantWithName> findByTableIdAndEntityUidWithNameAsDataSource(
      final int tableId, final long entityUid) {
    // The table array lists both tables that the joined query reads. If
    // BY_TABLE_AND_ENTITY_WITH_NAME gains another join, add that table here.
    return DaoQueries.paged(__db, new String[] {"ScopedGrant", "PersonGroup"},
        BY_TABLE_AND_ENTITY_WITH_NAME, ScopedGrantDao_Impl::readScopedGrantWithName, tableId, entityUid);
  }

  @Override
  public Object findByUid(final long sgUid, final Continuation<? super ScopedGrant> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT * FROM ScopedGrant WHERE sgUid = ?",
        cursor -> readScopedGrant(cursor, new ScopedGrant()), continuation, sgUid);
  }

  @Override
  public LiveData<ScopedGrantWithName> findByUidLiveWithName(final long sgUid) {
    // The leading space attaches the WHERE to the newline that ends WITH_GROUP_NAME. Like the
    // paged read, this call names both joined tables.
    return DaoQueries.firstLive(__db, new String[] {"ScopedGrant", "PersonGroup"},
        WITH_GROUP_NAME + " WHERE sgUid = ?", ScopedGrantDao_Impl::readScopedGrantWithName, sgUid);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The new-node statements run with newNodeId bound twice, and the on-change statements run
    // with no arguments. The bound values must match the placeholders in the SQL that was built.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
