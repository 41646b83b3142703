/*
 * Turns card reader messages and payment interaction events into analytics records and checkout
 * journey signals. Every reader message first feeds frustration and friction signals to the user
 * journey. When the buffered-logs flag is on, the message is also queued in the buffered logger,
 * and a friction message flushes that queue. Debug messages also go to logcat and straight to the
 * unbuffered analytics logger, but only while the verbose reader logs feature is on. Interaction
 * events and actions are only ever queued, tagged OUTPUT or INPUT.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.analytics.reader.BufferedCardreaderAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.featureflags.CardreadersBufferedReaderLogs
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.settings.server.Features
import logcat.LogPriority
import logcat.logcat
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealReaderActivityLogger @Inject constructor(
  private val features: Features,
  private val logger: CardreaderAnalyticsLogger,
  private val bufferedCardreaderAnalyticsLogger: BufferedCardreaderAnalyticsLogger,
  private val checkoutFlowUserJourney: CheckoutFlowUserJourney,
  private val featureFlagsClient: FeatureFlagsClient,
) : ReaderActivityLogger {

  @Suppress("NoNameShadowing")
  override fun logReaderMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage,
  ) {
    // The runtime class's simple name labels both analytics records, and the debug body is
    // compared against it below.
    val messageString = message::class.java.simpleName

    // Journey signals are recorded before either flag is checked, so they are sent even when both
    // logging paths are off.
    logToCheckoutUserJourney(message)

    if (bufferedLoggingEnabled) {
      bufferedCardreaderAnalyticsLogger.logBufferedReaderMessage(
        ReaderMessageAnalytics(
          readerId.cardreaderIdentifier.analyticsName(),
          readerId.id,
          messageString,
          mapLoggableMetadata(message),
        ),
      )

      // A friction event flushes the buffered reader logs.
      maybeFrictionEvent(message)?.let {
        // The flush comes after the message is queued, so the friction message itself is part of
        // the flushed batch.
        bufferedCardreaderAnalyticsLogger.flushBuffer()
      }
    }

    message.doIfDebugMessage { rawMessage ->
      if (features.latest(Features.Feature.VERBOSE_CARDREADER_LOGS).value) {
        val redactedBody = rawMessage.safeToString()

        logcat(LogPriority.INFO) { redactedBody }
        logger.logV2ReaderMessage(
          ReaderMessageAnalytics(
            readerId.cardreaderIdentifier.analyticsName(),
            readerId.id,
            messageString,
            redactedBody.takeIf { it != messageString }?.let {
              mapOf("data" to it)
            },
          ),
        )
      }
    }
  }

  /**
   * With the buffered flag off, the event is not recorded anywhere.
   */
  override fun logPaymentInteractionEvent(event: InteractionEventApi) {
    if (bufferedLoggingEnabled) {
      bufferedCardreaderAnalyticsLogger.logBufferedReaderInteractionEvent(
        ReaderPaymentEventAnalytics(
          ReaderPaymentEventAnalytics.InteractionEventType.OUTPUT,
          event::class.java.simpleName,
          mapLoggableMetadata(event),
        ),
      )
    }
  }

  override fun logPaymentInteractionAction(event: InteractionActionApi) {
    if (bufferedLoggingEnabled) {
      bufferedCardreaderAnalyticsLogger.logBufferedReaderInteractionEvent(
        ReaderPaymentEventAnalytics(
          ReaderPaymentEventAnalytics.InteractionEventType.INPUT,
          event::class.java.simpleName,
          mapLoggableMetadata(event),
        ),
      )
    }
  }

  /**
   * This is a getter, not a stored value, so a flag change applies from the next call onward.
   */
  private val bufferedLoggingEnabled: Boolean
    get() = featureFlagsClient.latest(CardreadersBufferedReaderLogs).value

  /**
   * A receiver that is not a DebugMessage makes this a no-op returning null.
   */
  private fun Any.doIfDebugMessage(cb: (DebugMessage) -> Unit) = (this as? DebugMessage)?.let(cb)

  private fun logToCheckoutUserJourney(event: ReaderMessage) {
    // Frustration is added before friction, and a single message may add both.
    maybeFrustrationEvent(event)?.let { checkoutFlowUserJourney.addSignal(it) }
    maybeFrictionEvent(event)?.let { checkoutFlowUserJourney.addSignal(it) }
  }
}
