/*
 * Screen key shown as a card over a sheet; when it is registered in its Mortar scope, it starts
 * the secure touch workflow with the given props.
 */
package com.squareup.securetouch

import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.ui.main.RegisterTreeKey
import mortar.MortarScope

@CardOverSheetScreen
class SecureTouchBootstrapScreen(
  private val parentScope: RegisterTreeKey,
  private val secureTouchInput: SecureTouchProps
) : BackStackedBootstrapTreeKey() {
  /**
   * Places this screen under a workflow scope built from the given register key.
   */
  override val parentKey: SecureTouchWorkflowScope
    get() = SecureTouchWorkflowScope(parentScope)

  override fun doRegister(scope: MortarScope) {
    val secureTouchRunner = SecureTouchWorkflowRunner.get(scope)
    secureTouchRunner.startWorkflow(secureTouchInput)
  }
}
