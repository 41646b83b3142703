/*
 * Records two optional Money amounts as an immutable proto2 message, under tags 1 and 2. ADAPTER
 * moves the message to and from the wire format, delegating each amount to Money.ADAPTER as a
 * nested record, and CREATOR reuses that adapter for Android parcels. The Builder, newBuilder and
 * copy share one rule: a field left untouched keeps its current value and Money reference. Tags
 * the decoder does not know are stored in unknownFields and emitted after the known fields. redact
 * cleans both amounts through Money.ADAPTER.redact.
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
import okio.ByteString

/**
 * Both amounts are nullable, and nothing here ties one to the other; either can be set without the
 * other.
 */
class CashPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val buyer_supplied_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val change_back_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashPaymentDetails, CashPaymentDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder receives the same Money objects and the unknown bytes, so an unchanged builder
   * builds an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_supplied_money = buyer_supplied_money
    builder.change_back_money = change_back_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each amount through Money.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (buyer_supplied_money != other.buyer_supplied_money) return false
    if (change_back_money != other.change_back_money) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // With u the unknown-field hash and b and c the Money hashes (0 when null), the result is
    // (u*37 + b)*37 + c, with Int overflow wrapping.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_supplied_money?.hashCode() ?: 0)
      result = result * 37 + (change_back_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null amounts are skipped. Set ones print through Money's toString, so their text depends on
   * Money.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buyer_supplied_money != null) result += """buyer_supplied_money=${buyer_supplied_money}"""
    if (change_back_money != null) result += """change_back_money=${change_back_money}"""
    return result.joinToString(prefix = "CashPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null for an amount removes it, and leaving an argument out keeps the existing Money
   * reference.
   */
  fun copy(
    buyer_supplied_money: Money? = this.buyer_supplied_money,
    change_back_money: Money? = this.change_back_money,
    unknownFields: ByteString = this.unknownFields,
  ): CashPaymentDetails = CashPaymentDetails(buyer_supplied_money, change_back_money, unknownFields)

  /**
   * Fields start null, and setters return the builder so they can be chained into build().
   */
  class Builder : Message.Builder<CashPaymentDetails, Builder>() {
    @JvmField
    var buyer_supplied_money: Money? = null

    @JvmField
    var change_back_money: Money? = null

    fun buyer_supplied_money(buyer_supplied_money: Money?): Builder {
      this.buyer_supplied_money = buyer_supplied_money
      return this
    }

    fun change_back_money(change_back_money: Money?): Builder {
      this.change_back_money = change_back_money
      return this
    }

    override fun build(): CashPaymentDetails = CashPaymentDetails(
      buyer_supplied_money = buyer_supplied_money,
      change_back_money = change_back_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashPaymentDetails> = object : ProtoAdapter<CashPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CashPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.CashPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      // For each non-null amount, Money.ADAPTER counts the tag, the length prefix and the nested
      // bytes. A null amount adds 0.
      override fun encodedSize(`value`: CashPaymentDetails): Int {
        var size = value.unknownFields.size
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(1, value.buyer_supplied_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
        return size
      }

      // Tag 1 goes before tag 2, with unknown bytes last. This order is mirrored by the reverse
      // encoder below.
      override fun encode(writer: ProtoWriter, `value`: CashPaymentDetails) {
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CashPaymentDetails) {
        writer.writeBytes(value.unknownFields)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
      }

      // A repeated tag makes the later Money replace the earlier one. Tags other than 1 and 2 are
      // kept through readUnknownField, and an absent amount stays null.
      override fun decode(reader: ProtoReader): CashPaymentDetails {
        var buyer_supplied_money: Money? = null
        var change_back_money: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buyer_supplied_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            2 -> change_back_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashPaymentDetails(
          buyer_supplied_money = buyer_supplied_money,
          change_back_money = change_back_money,
          unknownFields = unknownFields
        )
      }

      // Each present amount is passed through Money.ADAPTER.redact, and a null one stays null.
      // Unknown bytes are dropped.
      override fun redact(`value`: CashPaymentDetails): CashPaymentDetails = value.copy(
        buyer_supplied_money = value.buyer_supplied_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        change_back_money = value.change_back_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written with ADAPTER.encode and read with ADAPTER.decode, so both amounts and
     * the unknown bytes round-trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
