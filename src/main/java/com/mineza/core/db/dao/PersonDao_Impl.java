/*
 * Implements PersonDao over Room by handing SQL text, bind values and row readers to DaoQueries
 * helpers; a few coroutine reads go through separate callable classes. The constructor builds
 * every insert and update adapter and both replication statements once, so each call only binds
 * values. COLUMNS and personColumns fix the write order. readPerson fills Person and its
 * subclasses by column name, so any query that feeds it must return Person's columns. The
 * permission search comes from personsWithPermissionSql and personsWithPermissionArgs, whose
 * placeholder order must stay in step.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.AccessToken;
import com.mineza.lib.db.entities.AuditLog;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonAuth;
import com.mineza.lib.db.entities.PersonGroup;
import com.mineza.lib.db.entities.PersonGroupMember;
import com.mineza.lib.db.entities.PersonWithAccount;
import com.mineza.lib.db.entities.PersonWithDisplayDetails;
import com.mineza.lib.db.entities.PersonWithPersonParentJoin;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl extends PersonDao {
  private final RoomDatabase __db;

  // The ABORT adapter backs insert, insertAsync, insertList and insertListAsync; the _1 adapter is
  // used only by insertOrReplace.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson_1;

  private final EntityInsertionAdapter<AccessToken> __insertionAdapterOfAccessToken;

  private final EntityInsertionAdapter<AuditLog> __insertionAdapterOfAuditLog;

  private final EntityInsertionAdapter<PersonAuth> __insertionAdapterOfPersonAuth;

  private final EntityInsertionAdapter<PersonGroup> __insertionAdapterOfPersonGroup;

  private final EntityInsertionAdapter<PersonGroupMember> __insertionAdapterOfPersonGroupMember;

  // Built from updateSql over COLUMNS keyed on personUid; update, updateList and updateAsync all
  // use it.
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /** The Person columns the adapters write (as PersonDao_Impl$2 does). */
  static final String COLUMNS = "personUid,username,firstNames,lastName,emailAddr,phoneNum,gender,active,admin,personNotes,fatherName,fatherNumber,motherName,motherNum,dateOfBirth,personAddress,personOrgId,personGroupUid,personMasterChangeSeqNum,personLocalChangeSeqNum,personLastChangedBy,personLct,personCountry,personType";

  /** A grant of the permission bit to an active group of the account person on the person. */
  private static final String GRANTED_ON_PERSON =
      "SELECT 1 FROM ScopedGrant\n"
      + "               JOIN PersonGroupMember\n"
      + "                    ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
      + "         WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
      + "           AND PersonGroupMember.groupMemberActive\n"
      + "           AND ScopedGrant.sgTableId = " + Person.TABLE_ID + "\n"
      + "           AND ScopedGrant.sgEntityUid = ?\n"
      + "           AND (ScopedGrant.sgPermissions & ?) > 0";

  /**
   * Persons the account person may see (the account is an admin, or one of its active groups holds
   * a grant on the person), less those active in the course or school at the time, those selected
   * already and those whose name is not like the search text (all when null), sorted by name.
   */
  private static String personsWithPermissionSql(int excludeSelectedCount) {
    // A membership counts as current at the timestamp when it is active, began on or before it,
    // and has a leave date of 0 or a later one. With timestamp 150, joined 100 and left 0 or 200
    // excludes the person, but left 120 does not. The name test concatenates first and last names.
    // If either name is null the result is null, so that person is left out even when the search
    // text is null.
    return "SELECT Person.* FROM Person\n"
        + " WHERE (EXISTS(SELECT 1 FROM Person AccountPerson\n"
        + "                WHERE AccountPerson.personUid = ? AND AccountPerson.admin)\n"
        + "        OR EXISTS(SELECT 1 FROM ScopedGrant\n"
        + "                    JOIN PersonGroupMember\n"
        + "                         ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n"
        + "                   WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "                     AND PersonGroupMember.groupMemberActive\n"
        + "                     AND ScopedGrant.sgTableId = " + Person.TABLE_ID + "\n"
        + "                     AND ScopedGrant.sgEntityUid = Person.personUid))\n"
        + "   AND NOT EXISTS(SELECT 1 FROM ClazzEnrolment\n"
        + "                   WHERE ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
        + "                     AND ClazzEnrolment.clazzEnrolmentClazzUid = ?\n"
        + "                     AND ClazzEnrolment.clazzEnrolmentActive\n"
        + "                     AND ClazzEnrolment.clazzEnrolmentDateJoined <= ?\n"
        + "                     AND (ClazzEnrolment.clazzEnrolmentDateLeft = 0\n"
        + "                          OR ClazzEnrolment.clazzEnrolmentDateLeft > ?))\n"
        + "   AND NOT EXISTS(SELECT 1 FROM SchoolMember\n"
        + "                   WHERE SchoolMember.schoolMemberPersonUid = Person.personUid\n"
        + "                     AND SchoolMember.schoolMemberSchoolUid = ?\n"
        + "                     AND SchoolMember.schoolMemberActive\n"
        + "                     AND SchoolMember.schoolMemberJoinDate <= ?\n"
        + "                     AND (SchoolMember.schoolMemberLeftDate = 0\n"
        + "                          OR SchoolMember.schoolMemberLeftDate > ?))\n"
        + "   AND Person.personUid NOT IN (" + DaoQueries.placeholders(excludeSelectedCount) + ")\n"
        + "   AND (Person.firstNames || ' ' || Person.lastName) LIKE COALESCE(?, '%')\n"
        + " ORDER BY CASE ? WHEN " + RoleDao.SORT_NAME_ASC + " THEN Person.firstNames END ASC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_ASC + " THEN Person.lastName END ASC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_DESC + " THEN Person.firstNames END DESC,\n"
        + "          CASE ? WHEN " + RoleDao.SORT_NAME_DESC + " THEN Person.lastName END DESC,\n"
        + "          Person.personUid";
  }

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT is the conflict keyword given to insertSql, so inserting a person whose key already
    // exists fails instead of overwriting.
    this.__insertionAdapterOfPerson = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "Person", COLUMNS, true), PersonDao_Impl::personColumns);
    this.__insertionAdapterOfPerson_1 = new PersonDao_Impl$2(this, __db);
    this.__insertionAdapterOfAccessToken = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "AccessToken", "token,accessTokenPersonUid,expires", false),
        value -> new Object[] {value.getToken(), value.getAccessTokenPersonUid(), value.getExpires()});
    this.__insertionAdapterOfAuditLog = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "AuditLog", "auditLogUid", true), value -> new Object[] {0L});
    this.__insertionAdapterOfPersonAuth = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonAuth", "personAuthUid,passwordHash,personAuthStatus", true),
        value -> new Object[] {value.getPersonAuthUid(), value.getPasswordHash(), value.getPersonAuthStatus()});
    // PersonGroup rows reuse PersonGroupDao_Impl.COLUMNS and personGroupColumns, so their column
    // order is defined in one place for both DAOs.
    this.__insertionAdapterOfPersonGroup = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonGroup", PersonGroupDao_Impl.COLUMNS, false),
        PersonGroupDao_Impl::personGroupColumns);
    // The eight column names here and the eight values in the lambda must stay in the same order,
    // since values bind by position.
    this.__insertionAdapterOfPersonGroupMember = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonGroupMember", "groupMemberUid,groupMemberActive,groupMemberPersonUid,groupMemberGroupUid,groupMemberMasterCsn,groupMemberLocalCsn,groupMemberLastChangedBy,groupMemberLct", true),
        value -> new Object[] {value.getGroupMemberUid(), value.getGroupMemberActive(),
            value.getGroupMemberPersonUid(), value.getGroupMemberGroupUid(), value.getGroupMemberMasterCsn(),
            value.getGroupMemberLocalCsn(), value.getGroupMemberLastChangedBy(), value.getGroupMemberLct()});
    this.__updateAdapterOfPerson = DaoQueries.updating(__db,
        DaoQueries.updateSql("Person", COLUMNS, "personUid"),
        value -> new Object[] {Arrays.asList(personColumns(value)), value.getPersonUid()});
    // ReplicateSql gets Person.TABLE_ID with no extra filter. replicateOnNewNode runs this
    // statement with the single newNodeId argument.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Person.TABLE_ID, null, false));
    // Built the same way for changes; replicateOnChangeStatement exposes it to other classes in
    // the package.
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(Person.TABLE_ID, null, null, false));
  }

  // Order matches COLUMNS name for name, 24 values, and the update adapter reuses it. A column
  // added to one must be added to the other at the same position.
  static Object[] personColumns(Person value) {
    return new Object[] {value.getPersonUid(), value.getUsername(), value.getFirstNames(),
        value.getLastName(), value.getEmailAddr(), value.getPhoneNum(), value.getGender(),
        value.getActive(), value.getAdmin(), value.getPersonNotes(), value.getFatherName(),
        value.getFatherNumber(), value.getMotherName(), value.getMotherNum(), value.getDateOfBirth(),
        value.getPersonAddress(), value.getPersonOrgId(), value.getPersonGroupUid(),
        value.getPersonMasterChangeSeqNum(), value.getPersonLocalChangeSeqNum(),
        value.getPersonLastChangedBy(), value.getPersonLct(), value.getPersonCountry(),
        value.getPersonType()};
  }

  // Fills an instance the caller supplies, so the PersonWithPersonParentJoin and PersonWithAccount
  // reads reuse it. Only Person's own columns are set; any extra fields of the subclass keep their
  // defaults. Columns are looked up by name, so the query must return all 24 Person columns, as
  // SELECT * and SELECT Person.* do here.
  static <T extends Person> T readPerson(Cursor cursor, T _entity) {
    _entity.setPersonUid(DaoQueries.getLong(cursor, "personUid"));
    _entity.setUsername(DaoQueries.getString(cursor, "username"));
    _entity.setFirstNames(DaoQueries.getString(cursor, "firstNames"));
    _entity.setLastName(DaoQueries.getString(cursor, "lastName"));
    _entity.setEmailAddr(DaoQueries.getString(cursor, "emailAddr"));
    _entity.setPhoneNum(DaoQueries.getString(cursor, "phoneNum"));
    _entity.setGender(DaoQueries.getInt(cursor, "gender"));
    _entity.setActive(DaoQueries.getBoolean(cursor, "active"));
    _entity.setAdmin(DaoQueries.getBoolean(cursor, "admin"));
    _entity.setPersonNotes(DaoQueries.getString(cursor, "personNotes"));
    _entity.setFatherName(DaoQueries.getString(cursor, "fatherName"));
    _entity.setFatherNumber(DaoQueries.getString(cursor, "fatherNumber"));
    _entity.setMotherName(DaoQueries.getString(cursor, "motherName"));
    _entity.setMotherNum(DaoQueries.getString(cursor, "motherNum"));
    _entity.setDateOfBirth(DaoQueries.getLong(cursor, "dateOfBirth"));
    _entity.setPersonAddress(DaoQueries.getString(cursor, "personAddress"));
    _entity.setPersonOrgId(DaoQueries.getString(cursor, "personOrgId"));
    _entity.setPersonGroupUid(DaoQueries.getLong(cursor, "personGroupUid"));
    _entity.setPersonMasterChangeSeqNum(DaoQueries.getLong(cursor, "personMasterChangeSeqNum"));
    _entity.setPersonLocalChangeSeqNum(DaoQueries.getLong(cursor, "personLocalChangeSeqNum"));
    _entity.setPersonLastChangedBy(DaoQueries.getInt(cursor, "personLastChangedBy"));
    _entity.setPersonLct(DaoQueries.getLong(cursor, "personLct"));
    _entity.setPersonCountry(DaoQueries.getString(cursor, "personCountry"));
    _entity.setPersonType(DaoQueries.getInt(cursor, "personType"));
    return _entity;
  }

  static Person readPerson(Cursor cursor) {
    return readPerson(cursor, new Person());
  }

  // These static accessors give other classes in the package the private database and change
  // statement.
  static RoomDatabase database(PersonDao_Impl dao) {
    return dao.__db;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(PersonDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // The four plain Person inserts share the ABORT adapter and differ only in blocking or suspend
  // form and single or list input.
  @Override
  public long insert(final Person entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfPerson, entity);
  }

  @Override
  public Object insertAsync(final Person entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPerson, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends Person> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfPerson, entityList);
  }

  @Override
  public Object insertListAsync(final List<? extends Person> entityList,
      final Continuation<? super Unit> continuation) {
    return DaoQueries.insertListAsync(__db, __insertionAdapterOfPerson, entityList, continuation);
  }

  // Wraps the person in a one-element list and takes the list path with the second Person adapter,
  // so no id comes back.
  @Override
  public Object insertOrReplace(final Person person, final Continuation<? super Unit> continuation) {
    return DaoQueries.insertListAsync(__db, __insertionAdapterOfPerson_1,
        Collections.singletonList(person), continuation);
  }

  // The entity is wrapped in a singleton list so that single and list updates share one
  // DaoQueries.update path; updateAsync does the same on the suspend side.
  @Override
  public void update(final Person entity) {
    DaoQueries.update(__db, __updateAdapterOfPerson, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends Person> entityList) {
    DaoQueries.update(__db, __updateAdapterOfPerson, entityList);
  }

  @Override
  public Object updateAsync(final Person entity, final Continuation<? super Integer> continuation) {
    return DaoQueries.updateAsync(__db, __updateAdapterOfPerson, Collections.singletonList(entity),
        continuation);
  }

  // AccessToken, AuditLog and PersonAuth inserts all run blocking through DaoQueries.insert; only
  // insertAuditLog returns the id reported.
  @Override
  public void insertAccessToken(final AccessToken token) {
    DaoQueries.insert(__db, __insertionAdapterOfAccessToken, token);
  }

  @Override
  public long insertAuditLog(final AuditLog entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfAuditLog, entity);
  }

  @Override
  public void insertPersonAuth(final PersonAuth personAuth) {
    DaoQueries.insert(__db, __insertionAdapterOfPersonAuth, personAuth);
  }

  @Override
  public Object insertPersonGroup(final PersonGroup personGroup,
      final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPersonGroup, personGroup, continuation);
  }

  @Override
  public Object insertPersonGroupMember(final PersonGroupMember personGroupMember,
      final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPersonGroupMember, personGroupMember,
        continuation);
  }

  // DaoQueries.first maps the first matching row with readPerson.
  @Override
  public Person findByUid(final long uid) {
    return DaoQueries.first(__db, "SELECT * FROM Person WHERE personUid = ?", PersonDao_Impl::readPerson, uid);
  }

  /** Runs a query for one Person row through PersonFindCallable. */
  private Object findPerson(String sql, Continuation<? super Person> continuation, Object... args) {
    // Reads run outside a transaction (false) with a cancellation signal, so cancelling the
    // coroutine can stop the query. args bind in the order given.
    final RoomSQLiteQuery _statement = DaoQueries.query(sql, args);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonFindCallable(this, _statement), continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super Person> continuation) {
    return findPerson("SELECT * FROM Person WHERE personUid = ?", continuation, uid);
  }

  // Person is listed as the table whose changes refresh the LiveData value.
  @Override
  public LiveData<Person> findByUidLive(final long uid) {
    return DaoQueries.firstLive(__db, new String[] {"Person"}, "SELECT * FROM Person WHERE personUid = ?",
        PersonDao_Impl::readPerson, uid);
  }

  @Override
  public LiveData<PersonWithPersonParentJoin> findByUidWithDisplayDetailsLive(final long personUid,
      final long activeUserPersonUid) {
    // Only Person columns are read into PersonWithPersonParentJoin; its other fields stay at their
    // defaults.
    return DaoQueries.firstLive(__db, new String[] {"Person"}, "SELECT * FROM Person WHERE personUid = ?",
        cursor -> readPerson(cursor, new PersonWithPersonParentJoin()), personUid);
  }

  @Override
  public Person findByUsername(final String username) {
    // If several persons share the username, DaoQueries.first keeps whichever row comes first.
    return DaoQueries.first(__db, "SELECT * FROM Person WHERE username = ?", PersonDao_Impl::readPerson,
        username);
  }

  @Override
  public Object findByUsernameAndPasswordHash2(final String username, final String passwordHash,
      final Continuation<? super Person> continuation) {
    // The inner join needs a PersonAuth row keyed by the person uid. A person without one, or with
    // a different stored hash, gives no row. The hash is compared exactly as given, so the caller
    // must hash the password the same way the stored value was made.
    return findPerson("SELECT Person.* FROM Person\n"
        + "  JOIN PersonAuth ON Person.personUid = PersonAuth.personAuthUid\n"
        + " WHERE Person.username = ?\n"
        + "   AND PersonAuth.passwordHash = ?", continuation, username, passwordHash);
  }

  @Override
  public Object findByUsernameCount(final String username, final Continuation<? super Integer> continuation) {
    // Counts exact matches; 0 means no person has that username.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT COUNT(*) FROM Person WHERE username = ?",
        username);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonDao_Impl$19(this, _statement), continuation);
  }

  @Override
  public Object findPersonAccountByUid(final long uid, final Continuation<? super PersonWithAccount> continuation) {
    // Only Person columns are read into PersonWithAccount; its account fields stay at their
    // defaults.
    return DaoQueries.firstAsync(__db, "SELECT * FROM Person WHERE personUid = ?",
        cursor -> readPerson(cursor, new PersonWithAccount()), continuation, uid);
  }

  private static Object[] personsWithPermissionArgs(long timestamp, long excludeClazz,
      long excludeSchool, List<Long> excludeSelected, long accountPersonUid, int sortOrder,
      String searchText) {
    // Values follow the placeholders of personsWithPermissionSql in order: the account uid for the
    // admin and grant tests, the course uid with the timestamp for join and leave, the same for
    // the school, the excluded uids, the search text, and sortOrder once for each ORDER BY CASE.
    // With RoleDao.SORT_NAME_ASC, the two ascending cases yield names and the descending ones
    // yield null for every row. Rows then sort by first name, last name, then uid. A value
    // matching neither constant leaves only the uid order.
    return new Object[] {accountPersonUid, accountPersonUid, excludeClazz, timestamp, timestamp,
        excludeSchool, timestamp, timestamp, excludeSelected, searchText, sortOrder, sortOrder, sortOrder,
        sortOrder};
  }

  @Override
  public DataSource.Factory<Integer, PersonWithDisplayDetails> findPersonsWithPermission(
      final long timestamp, final long excludeClazz, final long excludeSchool,
      final List<Long> excludeSelected, final long accountPersonUid, final int sortOrder,
      final String searchText) {
    // The SQL is rebuilt on each call because the NOT IN list holds one placeholder per excluded
    // uid, sized from the same list that fills them.
    final RoomSQLiteQuery _statement = DaoQueries.query(personsWithPermissionSql(excludeSelected.size()),
        personsWithPermissionArgs(timestamp, excludeClazz, excludeSchool, excludeSelected,
            accountPersonUid, sortOrder, searchText));
    return new PersonWithDisplayDetailsDataSourceFactory(this, _statement);
  }

  @Override
  public List<Person> findPersonsWithPermissionAsList(final long timestamp, final long excludeClazz,
      final long excludeSchool, final List<Long> excludeSelected, final long accountPersonUid,
      final int sortOrder, final String searchText) {
    // Runs the same query and arguments in one pass, mapping each row with readPerson.
    return DaoQueries.list(__db, personsWithPermissionSql(excludeSelected.size()),
        PersonDao_Impl::readPerson, personsWithPermissionArgs(timestamp, excludeClazz, excludeSchool,
            excludeSelected, accountPersonUid, sortOrder, searchText));
  }

  /** The system account of a node: a person of a type other than 0 signed in on that node. */
  @Override
  public Object findSystemAccount(final long nodeId, final Continuation<? super Person> continuation) {
    // Any session row on the node counts, whatever its usStatus. With LIMIT 1 and no ORDER BY,
    // SQLite returns whichever matching person it reaches first.
    return findPerson("SELECT Person.* FROM Person\n"
        + "  JOIN UserSession ON UserSession.usPersonUid = Person.personUid\n"
        + " WHERE UserSession.usClientNodeId = ?\n"
        + "   AND Person.personType != 0\n"
        + " LIMIT 1", continuation, nodeId);
  }

  @Override
  public Object findUidAndPasswordHashAsync(final String username,
      final Continuation<? super PersonUidAndPasswordHash> continuation) {
    // Only the five columns the login lookup needs are selected. The inner join leaves out persons
    // without a PersonAuth row, and passwordHash comes from PersonAuth.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT Person.personUid, Person.admin, Person.firstNames, Person.lastName,\n"
        + "       PersonAuth.passwordHash\n"
        + "  FROM Person\n"
        + "       JOIN PersonAuth ON Person.personUid = PersonAuth.personAuthUid\n"
        + " WHERE Person.username = ?", username);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonDao_Impl$20(this, _statement), continuation);
  }

  @Override
  public List<Person> getAllPerson() {
    // Loads every Person row into memory at once, in no set order.
    return DaoQueries.list(__db, "SELECT * FROM Person", PersonDao_Impl::readPerson);
  }

  /** Whether the token belongs to the person and has not expired. */
  @Override
  public boolean isValidToken(final String token, final long personUid) {
    // strftime gives whole seconds since the epoch, scaled here to milliseconds, so at second 1000
    // the bound is 1000000. An expires of 1000001 passes and 1000000 fails, since the test is
    // strict. Both the token and the person must match.
    return DaoQueries.first(__db, "SELECT EXISTS(SELECT 1 FROM AccessToken\n"
        + "  WHERE token = ? AND accessTokenPersonUid = ?\n"
        + "    AND expires > CAST(strftime('%s', 'now') AS INTEGER) * 1000)", DaoQueries.BOOLEAN, token,
        personUid);
  }

  @Override
  public Object personHasPermissionAsync(final long accountPersonUid, final long personUid,
      final long permission, final Continuation<? super Boolean> continuation) {
    // Arguments bind in order to the group member, the person uid and the permission mask. Any
    // shared bit grants: mask 4 against sgPermissions 6 gives 4 > 0 and true, while against 3 it
    // gives 0 and false. A mask with several bits needs only one of them. Only grants on Person
    // rows count, and the admin flag is not checked.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT EXISTS(" + GRANTED_ON_PERSON + ")",
        accountPersonUid, personUid, permission);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonBooleanCallable(this, _statement), continuation);
  }

  @Override
  public Object personIsAdmin(final long accountPersonUid, final Continuation<? super Boolean> continuation) {
    // COALESCE turns a missing person into 0, so an unknown uid yields false instead of null.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT COALESCE((SELECT admin FROM Person WHERE personUid = ?), 0)", accountPersonUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonBooleanCallable2(this, _statement), continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The new-node statement takes the single newNodeId argument.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Goes through a callable with CoroutinesRoom in transaction mode, unlike replicateOnNewNode,
    // which hands its statement to executeStatementAsync.
    return CoroutinesRoom.execute(__db, true, new PersonDao_Impl$18(this), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
