/*
 * Runs SchoolMember queries against the Room database with the same DaoQueries helpers as the
 * School DAO. Two searches share ACTIVE_MEMBERS and read each row through
 * readSchoolMemberWithPerson, which fills the member and its joined Person from one cursor row.
 * The paged search adds a name sort, while the list search orders by member uid. Membership at a
 * moment is tested by comparing join and left dates with a time. Writes go through an insertion
 * adapter class and an update adapter built from COLUMNS.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.SchoolMember;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolMemberDao_Impl extends SchoolMemberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchoolMember> __insertionAdapterOfSchoolMember;

  private final EntityDeletionOrUpdateAdapter<SchoolMember> __updateAdapterOfSchoolMember;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Holds eleven names; the update adapter's value array must follow this order, followed by the
  // key value.
  private static final String COLUMNS = "schoolMemberUid,schoolMemberPersonUid,schoolMemberSchoolUid,schoolMemberJoinDate,schoolMemberLeftDate,schoolMemberRole,schoolMemberActive,schoolMemberLocalChangeSeqNum,schoolMemberMasterChangeSeqNum,schoolMemberLastChangedBy,schoolMemberLct";

  /** Active members of the school in the role whose name is like the search text. */
  private static final String ACTIVE_MEMBERS = "SELECT SchoolMember.*, Person.* FROM SchoolMember\n"
      + "  JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid\n"
      + " WHERE SchoolMember.schoolMemberSchoolUid = ?\n"
      + "   AND SchoolMember.schoolMemberRole = ?\n"
      + "   AND SchoolMember.schoolMemberActive\n"
      + "   AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n";

  public SchoolMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolMember = new SchoolMemberInsertionAdapter(this, __db);
    // The array holds the eleven COLUMNS values in order and then schoolMemberUid again as the
    // key, twelve in all. Adding a column means changing COLUMNS, this array and readSchoolMember
    // together.
    this.__updateAdapterOfSchoolMember = DaoQueries.updating(__db,
        DaoQueries.updateSql("SchoolMember", COLUMNS, "schoolMemberUid"),
        value -> new Object[] {value.getSchoolMemberUid(), value.getSchoolMemberPersonUid(),
            value.getSchoolMemberSchoolUid(), value.getSchoolMemberJoinDate(), value.getSchoolMemberLeftDate(),
            value.getSchoolMemberRole(), value.getSchoolMemberActive(), value.getSchoolMemberLocalChangeSeqNum(),
            value.getSchoolMemberMasterChangeSeqNum(), value.getSchoolMemberLastChangedBy(),
            value.getSchoolMemberLct(), value.getSchoolMemberUid()});
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(SchoolMember.TABLE_ID, null, false));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(SchoolMember.TABLE_ID, null, null, false));
  }

  // Needs SchoolMember and Person columns in the same row, as ACTIVE_MEMBERS selects them;
  // PersonDao_Impl.readPerson reads the Person part.
  static SchoolMemberWithPerson readSchoolMemberWithPerson(Cursor cursor) {
    final SchoolMemberWithPerson _item = readSchoolMember(cursor, new SchoolMemberWithPerson());
    _item.setPerson(PersonDao_Impl.readPerson(cursor));
    return _item;
  }

  // Reads by column name and returns the given instance, so a subclass such as
  // SchoolMemberWithPerson gets its SchoolMember fields set here and its extra fields elsewhere.
  static <T extends SchoolMember> T readSchoolMember(Cursor cursor, T _entity) {
    _entity.setSchoolMemberUid(DaoQueries.getLong(cursor, "schoolMemberUid"));
    _entity.setSchoolMemberPersonUid(DaoQueries.getLong(cursor, "schoolMemberPersonUid"));
    _entity.setSchoolMemberSchoolUid(DaoQueries.getLong(cursor, "schoolMemberSchoolUid"));
    _entity.setSchoolMemberJoinDate(DaoQueries.getLong(cursor, "schoolMemberJoinDate"));
    _entity.setSchoolMemberLeftDate(DaoQueries.getLong(cursor, "schoolMemberLeftDate"));
    _entity.setSchoolMemberRole(DaoQueries.getInt(cursor, "schoolMemberRole"));
    _entity.setSchoolMemberActive(DaoQueries.getBoolean(cursor, "schoolMemberActive"));
    _entity.setSchoolMemberLocalChangeSeqNum(DaoQueries.getLong(cursor, "schoolMemberLocalChangeSeqNum"));
    _entity.setSchoolMemberMasterChangeSeqNum(DaoQueries.getLong(cursor, "schoolMemberMasterChangeSeqNum"));
    _entity.setSchoolMemberLastChangedBy(DaoQueries.getInt(cursor, "schoolMemberLastChangedBy"));
    _entity.setSchoolMemberLct(DaoQueries.getLong(cursor, "schoolMemberLct"));
    return _entity;
  }

  @Override
  public long insert(final SchoolMember entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfSchoolMember, entity);
  }

  @Override
  public Object insertAsync(final SchoolMember entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfSchoolMember, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends SchoolMember> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfSchoolMember, entityList);
  }

  @Override
  public void update(final SchoolMember entity) {
    DaoQueries.update(__db, __updateAdapterOfSchoolMember, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends SchoolMember> entityList) {
    DaoQueries.update(__db, __updateAdapterOfSchoolMember, entityList);
  }

  @Override
  public Object updateAsync(final SchoolMember entity, final Continuation<? super Integer> continuation) {
    return DaoQueries.updateAsync(__db, __updateAdapterOfSchoolMember, Collections.singletonList(entity),
        continuation);
  }

  @Override
  public SchoolMember findByUidAsync(final long schoolMemberUid) {
    // Returns the row directly, so the query has finished on the calling thread before this
    // returns, unlike the suspend lookups in this class.
    return DaoQueries.first(__db, "SELECT * FROM SchoolMember WHERE schoolMemberUid = ?",
        cursor -> readSchoolMember(cursor, new SchoolMember()), schoolMemberUid);
  }

  /** The person's active memberships of the school in the role at the time (a left date of 0: not left). */
  @Override
  public Object findBySchoolAndPersonAndRole(final long schoolUid, final long personUid, final int role,
      final long timeFilter, final Continuation<? super List<? extends SchoolMember>> continuation) {
    // timeFilter is bound twice, once for the join-date test and once for the left-date test.
    // Example with timeFilter 150: joined 100 and left 0 matches; joined 100 and left 120 does
    // not. Joined 150 matches because the join test is <=, and left exactly 150 does not because
    // the left test is >.
    return DaoQueries.listAsync(__db, "SELECT * FROM SchoolMember\n"
        + " WHERE schoolMemberSchoolUid = ?\n"
        + "   AND schoolMemberPersonUid = ?\n"
        + "   AND schoolMemberRole = ?\n"
        + "   AND schoolMemberActive\n"
        + "   AND schoolMemberJoinDate <= ?\n"
        + "   AND (schoolMemberLeftDate = 0 OR schoolMemberLeftDate > ?)\n"
        + " ORDER BY schoolMemberUid", cursor -> readSchoolMember(cursor, new SchoolMember()), continuation,
        schoolUid, personUid, role, timeFilter, timeFilter);
  }

  @Override
  public DataSource.Factory<Integer, SchoolMemberWithPerson> findAllActiveMembersBySchoolAndRoleUid(
      final long schoolUid, final int role, final int sortOrder, final String searchQuery,
      final long accountPersonUid) {
    // Arguments bind as schoolUid, role and searchQuery for ACTIVE_MEMBERS, then sortOrder four
    // times for the CASE keys. SORT_NAME_ASC sorts by first names and then last name ascending;
    // SORT_NAME_DESC sorts both descending. Any other value makes every CASE NULL, so only
    // schoolMemberUid orders the rows. The name test joins firstNames, a space and lastName: "Ab"
    // and "Cd" give "Ab Cd", which %b C% matches. A NULL in either name makes the joined string
    // NULL, and the row is left out.
    return DaoQueries.paged(__db, new String[] {"SchoolMember", "Person"}, ACTIVE_MEMBERS
        + " ORDER BY CASE ? WHEN " + RoleDao.SORT_NAME_ASC + " THEN Person.firstNames END ASC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_ASC + " THEN Person.lastName END ASC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_DESC + " THEN Person.firstNames END DESC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_DESC + " THEN Person.lastName END DESC,\n"
        + "          SchoolMember.schoolMemberUid",
        SchoolMemberDao_Impl::readSchoolMemberWithPerson, schoolUid, role, searchQuery,
        sortOrder, sortOrder, sortOrder, sortOrder);
  }

  @Override
  public Object findAllTest(final long schoolUid, final int role, final String searchQuery,
      final Continuation<? super List<? extends SchoolMemberWithPerson>> continuation) {
    // Uses the same filter as the paged search but takes no sort argument, so only the three
    // filter values bind and rows come back in schoolMemberUid order.
    return DaoQueries.listAsync(__db, ACTIVE_MEMBERS + " ORDER BY SchoolMember.schoolMemberUid",
        SchoolMemberDao_Impl::readSchoolMemberWithPerson, continuation, schoolUid, role,
        searchQuery);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // Runs the statement built once in the constructor, with newNodeId as its one argument.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
