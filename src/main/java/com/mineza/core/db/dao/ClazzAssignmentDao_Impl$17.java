/*
 * Runs a prepared query against the dao's database and turns the first result row into a
 * ClazzAssignment, or returns null when there is no row. The constructor only stores the dao and
 * the bound statement, and nothing runs until call(). call() first finds the index of every column
 * by name, then copies each value through the entity's setters, turning integer flag columns into
 * booleans. The cursor is closed and the statement released in a finally block, so both are freed
 * whether mapping returns or throws.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzAssignment;

import java.util.concurrent.Callable;

class ClazzAssignmentDao_Impl$17 implements Callable {
    /**
     * Supplies the database handle __db that call() queries.
     */
    final ClazzAssignmentDao_Impl dao;
    /**
     * The query with its arguments already bound; call() releases it when it finishes, so an
     * instance serves a single run.
     */
    final RoomSQLiteQuery statement;
    
    ClazzAssignmentDao_Impl$17(final ClazzAssignmentDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public ClazzAssignment call() throws Exception {
        // The false argument asks DBUtil not to copy the result into memory, and null passes no
        // cancellation signal, so the live cursor is read directly and must be closed in the
        // finally block.
        final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent from the result, so a query
            // lacking any of these columns fails here before any row is read. Finding every index
            // once keeps each later read a plain index lookup.
            final int caUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caUid");
            final int caTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caTitle");
            final int caDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caDescription");
            final int caGroupUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caGroupUid");
            final int caActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caActive");
            final int caClassCommentEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caClassCommentEnabled");
            final int caPrivateCommentsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caPrivateCommentsEnabled");
            final int caCompletionCriteriaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caCompletionCriteria");
            final int caRequireFileSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caRequireFileSubmission");
            final int caFileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caFileType");
            final int caSizeLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caSizeLimit");
            final int caNumberOfFilesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caNumberOfFiles");
            final int caSubmissionPolicyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caSubmissionPolicy");
            final int caMarkingTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caMarkingType");
            final int caRequireTextSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caRequireTextSubmission");
            final int caTextLimitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caTextLimitType");
            final int caTextLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caTextLimit");
            final int caXObjectUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caXObjectUid");
            final int caClazzUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caClazzUid");
            final int caLocalChangeSeqNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caLocalChangeSeqNum");
            final int caMasterChangeSeqNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caMasterChangeSeqNum");
            final int caLastChangedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caLastChangedBy");
            final int caLctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caLct");
            ClazzAssignment clazzAssignment;
            // Only the first row is mapped and any further rows are ignored; an empty result
            // reaches the else branch and yields null.
            if (cursor.moveToFirst()) {
                clazzAssignment = new ClazzAssignment();
                clazzAssignment.setCaUid(cursor.getLong(caUidIndex));
                String caTitle;
                // The two text columns are checked for SQL NULL first, so a missing title or
                // description stays null on the entity instead of going through getString.
                if (cursor.isNull(caTitleIndex)) {
                    caTitle = null;
                }
                else {
                    caTitle = cursor.getString(caTitleIndex);
                }
                clazzAssignment.setCaTitle(caTitle);
                String caDescription;
                if (cursor.isNull(caDescriptionIndex)) {
                    caDescription = null;
                }
                else {
                    caDescription = cursor.getString(caDescriptionIndex);
                }
                clazzAssignment.setCaDescription(caDescription);
                clazzAssignment.setCaGroupUid(cursor.getLong(caGroupUidIndex));
                // Flags are stored as integers, and any nonzero value maps to true: 1 or -1 give
                // true, only 0 gives false.
                boolean caActive = false;
                if (cursor.getInt(caActiveIndex) != 0) {
                    caActive = true;
                }
                clazzAssignment.setCaActive(caActive);
                // Same nonzero-is-true conversion as caActive, with the integer read into a local
                // first.
                final int classCommentEnabledValue = cursor.getInt(caClassCommentEnabledIndex);
                boolean caClassCommentEnabled = false;
                if (classCommentEnabledValue != 0) {
                    caClassCommentEnabled = true;
                }
                clazzAssignment.setCaClassCommentEnabled(caClassCommentEnabled);
                final int privateCommentsEnabledValue = cursor.getInt(caPrivateCommentsEnabledIndex);
                boolean caPrivateCommentsEnabled = false;
                if (privateCommentsEnabledValue != 0) {
                    caPrivateCommentsEnabled = true;
                }
                clazzAssignment.setCaPrivateCommentsEnabled(caPrivateCommentsEnabled);
                // Integer settings such as completion criteria, file type, size limit and marking
                // type are copied unchanged, with no range check here.
                clazzAssignment.setCaCompletionCriteria(cursor.getInt(caCompletionCriteriaIndex));
                boolean caRequireFileSubmission = false;
                if (cursor.getInt(caRequireFileSubmissionIndex) != 0) {
                    caRequireFileSubmission = true;
                }
                clazzAssignment.setCaRequireFileSubmission(caRequireFileSubmission);
                clazzAssignment.setCaFileType(cursor.getInt(caFileTypeIndex));
                clazzAssignment.setCaSizeLimit(cursor.getInt(caSizeLimitIndex));
                clazzAssignment.setCaNumberOfFiles(cursor.getInt(caNumberOfFilesIndex));
                clazzAssignment.setCaSubmissionPolicy(cursor.getInt(caSubmissionPolicyIndex));
                clazzAssignment.setCaMarkingType(cursor.getInt(caMarkingTypeIndex));
                boolean caRequireTextSubmission = false;
                if (cursor.getInt(caRequireTextSubmissionIndex) != 0) {
                    caRequireTextSubmission = true;
                }
                clazzAssignment.setCaRequireTextSubmission(caRequireTextSubmission);
                clazzAssignment.setCaTextLimitType(cursor.getInt(caTextLimitTypeIndex));
                clazzAssignment.setCaTextLimit(cursor.getInt(caTextLimitIndex));
                // The uid and change-sequence columns are read as longs straight into their
                // setters, with no null check, unlike the text columns.
                clazzAssignment.setCaXObjectUid(cursor.getLong(caXObjectUidIndex));
                clazzAssignment.setCaClazzUid(cursor.getLong(caClazzUidIndex));
                clazzAssignment.setCaLocalChangeSeqNum(cursor.getLong(caLocalChangeSeqNumIndex));
                clazzAssignment.setCaMasterChangeSeqNum(cursor.getLong(caMasterChangeSeqNumIndex));
                clazzAssignment.setCaLastChangedBy(cursor.getInt(caLastChangedByIndex));
                clazzAssignment.setCaLct(cursor.getLong(caLctIndex));
            }
            else {
                // Callers get null, not an exception, when no row matches.
                clazzAssignment = null;
            }
            return clazzAssignment;
        }
        finally {
            // Runs on both return and exception; the cursor is closed before the statement is
            // released, and no cursor read can happen after this point.
            cursor.close();
            this.statement.release();
        }
    }
}
