package com.squareup.cardreader

import com.squareup.cardreader.FeatureHolderFactory.BackendHolder
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.disposables.Disposable
import logcat.LogPriority
import logcat.logcat

/**
 * The features of one connected reader, made by [FeatureHolderFactory]. [handleMessage] hands each
 * message to the feature it is for.
 */
sealed class CardreaderFeatureHolder : CanReset {
  abstract val cardreaderId: CardreaderConnectionId

  /**
   * Hands [message] to its feature and returns the feature's answer, or null when no feature of
   * this reader takes it. Features send most answers to the pos themselves; a
   * [ReaderOutput.Success] they only return.
   */
  abstract fun handleMessage(message: ReaderInput): ReaderOutput?

  /**
   * A reader whose features run in another process: messages go to [remoteMessenger], and the
   * outputs it gives for this reader are sent on through [messageSender].
   */
  class RemoteCardreaderFeatureHolder(
    private val messageSender: SendsToPos<ReaderOutput>,
    override val cardreaderId: CardreaderConnectionId,
    private val remoteMessenger: RemoteCardreaderMessenger
  ) : CardreaderFeatureHolder() {
    private val subscription: Disposable = remoteMessenger.responses
      .filter { (id, _) -> id == cardreaderId }
      .subscribe { (_, output) -> messageSender.sendResponseToPos(output) }

    override fun handleMessage(message: ReaderInput): ReaderOutput? {
      remoteMessenger.send(cardreaderId, message)
      return null
    }

    override fun resetIfInitialized() {
      subscription.dispose()
    }
  }

  /** A reader whose features run here, on the reader library. Absent features are null. */
  internal class LocalCardreaderFeatureHolder(
    override val cardreaderId: CardreaderConnectionId,
    val timerFeature: TimerApiV2,
    val cardreaderFeatureV2: CardReaderFeatureV2,
    val backendHolder: BackendHolder,
    val powerFeatureV2: PowerFeatureV2?,
    val systemFeatureV2: SystemFeatureV2,
    val x2SystemFeature: X2SystemFeatureV2?,
    val tamperFeatureV2: TamperFeatureV2?,
    val paymentFeatureV2: PaymentFeatureV2,
    val eventlogFeatureV2: EventLogFeatureV2?,
    val secureSessionFeatureV2: SecureSessionFeatureV2?,
    val secureSessionRevocationFeatureV2: SecureSessionRevocationFeatureV2?,
    val firmwareUpdateFeatureV2: FirmwareUpdateFeatureV2?,
    val coredumpFeatureV2: CoreDumpFeatureV2?,
    val userInteractionFeatureV2: UserInteractionFeatureV2?,
    val secureTouchFeatureV2: SecureTouchFeatureV2?,
    val ecrFeatureV2: EcrFeatureV2?,
    val localFirmwareUpdateBuilderFeature: LocalFirmwareUpdateBuilderFeature,
    val transportSecurityFeatureV2: TransportSecurityFeature?,
    val simpleCardReadFeatureV2: RealSimpleCardReadFeature?,
  ) : CardreaderFeatureHolder() {
    override fun handleMessage(message: ReaderInput): ReaderOutput? {
      val output = when (message) {
        is CardReaderFeatureMessage -> cardreaderFeatureV2.handleMessage(message, Unit)
        is AudioBackendMessage ->
          (backendHolder as? BackendHolder.Audio)?.audioBackend?.handleMessage(message, Unit)
        // X2 readers take system messages through their own system feature.
        is SystemFeatureMessage ->
          x2SystemFeature?.handleMessage(message, Unit) ?: systemFeatureV2.handleMessage(message, Unit)
        is SystemFeatureInput -> systemFeatureV2.handleInput(message)
        is TamperFeatureMessage -> tamperFeatureV2?.handleMessage(message, Unit)
        is PowerFeatureMessage -> powerFeatureV2?.handleMessage(message, Unit)
        is PaymentFeatureMessage -> paymentFeatureV2.handleMessage(message, Unit)
        is TmnInteraction -> paymentFeatureV2.handleTmnMessage(message)
        is RecordInteraction -> paymentFeatureV2.handleRecordMessage(message)
        is EventLogFeatureMessage -> eventlogFeatureV2?.handleMessage(message, Unit)
        is SecureSessionFeatureMessage -> secureSessionFeatureV2?.handleMessage(message, Unit)
        is FirmwareUpdateFeatureMessage -> firmwareUpdateFeatureV2?.handleMessage(message, Unit)
        is CoreDumpFeatureMessage -> coredumpFeatureV2?.handleMessage(message, Unit)
        is UserInteractionFeatureMessage -> userInteractionFeatureV2?.handleMessage(message, Unit)
        is SecureTouchFeatureMessage -> secureTouchFeatureV2?.handleMessage(message, Unit)
        is EcrFeatureMessage -> ecrFeatureV2?.handleMessage(message, Unit)
        is TransportSecurityFeatureMessage -> transportSecurityFeatureV2?.handleMessage(message, Unit)
        is SimpleCardReadFeatureMessage -> simpleCardReadFeatureV2?.handleMessage(message, Unit)
        else -> null
      }
      if (output == null) {
        logcat(LogPriority.DEBUG) {
          "No feature of $cardreaderId takes ${message.javaClass.simpleName}; dropped"
        }
      }
      return output
    }

    /**
     * Frees the features first, then the cardreader feature they were built on, then its backend
     * and the timer.
     */
    override fun resetIfInitialized() {
      listOfNotNull<CanReset>(
        simpleCardReadFeatureV2,
        transportSecurityFeatureV2,
        ecrFeatureV2,
        secureTouchFeatureV2,
        userInteractionFeatureV2,
        coredumpFeatureV2,
        firmwareUpdateFeatureV2,
        secureSessionRevocationFeatureV2,
        secureSessionFeatureV2,
        eventlogFeatureV2,
        paymentFeatureV2,
        tamperFeatureV2,
        systemFeatureV2,
        powerFeatureV2,
        cardreaderFeatureV2,
        backendHolder,
        timerFeature,
      ).forEach(CanReset::resetIfInitialized)
    }
  }
}
