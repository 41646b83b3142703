package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput

/** Sends a feature's outputs to the pos. */
interface SendsToPos<in T : ReaderOutput> {
  fun sendResponseToPos(response: T)
}

/** A sender that drops every output, for features whose outputs the pos does not want. */
class NoOpPosSender<in T : ReaderOutput> : SendsToPos<T> {
  override fun sendResponseToPos(response: T) = Unit
}

/** Something holding native reader state that must be freed when the reader goes away. */
interface CanReset {
  /** Frees the native state, if it was ever set up; safe to call at any time. */
  fun resetIfInitialized()
}

/** Handles the messages of one feature, in [context], and answers each with an output. */
interface ReaderMessageHandler<in M : ReaderMessage.ReaderInput, in C, out O : ReaderOutput> {
  fun handleMessage(message: M, context: C?): O
}

/** The reader library's callbacks for the simple card read feature. */
interface SimpleCardReadFeature {
  /** A card read ended; the codes are the library's card type and read result numbers. */
  fun onReadCardComplete(cardTypeCode: Int, resultCode: Int, cardData: ByteArray)
}

/** The reader library's callbacks for the secure touch (on-screen PIN pad) feature. */
interface SecureTouchFeature {
  fun disableSquidTouchDriver()

  fun enableSquidTouchDriver()

  /** Shows the PIN pad for the card in [cardInfo]; [pinTryValue] is the library's try number. */
  fun showSecureTouchPinPad(cardInfo: CardInfo?, pinTryValue: Int, pinBypassEnabled: Boolean)

  fun hideSecureTouchPinPad()

  fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int)

  fun onSecureTouchPinPadEvent(buttonType: Int)

  fun onSecureTouchAccessibilityPinPadCenter(x: Int, y: Int, pinPadType: Int)
}
