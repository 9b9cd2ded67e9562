/*
 * Wraps one UmAppDatabase so callers get a database-shaped object whose DAOs are repository
 * versions instead of plain local ones. Each DAO property with a repository form resolves to a
 * lazily built *_Repo object. That object receives the wrapped database, this repository, the
 * matching local DAO, the http client, the node id and the endpoint, all read from the
 * RepositoryConfig. The remaining DAO properties throw as soon as they are read. Connectivity
 * state and its listeners live in one RepositoryHelper, and the invalidation tracker and display
 * name come from the unwrapped database. Room operations that act on storage directly are refused,
 * and a static name-to-number table is exposed through tableIdMap.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ChatDao
import com.mineza.core.db.dao.ChatDao_Repo
import com.mineza.core.db.dao.ChatMemberDao
import com.mineza.core.db.dao.ChatMemberDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_Repo
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_Repo
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_Repo
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryPictureDao_Repo
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.ContentJobDao
import com.mineza.core.db.dao.ContentJobItemDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Repo
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Repo
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockDao_Repo
import com.mineza.core.db.dao.CourseDiscussionDao
import com.mineza.core.db.dao.CourseDiscussionDao_Repo
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupMemberDao_Repo
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseGroupSetDao_Repo
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CoursePictureDao_Repo
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CourseTerminologyDao_Repo
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.DiscussionPostDao_Repo
import com.mineza.core.db.dao.DiscussionTopicDao
import com.mineza.core.db.dao.DiscussionTopicDao_Repo
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ErrorReportDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.MessageDao_Repo
import com.mineza.core.db.dao.MessageReadDao
import com.mineza.core.db.dao.MessageReadDao_Repo
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuth2Dao_Repo
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonParentJoinDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.RoleDao
import com.mineza.core.db.dao.RoleDao_Repo
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.ScopedGrantDao_Repo
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.UserSessionDao_Repo
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_Repo
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DummyInvalidationTracker
import com.mineza.door.RepositoryConfig
import com.mineza.door.RepositoryConnectivityListener
import com.mineza.door.RepositoryHelper
import com.mineza.door.replication.ReplicationSubscriptionManager
import com.mineza.door.replication.makeNewSubscriptionManager
import io.ktor.client.HttpClient

/**
 * Repository wrapper around [UmAppDatabase].
 */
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
   * Holds dbUnwrapped, kept apart from db. dbName and getInvalidationTracker read this one, while
   * the DAO repositories and getDb use db through wrappedDb. Passing the same object for both
   * arguments makes the two sides agree; passing different ones splits them.
   */
  private val _db: UmAppDatabase = dbUnwrapped

  /**
   * Non-null only when isRootRepository and config.useReplicationSubscription are both true. Root
   * with the flag on gives a manager; root with the flag off gives null; a non-root repository
   * gives null whatever the flag says. Every caller must therefore handle null.
   */
  override val replicationSubscriptionManager: ReplicationSubscriptionManager? = if(isRootRepository) {
    if(config.useReplicationSubscription) {
      // Runs while the object is still being built. Initializers go in declaration order, so at
      // this point _repositoryHelper is not yet assigned, and the lazy holders of the DAO
      // properties declared further down have not been created either.
      this.makeNewSubscriptionManager()
    } else {
      null
    }
  }else {
    // A non-root repository never gets its own manager, so config.useReplicationSubscription is
    // not even read on this path.
    null
  }


  
        
    /**
     * One helper per repository instance. connectivityStatus and both listener methods go through
     * it, so a status set on this repository is what later reads here return, and it is not shared
     * with any other repository object.
     */
    private val _repositoryHelper = RepositoryHelper()
    



  /**
   * Every DAO repository below follows one pattern. It is built on first access, and Kotlin's
   * default lazy is synchronized, so concurrent first reads still produce a single instance that
   * is then reused. No DAO repository, and none of the http client, client id or endpoint it
   * takes, is touched until its property is read. This means declaration order among these
   * properties does not matter. The second argument is this repository, and the cast always
   * succeeds because the class implements DoorDatabaseRepository. The third argument is the
   * matching DAO taken from wrappedDb; the repository wraps that DAO.
   */
  val _PersonDao: PersonDao_Repo by lazy {
        
            // Copying this block for a new DAO means the wrappedDb member must match the DAO type.
            // Passing a different DAO still compiles wherever the constructor accepts it, and
            // every call through this property then reaches the wrong table.
            PersonDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  /**
   * The http client, clientId and endpoint are read once, when this block first runs, and passed
   * into the constructor. If config later yields different values, a DAO repository built earlier
   * keeps what it got, while one first read afterwards gets the new values.
   */
  val _ClazzDao: ClazzDao_Repo by lazy {
        
            ClazzDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  /**
   * If the constructor throws, Kotlin's lazy does not store the failure. The property stays
   * uninitialized and the next read runs this block again, so a transient error does not leave a
   * permanently broken DAO.
   */
  val _CourseBlockDao: CourseBlockDao_Repo by lazy {
        
            CourseBlockDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseBlockDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  /**
   * Lazy state belongs to this instance. Two UmAppDatabase_Repo objects over the same database
   * each build their own CourseTerminologyDao_Repo, and neither sees the other's.
   */
  val _CourseTerminologyDao: CourseTerminologyDao_Repo by lazy {
        
            CourseTerminologyDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseTerminologyDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseGroupSetDao: CourseGroupSetDao_Repo by lazy {
        
            CourseGroupSetDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseGroupSetDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseGroupMemberDao: CourseGroupMemberDao_Repo by lazy {
        
            CourseGroupMemberDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzEnrolmentDao: ClazzEnrolmentDao_Repo by lazy {
        
            ClazzEnrolmentDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzEnrolmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LeavingReasonDao: LeavingReasonDao_Repo by lazy {
        
            LeavingReasonDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.leavingReasonDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryDao: ContentEntryDao_Repo by lazy {
        
            ContentEntryDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentEntryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao_Repo by lazy {
        
            ContentEntryContentCategoryJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentEntryContentCategoryJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao_Repo by lazy {
        
            ContentEntryParentChildJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentEntryParentChildJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao_Repo by lazy {
        
            ContentEntryRelatedEntryJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentEntryRelatedEntryJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzContentJoinDao: ClazzContentJoinDao_Repo by lazy {
        
            ClazzContentJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzContentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentCategorySchemaDao: ContentCategorySchemaDao_Repo by lazy {
        
            ContentCategorySchemaDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentCategorySchemaDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentCategoryDao: ContentCategoryDao_Repo by lazy {
        
            ContentCategoryDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentCategoryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LanguageDao: LanguageDao_Repo by lazy {
        
            LanguageDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.languageDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LanguageVariantDao: LanguageVariantDao_Repo by lazy {
        
            LanguageVariantDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.languageVariantDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonGroupDao: PersonGroupDao_Repo by lazy {
        
            PersonGroupDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personGroupDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonGroupMemberDao: PersonGroupMemberDao_Repo by lazy {
        
            PersonGroupMemberDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _EntityRoleDao: EntityRoleDao_Repo by lazy {
        
            EntityRoleDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.entityRoleDao, _httpClient,clientId, _endpoint)
        
      
    }

  /**
   * RoleDao is routed by the sync server too, so the repository gives its RoleDao_Repo.
   */
  val _RoleDao: RoleDao_Repo by lazy {
            RoleDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.roleDao, _httpClient,clientId, _endpoint)
    }
    



  /**
   * These backing properties are public. Code that can see the class may read _PersonPictureDao
   * directly and get the concrete PersonPictureDao_Repo type, whereas personPictureDao below
   * exposes it only as PersonPictureDao; both paths return the same single instance.
   */
  val _PersonPictureDao: PersonPictureDao_Repo by lazy {
        
            PersonPictureDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personPictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  /**
   * Among the container DAOs, only this one has a repository form. containerEntryDao,
   * containerEntryFileDao, containerETagDao and containerImportJobDao below throw instead of
   * returning anything.
   */
  val _ContainerDao: ContainerDao_Repo by lazy {
        
            ContainerDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.containerDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _VerbDao: VerbDao_Repo by lazy {
        
            VerbDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.verbDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _XObjectDao: XObjectDao_Repo by lazy {
        
            XObjectDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.xObjectDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ReportDao: ReportDao_Repo by lazy {
        
            ReportDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.reportDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StatementDao: StatementDao_Repo by lazy {
        
            StatementDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.statementDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao_Repo by lazy {
        
            ContextXObjectStatementJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contextXObjectStatementJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StateDao: StateDao_Repo by lazy {
        
            StateDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.stateDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _StateContentDao: StateContentDao_Repo by lazy {
        
            StateContentDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.stateContentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _AgentDao: AgentDao_Repo by lazy {
        
            AgentDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.agentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LearnerGroupDao: LearnerGroupDao_Repo by lazy {
        
            LearnerGroupDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.learnerGroupDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _LearnerGroupMemberDao: LearnerGroupMemberDao_Repo by lazy {
        
            LearnerGroupMemberDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.learnerGroupMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _GroupLearningSessionDao: GroupLearningSessionDao_Repo by lazy {
        
            GroupLearningSessionDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.groupLearningSessionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao_Repo by lazy {
        
            ClazzLogAttendanceRecordDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzLogAttendanceRecordDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzLogDao: ClazzLogDao_Repo by lazy {
        
            ClazzLogDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzLogDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ScheduleDao: ScheduleDao_Repo by lazy {
        
            ScheduleDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.scheduleDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _HolidayCalendarDao: HolidayCalendarDao_Repo by lazy {
        
            HolidayCalendarDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.holidayCalendarDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _HolidayDao: HolidayDao_Repo by lazy {
        
            HolidayDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.holidayDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SchoolDao: SchoolDao_Repo by lazy {
        
            SchoolDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.schoolDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _XLangMapEntryDao: XLangMapEntryDao_Repo by lazy {
        
            XLangMapEntryDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.xLangMapEntryDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SchoolMemberDao: SchoolMemberDao_Repo by lazy {
        
            SchoolMemberDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.schoolMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentDao: ClazzAssignmentDao_Repo by lazy {
        
            ClazzAssignmentDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzAssignmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao_Repo by lazy {
        
            ClazzAssignmentContentJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzAssignmentContentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ClazzAssignmentRollUpDao: ClazzAssignmentRollUpDao_Repo by lazy {
        
            ClazzAssignmentRollUpDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.clazzAssignmentRollUpDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentSubmissionDao: CourseAssignmentSubmissionDao_Repo by lazy {
        
            CourseAssignmentSubmissionDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseAssignmentSubmissionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao_Repo by lazy {
        
            CourseAssignmentSubmissionAttachmentDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseAssignmentSubmissionAttachmentDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseAssignmentMarkDao: CourseAssignmentMarkDao_Repo by lazy {
        
            CourseAssignmentMarkDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseAssignmentMarkDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CommentsDao: CommentsDao_Repo by lazy {
        
            CommentsDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.commentsDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SiteDao: SiteDao_Repo by lazy {
        
            SiteDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.siteDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _SiteTermsDao: SiteTermsDao_Repo by lazy {
        
            SiteTermsDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.siteTermsDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonParentJoinDao: PersonParentJoinDao_Repo by lazy {
        
            PersonParentJoinDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personParentJoinDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ScopedGrantDao: ScopedGrantDao_Repo by lazy {
        
            ScopedGrantDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.scopedGrantDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ErrorReportDao: ErrorReportDao_Repo by lazy {
        
            ErrorReportDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.errorReportDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _PersonAuth2Dao: PersonAuth2Dao_Repo by lazy {
        
            PersonAuth2Dao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.personAuth2Dao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _UserSessionDao: UserSessionDao_Repo by lazy {
        
            UserSessionDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.userSessionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CoursePictureDao: CoursePictureDao_Repo by lazy {
        
            CoursePictureDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.coursePictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ContentEntryPictureDao: ContentEntryPictureDao_Repo by lazy {
        
            ContentEntryPictureDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.contentEntryPictureDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ChatDao: ChatDao_Repo by lazy {
        
            ChatDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.chatDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _ChatMemberDao: ChatMemberDao_Repo by lazy {
        
            ChatMemberDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.chatMemberDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _MessageDao: MessageDao_Repo by lazy {
        
            MessageDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.messageDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _MessageReadDao: MessageReadDao_Repo by lazy {
        
            MessageReadDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.messageReadDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _CourseDiscussionDao: CourseDiscussionDao_Repo by lazy {
        
            CourseDiscussionDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.courseDiscussionDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _DiscussionTopicDao: DiscussionTopicDao_Repo by lazy {
        
            DiscussionTopicDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.discussionTopicDao, _httpClient,clientId, _endpoint)
        
      
    }
    



  val _DiscussionPostDao: DiscussionPostDao_Repo by lazy {
        
            DiscussionPostDao_Repo(wrappedDb, this as DoorDatabaseRepository, wrappedDb.discussionPostDao, _httpClient,clientId, _endpoint)
        
      
    }
    


    /**
     * A computed getter, not a stored field, but it always returns the same db constructor
     * argument. Each DAO repository receives it twice: once as the database, and once through its
     * DAO property as the local DAO to wrap. getDb returns it as well.
     */
    val wrappedDb: UmAppDatabase
        get() {
            return db
        }

    /**
     * Read from config on every access; nothing is cached here. It is typed Any, so callers must
     * cast it to whatever platform context type they expect.
     */
    val context: Any
        get() {
            return config.context
        }

    /**
     * Each DAO repository receives this once, at its first access. dbName reads the same
     * config.endpoint directly rather than going through this getter.
     */
    private val _endpoint: String
        get() {
            return config.endpoint
        }

    /**
     * The same HttpClient object from config is handed to every DAO repository. This class neither
     * creates nor closes it.
     */
    val _httpClient: HttpClient
        get() {
            return config.httpClient
        }

    /**
     * Returns the companion's single map, so every repository instance shares one object. Callers
     * see it only as a read-only Map.
     */
    override val tableIdMap: Map<String, Int>
        get() {
            return TABLE_ID_MAP
        }

    /**
     * Sourced from config.nodeId even though the property is named clientId. Each DAO repository
     * receives it under that name as its client id.
     */
    val clientId: Long
        get() {
            return config.nodeId
        }

    /**
     * Built afresh on every read by string concatenation, so its text depends on _db's toString.
     * The shape is: Repository for [ then _db as text then ] - then the endpoint.
     */
    override val dbName: String
        get() {
            return "Repository for [" + _db + "] - " + config.endpoint
        }

    /**
     * Holds no state of its own: get and set both pass straight through to _repositoryHelper, so
     * the status lasts only as long as this repository instance does.
     */
    override var connectivityStatus: Int
        get() {
            return _repositoryHelper.connectivityStatus
        }
        set(newValue) {
            _repositoryHelper.connectivityStatus = newValue
        }

    /**
     * Merely reading this property throws IllegalStateException; no method call on a result is
     * needed. Code that walks every DAO property of a UmAppDatabase must skip it when handed a
     * repository. wrappedDb.networkNodeDao reaches the wrapped database's DAO instead.
     */
    override val networkNodeDao: NetworkNodeDao
        get() {
            throw IllegalStateException("NetworkNodeDao is not annotated with @Repository")
        }

    /**
     * Returns the lazy repository typed as the plain PersonDao interface, so callers get
     * repository behaviour without naming the _Repo type. The first read of this getter is what
     * builds the object.
     */
    override val personDao: PersonDao
        get() {
            return _PersonDao
        }

    override val clazzDao: ClazzDao
        get() {
            return _ClazzDao
        }

    override val courseBlockDao: CourseBlockDao
        get() {
            return _CourseBlockDao
        }

    override val courseTerminologyDao: CourseTerminologyDao
        get() {
            return _CourseTerminologyDao
        }

    override val courseGroupSetDao: CourseGroupSetDao
        get() {
            return _CourseGroupSetDao
        }

    override val courseGroupMemberDao: CourseGroupMemberDao
        get() {
            return _CourseGroupMemberDao
        }

    override val clazzEnrolmentDao: ClazzEnrolmentDao
        get() {
            return _ClazzEnrolmentDao
        }

    override val leavingReasonDao: LeavingReasonDao
        get() {
            return _LeavingReasonDao
        }

    override val contentEntryDao: ContentEntryDao
        get() {
            return _ContentEntryDao
        }

    override val contentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao
        get() {
            return _ContentEntryContentCategoryJoinDao
        }

    override val contentEntryParentChildJoinDao: ContentEntryParentChildJoinDao
        get() {
            return _ContentEntryParentChildJoinDao
        }

    override val contentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao
        get() {
            return _ContentEntryRelatedEntryJoinDao
        }

    override val clazzContentJoinDao: ClazzContentJoinDao
        get() {
            return _ClazzContentJoinDao
        }

    override val contentCategorySchemaDao: ContentCategorySchemaDao
        get() {
            return _ContentCategorySchemaDao
        }

    override val contentCategoryDao: ContentCategoryDao
        get() {
            return _ContentCategoryDao
        }

    override val languageDao: LanguageDao
        get() {
            return _LanguageDao
        }

    override val languageVariantDao: LanguageVariantDao
        get() {
            return _LanguageVariantDao
        }

    /**
     * Has no *_Repo counterpart. Like networkNodeDao, it throws on read rather than falling back
     * to the local DAO.
     */
    override val scrapeQueueItemDao: ScrapeQueueItemDao
        get() {
            throw IllegalStateException("ScrapeQueueItemDao is not annotated with @Repository")
        }

    /**
     * Distinct from personAuth2Dao, which does have a repository form. Of the two, only this one
     * throws.
     */
    override val personAuthDao: PersonAuthDao
        get() {
            throw IllegalStateException("PersonAuthDao is not annotated with @Repository")
        }

    override val personGroupDao: PersonGroupDao
        get() {
            return _PersonGroupDao
        }

    override val personGroupMemberDao: PersonGroupMemberDao
        get() {
            return _PersonGroupMemberDao
        }

    override val entityRoleDao: EntityRoleDao
        get() {
            return _EntityRoleDao
        }

    /**
     * Expression-bodied, but it behaves the same as the block getters above: every read returns
     * the one lazily made RoleDao_Repo.
     */
    override val roleDao: RoleDao
        get() = _RoleDao

  public override val personPictureDao: PersonPictureDao
    get() = _PersonPictureDao

  /**
   * scrapeRunDao and connectivityStatusDao both throw on read; neither falls back to wrappedDb.
   */
  public override val scrapeRunDao: ScrapeRunDao
    get() = throw IllegalStateException("ScrapeRunDao is not annotated with @Repository")

  public override val connectivityStatusDao: ConnectivityStatusDao
    get() = throw IllegalStateException("ConnectivityStatusDao is not annotated with @Repository")

  public override val containerDao: ContainerDao
    get() = _ContainerDao

  /**
   * Unlike containerDao just above, this getter and the file, ETag and import-job getters below
   * give no repository and throw on read.
   */
  public override val containerEntryDao: ContainerEntryDao
    get() = throw IllegalStateException("ContainerEntryDao is not annotated with @Repository")

  public override val containerEntryFileDao: ContainerEntryFileDao
    get() = throw IllegalStateException("ContainerEntryFileDao is not annotated with @Repository")

  public override val containerETagDao: ContainerETagDao
    get() = throw IllegalStateException("ContainerETagDao is not annotated with @Repository")

  public override val verbDao: VerbDao
    get() = _VerbDao

  public override val xObjectDao: XObjectDao
    get() = _XObjectDao

  public override val reportDao: ReportDao
    get() = _ReportDao

  public override val containerImportJobDao: ContainerImportJobDao
    get() = throw IllegalStateException("ContainerImportJobDao is not annotated with @Repository")

  public override val statementDao: StatementDao
    get() = _StatementDao

  public override val contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao
    get() = _ContextXObjectStatementJoinDao

  public override val stateDao: StateDao
    get() = _StateDao

  public override val stateContentDao: StateContentDao
    get() = _StateContentDao

  public override val agentDao: AgentDao
    get() = _AgentDao

  public override val learnerGroupDao: LearnerGroupDao
    get() = _LearnerGroupDao

  public override val learnerGroupMemberDao: LearnerGroupMemberDao
    get() = _LearnerGroupMemberDao

  public override val groupLearningSessionDao: GroupLearningSessionDao
    get() = _GroupLearningSessionDao

  public override val clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao
    get() = _ClazzLogAttendanceRecordDao

  public override val clazzLogDao: ClazzLogDao
    get() = _ClazzLogDao

  /**
   * All three custom field getters, this one and the two that follow, throw on read.
   */
  public override val customFieldDao: CustomFieldDao
    get() = throw IllegalStateException("CustomFieldDao is not annotated with @Repository")

  public override val customFieldValueDao: CustomFieldValueDao
    get() = throw IllegalStateException("CustomFieldValueDao is not annotated with @Repository")

  public override val customFieldValueOptionDao: CustomFieldValueOptionDao
    get() =
        throw IllegalStateException("CustomFieldValueOptionDao is not annotated with @Repository")

  /**
   * scheduleDao returns a repository, but scheduledCheckDao below throws. The two differ despite
   * their similar names.
   */
  public override val scheduleDao: ScheduleDao
    get() = _ScheduleDao

  public override val scheduledCheckDao: ScheduledCheckDao
    get() = throw IllegalStateException("ScheduledCheckDao is not annotated with @Repository")

  public override val holidayCalendarDao: HolidayCalendarDao
    get() = _HolidayCalendarDao

  public override val holidayDao: HolidayDao
    get() = _HolidayDao

  public override val schoolDao: SchoolDao
    get() = _SchoolDao

  public override val xLangMapEntryDao: XLangMapEntryDao
    get() = _XLangMapEntryDao

  /**
   * Throws on read like the other getters that lack a repository form.
   */
  public override val locallyAvailableContainerDao: LocallyAvailableContainerDao
    get() =
        throw IllegalStateException("LocallyAvailableContainerDao is not annotated with @Repository")

  public override val schoolMemberDao: SchoolMemberDao
    get() = _SchoolMemberDao

  public override val clazzAssignmentDao: ClazzAssignmentDao
    get() = _ClazzAssignmentDao

  public override val clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao
    get() = _ClazzAssignmentContentJoinDao

    override val clazzAssignmentRollUpDao: ClazzAssignmentRollUpDao
        get() = _ClazzAssignmentRollUpDao

    override val courseAssignmentSubmissionDao: CourseAssignmentSubmissionDao
        get() = _CourseAssignmentSubmissionDao

    override val courseAssignmentSubmissionAttachmentDao: CourseAssignmentSubmissionAttachmentDao
        get() = _CourseAssignmentSubmissionAttachmentDao

    override val courseAssignmentMarkDao: CourseAssignmentMarkDao
        get() = _CourseAssignmentMarkDao

    override val commentsDao: CommentsDao
        get() = _CommentsDao

    /**
     * Throws on read. The contentJobItemDao comment below relies on this getter behaving the same
     * way.
     */
    override val syncNodeDao: SyncNodeDao
        get() = throw IllegalStateException("SyncNodeDao is not annotated with @Repository")

    override val siteDao: SiteDao
        get() = _SiteDao

    override val siteTermsDao: SiteTermsDao
        get() = _SiteTermsDao

    override val personParentJoinDao: PersonParentJoinDao
        get() = _PersonParentJoinDao

    override val scopedGrantDao: ScopedGrantDao
        get() = _ScopedGrantDao

    override val errorReportDao: ErrorReportDao
        get() = _ErrorReportDao

    override val personAuth2Dao: PersonAuth2Dao
        get() = _PersonAuth2Dao

    override val userSessionDao: UserSessionDao
        get() = _UserSessionDao

    /**
     * Same as syncNodeDao: there is no repository form, so asking the repository always throws.
     */
    override val contentJobItemDao: ContentJobItemDao
        get() = throw IllegalStateException("ContentJobItemDao is not annotated with @Repository")

    /**
     * Throws on read, just as contentJobItemDao above does.
     */
    override val contentJobDao: ContentJobDao
        get() = throw IllegalStateException("ContentJobDao is not annotated with @Repository")

    override val coursePictureDao: CoursePictureDao
        get() = _CoursePictureDao

    override val contentEntryPictureDao: ContentEntryPictureDao
        get() = _ContentEntryPictureDao

    override val chatDao: ChatDao
        get() = _ChatDao

    override val chatMemberDao: ChatMemberDao
        get() = _ChatMemberDao

    override val messageDao: MessageDao
        get() = _MessageDao

    override val messageReadDao: MessageReadDao
        get() = _MessageReadDao

    override val courseDiscussionDao: CourseDiscussionDao
        get() = _CourseDiscussionDao

    override val discussionTopicDao: DiscussionTopicDao
        get() = _DiscussionTopicDao

    override val discussionPostDao: DiscussionPostDao
        get() = _DiscussionPostDao

    /**
     * Declared to return Nothing, so the compiler treats every call as never returning, and code
     * after a call is unreachable. Tables have to be cleared on the database itself, not through
     * this wrapper.
     */
    override fun clearAllTables(): Nothing {
        throw IllegalStateException("Cannot use a repository to clearAllTables!")
    }

    /**
     * Hands the listener to the same helper that holds connectivityStatus. This class keeps no
     * listener list of its own.
     */
    override fun addWeakConnectivityListener(listener: RepositoryConnectivityListener) {
        _repositoryHelper.addWeakConnectivityListener(listener)
    }

    /**
     * Goes to the same per-instance helper, so a listener has to be removed from the repository
     * object it was added to.
     */
    override fun removeWeakConnectivityListener(listener: RepositoryConnectivityListener) {
        _repositoryHelper.removeWeakConnectivityListener(listener)
    }

    /**
     * Room's tracker-building hook. Here it returns a dummy tied to this repository, while
     * getInvalidationTracker below hands callers the unwrapped database's tracker instead.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return DummyInvalidationTracker.createDummyInvalidationTracker(this)
    }

    /**
     * Returns the tracker of _db, the unwrapped database, not the dummy from
     * createInvalidationTracker. Observers added through the repository are therefore registered
     * with that database's tracker.
     */
    override fun getInvalidationTracker(): InvalidationTracker {
        return _db.invalidationTracker
    }

    /**
     * Always throws, and with IllegalAccessException rather than the IllegalStateException used
     * elsewhere, so a catch for IllegalStateException does not stop it. Inside this method the
     * config parameter shadows the class's RepositoryConfig property.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        throw IllegalAccessException("Cannot use open helper on repository")
    }

    /**
     * Returns wrappedDb, the db argument. getInvalidationTracker draws from dbUnwrapped instead,
     * so when the two differ, these two methods refer to different objects.
     */
    open override fun getDb(): androidx.room.RoomDatabase {
        return wrappedDb
    }

    companion object {

        /**
         * A compile-time constant, so Kotlin copies its value into each use site. dbName does not
         * use it; dbName builds its own per-instance text.
         */
        const val _DB_NAME = "UmAppDatabase"

        /**
         * Assigned exactly once, in the init block below, when the companion object is first
         * initialized; every repository instance then reads the same map.
         */
        private val TABLE_ID_MAP : Map<String, Int>

        init {
            // hashMapOf builds a HashMap, but it is exposed only through the read-only Map type.
            // Lookups match the exact, case-sensitive name, and a name that is absent returns null
            // from get, not zero. Values are stored and returned unchanged, including zero and
            // negative ones.
            TABLE_ID_MAP = hashMapOf(
                            "CoursePicture" to 490,
                            "ScopedGrant" to 66,
                            "ContentEntryRelatedEntryJoin" to 80,
                            "ClazzContentJoin" to 92,
                            "ClazzEnrollment" to 115,
                            "PersonGroup" to 129,
                            "Person" to 132,
                            "PersonAuth2" to 619,
                            "ContentCategory" to 454,
                            "ContentEntry" to 415,
                            "ClazzLog" to 187,
                            "PersonPicture" to 86,
                            "ClazzLogAttendanceRecord" to 54,
                            "Schedule" to 259,
                            "SchoolMember" to 334,
                            "Clazz" to 120,
                            "ContentEntryContentCategoryJoin" to 146,
                            "CourseBlock" to 499,
                            "ContentCategorySchema" to 423,
                            "Role" to 56,
                            "AccessToken" to 620,
                            "GroupLearningSession" to 626,
                            "ContentEntryStatus" to 936,
                            "ContentEntryVersion" to 1099,
                            "Holiday" to 233,
                            "School" to 271,
                            "LearnerGroup" to 34,
                            "LearnerGroupMember" to 23,
                            "PersonAuth" to -1003,
                            "ClazzWork" to 209,
                            "LanguageVariant" to 59,
                            "CustomFieldValue" to 281,
                            "DiscussionPost" to 174,
                            "CoursePermission" to 98,
                            "PersonParentJoin" to 289,
                            "ClazzLogAttendanceRecordWithPerson" to 0,
                            "ScopedGrantAndPersonName" to -3,
                            "PersonGroupMember" to 108,
                            "ScrapeQueueItem" to 80,
                            "CustomFieldValueWithCustomField" to 0,
                            "PersonRole" to 0,
                            "EntityRole" to 29,
                            "SchoolMemberWithSchool" to 0,
                            "ClazzMemberWithClazz" to 0,
                            "SchoolMemberWithPerson" to 0,
                            "PersonParentJoinWithMinorPerson" to 0,
                            "PersonWithClazzEnrollmentDetails" to 0,
                            "CourseTerminology" to 97,
                            "PersonWithPersonParentJoinDetails" to 0,
                            "LanguageList" to 0,
                            "LanguageWithDisplayName" to 0,
                            "LanguageWithLanguageVariants" to 0,
                            "PersonWithEnrollment" to 0,
                            "EntityRoleWithGroupName" to 0,
                            "AttachmentData" to 0,
                            "MessageList" to 0,
                            "NewsItemList" to 0,
                            "WorkSpace" to 11,
                            "PersonListDetails" to 0,
                            "ContentEntryList2" to 0,
                            "ClazzAndGroup" to 0,
                            "MessageWithPerson" to 0,
                            "ClazzLogListDetails" to 0,
                            "ContentEntryWithMostRecentContainer" to 0,
                            "CommentsDetails" to -2,
                            "CommentsWithPerson" to -4,
                            "LanguageAndVariants" to 0,
                            "ClazzWorkWithMetrics" to 0,
                            "ClassAndPermission" to 0,
                            "ScopedGrantAndName" to 0,
                            "ContentEntryWithLanguage" to 0,
                            "PersonWithRolesView" to 0,
                            "SaleItem" to 107,
                            "Product" to 74,
                            "SaleItemWithProduct" to 0,
                            "PersonWithAccount" to 0,
                            "PersonWithAttendance" to 0,
                            "DiscussionPostList" to 0,
                            "PersonList" to 173,
                            "ContentEntryWithLanguage2" to 0,
                            "Message" to 0,
                            "ClassAttendanceSum" to 0,
                            "ClazzLogAndNumStudents" to 0,
                            "PersonAndPicture" to 0,
                            "PersonAuthCreds" to 620,
                            "ContentEntryWithMostRecentContainerAndTranslation" to 0,
                            "DiscussionPostWithPerson" to 0,
                            "ContentEntryStatusWithContentEntryVersion" to 0,
                            "SaleListDetail" to 0,
                            "PersonGroupWithMemberCount" to 0,
                            "PersonMessageWithPerson" to 0,
                            "EnrolmentAndLeavingReasonJoin" to 0,
                            "PersonAndDisplayDetail" to 0,
                            "PersonAttendancePercentage" to 0,
                            "ContentJobItemAndContentJob" to 0,
                            "LanguageVariantList" to 0,
                            "PersonDetailPresenterField" to 617,
                            "PersonField" to 614,
                            "HolidayCalendar" to 29,
                            "ClazzListClazzTerminology" to 0,
                            "SaleItemList" to 0,
                            "SettingDetails" to 0,
                            "CoursePermissionWithFullName" to 0,
                            "CoursePicture_trk" to 585,
                            "ScopedGrant_trk" to 124,
                            "ContentEntryRelatedEntryJoin_trk" to 110,
                            "ClazzContentJoin_trk" to 128,
                            "ClazzEnrollment_trk" to 155,
                            "PersonGroup_trk" to 162,
                            "Person_trk" to 131,
                            "PersonAuth2_trk" to 614,
                            "ContentCategory_trk" to 499,
                            "ContentEntry_trk" to 452,
                            "ClazzLog_trk" to 198,
                            "PersonPicture_trk" to 77,
                            "ClazzLogAttendanceRecord_trk" to 90,
                            "Schedule_trk" to 290,
                            "SchoolMember_trk" to 412,
                            "Clazz_trk" to 111,
                            "ContentEntryContentCategoryJoin_trk" to 209,
                            "CourseBlock_trk" to 615,
                            "ContentCategorySchema_trk" to 452,
                            "Role_trk" to 51,
                            "AccessToken_trk" to 631,
                            "GroupLearningSession_trk" to 655,
                            "ContentEntryStatus_trk" to 787,
                            "ContentEntryVersion_trk" to 901,
                            "Holiday_trk" to 213,
                            "School_trk" to 270,
                            "LearnerGroup_trk" to 89,
                            "LearnerGroupMember_trk" to 48,
                            "PersonAuth_trk" to -1005,
                            "ClazzWork_trk" to 204,
                            "LanguageVariant_trk" to 49,
                            "CustomFieldValue_trk" to 222,
                            "DiscussionPost_trk" to 177,
                            "CoursePermission_trk" to 399,
                            "PersonParentJoin_trk" to 261,
                            "ScrapeQueueItem_trk" to 79,
                            "EntityRole_trk" to 24,
                            "CourseTerminology_trk" to 149
                    )
        }
    }

}
