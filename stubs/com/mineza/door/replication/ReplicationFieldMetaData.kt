// Small stand-in for the door database library (served by no registry): one column of a replicated
// table, with its java.sql.Types type.
package com.mineza.door.replication

data class ReplicationFieldMetaData(
    val dbFieldName: String,
    val fieldType: Int
)
