/*
 * Runs the reader's tamper feature. Each TamperFeatureMessage calls the native library against the
 * feature pointer made by InitializeTamperFeature, which must come first. The caller gets nothing
 * from these calls but a Success; the reader's answers arrive later through onTamperStatus and
 * onTamperData, which send them to the pos.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface

/**
 * Wraps the reader library's tamper feature. The status and data come back as [OnTamperStatus]
 * and [OnTamperData]; each message itself is answered with a [ReaderOutput.Success].
 */
class TamperFeatureV2(
  private val posSender: SendsToPos<TamperFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val nativeInterface: TamperFeatureNativeInterface
) : TamperFeature, CanReset, ReaderMessageHandler<TamperFeatureMessage, Unit, ReaderOutput> {
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  /**
   * Nothing is sent to the pos here; the caller gets only a Success naming the message.
   */
  override fun handleMessage(message: TamperFeatureMessage, context: Unit?): ReaderOutput {
    when (message) {
      TamperFeatureMessage.InitializeTamperFeature ->
        featurePointer = nativeInterface.tamper_initialize(cardreaderProvider.cardreaderPointer(), this)
      TamperFeatureMessage.RequestTamperStatus -> nativeInterface.cr_tamper_get_tamper_status(featurePointer)
      TamperFeatureMessage.RequestTamperData -> nativeInterface.cr_tamper_get_tamper_data(featurePointer)
      TamperFeatureMessage.ClearFlaggedStatus -> nativeInterface.cr_tamper_reset_tag(featurePointer)
    }
    return ReaderOutput.Success(message)
  }

  /**
   * The status is read as a TamperStatus ordinal. A negative value or one past
   * TamperStatusTampered gives TamperStatusUnknown, as 0 does.
   */
  override fun onTamperStatus(status: Int) {
    posSender.sendResponseToPos(
      OnTamperStatus(TamperStatus.entries.getOrElse(status) { TamperStatus.TamperStatusUnknown })
    )
  }

  override fun onTamperData(tamperData: ByteArray) {
    posSender.sendResponseToPos(OnTamperData(tamperData))
  }

  /**
   * Only once initialized: terminates the feature, then frees it.
   */
  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      nativeInterface.cr_tamper_term(featurePointer)
      nativeInterface.cr_tamper_free(featurePointer)
    }
  }
}
