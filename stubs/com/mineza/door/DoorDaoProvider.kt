// Small stand-in for the door database library (served by no registry): picks a DAO off a
// database for the sync server's responders.
package com.mineza.door

fun interface DoorDaoProvider<T, D> {

    fun getDao(db: T): D

}
