/*
 * Wraps a fixed action name in a lambda that returns it on every call.
 */
package com.squareup.cdx.tmn

internal fun CancellingSafeActionName(name: String): () -> String { return { name } }
