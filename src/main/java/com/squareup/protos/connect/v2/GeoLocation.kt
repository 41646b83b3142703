/*
 * Represents a location reading made of two optional doubles, a nested Coordinates message and a
 * type string, plus any unrecognized tags. It converts these to and from protobuf bytes through
 * ADAPTER. decode assigns each known tag to a local and builds one immutable instance once the
 * input ends. encodedSize and both encode methods cover tags 1 to 4 in matching order. Builder,
 * newBuilder and copy move the same five values, and redact passes only the coordinates to their
 * own adapter's redaction while dropping unknown bytes.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Coordinates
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
 * Tags and adapters in each WireField must agree with the numbers used in the adapter below. Every
 * field is nullable, and null means the field is absent.
 */
class GeoLocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val altitude_meters: Double? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Coordinates#ADAPTER",
  )
  @JvmField
  val coordinates: Coordinates? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val uncertainty_meters: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val geo_location_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GeoLocation, GeoLocation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.altitude_meters = altitude_meters
    builder.coordinates = coordinates
    builder.uncertainty_meters = uncertainty_meters
    builder.geo_location_type = geo_location_type
    // Carrying the unknown bytes over keeps tags this class does not know when a value is rebuilt
    // from the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoLocation) return false
    if (unknownFields != other.unknownFields) return false
    if (altitude_meters != other.altitude_meters) return false
    if (coordinates != other.coordinates) return false
    if (uncertainty_meters != other.uncertainty_meters) return false
    if (geo_location_type != other.geo_location_type) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 plus the field hash, with null adding 0 and overflow wrapping
      // silently. With an unknownFields hash of 1 and every field null, the chain runs 1, 37,
      // 1369, 50653, 1874161.
      result = result * 37 + (altitude_meters?.hashCode() ?: 0)
      result = result * 37 + (coordinates?.hashCode() ?: 0)
      result = result * 37 + (uncertainty_meters?.hashCode() ?: 0)
      result = result * 37 + (geo_location_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Doubles are printed through string templates and the nested coordinates through their own
    // toString. Only geo_location_type passes through sanitize.
    if (altitude_meters != null) result += """altitude_meters=${altitude_meters}"""
    if (coordinates != null) result += """coordinates=${coordinates}"""
    if (uncertainty_meters != null) result += """uncertainty_meters=${uncertainty_meters}"""
    if (geo_location_type != null) result += """geo_location_type=${sanitize(geo_location_type)}"""
    return result.joinToString(prefix = "GeoLocation{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, while passing null explicitly drops that field.
   */
  fun copy(
    altitude_meters: Double? = this.altitude_meters,
    coordinates: Coordinates? = this.coordinates,
    uncertainty_meters: Double? = this.uncertainty_meters,
    geo_location_type: String? = this.geo_location_type,
    unknownFields: ByteString = this.unknownFields,
  ): GeoLocation = GeoLocation(altitude_meters, coordinates, uncertainty_meters, geo_location_type, unknownFields)

  class Builder : Message.Builder<GeoLocation, Builder>() {
    @JvmField
    var altitude_meters: Double? = null

    @JvmField
    var coordinates: Coordinates? = null

    @JvmField
    var uncertainty_meters: Double? = null

    @JvmField
    var geo_location_type: String? = null

    // Each setter assigns and returns this builder, so fields can be set in a chain before build.
    fun altitude_meters(altitude_meters: Double?): Builder {
      this.altitude_meters = altitude_meters
      return this
    }

    fun coordinates(coordinates: Coordinates?): Builder {
      this.coordinates = coordinates
      return this
    }

    fun uncertainty_meters(uncertainty_meters: Double?): Builder {
      this.uncertainty_meters = uncertainty_meters
      return this
    }

    fun geo_location_type(geo_location_type: String?): Builder {
      this.geo_location_type = geo_location_type
      return this
    }

    override fun build(): GeoLocation = GeoLocation(
      altitude_meters = altitude_meters,
      coordinates = coordinates,
      uncertainty_meters = uncertainty_meters,
      geo_location_type = geo_location_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GeoLocation> = object : ProtoAdapter<GeoLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      GeoLocation::class,
      "type.googleapis.com/squareup.connect.v2.GeoLocation",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: GeoLocation): Int {
        var size = value.unknownFields.size
        // A protobuf double is a fixed 64-bit field, so a set altitude_meters costs one key byte
        // plus 8 data bytes, 9 in all. A null one costs 0.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.altitude_meters)
        size += com.squareup.protos.connect.v2.common.Coordinates.ADAPTER.encodedSizeWithTag(2, value.coordinates)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.uncertainty_meters)
        // A string costs its key, its length and its UTF-8 bytes. For example, "abc" at tag 4
        // takes 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.geo_location_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GeoLocation) {
        // Known fields go out in tag order, followed by the unknown bytes collected by decode.
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.altitude_meters)
        com.squareup.protos.connect.v2.common.Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.geo_location_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: GeoLocation) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.geo_location_type)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters)
        com.squareup.protos.connect.v2.common.Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.altitude_meters)
      }

      override fun decode(reader: ProtoReader): GeoLocation {
        var altitude_meters: Double? = null
        var coordinates: Coordinates? = null
        var uncertainty_meters: Double? = null
        var geo_location_type: String? = null
        // forEachTag reads until the message ends and returns whatever readUnknownField collected
        // for tags outside 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one, nested
            // coordinates included.
            1 -> altitude_meters = ProtoAdapter.DOUBLE.decode(reader)
            2 -> coordinates = com.squareup.protos.connect.v2.common.Coordinates.ADAPTER.decode(reader)
            3 -> uncertainty_meters = ProtoAdapter.DOUBLE.decode(reader)
            4 -> geo_location_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GeoLocation(
          altitude_meters = altitude_meters,
          coordinates = coordinates,
          uncertainty_meters = uncertainty_meters,
          geo_location_type = geo_location_type,
          unknownFields = unknownFields
        )
      }

      // Altitude, uncertainty and the type string are kept. Present coordinates are swapped for
      // the Coordinates adapter's redacted form, and null coordinates stay null.
      override fun redact(`value`: GeoLocation): GeoLocation = value.copy(
        coordinates = value.coordinates?.let(com.squareup.protos.connect.v2.common.Coordinates.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GeoLocation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
