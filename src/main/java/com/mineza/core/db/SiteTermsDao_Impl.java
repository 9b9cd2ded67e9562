/*
 * Implements the site-terms DAO with SQL on the SiteTerms table and its SiteTermsReplicate queue.
 * The constructor prepares an insertion adapter, an update adapter keyed on sTermsUid and three
 * shared statements. Rows are read back through readSiteTerms, which fills an entity by column
 * name, and written through siteTermsColumns, whose order follows COLUMNS. Each suspend method
 * hands its work to CoroutinesRoom or a DaoQueries helper along with the continuation.
 * insertAsync, updateListAsync and replicateOnNewNode run inside a transaction.
 */
package com.mineza.core.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.core.db.dao.DaoQueries;
import com.mineza.core.db.dao.ReplicateSql;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteTermsDao_Impl extends SiteTermsDao {
  // This is the database that every adapter, statement and query here runs against; database()
  // hands it out.
  private final RoomDatabase __db;

  // The insert adapter is built with ABORT as its conflict mode and binds the nine COLUMNS values
  // in order. insertListAsync uses it for a whole list.
  private final EntityInsertionAdapter<SiteTerms> __insertionAdapterOfSiteTerms;

  // The update adapter sets all nine columns of the row whose sTermsUid matches. A uid that is not
  // stored changes no row.
  private final EntityDeletionOrUpdateAdapter<SiteTerms> __updateAdapterOfSiteTerms;

  // A shared statement is compiled once and reused from call to call, and each run binds its own
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  // This column order is shared by insertSql, updateSql and siteTermsColumns. Index 0 is sTermsUid
  // and index 8 is sTermsLct, so a new column must go in the same place in all three.
  private static final String COLUMNS = "sTermsUid,termsHtml,sTermsLang,sTermsLangUid,sTermsActive,sTermsLastChangedBy,sTermsPrimaryCsn,sTermsLocalCsn,sTermsLct";

  /** The active terms, by language code. */
  private static final String FIND_ALL = "SELECT * FROM SiteTerms\n"
      + " WHERE sTermsActive\n"
      + " ORDER BY sTermsLang, sTermsUid";

  public SiteTermsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteTerms = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "SiteTerms", COLUMNS, false), SiteTermsDao_Impl::siteTermsColumns);
    // For each entity the binder returns two parts: the nine column values as one list for the SET
    // clause, then sTermsUid for the key column that updateSql matches on.
    this.__updateAdapterOfSiteTerms = DaoQueries.updating(__db,
        DaoQueries.updateSql("SiteTerms", COLUMNS, "sTermsUid"),
        value -> new Object[] {Arrays.asList(siteTermsColumns(value)), value.getSTermsUid()});
    // Every terms row not yet queued for the new node at its version; both placeholders take its id.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db,
        "REPLACE INTO SiteTermsReplicate(stPk, stVersionId, stDestination, stPending)\n"
        + "     SELECT SiteTerms.sTermsUid AS stPk, SiteTerms.sTermsLct AS stVersionId,\n"
        + "            ? AS stDestination, 1 AS stPending\n"
        + "       FROM SiteTerms\n"
        + "      WHERE NOT EXISTS(SELECT 1 FROM SiteTermsReplicate\n"
        + "                        WHERE stPk = SiteTerms.sTermsUid\n"
        + "                          AND stDestination = ?\n"
        + "                          AND stVersionId = SiteTerms.sTermsLct)");
    // This statement queues changed rows for replication and is built by ReplicateSql from
    // SiteTerms.TABLE_ID. replicateOnChange runs it with no arguments.
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(SiteTerms.TABLE_ID, null, null, false));
    // The placeholders come in order: active flag, change time, uid. Because sTermsLct is written
    // too, the row's version moves, and replicateOnNewNode will queue it again for nodes that hold
    // the older version.
    this.__preparedStmtOfUpdateActiveByUid = DaoQueries.statement(__db,
        "UPDATE SiteTerms SET sTermsActive = ?, sTermsLct = ? WHERE sTermsUid = ?");
  }

  // Returns the nine values in COLUMNS order. Both adapters bind from this array, so its order and
  // COLUMNS must change together.
  static Object[] siteTermsColumns(SiteTerms value) {
    return new Object[] {value.getSTermsUid(), value.getTermsHtml(), value.getSTermsLang(),
        value.getSTermsLangUid(), value.getSTermsActive(), value.getSTermsLastChangedBy(),
        value.getSTermsPrimaryCsn(), value.getSTermsLocalCsn(), value.getSTermsLct()};
  }

  // Columns are read by name, so the column order of SELECT * does not matter. The type parameter
  // lets the same reader fill either SiteTerms or SiteTermsWithLanguage. Only these nine fields
  // are set; anything else keeps the value the new object had.
  static <T extends SiteTerms> T readSiteTerms(Cursor cursor, T _entity) {
    _entity.setSTermsUid(DaoQueries.getLong(cursor, "sTermsUid"));
    _entity.setTermsHtml(DaoQueries.getString(cursor, "termsHtml"));
    _entity.setSTermsLang(DaoQueries.getString(cursor, "sTermsLang"));
    _entity.setSTermsLangUid(DaoQueries.getLong(cursor, "sTermsLangUid"));
    _entity.setSTermsActive(DaoQueries.getBoolean(cursor, "sTermsActive"));
    _entity.setSTermsLastChangedBy(DaoQueries.getInt(cursor, "sTermsLastChangedBy"));
    _entity.setSTermsPrimaryCsn(DaoQueries.getLong(cursor, "sTermsPrimaryCsn"));
    _entity.setSTermsLocalCsn(DaoQueries.getLong(cursor, "sTermsLocalCsn"));
    _entity.setSTermsLct(DaoQueries.getLong(cursor, "sTermsLct"));
    return _entity;
  }

  // These static accessors let code in this package that is handed the DAO reach its private
  // fields.
  static RoomDatabase database(SiteTermsDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<SiteTerms> insertionAdapter(SiteTermsDao_Impl dao) {
    return dao.__insertionAdapterOfSiteTerms;
  }

  static EntityDeletionOrUpdateAdapter<SiteTerms> updateAdapter(SiteTermsDao_Impl dao) {
    return dao.__updateAdapterOfSiteTerms;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(SiteTermsDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  @Override
  public Object insertAsync(final SiteTerms siteTerms, final Continuation<? super Long> continuation) {
    // The second argument, true, runs the callable inside a transaction; its result then resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, true, new SiteTermsInsertCallable(this, siteTerms), continuation);
  }

  @Override
  public Object insertListAsync(final List<? extends SiteTerms> entityList,
      final Continuation<? super Unit> continuation) {
    return DaoQueries.insertListAsync(__db, __insertionAdapterOfSiteTerms, entityList, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends SiteTerms> entityList,
      final Continuation<? super Unit> continuation) {
    // The whole list is updated in one transaction, so if one row fails none of the updates is
    // kept.
    return CoroutinesRoom.execute(__db, true, new SiteTermsHandleMultipleCallable(this, entityList),
        continuation);
  }

  @Override
  public Object updateActiveByUid(final long sTermsUid, final boolean active, final long changeTime,
      final Continuation<? super Unit> continuation) {
    // Binds active, changeTime and sTermsUid in the same order as the statement's placeholders.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfUpdateActiveByUid, continuation, active, changeTime,
        sTermsUid);
  }

  @Override
  public DataSource.Factory<Integer, SiteTermsWithLanguage> findAllTermsAsFactory() {
    // Returns a paged source over the active terms in FIND_ALL order. Naming SiteTerms as the
    // watched table means writes to that table invalidate the pages already loaded.
    return DaoQueries.paged(__db, new String[] {"SiteTerms"}, FIND_ALL,
        cursor -> readSiteTerms(cursor, new SiteTermsWithLanguage()));
  }

  @Override
  public Object findAllWithLanguageAsList(
      final Continuation<? super List<? extends SiteTermsWithLanguage>> continuation) {
    // Runs the same query as the paged source but reads it into a list at once. The list is empty
    // when no terms are active.
    return DaoQueries.listAsync(__db, FIND_ALL, cursor -> readSiteTerms(cursor, new SiteTermsWithLanguage()),
        continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super SiteTerms> continuation) {
    // Gives null when no row has the uid, which the nullable return type allows.
    return DaoQueries.firstAsync(__db, "SELECT * FROM SiteTerms WHERE sTermsUid = ?",
        cursor -> readSiteTerms(cursor, new SiteTerms()), continuation, uid);
  }

  /** The active terms of the language. */
  @Override
  public Object findSiteTerms(final String langCode, final Continuation<? super SiteTerms> continuation) {
    // When several terms for one language are active, ORDER BY sTermsUid with LIMIT 1 picks the
    // lowest uid; with uids 4 and 9 active it returns 4. It gives null when none is active.
    return DaoQueries.firstAsync(__db, "SELECT * FROM SiteTerms\n"
        + " WHERE sTermsLang = ? AND sTermsActive\n"
        + " ORDER BY sTermsUid\n"
        + " LIMIT 1", cursor -> readSiteTerms(cursor, new SiteTerms()), continuation, langCode);
  }

  // Runs the REPLACE statement in a transaction. Suppose row 7 is queued for node 3 at version
  // 100. If its sTermsLct is still 100, NOT EXISTS fails and the row is skipped. If sTermsLct is
  // now 120, the (7, 3) queue row is replaced with version 120 and pending 1.
  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SiteTermsInsertNodeCallable(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Runs the shared change statement with no bound arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // No type converters are needed, since every column maps to a plain string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
