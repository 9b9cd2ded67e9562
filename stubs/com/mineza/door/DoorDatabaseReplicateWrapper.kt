// Small stand-in for the door database library (served by no registry): marks a database whose
// DAOs assign primary keys and change times on writes before passing them to the wrapped one.
package com.mineza.door

import androidx.room.RoomDatabase

interface DoorDatabaseReplicateWrapper {

    /**
     * The wrapped database.
     */
    val realDatabase: RoomDatabase

}
