// Stands in for the workflow library's Rx 2 adapters (asWorker on Rx 2 sources).
package com.squareup.workflow1.rx2

import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

/** A worker that subscribes to this observable. */
public fun <T : Any> Observable<out T>.asWorker(): Worker<T> = asFlow().asWorker()

/** A worker that subscribes to this flowable. */
public fun <T : Any> Flowable<out T>.asWorker(): Worker<T> = asFlow().asWorker()

/** A worker that emits the value of this single. */
public fun <T : Any> Single<out T>.asWorker(): Worker<T> = flow<T> { emit(await()) }.asWorker()

/** A worker that emits the value of this maybe, if it has one. */
public fun <T : Any> Maybe<out T>.asWorker(): Worker<T> =
  flow<T> { awaitSingleOrNull()?.let { emit(it) } }.asWorker()
