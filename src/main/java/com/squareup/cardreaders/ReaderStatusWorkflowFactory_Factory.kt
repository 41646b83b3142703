/*
 * Supplies ReaderStatusWorkflowFactory instances through the Dagger Factory interface. The three
 * dependencies arrive as Providers and are fetched only when get() is called, and newInstance
 * builds the factory from plain values.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import dagger.internal.Factory
import javax.inject.Provider

@JvmSuppressWildcards
public class ReaderStatusWorkflowFactory_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val analytics: Provider<CardreaderAnalyticsLogger>,
  private val cardreaderStore: Provider<CardreaderStore>,
) : Factory<ReaderStatusWorkflowFactory> {
  /**
   * Each call calls get on all three providers and builds a new ReaderStatusWorkflowFactory;
   * nothing is cached here.
   */
  public override fun `get`(): ReaderStatusWorkflowFactory =
      newInstance(loggerFactory.get(), analytics.get(), cardreaderStore.get())

  public companion object {
    // Stores the providers without calling them, so no dependency is resolved until get().
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      analytics: Provider<CardreaderAnalyticsLogger>,
      cardreaderStore: Provider<CardreaderStore>,
    ): ReaderStatusWorkflowFactory_Factory = ReaderStatusWorkflowFactory_Factory(
      loggerFactory, analytics, cardreaderStore)

    // Builds the factory directly from already resolved dependencies, skipping the providers.
    @JvmStatic
    public fun newInstance(
      loggerFactory: StateLoggerFactory,
      analytics: CardreaderAnalyticsLogger,
      cardreaderStore: CardreaderStore,
    ): ReaderStatusWorkflowFactory = ReaderStatusWorkflowFactory(loggerFactory, analytics,
        cardreaderStore)
  }
}
