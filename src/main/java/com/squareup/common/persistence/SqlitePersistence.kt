/*
 * Maps a collection concurrently with coroutines and returns the results in input order.
 */
package com.squareup.common.persistence

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend inline fun <A, B> Iterable<A>.parallelMap(
  context: CoroutineContext = EmptyCoroutineContext,
  crossinline transform: suspend (A) -> B
): List<B> = coroutineScope {
  // Starts one async per element, and awaitAll returns results in list order; a failure in any
  // transform cancels the others through the enclosing coroutineScope.
  map { a -> async(context) { transform(a) } }.awaitAll()
}
