package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.door.DoorDatabaseReplicateWrapper
import com.mineza.door.DummyInvalidationTracker

// Wraps UmAppDatabase: exposes the DAOs through lazily created fields, and forwards the
// database-level operations to the wrapped database.
@Suppress("LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType")
public class UmAppDatabase_ReplicateWrapper(
    private val _db: UmAppDatabase,
) : UmAppDatabase(), DoorDatabaseReplicateWrapper {

  /**
   * On first access this takes the wrapped database's DAO and keeps that one instance. Kotlin's
   * default lazy is synchronized, so concurrent first reads still get the same object.
   */
  public val _CourseAssignmentSubmissionDao: CourseAssignmentSubmissionDao by lazy {
    _db.courseAssignmentSubmissionDao
  }

  public override val courseAssignmentSubmissionDao: CourseAssignmentSubmissionDao
    get() = _CourseAssignmentSubmissionDao

  public val _CourseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao by
      lazy {
    _db.courseAssignmentSubmissionAttachmentDao
  }

  public override val courseAssignmentSubmissionAttachmentDao:
      CourseAssignmentSubmissionAttachmentDao
    get() = _CourseAssignmentSubmissionAttachmentDao

  public val _CourseAssignmentMarkDao: CourseAssignmentMarkDao by lazy {
    _db.courseAssignmentMarkDao
  }

  public override val courseAssignmentMarkDao: CourseAssignmentMarkDao
    get() = _CourseAssignmentMarkDao

  public val _CommentsDao: CommentsDao by lazy {
    _db.commentsDao
  }

  public override val commentsDao: CommentsDao
    get() = _CommentsDao

  /**
   * Unlike most DAOs here, this one has no lazy field, so the wrapped database's property is read
   * again on every access.
   */
  override val syncNodeDao: SyncNodeDao
    get() = _db.syncNodeDao

  public val _SiteDao: SiteDao by lazy {
    _db.siteDao
  }

  public override val siteDao: SiteDao
    get() = _SiteDao

  public val _SiteTermsDao: SiteTermsDao by lazy {
    _db.siteTermsDao
  }

  public override val siteTermsDao: SiteTermsDao
    get() = _SiteTermsDao

  public val _PersonParentJoinDao: PersonParentJoinDao by lazy {
    _db.personParentJoinDao
  }

  public override val personParentJoinDao: PersonParentJoinDao
    get() = _PersonParentJoinDao

  public val _ScopedGrantDao: ScopedGrantDao by lazy {
    _db.scopedGrantDao
  }

  public override val scopedGrantDao: ScopedGrantDao
    get() = _ScopedGrantDao

  public val _ErrorReportDao: ErrorReportDao by lazy {
    _db.errorReportDao
  }

  public override val errorReportDao: ErrorReportDao
    get() = _ErrorReportDao

  public val _PersonAuth2Dao: PersonAuth2Dao by lazy {
    _db.personAuth2Dao
  }

  public override val personAuth2Dao: PersonAuth2Dao
    get() = _PersonAuth2Dao

  public val _UserSessionDao: UserSessionDao by lazy {
    _db.userSessionDao
  }

  public override val userSessionDao: UserSessionDao
    get() = _UserSessionDao

  /**
   * Read from the wrapped database on every access, with no cached copy.
   */
  override val contentJobItemDao: ContentJobItemDao
    get() = _db.contentJobItemDao

  override val contentJobDao: ContentJobDao
    get() = _db.contentJobDao

  public val _CoursePictureDao: CoursePictureDao by lazy {
    _db.coursePictureDao
  }

  public override val coursePictureDao: CoursePictureDao
    get() = _CoursePictureDao

  public val _ContentEntryPictureDao: ContentEntryPictureDao by lazy {
    _db.contentEntryPictureDao
  }

  public override val contentEntryPictureDao: ContentEntryPictureDao
    get() = _ContentEntryPictureDao

  public val _ChatDao: ChatDao by lazy {
    _db.chatDao
  }

  public override val chatDao: ChatDao
    get() = _ChatDao

  public val _ChatMemberDao: ChatMemberDao by lazy {
    _db.chatMemberDao
  }

  public override val chatMemberDao: ChatMemberDao
    get() = _ChatMemberDao

  public val _MessageDao: MessageDao by lazy {
    _db.messageDao
  }

  public override val messageDao: MessageDao
    get() = _MessageDao

  public val _MessageReadDao: MessageReadDao by lazy {
    _db.messageReadDao
  }

  public override val messageReadDao: MessageReadDao
    get() = _MessageReadDao

  public val _CourseDiscussionDao: CourseDiscussionDao by lazy {
    _db.courseDiscussionDao
  }

  public override val courseDiscussionDao: CourseDiscussionDao
    get() = _CourseDiscussionDao

  public val _DiscussionTopicDao: DiscussionTopicDao by lazy {
    _db.discussionTopicDao
  }

  public override val discussionTopicDao: DiscussionTopicDao
    get() = _DiscussionTopicDao

  public val _DiscussionPostDao: DiscussionPostDao by lazy {
    _db.discussionPostDao
  }

  public override val discussionPostDao: DiscussionPostDao
    get() = _DiscussionPostDao

  /**
   * Clears the wrapped database's tables; the wrapper holds no data of its own.
   */
  override fun clearAllTables(): Unit {
    _db.clearAllTables()
  }

  override fun getInvalidationTracker(): InvalidationTracker = _db.getInvalidationTracker()

  /**
   * The transaction is opened on the wrapped database, so DAO calls made inside the body run on
   * its connection.
   */
  override fun runInTransaction(body: Runnable): Unit {
    _db.runInTransaction(body)
  }

  /**
   * This wrapper never opens its own SQLite connection; all storage goes through the wrapped
   * database, so any attempt to build an open helper here fails immediately.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      throw IllegalAccessException("Cannot use open helper on repository")

  /**
   * Room requires a tracker for this instance, so a dummy is built here, while
   * getInvalidationTracker hands callers the wrapped database's tracker. Table-change observers
   * therefore register on the database that actually runs the queries.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      DummyInvalidationTracker.createDummyInvalidationTracker(this)

  /**
   * Returns the wrapped instance, not this wrapper, for code that needs the underlying database.
   */
  override val realDatabase: RoomDatabase
    get() = _db as RoomDatabase
}
