/*
 * Presents an existing UmAppDatabase as another UmAppDatabase that also implements
 * DoorDatabaseReplicateWrapper, keeping the wrapped instance in _db. Each public DAO field is a
 * lazy delegate whose initializer reads the matching DAO property of _db, so the only shared state
 * is that reference plus each field's cached result. No call order is needed: any field may be
 * read first.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.ContentEntryPictureDao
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
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.door.DoorDatabaseReplicateWrapper

// Wraps UmAppDatabase: exposes the DAOs through lazily created fields, and forwards the
// database-level operations to the wrapped database.
public class UmAppDatabase_ReplicateWrapper(
    private val _db: UmAppDatabase,
) : UmAppDatabase(), DoorDatabaseReplicateWrapper {

  /**
   * The first read calls _db.courseAssignmentSubmissionDao once and caches it; Kotlin's lazy is
   * synchronized by default, so concurrent first reads still make a single call.
   */
  public val _CourseAssignmentSubmissionDao: CourseAssignmentSubmissionDao by lazy {
    _db.courseAssignmentSubmissionDao
  }

  public val _CourseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao by
      lazy {
    _db.courseAssignmentSubmissionAttachmentDao
  }

  public val _CourseAssignmentMarkDao: CourseAssignmentMarkDao by lazy {
    _db.courseAssignmentMarkDao
  }

  public val _CommentsDao: CommentsDao by lazy {
    _db.commentsDao
  }

  public val _SiteDao: SiteDao by lazy {
    _db.siteDao
  }

  public val _SiteTermsDao: SiteTermsDao by lazy {
    _db.siteTermsDao
  }

  public val _PersonParentJoinDao: PersonParentJoinDao by lazy {
    _db.personParentJoinDao
  }

  public val _ScopedGrantDao: ScopedGrantDao by lazy {
    _db.scopedGrantDao
  }

  /**
   * Building the wrapper runs none of these getters on _db; a DAO that is never read is never
   * fetched.
   */
  public val _ErrorReportDao: ErrorReportDao by lazy {
    _db.errorReportDao
  }

  public val _PersonAuth2Dao: PersonAuth2Dao by lazy {
    _db.personAuth2Dao
  }

  public val _UserSessionDao: UserSessionDao by lazy {
    _db.userSessionDao
  }

  public val _CoursePictureDao: CoursePictureDao by lazy {
    _db.coursePictureDao
  }

  public val _ContentEntryPictureDao: ContentEntryPictureDao by lazy {
    _db.contentEntryPictureDao
  }

  public val _ChatDao: ChatDao by lazy {
    _db.chatDao
  }

  public val _ChatMemberDao: ChatMemberDao by lazy {
    _db.chatMemberDao
  }

  public val _MessageDao: MessageDao by lazy {
    _db.messageDao
  }

  public val _MessageReadDao: MessageReadDao by lazy {
    _db.messageReadDao
  }

  public val _CourseDiscussionDao: CourseDiscussionDao by lazy {
    _db.courseDiscussionDao
  }

  public val _DiscussionTopicDao: DiscussionTopicDao by lazy {
    _db.discussionTopicDao
  }

  /**
   * Because the first result is cached, later changes to what _db.discussionPostDao returns are
   * not seen through this field.
   */
  public val _DiscussionPostDao: DiscussionPostDao by lazy {
    _db.discussionPostDao
  }
}
