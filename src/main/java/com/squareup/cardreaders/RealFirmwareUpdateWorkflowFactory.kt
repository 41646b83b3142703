/*
 * Builds the firmware update workflow of one reader connection. The factory holds the app-wide
 * services, loggers and flags, and each create call pairs them with that connection's messenger,
 * comms version and progress tracker into a new RealFirmwareUpdateWorkflow.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.FirmwareUpdateAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject

/** Makes a [RealFirmwareUpdateWorkflow] for each connection of a reader. */
class RealFirmwareUpdateWorkflowFactory @Inject constructor(
  private val firmwareUpdateService: FirmwareUpdateService,
  private val cardreaderConstants: CardReaderConstants,
  private val loggerFactory: StateLoggerFactory,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger,
  private val workflowAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : FirmwareUpdateWorkflowFactory {
  /**
   * The logger is tagged with the connection id alone, leaving the reader identifier to the logger
   * factory's default. Because commsVersion is the reader's OnCommsVersionAcquired message, a
   * caller must have received that message before it can create the workflow.
   */
  override fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    commsVersion: OnCommsVersionAcquired,
    fwupProgressTracker: FirmwareUpdateProgressTracker
  ): FirmwareUpdateWorkflow = RealFirmwareUpdateWorkflow(
      messenger,
      firmwareUpdateService,
      fwupProgressTracker,
      commsVersion,
      cardreaderConstants,
      loggerFactory.create("FirmwareUpdateWorkflow", connectionId = cardreaderConnectionId.id),
      firmwareUpdateAnalyticsLogger,
      workflowAnalyticsLogger,
      featureFlagsClient,
  )
}
