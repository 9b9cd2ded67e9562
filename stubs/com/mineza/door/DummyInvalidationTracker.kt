// Small stand-in for the door database library (served by no registry): an inert invalidation
// tracker for repositories and wrappers, which observe through the wrapped database's tracker.
package com.mineza.door

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

object DummyInvalidationTracker {

    /**
     * Room calls this from RoomDatabase's constructor, so it keeps db and reads nothing of it.
     */
    fun createDummyInvalidationTracker(db: RoomDatabase): InvalidationTracker = InvalidationTracker(db)

}
