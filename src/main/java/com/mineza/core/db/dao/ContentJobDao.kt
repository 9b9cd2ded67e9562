/*
 * Declares the ContentJob operations Room implements: lookups by uid in blocking, suspending and
 * LiveData forms, the metered-allowed flag, a connectivity check, and updates of the destination
 * and metered settings.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.ContentJob

@Dao
abstract class ContentJobDao {

    abstract fun findByUid(cjUid: Long): ContentJob?

    abstract suspend fun findByUidAsync(cjUid: Long): ContentJob?

    abstract fun findLiveDataByUid(cjUid: Long): LiveData<ContentJob>

    abstract fun findMeteredAllowedLiveData(contentJobId: Long): LiveData<Boolean>

    abstract suspend fun insertAsync(contentJob: ContentJob): Long

    /**
     * The result is nullable, so a caller must handle null as well as true and false.
     */
    abstract suspend fun isConnectivityAcceptableForJob(jobId: Long): Boolean?

    abstract suspend fun updateDestinationDir(cjUid: Long, toUri: String?)

    abstract suspend fun updateMeteredAllowedForEntry(contentEntryUid: Long, meteredAllowed: Boolean)

}
