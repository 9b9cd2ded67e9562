/*
 * Keeps, for a wrapped UmAppDatabase held in _db, one private cached reference per DAO, each read
 * from _db the first time its field is accessed. The class extends UmAppDatabase and implements
 * DoorDatabaseReplicateWrapper. Every field stores _db's own DAO object directly, with no
 * replicate wrapper built around it. Kotlin's lazy is synchronized by default, so each DAO
 * property on _db is read at most once per field, even when several threads reach that field for
 * the first time together.
 */
package com.mineza.core.db

import com.mineza.door.DoorDatabaseReplicateWrapper

// Wraps a database and holds its DAOs, each created lazily on first use.
class UmAppDatabase_ReplicateWrapper(private val _db: UmAppDatabase) : UmAppDatabase(), DoorDatabaseReplicateWrapper {

    /**
     * The first access reads _db.personDao and keeps that object; later accesses return the same
     * reference without reading _db again, so if _db handed out a new object on each read, this
     * field would still hold only the first one.
     */
    private val _PersonDao by lazy { _db.personDao }

    private val _ClazzDao by lazy { _db.clazzDao }

    private val _CourseBlockDao by lazy { _db.courseBlockDao }

    private val _CourseTerminologyDao by lazy { _db.courseTerminologyDao }

    private val _CourseGroupSetDao by lazy { _db.courseGroupSetDao }

    private val _CourseGroupMemberDao by lazy { _db.courseGroupMemberDao }

    private val _ClazzEnrolmentDao by lazy { _db.clazzEnrolmentDao }

    private val _LeavingReasonDao by lazy { _db.leavingReasonDao }

    private val _ContentEntryDao by lazy { _db.contentEntryDao }

    private val _ContentEntryContentCategoryJoinDao by lazy { _db.contentEntryContentCategoryJoinDao }

    private val _ContentEntryParentChildJoinDao by lazy { _db.contentEntryParentChildJoinDao }

    private val _ContentEntryRelatedEntryJoinDao by lazy { _db.contentEntryRelatedEntryJoinDao }

    private val _ClazzContentJoinDao by lazy { _db.clazzContentJoinDao }

    private val _ContentCategorySchemaDao by lazy { _db.contentCategorySchemaDao }

    private val _ContentCategoryDao by lazy { _db.contentCategoryDao }

    private val _LanguageDao by lazy { _db.languageDao }

    private val _LanguageVariantDao by lazy { _db.languageVariantDao }

    private val _PersonGroupDao by lazy { _db.personGroupDao }

    private val _PersonGroupMemberDao by lazy { _db.personGroupMemberDao }

    private val _PersonPictureDao by lazy { _db.personPictureDao }

    private val _ContainerDao by lazy { _db.containerDao }

    private val _VerbDao by lazy { _db.verbDao }

    private val _XObjectDao by lazy { _db.xObjectDao }

    private val _ReportDao by lazy { _db.reportDao }

    private val _StatementDao by lazy { _db.statementDao }

    private val _ContextXObjectStatementJoinDao by lazy { _db.contextXObjectStatementJoinDao }

    private val _StateDao by lazy { _db.stateDao }

    private val _StateContentDao by lazy { _db.stateContentDao }

    private val _AgentDao by lazy { _db.agentDao }

    private val _LearnerGroupDao by lazy { _db.learnerGroupDao }

    private val _LearnerGroupMemberDao by lazy { _db.learnerGroupMemberDao }

    private val _GroupLearningSessionDao by lazy { _db.groupLearningSessionDao }

    private val _ClazzLogAttendanceRecordDao by lazy { _db.clazzLogAttendanceRecordDao }

    private val _ClazzLogDao by lazy { _db.clazzLogDao }

    private val _ScheduleDao by lazy { _db.scheduleDao }

    private val _HolidayCalendarDao by lazy { _db.holidayCalendarDao }

    private val _HolidayDao by lazy { _db.holidayDao }

    private val _SchoolDao by lazy { _db.schoolDao }

    private val _XLangMapEntryDao by lazy { _db.xLangMapEntryDao }

    private val _SchoolMemberDao by lazy { _db.schoolMemberDao }

    private val _ClazzAssignmentDao by lazy { _db.clazzAssignmentDao }

    private val _ClazzAssignmentContentJoinDao by lazy { _db.clazzAssignmentContentJoinDao }

    private val _CourseAssignmentSubmissionDao by lazy { _db.courseAssignmentSubmissionDao }

    private val _CourseAssignmentSubmissionAttachmentDao by lazy { _db.courseAssignmentSubmissionAttachmentDao }

    private val _CourseAssignmentMarkDao by lazy { _db.courseAssignmentMarkDao }

    private val _CommentsDao by lazy { _db.commentsDao }

    /**
     * As with every field here, the type is inferred from _db's property, so if that property's
     * declared type changes, this field follows it without edits.
     */
    private val _SiteDao by lazy { _db.siteDao }

    private val _SiteTermsDao by lazy { _db.siteTermsDao }

    private val _PersonParentJoinDao by lazy { _db.personParentJoinDao }

    private val _ScopedGrantDao by lazy { _db.scopedGrantDao }

    private val _ErrorReportDao by lazy { _db.errorReportDao }

    private val _PersonAuth2Dao by lazy { _db.personAuth2Dao }

    private val _UserSessionDao by lazy { _db.userSessionDao }

    private val _CoursePictureDao by lazy { _db.coursePictureDao }

    private val _ContentEntryPictureDao by lazy { _db.contentEntryPictureDao }

    private val _ChatDao by lazy { _db.chatDao }

    private val _ChatMemberDao by lazy { _db.chatMemberDao }

    private val _MessageDao by lazy { _db.messageDao }

    private val _MessageReadDao by lazy { _db.messageReadDao }

    private val _CourseDiscussionDao by lazy { _db.courseDiscussionDao }

    private val _DiscussionTopicDao by lazy { _db.discussionTopicDao }

    /**
     * If reading _db.discussionPostDao throws on first access, the exception propagates and lazy
     * stores no value, so the next access tries the read again.
     */
    private val _DiscussionPostDao by lazy { _db.discussionPostDao }

}
