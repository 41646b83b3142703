package com.squareup.container

import io.reactivex.Observable
import io.reactivex.ObservableSource

/* ktlint-disable no-multi-spaces */

/** Run [transform] if the [RxWorkflow1Host] provided is real, or [io.reactivex.Observable.empty] if it's the no-workflow sentinel. */
private class RunningOrEmpty(
  private val transform: (RxWorkflow1Host<*, *>) -> Any?
) : (RxWorkflow1Host<*, *>) -> ObservableSource<*> {
  override fun invoke(
    it: RxWorkflow1Host<*, *>
  ): Observable<*> {
    return when (it) {
      // The incoming workflow host is a dummy host, we don't want to do anything.
      BaseLegacyWorkflowRunner.NoWorkflowSentinel -> {
        // Completes at once without emitting, so nothing flows while no workflow runs.
        Observable.empty<Any?>()
      }
      // The incoming workflow host is an actual workflow host, so we want to transform it.
      else -> {
        // The transform must return an Observable; anything else throws ClassCastException.
        transform(it) as Observable<*>
      }
    }
  }
}
