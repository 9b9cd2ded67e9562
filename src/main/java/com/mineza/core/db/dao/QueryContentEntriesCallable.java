/*
 * Runs one prepared Room query and turns every row it returns into a ContentEntry, copying 26
 * columns by name. The callable owns the statement it is given: queryContentEntries opens a
 * cursor, resolves every column index once, walks the rows building a list, and then closes the
 * cursor and releases the statement on both the success and the failure path. Because the
 * statement is released at the end, each instance is run at most once.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class QueryContentEntriesCallable implements Callable<List<? extends ContentEntry>> {
  /**
   * Query to run, with its arguments already bound by the caller; it is released back to Room when
   * queryContentEntries finishes and must not be used afterwards.
   */
  final RoomSQLiteQuery statement;

  /**
   * Supplies the database through ContentEntryParentChildJoinDao_Impl.database(dao).
   */
  final ContentEntryParentChildJoinDao_Impl dao;

  QueryContentEntriesCallable(final ContentEntryParentChildJoinDao_Impl dao,
      final RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  /**
   * Lets the query be handed to anything that runs a Callable; it delegates to queryContentEntries
   * and passes exceptions through unchanged.
   */
  @Override
  public List<? extends ContentEntry> call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    List<? extends ContentEntry> result = queryContentEntries();
    $jacocoInit[104] = true;
    return result;
  }

  /**
   * Returns a new list in cursor order, empty when no rows match and never null; any SQL or
   * column-lookup error propagates after cleanup.
   */
  public List<? extends ContentEntry> queryContentEntries() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal, so rows are read straight from the database cursor.
    final Cursor _cursor = DBUtil.query(ContentEntryParentChildJoinDao_Impl.database(dao), statement, false, null);
    final List<ContentEntry> _result;
    try {
      $jacocoInit[1] = true;
      // Every index is resolved before the loop so each name lookup happens once per query rather
      // than once per row; getColumnIndexOrThrow throws when a name is absent, so a query that
      // leaves out any one of these 26 columns fails here before any row is read.
      final int _cursorIndexOfContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid");
      $jacocoInit[2] = true;
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      $jacocoInit[3] = true;
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      $jacocoInit[4] = true;
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      $jacocoInit[5] = true;
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      $jacocoInit[6] = true;
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      $jacocoInit[7] = true;
      final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
      $jacocoInit[8] = true;
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      $jacocoInit[9] = true;
      final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseUrl");
      $jacocoInit[10] = true;
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      $jacocoInit[11] = true;
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      $jacocoInit[12] = true;
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      $jacocoInit[13] = true;
      final int _cursorIndexOfPrimaryLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLanguageUid");
      $jacocoInit[14] = true;
      final int _cursorIndexOfLanguageVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantUid");
      $jacocoInit[15] = true;
      final int _cursorIndexOfContentFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFlags");
      $jacocoInit[16] = true;
      final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
      $jacocoInit[17] = true;
      final int _cursorIndexOfPublik = CursorUtil.getColumnIndexOrThrow(_cursor, "publik");
      $jacocoInit[18] = true;
      final int _cursorIndexOfCeInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "ceInactive");
      $jacocoInit[19] = true;
      final int _cursorIndexOfCompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "completionCriteria");
      $jacocoInit[20] = true;
      final int _cursorIndexOfMinScore = CursorUtil.getColumnIndexOrThrow(_cursor, "minScore");
      $jacocoInit[21] = true;
      final int _cursorIndexOfContentTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeFlag");
      $jacocoInit[22] = true;
      final int _cursorIndexOfContentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOwner");
      $jacocoInit[23] = true;
      final int _cursorIndexOfContentEntryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLocalChangeSeqNum");
      $jacocoInit[24] = true;
      final int _cursorIndexOfContentEntryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryMasterChangeSeqNum");
      $jacocoInit[25] = true;
      final int _cursorIndexOfContentEntryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLastChangedBy");
      $jacocoInit[26] = true;
      final int _cursorIndexOfContentEntryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLct");
      $jacocoInit[27] = true;
      // Presized with the row count; with zero rows the loop never runs and an empty list is
      // returned.
      _result = new ArrayList<ContentEntry>(_cursor.getCount());
      $jacocoInit[28] = true;
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; a result of three rows runs the body three times.
      while (_cursor.moveToNext()) {
        ContentEntry _item;
        $jacocoInit[29] = true;
        // Each row gets a fresh ContentEntry filled through setters, so list items share no state.
        _item = new ContentEntry();
        $jacocoInit[30] = true;
        final long _tmpContentEntryUid;
        // The uid is copied as a long with no NULL check, as are the other numeric columns below.
        _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
        $jacocoInit[31] = true;
        _item.setContentEntryUid(_tmpContentEntryUid);
        $jacocoInit[32] = true;
        final String _tmpTitle;
        // Text columns are checked with isNull first so that an SQL NULL becomes a Java null
        // rather than depending on what getString returns for NULL; the same pattern repeats for
        // every string column.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
          $jacocoInit[33] = true;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          $jacocoInit[34] = true;
        }
        _item.setTitle(_tmpTitle);
        $jacocoInit[35] = true;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
          $jacocoInit[36] = true;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          $jacocoInit[37] = true;
        }
        _item.setDescription(_tmpDescription);
        $jacocoInit[38] = true;
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
          $jacocoInit[39] = true;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          $jacocoInit[40] = true;
        }
        _item.setEntryId(_tmpEntryId);
        $jacocoInit[41] = true;
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
          $jacocoInit[42] = true;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          $jacocoInit[43] = true;
        }
        _item.setAuthor(_tmpAuthor);
        $jacocoInit[44] = true;
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
          $jacocoInit[45] = true;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
          $jacocoInit[46] = true;
        }
        _item.setPublisher(_tmpPublisher);
        $jacocoInit[47] = true;
        final int _tmpLicenseType;
        // licenseType is kept as the raw stored int; no mapping to names happens here.
        _tmpLicenseType = _cursor.getInt(_cursorIndexOfLicenseType);
        $jacocoInit[48] = true;
        _item.setLicenseType(_tmpLicenseType);
        $jacocoInit[49] = true;
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
          $jacocoInit[50] = true;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
          $jacocoInit[51] = true;
        }
        _item.setLicenseName(_tmpLicenseName);
        $jacocoInit[52] = true;
        final String _tmpLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
          _tmpLicenseUrl = null;
          $jacocoInit[53] = true;
        } else {
          _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
          $jacocoInit[54] = true;
        }
        _item.setLicenseUrl(_tmpLicenseUrl);
        $jacocoInit[55] = true;
        final String _tmpSourceUrl;
        if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
          _tmpSourceUrl = null;
          $jacocoInit[56] = true;
        } else {
          _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
          $jacocoInit[57] = true;
        }
        _item.setSourceUrl(_tmpSourceUrl);
        $jacocoInit[58] = true;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
          $jacocoInit[59] = true;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          $jacocoInit[60] = true;
        }
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        $jacocoInit[61] = true;
        final long _tmpLastModified;
        // lastModified, the language uids, contentOwner and the sequence-number and Lct columns
        // are read as 64-bit longs.
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        $jacocoInit[62] = true;
        _item.setLastModified(_tmpLastModified);
        $jacocoInit[63] = true;
        final long _tmpPrimaryLanguageUid;
        _tmpPrimaryLanguageUid = _cursor.getLong(_cursorIndexOfPrimaryLanguageUid);
        $jacocoInit[64] = true;
        _item.setPrimaryLanguageUid(_tmpPrimaryLanguageUid);
        $jacocoInit[65] = true;
        final long _tmpLanguageVariantUid;
        _tmpLanguageVariantUid = _cursor.getLong(_cursorIndexOfLanguageVariantUid);
        $jacocoInit[66] = true;
        _item.setLanguageVariantUid(_tmpLanguageVariantUid);
        $jacocoInit[67] = true;
        final int _tmpContentFlags;
        _tmpContentFlags = _cursor.getInt(_cursorIndexOfContentFlags);
        $jacocoInit[68] = true;
        _item.setContentFlags(_tmpContentFlags);
        $jacocoInit[69] = true;
        final boolean _tmpLeaf;
        final int _tmp;
        // SQLite has no boolean type, so leaf is stored as an integer and any non-zero value means
        // true: 1 or 2 read as true, 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfLeaf);
        if (_tmp != 0) {
          $jacocoInit[70] = true;
          _tmpLeaf = true;
        } else {
          $jacocoInit[71] = true;
          _tmpLeaf = false;
        }
        $jacocoInit[72] = true;
        _item.setLeaf(_tmpLeaf);
        $jacocoInit[73] = true;
        final boolean _tmpPublik;
        final int _tmp_1;
        // Same non-zero-is-true rule as leaf.
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublik);
        if (_tmp_1 != 0) {
          $jacocoInit[74] = true;
          _tmpPublik = true;
        } else {
          $jacocoInit[75] = true;
          _tmpPublik = false;
        }
        $jacocoInit[76] = true;
        _item.setPublik(_tmpPublik);
        $jacocoInit[77] = true;
        final boolean _tmpCeInactive;
        final int _tmp_2;
        // Same non-zero-is-true rule as leaf.
        _tmp_2 = _cursor.getInt(_cursorIndexOfCeInactive);
        if (_tmp_2 != 0) {
          $jacocoInit[78] = true;
          _tmpCeInactive = true;
        } else {
          $jacocoInit[79] = true;
          _tmpCeInactive = false;
        }
        $jacocoInit[80] = true;
        _item.setCeInactive(_tmpCeInactive);
        $jacocoInit[81] = true;
        final int _tmpCompletionCriteria;
        // completionCriteria, minScore and contentTypeFlag are copied as plain ints without
        // interpretation.
        _tmpCompletionCriteria = _cursor.getInt(_cursorIndexOfCompletionCriteria);
        $jacocoInit[82] = true;
        _item.setCompletionCriteria(_tmpCompletionCriteria);
        $jacocoInit[83] = true;
        final int _tmpMinScore;
        _tmpMinScore = _cursor.getInt(_cursorIndexOfMinScore);
        $jacocoInit[84] = true;
        _item.setMinScore(_tmpMinScore);
        $jacocoInit[85] = true;
        final int _tmpContentTypeFlag;
        _tmpContentTypeFlag = _cursor.getInt(_cursorIndexOfContentTypeFlag);
        $jacocoInit[86] = true;
        _item.setContentTypeFlag(_tmpContentTypeFlag);
        $jacocoInit[87] = true;
        final long _tmpContentOwner;
        _tmpContentOwner = _cursor.getLong(_cursorIndexOfContentOwner);
        $jacocoInit[88] = true;
        _item.setContentOwner(_tmpContentOwner);
        $jacocoInit[89] = true;
        final long _tmpContentEntryLocalChangeSeqNum;
        _tmpContentEntryLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
        $jacocoInit[90] = true;
        _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
        $jacocoInit[91] = true;
        final long _tmpContentEntryMasterChangeSeqNum;
        _tmpContentEntryMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
        $jacocoInit[92] = true;
        _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
        $jacocoInit[93] = true;
        final int _tmpContentEntryLastChangedBy;
        // contentEntryLastChangedBy is read with getInt while the neighbouring change-tracking
        // columns use getLong, matching the int its setter takes.
        _tmpContentEntryLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
        $jacocoInit[94] = true;
        _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
        $jacocoInit[95] = true;
        final long _tmpContentEntryLct;
        _tmpContentEntryLct = _cursor.getLong(_cursorIndexOfContentEntryLct);
        $jacocoInit[96] = true;
        _item.setContentEntryLct(_tmpContentEntryLct);
        $jacocoInit[97] = true;
        // Items are appended in cursor order, so any ORDER BY in the query carries through to the
        // list.
        _result.add(_item);
        $jacocoInit[98] = true;
      }
    } catch (Throwable e) {
      // On any failure, including a missing column, the cursor is closed and the statement
      // released before the original exception is rethrown, so neither is left open.
      _cursor.close();
      $jacocoInit[102] = true;
      statement.release();
      $jacocoInit[103] = true;
      throw e;
    }
    $jacocoInit[99] = true;
    // The success path repeats the same cleanup after the last row, closing the cursor before
    // releasing the statement just as the failure path does.
    _cursor.close();
    $jacocoInit[100] = true;
    statement.release();
    $jacocoInit[101] = true;
    return _result;
  }

  /**
   * Created lazily on the first $jacocoInit call and cached here; call() marks slot 104 and the
   * other slots mark the steps of queryContentEntries.
   */
  private static transient /* synthetic */ boolean[] $jacocoData;

  // Coverage probes registered with the JaCoCo offline agent.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = QueryContentEntriesCallable.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    $jacocoData = Offline.getProbes(-1166769675999501459L, "com/mineza/core/db/dao/ContentEntryParentChildJoinDao_Impl$10", 105);
    QueryContentEntriesCallable.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
