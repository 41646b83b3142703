/*
 * Builds LcrFactory instances for dependency injection, holding one Provider per constructor
 * argument and resolving them on demand. Callers obtain the factory through create. Each get call
 * then pulls a value from every provider in declaration order and hands them to newInstance, which
 * calls the LcrFactory constructor directly. Only the providers are kept between calls, so whether
 * get yields shared or new dependencies depends on each provider.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.featureflags.SimpleCardReadSupport
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Fields are Providers rather than values, so dependencies resolve only when get runs, not when
 * this factory is built.
 */
public class LcrFactory_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val readerStatusInitWorkflowFactory:
      Provider<ReaderStatusInitializationWorkflowFactory>,
  private val tamperService: Provider<DamagedReaderService>,
  private val nativeLoggingEnabled: Provider<Boolean>,
  private val features: Provider<Features>,
  private val simpleCardReadSupport: Provider<SimpleCardReadSupport>,
  private val workflowStuckAnalyticsLogger: Provider<WorkflowStuckAnalyticsLogger>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val lcrInitializationMonitor: Provider<LcrInitializationMonitor>,
) : Factory<LcrFactory> {
  /**
   * Each call invokes get once on every provider, so a provider that throws stops construction
   * before any LcrFactory exists.
   */
  override fun `get`(): LcrFactory = newInstance(
    loggerFactory.get(),
    readerStatusInitWorkflowFactory.get(),
    tamperService.get(),
    nativeLoggingEnabled.get(),
    features.get(),
    simpleCardReadSupport.get(),
    workflowStuckAnalyticsLogger.get(),
    featureFlagsClient.get(),
    lcrInitializationMonitor.get()
  )

  public companion object {
    // JvmStatic exposes create as a static method for Java callers; it only wraps the providers
    // and resolves none of them.
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      readerStatusInitWorkflowFactory: Provider<ReaderStatusInitializationWorkflowFactory>,
      tamperService: Provider<DamagedReaderService>,
      nativeLoggingEnabled: Provider<Boolean>,
      features: Provider<Features>,
      simpleCardReadSupport: Provider<SimpleCardReadSupport>,
      workflowStuckAnalyticsLogger: Provider<WorkflowStuckAnalyticsLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      lcrInitializationMonitor: Provider<LcrInitializationMonitor>,
    ): LcrFactory_Factory = LcrFactory_Factory(
      loggerFactory,
      readerStatusInitWorkflowFactory,
      tamperService,
      nativeLoggingEnabled,
      features,
      simpleCardReadSupport,
      workflowStuckAnalyticsLogger,
      featureFlagsClient,
      lcrInitializationMonitor
    )

    // Takes already-resolved values, so an LcrFactory can be built without providers; get
    // delegates here, so both paths construct it the same way.
    @JvmStatic
    public fun newInstance(
      loggerFactory: StateLoggerFactory,
      readerStatusInitWorkflowFactory: ReaderStatusInitializationWorkflowFactory,
      tamperService: DamagedReaderService,
      nativeLoggingEnabled: Boolean,
      features: Features,
      simpleCardReadSupport: SimpleCardReadSupport,
      workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
      featureFlagsClient: FeatureFlagsClient,
      lcrInitializationMonitor: LcrInitializationMonitor,
    ): LcrFactory = LcrFactory(
      loggerFactory,
      readerStatusInitWorkflowFactory,
      tamperService,
      nativeLoggingEnabled,
      features,
      simpleCardReadSupport,
      workflowStuckAnalyticsLogger,
      featureFlagsClient,
      lcrInitializationMonitor
    )
  }
}
