/*
 * Writes Role rows. The three insert methods share one insertion adapter and the two update
 * methods share one update adapter; both are built once in the constructor and bind values from
 * roleColumns. There are no reads or replication statements here.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.Role;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_Impl extends RoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  // Column order here is the order of the values roleColumns returns, so change both together.
  private static final String COLUMNS = "roleUid,roleName,roleActive,roleMasterChangeSeqNum,roleLocalChangeSeqNum,roleLcb,roleLct,rolePermissions";

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT is the conflict choice given to insertSql; the same COLUMNS string feeds both
    // statements.
    this.__insertionAdapterOfRole = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "Role", COLUMNS, false), RoleDao_Impl::roleColumns);
    // The binder supplies the column values as one list and then roleUid, the key column named to
    // updateSql.
    this.__updateAdapterOfRole = DaoQueries.updating(__db, DaoQueries.updateSql("Role", COLUMNS, "roleUid"),
        value -> new Object[] {Arrays.asList(roleColumns(value)), value.getRoleUid()});
  }

  static Object[] roleColumns(Role value) {
    return new Object[] {value.getRoleUid(), value.getRoleName(), value.getRoleActive(),
        value.getRoleMasterChangeSeqNum(), value.getRoleLocalChangeSeqNum(), value.getRoleLcb(),
        value.getRoleLct(), value.getRolePermissions()};
  }

  @Override
  public long insert(final Role entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfRole, entity);
  }

  @Override
  public Object insertAsync(final Role entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfRole, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends Role> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfRole, entityList);
  }

  @Override
  public void update(final Role entity) {
    // Wrapped in a one-element list so a single update takes the same path as updateList.
    DaoQueries.update(__db, __updateAdapterOfRole, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends Role> entityList) {
    DaoQueries.update(__db, __updateAdapterOfRole, entityList);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
