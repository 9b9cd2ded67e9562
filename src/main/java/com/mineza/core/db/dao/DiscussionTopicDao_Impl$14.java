/*
 * Supplies paged data sources for a single prepared topic-list query; each create call returns a
 * new source that reuses this query and the DAO's database.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.DiscussionTopicListDetail;

class DiscussionTopicDao_Impl$14 extends DataSource.Factory<Integer, DiscussionTopicListDetail> {
    final DiscussionTopicDao_Impl dao;
    final RoomSQLiteQuery _statement;

    DiscussionTopicDao_Impl$14(final DiscussionTopicDao_Impl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    /**
     * Paging calls create again once a source is invalidated, so each generation gets a fresh
     * source. The source is built with inTransaction false and observeImmediately true.
     */
    @Override
    public LimitOffsetDataSource<DiscussionTopicListDetail> create() {
        // data is invalidated whenever either of these tables changes
        return new DiscussionTopicDao_Impl$14$1(this, DiscussionTopicDao_Impl.database(this.dao), this._statement, false, true, "DiscussionPost", "DiscussionTopic");
    }
}
