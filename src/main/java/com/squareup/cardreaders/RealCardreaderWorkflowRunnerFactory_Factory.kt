/*
 * Provides RealCardreaderWorkflowRunnerFactory to dependency injection through dagger's Factory
 * interface, holding one Provider for the workflow factory and one for the runtime configuration.
 * get resolves both providers on every call and passes the results to newInstance, so this class
 * caches no instance. create only wraps the two providers, while newInstance lets callers that
 * already hold resolved values build the runner factory directly.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import dagger.internal.Factory
import javax.inject.Provider

public class RealCardreaderWorkflowRunnerFactory_Factory(
  private val cardreaderWorkflowFactory: Provider<CardreaderWorkflow.Factory>,
  private val cardreaderRuntimeWorkflowConfiguration:
      Provider<CardreaderRuntimeWorkflowConfiguration>,
) : Factory<RealCardreaderWorkflowRunnerFactory> {
  public override fun `get`(): RealCardreaderWorkflowRunnerFactory = newInstance(
      cardreaderWorkflowFactory.`get`(),
      cardreaderRuntimeWorkflowConfiguration.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      cardreaderWorkflowFactory: Provider<CardreaderWorkflow.Factory>,
      cardreaderRuntimeWorkflowConfiguration: Provider<CardreaderRuntimeWorkflowConfiguration>,
    ): RealCardreaderWorkflowRunnerFactory_Factory =
        RealCardreaderWorkflowRunnerFactory_Factory(cardreaderWorkflowFactory,
            cardreaderRuntimeWorkflowConfiguration)

    @JvmStatic
    public fun newInstance(cardreaderWorkflowFactory: CardreaderWorkflow.Factory,
        cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
    ): RealCardreaderWorkflowRunnerFactory =
        RealCardreaderWorkflowRunnerFactory(cardreaderWorkflowFactory,
        cardreaderRuntimeWorkflowConfiguration)
  }
}
