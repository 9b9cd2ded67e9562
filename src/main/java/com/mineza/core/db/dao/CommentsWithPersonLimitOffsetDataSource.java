/*
 * Supplies Room paging with pages read by a LIMIT and OFFSET query. The LimitOffsetDataSource
 * superclass runs the query for each page range and watches the given tables for changes.
 * convertRows hands each page's cursor to CommentsDao_Impl, which maps the rows.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CommentsWithPerson;

import java.util.List;

/**
 * The paged source CommentsWithPersonDataSourceFactory creates: each page's rows as
 * CommentsWithPerson.
 */
class CommentsWithPersonLimitOffsetDataSource extends LimitOffsetDataSource<CommentsWithPerson> {
  /**
   * The factory that built this source, set once by the constructor.
   */
  final CommentsWithPersonDataSourceFactory factory;

  CommentsWithPersonLimitOffsetDataSource(final CommentsWithPersonDataSourceFactory factory, final RoomDatabase db,
      final RoomSQLiteQuery query, final boolean inTransaction, final boolean observeImmediately, final String... tables) {
    super(db, query, inTransaction, observeImmediately, tables);
    this.factory = factory;
  }

  @Override
  protected List<CommentsWithPerson> convertRows(final Cursor cursor) {
    return CommentsDao_Impl.convertCommentsWithPerson(cursor);
  }
}
