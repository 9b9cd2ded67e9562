/*
 * Presents a VerbDao under the VerbDao type, and each override shown passes its arguments to _dao
 * and returns that call's result unchanged. Nothing is cached, changed or caught on the way, so
 * return values, suspension and exceptions all come from the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository

import io.ktor.client.HttpClient

class VerbDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository, val _dao: VerbDao, val _httpClient: HttpClient, val _clientId: Long, val _endpoint: String) : VerbDao() {
  
    /**
     * Both replication hooks only forward to _dao, so whatever copying they do happens in the
     * wrapped DAO.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
    
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }
    
    /**
     * A null urlId is passed on as given, and a null result is returned as it comes.
     */
    override fun findByUrl(urlId: String?): com.mineza.lib.db.entities.VerbEntity? {
        val _result = _dao.findByUrl(urlId)
        
        return _result
    }
    
    /**
     * The list is passed through in the order and size given, and an empty uidList also reaches
     * _dao.
     */
    override suspend fun findByUidList(uidList: kotlin.collections.List<kotlin.Long>): kotlin.collections.List<kotlin.Long> {
        val _result = _dao.findByUidList(uidList)
        
        return _result
    }
    
    override suspend fun replaceList(entityList: kotlin.collections.List<com.mineza.lib.db.entities.VerbEntity>) {
        _dao.replaceList(entityList)
    }
    
    override fun findAllVerbsAscList(uidList: kotlin.collections.List<kotlin.Long>): kotlin.collections.List<com.mineza.lib.db.entities.VerbDisplay> {
        val _result = _dao.findAllVerbsAscList(uidList)
        
        return _result
    }
    
    /**
     * The DataSource.Factory returned is the one built by _dao, not a wrapper around it.
     */
    override fun findAllVerbsAsc(uidList: kotlin.collections.List<kotlin.Long>): androidx.paging.DataSource.Factory<kotlin.Int, com.mineza.lib.db.entities.VerbDisplay> {
        val _result = _dao.findAllVerbsAsc(uidList)
        
        return _result
    }
    
    override fun findAllVerbsDesc(uidList: kotlin.collections.List<kotlin.Long>): androidx.paging.DataSource.Factory<kotlin.Int, com.mineza.lib.db.entities.VerbDisplay> {
        val _result = _dao.findAllVerbsDesc(uidList)
        
        return _result
    }
    
    override fun insert(entity: com.mineza.lib.db.entities.VerbEntity): kotlin.Long {
        val _result = _dao.insert(entity)
        
        return _result
    }
    
    override suspend fun insertAsync(entity: com.mineza.lib.db.entities.VerbEntity): kotlin.Long {
        val _result = _dao.insertAsync(entity)
        
        return _result
    }
    
    override fun insertList(entityList: kotlin.collections.List<com.mineza.lib.db.entities.VerbEntity>) {
        _dao.insertList(entityList)
    }
    
    @Throws(InterruptedException::class)
    override fun updateList(entityList: kotlin.collections.List<com.mineza.lib.db.entities.VerbEntity>) {
        _dao.updateList(entityList)
    }
    
    override fun update(entity: com.mineza.lib.db.entities.VerbEntity) {
        _dao.update(entity)
    }
    
}
