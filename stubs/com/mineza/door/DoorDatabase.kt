// Small stand-in for the door database library (the maker's own, served by no registry): the base
// class of the app's database classes, the real database as well as its repository and replicate
// wrapper.
package com.mineza.door

import androidx.room.RoomDatabase

abstract class DoorDatabase : RoomDatabase() {

    /**
     * A name to tell this database apart in messages; repositories and wrappers give their own.
     */
    open val dbName: String
        get() = toString()

}
