/*
 * Carries one refund as an immutable protobuf message with eight optional fields, and keeps any
 * tags it does not know as raw bytes in unknownFields. ADAPTER reads and writes it: decode
 * collects tags 1 to 8 into locals and calls the constructor once, while encodedSize and both
 * encode methods walk the same tags and hand the two amounts to the Money adapter. Builder and
 * copy produce modified instances and carry unknownFields along. Unlike the status in
 * PaymentProposal, status here is a plain string, so decoding rejects no value for it.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All eight fields default to null. amount_money and app_fee_money are nested Money messages and
 * the rest are strings. Each WireField tag must match the number ADAPTER uses for that field.
 */
class PaymentRefund(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentRefund, PaymentRefund.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves all eight fields and the unknown bytes into a new Builder, so newBuilder().build()
   * equals this refund.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.status = status
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.payment_id = payment_id
    builder.location_id = location_id
    builder.order_id = order_id
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknownFields first and returns false as soon as any field differs. The Money values
   * compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRefund) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (payment_id != other.payment_id) return false
    if (location_id != other.location_id) return false
    if (order_id != other.order_id) return false
    if (reason != other.reason) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Each of the eight steps multiplies by 37 and adds the field hash, or 0 when the field is
    // null. The result is stored in super.hashCode, so a later call skips this block unless the
    // result was 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a refund with only id set prints a single id= entry between the
   * braces. The Money values print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (amount_money != null) result += """amount_money=${amount_money}"""
    if (app_fee_money != null) result += """app_fee_money=${app_fee_money}"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "PaymentRefund{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, so copy(reason = null) gives the same refund,
   * with the same unknown bytes, but without a reason.
   */
  fun copy(
    id: String? = this.id,
    status: String? = this.status,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    payment_id: String? = this.payment_id,
    location_id: String? = this.location_id,
    order_id: String? = this.order_id,
    reason: String? = this.reason,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentRefund = PaymentRefund(id, status, amount_money, app_fee_money, payment_id, location_id, order_id, reason, unknownFields)

  /**
   * Collects values before build. Every setter assigns and returns this, so calls can be chained.
   * build passes the current fields, plus the result of buildUnknownFields, to the constructor.
   */
  class Builder : Message.Builder<PaymentRefund, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var status: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var payment_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var reason: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    override fun build(): PaymentRefund = PaymentRefund(
      id = id,
      status = status,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      payment_id = payment_id,
      location_id = location_id,
      order_id = order_id,
      reason = reason,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRefund> = object : ProtoAdapter<PaymentRefund>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentRefund::class,
      "type.googleapis.com/squareup.connect.v2.PaymentRefund",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/refunds.proto"
    ) {
      // Adds the unknown byte count to each field's tagged size, and a null field counts 0. For
      // the two Money fields, Money.ADAPTER's encodedSizeWithTag includes the nested message
      // length and its length prefix.
      override fun encodedSize(`value`: PaymentRefund): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reason)
        return size
      }

      // Emits tags 1 to 8 in order and then the unknown bytes, so the written length equals
      // encodedSize for the same value.
      override fun encode(writer: ProtoWriter, `value`: PaymentRefund) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentRefund) {
        // With this ordering, tag 1 ends up first in the buffer and the unknown bytes end up last,
        // as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.payment_id)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.app_fee_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): PaymentRefund {
        var id: String? = null
        var status: String? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        var payment_id: String? = null
        var location_id: String? = null
        var order_id: String? = null
        var reason: String? = null
        // Each known tag is decoded into its local, and a repeated tag replaces the earlier value.
        // Any other tag is kept by readUnknownField, and forEachTag returns those kept bytes to
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // Status is read as a plain string, so any text is accepted without the enum fallback
            // that PaymentProposal uses for its status.
            2 -> status = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            4 -> app_fee_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            5 -> payment_id = ProtoAdapter.STRING.decode(reader)
            6 -> location_id = ProtoAdapter.STRING.decode(reader)
            7 -> order_id = ProtoAdapter.STRING.decode(reader)
            8 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentRefund(
          id = id,
          status = status,
          amount_money = amount_money,
          app_fee_money = app_fee_money,
          payment_id = payment_id,
          location_id = location_id,
          order_id = order_id,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Both Money amounts go through Money.ADAPTER.redact, and a null amount stays null because
      // of the ?.let. The ids, status and reason are copied unchanged, and the unknown bytes are
      // cleared.
      override fun redact(`value`: PaymentRefund): PaymentRefund = value.copy(
        amount_money = value.amount_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support is built from ADAPTER, so a parceled and restored refund passes through the
     * same decode as wire bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRefund> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
