/*
 * Sends payment feature messages into the native reader library and forwards the library's
 * callbacks to the pos as outputs. InitializePaymentFeature must come first: it creates the native
 * feature and passes this object as the callback target, and it stores the handle that every later
 * call uses. Each handleMessage call turns the native return code into a PaymentResult, sends it,
 * and returns it. The TMN and record handlers ignore native return codes. Callbacks convert native
 * integers into enums by position, dropping some unknown values and mapping others to a fallback.
 * resetIfInitialized ends and frees the native feature.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What

/**
 * Wraps the reader library's payment feature: EMV payments (dipped, tapped, swiped), loyalty
 * passes, NFC records and e-money (TMN) payments. Payment messages are answered with a
 * [PaymentFeatureResult]; TMN and record messages with a [ReaderOutput.Success] once passed on.
 * What the reader reports during an interaction comes through the [PaymentFeature] callbacks.
 */
class PaymentFeatureV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val nativeInterface: PaymentFeatureNativeInterface,
  private val tmnTimings: TmnTimings,
  private val lcrHandler: Handler,
  private val features: SharedBuyerFeatures
) : PaymentFeature, CanReset, ReaderMessageHandler<PaymentFeatureMessage, Unit, ReaderOutput> {
  /**
   * This is the native feature handle shared by every call. Only InitializePaymentFeature sets it,
   * so any other message, TMN call or record call made before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  /**
   * Every branch produces a native integer code, and a single PaymentFeatureResult is built from
   * it below.
   */
  override fun handleMessage(message: PaymentFeatureMessage, context: Unit?): ReaderOutput {
    val result = when (message) {
      is PaymentFeatureMessage.InitializePaymentFeature -> {
        // Passing this makes the native feature call back into the PaymentFeature overrides below.
        featurePointer = nativeInterface.payment_initialize(
          cardreaderProvider.cardreaderPointer(), this, message.mcc, message.currencyCode
        )
        // This code goes through the same position lookup as the native codes below.
        SUCCESS
      }
      is PaymentFeatureMessage.StartEmvPaymentInteraction -> nativeInterface.payment_start_payment(
        featurePointer, message.amountAuthorized, message.transactionType.toNative(), message.timeMillis,
        message.paymentVolumePercent, storeAndForward = false
      )
      is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction ->
        nativeInterface.payment_start_payment(
          featurePointer, message.amountAuthorized, message.transactionType.toNative(),
          message.timeMillis, message.paymentVolumePercent, storeAndForward = true
        )
      is PaymentFeatureMessage.StartVasPaymentInteraction -> nativeInterface.payment_start_vas(
        featurePointer, message.merchantLoyaltyId, message.passUrl, message.amountAuthorized,
        message.currentTimeMillis, message.paymentVolumePercent
      )
      is PaymentFeatureMessage.StartVasOnly -> nativeInterface.payment_start_vas(
        featurePointer, message.merchantLoyaltyId, null, null, System.currentTimeMillis(), 0
      )
      is PaymentFeatureMessage.StartReadNdef -> nativeInterface.payment_start_read_ndef(
        featurePointer, message.ndefApplicationType.ordinal, message.merchantId
      )
      is PaymentFeatureMessage.StartWriteNdef ->
        nativeInterface.payment_start_write_ndef(featurePointer, message.ndefCard, message.overwrite)
      PaymentFeatureMessage.CancelPayment -> nativeInterface.cr_payment_cancel_payment(featurePointer)
      is PaymentFeatureMessage.SelectApplication ->
        nativeInterface.payment_select_application(featurePointer, message.application.adfName)
      is PaymentFeatureMessage.SelectAccountType ->
        nativeInterface.payment_select_account_type(featurePointer, message.accountType.ordinal)
      is PaymentFeatureMessage.ProcessARPC -> nativeInterface.payment_process_arpc(featurePointer, message.data)
      PaymentFeatureMessage.CheckCardPresence -> nativeInterface.cr_payment_check_card_presence(featurePointer)
      is PaymentFeatureMessage.EnableSwipePassthrough ->
        nativeInterface.cr_payment_enable_swipe_passthrough(featurePointer, message.enable)
      is PaymentFeatureMessage.GetCardInfo -> nativeInterface.payment_get_card_info(featurePointer, message.timeMillis)
      is PaymentFeatureMessage.SendReaderPowerupHint ->
        nativeInterface.cr_payment_send_powerup_hint(featurePointer, message.timeoutSeconds)
    }
    // The code is read by position. For example, 4 gives NotTerminated, while 12 or -1 gives
    // Fatal.
    val output = PaymentFeatureResult(PaymentResult.entries.getOrElse(result) { PaymentResult.Fatal }, message)
    // The same output object is both sent to the pos and returned to the caller.
    posSender.sendResponseToPos(output)
    return output
  }

  /** Passes a TMN (e-money) message on to the reader. */
  fun handleTmnMessage(message: TmnInteraction): ReaderOutput {
    // The native calls' return values are not read; an unexpected message type still reaches the
    // Success below.
    when (message) {
      is TmnInteraction.StartTmnPaymentInteraction -> {
        // The timing event is logged before the native start call.
        tmnTimings.event(What.WORKFLOW_STARTING_PAYMENT_ON_READER)
        nativeInterface.tmn_start_payment(
          featurePointer, message.requestType.ordinal, message.transactionId, message.brandId.ordinal,
          message.amountAuthorized
        )
      }
      is TmnInteraction.StartTmnMiryo ->
        nativeInterface.tmn_start_miryo(featurePointer, message.miryoData, message.transactionId)
      is TmnInteraction.TmnSendBytesToReader -> nativeInterface.tmn_send_bytes_to_reader(featurePointer, message.data)
      // The reader waits for this acknowledgement; with the flag on it is given at once, on the
      // thread handling the message, and otherwise in turn on the reader library's thread.
      TmnInteraction.AckTmnWriteNotify ->
        if (features.isEnabled(AvailableBuyerFeature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK)) {
          nativeInterface.tmn_ack_write_notify(featurePointer)
        } else {
          lcrHandler.post { nativeInterface.tmn_ack_write_notify(featurePointer) }
        }
    }
    // Success here means only that the call was handed to the reader library, not that the TMN
    // operation succeeded.
    return ReaderOutput.Success(message)
  }

  /** Passes a record message on to the reader. */
  fun handleRecordMessage(message: RecordInteraction): ReaderOutput {
    // Application types are passed by ordinal, so their declaration order must match what the
    // native library expects.
    when (message) {
      is RecordInteraction.RequestReadRecord -> nativeInterface.record_read(
        featurePointer, message.merchantId, message.applicationType.ordinal, message.record1Idx,
        message.timeoutSeconds
      )
      is RecordInteraction.RequestWriteRecord -> nativeInterface.record_write(
        featurePointer, message.merchantId, message.applicationType.ordinal, message.record1Idx,
        message.data.storageType, message.data.payload, message.forceOverwrite, message.expectedRecordUid,
        message.timeoutSeconds
      )
      is RecordInteraction.RequestMidResponse -> nativeInterface.record_mid_response(featurePointer, message.cak)
    }
    // As with TMN, Success reports the hand-off and not a record result.
    return ReaderOutput.Success(message)
  }

  override fun onCardPresenceChanged(present: Boolean, willContinuePayment: Boolean) {
    posSender.sendResponseToPos(OnCardPresenceChanged(present, willContinuePayment))
  }

  override fun onCardActionRequired(cardAction: Int, stdMsg: Int) {
    // For example, cardAction 7 becomes RequestTap, while 40 becomes None. A stdMsg of 99 also
    // becomes None.
    posSender.sendResponseToPos(OnCardActionRequired(cardAction.toCardAction(), stdMsg.toStandardMessage()))
  }

  override fun onApplicationSelectionRequired(applications: List<EmvApplication>) {
    posSender.sendResponseToPos(OnApplicationSelectionRequired(applications))
  }

  override fun onAccountSelectionRequired(
    accountTypes: IntArray,
    languagePrefs: List<String>,
    applicationId: String
  ) {
    posSender.sendResponseToPos(
      OnAccountSelectionRequired(
        accountTypes.toList().mapNotNull { PaymentAccountType.entries.getOrNull(it) }, languagePrefs, applicationId
      )
    )
  }

  override fun onEmvAuthRequest(
    requestData: ByteArray,
    cardPresenceRequired: Boolean,
    contactless: Boolean,
    cardInfo: CardInfo?
  ) {
    // The description is always built, even when cardInfo is null; a BIN is passed only for swipe
    // passthrough.
    val description = CardDescription(cardInfo, null)
    posSender.sendResponseToPos(
      if (contactless) {
        // The contactless flag alone decides which of the two event types the pos receives.
        OnContactlessEmvAuthRequest(requestData.toList(), cardPresenceRequired, description)
      } else {
        OnEmvAuthRequest(requestData.toList(), cardPresenceRequired, description)
      }
    )
  }

  override fun onSwipePassthrough(swipeData: ByteArray, cardInfo: CardInfo?, bin: String?) {
    posSender.sendResponseToPos(OnSwipePassthrough(swipeData.toList(), CardDescription(cardInfo, bin)))
  }

  override fun onCardholderNameReceived(cardInfo: CardInfo?) {
    posSender.sendResponseToPos(OnCardholderNameReceived(CardDescription(cardInfo, null)))
  }

  override fun onPaymentComplete(
    paymentData: ByteArray,
    result: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo?,
    stdMsg: Int,
    cardAction: Int
  ) {
    // Unlike the other callbacks, cardDescription here is null when cardInfo is null. Payment
    // timings are always sent empty from this callback.
    posSender.sendResponseToPos(
      OnPaymentComplete(
        paymentData = paymentData.toList(),
        onPaymentCompleteResult = OnPaymentCompleteResult.entries.getOrElse(result) {
          // An unknown result, such as 12, becomes TimedOut because it is currently the last
          // entry.
          OnPaymentCompleteResult.entries.last()
        },
        approvedOffline = approvedOffline,
        cardDescription = cardInfo?.let { CardDescription(it, null) },
        stdMsg = stdMsg.toStandardMessage(),
        paymentTimingsArray = emptyList(),
        cardAction = cardAction.toCardAction()
      )
    )
  }

  override fun onAudioVisualRequest(audioVisualId: Int) {
    // Unknown ids send nothing.
    AudioVisualId.entries.getOrNull(audioVisualId)?.let {
      posSender.sendResponseToPos(OnAudioVisualRequest(it))
    }
  }

  override fun onTmnAuthRequest(tmnData: ByteArray) {
    posSender.sendResponseToPos(OnTmnAuthRequest(tmnData))
  }

  override fun onTmnDataToTmn(transactionId: String, tmnData: ByteArray) {
    posSender.sendResponseToPos(OnTmnDataToTmn(transactionId, tmnData))
  }

  override fun onTmnWriteNotify(balanceBefore: Long, amount: Long, miryoData: ByteArray) {
    posSender.sendResponseToPos(OnTmnWriteNotify(balanceBefore, amount, miryoData))
  }

  override fun onTmnTransactionComplete(result: Int, paymentTimings: List<PaymentTiming>) {
    // An unknown result counts as TMN_RESULT_FAILURE rather than being dropped.
    posSender.sendResponseToPos(
      OnTmnTransactionComplete(
        TmnTransactionResult.entries.getOrElse(result) { TmnTransactionResult.TMN_RESULT_FAILURE }, paymentTimings
      )
    )
  }

  override fun onTmnDisplayRequest(displayMessage: Int, amount: String?, balance: String?) {
    // An unknown display message sends nothing, and its amount and balance are lost.
    TmnMessage.entries.getOrNull(displayMessage)?.let {
      posSender.sendResponseToPos(OnDisplayRequest(it, amount, balance))
    }
  }

  override fun onTmnAudioRequest(audioMessage: Int) {
    // An unknown audio code sends nothing.
    TmnAudio.entries.getOrNull(audioMessage)?.let { posSender.sendResponseToPos(OnAudioRequest(it)) }
  }

  /**
   * With no prior initialization this makes no native calls, so it can run at any time.
   */
  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      // The feature is ended before its memory is freed, and the handle must not be used after the
      // free.
      nativeInterface.cr_payment_term(featurePointer)
      nativeInterface.cr_payment_free(featurePointer)
    }
  }

  /**
   * Purchase goes to the reader as 0 and Refund as 1.
   */
  private fun PaymentTransactionType.toNative(): Int = ordinal

  /**
   * An unknown code falls back to the first entry, which is None.
   */
  private fun Int.toCardAction(): CardAction = CardAction.entries.getOrElse(this) { CardAction.entries.first() }

  /**
   * An unknown code falls back to None.
   */
  private fun Int.toStandardMessage(): StandardPaymentMessage =
    StandardPaymentMessage.entries.getOrElse(this) { StandardPaymentMessage.None }
}
