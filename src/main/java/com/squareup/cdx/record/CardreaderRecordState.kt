package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart

/**
 * States of the record workflow on one reader. [reader] is null while the reader is not (or no
 * longer) a connected smart reader; [supportsImmediateCancel] tells whether the reader can cancel
 * a record operation at once.
 */
sealed class CardreaderRecordState {
  abstract val reader: ConnectedSmart?
  abstract val supportsImmediateCancel: Boolean

  /**
   * Asking the reader what it can do (secure storage, transport security, cancel).
   */
  data class QueryingCapabilities(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int = 0
  ) : CardreaderRecordState()

  /**
   * The reader was not ready to answer; the query is retried.
   */
  data class AwaitingReaderReadiness(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int
  ) : CardreaderRecordState()

  /**
   * Deciding from the reader's feature flags whether the record can run.
   */
  data class EvaluatingFeatures(
    override val reader: ConnectedSmart?,
    val readerCanUseTransportSecurity: Boolean,
    override val supportsImmediateCancel: Boolean = false
  ) : CardreaderRecordState()

  /**
   * Making sure the reader runs the second version of the record feature.
   */
  data class EnsuringRecordV2(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean = false
  ) : CardreaderRecordState()

  /**
   * Ready to start the record operation.
   */
  data class WaitingToStart(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean
  ) : CardreaderRecordState() {
    constructor(reader: ConnectedSmart?, canUseSecureStorage: Boolean) :
      this(reader, false, canUseSecureStorage)
  }

  /**
   * The record operation runs on the reader.
   */
  data class Started(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean,
    val merchantIdSecret: ByteArray?
  ) : CardreaderRecordState() {
    constructor(reader: ConnectedSmart, canUseSecureStorage: Boolean) :
      this(reader, false, canUseSecureStorage, null)

    /**
     * Never prints the secret.
     */
    override fun toString(): String =
      "Started(reader=$reader, supportsImmediateCancel=$supportsImmediateCancel, " +
        "canUseSecureStorage=$canUseSecureStorage)"
  }

  /**
   * Waiting for the reader to be able to take a cancel.
   */
  data class AwaitingCancellation(
    override val reader: ConnectedSmart? = null,
    override val supportsImmediateCancel: Boolean = false
  ) : CardreaderRecordState()

  /**
   * The reader was told to cancel; waiting for its answer.
   */
  data class Cancelling(
    override val reader: ConnectedSmart,
    val didUseSecureStorage: Boolean = false,
    override val supportsImmediateCancel: Boolean = false
  ) : CardreaderRecordState()
}
