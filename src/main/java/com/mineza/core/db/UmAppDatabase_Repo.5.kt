/*
 * Exposes the database's DAOs through repository wrappers. Each supported getter inherited from
 * UmAppDatabase passes through a typed get_ helper, which reads a Lazy delegate and casts the
 * result to the matching _Repo class. Callers that hold only an UmAppDatabase reference therefore
 * receive repository DAOs while still seeing the base DAO types. Three getters, for SyncNodeDao,
 * ContentJobItemDao and ContentJobDao, have no repository form and throw instead. Besides the
 * per-DAO delegates, instances also hold _db and _repositoryHelper, and the companion holds one
 * empty table map.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatDao_Repo
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ChatMemberDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryPictureDao_Repo
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Repo
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseDiscussionDao_Repo
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CoursePictureDao_Repo
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionPostDao_Repo
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.DiscussionTopicDao_Repo
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_Repo
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageDao_Repo
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.MessageReadDao_Repo
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_Repo
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_Repo
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_Repo
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_Repo
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.RepositoryHelper

/**
 * Subclasses UmAppDatabase so it can stand wherever the database type is expected. It also
 * implements DoorDatabaseRepository, so one object serves as both.
 */
class UmAppDatabase_Repo : UmAppDatabase(), DoorDatabaseRepository {

    /**
     * Typed as the base UmAppDatabase rather than this subclass, so it can reference any database
     * implementation.
     */
    private val _db: UmAppDatabase

    private val _repositoryHelper: RepositoryHelper

    /**
     * Stored as Lazy<Any?>, so its element type is checked only by the cast in
     * get_ClazzAssignmentRollUpDao. Kotlin's Lazy computes the value on the first read of value
     * and returns that same instance on every later read.
     */
    private val _ClazzAssignmentRollUpDaoDelegate: Lazy<Any?>

    /**
     * The `as` cast throws ClassCastException when the delegate yields any other class. A null
     * value also fails, because the return type is non-null. Code that needs repository-only
     * members of the DAO should call this helper rather than the override below.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ClazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao_Repo = _ClazzAssignmentRollUpDaoDelegate.value as ClazzAssignmentRollUpDao_Repo

    /**
     * Returns the same object as get_ClazzAssignmentRollUpDao, widened to the base DAO type.
     * Callers through UmAppDatabase therefore reach the repository without naming it.
     */
    override fun getClazzAssignmentRollUpDao(): ClazzAssignmentRollUpDao  {
        return get_ClazzAssignmentRollUpDao()
    }

    /**
     * Each delegate below follows the same pattern: an untyped Lazy holder, a casting get_ helper,
     * and an override that returns the helper's result. Adding a repository DAO means adding all
     * three pieces.
     */
    private val _CourseAssignmentSubmissionDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CourseAssignmentSubmissionDao(): CourseAssignmentSubmissionDao_Repo = _CourseAssignmentSubmissionDaoDelegate.value as CourseAssignmentSubmissionDao_Repo

    override fun getCourseAssignmentSubmissionDao(): CourseAssignmentSubmissionDao  {
        return get_CourseAssignmentSubmissionDao()
    }

    private val _CourseAssignmentSubmissionAttachmentDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CourseAssignmentSubmissionAttachmentDao(): CourseAssignmentSubmissionAttachmentDao_Repo = _CourseAssignmentSubmissionAttachmentDaoDelegate.value as CourseAssignmentSubmissionAttachmentDao_Repo

    override fun getCourseAssignmentSubmissionAttachmentDao(): CourseAssignmentSubmissionAttachmentDao  {
        return get_CourseAssignmentSubmissionAttachmentDao()
    }

    private val _CourseAssignmentMarkDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CourseAssignmentMarkDao(): CourseAssignmentMarkDao_Repo = _CourseAssignmentMarkDaoDelegate.value as CourseAssignmentMarkDao_Repo

    override fun getCourseAssignmentMarkDao(): CourseAssignmentMarkDao  {
        return get_CourseAssignmentMarkDao()
    }

    private val _CommentsDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CommentsDao(): CommentsDao_Repo = _CommentsDaoDelegate.value as CommentsDao_Repo

    override fun getCommentsDao(): CommentsDao  {
        return get_CommentsDao()
    }

    /**
     * Throws on every call instead of returning a plain DAO. Code that walks all DAO getters on
     * this class must leave this one out or catch IllegalStateException.
     */
    override fun getSyncNodeDao(): SyncNodeDao {
        throw IllegalStateException("SyncNodeDao is not annotated with @Repository")
    }

    private val _SiteDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_SiteDao(): SiteDao_Repo = _SiteDaoDelegate.value as SiteDao_Repo

    override fun getSiteDao(): SiteDao  {
        return get_SiteDao()
    }

    /**
     * Same lazy-and-cast pattern as the other DAOs. The cast to SiteTermsDao_Repo is the only type
     * check on what the delegate produces.
     */
    private val _SiteTermsDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_SiteTermsDao(): SiteTermsDao_Repo = _SiteTermsDaoDelegate.value as SiteTermsDao_Repo

    /**
     * Two calls both read the one Lazy value, so both return the identical SiteTermsDao_Repo
     * instance.
     */
    override fun getSiteTermsDao(): SiteTermsDao  {
        return get_SiteTermsDao()
    }

    /**
     * The getter chain for PersonParentJoinDao leads only to PersonParentJoinDao_Repo. A failed
     * cast surfaces here as ClassCastException rather than as a compile error.
     */
    private val _PersonParentJoinDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_PersonParentJoinDao(): PersonParentJoinDao_Repo = _PersonParentJoinDaoDelegate.value as PersonParentJoinDao_Repo

    override fun getPersonParentJoinDao(): PersonParentJoinDao  {
        return get_PersonParentJoinDao()
    }

    private val _ScopedGrantDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ScopedGrantDao(): ScopedGrantDao_Repo = _ScopedGrantDaoDelegate.value as ScopedGrantDao_Repo

    override fun getScopedGrantDao(): ScopedGrantDao  {
        return get_ScopedGrantDao()
    }

    private val _ErrorReportDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ErrorReportDao(): ErrorReportDao_Repo = _ErrorReportDaoDelegate.value as ErrorReportDao_Repo

    override fun getErrorReportDao(): ErrorReportDao  {
        return get_ErrorReportDao()
    }

    private val _PersonAuth2DaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_PersonAuth2Dao(): PersonAuth2Dao_Repo = _PersonAuth2DaoDelegate.value as PersonAuth2Dao_Repo

    override fun getPersonAuth2Dao(): PersonAuth2Dao  {
        return get_PersonAuth2Dao()
    }

    /**
     * The UserSessionDao wrapper is created only when first requested, so a session that never
     * asks for it never builds it.
     */
    private val _UserSessionDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_UserSessionDao(): UserSessionDao_Repo = _UserSessionDaoDelegate.value as UserSessionDao_Repo

    override fun getUserSessionDao(): UserSessionDao  {
        return get_UserSessionDao()
    }

    /**
     * Like getSyncNodeDao, this throws IllegalStateException with a message naming the DAO. No
     * repository path exists for ContentJobItemDao in this class.
     */
    override fun getContentJobItemDao(): ContentJobItemDao {
        throw IllegalStateException("ContentJobItemDao is not annotated with @Repository")
    }

    /**
     * The third and last DAO in this class that throws rather than returning a repository.
     */
    override fun getContentJobDao(): ContentJobDao {
        throw IllegalStateException("ContentJobDao is not annotated with @Repository")
    }

    private val _CoursePictureDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CoursePictureDao(): CoursePictureDao_Repo = _CoursePictureDaoDelegate.value as CoursePictureDao_Repo

    override fun getCoursePictureDao(): CoursePictureDao  {
        return get_CoursePictureDao()
    }

    private val _ContentEntryPictureDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ContentEntryPictureDao(): ContentEntryPictureDao_Repo = _ContentEntryPictureDaoDelegate.value as ContentEntryPictureDao_Repo

    override fun getContentEntryPictureDao(): ContentEntryPictureDao  {
        return get_ContentEntryPictureDao()
    }

    /**
     * The chat-related delegates (ChatDao, ChatMemberDao, MessageDao, MessageReadDao) are
     * independent Lazy holders. Reading one does not create the others.
     */
    private val _ChatDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ChatDao(): ChatDao_Repo = _ChatDaoDelegate.value as ChatDao_Repo

    override fun getChatDao(): ChatDao  {
        return get_ChatDao()
    }

    private val _ChatMemberDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_ChatMemberDao(): ChatMemberDao_Repo = _ChatMemberDaoDelegate.value as ChatMemberDao_Repo

    override fun getChatMemberDao(): ChatMemberDao  {
        return get_ChatMemberDao()
    }

    private val _MessageDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_MessageDao(): MessageDao_Repo = _MessageDaoDelegate.value as MessageDao_Repo

    override fun getMessageDao(): MessageDao  {
        return get_MessageDao()
    }

    private val _MessageReadDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_MessageReadDao(): MessageReadDao_Repo = _MessageReadDaoDelegate.value as MessageReadDao_Repo

    override fun getMessageReadDao(): MessageReadDao  {
        return get_MessageReadDao()
    }

    /**
     * The course discussion, topic and post DAOs each use their own delegate and cast. A mismatch
     * in one does not affect the others.
     */
    private val _CourseDiscussionDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_CourseDiscussionDao(): CourseDiscussionDao_Repo = _CourseDiscussionDaoDelegate.value as CourseDiscussionDao_Repo

    override fun getCourseDiscussionDao(): CourseDiscussionDao  {
        return get_CourseDiscussionDao()
    }

    private val _DiscussionTopicDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_DiscussionTopicDao(): DiscussionTopicDao_Repo = _DiscussionTopicDaoDelegate.value as DiscussionTopicDao_Repo

    override fun getDiscussionTopicDao(): DiscussionTopicDao  {
        return get_DiscussionTopicDao()
    }

    private val _DiscussionPostDaoDelegate: Lazy<Any?>

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun get_DiscussionPostDao(): DiscussionPostDao_Repo = _DiscussionPostDaoDelegate.value as DiscussionPostDao_Repo

    /**
     * As with every override here, the return type is the base DiscussionPostDao while the runtime
     * object is DiscussionPostDao_Repo.
     */
    override fun getDiscussionPostDao(): DiscussionPostDao  {
        return get_DiscussionPostDao()
    }

    companion object {

        /**
         * Built with mapOf() and no pairs, so it is empty. A lookup such as TABLE_ID_MAP["Site"]
         * returns null, and getValue on any key throws NoSuchElementException.
         */
        val TABLE_ID_MAP: Map<String, Int> = mapOf()
    }
}
