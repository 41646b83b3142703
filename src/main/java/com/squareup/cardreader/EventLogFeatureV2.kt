/*
 * Sets up and tears down the native event log feature for one reader. Unlike the other features,
 * it registers no callbacks and never uses its pos sender. Initialization is its only message, and
 * Success is its only output.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t

/** Wraps the reader library's event log feature, which the library runs on its own once set up. */
class EventLogFeatureV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val nativeInterface: EventlogFeatureNativeInterface
) : CanReset, ReaderMessageHandler<EventLogFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set on initialization; resetIfInitialized checks it, so teardown runs only after setup.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: EventLogFeatureMessage, context: Unit?): ReaderOutput {
    when (message) {
      EventLogFeatureMessage.InitializeEventLogFeature ->
        featurePointer = nativeInterface.eventlog_initialize(cardreaderProvider.cardreaderPointer())
    }
    // Returned right after the native call, with no result code checked.
    return ReaderOutput.Success(message)
  }

  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      nativeInterface.cr_eventlog_term(featurePointer)
      nativeInterface.cr_eventlog_free(featurePointer)
    }
  }
}
