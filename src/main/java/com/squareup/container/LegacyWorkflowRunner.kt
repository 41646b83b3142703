package com.squareup.container

import io.reactivex.Observable
import mortar.MortarScope

/**
 * Runs a legacy workflow in a Mortar scope and shows its screens as keys of the container's back
 * stack.
 */
interface LegacyWorkflowRunner<out OutputT> {
  /** The Mortar service name the runner is registered under. */
  val serviceName: String

  /** The name the runner's screens are logged under; the service name when null. */
  val screenLogName: String? get() = null

  /** Registers the runner (and what it needs) in the scope being built. */
  fun registerServices(scopeBuilder: MortarScope.Builder)

  /** The back stack keys of the running workflow's screens, each time they change. */
  fun onUpdateScreens(): Observable<List<WorkflowTreeKey>>

  /** The outputs of the running workflow. */
  fun onResult(): Observable<out OutputT>
}
