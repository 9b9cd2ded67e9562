/*
 * Implements the two LanguageVariant replicate steps as shared compiled statements, each run
 * through CoroutinesRoom as a suspending write. The statements are built once in the constructor.
 * Separate Callable classes receive this instance and reach the database and both statements
 * through package-level static accessors, so the work done on each call lives in those classes.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.LanguageVariant;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageVariantDao_Impl extends LanguageVariantDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public LanguageVariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every variant for the new node, except one already queued for it at its current version:
    // LanguageVariantDao_ImplInsertNode binds the new node id to both placeholders.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "\n" +
            "        REPLACE INTO LanguageVariantReplicate(lvPk, lvVersionId, lvDestination, lvPending)\n" +
            "        SELECT LanguageVariant.langVariantUid AS lvPk,\n" +
            "               LanguageVariant.langVariantLct AS lvVersionId,\n" +
            "               ? AS lvDestination,\n" +
            "               1 AS lvPending\n" +
            "          FROM LanguageVariant\n" +
            "         WHERE NOT EXISTS(\n" +
            "               SELECT 1\n" +
            "                 FROM LanguageVariantReplicate\n" +
            "                WHERE lvPk = LanguageVariant.langVariantUid\n" +
            "                  AND lvDestination = ?\n" +
            "                  AND lvVersionId = LanguageVariant.langVariantLct)";
      }
    };
    // The SQL comes from ReplicateSql.onChange for the LanguageVariant table id, not from a
    // literal here.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onChange(LanguageVariant.TABLE_ID);
      }
    };
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // Runs as a write through CoroutinesRoom, with the node id passed to the callable's
    // constructor.
    return CoroutinesRoom.execute(__db, true, new LanguageVariantDao_ImplInsertNode(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new LanguageVariantDao_ImplInsert(this), $completion);
  }

  // Package-level accessors for the private fields, which let the callables reach the database and
  // both shared statements.
  static RoomDatabase database(final LanguageVariantDao_Impl dao) {
    return dao.__db;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(final LanguageVariantDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(final LanguageVariantDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
