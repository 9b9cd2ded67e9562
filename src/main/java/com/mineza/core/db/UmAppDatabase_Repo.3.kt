/*
 * Builds a repository version of UmAppDatabase that hands out DAOs wrapped by a RepositoryHelper.
 * Construction first creates a ReplicationSubscriptionManager from the config's endpoint and HTTP
 * client, chained to the manager on _db. It then builds the helper from _db, this object, that
 * manager and the config. Each DAO has a private lazy holder that, on first read, asks the helper
 * to make a repository from the matching DAO on db, its interface KClass and its _Repo Java class,
 * and a public getter casts the result to the _Repo type. No DAO wrapper is created until its
 * getter is read.
 */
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
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.RepositoryConfig
import com.mineza.door.RepositoryHelper
import com.mineza.door.replication.ReplicationSubscriptionManager

/**
 * db supplies the DAO instances being wrapped, while _db is what the helper, the replication
 * manager and every makeDaoAsRepository call receive; nothing here stops both being the same
 * object. isRootRepository defaults to false and, like config, overrides the
 * DoorDatabaseRepository member. Extending UmAppDatabase lets this object stand wherever the
 * database type is expected.
 */
class UmAppDatabase_Repo (
        private val db: UmAppDatabase,
        private val _db: UmAppDatabase,
        override val config: RepositoryConfig,
        override val isRootRepository: Boolean = false
)
    : UmAppDatabase(), DoorDatabaseRepository {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above the init block. If it were moved below, the helper would be handed the field before
     * assignment, which is a null on the JVM. The manager on _db is passed as the last argument.
     */
    override val replicationSubscriptionManager: ReplicationSubscriptionManager =
        ReplicationSubscriptionManager(config.endpoint, config.httpClient, _db.replicationSubscriptionManager)

    /**
     * Has no initializer and is assigned exactly once, in init. Being a val, it cannot be swapped
     * later, so every DAO holder in this object shares this one helper.
     */
    val _repositoryHelper: RepositoryHelper

    init {
        // Passes this while the constructor is still running. The lazy holders read the helper
        // only when first accessed, which comes after construction unless a getter is called
        // during it.
        _repositoryHelper = RepositoryHelper(_db, this, replicationSubscriptionManager, config)
    }

    /**
     * Uses Kotlin's default lazy mode, which is synchronized: the lambda runs on the first read of
     * value, and concurrent first reads share one result. If the lambda throws, nothing is cached
     * and the next read tries again. Every holder below follows this same pattern.
     */
    private val _PersonDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personDao, PersonDao::class,
                PersonDao_Repo::class.java)
    }

    /**
     * Each holder is independent, so reading the Clazz getter builds only this wrapper and leaves
     * the others untouched.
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

    /**
     * The three join-table holders after this one wrap separate DAOs on db. Creating the content
     * entry wrapper does not create them.
     */
    private val _ContentEntryDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.contentEntryDao, ContentEntryDao::class,
                ContentEntryDao_Repo::class.java)
    }

    /**
     * The argument order is the same as in every holder: _db, the DAO taken from db, the interface
     * KClass, then the _Repo Java class. Swapping the last two would pass mismatched class kinds.
     */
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
     * The holders are private, so adding a DAO needs both a holder like this one and a matching
     * public getter below.
     */
    private val _PersonPictureDaoLazy = lazy {
        _repositoryHelper.makeDaoAsRepository(_db, db.personPictureDao, PersonPictureDao::class,
                PersonPictureDao_Repo::class.java)
    }

    /**
     * Reading the getter triggers the lazy holder, building the wrapper on first use, then casts
     * with as. If the helper returned something other than a PersonDao_Repo, a ClassCastException
     * is thrown here. Later reads return the same cached instance, with the cast repeated each
     * time.
     */
    val _PersonDao: PersonDao_Repo
        get() {
            val value = _PersonDaoLazy.value as PersonDao_Repo
            return value
        }

    /**
     * Each getter does its work on every read, but only the first read builds anything; the rest
     * are a cached lookup plus a cast.
     */
    val _ClazzDao: ClazzDao_Repo
        get() {
            val value = _ClazzDaoLazy.value as ClazzDao_Repo
            return value
        }

    val _CourseBlockDao: CourseBlockDao_Repo
        get() {
            val value = _CourseBlockDaoLazy.value as CourseBlockDao_Repo
            return value
        }

    val _CourseTerminologyDao: CourseTerminologyDao_Repo
        get() {
            val value = _CourseTerminologyDaoLazy.value as CourseTerminologyDao_Repo
            return value
        }

    val _CourseGroupSetDao: CourseGroupSetDao_Repo
        get() {
            val value = _CourseGroupSetDaoLazy.value as CourseGroupSetDao_Repo
            return value
        }

    val _CourseGroupMemberDao: CourseGroupMemberDao_Repo
        get() {
            val value = _CourseGroupMemberDaoLazy.value as CourseGroupMemberDao_Repo
            return value
        }

    /**
     * Like its neighbours, this getter never returns null: the as cast is non-nullable, so a null
     * from the helper would throw instead.
     */
    val _ClazzEnrolmentDao: ClazzEnrolmentDao_Repo
        get() {
            val value = _ClazzEnrolmentDaoLazy.value as ClazzEnrolmentDao_Repo
            return value
        }

    val _LeavingReasonDao: LeavingReasonDao_Repo
        get() {
            val value = _LeavingReasonDaoLazy.value as LeavingReasonDao_Repo
            return value
        }

    /**
     * The return type is the concrete _Repo class rather than the DAO interface, so callers can
     * reach members that exist only on the repository version.
     */
    val _ContentEntryDao: ContentEntryDao_Repo
        get() {
            val value = _ContentEntryDaoLazy.value as ContentEntryDao_Repo
            return value
        }

    val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao_Repo
        get() {
            val value = _ContentEntryContentCategoryJoinDaoLazy.value as ContentEntryContentCategoryJoinDao_Repo
            return value
        }

    val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao_Repo
        get() {
            val value = _ContentEntryParentChildJoinDaoLazy.value as ContentEntryParentChildJoinDao_Repo
            return value
        }

    val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao_Repo
        get() {
            val value = _ContentEntryRelatedEntryJoinDaoLazy.value as ContentEntryRelatedEntryJoinDao_Repo
            return value
        }

    val _ClazzContentJoinDao: ClazzContentJoinDao_Repo
        get() {
            val value = _ClazzContentJoinDaoLazy.value as ClazzContentJoinDao_Repo
            return value
        }

    val _ContentCategorySchemaDao: ContentCategorySchemaDao_Repo
        get() {
            val value = _ContentCategorySchemaDaoLazy.value as ContentCategorySchemaDao_Repo
            return value
        }

    /**
     * Reading this does not create the schema DAO wrapper above it; the two holders are built
     * separately.
     */
    val _ContentCategoryDao: ContentCategoryDao_Repo
        get() {
            val value = _ContentCategoryDaoLazy.value as ContentCategoryDao_Repo
            return value
        }

    val _LanguageDao: LanguageDao_Repo
        get() {
            val value = _LanguageDaoLazy.value as LanguageDao_Repo
            return value
        }

    val _LanguageVariantDao: LanguageVariantDao_Repo
        get() {
            val value = _LanguageVariantDaoLazy.value as LanguageVariantDao_Repo
            return value
        }

    val _PersonGroupDao: PersonGroupDao_Repo
        get() {
            val value = _PersonGroupDaoLazy.value as PersonGroupDao_Repo
            return value
        }

    /**
     * Reading this after the PersonGroupDao getter still creates a separate wrapper, built from
     * db's own personGroupMemberDao.
     */
    val _PersonGroupMemberDao: PersonGroupMemberDao_Repo
        get() {
            val value = _PersonGroupMemberDaoLazy.value as PersonGroupMemberDao_Repo
            return value
        }

    val _EntityRoleDao: EntityRoleDao_Repo
        get() {
            val value = _EntityRoleDaoLazy.value as EntityRoleDao_Repo
            return value
        }

    /**
     * This is the last getter. Until a getter is read, its holder stays empty and holds no
     * wrapper.
     */
    val _PersonPictureDao: PersonPictureDao_Repo
        get() {
            val value = _PersonPictureDaoLazy.value as PersonPictureDao_Repo
            return value
        }

}
