/*
 * Holds an ordered list of chain elements as a proto2 message with one repeated field, tag 1.
 * newBuilder, copy and the Builder pass the list through as it is. The companion adapter writes
 * each element as its own tag-1 record, and decode appends the records in the order they arrive,
 * so wire order is display order. Unrecognised tags are kept in unknownFields and written after
 * the elements.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A line of text built from [CashAppLocalDisplayChainElement]s, shown in their order.
 */
class CashAppLocalDisplayChain(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val elements: List<CashAppLocalDisplayChainElement> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalDisplayChain, CashAppLocalDisplayChain.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder receives this same list reference, not a copy of it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.elements = elements
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality depends on order, so the same elements in another order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalDisplayChain) return false
    if (unknownFields != other.unknownFields) return false
    if (elements != other.elements) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not computed. The list hash depends on
   * order, like equality does.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + elements.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so the message prints as CashAppLocalDisplayChain{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (elements.isNotEmpty()) result += """elements=$elements"""
    return result.joinToString(prefix = "CashAppLocalDisplayChain{", separator = ", ", postfix = "}")
  }

  fun copy(
    elements: List<CashAppLocalDisplayChainElement> = this.elements,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalDisplayChain = CashAppLocalDisplayChain(elements, unknownFields)

  class Builder : Message.Builder<CashAppLocalDisplayChain, Builder>() {
    @JvmField
    var elements: List<CashAppLocalDisplayChainElement> = emptyList()

    override fun build(): CashAppLocalDisplayChain = CashAppLocalDisplayChain(
      elements = elements,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalDisplayChain> = object : ProtoAdapter<CashAppLocalDisplayChain>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalDisplayChain::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChain",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The repeated adapter sums a key and a length prefix for each element, so an empty list
      // adds 0 bytes and a list of two elements adds two tag-1 records.
      override fun encodedSize(value: CashAppLocalDisplayChain): Int {
        var size = value.unknownFields.size
        size += CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.elements)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalDisplayChain) {
        CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.elements)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the back, so the unknown bytes are written first to end up
      // after the elements.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalDisplayChain) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.elements)
      }

      // Tag-1 records need not be contiguous: elements separated by other tags still join one
      // list, in the order they were read.
      override fun decode(reader: ProtoReader): CashAppLocalDisplayChain {
        val elements = mutableListOf<CashAppLocalDisplayChainElement>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> elements.add(CashAppLocalDisplayChainElement.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalDisplayChain(
          elements = elements,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through its adapter, the order is kept, and the unknown bytes are
      // dropped.
      override fun redact(value: CashAppLocalDisplayChain): CashAppLocalDisplayChain = value.copy(
        elements = value.elements.redactElements(CashAppLocalDisplayChainElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalDisplayChain> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
