/*
 * Gives the action a lambda that returns the same name each call.
 */
package com.squareup.cdx.tmn

internal fun tmnCompletionSafeActionName(name: String): () -> String = { name }
