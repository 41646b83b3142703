/*
 * Holds an optional latitude and longitude as an immutable message and converts it to and from
 * protobuf bytes through the ADAPTER in its companion. Decoding fills tags 1 and 2 and keeps the
 * bytes of every other tag in unknownFields. Encoding writes those bytes back after the two known
 * fields, so a decode then encode round trip carries them along. Builder, newBuilder and copy move
 * the same three values, unknown bytes included, between mutable and immutable form. equals,
 * hashCode and toString all read that same set.
 */
package com.squareup.protos.connect.v2.common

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
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * Both coordinates are nullable, so an absent field stays null instead of becoming 0.0;
 * unknownFields is passed up to the base class together with ADAPTER.
 */
class Coordinates(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val longitude: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Coordinates, Coordinates.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.latitude = latitude
    builder.longitude = longitude
    // Copying the unknown bytes into the builder keeps them through a newBuilder then build cycle;
    // without this step, build would return an instance without them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Coordinates) return false
    // Unknown bytes count toward equality, so two instances with the same coordinates but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked number: if the unknown bytes hash to h, latitude is null and longitude hashes to L,
      // the result is (h * 37 + 0) * 37 + L, which is 1369h + L.
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      // A sum that comes out as exactly 0 reads as not yet computed, so such an instance redoes
      // this sum on each call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (latitude != null) result += """latitude=${latitude}"""
    if (longitude != null) result += """longitude=${longitude}"""
    return result.joinToString(prefix = "Coordinates{", separator = ", ", postfix = "}")
  }

  fun copy(
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    unknownFields: ByteString = this.unknownFields,
  ): Coordinates = Coordinates(latitude, longitude, unknownFields)

  class Builder : Message.Builder<Coordinates, Builder>() {
    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    override fun build(): Coordinates = Coordinates(
      latitude = latitude,
      longitude = longitude,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Coordinates> = object : ProtoAdapter<Coordinates>(
      FieldEncoding.LENGTH_DELIMITED,
      Coordinates::class,
      "type.googleapis.com/squareup.connect.v2.common.Coordinates",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/common/location.proto"
    ) {
      // Must stay in step with both encode methods: a field added there needs its size added here,
      // field for field.
      override fun encodedSize(`value`: Coordinates): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Coordinates) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Coordinates) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
      }

      override fun decode(reader: ProtoReader): Coordinates {
        var latitude: Double? = null
        var longitude: Double? = null
        // A tag seen twice overwrites the earlier value, so the last one in the bytes wins; any
        // tag other than 1 or 2 is read into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            2 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Coordinates(
          latitude = latitude,
          longitude = longitude,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; latitude and longitude are kept as they are.
      override fun redact(`value`: Coordinates): Coordinates = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Coordinates> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
