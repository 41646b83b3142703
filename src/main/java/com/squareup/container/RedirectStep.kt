package com.squareup.container

import shadow.flow.History

/**
 * One step of the pipeline that a new history goes through before it is shown: a step may send
 * the container to another history instead.
 */
fun interface RedirectStep {
  /** The history to show instead of [history], or null to let [history] through. */
  fun maybeRedirect(history: History): History?
}

/** Runs [history] through these steps in order; each step sees what the one before gave. */
fun List<RedirectStep>.redirect(history: History): History =
  fold(history) { current, step -> step.maybeRedirect(current) ?: current }
