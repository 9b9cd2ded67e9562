package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ChatDao_Repo
import com.mineza.core.db.dao.ChatMemberDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContentCategoryDao_Repo
import com.mineza.core.db.dao.ContentCategorySchemaDao_Repo
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryDao_Repo
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryPictureDao_Repo
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Repo
import com.mineza.core.db.dao.CourseBlockDao_Repo
import com.mineza.core.db.dao.CourseDiscussionDao_Repo
import com.mineza.core.db.dao.CourseGroupMemberDao_Repo
import com.mineza.core.db.dao.CourseGroupSetDao_Repo
import com.mineza.core.db.dao.CoursePictureDao_Repo
import com.mineza.core.db.dao.CourseTerminologyDao_Repo
import com.mineza.core.db.dao.DiscussionPostDao_Repo
import com.mineza.core.db.dao.DiscussionTopicDao_Repo
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.ErrorReportDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.MessageDao_Repo
import com.mineza.core.db.dao.MessageReadDao_Repo
import com.mineza.core.db.dao.PersonAuth2Dao_Repo
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonParentJoinDao_Repo
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScopedGrantDao_Repo
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.UserSessionDao_Repo
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao_Repo
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.RepositoryConfig
import com.mineza.door.RepositoryHelper
import com.mineza.door.replication.makeNewSubscriptionManager
import com.mineza.door.replication.ReplicationSubscriptionManager

// Repository wrapper for UmAppDatabase. Sets up the replication subscription (root
// repositories only) and lazily creates the DAO repositories, each built from the
// database, this repository, the http client, the client id and the endpoint.
class UmAppDatabase_Repo(
  private val db: UmAppDatabase,
  dbUnwrapped: UmAppDatabase,
  override val config: RepositoryConfig,
  override val isRootRepository: Boolean
): UmAppDatabase(), DoorDatabaseRepository {

  /**
   * The unwrapped database is kept apart from db, so both stay reachable from this repository.
   */
  private val _db: UmAppDatabase = dbUnwrapped

  /**
   * The subscription manager exists only when both checks pass. A non-root repository gets null
   * even if its config asks for replication subscription, so code using this field must handle
   * null in either case.
   */
  private val replicationSubscriptionManager: ReplicationSubscriptionManager? = if(isRootRepository) {
    if(config.useReplicationSubscription) {
      // This runs while the object is still being built and hands over this repository. Kotlin
      // initialises properties in declaration order, so any field declared further down,
      // _repositoryHelper included, is still unset at this point. Anything the manager reads from
      // this repository during the call must be declared above this property.
      this.makeNewSubscriptionManager()
    } else {
      null
    }
  }else {
    null
  }


  
        
    /**
     * Each repository instance gets its own helper. It is not shared with other repositories built
     * over the same database.
     */
    private val _repositoryHelper = RepositoryHelper()
    



  /**
   * Every DAO repository below follows one pattern. It is built on first access, and Kotlin's
   * default lazy is synchronized, so concurrent first reads still produce a single instance that
   * is then reused. No DAO repository, and none of the http client, client id or endpoint it
   * takes, is touched until its property is read. This means declaration order among these
   * properties does not matter. The second argument is this repository, and the cast always
   * succeeds because the class implements DoorDatabaseRepository. The third argument is the
   * matching DAO taken from db_2; the repository wraps that DAO.
   */
  val _PersonDao: PersonDao_Repo by lazy {
        
            // Copying this block for a new DAO means the db_2 member must match the DAO type.
            // Passing a different DAO still compiles wherever the constructor accepts it, and
            // every call through this property then reaches the wrong table.
            PersonDao_Repo(db_2, this as DoorDatabaseRepository, db_2.personDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzDao: ClazzDao_Repo by lazy {
        
            ClazzDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseBlockDao: CourseBlockDao_Repo by lazy {
        
            CourseBlockDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseBlockDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseTerminologyDao: CourseTerminologyDao_Repo by lazy {
        
            CourseTerminologyDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseTerminologyDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseGroupSetDao: CourseGroupSetDao_Repo by lazy {
        
            CourseGroupSetDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseGroupSetDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseGroupMemberDao: CourseGroupMemberDao_Repo by lazy {
        
            CourseGroupMemberDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzEnrolmentDao: ClazzEnrolmentDao_Repo by lazy {
        
            ClazzEnrolmentDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzEnrolmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LeavingReasonDao: LeavingReasonDao_Repo by lazy {
        
            LeavingReasonDao_Repo(db_2, this as DoorDatabaseRepository, db_2.leavingReasonDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryDao: ContentEntryDao_Repo by lazy {
        
            ContentEntryDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentEntryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao_Repo by lazy {
        
            ContentEntryContentCategoryJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentEntryContentCategoryJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao_Repo by lazy {
        
            ContentEntryParentChildJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentEntryParentChildJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao_Repo by lazy {
        
            ContentEntryRelatedEntryJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentEntryRelatedEntryJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzContentJoinDao: ClazzContentJoinDao_Repo by lazy {
        
            ClazzContentJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzContentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentCategorySchemaDao: ContentCategorySchemaDao_Repo by lazy {
        
            ContentCategorySchemaDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentCategorySchemaDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentCategoryDao: ContentCategoryDao_Repo by lazy {
        
            ContentCategoryDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentCategoryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LanguageDao: LanguageDao_Repo by lazy {
        
            LanguageDao_Repo(db_2, this as DoorDatabaseRepository, db_2.languageDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LanguageVariantDao: LanguageVariantDao_Repo by lazy {
        
            LanguageVariantDao_Repo(db_2, this as DoorDatabaseRepository, db_2.languageVariantDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonGroupDao: PersonGroupDao_Repo by lazy {
        
            PersonGroupDao_Repo(db_2, this as DoorDatabaseRepository, db_2.personGroupDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonGroupMemberDao: PersonGroupMemberDao_Repo by lazy {
        
            PersonGroupMemberDao_Repo(db_2, this as DoorDatabaseRepository, db_2.personGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _EntityRoleDao: EntityRoleDao_Repo by lazy {
        
            EntityRoleDao_Repo(db_2, this as DoorDatabaseRepository, db_2.entityRoleDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonPictureDao: PersonPictureDao_Repo by lazy {
        
            PersonPictureDao_Repo(db_2, this as DoorDatabaseRepository, db_2.personPictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContainerDao: ContainerDao_Repo by lazy {
        
            ContainerDao_Repo(db_2, this as DoorDatabaseRepository, db_2.containerDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _VerbDao: VerbDao_Repo by lazy {
        
            VerbDao_Repo(db_2, this as DoorDatabaseRepository, db_2.verbDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _XObjectDao: XObjectDao_Repo by lazy {
        
            // The db_2 member here is XObjectDao with a capital X, unlike the lower-case names
            // used for the other DAOs. A rename must follow the member as it is declared on db_2.
            XObjectDao_Repo(db_2, this as DoorDatabaseRepository, db_2.XObjectDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ReportDao: ReportDao_Repo by lazy {
        
            ReportDao_Repo(db_2, this as DoorDatabaseRepository, db_2.reportDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StatementDao: StatementDao_Repo by lazy {
        
            StatementDao_Repo(db_2, this as DoorDatabaseRepository, db_2.statementDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao_Repo by lazy {
        
            ContextXObjectStatementJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contextXObjectStatementJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StateDao: StateDao_Repo by lazy {
        
            StateDao_Repo(db_2, this as DoorDatabaseRepository, db_2.stateDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StateContentDao: StateContentDao_Repo by lazy {
        
            StateContentDao_Repo(db_2, this as DoorDatabaseRepository, db_2.stateContentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _AgentDao: AgentDao_Repo by lazy {
        
            AgentDao_Repo(db_2, this as DoorDatabaseRepository, db_2.agentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LearnerGroupDao: LearnerGroupDao_Repo by lazy {
        
            LearnerGroupDao_Repo(db_2, this as DoorDatabaseRepository, db_2.learnerGroupDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LearnerGroupMemberDao: LearnerGroupMemberDao_Repo by lazy {
        
            LearnerGroupMemberDao_Repo(db_2, this as DoorDatabaseRepository, db_2.learnerGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _GroupLearningSessionDao: GroupLearningSessionDao_Repo by lazy {
        
            GroupLearningSessionDao_Repo(db_2, this as DoorDatabaseRepository, db_2.groupLearningSessionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao_Repo by lazy {
        
            ClazzLogAttendanceRecordDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzLogAttendanceRecordDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzLogDao: ClazzLogDao_Repo by lazy {
        
            ClazzLogDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzLogDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ScheduleDao: ScheduleDao_Repo by lazy {
        
            ScheduleDao_Repo(db_2, this as DoorDatabaseRepository, db_2.scheduleDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _HolidayCalendarDao: HolidayCalendarDao_Repo by lazy {
        
            HolidayCalendarDao_Repo(db_2, this as DoorDatabaseRepository, db_2.holidayCalendarDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _HolidayDao: HolidayDao_Repo by lazy {
        
            HolidayDao_Repo(db_2, this as DoorDatabaseRepository, db_2.holidayDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SchoolDao: SchoolDao_Repo by lazy {
        
            SchoolDao_Repo(db_2, this as DoorDatabaseRepository, db_2.schoolDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _XLangMapEntryDao: XLangMapEntryDao_Repo by lazy {
        
            XLangMapEntryDao_Repo(db_2, this as DoorDatabaseRepository, db_2.xLangMapEntryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SchoolMemberDao: SchoolMemberDao_Repo by lazy {
        
            SchoolMemberDao_Repo(db_2, this as DoorDatabaseRepository, db_2.schoolMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentDao: ClazzAssignmentDao_Repo by lazy {
        
            ClazzAssignmentDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzAssignmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao_Repo by lazy {
        
            ClazzAssignmentContentJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzAssignmentContentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentRollUpDao: ClazzAssignmentRollUpDao_Repo by lazy {
        
            ClazzAssignmentRollUpDao_Repo(db_2, this as DoorDatabaseRepository, db_2.clazzAssignmentRollUpDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentSubmissionDao: CourseAssignmentSubmissionDao_Repo by lazy {
        
            CourseAssignmentSubmissionDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseAssignmentSubmissionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao_Repo by lazy {
        
            CourseAssignmentSubmissionAttachmentDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseAssignmentSubmissionAttachmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentMarkDao: CourseAssignmentMarkDao_Repo by lazy {
        
            CourseAssignmentMarkDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseAssignmentMarkDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CommentsDao: CommentsDao_Repo by lazy {
        
            CommentsDao_Repo(db_2, this as DoorDatabaseRepository, db_2.commentsDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SiteDao: SiteDao_Repo by lazy {
        
            SiteDao_Repo(db_2, this as DoorDatabaseRepository, db_2.siteDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SiteTermsDao: SiteTermsDao_Repo by lazy {
        
            // Same pattern as the others. This repository is created only when _SiteTermsDao is
            // first read.
            SiteTermsDao_Repo(db_2, this as DoorDatabaseRepository, db_2.siteTermsDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonParentJoinDao: PersonParentJoinDao_Repo by lazy {
        
            PersonParentJoinDao_Repo(db_2, this as DoorDatabaseRepository, db_2.personParentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ScopedGrantDao: ScopedGrantDao_Repo by lazy {
        
            ScopedGrantDao_Repo(db_2, this as DoorDatabaseRepository, db_2.scopedGrantDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ErrorReportDao: ErrorReportDao_Repo by lazy {
        
            ErrorReportDao_Repo(db_2, this as DoorDatabaseRepository, db_2.errorReportDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonAuth2Dao: PersonAuth2Dao_Repo by lazy {
        
            // Same pattern as the others. The repository is built on first read and reused for the
            // life of this object.
            PersonAuth2Dao_Repo(db_2, this as DoorDatabaseRepository, db_2.personAuth2Dao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _UserSessionDao: UserSessionDao_Repo by lazy {
        
            // Same lazy construction. Until this property is read, no UserSessionDao_Repo exists
            // for this repository.
            UserSessionDao_Repo(db_2, this as DoorDatabaseRepository, db_2.userSessionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CoursePictureDao: CoursePictureDao_Repo by lazy {
        
            CoursePictureDao_Repo(db_2, this as DoorDatabaseRepository, db_2.coursePictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryPictureDao: ContentEntryPictureDao_Repo by lazy {
        
            ContentEntryPictureDao_Repo(db_2, this as DoorDatabaseRepository, db_2.contentEntryPictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ChatDao: ChatDao_Repo by lazy {
        
            ChatDao_Repo(db_2, this as DoorDatabaseRepository, db_2.chatDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ChatMemberDao: ChatMemberDao_Repo by lazy {
        
            ChatMemberDao_Repo(db_2, this as DoorDatabaseRepository, db_2.chatMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _MessageDao: MessageDao_Repo by lazy {
        
            MessageDao_Repo(db_2, this as DoorDatabaseRepository, db_2.messageDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _MessageReadDao: MessageReadDao_Repo by lazy {
        
            MessageReadDao_Repo(db_2, this as DoorDatabaseRepository, db_2.messageReadDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseDiscussionDao: CourseDiscussionDao_Repo by lazy {
        
            CourseDiscussionDao_Repo(db_2, this as DoorDatabaseRepository, db_2.courseDiscussionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _DiscussionTopicDao: DiscussionTopicDao_Repo by lazy {
        
            DiscussionTopicDao_Repo(db_2, this as DoorDatabaseRepository, db_2.discussionTopicDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _DiscussionPostDao: DiscussionPostDao_Repo by lazy {
        
            DiscussionPostDao_Repo(db_2, this as DoorDatabaseRepository, db_2.discussionPostDao, _httpClient,clientId, _endpoint)
        
      
    }
    


}
