/*
 * Wraps a SiteTermsDao and passes queries and updates straight through to it. On single and list
 * inserts, it first gives each entity with a uid of 0 a new key from the root database's primary
 * key manager. It also sets each entity's last-change time before handing the entities to the
 * wrapped DAO.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

class SiteTermsDao_ReplicateWrapper(private val _db: RoomDatabase,
		private val _dao: SiteTermsDao): SiteTermsDao() {

	public override suspend fun replicateOnNewNode(newNodeId: Long) {
		_dao.replicateOnNewNode(newNodeId)
	}

    public override suspend fun replicateOnChange() {
		_dao.replicateOnChange()
	}

	public override suspend fun findSiteTerms(langCode: String): SiteTerms? {
		return _dao.findSiteTerms(langCode)
	}

	public override suspend fun insertAsync(siteTerms: SiteTerms): Long {
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager;
		// A uid of 0 means unset, so a new SiteTerms gets the next id for SiteTerms.TABLE_ID,
		// while a nonzero uid is kept as given.
		if(siteTerms.sTermsUid == 0L){
			siteTerms.sTermsUid = _pkManager.nextIdAsync(SiteTerms.TABLE_ID)
		}
		// The change time is set on every insert, overwriting any value the caller supplied.
		siteTerms.sTermsLct = systemTimeInMillis()
		_dao.insertAsync(siteTerms)
		// Returns the uid held on the entity rather than the result of _dao.insertAsync.
		return siteTerms.sTermsUid
	}

	public override suspend fun findByUidAsync(uid: Long): SiteTerms? {
		return _dao.findByUidAsync(uid)
	}

	public override fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage> {
		return _dao.findAllTermsAsFactory()
	}

	public override suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage> {
		return _dao.findAllWithLanguageAsList()
	}

	public override suspend fun updateActiveByUid(sTermsUid: Long, active: Boolean, changeTime: Long): Unit {
		_dao.updateActiveByUid(sTermsUid,active,changeTime)
	}

	public override suspend fun insertListAsync(entityList: List<SiteTerms>) {
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager;
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			// Each entity is checked on its own, so one list may mix caller-set and generated
			// uids.
			if(it.sTermsUid == 0L) {
				val _newPk = _pkManager.nextIdAsync(SiteTerms.TABLE_ID)
				it.sTermsUid = _newPk
				_generatedPks += _newPk
			}
			it.sTermsLct = systemTimeInMillis()
		}
		_dao.insertListAsync(entityList)
	}

	/**
	 * Only the change time is stamped here; uids pass through unchanged.
	 */
	public override suspend fun updateListAsync(entityList: List<SiteTerms>) {
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			it.sTermsLct = systemTimeInMillis()
		}
		_dao.updateListAsync(entityList)
	}
}
