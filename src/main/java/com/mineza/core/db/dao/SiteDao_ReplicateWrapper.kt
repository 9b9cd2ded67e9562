/*
 * Wraps a SiteDao so writes are prepared before they reach it, while reads and the replicate calls
 * pass straight through. Inserts and replaces fill in a missing uid, and all three writes stamp
 * siteLct with the current time, changing the caller's Site in place.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Site

class SiteDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: SiteDao,
) : SiteDao() {

    override fun getSite(): Site? {
        return _dao.getSite()
    }

    override suspend fun getSiteAsync(): Site? {
        return _dao.getSiteAsync()
    }

    override suspend fun replaceAsync(site: Site): Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        // A uid of 0 counts as unset, so a fresh key comes from the root database's key manager
        // for the Site table, and a nonzero uid is kept.
        if (site.siteUid == 0L) {
            var _newPk = _pkManager.nextIdAsync(Site.TABLE_ID)
            site.siteUid = _newPk
        }
        site.siteLct = systemTimeInMillis()
        _dao.replaceAsync(site)
        // Returns the uid held on the Site, not a value from the inner dao.
        return site.siteUid
    }

    override fun insert(site: Site): Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if (site.siteUid == 0L) {
            val _newPk = _pkManager.nextId(Site.TABLE_ID)
            site.siteUid  = _newPk
        }
        site.siteLct = systemTimeInMillis()
        _dao.insert(site)
        return site.siteUid
    }

    override suspend fun updateAsync(workspace: Site) {
        workspace.siteLct = systemTimeInMillis()
        _dao.updateAsync(workspace)
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

}
