/*
 * Runs one reader's power feature on the reader library and reports back to the pos.
 * InitializePowerFeature must come first, because it gets the feature pointer from the reader
 * pointer. Every later message passes that pointer to a native call, and the call's int result
 * becomes a PowerFeatureResult. The battery status arrives on its own when the library calls
 * onPowerStatus, and resetIfInitialized terminates and frees the feature only if initialize ran.
 */
package com.squareup.cardreader

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.PowerFeatureOutput.OnPowerStatus
import com.squareup.cardreader.PowerFeatureOutput.PowerFeatureResult
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t

/**
 * Wraps the reader library's power feature: battery status, power off and reboot. Each message
 * is answered with a [PowerFeatureResult]; the status itself comes as [OnPowerStatus].
 */
class PowerFeatureV2(
  private val posSender: SendsToPos<PowerFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val nativeInterface: PowerFeatureNativeInterface
) : PowerFeature, CanReset, ReaderMessageHandler<PowerFeatureMessage, Unit, ReaderOutput> {
  /**
   * Set only by InitializePowerFeature, so any other message sent before it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: PowerFeatureMessage, context: Unit?): ReaderOutput {
    val result = when (message) {
      PowerFeatureMessage.InitializePowerFeature -> {
        // Initialize gets no result from the library and always counts as SUCCESS.
        featurePointer = nativeInterface.power_initialize(cardreaderProvider.cardreaderPointer(), this)
        SUCCESS
      }
      PowerFeatureMessage.RequestPowerStatus -> nativeInterface.cr_power_get_battery_voltage(featurePointer)
      PowerFeatureMessage.PowerOff -> nativeInterface.cr_power_off(featurePointer)
      PowerFeatureMessage.Reboot -> nativeInterface.cr_power_reset(featurePointer)
    }
    // Any nonzero result, such as 3, gives success = false; the output is both sent to the pos and
    // returned to the messenger.
    return PowerFeatureResult(result == SUCCESS, message).also(posSender::sendResponseToPos)
  }

  override fun onPowerStatus(
    percentage: Int,
    current: Int,
    voltage: Int,
    temperature: Int,
    isCritical: Boolean,
    batteryMode: Int
  ) {
    // batteryMode is used as an index into BatteryMode.entries, so 2 gives BATTERY_MODE_CHARGED
    // and a value outside 0..3 throws IndexOutOfBoundsException.
    posSender.sendResponseToPos(
      OnPowerStatus(percentage, current, voltage, temperature, isCritical, BatteryMode.entries[batteryMode])
    )
  }

  override fun resetIfInitialized() {
    // The isInitialized check keeps term and free from running on a feature that was never
    // created; term runs before free.
    if (this::featurePointer.isInitialized) {
      nativeInterface.cr_power_term(featurePointer)
      nativeInterface.cr_power_free(featurePointer)
    }
  }
}

/** The reader library's result number for success, in every feature. */
internal const val SUCCESS = 0
