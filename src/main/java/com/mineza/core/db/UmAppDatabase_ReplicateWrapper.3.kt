/*
 * Exposes a set of the wrapped database's DAOs as properties of a replicate wrapper. Each property
 * reads the matching DAO from the wrapped instance on its first access and returns that cached
 * object on every later access. No DAO is built here, and no call order is needed between the
 * properties.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzContentJoinDao
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ContainerDao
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
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.door.DoorDatabaseReplicateWrapper

/**
 * Wraps a UmAppDatabase. Some DAOs are created lazily and cached by the wrapper,
 * the others are taken straight from the wrapped database.
 */
class UmAppDatabase_ReplicateWrapper internal constructor(private val _db: UmAppDatabase) : UmAppDatabase(), DoorDatabaseReplicateWrapper {
    /**
     * Kotlin's default lazy is synchronized, so threads racing on the first read call the
     * personDao getter only once. If that getter throws, nothing is cached and the next read tries
     * again.
     */
    val _PersonDao: PersonDao by lazy { _db.personDao }

    val _ClazzDao: ClazzDao by lazy { _db.clazzDao }

    val _CourseBlockDao: CourseBlockDao by lazy { _db.courseBlockDao }

    val _CourseTerminologyDao: CourseTerminologyDao by lazy { _db.courseTerminologyDao }

    val _CourseGroupSetDao: CourseGroupSetDao by lazy { _db.courseGroupSetDao }

    val _CourseGroupMemberDao: CourseGroupMemberDao by lazy { _db.courseGroupMemberDao }

    val _ClazzEnrolmentDao: ClazzEnrolmentDao by lazy { _db.clazzEnrolmentDao }

    val _LeavingReasonDao: LeavingReasonDao by lazy { _db.leavingReasonDao }

    /**
     * Reads after the first return the cached object, even if the wrapped database would return a
     * different instance by then.
     */
    val _ContentEntryDao: ContentEntryDao by lazy { _db.contentEntryDao }

    val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao by lazy { _db.contentEntryContentCategoryJoinDao }

    val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy { _db.contentEntryParentChildJoinDao }

    val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy { _db.contentEntryRelatedEntryJoinDao }

    /**
     * Declaration order does not matter, because each lazy property is resolved independently and
     * only when it is first read.
     */
    val _ClazzContentJoinDao: ClazzContentJoinDao by lazy { _db.clazzContentJoinDao }

    val _ContentCategorySchemaDao: ContentCategorySchemaDao by lazy { _db.contentCategorySchemaDao }

    val _ContentCategoryDao: ContentCategoryDao by lazy { _db.contentCategoryDao }

    val _LanguageDao: LanguageDao by lazy { _db.languageDao }

    val _LanguageVariantDao: LanguageVariantDao by lazy { _db.languageVariantDao }

    val _PersonGroupDao: PersonGroupDao by lazy { _db.personGroupDao }

    val _PersonGroupMemberDao: PersonGroupMemberDao by lazy { _db.personGroupMemberDao }

    val _PersonPictureDao: PersonPictureDao by lazy { _db.personPictureDao }

    /**
     * A property that is never read never calls the wrapped database's getter. So a failure in
     * containerDao shows up only on first use, not when the wrapper is constructed.
     */
    val _ContainerDao: ContainerDao by lazy { _db.containerDao }
}
