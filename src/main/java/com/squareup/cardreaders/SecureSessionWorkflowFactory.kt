/*
 * Chooses and builds the secure-session workflow for one connected card reader, based on the
 * secure session type the reader reports. Shared dependencies are held as Providers and resolved
 * through get() only in the branch that needs them, each time create is called. Per-reader values
 * such as the messenger, the connection id, the store-and-forward settings and the outage monitor
 * come in as create arguments. Each workflow gets its own state logger, tagged with the workflow
 * name plus the reader identifier and connection id. A null result means no workflow is built for
 * that reader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.Clock

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

class SecureSessionWorkflowFactory @Inject constructor(
  private val hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
  private val secureSessionService: Provider<SecureSessionService>,
  private val secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val eventLogger: Provider<CardreadersEventLogger>,
  private val features: Provider<Features>,
  private val clock: Provider<Clock>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ecrInitializationStateStream: Provider<EcrInitializationStateStream>,
  @Main
  private val coroutineContext: CoroutineContext
) {
  /**
   * Returns null when the type is ECR and ENABLE_ECR is off, when the type is TransportSecurity
   * and the reader is not an NfcBadgeReader, and for any type not matched below.
   */
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    cardreaderConnectionId: CardreaderConnectionId,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor
  ): SecureSessionWorkflow? {
    return when (cardreaderFeatures.secureSessionType) {
      SecureSessionType.Standard -> {
        // The store-and-forward flag is read once here as a plain value, not as a stream. A flag
        // change after this call does not reach this workflow instance.
        StandardSecureSessionWorkflow(
          messenger,
          secureSessionService.get(),
          secureSessionRetryRequests.get(),
          loggerFactory.get()
            .create(
              "StandardSecureSessionWorkflow",
              cardreaderConnectionId.cardreaderIdentifier,
              cardreaderConnectionId.id
            ),
          eventLogger.get(),
          clock.get(),
          connectivityMonitor.get(),
          storeAndForwardSettingsProvider,
          features.get().latest(Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12).value,
          coroutineContext
        )
      }
      SecureSessionType.ECR -> {
        // ENABLE_ECR is checked only at creation time. With it off, ECR readers get no secure
        // session workflow.
        if (features.get().latest(Features.Feature.ENABLE_ECR).value) {
          // Unlike the Standard path, this workflow takes no messenger or SecureSessionService.
          // Instead it uses the hieroglyph key workflow, the ECR initialization state stream and
          // the per-reader outage mode monitor.
          ECRSecureSessionWorkflow(
            secureSessionRetryRequests.get(),
            hieroglyphKeyWorkflow.get(),
            loggerFactory.get()
              .create(
                "ECRSecureSessionWorkflow",
                cardreaderConnectionId.cardreaderIdentifier,
                cardreaderConnectionId.id
              ),
            ecrInitializationStateStream.get(),
            connectivityMonitor.get(),
            outageModeMonitor
          )
        } else {
          null
        }
      }
      SecureSessionType.TransportSecurity -> {
        // Only the NfcBadgeReader USB identifier qualifies. Any other reader that reports
        // TransportSecurity falls through to null.
        if (cardreaderConnectionId.cardreaderIdentifier is CardreaderIdentifier.UsbCardreaderIdentifier.NfcBadgeReader) {
          TransportSecuritySecureSessionWorkflow(
            messenger,
            loggerFactory.get()
              .create(
                "TransportSecuritySecureSessionWorkflow",
                cardreaderConnectionId.cardreaderIdentifier,
                cardreaderConnectionId.id
              )
          )
        } else {
          null
        }
      }
      else -> null
    }
  }
}
