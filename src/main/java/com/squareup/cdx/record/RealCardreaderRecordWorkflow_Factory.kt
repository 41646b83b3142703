/*
 * Builds RealCardreaderRecordWorkflow instances by combining the identifier and interaction passed
 * on each call with four dependencies held as providers. get resolves each provider when it is
 * called and hands everything to newInstance, which calls the constructor directly; create only
 * wraps the four providers in a new factory.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.RealRecordInteraction
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealCardreaderRecordWorkflow_Factory(
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val cardreaders: Provider<Cardreaders>,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val stsCapabilityWorkflowFactory: Provider<StsCapabilityWorkflowFactory>
) {
  /**
   * Every get call asks each provider again, so this class keeps no dependency instance between
   * calls.
   */
  public fun get(identifier: CardreaderIdentifier, interaction: RealRecordInteraction):
      RealCardreaderRecordWorkflow = newInstance(identifier, interaction, loggerFactory.get(), cardreaders.get(),
      analyticsLogger.get(), stsCapabilityWorkflowFactory.get())

  public companion object {
    // JvmStatic exposes this as a static method to Java callers; it never calls get on any
    // provider.
    @JvmStatic
    public fun create(
      loggerFactory: Provider<StateLoggerFactory>,
      cardreaders: Provider<Cardreaders>,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>,
      stsCapabilityWorkflowFactory: Provider<StsCapabilityWorkflowFactory>
    ): RealCardreaderRecordWorkflow_Factory = RealCardreaderRecordWorkflow_Factory(loggerFactory,
        cardreaders, analyticsLogger, stsCapabilityWorkflowFactory)

    // The parameter order matches the workflow constructor one to one, so any change to that
    // constructor must be mirrored here.
    @JvmStatic
    public fun newInstance(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction,
      loggerFactory: StateLoggerFactory,
      cardreaders: Cardreaders,
      analyticsLogger: CardreaderAnalyticsLogger,
      stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
    ): RealCardreaderRecordWorkflow = RealCardreaderRecordWorkflow(identifier, interaction,
        loggerFactory, cardreaders, analyticsLogger, stsCapabilityWorkflowFactory)
  }
}
