package com.squareup.container

import io.reactivex.Observable

/* ktlint-disable no-multi-spaces */

/**
 * Only let the tree keys list through if it has keys.
 * If there are no tree keys, nothing is emitted, so the screen doesn't update.
 */
private object EmptyTreeKeysGate : (List<WorkflowTreeKey>) -> Observable<List<WorkflowTreeKey>> {
  override fun invoke(it: List<WorkflowTreeKey>) =
    if (it.isEmpty()) {
      // Never rather than empty: nothing is emitted and this source never completes.
      Observable.never<List<WorkflowTreeKey>>()
    } else {
      Observable.just(it)
    }
}
