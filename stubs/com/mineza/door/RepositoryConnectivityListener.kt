// Small stand-in for the door database library (served by no registry): told when a repository's
// connectivity status changes.
package com.mineza.door

fun interface RepositoryConnectivityListener {

    fun onConnectivityStatusChanged(newStatus: Int)

}
