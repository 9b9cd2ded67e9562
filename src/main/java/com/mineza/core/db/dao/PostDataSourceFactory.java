/*
 * Builds a new paged data source over one prepared discussion-post query each time the paging
 * library asks for one. Every source it creates shares the same RoomSQLiteQuery and the DAO's
 * database.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.DiscussionPostWithDetails;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PostDataSourceFactory extends DataSource.Factory<Integer, DiscussionPostWithDetails> {
  final DiscussionPostDao_Impl dao;

  final RoomSQLiteQuery statement;

  PostDataSourceFactory(DiscussionPostDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  /**
   * The paging library calls create() again after a source is invalidated, and each call returns a
   * fresh PostDataSource instead of reusing an old one.
   */
  @Override
  public DataSource create() {
    boolean[] $jacocoInit = $jacocoInit();
    LimitOffsetDataSource<com.mineza.lib.db.entities.DiscussionPostWithDetails> _result = createDataSource();
    $jacocoInit[2] = true;
    return _result;
  }

  public LimitOffsetDataSource<com.mineza.lib.db.entities.DiscussionPostWithDetails> createDataSource(
      ) {
    boolean[] $jacocoInit = $jacocoInit();
    // With inTransaction false, the page queries run without a wrapping transaction. With
    // registerObserverImmediately true, changes to the Message, DiscussionPost or Person tables
    // invalidate the source as soon as it is constructed.
    PostDataSource _result = new PostDataSource(this, DiscussionPostDao_Impl.database(dao),statement,false,true,"Message","DiscussionPost","Person");
    $jacocoInit[1] = true;
    return _result;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  /**
   * Loads and caches the probe array. A size of 3 covers the indices 0 to 2 set in this class.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if (null == $jacocoInit) {
       $jacocoInit = Offline.getProbes(7960595469105889591L, "com/mineza/core/db/dao/DiscussionPostDao_Impl$9", 3);
       $jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }
}
