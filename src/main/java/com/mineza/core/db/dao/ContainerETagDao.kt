/*
 * Declares ContainerETag persistence, adding a lookup of one container's ETag by uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerETag

abstract class ContainerETagDao : BaseDao<ContainerETag> {

    abstract fun getEtagOfContainer(containerUid: Long): String
}
