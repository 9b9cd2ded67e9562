/*
 * Presents a UmAppDatabase that delegates to a wrapped instance, _db, and swaps many of its DAOs
 * for replicate wrappers. Each wrapped DAO is built lazily in a private field: _db, cast to
 * RoomDatabase, and _db's own DAO are passed to the matching ReplicateWrapper constructor, and the
 * public override returns that field. The remaining DAO overrides hand back _db's DAO unchanged on
 * every read. Transactions, table clearing and the public invalidation tracker all go to _db,
 * while this object refuses to create an open helper and so never opens a connection of its own.
 * realDatabase gives DoorDatabaseReplicateWrapper users the underlying database.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_ReplicateWrapper
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatDao_ReplicateWrapper
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ChatMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_ReplicateWrapper
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_ReplicateWrapper
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_ReplicateWrapper
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_ReplicateWrapper
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryPictureDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseDiscussionDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseGroupSetDao_ReplicateWrapper
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CoursePictureDao_ReplicateWrapper
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CourseTerminologyDao_ReplicateWrapper
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionPostDao_ReplicateWrapper
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.DiscussionTopicDao_ReplicateWrapper
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_ReplicateWrapper
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_ReplicateWrapper
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_ReplicateWrapper
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_ReplicateWrapper
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_ReplicateWrapper
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_ReplicateWrapper
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_ReplicateWrapper
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_ReplicateWrapper
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageDao_ReplicateWrapper
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.MessageReadDao_ReplicateWrapper
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_ReplicateWrapper
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_ReplicateWrapper
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_ReplicateWrapper
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_ReplicateWrapper
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_ReplicateWrapper
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_ReplicateWrapper
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_ReplicateWrapper
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_ReplicateWrapper
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.RoleDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_ReplicateWrapper
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_ReplicateWrapper
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_ReplicateWrapper
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_ReplicateWrapper
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_ReplicateWrapper
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_ReplicateWrapper
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_ReplicateWrapper
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_ReplicateWrapper
import com.mineza.door.DoorDatabaseReplicateWrapper
import com.mineza.door.DummyInvalidationTracker

// Wraps the database so that each DAO is replaced by its replicate wrapper, created lazily
// on first use from the wrapped database and its own DAO.
@Suppress("LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType")
class UmAppDatabase_ReplicateWrapper(private val _db: UmAppDatabase) : UmAppDatabase(), DoorDatabaseReplicateWrapper{

    /**
     * Built on the first read of personDao or of this field: the initializer reads _db.personDao
     * and wraps it together with _db as a RoomDatabase. Kotlin's default lazy mode is
     * synchronized, so concurrent first reads still build only one wrapper, and every later read
     * returns that same instance. If _db is not a RoomDatabase, the cast throws ClassCastException
     * here, at first use, rather than when this wrapper is constructed.
     */
    private val _PersonDao: PersonDao by lazy  {
        PersonDao_ReplicateWrapper(_db as RoomDatabase, _db.personDao)
    }


    /**
     * Same pattern as the field above. The ClazzDao wrapper receives the database and the DAO it
     * delegates to, in that order, and its result must be a ClazzDao so the clazzDao override can
     * return it without a cast.
     */
    private val _ClazzDao: ClazzDao by lazy  {
        ClazzDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzDao)
    }


    private val _CourseBlockDao: CourseBlockDao by lazy  {
        CourseBlockDao_ReplicateWrapper(_db as RoomDatabase, _db.courseBlockDao)
    }


    private val _CourseTerminologyDao: CourseTerminologyDao by lazy  {
        CourseTerminologyDao_ReplicateWrapper(_db as RoomDatabase, _db.courseTerminologyDao)
    }


    private val _CourseGroupSetDao: CourseGroupSetDao by lazy  {
        CourseGroupSetDao_ReplicateWrapper(_db as RoomDatabase, _db.courseGroupSetDao)
    }


    private val _CourseGroupMemberDao: CourseGroupMemberDao by lazy  {
        CourseGroupMemberDao_ReplicateWrapper(_db as RoomDatabase, _db.courseGroupMemberDao)
    }


    /**
     * If this initializer returned _db.clazzEnrolmentDao directly, clazzEnrolmentDao would become
     * a pass-through like networkNodeDao, with no replicate wrapper on the path.
     */
    private val _ClazzEnrolmentDao: ClazzEnrolmentDao by lazy  {
        ClazzEnrolmentDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzEnrolmentDao)
    }


    private val _LeavingReasonDao: LeavingReasonDao by lazy  {
        LeavingReasonDao_ReplicateWrapper(_db as RoomDatabase, _db.leavingReasonDao)
    }


    /**
     * If the initializer throws, for example because reading _db.contentEntryDao fails, lazy
     * records no value, and the next read of contentEntryDao runs the initializer again instead of
     * returning a cached failure.
     */
    private val _ContentEntryDao: ContentEntryDao by lazy  {
        ContentEntryDao_ReplicateWrapper(_db as RoomDatabase, _db.contentEntryDao)
    }


    private val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao by lazy  {
        ContentEntryContentCategoryJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.contentEntryContentCategoryJoinDao)
    }


    private val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy  {
        ContentEntryParentChildJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.contentEntryParentChildJoinDao)
    }


    private val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy  {
        ContentEntryRelatedEntryJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.contentEntryRelatedEntryJoinDao)
    }


    private val _ClazzContentJoinDao: ClazzContentJoinDao by lazy  {
        ClazzContentJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzContentJoinDao)
    }


    private val _ContentCategorySchemaDao: ContentCategorySchemaDao by lazy  {
        ContentCategorySchemaDao_ReplicateWrapper(_db as RoomDatabase, _db.contentCategorySchemaDao)
    }


    private val _ContentCategoryDao: ContentCategoryDao by lazy  {
        ContentCategoryDao_ReplicateWrapper(_db as RoomDatabase, _db.contentCategoryDao)
    }


    private val _LanguageDao: LanguageDao by lazy  {
        LanguageDao_ReplicateWrapper(_db as RoomDatabase, _db.languageDao)
    }


    private val _LanguageVariantDao: LanguageVariantDao by lazy  {
        LanguageVariantDao_ReplicateWrapper(_db as RoomDatabase, _db.languageVariantDao)
    }


    private val _PersonGroupDao: PersonGroupDao by lazy  {
        PersonGroupDao_ReplicateWrapper(_db as RoomDatabase, _db.personGroupDao)
    }


    /**
     * The group member wrapper is independent of the group wrapper above; each holds its own
     * reference to _db and to the DAO it wraps.
     */
    private val _PersonGroupMemberDao: PersonGroupMemberDao by lazy  {
        PersonGroupMemberDao_ReplicateWrapper(_db as RoomDatabase, _db.personGroupMemberDao)
    }


    private val _PersonPictureDao: PersonPictureDao by lazy  {
        PersonPictureDao_ReplicateWrapper(_db as RoomDatabase, _db.personPictureDao)
    }


    private val _ContainerDao: ContainerDao by lazy  {
        ContainerDao_ReplicateWrapper(_db as RoomDatabase, _db.containerDao)
    }


    private val _VerbDao: VerbDao by lazy  {
        VerbDao_ReplicateWrapper(_db as RoomDatabase, _db.verbDao)
    }


    private val _XObjectDao: XObjectDao by lazy  {
        XObjectDao_ReplicateWrapper(_db as RoomDatabase, _db.xObjectDao)
    }


    private val _ReportDao: ReportDao by lazy  {
        ReportDao_ReplicateWrapper(_db as RoomDatabase, _db.reportDao)
    }


    /**
     * The wrapper is created from whatever _db.statementDao returns at the moment of first use.
     * Anything that property returns later is not seen here, because the built wrapper is kept for
     * the life of this object.
     */
    private val _StatementDao: StatementDao by lazy  {
        StatementDao_ReplicateWrapper(_db as RoomDatabase, _db.statementDao)
    }


    private val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao by lazy  {
        ContextXObjectStatementJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.contextXObjectStatementJoinDao)
    }


    private val _StateDao: StateDao by lazy  {
        StateDao_ReplicateWrapper(_db as RoomDatabase, _db.stateDao)
    }


    private val _StateContentDao: StateContentDao by lazy  {
        StateContentDao_ReplicateWrapper(_db as RoomDatabase, _db.stateContentDao)
    }


    private val _AgentDao: AgentDao by lazy  {
        AgentDao_ReplicateWrapper(_db as RoomDatabase, _db.agentDao)
    }


    private val _LearnerGroupDao: LearnerGroupDao by lazy  {
        LearnerGroupDao_ReplicateWrapper(_db as RoomDatabase, _db.learnerGroupDao)
    }


    private val _LearnerGroupMemberDao: LearnerGroupMemberDao by lazy  {
        LearnerGroupMemberDao_ReplicateWrapper(_db as RoomDatabase, _db.learnerGroupMemberDao)
    }


    private val _GroupLearningSessionDao: GroupLearningSessionDao by lazy  {
        GroupLearningSessionDao_ReplicateWrapper(_db as RoomDatabase, _db.groupLearningSessionDao)
    }


    private val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy  {
        ClazzLogAttendanceRecordDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzLogAttendanceRecordDao)
    }


    private val _ClazzLogDao: ClazzLogDao by lazy  {
        ClazzLogDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzLogDao)
    }


    private val _ScheduleDao: ScheduleDao by lazy  {
        ScheduleDao_ReplicateWrapper(_db as RoomDatabase, _db.scheduleDao)
    }


    private val _HolidayCalendarDao: HolidayCalendarDao by lazy  {
        HolidayCalendarDao_ReplicateWrapper(_db as RoomDatabase, _db.holidayCalendarDao)
    }


    private val _HolidayDao: HolidayDao by lazy  {
        HolidayDao_ReplicateWrapper(_db as RoomDatabase, _db.holidayDao)
    }


    private val _SchoolDao: SchoolDao by lazy  {
        SchoolDao_ReplicateWrapper(_db as RoomDatabase, _db.schoolDao)
    }


    private val _XLangMapEntryDao: XLangMapEntryDao by lazy  {
        XLangMapEntryDao_ReplicateWrapper(_db as RoomDatabase, _db.xLangMapEntryDao)
    }


    private val _SchoolMemberDao: SchoolMemberDao by lazy  {
        SchoolMemberDao_ReplicateWrapper(_db as RoomDatabase, _db.schoolMemberDao)
    }


    private val _ClazzAssignmentDao: ClazzAssignmentDao by lazy  {
        ClazzAssignmentDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzAssignmentDao)
    }


    private val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao by lazy  {
        ClazzAssignmentContentJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.clazzAssignmentContentJoinDao)
    }


    /**
     * The submission, attachment and mark DAOs each get a separate wrapper, and they share nothing
     * in this class except _db.
     */
    private val _CourseAssignmentSubmissionDao: CourseAssignmentSubmissionDao by lazy  {
        CourseAssignmentSubmissionDao_ReplicateWrapper(_db as RoomDatabase, _db.courseAssignmentSubmissionDao)
    }


    private val _CourseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao by lazy  {
        CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper(_db as RoomDatabase, _db.courseAssignmentSubmissionAttachmentDao)
    }


    private val _CourseAssignmentMarkDao: CourseAssignmentMarkDao by lazy  {
        CourseAssignmentMarkDao_ReplicateWrapper(_db as RoomDatabase, _db.courseAssignmentMarkDao)
    }


    private val _CommentsDao: CommentsDao by lazy  {
        CommentsDao_ReplicateWrapper(_db as RoomDatabase, _db.commentsDao)
    }


    private val _SiteDao: SiteDao by lazy  {
        SiteDao_ReplicateWrapper(_db as RoomDatabase, _db.siteDao)
    }


    private val _SiteTermsDao: SiteTermsDao by lazy  {
        SiteTermsDao_ReplicateWrapper(_db as RoomDatabase, _db.siteTermsDao)
    }


    private val _PersonParentJoinDao: PersonParentJoinDao by lazy  {
        PersonParentJoinDao_ReplicateWrapper(_db as RoomDatabase, _db.personParentJoinDao)
    }


    private val _ScopedGrantDao: ScopedGrantDao by lazy  {
        ScopedGrantDao_ReplicateWrapper(_db as RoomDatabase, _db.scopedGrantDao)
    }


    private val _ErrorReportDao: ErrorReportDao by lazy  {
        ErrorReportDao_ReplicateWrapper(_db as RoomDatabase, _db.errorReportDao)
    }


    /**
     * PersonAuth2Dao is wrapped here, while personAuthDao is returned from _db unwrapped by its
     * override.
     */
    private val _PersonAuth2Dao: PersonAuth2Dao by lazy  {
        PersonAuth2Dao_ReplicateWrapper(_db as RoomDatabase, _db.personAuth2Dao)
    }


    /**
     * Built from _db.userSessionDao on the first read of userSessionDao; until then, this class
     * does not touch _db's DAO.
     */
    private val _UserSessionDao: UserSessionDao by lazy  {
        UserSessionDao_ReplicateWrapper(_db as RoomDatabase, _db.userSessionDao)
    }


    private val _CoursePictureDao: CoursePictureDao by lazy  {
        CoursePictureDao_ReplicateWrapper(_db as RoomDatabase, _db.coursePictureDao)
    }


    private val _ContentEntryPictureDao: ContentEntryPictureDao by lazy  {
        ContentEntryPictureDao_ReplicateWrapper(_db as RoomDatabase, _db.contentEntryPictureDao)
    }


    /**
     * Each wrapper field, this one included, casts _db to RoomDatabase again on its own first use.
     * realDatabase performs the same cast, so either both succeed or both fail.
     */
    private val _ChatDao: ChatDao by lazy  {
        ChatDao_ReplicateWrapper(_db as RoomDatabase, _db.chatDao)
    }


    private val _ChatMemberDao: ChatMemberDao by lazy  {
        ChatMemberDao_ReplicateWrapper(_db as RoomDatabase, _db.chatMemberDao)
    }


    private val _MessageDao: MessageDao by lazy  {
        MessageDao_ReplicateWrapper(_db as RoomDatabase, _db.messageDao)
    }


    private val _MessageReadDao: MessageReadDao by lazy  {
        MessageReadDao_ReplicateWrapper(_db as RoomDatabase, _db.messageReadDao)
    }


    private val _CourseDiscussionDao: CourseDiscussionDao by lazy  {
        CourseDiscussionDao_ReplicateWrapper(_db as RoomDatabase, _db.courseDiscussionDao)
    }


    private val _DiscussionTopicDao: DiscussionTopicDao by lazy  {
        DiscussionTopicDao_ReplicateWrapper(_db as RoomDatabase, _db.discussionTopicDao)
    }


    /**
     * Once every field has been read, this object holds one wrapper per wrapped DAO, each built
     * with the same _db passed as its RoomDatabase.
     */
    private val _DiscussionPostDao: DiscussionPostDao by lazy  {
        DiscussionPostDao_ReplicateWrapper(_db as RoomDatabase, _db.discussionPostDao)
    }


    /**
     * Builds the name from _db's toString() each time it is read, so it reflects whatever _db
     * prints at that moment; for example, a _db that prints as X gives "DoorWrapper for [X]".
     */
    override val dbName: String
        get() = "DoorWrapper for [$_db]"

    /**
     * Not wrapped: the getter reads _db.networkNodeDao on every access and returns it as is. Calls
     * through it therefore act on _db's DAO directly, with no replicate wrapping, and nothing is
     * cached in this class.
     */
    override val networkNodeDao: NetworkNodeDao
        get() = _db.networkNodeDao

    /**
     * Returns the _PersonDao field, so this property and that field always give the same
     * object. The first read through either one triggers the lazy load.
     */
    override val personDao: PersonDao
        get() = _PersonDao

    /**
     * Returns the lazily built wrapper. Because the field is initialized only once, repeated reads
     * return the identical object, so clazzDao === clazzDao holds.
     */
    override val clazzDao: ClazzDao
        get() = _ClazzDao

    override val courseBlockDao: CourseBlockDao
        get() = _CourseBlockDao

    override val courseTerminologyDao: CourseTerminologyDao
        get() = _CourseTerminologyDao

    override val courseGroupSetDao: CourseGroupSetDao
        get() = _CourseGroupSetDao

    override val courseGroupMemberDao: CourseGroupMemberDao
        get() = _CourseGroupMemberDao

    override val clazzEnrolmentDao: ClazzEnrolmentDao
        get() = _ClazzEnrolmentDao

    override val leavingReasonDao: LeavingReasonDao
        get() = _LeavingReasonDao

    override val contentEntryDao: ContentEntryDao
        get() = _ContentEntryDao

    override val contentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao
        get() = _ContentEntryContentCategoryJoinDao

    override val contentEntryParentChildJoinDao: ContentEntryParentChildJoinDao
        get() = _ContentEntryParentChildJoinDao

    override val contentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao
        get() = _ContentEntryRelatedEntryJoinDao

    override val clazzContentJoinDao: ClazzContentJoinDao
        get() = _ClazzContentJoinDao

    override val contentCategorySchemaDao: ContentCategorySchemaDao
        get() = _ContentCategorySchemaDao

    override val contentCategoryDao: ContentCategoryDao
        get() = _ContentCategoryDao

    override val languageDao: LanguageDao
        get() = _LanguageDao

    override val languageVariantDao: LanguageVariantDao
        get() = _LanguageVariantDao

    /**
     * Passed through unwrapped, like networkNodeDao; no replicate wrapper is built for this DAO.
     */
    override val scrapeQueueItemDao: ScrapeQueueItemDao
        get() = _db.scrapeQueueItemDao

    /**
     * Goes straight to _db with no wrapper, unlike personAuth2Dao further down, which returns its
     * lazily built replicate wrapper.
     */
    override val personAuthDao: PersonAuthDao
        get() = _db.personAuthDao

    /**
     * Returns the group wrapper field; personGroupMemberDao below returns a different object,
     * built from a different DAO.
     */
    override val personGroupDao: PersonGroupDao
        get() = _PersonGroupDao

    override val personGroupMemberDao: PersonGroupMemberDao
        get() = _PersonGroupMemberDao

    /**
     * An unwrapped pass-through. Wrapping entityRoleDao would need a new lazy field built the same
     * way as the others, plus this getter returning that field.
     */
    override val entityRoleDao: EntityRoleDao
        get() = _db.entityRoleDao

    override val personPictureDao: PersonPictureDao
        get() = _PersonPictureDao

    override val scrapeRunDao: ScrapeRunDao
        get() = _db.scrapeRunDao

    override val connectivityStatusDao: ConnectivityStatusDao
        get() = _db.connectivityStatusDao

    /**
     * containerDao is wrapped, but the container entry, entry file, ETag and import job DAOs that
     * follow are returned from _db without wrapping.
     */
    override val containerDao: ContainerDao
        get() = _ContainerDao

    /**
     * Each of these container getters evaluates _db's property anew, so if _db hands out a new
     * object on each read, callers here also get a new object each time.
     */
    override val containerEntryDao: ContainerEntryDao
        get() = _db.containerEntryDao

    override val containerEntryFileDao: ContainerEntryFileDao
        get() = _db.containerEntryFileDao

    override val containerETagDao: ContainerETagDao
        get() = _db.containerETagDao

    override val verbDao: VerbDao
        get() = _VerbDao

    override val xObjectDao: XObjectDao
        get() = _XObjectDao

    override val reportDao: ReportDao
        get() = _ReportDao

    override val containerImportJobDao: ContainerImportJobDao
        get() = _db.containerImportJobDao

    override val statementDao: StatementDao
        get() = _StatementDao

    override val contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao
        get() = _ContextXObjectStatementJoinDao

    /**
     * stateDao and stateContentDao each have their own wrapper field, built independently, so
     * reading one does not create the other.
     */
    override val stateDao: StateDao
        get() = _StateDao

    override val stateContentDao: StateContentDao
        get() = _StateContentDao

    override val agentDao: AgentDao
        get() = _AgentDao

    override val learnerGroupDao: LearnerGroupDao
        get() = _LearnerGroupDao

    override val learnerGroupMemberDao: LearnerGroupMemberDao
        get() = _LearnerGroupMemberDao

    override val groupLearningSessionDao: GroupLearningSessionDao
        get() = _GroupLearningSessionDao

    override val clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao
        get() = _ClazzLogAttendanceRecordDao

    override val clazzLogDao: ClazzLogDao
        get() = _ClazzLogDao

    /**
     * All three custom field DAOs here are pass-through getters to _db.
     */
    override val customFieldDao: CustomFieldDao
        get() = _db.customFieldDao

    override val customFieldValueDao: CustomFieldValueDao
        get() = _db.customFieldValueDao

    override val customFieldValueOptionDao: CustomFieldValueOptionDao
        get() = _db.customFieldValueOptionDao

    /**
     * scheduleDao is wrapped, while scheduledCheckDao, next, is read from _db on each access.
     */
    override val scheduleDao: ScheduleDao
        get() = _ScheduleDao

    override val scheduledCheckDao: ScheduledCheckDao
        get() = _db.scheduledCheckDao

    override val holidayCalendarDao: HolidayCalendarDao
        get() = _HolidayCalendarDao

    override val holidayDao: HolidayDao
        get() = _HolidayDao

    override val schoolDao: SchoolDao
        get() = _SchoolDao

    override val xLangMapEntryDao: XLangMapEntryDao
        get() = _XLangMapEntryDao

    override val locallyAvailableContainerDao: LocallyAvailableContainerDao
        get() = _db.locallyAvailableContainerDao

    override val schoolMemberDao: SchoolMemberDao
        get() = _SchoolMemberDao

    override val clazzAssignmentDao: ClazzAssignmentDao
        get() = _ClazzAssignmentDao

    override val clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao
        get() = _ClazzAssignmentContentJoinDao

    /**
     * The roll-up DAO is returned from _db unchanged, although the neighbouring assignment DAOs
     * are wrapped.
     */
    override val clazzAssignmentRollUpDao: ClazzAssignmentRollUpDao
        get() = _db.clazzAssignmentRollUpDao

    public override val courseAssignmentSubmissionDao: CourseAssignmentSubmissionDao
        get() = _CourseAssignmentSubmissionDao

    public override val courseAssignmentSubmissionAttachmentDao:
            CourseAssignmentSubmissionAttachmentDao
        get() = _CourseAssignmentSubmissionAttachmentDao

    public override val courseAssignmentMarkDao: CourseAssignmentMarkDao
        get() = _CourseAssignmentMarkDao

    public override val commentsDao: CommentsDao
        get() = _CommentsDao

    /**
     * syncNodeDao and roleDao bypass wrapping and read _db each time.
     */
    override val syncNodeDao: SyncNodeDao
        get() = _db.syncNodeDao

    override val roleDao: RoleDao
        get() = _db.roleDao

    public override val siteDao: SiteDao
        get() = _SiteDao

    public override val siteTermsDao: SiteTermsDao
        get() = _SiteTermsDao

    public override val personParentJoinDao: PersonParentJoinDao
        get() = _PersonParentJoinDao

    public override val scopedGrantDao: ScopedGrantDao
        get() = _ScopedGrantDao

    public override val errorReportDao: ErrorReportDao
        get() = _ErrorReportDao

    public override val personAuth2Dao: PersonAuth2Dao
        get() = _PersonAuth2Dao

    public override val userSessionDao: UserSessionDao
        get() = _UserSessionDao

    /**
     * The two content job DAOs are pass-through as well, so each call returns whatever _db returns
     * at that moment.
     */
    override val contentJobItemDao: ContentJobItemDao
        get() = _db.contentJobItemDao

    override val contentJobDao: ContentJobDao
        get() = _db.contentJobDao

    public override val coursePictureDao: CoursePictureDao
        get() = _CoursePictureDao

    public override val contentEntryPictureDao: ContentEntryPictureDao
        get() = _ContentEntryPictureDao

    public override val chatDao: ChatDao
        get() = _ChatDao

    public override val chatMemberDao: ChatMemberDao
        get() = _ChatMemberDao

    public override val messageDao: MessageDao
        get() = _MessageDao

    public override val messageReadDao: MessageReadDao
        get() = _MessageReadDao

    public override val courseDiscussionDao: CourseDiscussionDao
        get() = _CourseDiscussionDao

    public override val discussionTopicDao: DiscussionTopicDao
        get() = _DiscussionTopicDao

    /**
     * The last wrapped DAO. Like the others, it is created only when first read, so a caller that
     * never reads discussionPostDao never builds this wrapper.
     */
    public override val discussionPostDao: DiscussionPostDao
        get() = _DiscussionPostDao

    /**
     * Delegates to _db, so the wrapped database's tables are cleared; this wrapper holds no tables
     * of its own.
     */
    override fun clearAllTables(): Unit {
        _db.clearAllTables()
    }

    /**
     * Returns _db's tracker rather than the one from createInvalidationTracker, so observers
     * registered through this wrapper are attached to the wrapped database's tracker.
     */
    override fun getInvalidationTracker(): InvalidationTracker = _db.getInvalidationTracker()

    /**
     * Delegates to _db's runInTransaction, so the transaction is opened on the wrapped database
     * rather than on this object, which has no connection of its own.
     */
    override fun runInTransaction(body: Runnable): Unit {
        _db.runInTransaction(body)
    }

    /**
     * Throws IllegalAccessException on every call, so this object cannot open a database itself,
     * and storage access has to reach _db through the delegated members above. Any Room path that
     * asks this wrapper for an open helper fails with this exception.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
            throw IllegalAccessException("Cannot use open helper on repository")

    /**
     * Builds a dummy tracker bound to this wrapper through DummyInvalidationTracker; the public
     * getInvalidationTracker override above does not return it.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
            DummyInvalidationTracker.createDummyInvalidationTracker(this)

    /**
     * Gives DoorDatabaseReplicateWrapper callers the wrapped database itself. The cast throws
     * ClassCastException if _db is not a RoomDatabase, the same condition the lazy DAO fields
     * depend on.
     */
    override val realDatabase: RoomDatabase
        get() = _db as RoomDatabase
}
