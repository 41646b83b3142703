package com.squareup.cdx.cardreaders

/**
 * Makes the legacy (pre-workflow) card reader objects. The workflow-based readers in
 * com.squareup.cardreaders replace them here, so nothing is made through it.
 */
interface ReaderFactory

/**
 * Restarts a legacy card reader.
 */
interface ReaderRestarter

/**
 * The listeners the legacy card reader stack reports to internally.
 */
interface InternalListeners

/**
 * Hands every legacy card reader event to the [internalListeners].
 */
class DelegatingCardReaderListeners(
  val cardReaderFactory: CardReaderFactory?,
  val internalListeners: InternalListeners
)

/**
 * Makes legacy card readers from the [readerFactory], reporting to [listeners] and restarted by
 * the [restarter].
 */
class CardReaderFactory(
  val readerFactory: ReaderFactory,
  val listeners: DelegatingCardReaderListeners,
  val restarter: ReaderRestarter
)

fun createCardReaderListeners(
  cardReaderFactory: CardReaderFactory?,
  internalListeners: InternalListeners
): DelegatingCardReaderListeners = DelegatingCardReaderListeners(cardReaderFactory, internalListeners)

fun createCardReaderFactory(
  readerFactory: ReaderFactory,
  cardReaderListeners: DelegatingCardReaderListeners,
  restarter: ReaderRestarter
): CardReaderFactory = CardReaderFactory(readerFactory, cardReaderListeners, restarter)

/**
 * Lets a smart line (landline) connectivity check be triggered when a quiet Bluetooth reader
 * shows up.
 */
fun interface SmartLineConnectivityTriggerSeam {
  fun triggerConnectivityCheck()
}

/**
 * Watches for Bluetooth readers that are around but not connected ("quiet").
 */
interface QuietBluetoothHelper {
  val cardreaderListener: QuietBluetoothCardreaderListener?
}

/**
 * The [QuietBluetoothHelper] whose [cardreaderListener] is set once the card reader factory
 * exists.
 */
class QuietBluetoothListeners : QuietBluetoothHelper {
  override var cardreaderListener: QuietBluetoothCardreaderListener? = null
}

/**
 * Hears about quiet Bluetooth readers; [onQuietReaderFound] asks the [connectivityTrigger], when
 * there is one, to check connectivity.
 */
class QuietBluetoothCardreaderListener(
  val cardReaderFactory: CardReaderFactory,
  private val connectivityTrigger: SmartLineConnectivityTriggerSeam?
) {
  fun onQuietReaderFound() {
    connectivityTrigger?.triggerConnectivityCheck()
  }
}

/**
 * Scans for readers with little power use.
 */
interface LowPowerScanner

class RealLowPowerScanner(
  val readerFactory: ReaderFactory,
  val cardReaderFactory: CardReaderFactory,
  val listeners: QuietBluetoothHelper
) : LowPowerScanner
