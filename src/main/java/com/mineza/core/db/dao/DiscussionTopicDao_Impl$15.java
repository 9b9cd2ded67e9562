/*
 * Runs a prepared query once and maps every row into a full DiscussionTopic, returning the list
 * through a Callable. Unlike the paged list-detail mapping, it reads only the ten topic columns,
 * with no post count or activity time. Both the cursor and the query are released in finally, so
 * after one call the statement is no longer available to this instance.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.DiscussionTopic;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class DiscussionTopicDao_Impl$15 implements Callable<List<? extends DiscussionTopic>> {
    final DiscussionTopicDao_Impl dao;
    final RoomSQLiteQuery _statement;

    DiscussionTopicDao_Impl$15(final DiscussionTopicDao_Impl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public List<? extends DiscussionTopic> call() throws Exception {
        // The false argument tells DBUtil.query not to copy the cursor into memory, and null means
        // no cancellation signal is passed.
        final Cursor cursor = DBUtil.query(DiscussionTopicDao_Impl.database(this.dao), this._statement, false, null);
        try {
            // Indexes are resolved once before the loop. If a column is missing,
            // getColumnIndexOrThrow throws, and the finally block still closes the cursor and
            // releases the query.
            final int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicUid");
            final int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicTitle");
            final int descColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicDesc");
            final int startDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicStartDate");
            final int courseDiscussionUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicCourseDiscussionUid");
            final int visibleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicVisible");
            final int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicArchive");
            final int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicIndex");
            final int clazzUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicClazzUid");
            final int lctColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discussionTopicLct");
            // The list is sized to the row count; zero rows give an empty list, never null.
            final ArrayList<DiscussionTopic> list = new ArrayList<DiscussionTopic>(cursor.getCount());
            while (cursor.moveToNext()) {
                final DiscussionTopic discussionTopic = new DiscussionTopic();
                discussionTopic.setDiscussionTopicUid(cursor.getLong(uidColumn));
                String discussionTopicTitle;
                // Only the text columns keep SQL NULL as null; every other column below is read as
                // a primitive.
                if (cursor.isNull(titleColumn)) {
                    discussionTopicTitle = null;
                }
                else {
                    discussionTopicTitle = cursor.getString(titleColumn);
                }
                discussionTopic.setDiscussionTopicTitle(discussionTopicTitle);
                String discussionTopicDesc;
                if (cursor.isNull(descColumn)) {
                    discussionTopicDesc = null;
                }
                else {
                    discussionTopicDesc = cursor.getString(descColumn);
                }
                discussionTopic.setDiscussionTopicDesc(discussionTopicDesc);
                discussionTopic.setDiscussionTopicStartDate(cursor.getLong(startDateColumn));
                discussionTopic.setDiscussionTopicCourseDiscussionUid(cursor.getLong(courseDiscussionUidColumn));
                // A non-zero integer means true, so a stored 1 maps to visible and 0 to hidden;
                // the archive flag on the next lines follows the same rule.
                final boolean discussionTopicVisible = cursor.getInt(visibleColumn) != 0;
                discussionTopic.setDiscussionTopicVisible(discussionTopicVisible);
                final boolean discussionTopicArchive = cursor.getInt(archiveColumn) != 0;
                discussionTopic.setDiscussionTopicArchive(discussionTopicArchive);
                discussionTopic.setDiscussionTopicIndex(cursor.getInt(indexColumn));
                discussionTopic.setDiscussionTopicClazzUid(cursor.getLong(clazzUidColumn));
                discussionTopic.setDiscussionTopicLct(cursor.getLong(lctColumn));
                list.add(discussionTopic);
            }
            return list;
        }
        finally {
            // The cursor is closed first and the query released after it, and both happen even
            // when mapping a row throws.
            cursor.close();
            this._statement.release();
        }
    }
}
