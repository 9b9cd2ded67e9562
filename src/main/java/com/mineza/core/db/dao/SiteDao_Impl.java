package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Site;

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

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new SiteInsertionAdapter(__db, "ABORT");
    this.__insertionAdapterOfSite_1 = new SiteInsertionAdapter(__db, "REPLACE");
    this.__updateAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Site` SET `siteUid` = ?,`sitePcsn` = ?,`siteLcsn` = ?,`siteLcb` = ?,`siteLct` = ?,`siteName` = ?,`guestLogin` = ?,`registrationAllowed` = ?,`authSalt` = ? WHERE `siteUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        bindSite(stmt, value);
        stmt.bindLong(10, value.getSiteUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.replicateOnNewNode(__db, Site.TABLE_ID);
    this.__preparedStmtOfReplicateOnChange = DaoQueries.replicateOnChange(__db, Site.TABLE_ID);
  }

  /** Writes every Site column; the conflict clause is ABORT for insert and REPLACE for replace. */
  private static final class SiteInsertionAdapter extends EntityInsertionAdapter<Site> {
    private final String onConflict;

    SiteInsertionAdapter(RoomDatabase __db, String onConflict) {
      super(__db);
      this.onConflict = onConflict;
    }

    @Override
    public String createQuery() {
      return "INSERT OR " + onConflict + " INTO `Site` (`siteUid`,`sitePcsn`,`siteLcsn`,`siteLcb`,`siteLct`,`siteName`,`guestLogin`,`registrationAllowed`,`authSalt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Site value) {
      bindSite(stmt, value);
    }
  }

  static void bindSite(SupportSQLiteStatement stmt, Site value) {
    stmt.bindLong(1, value.getSiteUid());
    stmt.bindLong(2, value.getSitePcsn());
    stmt.bindLong(3, value.getSiteLcsn());
    stmt.bindLong(4, value.getSiteLcb());
    stmt.bindLong(5, value.getSiteLct());
    if (value.getSiteName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSiteName());
    }
    stmt.bindLong(7, value.getGuestLogin() ? 1 : 0);
    stmt.bindLong(8, value.getRegistrationAllowed() ? 1 : 0);
    if (value.getAuthSalt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getAuthSalt());
    }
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
    return DaoQueries.first(__db, "SELECT * FROM Site LIMIT 1", SiteDao_Impl::readSite);
  }

  @Override
  public Object getSiteAsync(final Continuation<? super Site> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT * FROM Site LIMIT 1", SiteDao_Impl::readSite, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.runAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.runAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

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
