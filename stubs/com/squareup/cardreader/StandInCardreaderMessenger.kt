// Stand-in for the card reader hardware and its native library (LCR): a CardreaderMessenger whose readers answer the pos's messages as real readers do.
package com.squareup.cardreader

import android.os.Handler
import android.os.Looper
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Every reader the pos connects to is a [StandInReader] of [defaultReaderType] (or of the type
 * set with [setReaderType] before it connects). A test presents cards with [dipCard], [tapCard]
 * and [swipeCard], and takes a dipped card out with [removeCard].
 *
 * Outputs are delivered through [deliver], by default on the main looper, as the reader stack
 * delivers them on the pos thread.
 */
@SingleIn(AppScope::class)
class StandInCardreaderMessenger(
  private val deliver: Executor,
  private val defaultReaderType: CardreaderType = CardreaderType.R12,
) : CardreaderMessenger {
  @Inject constructor() : this(Executor { Handler(Looper.getMainLooper()).post(it) })

  private val outputs = PublishRelay.create<Pair<CardreaderConnectionId, ReaderOutput>>()
  private val readers = ConcurrentHashMap<CardreaderConnectionId, StandInReader>()
  private val readerTypes = ConcurrentHashMap<CardreaderConnectionId, CardreaderType>()

  override val responses: Observable<Pair<CardreaderConnectionId, ReaderOutput>> = outputs.hide()

  override fun send(cardreaderId: CardreaderConnectionId, message: ReaderInput) {
    deliver.execute { reader(cardreaderId).receive(message) }
  }

  /** The reader of [cardreaderId], made on first use. */
  fun reader(cardreaderId: CardreaderConnectionId): StandInReader =
    readers.getOrPut(cardreaderId) {
      StandInReader(readerTypes[cardreaderId] ?: defaultReaderType) { output ->
        outputs.accept(cardreaderId to output)
      }
    }

  /** Makes the reader of [cardreaderId] report itself as [type] when it initializes. */
  fun setReaderType(cardreaderId: CardreaderConnectionId, type: CardreaderType) {
    readerTypes[cardreaderId] = type
  }

  /** The readers the pos has talked to so far. */
  val connectedReaders: Set<CardreaderConnectionId>
    get() = readers.keys.toSet()

  fun dipCard(card: StandInCard, cardreaderId: CardreaderConnectionId = onlyReader()) {
    deliver.execute { reader(cardreaderId).dip(card) }
  }

  fun tapCard(card: StandInCard, cardreaderId: CardreaderConnectionId = onlyReader()) {
    deliver.execute { reader(cardreaderId).tap(card) }
  }

  fun swipeCard(card: StandInCard, cardreaderId: CardreaderConnectionId = onlyReader()) {
    deliver.execute { reader(cardreaderId).swipe(card) }
  }

  fun removeCard(cardreaderId: CardreaderConnectionId = onlyReader()) {
    deliver.execute { reader(cardreaderId).removeCard() }
  }

  private fun onlyReader(): CardreaderConnectionId =
    readers.keys.singleOrNull() ?: error("Name the reader: ${readers.size} readers are connected")
}

/** A card for the stand-in reader; the defaults are a Visa test card that the issuer approves. */
data class StandInCard(
  val pan: String = "4111111111111111",
  val expirationMonth: String = "12",
  val expirationYear: String = "30",
  val cardholderName: String = "TEST/CARDHOLDER",
  val brand: CardBrand = CardBrand.VISA,
  val hasChip: Boolean = true,
  /** The card's EMV applications; with more than one, the buyer is asked to choose. */
  val applications: List<EmvApplication> = listOf(EmvApplication(VISA_CREDIT_AID, "VISA CREDIT")),
  /** Whether the card asks for its PIN before it asks the issuer. */
  val requiresPin: Boolean = false,
  /** Whether the card declines the payment even when the issuer approves it. */
  val declines: Boolean = false,
) {
  val last4: String get() = pan.takeLast(4)

  companion object {
    val VISA_CREDIT_AID: ByteArray = byteArrayOf(0xA0.toByte(), 0, 0, 0, 0x03, 0x10, 0x10)
  }
}

/**
 * One stand-in reader. It keeps what a reader keeps: whether its features exist, the payment
 * interaction under way, and the card in its slot. Messages and card events come in on one
 * thread; [emit] sends each output to the pos.
 *
 * Payment data is EMV TLV as a reader reads it from the card (PAN 5A, expiry 5F24, name 5F20,
 * amount 9F02, transaction type 9C, AID 4F, cryptogram 9F26 with its kind 9F27, counter 9F36;
 * tracks 56 and 57 for a swipe), but not encrypted as a real reader's is. The issuer's answer
 * (ARPC) approves when its response code (tag 8A) is "00", or, with no tag 8A, when it is not
 * empty.
 */
class StandInReader(
  val type: CardreaderType,
  private val emit: (ReaderOutput) -> Unit,
) {
  private var featuresCreated = false
  private var readerReady = false
  private var swipePassthrough = false
  private var transactionCounter = 0
  private var interaction: Interaction? = null
  private var insertedCard: StandInCard? = null

  private class Interaction(
    val amount: Long,
    val refund: Boolean,
    var card: StandInCard? = null,
    var application: EmvApplication? = null,
    var contactless: Boolean = false,
    var stage: Stage = Stage.WAITING_FOR_CARD,
  )

  private enum class Stage {
    WAITING_FOR_CARD,
    SELECTING_APPLICATION,
    WAITING_FOR_PIN,
    WAITING_FOR_ISSUER,
  }

  fun receive(message: ReaderInput) {
    when (message) {
      is Lifecycle -> lifecycle(message)
      is CardReaderFeatureMessage -> cardReaderFeature(message)
      is SystemFeatureMessage -> systemFeature(message)
      is SystemFeatureInput.GetFeatureFlag ->
        emit(SystemFeatureOutput.GetFeatureFlagResult(message.featureFlag, false))
      is TamperFeatureMessage -> tamperFeature(message)
      is PowerFeatureMessage -> powerFeature(message)
      is CoreDumpFeatureMessage -> coreDumpFeature(message)
      is FirmwareUpdateFeatureMessage -> firmwareUpdateFeature(message)
      is SecureSessionFeatureMessage -> secureSessionFeature(message)
      is TransportSecurityFeatureMessage -> {
        emit(TransportSecurityFeatureOutput.TransportSecurityResult(StsFeatureResult.SUCCESS, message))
        emit(TransportSecurityFeatureOutput.OnSessionValid)
      }
      is SimpleCardReadFeatureMessage ->
        emit(SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult(ScrResult.SCR_RESULT_SUCCESS, message))
      is PaymentFeatureMessage -> paymentFeature(message)
      // Event log, user interaction, ECR, secure touch, audio backend, records and e-money: the
      // stand-in takes them and has nothing to report.
      else -> emit(ReaderOutput.Success(message))
    }
  }

  private fun lifecycle(message: Lifecycle) {
    when (message) {
      is Lifecycle.CreateFeatures -> if (featuresCreated) {
        emit(LifecycleOutput.Error.DuplicateCardreader)
      } else {
        featuresCreated = true
        emit(LifecycleOutput.CreatedFeatures)
      }
      Lifecycle.CleanupFeatures -> {
        featuresCreated = false
        readerReady = false
        interaction = null
        emit(ReaderOutput.Success(message))
      }
      Lifecycle.SpeRestarted -> emit(ReaderOutput.Success(message))
    }
  }

  private fun cardReaderFeature(message: CardReaderFeatureMessage) {
    when (message) {
      is CardReaderFeatureMessage.InitializeCardReaderFeature -> {
        emit(CardReaderFeatureOutput.OnCardReaderFeatureInitialized)
        emit(
          CardReaderFeatureOutput.OnCommsVersionAcquired(
            CardReaderFeatureOutput.CommsVersionResult.ResultOk,
            CardReaderConstants.TRANSPORT_PROTOCOL_VERSION,
            CardReaderConstants.APP_PROTOCOL_VERSION,
            CardReaderConstants.EP_PROTOCOL_VERSION
          )
        )
      }
      is CardReaderFeatureMessage.SetLcrFeatureFlags ->
        emit(CardReaderFeatureOutput.LcrFeatureFlagsSuccess)
      CardReaderFeatureMessage.ProcessEcrCallback -> emit(ReaderOutput.Success(message))
    }
  }

  private fun systemFeature(message: SystemFeatureMessage) {
    when (message) {
      SystemFeatureMessage.InitializeSystemFeature -> emit(SystemFeatureOutput.SystemFeatureSuccess)
      SystemFeatureMessage.RequestSystemInfo -> {
        emit(SystemFeatureOutput.HardwareSerialNumberReceived(SERIAL_NUMBER))
        emit(SystemFeatureOutput.FirmwareVersionReceived(FIRMWARE_VERSION))
      }
      is SystemFeatureMessage.SetFeatureFlags -> emit(SystemFeatureOutput.FeatureFlagsSuccess)
      is SystemFeatureMessage.GetReaderFeatureFlag ->
        emit(SystemFeatureOutput.GetFeatureFlagResult(message.featureFlag, false))
      is SystemFeatureMessage.SendDisconnectNotification,
      SystemFeatureMessage.CrashLcrDevOnly -> emit(SystemFeatureOutput.SystemFeatureSuccess)
    }
  }

  private fun tamperFeature(message: TamperFeatureMessage) {
    when (message) {
      TamperFeatureMessage.RequestTamperStatus ->
        emit(TamperFeatureOutput.OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusNormal))
      TamperFeatureMessage.RequestTamperData -> emit(TamperFeatureOutput.OnTamperData(ByteArray(0)))
      TamperFeatureMessage.InitializeTamperFeature,
      TamperFeatureMessage.ClearFlaggedStatus -> emit(ReaderOutput.Success(message))
    }
  }

  private fun powerFeature(message: PowerFeatureMessage) {
    when (message) {
      PowerFeatureMessage.RequestPowerStatus -> emit(
        PowerFeatureOutput.OnPowerStatus(
          percentage = 100,
          current = 0,
          voltage = 4200,
          temperature = 25,
          isCritical = false,
          batteryMode = PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED
        )
      )
      else -> emit(PowerFeatureOutput.PowerFeatureResult(true, message))
    }
  }

  private fun coreDumpFeature(message: CoreDumpFeatureMessage) {
    when (message) {
      CoreDumpFeatureMessage.CheckForCoreDump,
      CoreDumpFeatureMessage.EraseCoreDump -> emit(CoreDumpFeatureOutput.OnCoreDumpInfo(false))
      CoreDumpFeatureMessage.RetrieveCoreDump ->
        emit(CoreDumpFeatureOutput.OnCoreDumpReceived(emptyList(), emptyList()))
      CoreDumpFeatureMessage.InitializeCoreDumpFeature -> emit(ReaderOutput.Success(message))
    }
  }

  private fun firmwareUpdateFeature(message: FirmwareUpdateFeatureMessage) {
    val success = FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success
    when (message) {
      FirmwareUpdateFeatureMessage.RequestManifest -> {
        emit(
          FirmwareUpdateFeatureOutput.OnVersionInfo(
            listOf(FirmwareAssetInfo(FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21, FIRMWARE_VERSION))
          )
        )
        emit(
          FirmwareUpdateFeatureOutput.ReceivedManifest(
            FIRMWARE_VERSION.toByteArray().toList(), requiredUpdate = false, firmwareFeatureResult = success
          )
        )
      }
      is FirmwareUpdateFeatureMessage.PerformUpdate -> {
        emit(FirmwareUpdateFeatureOutput.UpdateProgress(100))
        emit(FirmwareUpdateFeatureOutput.FirmwareUpdateResult(success, message))
      }
      FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature,
      FirmwareUpdateFeatureMessage.StopUpdate ->
        emit(FirmwareUpdateFeatureOutput.FirmwareUpdateResult(success, message))
    }
  }

  private fun secureSessionFeature(message: SecureSessionFeatureMessage) {
    val success = SecureSessionFeatureOutput.SecureSessionFeatureResult.Success
    emit(SecureSessionFeatureOutput.SecureSessionResult(success, message))
    when (message) {
      // The stand-in needs no keys from the server: its session is valid at once.
      SecureSessionFeatureMessage.InitializeSecureSessionFeature ->
        emit(SecureSessionFeatureOutput.OnSessionValid)
      // Bypassing or submitting the PIN lets the card go on to the issuer.
      SecureSessionFeatureMessage.SubmitPinBlock,
      SecureSessionFeatureMessage.OnPinBypass -> interaction
        ?.takeIf { it.stage == Stage.WAITING_FOR_PIN }
        ?.let { askIssuer(it) }
      else -> Unit
    }
  }

  private fun paymentFeature(message: PaymentFeatureMessage) {
    when (message) {
      is PaymentFeatureMessage.InitializePaymentFeature -> {
        result(message)
        if (!readerReady) {
          readerReady = true
          emit(CardReaderFeatureOutput.OnReaderReady(type))
        }
      }
      is PaymentFeatureMessage.StartEmvPaymentInteraction ->
        startInteraction(message, message.amountAuthorized, message.transactionType)
      is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction ->
        startInteraction(message, message.amountAuthorized, message.transactionType)
      is PaymentFeatureMessage.SelectApplication -> {
        val current = interaction
        if (current?.stage != Stage.SELECTING_APPLICATION) {
          result(message, PaymentFeatureOutput.PaymentResult.CallUnexpected)
        } else {
          result(message)
          current.application = message.application
          afterApplication(current)
        }
      }
      is PaymentFeatureMessage.SelectAccountType -> result(message)
      is PaymentFeatureMessage.ProcessARPC -> {
        val current = interaction
        if (current?.stage != Stage.WAITING_FOR_ISSUER) {
          result(message, PaymentFeatureOutput.PaymentResult.CallUnexpected)
        } else {
          result(message)
          complete(current, issuerApproves(message.data))
        }
      }
      PaymentFeatureMessage.CancelPayment -> if (interaction == null) {
        result(message, PaymentFeatureOutput.PaymentResult.CallUnexpected)
      } else {
        interaction = null
        result(message)
      }
      PaymentFeatureMessage.CheckCardPresence -> {
        result(message)
        emit(
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(
            present = insertedCard != null, willContinuePayment = false
          )
        )
      }
      is PaymentFeatureMessage.EnableSwipePassthrough -> {
        swipePassthrough = message.enable
        result(message)
      }
      else -> result(message)
    }
  }

  private fun startInteraction(
    message: PaymentFeatureMessage,
    amount: Long,
    transactionType: PaymentFeatureMessage.PaymentTransactionType
  ) {
    if (interaction != null) {
      result(message, PaymentFeatureOutput.PaymentResult.CallUnexpected)
      return
    }
    result(message)
    val started = Interaction(amount, transactionType == PaymentFeatureMessage.PaymentTransactionType.Refund)
    interaction = started
    // A card left in the slot starts the payment at once.
    insertedCard?.let { chipRead(started, it) }
  }

  /** The buyer inserts [card]. */
  fun dip(card: StandInCard) {
    if (insertedCard != null) return
    insertedCard = card
    val current = interaction
    emit(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(
        present = true,
        willContinuePayment = current?.stage == Stage.WAITING_FOR_CARD
      )
    )
    if (current?.stage == Stage.WAITING_FOR_CARD) chipRead(current, card)
  }

  /** The buyer takes the inserted card out; a payment still waiting on the card ends. */
  fun removeCard() {
    if (insertedCard == null) return
    insertedCard = null
    val current = interaction
    val interrupted = current != null && !current.contactless && current.card != null
    emit(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(
        present = false, willContinuePayment = false
      )
    )
    if (interrupted) {
      interaction = null
      emit(
        completion(
          current!!,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.CardError,
          cryptogramKind = AAC
        )
      )
    }
  }

  /** The buyer taps [card]; only a payment waiting for a card reads it. */
  fun tap(card: StandInCard) {
    val current = interaction ?: return
    if (current.stage != Stage.WAITING_FOR_CARD) return
    current.card = card
    current.contactless = true
    current.application = card.applications.first()
    current.stage = Stage.WAITING_FOR_ISSUER
    emit(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest(
        requestData = cardData(current, ARQC).toList(),
        cardPresenceRequired = false,
        cardDescription = describe(card, current.application)
      )
    )
  }

  /**
   * The buyer swipes [card]. A chip card is sent to the chip reader; a magstripe card completes a
   * waiting payment, or is passed to the pos when swipe passthrough is on.
   */
  fun swipe(card: StandInCard) {
    val current = interaction
    val swipeData = trackData(card).toList()
    when {
      current?.stage == Stage.WAITING_FOR_CARD && card.hasChip -> emit(
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired(
          PaymentFeatureOutput.CardAction.InsertCard,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
        )
      )
      current?.stage == Stage.WAITING_FOR_CARD -> {
        interaction = null
        emit(
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete(
            paymentData = swipeData,
            onPaymentCompleteResult = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe,
            approvedOffline = false,
            cardDescription = describe(card, null),
            stdMsg = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.None,
            paymentTimingsArray = emptyList(),
            cardAction = PaymentFeatureOutput.CardAction.None
          )
        )
      }
      current == null && swipePassthrough -> emit(
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough(swipeData, describe(card, null))
      )
    }
  }

  private fun chipRead(current: Interaction, card: StandInCard) {
    current.card = card
    if (card.applications.size > 1) {
      current.stage = Stage.SELECTING_APPLICATION
      emit(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired(card.applications))
    } else {
      current.application = card.applications.firstOrNull()
      afterApplication(current)
    }
  }

  private fun afterApplication(current: Interaction) {
    val card = current.card ?: return
    if (card.requiresPin) {
      current.stage = Stage.WAITING_FOR_PIN
      emit(
        SecureSessionFeatureOutput.OnPinRequested(
          describe(card, current.application), canSkip = false, finalPinAttempt = false
        )
      )
    } else {
      askIssuer(current)
    }
  }

  private fun askIssuer(current: Interaction) {
    val card = current.card ?: return
    current.stage = Stage.WAITING_FOR_ISSUER
    emit(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest(
        requestData = cardData(current, ARQC).toList(),
        cardPresenceRequired = true,
        cardDescription = describe(card, current.application)
      )
    )
  }

  private fun complete(current: Interaction, issuerApproved: Boolean) {
    interaction = null
    val approved = issuerApproved && current.card?.declines != true
    emit(
      if (approved) {
        completion(
          current,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.Approved,
          cryptogramKind = TC
        )
      } else {
        completion(
          current,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline,
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.Declined,
          cryptogramKind = AAC
        )
      }
    )
  }

  private fun completion(
    current: Interaction,
    result: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult,
    message: PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage,
    cryptogramKind: Byte
  ) = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete(
    paymentData = cardData(current, cryptogramKind).toList(),
    onPaymentCompleteResult = result,
    approvedOffline = false,
    cardDescription = current.card?.let { describe(it, current.application) },
    stdMsg = message,
    paymentTimingsArray = listOf(PaymentTiming("stand_in_reader", 0)),
    cardAction = PaymentFeatureOutput.CardAction.None
  )

  private fun result(
    message: PaymentFeatureMessage,
    result: PaymentFeatureOutput.PaymentResult = PaymentFeatureOutput.PaymentResult.Success
  ) = emit(PaymentFeatureOutput.PaymentFeatureResult(result, message))

  private fun describe(card: StandInCard, application: EmvApplication?) = CardDescription(
    cardBrand = card.brand,
    last4 = card.last4,
    name = card.cardholderName,
    cardIssuerBank = CardIssuerBank.BANK_UNKNOWN,
    issuerIdNumber = card.pan.take(6),
    expirationMonth = card.expirationMonth,
    expirationYear = card.expirationYear,
    emvApplicationId = application?.adfName,
    emvApplicationName = application?.label
  )

  /** The card's EMV data for [current], with a cryptogram of [cryptogramKind]. */
  private fun cardData(current: Interaction, cryptogramKind: Byte): ByteArray {
    val card = current.card!!
    val counter = ++transactionCounter
    val tlv = Tlv()
    current.application?.let { tlv.add(0x4F, it.adfName) }
    tlv.add(0x5A, bcd(card.pan, padRight = true))
    tlv.add(0x5F24, bcd(card.expirationYear.takeLast(2) + card.expirationMonth.padStart(2, '0') + "31"))
    tlv.add(0x5F20, card.cardholderName.toByteArray(Charsets.US_ASCII))
    tlv.add(0x9F02, bcd(current.amount.toString().padStart(12, '0')))
    tlv.add(0x9C, byteArrayOf(if (current.refund) 0x20 else 0x00))
    tlv.add(0x9F36, byteArrayOf((counter shr 8).toByte(), counter.toByte()))
    tlv.add(0x9F27, byteArrayOf(cryptogramKind))
    tlv.add(0x9F26, cryptogram(card, current.amount, counter, cryptogramKind))
    return tlv.bytes()
  }

  private fun trackData(card: StandInCard): ByteArray {
    val expiry = card.expirationYear.takeLast(2) + card.expirationMonth.padStart(2, '0')
    val serviceCode = if (card.hasChip) "201" else "101"
    val tlv = Tlv()
    tlv.add(
      0x56,
      "B${card.pan}^${card.cardholderName}^$expiry$serviceCode".toByteArray(Charsets.US_ASCII)
    )
    tlv.add(0x57, bcd("${card.pan}D$expiry$serviceCode", padRight = true))
    return tlv.bytes()
  }

  companion object {
    const val SERIAL_NUMBER = "STANDIN00000001"
    const val FIRMWARE_VERSION = "1.0.0"

    /** The kinds of application cryptogram (tag 9F27): declined, approved, to the issuer. */
    const val AAC: Byte = 0x00
    const val TC: Byte = 0x40
    const val ARQC: Byte = 0x80.toByte()

    /** Whether the issuer's answer [arpc] approves; see the class comment. */
    fun issuerApproves(arpc: ByteArray): Boolean {
      val responseCode = Tlv.find(arpc, 0x8A) ?: return arpc.isNotEmpty()
      return responseCode.contentEquals("00".toByteArray(Charsets.US_ASCII))
    }

    private fun cryptogram(card: StandInCard, amount: Long, counter: Int, kind: Byte): ByteArray =
      java.security.MessageDigest.getInstance("SHA-256")
        .digest("${card.pan}|$amount|$counter|$kind".toByteArray())
        .copyOf(8)

    /** Packs decimal digits two to a byte; an odd count is padded with F. */
    private fun bcd(digits: String, padRight: Boolean = false): ByteArray {
      val nibbles = digits.map { if (it == 'D') 0xD else it - '0' }.toMutableList()
      if (nibbles.size % 2 == 1) {
        if (padRight) nibbles.add(0xF) else nibbles.add(0, 0)
      }
      return ByteArray(nibbles.size / 2) { ((nibbles[2 * it] shl 4) or nibbles[2 * it + 1]).toByte() }
    }
  }
}

/** BER-TLV as EMV uses it: one- or two-byte tags, short or long lengths. */
private class Tlv {
  private val out = java.io.ByteArrayOutputStream()

  fun add(tag: Int, value: ByteArray) {
    if (tag > 0xFF) out.write(tag shr 8)
    out.write(tag and 0xFF)
    when {
      value.size < 0x80 -> out.write(value.size)
      value.size <= 0xFF -> { out.write(0x81); out.write(value.size) }
      else -> { out.write(0x82); out.write(value.size shr 8); out.write(value.size and 0xFF) }
    }
    out.write(value)
  }

  fun bytes(): ByteArray = out.toByteArray()

  companion object {
    /** The value of the first [tag] at the top level of [data], or null. */
    fun find(data: ByteArray, tag: Int): ByteArray? {
      var i = 0
      while (i < data.size) {
        var t = data[i++].toInt() and 0xFF
        // The low five bits all set mean the tag goes on in the next byte.
        if (t and 0x1F == 0x1F && i < data.size) t = (t shl 8) or (data[i++].toInt() and 0xFF)
        if (i >= data.size) return null
        var length = data[i++].toInt() and 0xFF
        if (length and 0x80 != 0) {
          val count = length and 0x7F
          length = 0
          repeat(count) { if (i < data.size) length = (length shl 8) or (data[i++].toInt() and 0xFF) }
        }
        if (i + length > data.size) return null
        if (t == tag) return data.copyOfRange(i, i + length)
        i += length
      }
      return null
    }
  }
}
