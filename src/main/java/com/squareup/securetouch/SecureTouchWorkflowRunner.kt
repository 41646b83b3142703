package com.squareup.securetouch

import com.squareup.container.LegacyWorkflowRunner
import mortar.MortarScope

/**
 * Runs the [SecureTouchWorkflow] in its scope and turns its screens into tree keys.
 */
interface SecureTouchWorkflowRunner : LegacyWorkflowRunner<SecureTouchResult> {
  fun startWorkflow(props: SecureTouchProps)

  companion object {
    val NAME: String = SecureTouchWorkflowRunner::class.java.name

    /**
     * The runner registered in [scope] under [NAME].
     */
    fun get(scope: MortarScope): SecureTouchWorkflowRunner = scope.getService(NAME)
  }
}
