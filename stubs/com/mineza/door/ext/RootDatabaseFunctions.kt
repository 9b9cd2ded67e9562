// Small stand-in for the door database library (served by no registry): the function forms of
// rootDatabase and doorPrimaryKeyManager (RootDatabase.kt), which some wrappers call.
package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.mineza.door.DoorPrimaryKeyManager

fun RoomDatabase.getRootDatabase(): RoomDatabase = rootDatabase

fun RoomDatabase.getDoorPrimaryKeyManager(): DoorPrimaryKeyManager = doorPrimaryKeyManager
