/*
 * Implements SecureTouchWorkflowRunner without running any workflow. startWorkflow and
 * registerServices do nothing, and both onUpdateScreens and onResult return Observable.never(), so
 * subscribers wait for screens or a result that never arrive.
 */
package com.squareup.securetouch

import com.squareup.container.WorkflowTreeKey
import com.squareup.dagger.ActivityScope

import io.reactivex.Observable

import javax.inject.Inject

import mortar.MortarScope

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowRunner @Inject constructor() : SecureTouchWorkflowRunner {
  /**
   * Returns the same empty literal on every read.
   */
  override val serviceName: String
    get() = ""

  override fun startWorkflow(props: SecureTouchProps) {
  }

  /**
   * Adds nothing to the builder, so no service is registered for this runner.
   */
  override fun registerServices(scopeBuilder: MortarScope.Builder) {
  }

  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> {
    return Observable.never()
  }

  override fun onResult(): Observable<out SecureTouchResult> {
    return Observable.never()
  }
}
