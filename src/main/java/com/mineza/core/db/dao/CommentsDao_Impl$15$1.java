/*
 * Pages a Room query through LimitOffsetDataSource and turns each page's cursor into
 * CommentsWithPerson objects with CommentsDao_Impl.convertCommentsWithPerson.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CommentsWithPerson;

import java.util.List;

/**
 * The paged source CommentsDao_Impl$15 creates: each page's rows as CommentsWithPerson.
 */
class CommentsDao_Impl$15$1 extends LimitOffsetDataSource<CommentsWithPerson> {
  /**
   * Holds the factory that created this source; convertRows does not use it.
   */
  final CommentsDao_Impl$15 factory;

  CommentsDao_Impl$15$1(final CommentsDao_Impl$15 factory, final RoomDatabase db, final RoomSQLiteQuery query,
      final boolean inTransaction, final boolean observeImmediately, final String... tables) {
    // LimitOffsetDataSource reads one LIMIT/OFFSET page at a time and calls convertRows on each
    // page's cursor.
    super(db, query, inTransaction, observeImmediately, tables);
    this.factory = factory;
  }

  @Override
  protected List<CommentsWithPerson> convertRows(final Cursor cursor) {
    return CommentsDao_Impl.convertCommentsWithPerson(cursor);
  }
}
