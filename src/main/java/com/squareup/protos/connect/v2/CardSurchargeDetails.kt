/*
 * Carries two optional Money amounts, under tags 1 and 2, as an immutable proto2 message. ADAPTER
 * encodes and decodes each amount as a nested record through Money.ADAPTER. Construction goes
 * through the constructor, copy or Builder, and newBuilder feeds the current state back into a
 * Builder. Unrecognized tags are kept in unknownFields and written after the known fields. redact
 * also passes each amount through Money.ADAPTER.redact, so the nested values are cleaned along
 * with the outer message.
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
 * The two amounts are independent and nullable, and a null means that tag was not present.
 */
class CardSurchargeDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val card_surcharge_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val additional_amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardSurchargeDetails, CardSurchargeDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder receives the same Money references, not copies of them, along with the unknown
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_surcharge_money = card_surcharge_money
    builder.additional_amount_money = additional_amount_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested amounts compare through Money.equals. Differing unknown bytes alone make two messages
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardSurchargeDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (card_surcharge_money != other.card_surcharge_money) return false
    if (additional_amount_money != other.additional_amount_money) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // With u the unknown-field hash and m1 and m2 the Money hashes (0 when null), the result is
    // (u*37 + m1)*37 + m2, wrapping on overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (card_surcharge_money?.hashCode() ?: 0)
      result = result * 37 + (additional_amount_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Amounts print through Money's own toString, with no sanitize step, and null amounts are
   * omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (card_surcharge_money != null) result += """card_surcharge_money=${card_surcharge_money}"""
    if (additional_amount_money != null) result += """additional_amount_money=${additional_amount_money}"""
    return result.joinToString(prefix = "CardSurchargeDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaulted arguments reuse the current Money references, so copy() with no arguments yields an
   * equal message sharing the same nested objects.
   */
  fun copy(
    card_surcharge_money: Money? = this.card_surcharge_money,
    additional_amount_money: Money? = this.additional_amount_money,
    unknownFields: ByteString = this.unknownFields,
  ): CardSurchargeDetails = CardSurchargeDetails(card_surcharge_money, additional_amount_money, unknownFields)

  /**
   * Setters return the builder for chaining. Unset amounts stay null in the built message.
   */
  class Builder : Message.Builder<CardSurchargeDetails, Builder>() {
    @JvmField
    var card_surcharge_money: Money? = null

    @JvmField
    var additional_amount_money: Money? = null

    fun card_surcharge_money(card_surcharge_money: Money?): Builder {
      this.card_surcharge_money = card_surcharge_money
      return this
    }

    fun additional_amount_money(additional_amount_money: Money?): Builder {
      this.additional_amount_money = additional_amount_money
      return this
    }

    override fun build(): CardSurchargeDetails = CardSurchargeDetails(
      card_surcharge_money = card_surcharge_money,
      additional_amount_money = additional_amount_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardSurchargeDetails> = object : ProtoAdapter<CardSurchargeDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CardSurchargeDetails::class,
      "type.googleapis.com/squareup.connect.v2.CardSurchargeDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: CardSurchargeDetails): Int {
        var size = value.unknownFields.size
        // For a non-null amount, each term counts the tag, the length prefix and the nested Money
        // bytes; a null amount adds 0.
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(1, value.card_surcharge_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.additional_amount_money)
        return size
      }

      // Amounts go out in tag order as nested length-delimited records, and the unknown bytes
      // follow.
      override fun encode(writer: ProtoWriter, `value`: CardSurchargeDetails) {
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CardSurchargeDetails) {
        writer.writeBytes(value.unknownFields)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
      }

      // Each Money.ADAPTER.decode call reads one nested record. A repeated tag replaces the
      // earlier Money rather than combining the two, and a missing tag leaves its amount null.
      override fun decode(reader: ProtoReader): CardSurchargeDetails {
        var card_surcharge_money: Money? = null
        var additional_amount_money: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_surcharge_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            2 -> additional_amount_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardSurchargeDetails(
          card_surcharge_money = card_surcharge_money,
          additional_amount_money = additional_amount_money,
          unknownFields = unknownFields
        )
      }

      // Non-null amounts are redacted through Money.ADAPTER.redact, and ?.let leaves null amounts
      // null. Unknown bytes are dropped.
      override fun redact(`value`: CardSurchargeDetails): CardSurchargeDetails = value.copy(
        card_surcharge_money = value.card_surcharge_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        additional_amount_money = value.additional_amount_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling runs through ADAPTER, so each Money is encoded and decoded along with the outer
     * message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardSurchargeDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
