/*
 * Returns a lambda that gives back the same fixed action name on every call.
 */
package com.squareup.cdx.tmn

internal fun WaitingForInitialSafeActionName(name: String): () -> String { return { name } }
