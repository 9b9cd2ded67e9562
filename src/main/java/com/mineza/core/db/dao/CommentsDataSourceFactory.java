/*
 * Builds Room paging sources that load the comments-with-person query page by page. create()
 * delegates to createLimitOffsetDataSource, which wraps the stored statement and the DAO's
 * database, then maps each page's cursor through the DAO's static converter. A new source is
 * returned per call, so paging can swap in a fresh one after invalidation.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CommentsWithPerson;

import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class CommentsDataSourceFactory extends DataSource.Factory<Integer, CommentsWithPerson> {
  private static transient boolean[] $jacocoData;

  CommentsDataSourceFactory(CommentsDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
    $jacocoInit()[0] = true;
  }

  @Override
  public DataSource create() {
    LimitOffsetDataSource<CommentsWithPerson> source = createLimitOffsetDataSource();
    $jacocoInit()[2] = true;
    return source;
  }

  public LimitOffsetDataSource<CommentsWithPerson> createLimitOffsetDataSource() {
    // The false/true flags skip wrapping page loads in a transaction and register the table
    // observer immediately; writes to Comments or Person invalidate this source.
    LimitOffsetDataSource<CommentsWithPerson> source = new LimitOffsetDataSource<CommentsWithPerson>(dao.__db, statement, false, true,
        "Comments","Person") {
      @Override
      protected List<CommentsWithPerson> convertRows(Cursor cursor) {
        // The converter must read the columns this statement selects.
        return CommentsDao_Impl.convertCommentsWithPerson(cursor);
      }
    };
    $jacocoInit()[1] = true;
    return source;
  }

  // Coverage probes, created lazily on first use
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    // Probes are fetched once and cached in the static field for later calls.
    if (probes == null) {
      probes = Offline.getProbes(-3366391009902988691L, "com/mineza/core/db/dao/CommentsDao_Impl$13", 3);
      $jacocoData = probes;
    }
    return probes;
  }

  final CommentsDao_Impl dao;

  /**
   * Set once in the constructor and shared by every source this factory creates.
   */
  final RoomSQLiteQuery statement;
}
