/*
 * Lists the DAOs the app's database offers, one abstract property each, on top of DoorDatabase.
 * UmAppDatabase_Impl, the class that opens the SQLite file, overrides every property with a
 * getter. That getter builds the matching _Impl DAO on first use and returns the same object after
 * that.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.RoleDao
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XObjectDao
import com.mineza.door.DoorDatabase

/**
 * The app's database: one DAO per entity group. The repository and the replicate wrapper
 * extend it and override each DAO with their own.
 */
abstract class UmAppDatabase : DoorDatabase() {

    /**
     * Java reads each property through a getter, here getNetworkNodeDao(). UmAppDatabase_Impl
     * answers it with a single NetworkNodeDao_Impl that it builds on the first read.
     */
    abstract val networkNodeDao: NetworkNodeDao
    /**
     * The order of these properties binds nothing; UmAppDatabase_Impl declares its fields and
     * getters in an order of its own.
     */
    abstract val personDao: PersonDao
    /**
     * Reading the same property twice on one UmAppDatabase_Impl gives the same object, because its
     * getter caches the first instance.
     */
    abstract val clazzDao: ClazzDao
    abstract val courseBlockDao: CourseBlockDao
    abstract val courseTerminologyDao: CourseTerminologyDao
    abstract val courseGroupSetDao: CourseGroupSetDao
    abstract val courseGroupMemberDao: CourseGroupMemberDao
    abstract val clazzEnrolmentDao: ClazzEnrolmentDao
    abstract val leavingReasonDao: LeavingReasonDao
    abstract val contentEntryDao: ContentEntryDao
    abstract val contentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao
    abstract val contentEntryParentChildJoinDao: ContentEntryParentChildJoinDao
    abstract val contentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao
    abstract val clazzContentJoinDao: ClazzContentJoinDao
    abstract val contentCategorySchemaDao: ContentCategorySchemaDao
    abstract val contentCategoryDao: ContentCategoryDao
    abstract val languageDao: LanguageDao
    abstract val languageVariantDao: LanguageVariantDao
    abstract val scrapeQueueItemDao: ScrapeQueueItemDao
    abstract val personAuthDao: PersonAuthDao
    abstract val personGroupDao: PersonGroupDao
    abstract val personGroupMemberDao: PersonGroupMemberDao
    abstract val entityRoleDao: EntityRoleDao
    abstract val roleDao: RoleDao
    abstract val personPictureDao: PersonPictureDao
    abstract val scrapeRunDao: ScrapeRunDao
    abstract val connectivityStatusDao: ConnectivityStatusDao
    abstract val containerDao: ContainerDao
    abstract val containerEntryDao: ContainerEntryDao
    abstract val containerEntryFileDao: ContainerEntryFileDao
    abstract val containerETagDao: ContainerETagDao
    abstract val verbDao: VerbDao
    abstract val xObjectDao: XObjectDao
    abstract val reportDao: ReportDao
    abstract val containerImportJobDao: ContainerImportJobDao
    abstract val statementDao: StatementDao
    abstract val contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao
    abstract val stateDao: StateDao
    abstract val stateContentDao: StateContentDao
    abstract val agentDao: AgentDao
    abstract val learnerGroupDao: LearnerGroupDao
    abstract val learnerGroupMemberDao: LearnerGroupMemberDao
    abstract val groupLearningSessionDao: GroupLearningSessionDao
    abstract val clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao
    abstract val clazzLogDao: ClazzLogDao
    abstract val customFieldDao: CustomFieldDao
    abstract val customFieldValueDao: CustomFieldValueDao
    abstract val customFieldValueOptionDao: CustomFieldValueOptionDao
    abstract val scheduleDao: ScheduleDao
    abstract val scheduledCheckDao: ScheduledCheckDao
    abstract val holidayCalendarDao: HolidayCalendarDao
    abstract val holidayDao: HolidayDao
    abstract val schoolDao: SchoolDao
    /**
     * From Java this is getXLangMapEntryDao(), with the leading x capitalised along with the rest
     * of the name.
     */
    abstract val xLangMapEntryDao: XLangMapEntryDao
    abstract val locallyAvailableContainerDao: LocallyAvailableContainerDao
    abstract val schoolMemberDao: SchoolMemberDao
    abstract val clazzAssignmentDao: ClazzAssignmentDao
    abstract val clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao
    abstract val clazzAssignmentRollUpDao: ClazzAssignmentRollUpDao
    abstract val courseAssignmentSubmissionDao: CourseAssignmentSubmissionDao
    abstract val courseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao
    abstract val courseAssignmentMarkDao: CourseAssignmentMarkDao
    abstract val commentsDao: CommentsDao
    abstract val syncNodeDao: SyncNodeDao
    abstract val siteDao: SiteDao
    /**
     * This DAO is backed by SiteTermsDao_Impl, which reads and writes SiteTerms and queues its
     * rows in SiteTermsReplicate for other nodes.
     */
    abstract val siteTermsDao: SiteTermsDao
    abstract val personParentJoinDao: PersonParentJoinDao
    abstract val scopedGrantDao: ScopedGrantDao
    abstract val errorReportDao: ErrorReportDao
    abstract val personAuth2Dao: PersonAuth2Dao
    abstract val userSessionDao: UserSessionDao
    abstract val contentJobItemDao: ContentJobItemDao
    abstract val contentJobDao: ContentJobDao
    abstract val coursePictureDao: CoursePictureDao
    abstract val contentEntryPictureDao: ContentEntryPictureDao
    abstract val chatDao: ChatDao
    abstract val chatMemberDao: ChatMemberDao
    abstract val messageDao: MessageDao
    abstract val messageReadDao: MessageReadDao
    abstract val courseDiscussionDao: CourseDiscussionDao
    abstract val discussionTopicDao: DiscussionTopicDao
    /**
     * A DAO added to this class needs an overriding getter in UmAppDatabase_Impl, which is final
     * and not abstract and so must implement every property declared here.
     */
    abstract val discussionPostDao: DiscussionPostDao
}
