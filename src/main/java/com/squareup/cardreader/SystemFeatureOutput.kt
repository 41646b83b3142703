/*
 * Defines the outputs a card reader's system feature reports, each a ReaderOutput that kotlinx
 * protobuf can encode by its ProtoNumber field tags and that Java serialization can also carry.
 * Because the interface is sealed, its implementations must sit in this module and package. The
 * nested enums supply the codes that the data classes carry.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface SystemFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /**
   * Carries no data, so as an object it encodes as an empty message and all uses share one
   * instance.
   */
  @Serializable
  object SystemFeatureSuccess : SystemFeatureOutput

  /**
   * The ProtoNumber values are protobuf field tags, so renumbering them stops messages written
   * with the old tags from decoding.
   */
  @Serializable
  data class GetFeatureFlagResult(
    @ProtoNumber(1) val flagId: String,
    @ProtoNumber(2) val enabled: Boolean
  ) : SystemFeatureOutput {
    /**
     * Hashes the same fields the generated equals compares, so equal results hash alike; for
     * example, flagId "a" (hash 97) with enabled true (hash 1231) gives 97 * 37 + 1231 = 4820.
     */
    override fun hashCode(): Int {
      var result = flagId.hashCode()
      result = result * 37 + enabled.hashCode()
      return result
    }
  }

  @Serializable
  object FeatureFlagsSuccess : SystemFeatureOutput

  @Serializable
  data class FeatureFlagsFailed(
    @ProtoNumber(1) val error: SystemResult
  ) : SystemFeatureOutput

  /**
   * Under kotlinx protobuf, each entry's ProtoNumber is the integer sent on the wire; here the
   * numbers match declaration order, but a new entry needs its own unused number.
   */
  @Serializable
  enum class SystemResult {
    @ProtoNumber(0) SystemResultSuccess,
    @ProtoNumber(1) SystemResultInvalidParameter,
    @ProtoNumber(2) SystemResultNotInitialized,
    @ProtoNumber(3) SystemResultAlreadyInitialized,
    @ProtoNumber(4) SystemResultNotTerminated,
    @ProtoNumber(5) SystemResultAlreadyTerminated,
    @ProtoNumber(6) SystemResultSessionError,
    @ProtoNumber(7) SystemResultCallUnexpected,
    @ProtoNumber(8) SystemResultFatal,
    @ProtoNumber(9) SystemResultUnknownFeatureFlag
  }

  @Serializable data class FirmwareVersionReceived(
    @ProtoNumber(1) val fwVersion: String
  ) : SystemFeatureOutput

  @Serializable data class HardwareSerialNumberReceived(
    @ProtoNumber(1) val hardwareSerialNumber: String
  ) : SystemFeatureOutput

  @Serializable data class ReaderErrorReceived(
    @ProtoNumber(1) val error: ReaderError
  ) : SystemFeatureOutput

  @Serializable data class ChargeCycleCountReceived(
    @ProtoNumber(1) val count: Int
  ) : SystemFeatureOutput

  @Serializable data class ReaderNotification(
    @ProtoNumber(1) val name: String,
    @ProtoNumber(2) val id: ReaderNotificationId,
    @ProtoNumber(3) val notificationType: ReaderNotificationType,
    @ProtoNumber(4) val action: ReaderNotificationAction
  ) : SystemFeatureOutput {
    /**
     * Folds the four fields in declaration order with multiplier 37, and Int overflow simply
     * wraps. JVM enum hashCodes are identity-based, so the result differs between processes and
     * must not be stored.
     */
    override fun hashCode(): Int {
      var result = name.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + notificationType.hashCode()
      result = result * 37 + action.hashCode()
      return result
    }
  }

  /**
   * Wire values run from 0 to 18 in declaration order.
   */
  @Serializable
  enum class ReaderNotificationId {
    @ProtoNumber(0) ReaderNotificationFuelGaugeConfiguration,
    @ProtoNumber(1) ReaderNotificationK400MissingManifest,
    @ProtoNumber(2) ReaderNotificationUsbPlugEventOverflow,
    @ProtoNumber(3) ReaderNotificationTouchPanelSecurityEvent,
    @ProtoNumber(4) ReaderNotificationSquidTouchDriverDisable,
    @ProtoNumber(5) ReaderNotificationK450Cpu0MissingManifest,
    @ProtoNumber(6) ReaderNotificationDisconnectFwupReset,
    @ProtoNumber(7) ReaderNotificationDisconnectDailyReset,
    @ProtoNumber(8) ReaderNotificationDisconnectCriticalBatteryPowerOff,
    @ProtoNumber(9) ReaderNotificationDisconnectIdleTimeoutPowerOff,
    @ProtoNumber(10) ReaderNotificationDisconnectPowerReset,
    @ProtoNumber(11) ReaderNotificationDisconnectPowerOff,
    @ProtoNumber(12) ReaderNotificationDisconnectBlePairing,
    @ProtoNumber(13) ReaderNotificationDisconnectBleUnpair,
    @ProtoNumber(14) ReaderNotificationUsbThermalFault,
    @ProtoNumber(15) ReaderNotificationThermalFaultDisconnectUsb,
    @ProtoNumber(16) ReaderNotificationThermalFaultPowerOff,
    @ProtoNumber(17) ReaderNotificationDisconnectSwitchToUsb,
    @ProtoNumber(18) ReaderNotificationMax
  }

  @Serializable
  enum class ReaderNotificationType {
    @ProtoNumber(0) ReaderNotificationTypeUnknown,
    @ProtoNumber(1) ReaderNotificationTypeInformational,
    @ProtoNumber(2) ReaderNotificationTypeActionRequired,
    @ProtoNumber(3) ReaderNotificationTypeFatal,
    @ProtoNumber(4) ReaderNotificationTypeDisconnect
  }

  /**
   * As in the other enums here, entries are matched by ProtoNumber, not by name, so renaming an
   * entry keeps the encoding but renumbering it does not.
   */
  @Serializable
  enum class ReaderNotificationAction {
    @ProtoNumber(0) ReaderNotificationActionNone,
    @ProtoNumber(1) ReaderNotificationActionRequestUsbUnplug,
    @ProtoNumber(2) ReaderNotificationActionRequestFwup,
    @ProtoNumber(3) ReaderNotificationActionDisablePinpad,
    @ProtoNumber(4) ReaderNotificationActionCheckPinpad
  }

}
