/*
 * Executes a prepared Room query and maps every row into a full ContentEntry, finding each column
 * by name rather than by position. loadEntries() resolves every needed column index once, then
 * walks the cursor, copying values into a fresh entry through its setters and collecting the
 * entries in cursor order. call() delegates to it. Because the cursor is closed and the statement
 * released at the end, each instance runs its query only once.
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

@SuppressWarnings("unchecked")
class ContentEntryListCallable implements Callable {

    /**
     * DAO that owns the database handle the query runs on; only its __db field is used here.
     */
    final ContentEntryDao_Impl contentEntryDao;

    /**
     * Prepared statement with arguments already bound; ownership passes to this object, which
     * releases it after the run.
     */
    final RoomSQLiteQuery statement;


    /**
     * Stores both references without running anything; the query runs only when call() or
     * loadEntries() is invoked.
     */
    ContentEntryListCallable(final ContentEntryDao_Impl contentEntryDao, final RoomSQLiteQuery statement) {
        this.contentEntryDao = contentEntryDao;
        this.statement = statement;
    }

    /**
     * The raw Callable returns Object, so callers receive the list from loadEntries() typed only
     * as Object.
     */
    @Override
    public Object call() throws Exception {
        return loadEntries();
    }

    /**
     * Returns an empty list, not null, when the query yields no rows; the list keeps the cursor's
     * row order.
     */
    public List<? extends ContentEntry> loadEntries() throws Exception {
        final Cursor _cursor = DBUtil.query(contentEntryDao.__db, statement, false, null);
        try {
            // Each index is looked up once before the loop, and a missing column throws here
            // before any row is read, so the query must select every one of these names; extra
            // columns are simply ignored.
            final int _cursorIndexOfContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
            final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
            final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseUrl");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfPrimaryLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLanguageUid");
            final int _cursorIndexOfLanguageVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantUid");
            final int _cursorIndexOfContentFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFlags");
            final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
            final int _cursorIndexOfPublik = CursorUtil.getColumnIndexOrThrow(_cursor, "publik");
            final int _cursorIndexOfCeInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "ceInactive");
            final int _cursorIndexOfCompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "completionCriteria");
            final int _cursorIndexOfMinScore = CursorUtil.getColumnIndexOrThrow(_cursor, "minScore");
            final int _cursorIndexOfContentTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeFlag");
            final int _cursorIndexOfContentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOwner");
            final int _cursorIndexOfContentEntryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLocalChangeSeqNum");
            final int _cursorIndexOfContentEntryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryMasterChangeSeqNum");
            final int _cursorIndexOfContentEntryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLastChangedBy");
            final int _cursorIndexOfContentEntryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLct");
            // Sized to the row count up front so the list does not grow while rows are added.
            final List<ContentEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A new entry per row, so list elements share no state.
                final ContentEntry _item = new ContentEntry();
                final long _tmpContentEntryUid;
                _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
                _item.setContentEntryUid(_tmpContentEntryUid);
                final String _tmpTitle;
                // Text columns are null-checked and keep SQL NULL as a Java null; the numeric
                // columns below are read directly without such a check.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                _item.setEntryId(_tmpEntryId);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                _item.setAuthor(_tmpAuthor);
                final String _tmpPublisher;
                if (_cursor.isNull(_cursorIndexOfPublisher)) {
                    _tmpPublisher = null;
                } else {
                    _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                }
                _item.setPublisher(_tmpPublisher);
                final int _tmpLicenseType;
                _tmpLicenseType = _cursor.getInt(_cursorIndexOfLicenseType);
                _item.setLicenseType(_tmpLicenseType);
                final String _tmpLicenseName;
                if (_cursor.isNull(_cursorIndexOfLicenseName)) {
                    _tmpLicenseName = null;
                } else {
                    _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
                }
                _item.setLicenseName(_tmpLicenseName);
                final String _tmpLicenseUrl;
                if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
                    _tmpLicenseUrl = null;
                } else {
                    _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
                }
                _item.setLicenseUrl(_tmpLicenseUrl);
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                _item.setSourceUrl(_tmpSourceUrl);
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                } else {
                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _item.setThumbnailUrl(_tmpThumbnailUrl);
                // lastModified and the two language uids are read as longs, so values beyond the
                // int range come through unchanged.
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _item.setLastModified(_tmpLastModified);
                final long _tmpPrimaryLanguageUid;
                _tmpPrimaryLanguageUid = _cursor.getLong(_cursorIndexOfPrimaryLanguageUid);
                _item.setPrimaryLanguageUid(_tmpPrimaryLanguageUid);
                final long _tmpLanguageVariantUid;
                _tmpLanguageVariantUid = _cursor.getLong(_cursorIndexOfLanguageVariantUid);
                _item.setLanguageVariantUid(_tmpLanguageVariantUid);
                final int _tmpContentFlags;
                _tmpContentFlags = _cursor.getInt(_cursorIndexOfContentFlags);
                _item.setContentFlags(_tmpContentFlags);
                final boolean _tmpLeaf;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLeaf);
                // Any nonzero value becomes true: a stored 1 or -1 gives true, only 0 gives false.
                // The same rule applies to publik and ceInactive below.
                _tmpLeaf = _tmp != 0;
                _item.setLeaf(_tmpLeaf);
                final boolean _tmpPublik;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPublik);
                _tmpPublik = _tmp_1 != 0;
                _item.setPublik(_tmpPublik);
                final boolean _tmpCeInactive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCeInactive);
                _tmpCeInactive = _tmp_2 != 0;
                _item.setCeInactive(_tmpCeInactive);
                // completionCriteria, minScore and contentTypeFlag are copied as plain ints with
                // no range check, so a minScore of 0 or a negative value reaches the entry exactly
                // as stored.
                final int _tmpCompletionCriteria;
                _tmpCompletionCriteria = _cursor.getInt(_cursorIndexOfCompletionCriteria);
                _item.setCompletionCriteria(_tmpCompletionCriteria);
                final int _tmpMinScore;
                _tmpMinScore = _cursor.getInt(_cursorIndexOfMinScore);
                _item.setMinScore(_tmpMinScore);
                final int _tmpContentTypeFlag;
                _tmpContentTypeFlag = _cursor.getInt(_cursorIndexOfContentTypeFlag);
                _item.setContentTypeFlag(_tmpContentTypeFlag);
                // contentOwner and the two change sequence numbers are 64-bit values and are read
                // with getLong.
                final long _tmpContentOwner;
                _tmpContentOwner = _cursor.getLong(_cursorIndexOfContentOwner);
                _item.setContentOwner(_tmpContentOwner);
                final long _tmpContentEntryLocalChangeSeqNum;
                _tmpContentEntryLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
                _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
                final long _tmpContentEntryMasterChangeSeqNum;
                _tmpContentEntryMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
                _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
                final int _tmpContentEntryLastChangedBy;
                // Unlike the neighbouring change fields, contentEntryLastChangedBy is read with
                // getInt, so the entry receives a 32-bit value.
                _tmpContentEntryLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
                _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
                final long _tmpContentEntryLct;
                _tmpContentEntryLct = _cursor.getLong(_cursorIndexOfContentEntryLct);
                _item.setContentEntryLct(_tmpContentEntryLct);
                // The entry is added only after every setter has run, so a failure mid-row leaves
                // it out and the exception ends the whole load.
                _result.add(_item);
            }
            // The ArrayList is exposed as List<? extends ContentEntry>, so callers can read
            // entries but cannot add new ones through that type.
            return _result;
        } finally {
            // Cleanup runs on both success and exception: closing frees the cursor, and release
            // returns the statement to Room's shared pool, after which this callable must not be
            // run again.
            _cursor.close();
            statement.release();
        }
    }

}
