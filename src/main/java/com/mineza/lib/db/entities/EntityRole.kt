package com.mineza.lib.db.entities

/**
 * A role (Role) given to a person group (erGroupUid) on one entity: erTableId and erEntityUid name
 * it. The columns are the ones EntityRoleDao's queries select by.
 */
open class EntityRole {

    var erUid: Long = 0
    var erTableId: Int = 0
    var erEntityUid: Long = 0
    var erGroupUid: Long = 0
    var erRoleUid: Long = 0
}
