/*
 * Creates one runner for each card reader. It asks the injected workflow factory for a workflow
 * bound to the identifier and init parameters, then passes that workflow to
 * RealCardreaderWorkflowRunner along with the shared runtime configuration and the caller's scope.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class RealCardreaderWorkflowRunnerFactory @Inject constructor(
  private val cardreaderWorkflowFactory: CardreaderWorkflow.Factory,
  private val cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration
) : CardreaderWorkflowRunnerFactory {
  public override fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflowRunner = RealCardreaderWorkflowRunner(
    scope = scope,
    workflow = cardreaderWorkflowFactory.create(
      identifier,
      cardreaderInitParameters
    ),
    identifier = identifier,
    cardreaderRuntimeWorkflowConfiguration = cardreaderRuntimeWorkflowConfiguration
  )
}
