/*
 * Implements EntityRoleDao with DaoQueries helpers: one REPLACE insertion adapter and one update
 * adapter are built from the shared COLUMNS list, and every read maps rows through readEntityRole.
 * Query arguments are passed as trailing values, bound in order to the placeholders.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.mineza.lib.db.entities.EntityRole;
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityRoleDao_Impl extends EntityRoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityRole> __insertionAdapterOfEntityRole;

  private final EntityDeletionOrUpdateAdapter<EntityRole> __updateAdapterOfEntityRole;

  // Order matters: entityRoleColumns returns values in this same order, and both the insert and
  // the update SQL are built from this list.
  private static final String COLUMNS = "erUid,erTableId,erEntityUid,erGroupUid,erRoleUid";

  // Shared by the paged and list versions, so both return the same rows in the same erUid order.
  private static final String BY_GROUP = "SELECT * FROM EntityRole WHERE erGroupUid = ? ORDER BY erUid";

  public EntityRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE: inserting a role whose erUid already exists replaces that row instead of failing.
    this.__insertionAdapterOfEntityRole = DaoQueries.insertion(__db,
        DaoQueries.insertSql("REPLACE", "EntityRole", COLUMNS, true), EntityRoleDao_Impl::entityRoleColumns);
    // The update binder gives the five column values as one list, then erUid for the row to match.
    this.__updateAdapterOfEntityRole = DaoQueries.updating(__db,
        DaoQueries.updateSql("EntityRole", COLUMNS, "erUid"),
        value -> new Object[] {Arrays.asList(entityRoleColumns(value)), value.getErUid()});
  }

  static Object[] entityRoleColumns(EntityRole value) {
    return new Object[] {value.getErUid(), value.getErTableId(), value.getErEntityUid(), value.getErGroupUid(),
        value.getErRoleUid()};
  }

  // Generic so the same reader can fill an EntityRoleWithNameAndRole; only the five EntityRole
  // columns are set, and other fields keep what the new object was built with.
  static <T extends EntityRole> T readEntityRole(Cursor cursor, T _entity) {
    _entity.setErUid(DaoQueries.getLong(cursor, "erUid"));
    _entity.setErTableId(DaoQueries.getInt(cursor, "erTableId"));
    _entity.setErEntityUid(DaoQueries.getLong(cursor, "erEntityUid"));
    _entity.setErGroupUid(DaoQueries.getLong(cursor, "erGroupUid"));
    _entity.setErRoleUid(DaoQueries.getLong(cursor, "erRoleUid"));
    return _entity;
  }

  @Override
  public Object insertOrReplace(final EntityRole entity, final Continuation<? super Unit> continuation) {
    // A single entity is wrapped in a one-item list so it goes through the list insert helper.
    return DaoQueries.insertListAsync(__db, __insertionAdapterOfEntityRole, Collections.singletonList(entity),
        continuation);
  }

  @Override
  public Object updateAsync(final EntityRole entity, final Continuation<? super Integer> continuation) {
    return DaoQueries.updateAsync(__db, __updateAdapterOfEntityRole, Collections.singletonList(entity),
        continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super EntityRole> continuation) {
    return DaoQueries.firstAsync(__db, "SELECT * FROM EntityRole WHERE erUid = ?",
        cursor -> readEntityRole(cursor, new EntityRole()), continuation, uid);
  }

  @Override
  public LiveData<EntityRole> findByUidLive(final long uid) {
    return DaoQueries.firstLive(__db, new String[] {"EntityRole"}, "SELECT * FROM EntityRole WHERE erUid = ?",
        cursor -> readEntityRole(cursor, new EntityRole()), uid);
  }

  @Override
  public Object findByEntitiyAndPersonGroupAndRole(final int tableId, final long entityUid, final long groupUid,
      final long roleUid, final Continuation<? super List<? extends EntityRole>> continuation) {
    // The four values bind in the order of the four placeholders: tableId, entityUid, groupUid,
    // roleUid.
    return DaoQueries.listAsync(__db, "SELECT * FROM EntityRole\n"
        + " WHERE erTableId = ? AND erEntityUid = ? AND erGroupUid = ? AND erRoleUid = ?\n"
        + " ORDER BY erUid", cursor -> readEntityRole(cursor, new EntityRole()), continuation, tableId,
        entityUid, groupUid, roleUid);
  }

  @Override
  public DataSource.Factory<Integer, EntityRoleWithNameAndRole> filterByPersonWithExtra(final long personGroupUid) {
    return DaoQueries.paged(__db, new String[] {"EntityRole"}, BY_GROUP,
        cursor -> readEntityRole(cursor, new EntityRoleWithNameAndRole()), personGroupUid);
  }

  @Override
  public Object filterByPersonWithExtraAsList(final long personGroupUid,
      final Continuation<? super List<? extends EntityRoleWithNameAndRole>> continuation) {
    return DaoQueries.listAsync(__db, BY_GROUP, cursor -> readEntityRole(cursor, new EntityRoleWithNameAndRole()),
        continuation, personGroupUid);
  }

  /** Whether a role with the permission (a bit of rolePermissions) is given to an active group of the person. */
  @Override
  public Object userHasTableLevelPermission(final long accountPersonUid, final long permission,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields 0 or 1, read back through DaoQueries.BOOLEAN. Example: rolePermissions 6 (bits
    // 4 and 2) with permission 4 gives 6 & 4 = 4 > 0, true; permission 1 gives 0, false; a mask of
    // 5 passes when either of its bits is set.
    return DaoQueries.firstAsync(__db, "SELECT EXISTS(SELECT 1 FROM EntityRole\n"
        + "  JOIN Role ON Role.roleUid = EntityRole.erRoleUid\n"
        + "  JOIN PersonGroupMember ON PersonGroupMember.groupMemberGroupUid = EntityRole.erGroupUid\n"
        + " WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
        + "   AND PersonGroupMember.groupMemberActive\n"
        + "   AND (Role.rolePermissions & ?) > 0)", DaoQueries.BOOLEAN, continuation, accountPersonUid, permission);
  }

  // No type converters: every column is read as a long or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
