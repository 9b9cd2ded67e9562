// Small stand-in for the door database library (served by no registry): the annotations that mark
// a DAO's replication functions. Nothing here reads them; the generated code is already written.
package com.mineza.door.annotation

import kotlin.reflect.KClass

/**
 * Run after the tables of the given entities change.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class ReplicationRunOnChange(val value: Array<KClass<*>>)

/**
 * After it runs, check for pending replication of the given entities.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class ReplicationCheckPendingNotificationsFor(val value: Array<KClass<*>>)

/**
 * The parameter that takes the id of a newly seen node.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class NewNodeIdParam
