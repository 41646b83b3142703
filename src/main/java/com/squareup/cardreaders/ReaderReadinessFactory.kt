/*
 * Assembles a ReaderReadinessWorkflow for one reader connection from injected child-workflow
 * factories and the per-connection values passed to create. The secure session workflow is built
 * first and passed straight into the secure session readiness workflow. The firmware update, stale
 * dip and revocation workflows are built separately and handed in beside it. Each child that gets
 * a logger receives its own, named after that child and tagged with the reader identifier and
 * connection id. Every create call builds fresh children and loggers, so nothing is shared between
 * connections except the injected dependencies.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import javax.inject.Inject

/**
 * Constructor dependencies are shared by every workflow this factory creates. Per-reader values
 * come only through create.
 */
class ReaderReadinessFactory @Inject constructor(
  private val firmwareUpdateWorkflowFactory: FirmwareUpdateWorkflowFactory,
  private val loggerFactory: StateLoggerFactory,
  private val secureSessionWorkflowFactory: SecureSessionWorkflowFactory,
  private val secureSessionReadinessWorkflowFactory: SecureSessionReadinessWorkflow.Factory,
  private val secureSessionRevocationWorkflowFactory: SecureSessionRevocationWorkflow.Factory,
  private val v2InPaymentState: V2InPaymentState,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag
) {
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    cardreaderConnectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    initialDipState: Boolean,
    fwupProgressTracker: FirmwareUpdateProgressTracker,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor
  ): ReaderReadinessWorkflow {
    // Only this child receives the comms version and the firmware update progress tracker.
    val firmwareUpdateWorkflow =
      firmwareUpdateWorkflowFactory.create(
          messenger,
          cardreaderConnectionId,
          commsVersion,
          fwupProgressTracker
      )

    // The inner secure session workflow is never stored elsewhere, so only the readiness workflow
    // drives it. Both receive the same features, store-and-forward provider and outage monitor.
    val secureSessionReadinessWorkflow =
      secureSessionReadinessWorkflowFactory.create(
          messenger,
          secureSessionWorkflowFactory.create(
              messenger,
              cardreaderFeatures,
              cardreaderConnectionId,
              storeAndForwardSettingsProvider,
              outageModeMonitor
          ),
          storeAndForwardSettingsProvider,
          cardreaderFeatures,
          outageModeMonitor,
      )

    // Built directly rather than through a factory. It receives the starting dip state and the
    // shared v2InPaymentState.
    val staleDipWorkflow =
      StaleDipWorkflow(
          messenger,
          initialDipState,
          loggerFactory.create(
              "StaleDipWorkflow",
              cardreaderIdentifier,
              cardreaderConnectionId.id
          ),
          v2InPaymentState
      )

    val secureSessionRevocationWorkflow = secureSessionRevocationWorkflowFactory.create(
        messenger,
        loggerFactory.create(
            "SecureSessionRevocationWorkflow",
            cardreaderIdentifier,
            cardreaderConnectionId.id
        )
    )

    // Arguments are positional, so their order must follow ReaderReadinessWorkflow's constructor.
    return ReaderReadinessWorkflow(
        firmwareUpdateWorkflow,
        secureSessionReadinessWorkflow,
        secureSessionRevocationWorkflow,
        staleDipWorkflow,
        cardreaderFeatures,
        loggerFactory.create(
            "ReaderReadinessWorkflow",
            cardreaderIdentifier,
            cardreaderConnectionId.id
        ),
        tcpBranFeatureFlag,
        cardreaderIdentifier
    )
  }
}
