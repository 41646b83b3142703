/*
 * Wraps name in a lambda that returns it unchanged each call.
 */
package com.squareup.cdx.tmn

internal fun networkErrorSafeActionName(name: String): () -> String = { name }
