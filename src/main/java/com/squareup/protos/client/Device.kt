/*
 * Device is a proto2 message with no declared fields, so every byte it decodes ends up in
 * unknownFields and is written back unchanged on encode. ADAPTER drives encoding, decoding and
 * redaction. The Builder and copy rebuild instances around the same unknown bytes, and CREATOR
 * moves instances through Android parcels using that adapter. The nested Product enum maps wire
 * numbers 0 and 1 to constants and has its own adapter.
 */
package com.squareup.protos.client

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.forEachTag
import okio.ByteString

class Device(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Device, Device.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are the only state that can be carried over, so a builder made from this
   * message rebuilds an equal Device.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // If the unknown-field hash itself works out to 0, the cache never holds, and the hash is
    // recomputed on every call; the result is still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * With no declared fields the list stays empty, so every Device prints as Device{}, whatever
   * unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Device = Device(unknownFields)

  class Builder : Message.Builder<Device, Builder>() {
    override fun build(): Device = Device(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED,
      Device::class,
      "type.googleapis.com/squareup.client.Device",
      Syntax.PROTO_2,
      null,
      "squareup/client/device.proto"
    ) {
      // The size is just the count of unknown bytes; for example, 6 preserved bytes give 6.
      override fun encodedSize(`value`: Device): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Device) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Device) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads to the end of the message and returns every tag it saw as unknownFields,
      // because no tag has its own case.
      override fun decode(reader: ProtoReader): Device {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Device(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves nothing, so a redacted Device always equals Device().
      override fun redact(`value`: Device): Device = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  enum class Product(
    override val `value`: Int,
  ) : WireEnum {
    SQUARE(0),
    READERSDK(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Product> = object : EnumAdapter<Product>(
        Product::class, Syntax.PROTO_2, SQUARE
      ) {
        override fun fromValue(`value`: Int): Product? = Product.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Product? = when (value) {
        // Example: fromValue(1) gives READERSDK, while fromValue(2) gives null.
        0 -> SQUARE
        1 -> READERSDK
        else -> null
      }
    }
  }
}
