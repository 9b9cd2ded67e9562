package com.mineza.core.db

import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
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
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockDao_Repo
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupMemberDao_Repo
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseGroupSetDao_Repo
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.CourseTerminologyDao_Repo
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.RepositoryConfig
import com.mineza.door.RepositoryHelper
import com.mineza.door.replication.ReplicationSubscriptionManager

import io.ktor.client.HttpClient

/**
 * Two databases are held. Each DAO to be wrapped is read from db, while _db is what the helper,
 * the subscription manager and every makeDaoAsRepository call receive. isRootRepository defaults
 * to false unless the caller sets it.
 */
class UmAppDatabase_Repo (
        private val db: UmAppDatabase,
        private val _db: UmAppDatabase,
        override val config: RepositoryConfig,
        override val isRootRepository: Boolean = false
)
    : UmAppDatabase(), DoorDatabaseRepository {

    /**
     * This must stay above the init block. Kotlin runs property initializers and init blocks in
     * source order, so moving it below would hand RepositoryHelper an unassigned (null) manager.
     * It is built from the config's endpoint and HTTP client, and wraps the manager of _db.
     */
    override val replicationSubscriptionManager: ReplicationSubscriptionManager =
        ReplicationSubscriptionManager(config.endpoint, config.httpClient, _db.replicationSubscriptionManager)

    val _repositoryHelper: RepositoryHelper

    init {
        // The helper is assigned once, here, after replicationSubscriptionManager exists. Every
        // lazy DAO below reads it inside its lambda. That is only safe because the lambdas run on
        // first access, after construction has finished.
        _repositoryHelper = RepositoryHelper(_db, this, replicationSubscriptionManager, config)
    }

    /**
     * The wrapped DAO is built on first access and then reused for the life of this repository.
     * Plain lazy uses synchronized mode, so two threads racing on first access still get the same
     * instance. The interface class and the _Repo class are passed together so the helper can
     * build the matching repository type.
     */
    private val _PersonDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personDao, PersonDao::class,
                PersonDao_Repo::class.java)
    }

    /**
     * Built on first access and cached, in the same way as _PersonDaoLazy.
     */
    private val _ClazzDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.clazzDao, ClazzDao::class,
                ClazzDao_Repo::class.java)
    }

    private val _CourseBlockDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.courseBlockDao, CourseBlockDao::class,
                CourseBlockDao_Repo::class.java)
    }

    private val _CourseTerminologyDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.courseTerminologyDao,
                CourseTerminologyDao::class, CourseTerminologyDao_Repo::class.java)
    }

    private val _CourseGroupSetDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.courseGroupSetDao, CourseGroupSetDao::class,
                CourseGroupSetDao_Repo::class.java)
    }

    private val _CourseGroupMemberDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.courseGroupMemberDao,
                CourseGroupMemberDao::class, CourseGroupMemberDao_Repo::class.java)
    }

    private val _ClazzEnrolmentDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.clazzEnrolmentDao, ClazzEnrolmentDao::class,
                ClazzEnrolmentDao_Repo::class.java)
    }

    private val _LeavingReasonDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.leavingReasonDao, LeavingReasonDao::class,
                LeavingReasonDao_Repo::class.java)
    }

    private val _ContentEntryDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentEntryDao, ContentEntryDao::class,
                ContentEntryDao_Repo::class.java)
    }

    private val _ContentEntryContentCategoryJoinDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentEntryContentCategoryJoinDao,
                ContentEntryContentCategoryJoinDao::class,
                ContentEntryContentCategoryJoinDao_Repo::class.java)
    }

    private val _ContentEntryParentChildJoinDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentEntryParentChildJoinDao,
                ContentEntryParentChildJoinDao::class,
                ContentEntryParentChildJoinDao_Repo::class.java)
    }

    private val _ContentEntryRelatedEntryJoinDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentEntryRelatedEntryJoinDao,
                ContentEntryRelatedEntryJoinDao::class,
                ContentEntryRelatedEntryJoinDao_Repo::class.java)
    }

    private val _ClazzContentJoinDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.clazzContentJoinDao,
                ClazzContentJoinDao::class, ClazzContentJoinDao_Repo::class.java)
    }

    private val _ContentCategorySchemaDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentCategorySchemaDao,
                ContentCategorySchemaDao::class, ContentCategorySchemaDao_Repo::class.java)
    }

    private val _ContentCategoryDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentCategoryDao, ContentCategoryDao::class,
                ContentCategoryDao_Repo::class.java)
    }

    private val _LanguageDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.languageDao, LanguageDao::class,
                LanguageDao_Repo::class.java)
    }

    private val _LanguageVariantDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.languageVariantDao,
                LanguageVariantDao::class, LanguageVariantDao_Repo::class.java)
    }

    private val _PersonGroupDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personGroupDao, PersonGroupDao::class,
                PersonGroupDao_Repo::class.java)
    }

    private val _PersonGroupMemberDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personGroupMemberDao,
                PersonGroupMemberDao::class, PersonGroupMemberDao_Repo::class.java)
    }

    private val _EntityRoleDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.entityRoleDao, EntityRoleDao::class,
                EntityRoleDao_Repo::class.java)
    }

    /**
     * Built on first access and cached, like the others. Its only accessor here is
     * _PersonPictureDao.
     */
    private val _PersonPictureDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personPictureDao, PersonPictureDao::class,
                PersonPictureDao_Repo::class.java)
    }

    /**
     * This exposes the db passed to the constructor, the one the wrapped DAOs are read from, not
     * _db.
     */
    val db_2: UmAppDatabase
        get() {
            return db
        }

    /**
     * This returns config.context unchanged. Its type is Any, so callers must cast it to whatever
     * platform context they expect.
     */
    val context: Any
        get() {
            return config.context
        }

    /**
     * This re-reads config on every access rather than caching. It always matches config.endpoint,
     * the same value used when building replicationSubscriptionManager.
     */
    private val _endpoint: String
        get() {
            return config.endpoint
        }

    /**
     * This is the same client from config that the subscription manager was given.
     */
    val _httpClient: HttpClient
        get() {
            return config.httpClient
        }

    /**
     * Every instance returns the same companion-level map, so the table ids are identical across
     * all repositories.
     */
    override val tableIdMap: Map<String, Int>
        get() {
            return TABLE_ID_MAP
        }

    /**
     * Taken from config.nodeId on each read.
     */
    val clientId: Long
        get() {
            return config.nodeId
        }

    override val dbName: String
        get() {
            // Built fresh on each read from _db's toString and the configured endpoint. For an
            // endpoint "E" the result is "Repository for [<_db text>] - E".
            val str = "Repository for [" + _db + "] - " + config.endpoint
            return str
        }

    /**
     * Nothing is stored here. Both get and set go straight to the helper, so the value always
     * matches what _repositoryHelper holds.
     */
    override var connectivityStatus: Int
        get() {
            val status = _repositoryHelper.connectivityStatus
            return status
        }
        set(newValue) {
            _repositoryHelper.connectivityStatus = newValue
        }

    /**
     * There is no repository form of this DAO here, so reading the property always throws instead
     * of returning a DAO.
     */
    override val networkNodeDao: NetworkNodeDao
        get() {
            val illegalStateException = IllegalStateException("NetworkNodeDao is not annotated with @Repository")
            throw illegalStateException
        }

    /**
     * The cast assumes makeDaoAsRepository built an instance of the _Repo class it was given. If
     * it did not, this throws ClassCastException on first use. The same pattern holds for every
     * _XxxDao getter below.
     */
    val _PersonDao: PersonDao_Repo
        get() {
            val value = _PersonDaoLazy.value as PersonDao_Repo
            return value
        }

    /**
     * This returns the same cached object as _PersonDao, only typed as the interface. Code that
     * needs the _Repo type should use the underscore property.
     */
    override val personDao: PersonDao
        get() {
            val dao = _PersonDao as PersonDao
            return dao
        }

    val _ClazzDao: ClazzDao_Repo
        get() {
            val value = _ClazzDaoLazy.value as ClazzDao_Repo
            return value
        }

    override val clazzDao: ClazzDao
        get() {
            val dao = _ClazzDao as ClazzDao
            return dao
        }

    val _CourseBlockDao: CourseBlockDao_Repo
        get() {
            val value = _CourseBlockDaoLazy.value as CourseBlockDao_Repo
            return value
        }

    override val courseBlockDao: CourseBlockDao
        get() {
            val dao = _CourseBlockDao as CourseBlockDao
            return dao
        }

    val _CourseTerminologyDao: CourseTerminologyDao_Repo
        get() {
            val value = _CourseTerminologyDaoLazy.value as CourseTerminologyDao_Repo
            return value
        }

    override val courseTerminologyDao: CourseTerminologyDao
        get() {
            val dao = _CourseTerminologyDao as CourseTerminologyDao
            return dao
        }

    val _CourseGroupSetDao: CourseGroupSetDao_Repo
        get() {
            val value = _CourseGroupSetDaoLazy.value as CourseGroupSetDao_Repo
            return value
        }

    override val courseGroupSetDao: CourseGroupSetDao
        get() {
            val dao = _CourseGroupSetDao as CourseGroupSetDao
            return dao
        }

    val _CourseGroupMemberDao: CourseGroupMemberDao_Repo
        get() {
            val value = _CourseGroupMemberDaoLazy.value as CourseGroupMemberDao_Repo
            return value
        }

    override val courseGroupMemberDao: CourseGroupMemberDao
        get() {
            val dao = _CourseGroupMemberDao as CourseGroupMemberDao
            return dao
        }

    val _ClazzEnrolmentDao: ClazzEnrolmentDao_Repo
        get() {
            val value = _ClazzEnrolmentDaoLazy.value as ClazzEnrolmentDao_Repo
            return value
        }

    override val clazzEnrolmentDao: ClazzEnrolmentDao
        get() {
            val dao = _ClazzEnrolmentDao as ClazzEnrolmentDao
            return dao
        }

    val _LeavingReasonDao: LeavingReasonDao_Repo
        get() {
            val value = _LeavingReasonDaoLazy.value as LeavingReasonDao_Repo
            return value
        }

    override val leavingReasonDao: LeavingReasonDao
        get() {
            val dao = _LeavingReasonDao as LeavingReasonDao
            return dao
        }

    val _ContentEntryDao: ContentEntryDao_Repo
        get() {
            val value = _ContentEntryDaoLazy.value as ContentEntryDao_Repo
            return value
        }

    override val contentEntryDao: ContentEntryDao
        get() {
            val dao = _ContentEntryDao as ContentEntryDao
            return dao
        }

    val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao_Repo
        get() {
            val value = _ContentEntryContentCategoryJoinDaoLazy.value as ContentEntryContentCategoryJoinDao_Repo
            return value
        }

    override val contentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao
        get() {
            val dao = _ContentEntryContentCategoryJoinDao as ContentEntryContentCategoryJoinDao
            return dao
        }

    val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao_Repo
        get() {
            val value = _ContentEntryParentChildJoinDaoLazy.value as ContentEntryParentChildJoinDao_Repo
            return value
        }

    override val contentEntryParentChildJoinDao: ContentEntryParentChildJoinDao
        get() {
            val dao = _ContentEntryParentChildJoinDao as ContentEntryParentChildJoinDao
            return dao
        }

    val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao_Repo
        get() {
            val value = _ContentEntryRelatedEntryJoinDaoLazy.value as ContentEntryRelatedEntryJoinDao_Repo
            return value
        }

    override val contentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao
        get() {
            val dao = _ContentEntryRelatedEntryJoinDao as ContentEntryRelatedEntryJoinDao
            return dao
        }

    val _ClazzContentJoinDao: ClazzContentJoinDao_Repo
        get() {
            val value = _ClazzContentJoinDaoLazy.value as ClazzContentJoinDao_Repo
            return value
        }

    override val clazzContentJoinDao: ClazzContentJoinDao
        get() {
            val dao = _ClazzContentJoinDao as ClazzContentJoinDao
            return dao
        }

    val _ContentCategorySchemaDao: ContentCategorySchemaDao_Repo
        get() {
            val value = _ContentCategorySchemaDaoLazy.value as ContentCategorySchemaDao_Repo
            return value
        }

    override val contentCategorySchemaDao: ContentCategorySchemaDao
        get() {
            val dao = _ContentCategorySchemaDao as ContentCategorySchemaDao
            return dao
        }

    val _ContentCategoryDao: ContentCategoryDao_Repo
        get() {
            val value = _ContentCategoryDaoLazy.value as ContentCategoryDao_Repo
            return value
        }

    override val contentCategoryDao: ContentCategoryDao
        get() {
            val dao = _ContentCategoryDao as ContentCategoryDao
            return dao
        }

    val _LanguageDao: LanguageDao_Repo
        get() {
            val value = _LanguageDaoLazy.value as LanguageDao_Repo
            return value
        }

    override val languageDao: LanguageDao
        get() {
            val dao = _LanguageDao as LanguageDao
            return dao
        }

    val _LanguageVariantDao: LanguageVariantDao_Repo
        get() {
            val value = _LanguageVariantDaoLazy.value as LanguageVariantDao_Repo
            return value
        }

    override val languageVariantDao: LanguageVariantDao
        get() {
            val dao = _LanguageVariantDao as LanguageVariantDao
            return dao
        }

    /**
     * Always throws, like networkNodeDao. No repository form of this DAO is offered here.
     */
    override val scrapeQueueItemDao: ScrapeQueueItemDao
        get() {
            val illegalStateException = IllegalStateException("ScrapeQueueItemDao is not annotated with @Repository")
            throw illegalStateException
        }

    /**
     * Always throws, like networkNodeDao. No repository form of this DAO is offered here.
     */
    override val personAuthDao: PersonAuthDao
        get() {
            val illegalStateException = IllegalStateException("PersonAuthDao is not annotated with @Repository")
            throw illegalStateException
        }

    val _PersonGroupDao: PersonGroupDao_Repo
        get() {
            val value = _PersonGroupDaoLazy.value as PersonGroupDao_Repo
            return value
        }

    override val personGroupDao: PersonGroupDao
        get() {
            val dao = _PersonGroupDao as PersonGroupDao
            return dao
        }

    val _PersonGroupMemberDao: PersonGroupMemberDao_Repo
        get() {
            val value = _PersonGroupMemberDaoLazy.value as PersonGroupMemberDao_Repo
            return value
        }

    override val personGroupMemberDao: PersonGroupMemberDao
        get() {
            val dao = _PersonGroupMemberDao as PersonGroupMemberDao
            return dao
        }

    val _EntityRoleDao: EntityRoleDao_Repo
        get() {
            val value = _EntityRoleDaoLazy.value as EntityRoleDao_Repo
            return value
        }

    override val entityRoleDao: EntityRoleDao
        get() {
            val dao = _EntityRoleDao as EntityRoleDao
            return dao
        }

    /**
     * The cast expects the _Repo type, in the same way as _PersonDao.
     */
    val _PersonPictureDao: PersonPictureDao_Repo
        get() {
            val value = _PersonPictureDaoLazy.value as PersonPictureDao_Repo
            return value
        }

    companion object {

        /**
         * This maps a name to an int id, and lookups need the exact, case-sensitive name. A name
         * with no entry gives null from get(). Many view or query names map to 0, and each "_trk"
         * name has its own entry beside its base name.
         */
        private val TABLE_ID_MAP : Map<String, Int>

        init {
            // hashMapOf creates a mutable HashMap. It is only exposed as a read-only Map, so
            // changes can only come from inside this companion. Entry order carries no meaning.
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
