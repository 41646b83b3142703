/*
 * Builds RealCardreaderRuntimeWorkflowConfiguration from five providers. get() resolves four of
 * them at once and hands the values to newInstance. The message-executor provider is passed
 * through unresolved to match the constructor's Provider parameter, so the executor is obtained
 * only when getInterceptors asks for it.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderWorkflowMessageExecutor
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow.pos.WorkflowInterceptorsProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealCardreaderRuntimeWorkflowConfiguration_Factory(
  private val workflowInterceptorsProvider: Provider<WorkflowInterceptorsProvider>,
  private val cardreaderWorkflowMessageExecutor: Provider<CardreaderWorkflowMessageExecutor>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val cardreaderSingleThreadContext: Provider<CoroutineContext>,
  private val mainContext: Provider<CoroutineContext>,
) : Factory<RealCardreaderRuntimeWorkflowConfiguration> {
  /**
   * Both context providers have the type Provider<CoroutineContext>, so only argument order keeps
   * the single-thread context and the main context from being swapped.
   */
  public override fun `get`(): RealCardreaderRuntimeWorkflowConfiguration = newInstance(
      workflowInterceptorsProvider.`get`(),
      cardreaderWorkflowMessageExecutor,
      featureFlagsClient.`get`(),
      cardreaderSingleThreadContext.`get`(),
      mainContext.`get`()
  )

  public companion object {
    // create just stores the five providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      workflowInterceptorsProvider: Provider<WorkflowInterceptorsProvider>,
      cardreaderWorkflowMessageExecutor: Provider<CardreaderWorkflowMessageExecutor>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      cardreaderSingleThreadContext: Provider<CoroutineContext>,
      mainContext: Provider<CoroutineContext>,
    ): RealCardreaderRuntimeWorkflowConfiguration_Factory =
        RealCardreaderRuntimeWorkflowConfiguration_Factory(
            workflowInterceptorsProvider, cardreaderWorkflowMessageExecutor, featureFlagsClient,
            cardreaderSingleThreadContext, mainContext)

    // newInstance lets callers that already hold resolved values build the configuration directly,
    // still passing the executor as a Provider.
    @JvmStatic
    public fun newInstance(
      workflowInterceptorsProvider: WorkflowInterceptorsProvider,
      cardreaderWorkflowMessageExecutor: Provider<CardreaderWorkflowMessageExecutor>,
      featureFlagsClient: FeatureFlagsClient,
      cardreaderSingleThreadContext: CoroutineContext,
      mainContext: CoroutineContext,
    ): RealCardreaderRuntimeWorkflowConfiguration = RealCardreaderRuntimeWorkflowConfiguration(
        workflowInterceptorsProvider, cardreaderWorkflowMessageExecutor, featureFlagsClient,
        cardreaderSingleThreadContext, mainContext)
  }
}
