// Stand-in for the card reader hardware behind the card reader library (LCR): the readers its modules talk to, and the test cards a test presents to them.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeature
import com.squareup.cardreader.CoreDumpFeature
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.FirmwareUpdateFeature
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.PowerFeature
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.SecureSessionFeature
import com.squareup.cardreader.SystemFeature
import com.squareup.cardreader.TamperFeature
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.TimerApi
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TransportSecurityFeatureListener
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import shadow.com.squareup.Card

/**
 * The readers behind the reader library's modules. Each reader the library makes
 * (cardreader_initialize and its kinds) is a [StandInReader] of [readerType], but one made by an
 * ECR start (the phone's own reader) is an ECR reader. A test presents cards to it with [dipCard],
 * [tapCard] and [swipeCard], and takes a dipped card out with [removeCard]; an e-money card
 * ([StandInFelicaCard]) is tapped with [tapCard] too.
 *
 * The pointers the modules hand out are addresses of this device's objects. As the library, a
 * reader answers on the library's thread: what it reports later (its comms version, that it is
 * ready, a card, the end of a payment) is queued and run when the timer the pos runs for the
 * reader ([TimerApi]) runs out, through the modules' callbacks.
 */
@SingleIn(AppScope::class)
class StandInCardreaderDevice @Inject constructor() {
  /** The kind of reader the next reader made reports itself as; an ECR start makes an ECR reader. */
  @Volatile
  var readerType: CrCardreaderType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R12

  private val addresses = AtomicLong(0x1000)
  private val timers = ConcurrentHashMap<Long, TimerApi>()
  private val readers = ConcurrentHashMap<Long, StandInReader>()
  private val features = ConcurrentHashMap<Long, StandInReader>()

  /** The readers made and not yet freed, oldest first. */
  val connectedReaders: List<StandInReader>
    get() = readers.entries.sortedBy { it.key }.map { it.value }

  fun dipCard(card: StandInCard = StandInCard(), reader: StandInReader = onlyReader()) =
    reader.later { reader.dip(card) }

  fun tapCard(card: StandInCard = StandInCard(), reader: StandInReader = onlyReader()) =
    reader.later { reader.tap(card) }

  /** Taps the e-money [card]; only an e-money transaction waiting for a card reads it. */
  fun tapCard(card: StandInFelicaCard, reader: StandInReader = onlyReader()) =
    reader.later { reader.tapEmoney(card) }

  fun swipeCard(card: StandInCard = StandInCard(), reader: StandInReader = onlyReader()) =
    reader.later { reader.swipe(card) }

  fun removeCard(reader: StandInReader = onlyReader()) = reader.later { reader.removeCard() }

  private fun onlyReader(): StandInReader =
    connectedReaders.singleOrNull() ?: error("Name the reader: ${readers.size} readers are connected")

  internal fun newAddress(): Long = addresses.getAndAdd(0x10)

  internal fun newTimer(listener: TimerApi): SWIGTYPE_p_cr_timer_t {
    val address = newAddress()
    timers[address] = listener
    return SWIGTYPE_p_cr_timer_t(address)
  }

  internal fun timerExpired(timer: SWIGTYPE_p_cr_timer_t, timerId: Int) {
    if (timerId != StandInReader.EVENTS_TIMER) return
    readers.values.filter { it.timer == timer }.forEach { it.runEvents() }
  }

  internal fun freeTimer(timer: SWIGTYPE_p_cr_timer_t) {
    timers.remove(timer.swigCPtr)
  }

  internal fun newReader(
    timer: SWIGTYPE_p_cr_timer_t,
    listener: CardReaderFeature,
    type: CrCardreaderType = readerType
  ): SWIGTYPE_p_cr_cardreader_t? {
    val timerApi = timers[timer.swigCPtr] ?: return null
    val address = newAddress()
    readers[address] = StandInReader(type, timer, timerApi, listener)
    return SWIGTYPE_p_cr_cardreader_t(address)
  }

  internal fun reader(cardreader: SWIGTYPE_p_cr_cardreader_t): StandInReader? = readers[cardreader.swigCPtr]

  internal fun freeReader(cardreader: SWIGTYPE_p_cr_cardreader_t) {
    readers.remove(cardreader.swigCPtr)?.let { reader -> features.values.removeAll { it === reader } }
  }

  /** A feature of the reader [cardreader]; null address when there is no such reader. */
  internal fun newFeature(cardreader: SWIGTYPE_p_cr_cardreader_t): SWIGTYPE_p_cr_feature_t {
    val reader = reader(cardreader) ?: return SWIGTYPE_p_cr_feature_t(0)
    val address = newAddress()
    features[address] = reader
    return SWIGTYPE_p_cr_feature_t(address)
  }

  internal fun readerOf(feature: SWIGTYPE_p_cr_feature_t): StandInReader? = features[feature.swigCPtr]

  internal fun freeFeature(feature: SWIGTYPE_p_cr_feature_t) {
    features.remove(feature.swigCPtr)
  }
}

/** A card for the stand-in reader; the defaults are a Visa test card that the issuer approves. */
data class StandInCard(
  val pan: String = "4111111111111111",
  val expirationMonth: String = "12",
  val expirationYear: String = "30",
  val cardholderName: String = "TEST/CARDHOLDER",
  val brand: Card.Brand = Card.Brand.VISA,
  val hasChip: Boolean = true,
  /** The card's EMV applications; with more than one, the buyer is asked to choose. */
  val applications: List<EmvApplication> = listOf(EmvApplication(VISA_CREDIT_AID, "VISA CREDIT")),
  /** Whether the card asks for its PIN before it asks the issuer. */
  val requiresPin: Boolean = false,
  /** The card's PIN: the card declines when another one is entered. */
  val pin: String = "1234",
  /** Whether the card declines the payment even when the issuer approves it. */
  val declines: Boolean = false,
) {
  val last4: String get() = pan.takeLast(4)

  companion object {
    val VISA_CREDIT_AID: ByteArray = byteArrayOf(0xA0.toByte(), 0, 0, 0, 0x03, 0x10, 0x10)
  }
}

/**
 * One stand-in reader. It keeps what a reader keeps: its features' callbacks, the payment
 * interaction under way, and the card in its slot. It is called on the library's thread, and
 * answers there through [later].
 *
 * Payment data is EMV TLV as a reader reads it from the card (PAN 5A, expiry 5F24, name 5F20,
 * amount 9F02, transaction type 9C, AID 4F, cryptogram 9F26 with its kind 9F27, counter 9F36;
 * tracks 56 and 57 for a swipe), but not encrypted as a real reader's is. The issuer's answer
 * (ARPC) approves when its response code (tag 8A) is "00", or, with no tag 8A, when it is not
 * empty.
 */
class StandInReader internal constructor(
  val type: CrCardreaderType,
  internal val timer: SWIGTYPE_p_cr_timer_t,
  private val timerApi: TimerApi,
  private val cardreader: CardReaderFeature,
) {
  internal var payment: PaymentFeature? = null
  internal var secureSession: SecureSessionFeature? = null
  internal var system: SystemFeature? = null
  internal var tamper: TamperFeature? = null
  internal var power: PowerFeature? = null
  internal var coreDump: CoreDumpFeature? = null
  internal var firmwareUpdate: FirmwareUpdateFeature? = null

  private val events = ArrayList<() -> Unit>()
  private var readerReady = false
  // On until the pos turns it off, as the pos never turns it on yet takes idle swipes from its
  // smart readers (an offline payment without store-and-forward waits for swipes only).
  private var swipePassthrough = true
  private var transactionCounter = 0
  private var interaction: Interaction? = null
  private var insertedCard: StandInCard? = null
  private var emoney: Emoney? = null

  private class Interaction(
    val amount: Long,
    val refund: Boolean,
    var card: StandInCard? = null,
    var application: EmvApplication? = null,
    var contactless: Boolean = false,
    var stage: Stage = Stage.WAITING_FOR_CARD,
    /** The PIN digits entered so far. */
    val pin: StringBuilder = StringBuilder(),
  )

  /**
   * An e-money (TMN) transaction: the reader's TMN client passes packets (see [TmnPackets]) to
   * the e-money server through the pos and runs the server's FeliCa commands on the tapped card.
   * [miryoData] is set when the transaction settles one whose end was unknown.
   */
  private class Emoney(
    val transactionId: String,
    val amount: Long,
    val miryoData: ByteArray? = null,
    /** The server's commands, run once a card is tapped. */
    var commands: List<ByteArray?>? = null,
    /** The server's write, run once the pos acknowledges the write notify. */
    var write: ByteArray? = null,
    var card: StandInFelicaCard? = null,
    val startedAt: Long = System.currentTimeMillis(),
  )

  private enum class Stage {
    WAITING_FOR_CARD,
    SELECTING_APPLICATION,
    WAITING_FOR_PIN,
    WAITING_FOR_ISSUER,
  }

  /** Whether a payment (or refund) started on this reader waits for a card. */
  val waitsForCard: Boolean
    get() = interaction?.stage == Stage.WAITING_FOR_CARD

  /** Runs [event] on the library's thread once the current call is done. */
  internal fun later(event: () -> Unit) {
    synchronized(events) { events.add(event) }
    timerApi.startTimer(EVENTS_TIMER, 0)
  }

  internal fun runEvents() {
    val due = synchronized(events) { events.toList().also { events.clear() } }
    due.forEach { it() }
  }

  // The reader.

  internal fun plugged() = later {
    cardreader.onCommsVersionAcquired(
      CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_OK.swigValue(),
      CardReaderConstants.TRANSPORT_PROTOCOL_VERSION,
      CardReaderConstants.APP_PROTOCOL_VERSION,
      CardReaderConstants.EP_PROTOCOL_VERSION
    )
  }

  internal fun unplugged() {
    interaction = null
    emoney = null
    insertedCard = null
    readerReady = false
  }

  /** The reader is ready once its payment feature is up. */
  internal fun paymentInitialized(listener: PaymentFeature) {
    payment = listener
    later {
      if (!readerReady) {
        readerReady = true
        cardreader.onReaderReady(type.swigValue())
      }
    }
  }

  internal fun secureSessionInitialized(listener: SecureSessionFeature) {
    secureSession = listener
    // The stand-in needs no keys from the server: its session is valid at once.
    later { listener.onSessionValid() }
  }

  internal fun transportSecurityInitialized(listener: TransportSecurityFeatureListener) =
    later { listener.onSessionValid() }

  // System, tamper, power, core dump and firmware.

  internal fun readSystemInfo() = later {
    system?.onHardwareSerialNumberReceived(SERIAL_NUMBER)
    system?.onFirmwareVersionReceived(FIRMWARE_VERSION)
  }

  internal fun readTamperStatus() = later { tamper?.onTamperStatus(TamperStatus.TamperStatusNormal.ordinal) }

  internal fun readTamperData() = later { tamper?.onTamperData(ByteArray(0)) }

  internal fun readPowerStatus() = later {
    power?.onPowerStatus(100, 0, 4200, 25, false, BatteryMode.BATTERY_MODE_CHARGED.ordinal)
  }

  internal fun readCoreDumpInfo() = later { coreDump?.onCoreDumpInfo(false) }

  internal fun readCoreDump() = later { coreDump?.onCoreDumpReceived(ByteArray(0), ByteArray(0)) }

  internal fun readManifest() = later {
    firmwareUpdate?.onVersionInfo(
      listOf(FirmwareAssetInfo(FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21, FIRMWARE_VERSION))
    )
    firmwareUpdate?.onManifestReceived(FIRMWARE_VERSION.toByteArray(), false, SUCCESS)
  }

  internal fun update() = later {
    firmwareUpdate?.onUpdateProgress(100)
    firmwareUpdate?.onUpdateResult(SUCCESS)
  }

  // Payments. Each call returns the library's result number (the order of [PaymentResult]).

  internal fun startPayment(amount: Long, transactionType: Int): Int {
    if (interaction != null) return CALL_UNEXPECTED
    val started = Interaction(amount, transactionType == PaymentTransactionType.Refund.ordinal)
    interaction = started
    // A card left in the slot starts the payment at once.
    insertedCard?.let { card -> later { chipRead(started, card) } }
    return SUCCESS
  }

  internal fun cancelPayment(): Int {
    if (interaction == null && emoney == null) return CALL_UNEXPECTED
    interaction = null
    emoney = null
    return SUCCESS
  }

  internal fun selectApplication(adfName: ByteArray): Int {
    val current = interaction
    if (current?.stage != Stage.SELECTING_APPLICATION) return CALL_UNEXPECTED
    val application = current.card?.applications?.firstOrNull { it.adfName.contentEquals(adfName) }
      ?: return INVALID_PARAMETER
    current.application = application
    later { afterApplication(current) }
    return SUCCESS
  }

  internal fun processArpc(arpc: ByteArray): Int {
    val current = interaction
    if (current?.stage != Stage.WAITING_FOR_ISSUER) return CALL_UNEXPECTED
    later { complete(current, issuerApproves(arpc)) }
    return SUCCESS
  }

  internal fun checkCardPresence(): Int {
    later { payment?.onCardPresenceChanged(insertedCard != null, false) }
    return SUCCESS
  }

  internal fun enableSwipePassthrough(enable: Boolean): Int {
    swipePassthrough = enable
    return SUCCESS
  }

  /** A digit of the PIN was entered, or ([digit] null) the digits were cleared. */
  internal fun pinDigit(digit: Int?): Int {
    val pin = interaction?.takeIf { it.stage == Stage.WAITING_FOR_PIN }?.pin
    if (digit == null) pin?.clear() else pin?.append(digit)
    return SUCCESS
  }

  /**
   * The PIN was entered ([entered]) or bypassed: the card goes on to the issuer, or declines a PIN
   * that is not its own.
   */
  internal fun pinDone(entered: Boolean): Int {
    interaction?.takeIf { it.stage == Stage.WAITING_FOR_PIN }?.let {
      later { if (entered && it.pin.toString() != it.card?.pin) complete(it, false) else askIssuer(it) }
    }
    return SUCCESS
  }

  // E-money (TMN). The pos passes the client's packets to the server and the server's back.

  /** [requestType] and [brandId] follow the order of the pos's TMN enums. */
  internal fun startEmoney(requestType: Int, transactionId: String, brandId: Int, amount: Long): Int {
    if (interaction != null || emoney != null) return CALL_UNEXPECTED
    emoney = Emoney(transactionId, amount)
    later { payment?.onTmnDataToTmn(transactionId, TmnPackets.open(requestType, brandId, amount)) }
    return SUCCESS
  }

  /** Settles the transaction whose end was unknown, from what the reader kept of it. */
  internal fun startMiryo(miryoData: ByteArray, transactionId: String): Int {
    if (interaction != null || emoney != null) return CALL_UNEXPECTED
    emoney = Emoney(transactionId, amount = -1, miryoData = miryoData)
    later { payment?.onTmnDataToTmn(transactionId, TmnPackets.packet(TmnPackets.MIRYO, miryoData)) }
    return SUCCESS
  }

  /** The server's [packet], passed on by the pos. */
  internal fun emoneyFromServer(packet: ByteArray): Int {
    val current = emoney ?: return CALL_UNEXPECTED
    later { serverPacket(current, packet) }
    return SUCCESS
  }

  /** The pos acknowledged the write notify: the card is written and the server told. */
  internal fun ackWriteNotify(): Int {
    val current = emoney ?: return CALL_UNEXPECTED
    val write = current.write ?: return CALL_UNEXPECTED
    current.write = null
    later {
      val answer = current.card?.transceive(write)
      if (emoney === current) {
        payment?.onTmnDataToTmn(current.transactionId, TmnPackets.packet(TmnPackets.WRITTEN, frames = listOf(answer)))
      }
    }
    return SUCCESS
  }

  /**
   * The buyer taps the e-money [card] while the server's commands wait for it: the reader asks
   * for the card's authorization (the auth request), then the card answers the commands.
   */
  internal fun tapEmoney(card: StandInFelicaCard) {
    val current = emoney ?: return
    val commands = current.commands ?: return
    current.commands = null
    current.card = card
    payment?.onTmnAuthRequest(card.idm)
    if (current.miryoData == null) display(TmnMessage.TMN_MSG_ONLINE_PROCESSING, current.amount, null)
    runCommands(current, commands)
  }

  private fun serverPacket(current: Emoney, packet: ByteArray) {
    if (emoney !== current) return
    when (TmnPackets.kindOf(packet)) {
      TmnPackets.CARD_COMMANDS -> {
        val commands = TmnPackets.frames(packet)
        val card = current.card
        if (card == null) {
          // No card yet: the buyer is asked to tap one.
          current.commands = commands
          display(
            if (current.miryoData == null) TmnMessage.TMN_MSG_WAITING else TmnMessage.TMN_MSG_RETAP_WAITING,
            current.amount.takeIf { it >= 0 }, null
          )
        } else {
          runCommands(current, commands)
        }
      }
      TmnPackets.WRITE -> {
        val head = TmnPackets.head(packet, 16)
        val balanceBefore = head.getLong()
        val amount = head.getLong()
        current.write = TmnPackets.frames(packet, 16).single()
        display(TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, amount, balanceBefore)
        payment?.onTmnWriteNotify(
          balanceBefore, amount,
          TmnPackets.miryoData(current.transactionId, current.card!!.idm, balanceBefore, amount)
        )
      }
      TmnPackets.RESULT -> {
        val head = TmnPackets.head(packet, 19)
        val result = head.get().toInt()
        val message = head.get().toInt()
        val audio = head.get().toInt()
        val amount = head.getLong().takeIf { it >= 0 }
        val balance = head.getLong().takeIf { it >= 0 }
        emoney = null
        payment?.onTmnDisplayRequest(message, amount?.let(::yen), balance?.let(::yen))
        payment?.onTmnAudioRequest(audio)
        payment?.onTmnTransactionComplete(
          result, listOf(PaymentTiming("tmn_transaction", (System.currentTimeMillis() - current.startedAt).toInt()))
        )
      }
    }
  }

  private fun runCommands(current: Emoney, commands: List<ByteArray?>) {
    val answers = commands.map { command -> command?.let { current.card?.transceive(it) } }
    payment?.onTmnDataToTmn(current.transactionId, TmnPackets.packet(TmnPackets.CARD_ANSWERS, frames = answers))
  }

  private fun display(message: TmnMessage, amount: Long?, balance: Long?) =
    payment?.onTmnDisplayRequest(message.ordinal, amount?.let(::yen), balance?.let(::yen))

  private fun yen(amount: Long): String = "%,d".format(java.util.Locale.US, amount)

  /** The buyer inserts [card]. */
  internal fun dip(card: StandInCard) {
    if (insertedCard != null) return
    insertedCard = card
    val current = interaction
    val waiting = current?.stage == Stage.WAITING_FOR_CARD
    payment?.onCardPresenceChanged(true, waiting)
    if (waiting) chipRead(current!!, card)
  }

  /** The buyer takes the inserted card out; a payment still reading the card ends. */
  internal fun removeCard() {
    if (insertedCard == null) return
    insertedCard = null
    val current = interaction
    payment?.onCardPresenceChanged(false, false)
    if (current != null && !current.contactless && current.card != null) {
      interaction = null
      completion(current, OnPaymentCompleteResult.Terminated, StandardPaymentMessage.CardError, AAC)
    }
  }

  /** The buyer taps [card]; only a payment waiting for a card reads it. */
  internal fun tap(card: StandInCard) {
    val current = interaction ?: return
    if (current.stage != Stage.WAITING_FOR_CARD) return
    current.card = card
    current.contactless = true
    current.application = card.applications.first()
    current.stage = Stage.WAITING_FOR_ISSUER
    payment?.onEmvAuthRequest(cardData(current, ARQC), false, true, cardInfo(card, current.application))
  }

  /**
   * The buyer swipes [card]. A chip card is sent to the chip reader; a magstripe card completes a
   * waiting payment, or is passed to the pos when swipe passthrough is on.
   */
  internal fun swipe(card: StandInCard) {
    val current = interaction
    when {
      current?.stage == Stage.WAITING_FOR_CARD && card.hasChip ->
        payment?.onCardActionRequired(CardAction.InsertCard.ordinal, StandardPaymentMessage.UseChipReader.ordinal)
      current?.stage == Stage.WAITING_FOR_CARD -> {
        interaction = null
        payment?.onPaymentComplete(
          trackData(card), OnPaymentCompleteResult.SuccessMagstripe.ordinal, false, cardInfo(card, null),
          StandardPaymentMessage.None.ordinal, CardAction.None.ordinal
        )
      }
      current == null && swipePassthrough ->
        payment?.onSwipePassthrough(trackData(card), cardInfo(card, null), card.pan.take(6))
    }
  }

  private fun chipRead(current: Interaction, card: StandInCard) {
    current.card = card
    if (card.applications.size > 1) {
      current.stage = Stage.SELECTING_APPLICATION
      payment?.onApplicationSelectionRequired(card.applications)
    } else {
      current.application = card.applications.firstOrNull()
      afterApplication(current)
    }
  }

  private fun afterApplication(current: Interaction) {
    val card = current.card ?: return
    val session = secureSession
    if (card.requiresPin && session != null) {
      current.stage = Stage.WAITING_FOR_PIN
      session.onPinRequested(cardInfo(card, current.application), false, false)
    } else {
      askIssuer(current)
    }
  }

  private fun askIssuer(current: Interaction) {
    val card = current.card ?: return
    current.stage = Stage.WAITING_FOR_ISSUER
    payment?.onEmvAuthRequest(cardData(current, ARQC), true, false, cardInfo(card, current.application))
  }

  private fun complete(current: Interaction, issuerApproved: Boolean) {
    if (interaction !== current) return
    interaction = null
    if (issuerApproved && current.card?.declines != true) {
      completion(current, OnPaymentCompleteResult.SuccessIccApprove, StandardPaymentMessage.Approved, TC)
    } else {
      completion(current, OnPaymentCompleteResult.FailureIccDecline, StandardPaymentMessage.Declined, AAC)
    }
  }

  private fun completion(
    current: Interaction,
    result: OnPaymentCompleteResult,
    message: StandardPaymentMessage,
    cryptogramKind: Byte
  ) {
    payment?.onPaymentComplete(
      cardData(current, cryptogramKind), result.ordinal, false,
      current.card?.let { cardInfo(it, current.application) }, message.ordinal, CardAction.None.ordinal
    )
  }

  private fun cardInfo(card: StandInCard, application: EmvApplication?) = CardInfo(
    brand = card.brand,
    issuerBank = null,
    issuerIdNumber = card.pan.take(6),
    last4 = card.last4,
    expirationMonth = card.expirationMonth,
    expirationYear = card.expirationYear,
    name = card.cardholderName,
    emvApplication = application,
    accountType = null,
    languagePreferences = null,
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
    tlv.add(0x56, "B${card.pan}^${card.cardholderName}^$expiry$serviceCode".toByteArray(Charsets.US_ASCII))
    tlv.add(0x57, bcd("${card.pan}D$expiry$serviceCode", padRight = true))
    return tlv.bytes()
  }

  companion object {
    const val SERIAL_NUMBER = "STANDIN00000001"
    const val FIRMWARE_VERSION = "1.0.0"

    /** The timer id under which a reader runs what it reports later. */
    internal const val EVENTS_TIMER = 1

    private const val SUCCESS = 0
    private val INVALID_PARAMETER = PaymentResult.InvalidParameter.ordinal
    private val CALL_UNEXPECTED = PaymentResult.CallUnexpected.ordinal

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
