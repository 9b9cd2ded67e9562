/*
 * Maps each page of a limit/offset paged query into DiscussionTopicListDetail objects, combining
 * the topic's own columns with a post count and a last-active time. The parent factory builds one
 * of these per paging generation. LimitOffsetDataSource runs the query for each page and passes
 * the resulting cursor to convertRows. The while loop depends on that cursor starting before its
 * first row, as a freshly queried cursor does.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.DiscussionTopicListDetail;

import java.util.ArrayList;
import java.util.List;

class DiscussionTopicDao_Impl$14$1 extends LimitOffsetDataSource<DiscussionTopicListDetail> {
    final DiscussionTopicDao_Impl$14 factory;

    /**
     * The boolean flags and table names go straight to LimitOffsetDataSource, which observes those
     * tables so that this source can be invalidated.
     */
    DiscussionTopicDao_Impl$14$1(final DiscussionTopicDao_Impl$14 factory, final RoomDatabase roomDatabase, final RoomSQLiteQuery sqLiteQuery, final boolean inTransaction, final boolean observeImmediately, final String... tableNames) {
        super(roomDatabase, sqLiteQuery, inTransaction, observeImmediately, tableNames);
        this.factory = factory;
    }

    @Override
    protected List<DiscussionTopicListDetail> convertRows(final Cursor cursor) {
        // Column indexes are looked up by name once per page, not once per row.
        // getColumnIndexOrThrow throws if the result lacks any of these names, so renaming a
        // column alias in the SQL must be mirrored here.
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
        final int numPostsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numPosts");
        final int lastActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastActiveTimestamp");
        // The list is presized to the page's row count; a page with no rows skips the loop and
        // returns an empty list, not null.
        final ArrayList<DiscussionTopicListDetail> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final DiscussionTopicListDetail discussionTopicListDetail = new DiscussionTopicListDetail();
            discussionTopicListDetail.setDiscussionTopicUid(cursor.getLong(uidColumn));
            String discussionTopicTitle;
            // Only title and description are checked for SQL NULL and can stay null. Every other
            // field is read straight into a primitive.
            if (cursor.isNull(titleColumn)) {
                discussionTopicTitle = null;
            }
            else {
                discussionTopicTitle = cursor.getString(titleColumn);
            }
            discussionTopicListDetail.setDiscussionTopicTitle(discussionTopicTitle);
            String discussionTopicDesc;
            if (cursor.isNull(descColumn)) {
                discussionTopicDesc = null;
            }
            else {
                discussionTopicDesc = cursor.getString(descColumn);
            }
            discussionTopicListDetail.setDiscussionTopicDesc(discussionTopicDesc);
            discussionTopicListDetail.setDiscussionTopicStartDate(cursor.getLong(startDateColumn));
            discussionTopicListDetail.setDiscussionTopicCourseDiscussionUid(cursor.getLong(courseDiscussionUidColumn));
            boolean discussionTopicVisible;
            // The flag is stored as an integer, and any non-zero value reads as true, so both 1
            // and 2 give visible = true while 0 gives false.
            if (cursor.getInt(visibleColumn) != 0) {
                discussionTopicVisible = true;
            }
            else {
                discussionTopicVisible = false;
            }
            discussionTopicListDetail.setDiscussionTopicVisible(discussionTopicVisible);
            // This starts as false and flips only for a non-zero stored value, which is the same
            // rule as the visible flag written another way.
            boolean discussionTopicArchive = false;
            if (cursor.getInt(archiveColumn) != 0) {
                discussionTopicArchive = true;
            }
            discussionTopicListDetail.setDiscussionTopicArchive(discussionTopicArchive);
            discussionTopicListDetail.setDiscussionTopicIndex(cursor.getInt(indexColumn));
            discussionTopicListDetail.setDiscussionTopicClazzUid(cursor.getLong(clazzUidColumn));
            discussionTopicListDetail.setDiscussionTopicLct(cursor.getLong(lctColumn));
            // numPosts and lastActiveTimestamp are not columns of the topic row. The paged query
            // must supply them as result columns under exactly these names.
            discussionTopicListDetail.setNumPosts(cursor.getInt(numPostsColumn));
            discussionTopicListDetail.setLastActiveTimestamp(cursor.getLong(lastActiveColumn));
            list.add(discussionTopicListDetail);
        }
        return list;
    }
}
