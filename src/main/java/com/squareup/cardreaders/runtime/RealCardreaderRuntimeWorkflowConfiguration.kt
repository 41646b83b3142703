/*
 * Picks the coroutine context, runtime options and interceptors for cardreader workflows from two
 * feature flags. Each getter and getInterceptors asks the FeatureFlagsClient again on every access
 * rather than caching, so a flag change is seen by later reads but not by values a caller already
 * holds. The thread choice drives both the context and the message executor, keeping workflows and
 * message handling on the same side.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.featureflags.CardreaderWorkflowsUseBackgroundThreading
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.cardreaders.workflow.CardreaderSingleThreadContext
import com.squareup.cardreaders.workflow.CardreaderWorkflowMessageExecutor
import com.squareup.cdx.featureflags.CardreadersEnableWorkflowOptimizations
import com.squareup.container.OncePerMessageExecutor
import com.squareup.container.RealOncePerMessageExecutor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowInterceptorsProvider
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowInterceptor
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Centralizes the runtime configuration used when running Cardreader workflows.
 * Gated on the CardreaderWorkflowsUseBackgroundThreading flag: when on, workflows run on the
 * cardreader single-thread context with the cardreader message executor; when off, on the
 * main context with a [RealOncePerMessageExecutor].
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCardreaderRuntimeWorkflowConfiguration @Inject constructor(
  private val workflowInterceptorsProvider: WorkflowInterceptorsProvider,
  private val cardreaderWorkflowMessageExecutor: Provider<CardreaderWorkflowMessageExecutor>,
  private val featureFlagsClient: FeatureFlagsClient,
  @CardreaderSingleThreadContext private val cardreaderSingleThreadContext: CoroutineContext,
  @Main private val mainContext: CoroutineContext,
) : CardreaderRuntimeWorkflowConfiguration {

  /**
   * The flag is checked on every read, so callers should read this once when starting a runtime
   * rather than expect it to stay fixed.
   */
  override val workflowCoroutineContext: CoroutineContext
    get() = when (featureFlagsClient.isEnabled(CardreaderWorkflowsUseBackgroundThreading)) {
      true -> cardreaderSingleThreadContext
      false -> mainContext
    }

  /**
   * Turning the optimizations flag on replaces the whole default set with a single option,
   * RENDER_ONLY_WHEN_STATE_CHANGES, rather than adding that option to the defaults.
   */
  override val runtimeConfigOptions: Set<RuntimeConfigOptions>
    get() = when (featureFlagsClient.isEnabled(CardreadersEnableWorkflowOptimizations)) {
      true -> setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES)
      false -> RuntimeConfigOptions.DEFAULT_CONFIG
    }

  /**
   * A fresh executor choice is made for each call. The cardreader executor is fetched through its
   * Provider only on the flag-on branch, so it is never requested while the flag is off. On the
   * flag-off branch, every call creates a new RealOncePerMessageExecutor.
   */
  override fun getInterceptors(name: String): List<WorkflowInterceptor> {
    val messageExecutor: OncePerMessageExecutor =
      when (featureFlagsClient.isEnabled(CardreaderWorkflowsUseBackgroundThreading)) {
        true -> cardreaderWorkflowMessageExecutor.get()
        false -> RealOncePerMessageExecutor()
      }
    // The workflow name and chosen executor are handed to the shared provider, with the second
    // argument fixed to false for every cardreader workflow.
    return workflowInterceptorsProvider.provideInterceptors(
      name,
      false,
      messageExecutor
    )
  }
}
