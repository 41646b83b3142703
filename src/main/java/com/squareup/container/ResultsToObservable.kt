package com.squareup.container

import io.reactivex.Observable

/* ktlint-disable no-multi-spaces */

/** Get only the outputs from [it], as an [Observable]. */
private val ResultsToObservable = { it: RxWorkflow1Host<*, *> ->
  it.outputs.toObservable()
}
