// Small stand-in for the door database library (served by no registry): the one row that holds
// this node's id.
package com.mineza.door

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SyncNode(
    @PrimaryKey
    var nodeClientId: Long = 0
)
