/*
 * Turns core dump messages into calls on the native core dump feature and forwards the library's
 * callbacks to the pos as CoreDumpFeatureOutput. InitializeCoreDumpFeature must come first, since
 * it stores the native feature pointer that every other message reads and registers this object as
 * the callback target. handleMessage answers at once with Success, while the dump's info or
 * contents arrive later through onCoreDumpInfo or onCoreDumpReceived.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t

/**
 * Wraps the reader library's core dump feature. Checking and erasing are answered with
 * [OnCoreDumpInfo], retrieving with [OnCoreDumpReceived], as the library calls back.
 */
class CoreDumpFeatureV2(
  private val posSender: SendsToPos<CoreDumpFeatureOutput>,
  private val cardreaderV2: CardreaderPointerProvider,
  private val nativeInterfaceV2: CoredumpFeatureNativeInterface
) : CoreDumpFeature, CanReset, ReaderMessageHandler<CoreDumpFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set only by InitializeCoreDumpFeature; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: CoreDumpFeatureMessage, context: Unit?): ReaderOutput {
    when (message) {
      CoreDumpFeatureMessage.InitializeCoreDumpFeature ->
        featurePointer = nativeInterfaceV2.coredump_initialize(cardreaderV2.cardreaderPointer(), this)
      CoreDumpFeatureMessage.CheckForCoreDump -> nativeInterfaceV2.cr_coredump_get_info(featurePointer)
      CoreDumpFeatureMessage.RetrieveCoreDump -> nativeInterfaceV2.cr_coredump_trigger_dump(featurePointer)
      CoreDumpFeatureMessage.EraseCoreDump -> {
        nativeInterfaceV2.cr_coredump_erase(featurePointer)
        // The library reports nothing after an erase; the reader holds no dump any more.
        posSender.sendResponseToPos(OnCoreDumpInfo(isCoredump = false))
      }
    }
    // Success only means the native call was made; the actual answer comes through the callbacks.
    return ReaderOutput.Success(message)
  }

  override fun onCoreDumpInfo(isCoredump: Boolean) {
    posSender.sendResponseToPos(OnCoreDumpInfo(isCoredump))
  }

  override fun onCoreDumpReceived(keyBytes: ByteArray, dataBytes: ByteArray) {
    // The byte arrays become List<Byte> to fit the serializable output type.
    posSender.sendResponseToPos(OnCoreDumpReceived(keyBytes.toList(), dataBytes.toList()))
  }

  override fun resetIfInitialized() {
    // Skipped when initialization never ran, so resetting an unused feature touches no native
    // code.
    if (this::featurePointer.isInitialized) {
      nativeInterfaceV2.cr_coredump_term(featurePointer)
      nativeInterfaceV2.cr_coredump_free(featurePointer)
    }
  }
}
