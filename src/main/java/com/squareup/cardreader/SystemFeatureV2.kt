/*
 * Runs the reader's system feature. Each SystemFeatureMessage is forwarded to the native library
 * against a single feature pointer, which InitializeSystemFeature creates and which must therefore
 * come first. Most messages produce a SystemFeatureOutput that is both sent to the pos and
 * returned. RequestSystemInfo instead returns a bare Success, and its data arrives later through
 * the version, serial number and charge count callbacks. Feature flags are read and written one
 * name at a time. X2SystemFeatureV2 sits in front of the plain feature and passes every message to
 * it.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.ChargeCycleCountReceived
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.GetFeatureFlagResult
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess
import com.squareup.cardreader.SystemFeatureOutput.SystemResult
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreaders.CardreaderStackVersionProvider

/**
 * Wraps the reader library's system feature: the reader's firmware version, serial number and
 * charge cycles, its own feature flags, and the faults it reports on its own.
 */
internal class SystemFeatureV2(
  private val posSender: SendsToPos<SystemFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val nativeInterface: SystemFeatureNativeInterface,
  private val versionProvider: CardreaderStackVersionProvider
) : SystemFeature, CanReset, ReaderMessageHandler<SystemFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set by InitializeSystemFeature. resetIfInitialized checks isInitialized, so resetting a reader
   * before initialization makes no native call.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: SystemFeatureMessage, context: Unit?): ReaderOutput {
    val output: SystemFeatureOutput = when (message) {
      SystemFeatureMessage.InitializeSystemFeature -> {
        featurePointer = nativeInterface.system_initialize(cardreaderProvider.cardreaderPointer(), this)
        SystemFeatureSuccess
      }
      is SystemFeatureMessage.SetFeatureFlags -> setFeatureFlags(message.featureFlags)
      SystemFeatureMessage.RequestSystemInfo -> {
        // The reader answers through the callbacks below.
        nativeInterface.cr_system_read_system_info(featurePointer)
        // Returns early, so this Success reaches the caller but is not sent to the pos. The pos
        // sees the firmware version, serial number and charge count as separate outputs.
        return ReaderOutput.Success(message)
      }
      is SystemFeatureMessage.SendDisconnectNotification -> {
        // The timeout is passed to the reader unchanged.
        nativeInterface.cr_system_send_disconnect_notification(featurePointer, message.timeout)
        SystemFeatureSuccess
      }
      is SystemFeatureMessage.GetReaderFeatureFlag -> getFeatureFlag(message.featureFlag)
      SystemFeatureMessage.CrashLcrDevOnly -> {
        nativeInterface.cr_system_crash_reader(featurePointer)
        SystemFeatureSuccess
      }
    }
    posSender.sendResponseToPos(output)
    return output
  }

  /** Answers a [SystemFeatureInput.GetFeatureFlag] from outside the reader stack. */
  fun handleInput(input: SystemFeatureInput): ReaderOutput = when (input) {
    is SystemFeatureInput.GetFeatureFlag ->
      getFeatureFlag(input.featureFlag).also(posSender::sendResponseToPos)
  }

  /**
   * The result keeps the flag name, which is how answers() pairs it with the GetFeatureFlag that
   * asked.
   */
  private fun getFeatureFlag(name: String): GetFeatureFlagResult =
    GetFeatureFlagResult(name, nativeInterface.cr_system_get_reader_feature_flag(featurePointer, name))

  // Stops at the first flag the reader refuses; the flags set before it stay set.
  private fun setFeatureFlags(featureFlags: Map<String, Boolean>): SystemFeatureOutput {
    // Example: {a=true, b=false} sets a to ENABLED and then b to DISABLED. An empty map makes no
    // native call and gives FeatureFlagsSuccess.
    featureFlags.forEach { (name, value) ->
      val result = nativeInterface.cr_system_set_reader_feature_flag(
        featurePointer, name, if (value) ENABLED else DISABLED
      )
      if (result != SUCCESS) {
        // A refused flag's code is read as a SystemResult ordinal; a negative code or one past the
        // last entry is reported as SystemResultFatal.
        return FeatureFlagsFailed(SystemResult.entries.getOrElse(result) { SystemResult.SystemResultFatal })
      }
    }
    return FeatureFlagsSuccess
  }

  override fun onFirmwareVersionReceived(fwVersion: String) {
    posSender.sendResponseToPos(FirmwareVersionReceived(fwVersion))
  }

  override fun onHardwareSerialNumberReceived(hardwareSerialNumber: String) {
    posSender.sendResponseToPos(HardwareSerialNumberReceived(hardwareSerialNumber))
  }

  override fun onChargeCycleCountReceived(count: Int) {
    posSender.sendResponseToPos(ChargeCycleCountReceived(count))
  }

  /**
   * errorCode is used as a ReaderError ordinal, so ReaderError's order must follow the library's
   * codes.
   */
  override fun onReaderError(errorCode: Int) {
    // Faults this pos does not know are dropped.
    ReaderError.entries.getOrNull(errorCode)?.let {
      posSender.sendResponseToPos(ReaderErrorReceived(it))
    }
  }

  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      nativeInterface.cr_system_term(featurePointer)
      nativeInterface.cr_system_free(featurePointer)
    }
  }

  private companion object {
    /**
     * The short values the native setter takes for on and off.
     */
    const val ENABLED = 1.toShort()
    const val DISABLED = 0.toShort()
  }
}

/**
 * The system feature of an X2 (Bran) reader. It wraps the plain [systemFeature], which keeps the
 * native feature, and hands it every system message.
 */
internal class X2SystemFeatureV2(
  private val systemFeature: SystemFeatureV2,
  private val nativeInterface: SystemFeatureNativeInterface
) : ReaderMessageHandler<SystemFeatureMessage, Unit, ReaderOutput> {
  /**
   * Passes the message and context straight to the wrapped feature, so the output and the pos
   * reports are the plain feature's.
   */
  override fun handleMessage(message: SystemFeatureMessage, context: Unit?): ReaderOutput =
    systemFeature.handleMessage(message, context)
}
