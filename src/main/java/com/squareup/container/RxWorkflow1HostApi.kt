package com.squareup.container

import com.squareup.workflow1.RenderingAndSnapshot
import io.reactivex.Flowable
import io.reactivex.Observable

/** A running workflow, seen through Rx: see [runAsRx]. */
interface RxWorkflow1Host<out O, out R> {
  /** The runtime's [ActionLogger], when it runs with one. */
  val actionLoggerOrNull: ActionLogger?

  /** Each rendering with the snapshot of the same pass. */
  val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>>

  /** The workflow's outputs. */
  val outputs: Flowable<out O>

  /** Stops the workflow; both streams end. */
  fun cancel()
}
