/*
 * Defines proto2 message types and enums, built on the Wire runtime, that carry what a reader
 * reports from its system features: firmware and serial strings, feature-flag results,
 * notifications, errors and a charge-cycle count. Each message is an immutable value with a
 * mutable Builder and a companion ADAPTER. Callers either fill a Builder and call build(), or pass
 * bytes to ADAPTER.decode, and both paths refuse to produce a message when a required field is
 * absent. Tags an adapter does not recognize, including enum numbers no constant maps to, are kept
 * in unknownFields. Those bytes are written back after the known fields and are counted by equals
 * and hashCode.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * The outer message declares no fields of its own and serves as the namespace for the nested enums
 * and messages. An instance holds only the unknown bytes it was decoded or built with.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class SystemFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemFeatureOutput, SystemFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown bytes carry over, because there are no declared fields. Building the returned
   * Builder unchanged yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  /**
   * Equality rests only on the retained unknown bytes. Two instances decoded from different
   * payloads are therefore unequal, even though toString prints both as the same text.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is SystemFeatureOutput) {
      return false
    }
    if (unknownFields() != other.unknownFields()) {
      return false
    }
    return true
  }

  /**
   * Not cached, unlike the nested messages with fields; it delegates to the unknown bytes' hash,
   * which keeps it consistent with equals.
   */
  override fun hashCode(): Int {
    return unknownFields().hashCode()
  }

  /**
   * The text never includes unknown fields, so it cannot tell instances apart; use equals for
   * that.
   */
  override fun toString(): String = "SystemFeatureOutput{}"

  /**
   * Replacing the unknown bytes is the only change possible here; redact calls this with
   * ByteString.EMPTY.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureOutput =
      SystemFeatureOutput(unknownFields)

  /**
   * build() takes whatever unknown fields were added through the base Builder, for example by
   * newBuilder(). Nothing is required, so build() cannot fail for a missing field.
   */
  class Builder : Message.Builder<SystemFeatureOutput, SystemFeatureOutput.Builder>() {
    override fun build(): SystemFeatureOutput = SystemFeatureOutput(buildUnknownFields())
  }

  /**
   * Each constant's value is its wire number, written as a varint by ADAPTER. The numbers run
   * without gaps from 0 to 9, and fromValue must list the same pairs, or encoding and decoding
   * would disagree.
   */
  enum class SystemResult private constructor(
    override val value: Int
  ) : WireEnum {
    SystemResultSuccess(0),
    SystemResultInvalidParameter(1),
    SystemResultNotInitialized(2),
    SystemResultAlreadyInitialized(3),
    SystemResultNotTerminated(4),
    SystemResultAlreadyTerminated(5),
    SystemResultSessionError(6),
    SystemResultCallUnexpected(7),
    SystemResultFatal(8),
    SystemResultUnknownFeatureFlag(9);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SystemResult> = object : EnumAdapter<SystemResult>(
          SystemResult::class,
          Syntax.PROTO_2,
          SystemResultSuccess
      ) {
        override fun fromValue(value: Int): SystemResult? = SystemResult.fromValue(value)
      }

      /**
       * Maps a wire number back to its constant. Any number outside 0 to 9, such as 10 or -1,
       * returns null instead of throwing, which leaves the choice of handling to the adapter and
       * its caller.
       */
      @JvmStatic
      fun fromValue(value: Int): SystemResult? = when (value) {
        0 -> SystemResultSuccess
        1 -> SystemResultInvalidParameter
        2 -> SystemResultNotInitialized
        3 -> SystemResultAlreadyInitialized
        4 -> SystemResultNotTerminated
        5 -> SystemResultAlreadyTerminated
        6 -> SystemResultSessionError
        7 -> SystemResultCallUnexpected
        8 -> SystemResultFatal
        9 -> SystemResultUnknownFeatureFlag
        else -> null
      }
    }
  }

  /**
   * Wire numbers 0 to 4, used by ReaderNotification for tag 3.
   */
  @RequiresReaderStackVersionEnumOption(1)
  enum class ReaderNotificationType private constructor(
    override val value: Int
  ) : WireEnum {
    ReaderNotificationTypeUnknown(0),
    ReaderNotificationTypeInformational(1),
    ReaderNotificationTypeActionRequired(2),
    ReaderNotificationTypeFatal(3),
    ReaderNotificationTypeDisconnect(4);

    companion object {
      /**
       * Same pattern as SystemResult.ADAPTER; ReaderNotificationTypeUnknown is the identity
       * constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderNotificationType> = object :
          EnumAdapter<ReaderNotificationType>(
              ReaderNotificationType::class,
              Syntax.PROTO_2,
              ReaderNotificationTypeUnknown
          ) {
        override fun fromValue(value: Int): ReaderNotificationType? =
            ReaderNotificationType.fromValue(value)
      }

      /**
       * Returns null for anything but 0 to 4. For example, 5 gives null, which the adapter turns
       * into EnumConstantNotFoundException with value 5.
       */
      @JvmStatic
      fun fromValue(value: Int): ReaderNotificationType? = when (value) {
        0 -> ReaderNotificationTypeUnknown
        1 -> ReaderNotificationTypeInformational
        2 -> ReaderNotificationTypeActionRequired
        3 -> ReaderNotificationTypeFatal
        4 -> ReaderNotificationTypeDisconnect
        else -> null
      }
    }
  }

  /**
   * Wire numbers 0 to 4, used by ReaderNotification for tag 4.
   */
  @RequiresReaderStackVersionEnumOption(1)
  enum class ReaderNotificationAction private constructor(
    override val value: Int
  ) : WireEnum {
    ReaderNotificationActionNone(0),
    ReaderNotificationActionRequestUsbUnplug(1),
    ReaderNotificationActionRequestFwup(2),
    ReaderNotificationActionDisablePinpad(3),
    ReaderNotificationActionCheckPinpad(4);

    companion object {
      /**
       * Referenced by name from ReaderNotification's WireField annotation for tag 4 and used
       * directly by its adapter for size, encode and decode.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderNotificationAction> = object :
          EnumAdapter<ReaderNotificationAction>(
              ReaderNotificationAction::class,
              Syntax.PROTO_2,
              ReaderNotificationActionNone
          ) {
        override fun fromValue(value: Int): ReaderNotificationAction? =
            ReaderNotificationAction.fromValue(value)
      }

      /**
       * Numbers above 4 or below 0 return null, so a number added to the enum without a branch
       * here decodes as unmapped.
       */
      @JvmStatic
      fun fromValue(value: Int): ReaderNotificationAction? = when (value) {
        0 -> ReaderNotificationActionNone
        1 -> ReaderNotificationActionRequestUsbUnplug
        2 -> ReaderNotificationActionRequestFwup
        3 -> ReaderNotificationActionDisablePinpad
        4 -> ReaderNotificationActionCheckPinpad
        else -> null
      }
    }
  }

  /**
   * All numbers 0 through 18 are assigned, including ReaderNotificationMax at 18. A new constant
   * needs a matching branch in fromValue below.
   */
  @RequiresReaderStackVersionEnumOption(1)
  enum class ReaderNotificationId private constructor(
    override val value: Int
  ) : WireEnum {
    ReaderNotificationFuelGaugeConfiguration(0),
    ReaderNotificationK400MissingManifest(1),
    ReaderNotificationUsbPlugEventOverflow(2),
    ReaderNotificationTouchPanelSecurityEvent(3),
    ReaderNotificationSquidTouchDriverDisable(4),
    ReaderNotificationK450Cpu0MissingManifest(5),
    ReaderNotificationDisconnectFwupReset(6),
    ReaderNotificationDisconnectDailyReset(7),
    ReaderNotificationDisconnectCriticalBatteryPowerOff(8),
    ReaderNotificationDisconnectIdleTimeoutPowerOff(9),
    ReaderNotificationDisconnectPowerReset(10),
    ReaderNotificationDisconnectPowerOff(11),
    ReaderNotificationDisconnectBlePairing(12),
    ReaderNotificationDisconnectBleUnpair(13),
    ReaderNotificationUsbThermalFault(14),
    ReaderNotificationThermalFaultDisconnectUsb(15),
    ReaderNotificationThermalFaultPowerOff(16),
    ReaderNotificationDisconnectSwitchToUsb(17),
    ReaderNotificationMax(18);

    companion object {
      /**
       * Used by ReaderNotification for tag 2; ReaderNotificationFuelGaugeConfiguration, at number
       * 0, is the identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderNotificationId> = object :
          EnumAdapter<ReaderNotificationId>(
              ReaderNotificationId::class,
              Syntax.PROTO_2,
              ReaderNotificationFuelGaugeConfiguration
          ) {
        override fun fromValue(value: Int): ReaderNotificationId? =
            ReaderNotificationId.fromValue(value)
      }

      /**
       * A value of 19 or more, or any negative number, returns null. The value 18 maps to
       * ReaderNotificationMax like any other constant.
       */
      @JvmStatic
      fun fromValue(value: Int): ReaderNotificationId? = when (value) {
        0 -> ReaderNotificationFuelGaugeConfiguration
        1 -> ReaderNotificationK400MissingManifest
        2 -> ReaderNotificationUsbPlugEventOverflow
        3 -> ReaderNotificationTouchPanelSecurityEvent
        4 -> ReaderNotificationSquidTouchDriverDisable
        5 -> ReaderNotificationK450Cpu0MissingManifest
        6 -> ReaderNotificationDisconnectFwupReset
        7 -> ReaderNotificationDisconnectDailyReset
        8 -> ReaderNotificationDisconnectCriticalBatteryPowerOff
        9 -> ReaderNotificationDisconnectIdleTimeoutPowerOff
        10 -> ReaderNotificationDisconnectPowerReset
        11 -> ReaderNotificationDisconnectPowerOff
        12 -> ReaderNotificationDisconnectBlePairing
        13 -> ReaderNotificationDisconnectBleUnpair
        14 -> ReaderNotificationUsbThermalFault
        15 -> ReaderNotificationThermalFaultDisconnectUsb
        16 -> ReaderNotificationThermalFaultPowerOff
        17 -> ReaderNotificationDisconnectSwitchToUsb
        18 -> ReaderNotificationMax
        else -> null
      }
    }
  }

  /**
   * Success response that carries no values.
   */
  @Suppress("DEPRECATION")
  class SystemFeatureSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SystemFeatureSuccess, SystemFeatureSuccess.Builder>(ADAPTER, unknownFields) {
    /**
     * Only unknown bytes carry over, because the message declares no fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Follows the same rule as the outer message: two instances are equal only when their retained
     * unknown bytes match exactly.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is SystemFeatureSuccess) {
        return false
      }
      if (unknownFields() != other.unknownFields()) {
        return false
      }
      return true
    }

    /**
     * Matches equals by hashing only the unknown bytes; it is recomputed on each call.
     */
    override fun hashCode(): Int {
      return unknownFields().hashCode()
    }

    /**
     * Constant text; unknown bytes are never shown.
     */
    override fun toString(): String = "SystemFeatureSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureSuccess =
        SystemFeatureSuccess(unknownFields)

    /**
     * No required fields, so build() always succeeds and keeps any unknown fields added to the
     * Builder.
     */
    class Builder : Message.Builder<SystemFeatureSuccess, Builder>() {
      override fun build(): SystemFeatureSuccess = SystemFeatureSuccess(buildUnknownFields())
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested as a field of another
     * message. The type URL identifies the message by name, and the file name records the schema
     * it belongs to.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SystemFeatureSuccess> = object :
          ProtoAdapter<SystemFeatureSuccess>(
              FieldEncoding.LENGTH_DELIMITED,
              SystemFeatureSuccess::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.SystemFeatureSuccess",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // With no fields, the size is exactly the number of retained unknown bytes; a message
        // decoded from zero bytes measures 0.
        override fun encodedSize(value: SystemFeatureSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained unknown bytes as they are, so fields this code does not know survive
        // a decode and encode round trip.
        override fun encode(writer: ProtoWriter, value: SystemFeatureSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SystemFeatureSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tags until the end of this message and returns the bytes gathered by
        // readUnknownField. With no known tags, every field ends up there.
        override fun decode(reader: ProtoReader): SystemFeatureSuccess {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return SystemFeatureSuccess(
              unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, which are all the content there is, so a redacted copy equals
        // a freshly built instance.
        override fun redact(value: SystemFeatureSuccess): SystemFeatureSuccess = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version used when the message is Java-serialized.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries one required string at tag 1. The Builder and the decoder both refuse to produce an
   * instance without it, while an empty string counts as present.
   */
  @Suppress("DEPRECATION")
  class FirmwareVersionReceived(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val fwVersion: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FirmwareVersionReceived, FirmwareVersionReceived.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the Builder with the current field and unknown bytes, so build() on an untouched
     * Builder returns an equal message; this instance is not changed.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.fwVersion = fwVersion
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Unknown bytes are compared before fwVersion, so two messages with the same version but
     * different retained unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FirmwareVersionReceived) return false
      if (unknownFields() != other.unknownFields()) return false
      if (fwVersion != other.fwVersion) return false
      return true
    }

    /**
     * Caches the result in the base Message's hashCode field, where 0 means not yet computed; a
     * result that happens to be 0 is recomputed on every call. The formula is h(unknown) * 37 +
     * h(fwVersion).
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + fwVersion.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * fwVersion passes through sanitize before it is placed between the braces, so characters in
     * the value such as commas or braces are escaped instead of blending into the layout.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """fwVersion=${sanitize(fwVersion)}"""
      return result.joinToString(prefix = "FirmwareVersionReceived{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value; redact relies on this to replace only
     * unknownFields.
     */
    fun copy(fwVersion: String = this.fwVersion, unknownFields: ByteString = this.unknownFields):
        FirmwareVersionReceived = FirmwareVersionReceived(fwVersion, unknownFields)

    /**
     * fwVersion is nullable here, unlike on the message, so a value that was never set can be
     * detected and rejected by build().
     */
    class Builder : Message.Builder<FirmwareVersionReceived, Builder>() {
      @JvmField
      var fwVersion: String? = null

      fun fwVersion(fwVersion: String): Builder {
        this.fwVersion = fwVersion
        return this
      }

      // Throws the exception produced by missingRequiredFields, naming fwVersion, when the field
      // was never set. Otherwise it pairs the value with the unknown bytes collected on this
      // Builder.
      override fun build(): FirmwareVersionReceived {
        val fwVersion = fwVersion ?: throw missingRequiredFields(fwVersion, "fwVersion")
        return FirmwareVersionReceived(
            fwVersion,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FirmwareVersionReceived> = object :
          ProtoAdapter<FirmwareVersionReceived>(
              FieldEncoding.LENGTH_DELIMITED,
              FirmwareVersionReceived::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FirmwareVersionReceived",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // Adds the unknown byte count to the tagged string size, which is one key byte for tag 1,
        // a varint length and the UTF-8 bytes. For fwVersion "1.2" with no unknown fields, that is
        // 1 + 1 + 3 = 5 bytes.
        override fun encodedSize(value: FirmwareVersionReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fwVersion)
          return size
        }

        // The known field is written first and the unknown bytes after it, which is the same final
        // layout the reverse writer below produces.
        override fun encode(writer: ProtoWriter, value: FirmwareVersionReceived) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backward. Writing the unknown bytes
        // first therefore places them last in the output, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: FirmwareVersionReceived) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
        }

        // fwVersion starts as null so that a payload lacking tag 1 is caught at the end. If tag 1
        // appears more than once, the last value read wins. All other tags are kept through
        // readUnknownField.
        override fun decode(reader: ProtoReader): FirmwareVersionReceived {
          var fwVersion: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> fwVersion = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FirmwareVersionReceived(
              fwVersion = fwVersion ?: throw missingRequiredFields(fwVersion, "fwVersion"),
              unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; fwVersion is kept unchanged in the redacted copy.
        override fun redact(value: FirmwareVersionReceived): FirmwareVersionReceived =
            value.copy(
                unknownFields = ByteString.EMPTY
            )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as FirmwareVersionReceived: one required string at tag 1, stored as
   * hardwareSerialNumber, with identical Builder and adapter rules.
   */
  @Suppress("DEPRECATION")
  class HardwareSerialNumberReceived(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val hardwareSerialNumber: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HardwareSerialNumberReceived,
      HardwareSerialNumberReceived.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the serial number and unknown bytes, so an untouched Builder rebuilds an equal
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hardwareSerialNumber = hardwareSerialNumber
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardwareSerialNumberReceived) return false
      if (unknownFields() != other.unknownFields()) return false
      if (hardwareSerialNumber != other.hardwareSerialNumber) return false
      return true
    }

    /**
     * Cached like the other single-field messages: h(unknown) * 37 + h(hardwareSerialNumber),
     * stored in the base field unless the result comes out 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + hardwareSerialNumber.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The serial number goes through sanitize escaping before it is joined into the braces.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """hardwareSerialNumber=${sanitize(hardwareSerialNumber)}"""
      return result.joinToString(prefix = "HardwareSerialNumberReceived{", separator = ", ", postfix = "}")
    }

    fun copy(
      hardwareSerialNumber: String = this.hardwareSerialNumber,
      unknownFields: ByteString = this.unknownFields
    ): HardwareSerialNumberReceived = HardwareSerialNumberReceived(hardwareSerialNumber,
        unknownFields)

    class Builder : Message.Builder<HardwareSerialNumberReceived, Builder>() {
      @JvmField
      var hardwareSerialNumber: String? = null

      fun hardwareSerialNumber(hardwareSerialNumber: String): Builder {
        this.hardwareSerialNumber = hardwareSerialNumber
        return this
      }

      // Throws, naming hardwareSerialNumber, when the setter was never called; an empty string
      // passes.
      override fun build(): HardwareSerialNumberReceived {
        val hardwareSerialNumber = hardwareSerialNumber ?: throw missingRequiredFields(
            hardwareSerialNumber, "hardwareSerialNumber")
        return HardwareSerialNumberReceived(
            hardwareSerialNumber,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HardwareSerialNumberReceived> = object :
          ProtoAdapter<HardwareSerialNumberReceived>(
              FieldEncoding.LENGTH_DELIMITED,
              HardwareSerialNumberReceived::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.HardwareSerialNumberReceived",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // A 10-character ASCII serial encodes as 1 key byte + 1 length byte + 10 bytes = 12, plus
        // the unknown byte count.
        override fun encodedSize(value: HardwareSerialNumberReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardwareSerialNumber)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HardwareSerialNumberReceived) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer order: the unknown bytes come first so that they end up after tag 1 in
        // the finished output.
        override fun encode(writer: ReverseProtoWriter, value: HardwareSerialNumberReceived) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
        }

        // Keeps the last tag 1 value seen; other tags go to the unknown bytes, and the final check
        // throws if tag 1 never appeared.
        override fun decode(reader: ProtoReader): HardwareSerialNumberReceived {
          var hardwareSerialNumber: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hardwareSerialNumber = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardwareSerialNumberReceived(
              hardwareSerialNumber = hardwareSerialNumber ?: throw missingRequiredFields(
                  hardwareSerialNumber, "hardwareSerialNumber"),
              unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; hardwareSerialNumber stays in the copy.
        override fun redact(value: HardwareSerialNumberReceived): HardwareSerialNumberReceived =
            value.copy(
                unknownFields = ByteString.EMPTY
            )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Failure response for a feature flag related command.
   */
  @Suppress("DEPRECATION")
  class FeatureFlagsFailed(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter =
            "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}SystemResult#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val error: SystemFeatureOutput.SystemResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FeatureFlagsFailed, FeatureFlagsFailed.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the error constant and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Enum constants are singletons, so comparing error is exact; the unknown bytes must match as
     * well.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureFlagsFailed) return false
      if (unknownFields() != other.unknownFields()) return false
      if (error != other.error) return false
      return true
    }

    /**
     * Uses the enum constant's hashCode, which on the JVM is the identity hash. The cached value
     * for the same message can therefore differ between processes, though it stays consistent with
     * equals within one.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + error.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints the constant name, for example error=SystemResultFatal. No sanitize call is needed,
     * because the text comes from a fixed constant name.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error=$error"""
      return result.joinToString(prefix = "FeatureFlagsFailed{", separator = ", ", postfix = "}")
    }

    fun copy(
      error: SystemFeatureOutput.SystemResult = this.error,
      unknownFields: ByteString = this.unknownFields
    ): FeatureFlagsFailed = FeatureFlagsFailed(error, unknownFields)

    /**
     * error is nullable on the Builder so that an unset value can be rejected by build().
     */
    class Builder : Message.Builder<FeatureFlagsFailed, Builder>() {
      @JvmField
      var error: SystemFeatureOutput.SystemResult? = null

      fun error(error: SystemFeatureOutput.SystemResult): Builder {
        this.error = error
        return this
      }

      // Throws, naming error, when no SystemResult was set.
      override fun build(): FeatureFlagsFailed {
        val error = error ?: throw missingRequiredFields(error, "error")
        return FeatureFlagsFailed(
            error,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FeatureFlagsFailed> = object :
          ProtoAdapter<FeatureFlagsFailed>(
              FieldEncoding.LENGTH_DELIMITED,
              FeatureFlagsFailed::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FeatureFlagsFailed",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // The enum is sent as its number in a varint. For SystemResultFatal (8), that is 1 key
        // byte + 1 value byte = 2 bytes, plus the unknown bytes.
        override fun encodedSize(value: FeatureFlagsFailed): Int {
          var size = value.unknownFields.size
          size += SystemFeatureOutput.SystemResult.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        // Writes the constant's number under tag 1, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: FeatureFlagsFailed) {
          SystemFeatureOutput.SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: FeatureFlagsFailed) {
          writer.writeBytes(value.unknownFields)
          SystemFeatureOutput.SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        // When the number under tag 1 matches no SystemResult constant, the exception is caught
        // and the raw number is stored as a VARINT unknown field under tag 1, so encode writes it
        // out again. error then stays null unless another tag 1 holds a known value, and decode
        // throws through missingRequiredFields. For example, a payload whose only tag 1 is 12
        // fails.
        override fun decode(reader: ProtoReader): FeatureFlagsFailed {
          var error: SystemFeatureOutput.SystemResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                error = SystemFeatureOutput.SystemResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureFlagsFailed(
              error = error ?: throw missingRequiredFields(error, "error"),
              unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes only, which also drops any unmapped enum number kept there;
        // error is preserved.
        override fun redact(value: FeatureFlagsFailed): FeatureFlagsFailed = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Success response that carries no values.
   */
  @Suppress("DEPRECATION")
  class FeatureFlagsSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FeatureFlagsSuccess, FeatureFlagsSuccess.Builder>(ADAPTER, unknownFields) {
    /**
     * Only unknown bytes carry over; there are no fields to copy.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Instances are equal exactly when their unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is FeatureFlagsSuccess) {
        return false
      }
      if (unknownFields() != other.unknownFields()) {
        return false
      }
      return true
    }

    /**
     * Recomputed on every call from the unknown bytes, matching equals.
     */
    override fun hashCode(): Int {
      return unknownFields().hashCode()
    }

    override fun toString(): String = "FeatureFlagsSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): FeatureFlagsSuccess =
        FeatureFlagsSuccess(unknownFields)

    /**
     * build() cannot fail because nothing is required.
     */
    class Builder : Message.Builder<FeatureFlagsSuccess, Builder>() {
      override fun build(): FeatureFlagsSuccess = FeatureFlagsSuccess(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FeatureFlagsSuccess> = object :
          ProtoAdapter<FeatureFlagsSuccess>(
              FieldEncoding.LENGTH_DELIMITED,
              FeatureFlagsSuccess::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FeatureFlagsSuccess",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // The size is only the unknown byte count.
        override fun encodedSize(value: FeatureFlagsSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        // Re-emits the retained unknown bytes unchanged.
        override fun encode(writer: ProtoWriter, value: FeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: FeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to this adapter, so all fields read are collected into
        // unknownFields.
        override fun decode(reader: ProtoReader): FeatureFlagsSuccess {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureFlagsSuccess(
              unknownFields = unknownFields
          )
        }

        // Clears the only content, leaving a message equal to a freshly built one.
        override fun redact(value: FeatureFlagsSuccess): FeatureFlagsSuccess = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs a flag identifier string (tag 1) with a boolean (tag 2). Both are required, so false
   * must be set explicitly rather than left out.
   */
  @Suppress("DEPRECATION")
  class GetFeatureFlagResult(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val flagId: String,
    @JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    val enabled: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetFeatureFlagResult, GetFeatureFlagResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so an untouched Builder rebuilds an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.flagId = flagId
      builder.enabled = enabled
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Checks the unknown bytes, then flagId, then enabled; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetFeatureFlagResult) return false
      if (unknownFields() != other.unknownFields()) return false
      if (flagId != other.flagId) return false
      if (enabled != other.enabled) return false
      return true
    }

    /**
     * Folds both fields in tag order, ((h(unknown) * 37 + h(flagId)) * 37 + h(enabled)), and
     * caches the result unless it is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + flagId.hashCode()
        result = result * 37 + enabled.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * flagId is sanitized, while enabled prints as true or false, for example
     * GetFeatureFlagResult{flagId=abc, enabled=false}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """flagId=${sanitize(flagId)}"""
      result += """enabled=$enabled"""
      return result.joinToString(prefix = "GetFeatureFlagResult{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, so copy(enabled = true) changes only the flag
     * state.
     */
    fun copy(
      flagId: String = this.flagId,
      enabled: Boolean = this.enabled,
      unknownFields: ByteString = this.unknownFields
    ): GetFeatureFlagResult = GetFeatureFlagResult(flagId, enabled, unknownFields)

    /**
     * enabled is Boolean? so that an unset value (null) differs from false; build() rejects only
     * null.
     */
    class Builder : Message.Builder<GetFeatureFlagResult, Builder>() {
      @JvmField
      var flagId: String? = null

      @JvmField
      var enabled: Boolean? = null

      fun flagId(flagId: String): Builder {
        this.flagId = flagId
        return this
      }

      fun enabled(enabled: Boolean): Builder {
        this.enabled = enabled
        return this
      }

      // flagId is checked before enabled, so when both are missing the thrown exception names only
      // flagId.
      override fun build(): GetFeatureFlagResult {
        val flagId = flagId ?: throw missingRequiredFields(flagId, "flagId")
        val enabled = enabled ?: throw missingRequiredFields(enabled, "enabled")
        return GetFeatureFlagResult(
            flagId,
            enabled,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GetFeatureFlagResult> =
          object : ProtoAdapter<GetFeatureFlagResult>(
              FieldEncoding.LENGTH_DELIMITED,
              GetFeatureFlagResult::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.GetFeatureFlagResult",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // A bool always takes 1 value byte, so tag 2 adds 2 bytes. A flagId of "abc" adds 1 + 1 +
        // 3 = 5, for a total of 7 with no unknown fields.
        override fun encodedSize(value: GetFeatureFlagResult): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flagId)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetFeatureFlagResult) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written in descending tag order into a writer that fills backward, so the
        // output reads tag 1, tag 2, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: GetFeatureFlagResult) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
        }

        // Tags may arrive in any order, and a repeated tag overwrites its slot. Both slots must be
        // filled once all tags are read, and the checks below run flagId first.
        override fun decode(reader: ProtoReader): GetFeatureFlagResult {
          var flagId: String? = null
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> flagId = ProtoAdapter.STRING.decode(reader)
              2 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GetFeatureFlagResult(
              flagId = flagId ?: throw missingRequiredFields(flagId, "flagId"),
              enabled = enabled ?: throw missingRequiredFields(enabled, "enabled"),
              unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes only; flagId and enabled are kept.
        override fun redact(value: GetFeatureFlagResult): GetFeatureFlagResult = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A notification posted from the reader.
   */
  @RequiresReaderStackVersionOption(1)
  @Suppress("DEPRECATION")
  class ReaderNotification(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val name: String,
    @JvmField
    @field:WireField(
        tag = 2,
        adapter =
            "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationId#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val id: SystemFeatureOutput.ReaderNotificationId,
    @JvmField
    @field:WireField(
        tag = 3,
        adapter =
            "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val notificationType: SystemFeatureOutput.ReaderNotificationType,
    @JvmField
    @field:WireField(
        tag = 4,
        adapter =
            "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationAction#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val action: SystemFeatureOutput.ReaderNotificationAction,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderNotification, ReaderNotification.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four required fields, so build() on the returned Builder cannot fail for a
     * missing value.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.id = id
      builder.notificationType = notificationType
      builder.action = action
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Compares the unknown bytes and then each of the four fields in tag order; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderNotification) return false
      if (unknownFields() != other.unknownFields()) return false
      if (name != other.name) return false
      if (id != other.id) return false
      if (notificationType != other.notificationType) return false
      if (action != other.action) return false
      return true
    }

    /**
     * Each field is folded in tag order with a factor of 37 and the result is cached unless it is
     * 0. The three enum fields use identity hashes, so the value is stable only within one
     * process.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + notificationType.hashCode()
        result = result * 37 + action.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only name goes through sanitize; the enum fields print their constant names, for example
     * id=ReaderNotificationDisconnectPowerOff, notificationType=ReaderNotificationTypeDisconnect,
     * action=ReaderNotificationActionNone.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=${sanitize(name)}"""
      result += """id=$id"""
      result += """notificationType=$notificationType"""
      result += """action=$action"""
      return result.joinToString(prefix = "ReaderNotification{", separator = ", ", postfix = "}")
    }

    fun copy(
      name: String = this.name,
      id: SystemFeatureOutput.ReaderNotificationId = this.id,
      notificationType: SystemFeatureOutput.ReaderNotificationType = this.notificationType,
      action: SystemFeatureOutput.ReaderNotificationAction = this.action,
      unknownFields: ByteString = this.unknownFields
    ): ReaderNotification = ReaderNotification(name, id, notificationType, action, unknownFields)

    /**
     * All four fields start as null so that build() can tell which ones were never set.
     */
    class Builder : Message.Builder<ReaderNotification, Builder>() {
      @JvmField
      var name: String? = null

      @JvmField
      var id: SystemFeatureOutput.ReaderNotificationId? = null

      @JvmField
      var notificationType: SystemFeatureOutput.ReaderNotificationType? = null

      @JvmField
      var action: SystemFeatureOutput.ReaderNotificationAction? = null

      // Each setter returns this, so calls can be chained before build().
      fun name(name: String): Builder {
        this.name = name
        return this
      }

      fun id(id: SystemFeatureOutput.ReaderNotificationId): Builder {
        this.id = id
        return this
      }

      fun notificationType(notificationType:
          SystemFeatureOutput.ReaderNotificationType): Builder {
        this.notificationType = notificationType
        return this
      }

      fun action(action: SystemFeatureOutput.ReaderNotificationAction): Builder {
        this.action = action
        return this
      }

      // Checks name, id, notificationType and action in that order and throws at the first one
      // that is missing, naming only that field.
      override fun build(): ReaderNotification {
        val name = name ?: throw missingRequiredFields(name, "name")
        val id = id ?: throw missingRequiredFields(id, "id")
        val notificationType = notificationType ?: throw missingRequiredFields(notificationType,
            "notificationType")
        val action = action ?: throw missingRequiredFields(action, "action")
        return ReaderNotification(
            name,
            id,
            notificationType,
            action,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderNotification> = object :
          ProtoAdapter<ReaderNotification>(
              FieldEncoding.LENGTH_DELIMITED,
              ReaderNotification::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotification",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // Adds the four tagged sizes to the unknown bytes. Every enum number here is below 128, so
        // each enum field costs 2 bytes, and a name of n ASCII characters (n under 128) costs n +
        // 2. A 5-character name totals 7 + 6 = 13 bytes.
        override fun encodedSize(value: ReaderNotification): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += SystemFeatureOutput.ReaderNotificationId.ADAPTER.encodedSizeWithTag(2, value.id)
          size += SystemFeatureOutput.ReaderNotificationType.ADAPTER.encodedSizeWithTag(3,
              value.notificationType)
          size += SystemFeatureOutput.ReaderNotificationAction.ADAPTER.encodedSizeWithTag(4,
              value.action)
          return size
        }

        // Writes tags 1 to 4 in ascending order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ReaderNotification) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          SystemFeatureOutput.ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
          SystemFeatureOutput.ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3,
              value.notificationType)
          SystemFeatureOutput.ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4,
              value.action)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written in reverse tag order because the writer fills backward; the finished
        // bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ReaderNotification) {
          writer.writeBytes(value.unknownFields)
          SystemFeatureOutput.ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4,
              value.action)
          SystemFeatureOutput.ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3,
              value.notificationType)
          SystemFeatureOutput.ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Each enum tag has its own catch. An unmapped number is stored as a VARINT unknown field
        // under that tag, and the slot stays null. Because all four fields are required, a single
        // unmapped number with no later known value for that tag makes decode throw; for example,
        // tag 2 = 19 has no ReaderNotificationId, so the id check fails.
        override fun decode(reader: ProtoReader): ReaderNotification {
          var name: String? = null
          var id: SystemFeatureOutput.ReaderNotificationId? = null
          var notificationType: SystemFeatureOutput.ReaderNotificationType? = null
          var action: SystemFeatureOutput.ReaderNotificationAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> try {
                id = SystemFeatureOutput.ReaderNotificationId.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> try {
                notificationType = SystemFeatureOutput.ReaderNotificationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> try {
                action = SystemFeatureOutput.ReaderNotificationAction.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // The required checks run in the order name, id, notificationType, action, and only the
          // first missing field is named in the exception.
          return ReaderNotification(
              name = name ?: throw missingRequiredFields(name, "name"),
              id = id ?: throw missingRequiredFields(id, "id"),
              notificationType = notificationType ?: throw missingRequiredFields(notificationType,
                  "notificationType"),
              action = action ?: throw missingRequiredFields(action, "action"),
              unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared, which also drops any unmapped enum numbers kept
        // there; all four fields stay.
        override fun redact(value: ReaderNotification): ReaderNotification = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Error reported by the reader.
   */
  @Suppress("DEPRECATION")
  class ReaderErrorReceived(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ReaderError#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val error: ReaderError,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderErrorReceived, ReaderErrorReceived.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the error value and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields())
      return builder
    }

    /**
     * Compares the unknown bytes first, then error through ReaderError's own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderErrorReceived) return false
      if (unknownFields() != other.unknownFields()) return false
      if (error != other.error) return false
      return true
    }

    /**
     * Folds error's hash into the unknown bytes' hash with a factor of 37 and caches the result
     * unless it is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + error.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints error through ReaderError's own toString, without sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error=$error"""
      return result.joinToString(prefix = "ReaderErrorReceived{", separator = ", ", postfix = "}")
    }

    fun copy(error: ReaderError = this.error, unknownFields: ByteString = this.unknownFields):
        ReaderErrorReceived = ReaderErrorReceived(error, unknownFields)

    class Builder : Message.Builder<ReaderErrorReceived, Builder>() {
      @JvmField
      var error: ReaderError? = null

      fun error(error: ReaderError): Builder {
        this.error = error
        return this
      }

      // Throws, naming error, when no ReaderError was set.
      override fun build(): ReaderErrorReceived {
        val error = error ?: throw missingRequiredFields(error, "error")
        return ReaderErrorReceived(
            error,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderErrorReceived> = object :
          ProtoAdapter<ReaderErrorReceived>(
              FieldEncoding.LENGTH_DELIMITED,
              ReaderErrorReceived::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderErrorReceived",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // The size of tag 1 comes entirely from ReaderError.ADAPTER; this code only adds the
        // unknown byte count.
        override fun encodedSize(value: ReaderErrorReceived): Int {
          var size = value.unknownFields.size
          size += ReaderError.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ReaderErrorReceived) {
          ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer order: the unknown bytes first, then tag 1, which gives tag 1 followed by
        // the unknown bytes in the output.
        override fun encode(writer: ReverseProtoWriter, value: ReaderErrorReceived) {
          writer.writeBytes(value.unknownFields)
          ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        // If ReaderError.ADAPTER throws EnumConstantNotFoundException, the raw number is kept as a
        // VARINT unknown field under tag 1 and error stays null. The final check then throws
        // unless another tag 1 was decoded successfully.
        override fun decode(reader: ProtoReader): ReaderErrorReceived {
          var error: ReaderError? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                error = ReaderError.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ReaderErrorReceived(
              error = error ?: throw missingRequiredFields(error, "error"),
              unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes; error is kept.
        override fun redact(value: ReaderErrorReceived): ReaderErrorReceived = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the battery's number of charge cycles.
   */
  @Suppress("DEPRECATION")
  class ChargeCycleCountReceived(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    val count: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ChargeCycleCountReceived, ChargeCycleCountReceived.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies count and the unknown bytes, so an untouched Builder rebuilds an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.count = count
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChargeCycleCountReceived) return false
      if (unknownFields() != other.unknownFields()) return false
      if (count != other.count) return false
      return true
    }

    /**
     * An Int's hashCode is the value itself, so for count 5 the cached hash is h(unknown) * 37 +
     * 5.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + count.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints the number as is, for example ChargeCycleCountReceived{count=5}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """count=$count"""
      return result.joinToString(prefix = "ChargeCycleCountReceived{", separator = ", ", postfix =
          "}")
    }

    fun copy(count: Int = this.count, unknownFields: ByteString = this.unknownFields):
        ChargeCycleCountReceived = ChargeCycleCountReceived(count, unknownFields)

    /**
     * count is Int? so that an explicit 0 differs from never set; build() accepts 0 and rejects
     * only null.
     */
    class Builder : Message.Builder<ChargeCycleCountReceived, Builder>() {
      @JvmField
      var count: Int? = null

      fun count(count: Int): Builder {
        this.count = count
        return this
      }

      override fun build(): ChargeCycleCountReceived {
        val count = count ?: throw missingRequiredFields(count, "count")
        return ChargeCycleCountReceived(
            count,
            buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChargeCycleCountReceived> = object :
          ProtoAdapter<ChargeCycleCountReceived>(
              FieldEncoding.LENGTH_DELIMITED,
              ChargeCycleCountReceived::class,
              "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ChargeCycleCountReceived",
              Syntax.PROTO_2,
              null,
              "system_feature_output.proto"
          ) {
        // INT32 uses a plain varint. A count of 300 takes 2 value bytes plus 1 key byte, for 3
        // bytes. Any negative count takes 10 value bytes, 11 with its key, because protobuf
        // sign-extends negative int32 values.
        override fun encodedSize(value: ChargeCycleCountReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ChargeCycleCountReceived) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ChargeCycleCountReceived) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
        }

        // A count of 0 on the wire is a real value and fills the slot; only a payload without tag
        // 1 throws.
        override fun decode(reader: ProtoReader): ChargeCycleCountReceived {
          var count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ChargeCycleCountReceived(
              count = count ?: throw missingRequiredFields(count, "count"),
              unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes; count is kept.
        override fun redact(value: ChargeCycleCountReceived): ChargeCycleCountReceived = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the field-less outer message, referenced by its constructor through
     * Message(ADAPTER, ...).
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SystemFeatureOutput> = object : ProtoAdapter<SystemFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        SystemFeatureOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput",
        Syntax.PROTO_2,
        null,
        "system_feature_output.proto"
    ) {
      // The size equals the retained unknown byte count, since the message has no declared fields.
      override fun encodedSize(value: SystemFeatureOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      // Re-emits only the unknown bytes; the forward and reverse writers do the same because there
      // is a single write.
      override fun encode(writer: ProtoWriter, value: SystemFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SystemFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag is recognized here, so every field read is stored as unknown bytes and becomes the
      // instance's only content.
      override fun decode(reader: ProtoReader): SystemFeatureOutput {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemFeatureOutput(
            unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes, leaving an instance equal to SystemFeatureOutput().
      override fun redact(value: SystemFeatureOutput): SystemFeatureOutput = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when the outer message is Java-serialized.
     */
    private const val serialVersionUID: Long = 0L
  }
}
