/*
 * Implements SiteDao. Both reads return whichever Site row the query with LIMIT 1 yields. Two
 * insertion adapters share siteColumns and differ only in conflict mode: insert uses ABORT and
 * replaceAsync uses REPLACE. The update adapter binds the same values plus siteUid as the key. The
 * constructor prepares two replication statements once, and they run when called.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.Site;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl extends SiteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite_1;

  private final EntityDeletionOrUpdateAdapter<Site> __updateAdapterOfSite;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // These nine columns are in the order that siteColumns fills them, so the two must change
  // together.
  private static final String COLUMNS = "siteUid,sitePcsn,siteLcsn,siteLcb,siteLct,siteName,guestLogin,registrationAllowed,authSalt";

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "Site", COLUMNS, false), SiteDao_Impl::siteColumns);
    // Same SQL and binder as the first adapter, except for REPLACE. Under REPLACE, SQLite deletes
    // any row that clashes on a unique key before inserting, so replaceAsync can overwrite an
    // existing site.
    this.__insertionAdapterOfSite_1 = DaoQueries.insertion(__db,
        DaoQueries.insertSql("REPLACE", "Site", COLUMNS, false), SiteDao_Impl::siteColumns);
    this.__updateAdapterOfSite = DaoQueries.updating(__db, DaoQueries.updateSql("Site", COLUMNS, "siteUid"),
        value -> new Object[] {Arrays.asList(siteColumns(value)), value.getSiteUid()});
    // Built with null and false, and run with the node id bound once. StateDao_Impl's new-node
    // statement, by contrast, is built with true and receives the id twice.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Site.TABLE_ID, null, false));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(Site.TABLE_ID, null, null, false));
  }

  static Object[] siteColumns(Site value) {
    return new Object[] {value.getSiteUid(), value.getSitePcsn(), value.getSiteLcsn(), value.getSiteLcb(),
        value.getSiteLct(), value.getSiteName(), value.getGuestLogin(), value.getRegistrationAllowed(),
        value.getAuthSalt()};
  }

  @Override
  public long insert(final Site site) {
    return DaoQueries.insert(__db, __insertionAdapterOfSite, site);
  }

  @Override
  public Object replaceAsync(final Site site, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfSite_1, site, continuation);
  }

  @Override
  public Object updateAsync(final Site workspace, final Continuation<? super Unit> continuation) {
    return DaoQueries.updateUnitAsync(__db, __updateAdapterOfSite, Collections.singletonList(workspace),
        continuation);
  }

  @Override
  public Site getSite() {
    // With no ORDER BY, SQL does not fix which row comes back when the table holds more than one.
    // The Site? return type in SiteDao allows the result to be null.
    return DaoQueries.first(__db, "SELECT * FROM Site LIMIT 1", SiteDao_Impl::readSite);
  }

  @Override
  public Object getSiteAsync(final Continuation<? super Site> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT * FROM Site LIMIT 1", SiteDao_Impl::readSite, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // The two flags are read through getBoolean and the two strings through getString. Columns are
  // read by name, so the order of the SELECT list does not matter.
  static Site readSite(Cursor cursor) {
    final Site _entity = new Site();
    _entity.setSiteUid(DaoQueries.getLong(cursor, "siteUid"));
    _entity.setSitePcsn(DaoQueries.getLong(cursor, "sitePcsn"));
    _entity.setSiteLcsn(DaoQueries.getLong(cursor, "siteLcsn"));
    _entity.setSiteLcb(DaoQueries.getInt(cursor, "siteLcb"));
    _entity.setSiteLct(DaoQueries.getLong(cursor, "siteLct"));
    _entity.setSiteName(DaoQueries.getString(cursor, "siteName"));
    _entity.setGuestLogin(DaoQueries.getBoolean(cursor, "guestLogin"));
    _entity.setRegistrationAllowed(DaoQueries.getBoolean(cursor, "registrationAllowed"));
    _entity.setAuthSalt(DaoQueries.getString(cursor, "authSalt"));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
