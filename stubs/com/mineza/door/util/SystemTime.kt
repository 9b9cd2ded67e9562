// Small stand-in for the door database library (served by no registry): the clock the replicate
// wrappers stamp rows with.
package com.mineza.door.util

fun systemTimeInMillis(): Long = System.currentTimeMillis()
