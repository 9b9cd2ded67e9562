/*
 * Maps one ContentEntryParentChildJoin object onto one row of the ContentEntryParentChildJoin
 * table for Room's insert path. Room's EntityInsertionAdapter compiles the SQL returned by
 * createQuery and then calls bind for each entity before executing the insert, so the placeholder
 * order in the SQL and the bind positions must stay in step.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentEntryParentChildJoinInsertionAdapter extends EntityInsertionAdapter {
  final ContentEntryParentChildJoinDao_Impl dao;

  ContentEntryParentChildJoinInsertionAdapter(final ContentEntryParentChildJoinDao_Impl dao,
      RoomDatabase database) {
    // The database goes to Room's base class, which uses it to compile and reuse the insert
    // statement.
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    $jacocoInit[0] = true;
  }

  public String createQuery() {
    $jacocoInit()[1] = true;
    // OR ABORT makes a constraint conflict fail the insert with an error instead of replacing the
    // row; nullif(?, 0) turns a cepcjUid of 0 into NULL, so an unset uid is stored as NULL rather
    // than as 0.
    return "INSERT OR ABORT INTO `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid`,`cepcjChildContentEntryUid`,`childIndex`,`cepcjUid`,`cepcjLocalChangeSeqNum`,`cepcjMasterChangeSeqNum`,`cepcjLastChangedBy`,`cepcjLct`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
  }

  public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin value) {
    boolean[] $jacocoInit = $jacocoInit();
    // Positions 1 to 8 follow the column list in createQuery: childIndex binds to the third ? and
    // cepcjUid to the fourth, the one wrapped in nullif.
    stmt.bindLong(1, value.getCepcjParentContentEntryUid());
    $jacocoInit[2] = true;
    stmt.bindLong(2, value.getCepcjChildContentEntryUid());
    $jacocoInit[3] = true;
    stmt.bindLong(3, value.getChildIndex());
    $jacocoInit[4] = true;
    stmt.bindLong(4, value.getCepcjUid());
    $jacocoInit[5] = true;
    stmt.bindLong(5, value.getCepcjLocalChangeSeqNum());
    $jacocoInit[6] = true;
    stmt.bindLong(6, value.getCepcjMasterChangeSeqNum());
    $jacocoInit[7] = true;
    stmt.bindLong(7, value.getCepcjLastChangedBy());
    $jacocoInit[8] = true;
    stmt.bindLong(8, value.getCepcjLct());
    $jacocoInit[9] = true;
  }

  public void bind(SupportSQLiteStatement stmt, Object value) {
    boolean[] $jacocoInit = $jacocoInit();
    // Untyped override reached through the raw base class; anything other than a
    // ContentEntryParentChildJoin fails here with ClassCastException.
    bind(stmt, (ContentEntryParentChildJoin) value);
    $jacocoInit[10] = true;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  // Coverage probes registered with the JaCoCo offline agent.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ContentEntryParentChildJoinInsertionAdapter.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    $jacocoData = Offline.getProbes(-5041313125524226224L, "com/mineza/core/db/dao/ContentEntryParentChildJoinDao_Impl$1", 11);
    ContentEntryParentChildJoinInsertionAdapter.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
