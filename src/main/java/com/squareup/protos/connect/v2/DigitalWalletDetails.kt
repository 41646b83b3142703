/*
 * Holds an immutable protobuf message with six optional wallet-payment fields, plus any
 * unrecognized tags kept as raw bytes. Instances come from the constructor, from
 * `Builder.build()`, or from `ADAPTER.decode`, and all three routes end in the same constructor.
 * `newBuilder` and `copy` give modified versions without changing the original. `ADAPTER` turns
 * instances into wire bytes and back, and strips sensitive data through `redact`. `CREATOR` reuses
 * that adapter for Android parceling. The hash is cached after its first computation.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Additional details about a digital wallet.
 *
 * @property status The status of the digital wallet payment.
 * @property brand Indicates the brand of this payment.
 * @property statement_description Optional additional payment information for the digital wallet.
 * @property device_details Details about the device that took the payment.
 * @property cash_app_details Details specific to payments using Cash App Pay.
 * @property paypay_details Details specific to payments using PayPay.
 */
class DigitalWalletDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val statement_description: String? = null,
  @Deprecated(
    message = "device_details is deprecated",
  )
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.CashAppDetails#ADAPTER",
  )
  @JvmField
  val cash_app_details: CashAppDetails? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.PaypayDetails#ADAPTER",
  )
  @JvmField
  val paypay_details: PaypayDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DigitalWalletDetails, DigitalWalletDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh builder, so `newBuilder().build()`
   * gives an equal message that still carries tags this class does not recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.brand = brand
    builder.statement_description = statement_description
    builder.device_details = device_details
    builder.cash_app_details = cash_app_details
    builder.paypay_details = paypay_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same named fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DigitalWalletDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (brand != other.brand) return false
    if (statement_description != other.statement_description) return false
    if (device_details != other.device_details) return false
    if (cash_app_details != other.cash_app_details) return false
    if (paypay_details != other.paypay_details) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, with 0 meaning not yet computed, so a
   * hash that really comes out as 0 is recomputed on each call. Each step multiplies the running
   * value by 37 and adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + statement_description.hashCode()
      result = result * 37 + device_details.hashCode()
      result = result * 37 + cash_app_details.hashCode()
      result = result * 37 + paypay_details.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with every field null prints as
   * `DigitalWalletDetails{}`. String values go through `sanitize`, while nested messages print
   * with their own `toString`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=${sanitize(status)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (statement_description != null) result +=
        """statement_description=${sanitize(statement_description)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_app_details != null) result += """cash_app_details=$cash_app_details"""
    if (paypay_details != null) result += """paypay_details=$paypay_details"""
    return result.joinToString(prefix = "DigitalWalletDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so `copy(brand = null)` changes only `brand` and
   * keeps the unknown fields. The original instance is left unchanged.
   */
  fun copy(
    status: String? = this.status,
    brand: String? = this.brand,
    statement_description: String? = this.statement_description,
    device_details: DeviceDetails? = this.device_details,
    cash_app_details: CashAppDetails? = this.cash_app_details,
    paypay_details: PaypayDetails? = this.paypay_details,
    unknownFields: ByteString = this.unknownFields,
  ): DigitalWalletDetails = DigitalWalletDetails(status, brand, statement_description,
      device_details, cash_app_details, paypay_details, unknownFields)

  /**
   * Mutable counterpart of the message: the public fields can be set directly or through the
   * chaining setters, and `build()` snapshots them into an immutable instance.
   */
  class Builder : Message.Builder<DigitalWalletDetails, Builder>() {
    @JvmField
    var status: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var statement_description: String? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var cash_app_details: CashAppDetails? = null

    @JvmField
    var paypay_details: PaypayDetails? = null

    fun status(status: String?): Builder = apply {
      this.status = status
    }

    fun brand(brand: String?): Builder = apply {
      this.brand = brand
    }

    fun statement_description(statement_description: String?): Builder = apply {
      this.statement_description = statement_description
    }

    @Deprecated(
      message = "device_details is deprecated",
    )
    // Still usable, but callers get a deprecation warning because the matching message field is
    // deprecated.
    fun device_details(device_details: DeviceDetails?): Builder = apply {
      this.device_details = device_details
    }

    fun cash_app_details(cash_app_details: CashAppDetails?): Builder = apply {
      this.cash_app_details = cash_app_details
    }

    fun paypay_details(paypay_details: PaypayDetails?): Builder = apply {
      this.paypay_details = paypay_details
    }

    // Every field is nullable and has no required check, so `build()` succeeds even on an empty
    // builder. It yields a message whose fields are all null.
    override fun build(): DigitalWalletDetails = DigitalWalletDetails(
      status = status,
      brand = brand,
      statement_description = statement_description,
      device_details = device_details,
      cash_app_details = cash_app_details,
      paypay_details = paypay_details,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared as length-delimited so that other messages can embed this one as a nested field.
     * The type URL, proto2 syntax and source path identify the schema this adapter belongs to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DigitalWalletDetails> = object :
        ProtoAdapter<DigitalWalletDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DigitalWalletDetails::class,
      "type.googleapis.com/squareup.connect.v2.DigitalWalletDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Must agree byte for byte with `encode`, since writers use it to size the length prefix. A
      // null field contributes nothing, because Wire skips null values when sizing and writing.
      override fun encodedSize(value: DigitalWalletDetails): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.status) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_description) +
          DeviceDetails.ADAPTER.encodedSizeWithTag(4, value.device_details) +
          CashAppDetails.ADAPTER.encodedSizeWithTag(5, value.cash_app_details) +
          PaypayDetails.ADAPTER.encodedSizeWithTag(8, value.paypay_details)

      // Writes known fields in ascending tag order, 1 through 5 and then 8. Retained unknown bytes
      // go last, unchanged.
      override fun encode(writer: ProtoWriter, `value`: DigitalWalletDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
        PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in exactly the opposite
      // order of the forward `encode`. This gives the same byte layout: unknown bytes still end up
      // last, and tag 1 first.
      override fun encode(writer: ReverseProtoWriter, `value`: DigitalWalletDetails) {
        writer.writeBytes(value.unknownFields)
        PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
      }

      // Each local starts null and stays null if its tag never appears. If a tag repeats, the
      // later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): DigitalWalletDetails {
        var status: String? = null
        var brand: String? = null
        var statement_description: String? = null
        var device_details: DeviceDetails? = null
        var cash_app_details: CashAppDetails? = null
        var paypay_details: PaypayDetails? = null
        // `forEachTag` loops over the tags until the message ends, and returns the bytes of every
        // field passed to `readUnknownField`. These become the message's `unknownFields`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.STRING.decode(reader)
            2 -> brand = ProtoAdapter.STRING.decode(reader)
            3 -> statement_description = ProtoAdapter.STRING.decode(reader)
            4 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            5 -> cash_app_details = CashAppDetails.ADAPTER.decode(reader)
            // Tags 6 and 7 are not matched, so like any other unlisted tag they fall to the `else`
            // branch and are kept as unknown bytes.
            8 -> paypay_details = PaypayDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DigitalWalletDetails(
          status = status,
          brand = brand,
          statement_description = statement_description,
          device_details = device_details,
          cash_app_details = cash_app_details,
          paypay_details = paypay_details,
          unknownFields = unknownFields
        )
      }

      // The three string fields pass through unchanged, while each nested message that is present
      // is redacted by its own adapter. Unknown fields are dropped because their contents cannot
      // be inspected. The suppression covers the use of the deprecated `device_details`.
      @Suppress("DEPRECATION")
      override fun redact(`value`: DigitalWalletDetails): DigitalWalletDetails = value.copy(
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        cash_app_details = value.cash_app_details?.let(CashAppDetails.ADAPTER::redact),
        paypay_details = value.paypay_details?.let(PaypayDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builds parcels through `ADAPTER`, so a parceled instance goes through the same protobuf
     * encoding and decoding as any other transport.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DigitalWalletDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
