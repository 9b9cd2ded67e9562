package com.mineza.core.db

import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.door.DoorDatabaseReplicateWrapper

/**
 * Wraps a UmAppDatabase. Some DAOs are created lazily and cached by the wrapper,
 * the others are taken straight from the wrapped database.
 */
class UmAppDatabase_ReplicateWrapper internal constructor(private val _db: UmAppDatabase) : UmAppDatabase(), DoorDatabaseReplicateWrapper {
    /**
     * Built anew on each read from _db's string form, so it tracks whatever _db prints at the
     * time.
     */
    override val dbName: String
        get() = "DoorWrapper for [$_db]"

    /**
     * Not cached: each access reads _db.networkNodeDao again, so callers get whatever _db returns
     * at that moment. scrapeQueueItemDao, personAuthDao, entityRoleDao, scrapeRunDao,
     * connectivityStatusDao and containerEntryDao behave the same way.
     */
    override val networkNodeDao: NetworkNodeDao
        get() = _db.networkNodeDao

    /**
     * Returns the public _PersonDao field, so this property and that field always give the same
     * object. The first read through either one triggers the lazy load.
     */
    override val personDao: PersonDao
        get() = _PersonDao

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

    override val scrapeQueueItemDao: ScrapeQueueItemDao
        get() = _db.scrapeQueueItemDao

    override val personAuthDao: PersonAuthDao
        get() = _db.personAuthDao

    override val personGroupDao: PersonGroupDao
        get() = _PersonGroupDao

    override val personGroupMemberDao: PersonGroupMemberDao
        get() = _PersonGroupMemberDao

    override val entityRoleDao: EntityRoleDao
        get() = _db.entityRoleDao

    override val personPictureDao: PersonPictureDao
        get() = _PersonPictureDao

    override val scrapeRunDao: ScrapeRunDao
        get() = _db.scrapeRunDao

    override val connectivityStatusDao: ConnectivityStatusDao
        get() = _db.connectivityStatusDao

    override val containerDao: ContainerDao
        get() = _ContainerDao

    override val containerEntryDao: ContainerEntryDao
        get() = _db.containerEntryDao

    /**
     * Kotlin's lazy is synchronized by default, so the first access from any thread reads
     * _db.personDao once and every later access returns that same instance, even if _db would hand
     * out a new one. If that read throws, nothing is cached and the next access tries again. Every
     * lazy DAO below works the same way.
     */
    val _PersonDao: PersonDao by lazy { _db.personDao }


    val _ClazzDao: ClazzDao by lazy { _db.clazzDao }


    val _CourseBlockDao: CourseBlockDao by lazy { _db.courseBlockDao }


    val _CourseTerminologyDao: CourseTerminologyDao by lazy { _db.courseTerminologyDao }


    val _CourseGroupSetDao: CourseGroupSetDao by lazy { _db.courseGroupSetDao }


    val _CourseGroupMemberDao: CourseGroupMemberDao by lazy { _db.courseGroupMemberDao }


    val _ClazzEnrolmentDao: ClazzEnrolmentDao by lazy { _db.clazzEnrolmentDao }


    val _LeavingReasonDao: LeavingReasonDao by lazy { _db.leavingReasonDao }


    val _ContentEntryDao: ContentEntryDao by lazy { _db.contentEntryDao }


    val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao by lazy { _db.contentEntryContentCategoryJoinDao }


    val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy { _db.contentEntryParentChildJoinDao }


    val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy { _db.contentEntryRelatedEntryJoinDao }


    val _ClazzContentJoinDao: ClazzContentJoinDao by lazy { _db.clazzContentJoinDao }


    val _ContentCategorySchemaDao: ContentCategorySchemaDao by lazy { _db.contentCategorySchemaDao }


    val _ContentCategoryDao: ContentCategoryDao by lazy { _db.contentCategoryDao }


    val _LanguageDao: LanguageDao by lazy { _db.languageDao }


    val _LanguageVariantDao: LanguageVariantDao by lazy { _db.languageVariantDao }


    val _PersonGroupDao: PersonGroupDao by lazy { _db.personGroupDao }


    val _PersonGroupMemberDao: PersonGroupMemberDao by lazy { _db.personGroupMemberDao }


    val _PersonPictureDao: PersonPictureDao by lazy { _db.personPictureDao }


    /**
     * Moving a DAO between the cached and pass-through groups changes whether a reference taken
     * earlier is the same object later readers get.
     */
    val _ContainerDao: ContainerDao by lazy { _db.containerDao }
}
