/*
 * Runs PersonPicture reads and writes against a RoomDatabase through DaoQueries helpers. Each
 * write method, blocking or suspending, uses one of two adapters built in the constructor, and
 * both adapters bind values through personPictureColumns. Both picture lookups share
 * FIND_BY_PERSON_UID and readPersonPicture, so the one-shot and live results come from the same
 * query. The replicate methods run ReplicateSql statements that queue picture rows in the tracker
 * table for other nodes.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.mineza.lib.db.entities.PersonPicture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPictureDao_Impl extends PersonPictureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonPicture> __insertionAdapterOfPersonPicture;

  private final EntityDeletionOrUpdateAdapter<PersonPicture> __updateAdapterOfPersonPicture;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Must list the same columns in the same order as personPictureColumns, since that array
  // supplies the bound values.
  private static final String COLUMNS = "personPictureUid,personPicturePersonUid,personPictureMasterCsn,personPictureLocalCsn,personPictureLastChangedBy,personPictureLct,personPictureUri,personPictureMd5,fileSize,picTimestamp,mimeType,personPictureActive";

  /** The person's latest picture. */
  private static final String FIND_BY_PERSON_UID = "SELECT * FROM PersonPicture\n"
      + " WHERE personPicturePersonUid = ?\n"
      + " ORDER BY picTimestamp DESC\n"
      + " LIMIT 1";

  // The adapters and statements are built once here and reused by every call.
  public PersonPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonPicture = DaoQueries.insertion(__db,
        DaoQueries.insertSql("ABORT", "PersonPicture", COLUMNS, false), PersonPictureDao_Impl::personPictureColumns);
    // The update binder passes the column values as one list and then personPictureUid, the key of
    // the row to change.
    this.__updateAdapterOfPersonPicture = DaoQueries.updating(__db,
        DaoQueries.updateSql("PersonPicture", COLUMNS, "personPictureUid"),
        value -> new Object[] {Arrays.asList(personPictureColumns(value)), value.getPersonPictureUid()});
    // Has one placeholder, the new node id; every picture row is queued for that node, with no
    // check for rows already queued.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(PersonPicture.TABLE_ID, null, false));
    // Has no placeholders: each picture row listed in ChangeLog is queued for the node of every
    // session with usStatus 1, except this node.
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(PersonPicture.TABLE_ID, null, null, false));
  }

  static Object[] personPictureColumns(PersonPicture value) {
    return new Object[] {value.getPersonPictureUid(), value.getPersonPicturePersonUid(),
        value.getPersonPictureMasterCsn(), value.getPersonPictureLocalCsn(),
        value.getPersonPictureLastChangedBy(), value.getPersonPictureLct(), value.getPersonPictureUri(),
        value.getPersonPictureMd5(), value.getFileSize(), value.getPicTimestamp(), value.getMimeType(),
        value.getPersonPictureActive()};
  }

  // Builds a fresh PersonPicture for each row and reads columns by name, so column order in the
  // SELECT does not matter.
  static PersonPicture readPersonPicture(Cursor cursor) {
    final PersonPicture _entity = new PersonPicture();
    _entity.setPersonPictureUid(DaoQueries.getLong(cursor, "personPictureUid"));
    _entity.setPersonPicturePersonUid(DaoQueries.getLong(cursor, "personPicturePersonUid"));
    _entity.setPersonPictureMasterCsn(DaoQueries.getLong(cursor, "personPictureMasterCsn"));
    _entity.setPersonPictureLocalCsn(DaoQueries.getLong(cursor, "personPictureLocalCsn"));
    _entity.setPersonPictureLastChangedBy(DaoQueries.getInt(cursor, "personPictureLastChangedBy"));
    _entity.setPersonPictureLct(DaoQueries.getLong(cursor, "personPictureLct"));
    _entity.setPersonPictureUri(DaoQueries.getString(cursor, "personPictureUri"));
    _entity.setPersonPictureMd5(DaoQueries.getString(cursor, "personPictureMd5"));
    _entity.setFileSize(DaoQueries.getInt(cursor, "fileSize"));
    _entity.setPicTimestamp(DaoQueries.getLong(cursor, "picTimestamp"));
    _entity.setMimeType(DaoQueries.getString(cursor, "mimeType"));
    _entity.setPersonPictureActive(DaoQueries.getBoolean(cursor, "personPictureActive"));
    return _entity;
  }

  @Override
  public long insert(final PersonPicture entity) {
    return DaoQueries.insert(__db, __insertionAdapterOfPersonPicture, entity);
  }

  @Override
  public Object insertAsync(final PersonPicture entity, final Continuation<? super Long> continuation) {
    return DaoQueries.insertAsync(__db, __insertionAdapterOfPersonPicture, entity, continuation);
  }

  @Override
  public void insertList(final List<? extends PersonPicture> entityList) {
    DaoQueries.insertList(__db, __insertionAdapterOfPersonPicture, entityList);
  }

  @Override
  public void update(final PersonPicture entity) {
    // A single entity goes through the same list path as updateList.
    DaoQueries.update(__db, __updateAdapterOfPersonPicture, Collections.singletonList(entity));
  }

  @Override
  public void updateList(final List<? extends PersonPicture> entityList) {
    DaoQueries.update(__db, __updateAdapterOfPersonPicture, entityList);
  }

  @Override
  public Object updateAsync(final PersonPicture personPicture, final Continuation<? super Unit> continuation) {
    return DaoQueries.updateUnitAsync(__db, __updateAdapterOfPersonPicture,
        Collections.singletonList(personPicture), continuation);
  }

  @Override
  public Object findByPersonUidAsync(final long personUid, final Continuation<? super PersonPicture> continuation) {
    // For example, pictures of person 4 with picTimestamp 100 and 250 give the 250 one.
    // personPictureActive is not filtered, so an inactive picture can be the result.
    return DaoQueries.firstAsync(__db, FIND_BY_PERSON_UID, PersonPictureDao_Impl::readPersonPicture,
        continuation, personUid);
  }

  @Override
  public LiveData<PersonPicture> findByPersonUidLive(final long personUid) {
    // The table array names PersonPicture as the table this live query depends on.
    return DaoQueries.firstLive(__db, new String[] {"PersonPicture"}, FIND_BY_PERSON_UID,
        PersonPictureDao_Impl::readPersonPicture, personUid);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // newNodeId fills the statement's only placeholder.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Reads ChangeLog at the moment it runs, so changes logged later need another call.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the entity needs no type converters.
    return Collections.emptyList();
  }
}
