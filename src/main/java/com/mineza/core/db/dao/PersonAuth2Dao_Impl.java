/*
 * Reads, inserts and replication queueing for PersonAuth2 rows, whose pauthUid is the owning
 * person's uid. The constructor builds two insert adapters that share COLUMNS and
 * personAuth2Columns, and two replication statements from the replicate template. The coroutine
 * methods pass their work to separate callable classes. Package-level static accessors expose the
 * private database, adapters and statements to other classes. Both lookups go through find and
 * differ only in SQL and argument.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonAuth2;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonAuth2Dao_Impl extends PersonAuth2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonAuth2> __insertionAdapterOfPersonAuth2;

  private final EntityInsertionAdapter<PersonAuth2> __insertionAdapterOfPersonAuth2_1;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Seven names in the same order as the seven values personAuth2Columns returns; both adapters
  // write them.
  private static final String COLUMNS = "pauthUid,pauthMechanism,pauthAuth,pauthLcsn,pauthPcsn,pauthLcb,pauthLct";

  /**
   * Queues auths in PersonAuth2Replicate for the sessions whose user is an admin or the person the
   * auth belongs to (pauthUid is the person's uid), unless already queued there at this version.
   */
  private static String replicate(String destination, String from, String where) {
    // destination appears twice, so passing "?" adds two placeholders. UserSession has no ON
    // clause, so each active session (usStatus 1) pairs with each auth before the Person condition
    // narrows the pairs. Example: auth 7 at pauthLct 500 and an admin session on node 3 give the
    // row (7, 500, 3, 1). That row is skipped if the queue already holds 7 for node 3 at 500.
    // DISTINCT drops repeats that come from several sessions or change-log rows.
    return "REPLACE INTO PersonAuth2Replicate(paPk, paVersionId, paDestination, paPending)\n"
        + "        SELECT DISTINCT PersonAuth2.pauthUid AS paPk,\n"
        + "               PersonAuth2.pauthLct AS paVersionId,\n"
        + "               " + destination + " AS paDestination,\n"
        + "               1 AS paPending\n"
        + "          FROM " + from + "\n"
        + "               JOIN UserSession\n"
        + "               JOIN Person ON Person.personUid = UserSession.usPersonUid\n"
        + "                    AND (Person.admin OR Person.personUid = PersonAuth2.pauthUid)\n"
        + "         WHERE UserSession.usStatus = 1\n"
        + "           AND " + where + "\n"
        + "           AND NOT EXISTS(SELECT 1 FROM PersonAuth2Replicate\n"
        + "                           WHERE paPk = PersonAuth2.pauthUid\n"
        + "                             AND paDestination = " + destination + "\n"
        + "                             AND paVersionId = PersonAuth2.pauthLct)";
  }

  public PersonAuth2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonAuth2 = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonAuth2", COLUMNS, false), PersonAuth2Dao_Impl::personAuth2Columns);
    // The two adapters differ only in the conflict keyword: ABORT fails on an existing key,
    // REPLACE overwrites it.
    this.__insertionAdapterOfPersonAuth2_1 = DaoQueries.insertion(__db,
        DaoQueries.insertSql("REPLACE", "PersonAuth2", COLUMNS, false), PersonAuth2Dao_Impl::personAuth2Columns);
    // The built SQL has three placeholders, in order: destination in the select list, the session
    // node in WHERE, and destination again in NOT EXISTS. Binding must fill all three.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db,
        replicate("?", "PersonAuth2", "UserSession.usClientNodeId = ?"));
    // Here destination is each session's own client node. Change-log entries for this table pick
    // the auths, and sessions on the node stored in pauthLcb are left out. The SQL has no
    // placeholders, so it runs without arguments.
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db,
        replicate("UserSession.usClientNodeId", "ChangeLog\n"
            + "               JOIN PersonAuth2 ON ChangeLog.chTableId = " + PersonAuth2.TABLE_ID + "\n"
            + "                    AND ChangeLog.chEntityPk = PersonAuth2.pauthUid",
            "UserSession.usClientNodeId != PersonAuth2.pauthLcb"));
  }

  static Object[] personAuth2Columns(PersonAuth2 value) {
    return new Object[] {value.getPauthUid(), value.getPauthMechanism(), value.getPauthAuth(),
        value.getPauthLcsn(), value.getPauthPcsn(), value.getPauthLcb(), value.getPauthLct()};
  }

  // These package-level accessors hand the private database, adapters and statements to other
  // classes; they add no behaviour.
  static RoomDatabase database(PersonAuth2Dao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<PersonAuth2> insertionAdapter(PersonAuth2Dao_Impl dao) {
    return dao.__insertionAdapterOfPersonAuth2;
  }

  static EntityInsertionAdapter<PersonAuth2> replaceInsertionAdapter(PersonAuth2Dao_Impl dao) {
    return dao.__insertionAdapterOfPersonAuth2_1;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(PersonAuth2Dao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(PersonAuth2Dao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  @Override
  public Object insertListAsync(final List<? extends PersonAuth2> auths,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new PersonAuth2Dao_Impl$5(this, auths), continuation);
  }

  /** Inserts the auth, or replaces the one the person has. */
  @Override
  public Object insertAsync(final PersonAuth2 auth, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new PersonAuth2Dao_Impl$6(this, auth), continuation);
  }

  /** Runs a query for one PersonAuth2 row through PersonAuth2Dao_Impl$9. */
  private Object find(String sql, Object arg, Continuation<? super PersonAuth2> continuation) {
    // false runs the read outside a transaction, and the cancellation signal lets cancelling the
    // coroutine stop the query.
    final RoomSQLiteQuery _statement = DaoQueries.query(sql, arg);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new PersonAuth2Dao_Impl$9(this, _statement), continuation);
  }

  @Override
  public Object findByPersonUid(final long personUid, final Continuation<? super PersonAuth2> continuation) {
    return find("SELECT * FROM PersonAuth2 WHERE pauthUid = ?", personUid, continuation);
  }

  @Override
  public Object findByUsername(final String username, final Continuation<? super PersonAuth2> continuation) {
    // The inner join needs a Person with that username, so an auth with no matching Person row is
    // never returned.
    return find("SELECT PersonAuth2.* FROM PersonAuth2\n"
        + "  JOIN Person ON PersonAuth2.pauthUid = Person.personUid\n"
        + " WHERE Person.username = ?", username, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new PersonAuth2Dao_Impl$7(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new PersonAuth2Dao_Impl$8(this), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
