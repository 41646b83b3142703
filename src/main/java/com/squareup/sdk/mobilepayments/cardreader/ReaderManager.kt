package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Lists, pairs and manages the card readers known to the SDK. Reach it through
 * `MobilePaymentsSdk.readerManager()`.
 */
interface ReaderManager {

  /** The readers known now, paired or connected. */
  fun getReaders(): List<ReaderInfo>

  /** The reader with this [id], or null. */
  fun getReader(id: String): ReaderInfo?

  /**
   * Searches for a Bluetooth reader and pairs the first one found. [callback] gets
   * `Result.Success(true)` once a reader is paired, or the failure.
   */
  fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle

  /** Forgets [reader]: it is disconnected and no longer reconnects. */
  fun forget(reader: ReaderInfo)

  /** Forgets the reader with this [id]. */
  fun forgetReader(id: String)

  /** Makes [reader] blink its lights, so a seller can tell which one it is. */
  fun blink(reader: ReaderInfo)

  /** Makes the reader with this [id] blink its lights. */
  fun identifyReader(id: String)

  /** Tries again to connect [reader] after it failed to connect. */
  fun retryConnection(reader: ReaderInfo)

  /** Tries again to connect the reader with this [id]. */
  fun retryConnection(id: String)

  /**
   * [callback] hears every change to the readers: one added, one removed, or one whose state
   * changed.
   */
  fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference

  /**
   * A change to one reader. [readerState] is the reader's state before the change.
   */
  data class ReaderChangedEvent(
    val change: Change,
    val reader: ReaderInfo,
    val readerState: ReaderInfo.State?,
  ) {
    enum class Change {
      ADDED,
      REMOVED,
      CHANGED,
    }
  }
}
