/*
 * Turns each page of rows from a Room LimitOffsetDataSource into DiscussionPostWithDetails objects
 * for a paged discussion-post list. The superclass runs the count query and the limited, offset
 * page queries against the given database. It calls convertRows with each page's cursor.
 * convertRows resolves every column index once, then walks the cursor row by row, copying post
 * fields, author names, the latest message and the reply statistics into a new entity. The factory
 * reference is kept but is not read in this class.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.DiscussionPostWithDetails;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PostDataSource extends LimitOffsetDataSource<DiscussionPostWithDetails> {
  /**
   * Back-reference to the factory that built this source. Nothing in this class reads it.
   */
  final PostDataSourceFactory factory;

  /**
   * Passes the database, the prepared query, the transaction flag, the observer flag and the
   * watched table names straight to LimitOffsetDataSource. The superclass is then responsible for
   * query execution and invalidation.
   */
  PostDataSource(PostDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery query,
      boolean inTransaction, boolean registerObserverImmediately, String... tables) {
    super(db, query, inTransaction, registerObserverImmediately, tables);
    boolean[] $jacocoInit = $jacocoInit();
    this.factory = factory;
    $jacocoInit[0] = true;
  }

  /**
   * Called by the superclass with a cursor over one page. The cursor is expected to expose all
   * fifteen named columns. The method maps every row to an entity in cursor order and leaves
   * closing the cursor to the caller.
   */
  @Override
  protected List<DiscussionPostWithDetails> convertRows(Cursor cursor) {
    boolean[] $jacocoInit = $jacocoInit();
    // Column positions are resolved by name once per page instead of once per row. If the query
    // result lacks any of these names, getColumnIndexOrThrow throws before any row is read.
    int _cursorIndexOfDiscussionPostUid = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostUid");
    $jacocoInit[1] = true;
    int _cursorIndexOfDiscussionPostTitle = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostTitle");
    $jacocoInit[2] = true;
    int _cursorIndexOfDiscussionPostMessage = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostMessage");
    $jacocoInit[3] = true;
    int _cursorIndexOfDiscussionPostStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostStartDate");
    $jacocoInit[4] = true;
    int _cursorIndexOfDiscussionPostDiscussionTopicUid = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostDiscussionTopicUid");
    $jacocoInit[5] = true;
    int _cursorIndexOfDiscussionPostVisible = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostVisible");
    $jacocoInit[6] = true;
    int _cursorIndexOfDiscussionPostArchive = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostArchive");
    $jacocoInit[7] = true;
    int _cursorIndexOfDiscussionPostStartedPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostStartedPersonUid");
    $jacocoInit[8] = true;
    int _cursorIndexOfDiscussionPostClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostClazzUid");
    $jacocoInit[9] = true;
    int _cursorIndexOfDiscussionPostLct = CursorUtil.getColumnIndexOrThrow(cursor, "discussionPostLct");
    $jacocoInit[10] = true;
    int _cursorIndexOfAuthorPersonFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "authorPersonFirstNames");
    $jacocoInit[11] = true;
    int _cursorIndexOfAuthorPersonLastName = CursorUtil.getColumnIndexOrThrow(cursor, "authorPersonLastName");
    $jacocoInit[12] = true;
    int _cursorIndexOfPostLatestMessage = CursorUtil.getColumnIndexOrThrow(cursor, "postLatestMessage");
    $jacocoInit[13] = true;
    int _cursorIndexOfPostRepliesCount = CursorUtil.getColumnIndexOrThrow(cursor, "postRepliesCount");
    $jacocoInit[14] = true;
    int _cursorIndexOfPostLatestMessageTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "postLatestMessageTimestamp");
    $jacocoInit[15] = true;
    // The list is presized to cursor.getCount() so that adding every row of the page needs no
    // regrowth.
    List<DiscussionPostWithDetails> _res = new ArrayList<DiscussionPostWithDetails>(cursor.getCount());
    $jacocoInit[16] = true;
    // A fresh cursor sits before row 0, so moveToNext visits each row once. An empty page skips
    // the loop and returns an empty list.
    while(cursor.moveToNext()) {
      $jacocoInit[17] = true;
      final DiscussionPostWithDetails _item;
      _item = new DiscussionPostWithDetails();
      $jacocoInit[18] = true;
      final long _tmpDiscussionPostUid;
      // Numeric columns are read with no null check, so the setters always receive a primitive
      // value, even for a NULL column.
      _tmpDiscussionPostUid = cursor.getLong(_cursorIndexOfDiscussionPostUid);
      $jacocoInit[19] = true;
      _item.setDiscussionPostUid(_tmpDiscussionPostUid);
      $jacocoInit[20] = true;
      final String _tmpDiscussionPostTitle;
      // Text columns are tested with isNull first, so SQL NULL reaches the entity as a Java null
      // string.
      if (cursor.isNull(_cursorIndexOfDiscussionPostTitle)) {
        _tmpDiscussionPostTitle = null;
        $jacocoInit[21] = true;
      } else {
        _tmpDiscussionPostTitle = cursor.getString(_cursorIndexOfDiscussionPostTitle);
        $jacocoInit[22] = true;
      }
      _item.setDiscussionPostTitle(_tmpDiscussionPostTitle);
      $jacocoInit[23] = true;
      final String _tmpDiscussionPostMessage;
      if (cursor.isNull(_cursorIndexOfDiscussionPostMessage)) {
        _tmpDiscussionPostMessage = null;
        $jacocoInit[24] = true;
      } else {
        _tmpDiscussionPostMessage = cursor.getString(_cursorIndexOfDiscussionPostMessage);
        $jacocoInit[25] = true;
      }
      _item.setDiscussionPostMessage(_tmpDiscussionPostMessage);
      $jacocoInit[26] = true;
      final long _tmpDiscussionPostStartDate;
      _tmpDiscussionPostStartDate = cursor.getLong(_cursorIndexOfDiscussionPostStartDate);
      $jacocoInit[27] = true;
      _item.setDiscussionPostStartDate(_tmpDiscussionPostStartDate);
      $jacocoInit[28] = true;
      final long _tmpDiscussionPostDiscussionTopicUid;
      _tmpDiscussionPostDiscussionTopicUid = cursor.getLong(_cursorIndexOfDiscussionPostDiscussionTopicUid);
      $jacocoInit[29] = true;
      _item.setDiscussionPostDiscussionTopicUid(_tmpDiscussionPostDiscussionTopicUid);
      $jacocoInit[30] = true;
      final boolean _tmpDiscussionPostVisible;
      final int _tmp;
      // SQLite stores booleans as integers, and any non-zero value reads as true. For example, 1
      // or -1 gives true and 0 gives false.
      _tmp = cursor.getInt(_cursorIndexOfDiscussionPostVisible);
      if (_tmp != 0) {
        $jacocoInit[31] = true;
        _tmpDiscussionPostVisible = true;
      } else {
        $jacocoInit[32] = true;
        _tmpDiscussionPostVisible = false;
      }
      $jacocoInit[33] = true;
      _item.setDiscussionPostVisible(_tmpDiscussionPostVisible);
      $jacocoInit[34] = true;
      final boolean _tmpDiscussionPostArchive;
      final int _tmp_1;
      // The archive flag follows the same non-zero rule as the visibility flag above.
      _tmp_1 = cursor.getInt(_cursorIndexOfDiscussionPostArchive);
      if (_tmp_1 != 0) {
        $jacocoInit[35] = true;
        _tmpDiscussionPostArchive = true;
      } else {
        $jacocoInit[36] = true;
        _tmpDiscussionPostArchive = false;
      }
      $jacocoInit[37] = true;
      _item.setDiscussionPostArchive(_tmpDiscussionPostArchive);
      $jacocoInit[38] = true;
      final long _tmpDiscussionPostStartedPersonUid;
      _tmpDiscussionPostStartedPersonUid = cursor.getLong(_cursorIndexOfDiscussionPostStartedPersonUid);
      $jacocoInit[39] = true;
      _item.setDiscussionPostStartedPersonUid(_tmpDiscussionPostStartedPersonUid);
      $jacocoInit[40] = true;
      final long _tmpDiscussionPostClazzUid;
      _tmpDiscussionPostClazzUid = cursor.getLong(_cursorIndexOfDiscussionPostClazzUid);
      $jacocoInit[41] = true;
      _item.setDiscussionPostClazzUid(_tmpDiscussionPostClazzUid);
      $jacocoInit[42] = true;
      final long _tmpDiscussionPostLct;
      _tmpDiscussionPostLct = cursor.getLong(_cursorIndexOfDiscussionPostLct);
      $jacocoInit[43] = true;
      _item.setDiscussionPostLct(_tmpDiscussionPostLct);
      $jacocoInit[44] = true;
      final String _tmpAuthorPersonFirstNames;
      if (cursor.isNull(_cursorIndexOfAuthorPersonFirstNames)) {
        _tmpAuthorPersonFirstNames = null;
        $jacocoInit[45] = true;
      } else {
        _tmpAuthorPersonFirstNames = cursor.getString(_cursorIndexOfAuthorPersonFirstNames);
        $jacocoInit[46] = true;
      }
      _item.setAuthorPersonFirstNames(_tmpAuthorPersonFirstNames);
      $jacocoInit[47] = true;
      final String _tmpAuthorPersonLastName;
      if (cursor.isNull(_cursorIndexOfAuthorPersonLastName)) {
        _tmpAuthorPersonLastName = null;
        $jacocoInit[48] = true;
      } else {
        _tmpAuthorPersonLastName = cursor.getString(_cursorIndexOfAuthorPersonLastName);
        $jacocoInit[49] = true;
      }
      _item.setAuthorPersonLastName(_tmpAuthorPersonLastName);
      $jacocoInit[50] = true;
      final String _tmpPostLatestMessage;
      // The latest message can be NULL, and this check lets it reach the entity as null rather
      // than as text.
      if (cursor.isNull(_cursorIndexOfPostLatestMessage)) {
        _tmpPostLatestMessage = null;
        $jacocoInit[51] = true;
      } else {
        _tmpPostLatestMessage = cursor.getString(_cursorIndexOfPostLatestMessage);
        $jacocoInit[52] = true;
      }
      _item.setPostLatestMessage(_tmpPostLatestMessage);
      $jacocoInit[53] = true;
      final int _tmpPostRepliesCount;
      // The reply count is read as an int, while the other numeric fields use long.
      _tmpPostRepliesCount = cursor.getInt(_cursorIndexOfPostRepliesCount);
      $jacocoInit[54] = true;
      _item.setPostRepliesCount(_tmpPostRepliesCount);
      $jacocoInit[55] = true;
      final long _tmpPostLatestMessageTimestamp;
      _tmpPostLatestMessageTimestamp = cursor.getLong(_cursorIndexOfPostLatestMessageTimestamp);
      $jacocoInit[56] = true;
      _item.setPostLatestMessageTimestamp(_tmpPostLatestMessageTimestamp);
      $jacocoInit[57] = true;
      // Rows are appended in cursor order, so the list keeps whatever ordering the query produced.
      _res.add(_item);
      $jacocoInit[58] = true;
    }
    $jacocoInit[59] = true;
    return _res;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  /**
   * Loads and caches the probe array from the JaCoCo offline runtime. A size of 60 covers the
   * indices 0 to 59 set in convertRows and the constructor.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if (null == $jacocoInit) {
       $jacocoInit = Offline.getProbes(3700955545143471365L, "com/mineza/core/db/dao/DiscussionPostDao_Impl$9$1", 60);
       $jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }
}
