/*
 * Holds a set of optional device attributes as an immutable protobuf message and converts it to
 * and from bytes through the companion ADAPTER. On decode, ADAPTER.decode fills locals by tag
 * number and passes them, with any unrecognised bytes, to the constructor. On encode, tags 1 to 7
 * are written in order and the unknown bytes follow. Builder is the mutable counterpart:
 * newBuilder copies every field and the unknown bytes into it, and build turns it back into a
 * Device. Tag numbers must agree across the field annotations, encodedSize, both encode methods
 * and decode, or data is lost or misread.
 */
package com.squareup.protos.unifiedeventing.messages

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent: the adapter writes nothing for it
 * and toString leaves it out. unknownFields keeps the raw bytes of tags this class does not
 * recognise, so they survive a decode followed by an encode.
 */
class Device(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val installation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val manufacturer: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val model: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val sim_country_iso: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val cpu_abis: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_tablet: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.unifiedeventing.messages.ScreenOrientation#ADAPTER",
  )
  @JvmField
  val screen_orientation: ScreenOrientation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Device, Device.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes, so newBuilder().build() gives a message equal to this
   * one; a field added to the class must also be copied here or it is lost on that round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.installation_id = installation_id
    builder.manufacturer = manufacturer
    builder.model = model
    builder.sim_country_iso = sim_country_iso
    builder.cpu_abis = cpu_abis
    builder.is_tablet = is_tablet
    builder.screen_orientation = screen_orientation
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with the same seven fields but different
   * unknown bytes are not equal; screen_orientation is compared with its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields != other.unknownFields) return false
    if (installation_id != other.installation_id) return false
    if (manufacturer != other.manufacturer) return false
    if (model != other.model) return false
    if (sim_country_iso != other.sim_country_iso) return false
    if (cpu_abis != other.cpu_abis) return false
    if (is_tablet != other.is_tablet) return false
    if (screen_orientation != other.screen_orientation) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Each step multiplies by 37 and adds the next field's hash, with null adding 0, and Int
    // overflow wraps silently. With all seven fields null the result is unknownFields.hashCode()
    // times 37 to the seventh power, wrapped to Int. A result that happens to be 0 is never
    // cached, so it is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (installation_id?.hashCode() ?: 0)
      result = result * 37 + (manufacturer?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (sim_country_iso?.hashCode() ?: 0)
      result = result * 37 + (cpu_abis?.hashCode() ?: 0)
      result = result * 37 + (is_tablet?.hashCode() ?: 0)
      result = result * 37 + (screen_orientation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, in tag order; strings go through sanitize while the Boolean and
   * the enum are printed as they are. With every field null the result is Device{}, and unknown
   * fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (installation_id != null) result += """installation_id=${sanitize(installation_id)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (sim_country_iso != null) result += """sim_country_iso=${sanitize(sim_country_iso)}"""
    if (cpu_abis != null) result += """cpu_abis=${sanitize(cpu_abis)}"""
    if (is_tablet != null) result += """is_tablet=${is_tablet}"""
    if (screen_orientation != null) result += """screen_orientation=${screen_orientation}"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so naming only some arguments changes just those,
   * and passing null clears a field; the receiver itself is not changed.
   */
  fun copy(
    installation_id: String? = this.installation_id,
    manufacturer: String? = this.manufacturer,
    model: String? = this.model,
    sim_country_iso: String? = this.sim_country_iso,
    cpu_abis: String? = this.cpu_abis,
    is_tablet: Boolean? = this.is_tablet,
    screen_orientation: ScreenOrientation? = this.screen_orientation,
    unknownFields: ByteString = this.unknownFields,
  ): Device = Device(installation_id, manufacturer, model, sim_country_iso, cpu_abis, is_tablet, screen_orientation, unknownFields)

  /**
   * Mutable and not synchronised; each setter returns the same Builder so calls chain, and unknown
   * fields are held by the base class until build collects them.
   */
  class Builder : Message.Builder<Device, Builder>() {
    @JvmField
    var installation_id: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var sim_country_iso: String? = null

    @JvmField
    var cpu_abis: String? = null

    @JvmField
    var is_tablet: Boolean? = null

    @JvmField
    var screen_orientation: ScreenOrientation? = null

    fun installation_id(installation_id: String?): Builder {
      this.installation_id = installation_id
      return this
    }

    fun manufacturer(manufacturer: String?): Builder {
      this.manufacturer = manufacturer
      return this
    }

    fun model(model: String?): Builder {
      this.model = model
      return this
    }

    fun sim_country_iso(sim_country_iso: String?): Builder {
      this.sim_country_iso = sim_country_iso
      return this
    }

    fun cpu_abis(cpu_abis: String?): Builder {
      this.cpu_abis = cpu_abis
      return this
    }

    fun is_tablet(is_tablet: Boolean?): Builder {
      this.is_tablet = is_tablet
      return this
    }

    fun screen_orientation(screen_orientation: ScreenOrientation?): Builder {
      this.screen_orientation = screen_orientation
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
    // newBuilder copied from an existing message.
    override fun build(): Device = Device(
      installation_id = installation_id,
      manufacturer = manufacturer,
      model = model,
      sim_country_iso = sim_country_iso,
      cpu_abis = cpu_abis,
      is_tablet = is_tablet,
      screen_orientation = screen_orientation,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when a Device is nested inside another message; the
     * type URL string names this type when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED,
      Device::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Device",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages.proto"
    ) {
      // Must equal the number of bytes encode writes; a null field adds 0 because the adapters
      // skip null values, and unknown bytes count at their raw size.
      override fun encodedSize(`value`: Device): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.installation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sim_country_iso)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cpu_abis)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_tablet)
        size += ScreenOrientation.ADAPTER.encodedSizeWithTag(7, value.screen_orientation)
        return size
      }

      // Known fields go out in tag order 1 to 7 and the kept unknown bytes are appended after
      // them, so unknown fields that arrived between known ones end up at the end after a round
      // trip.
      override fun encode(writer: ProtoWriter, `value`: Device) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sim_country_iso)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cpu_abis)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_tablet)
        ScreenOrientation.ADAPTER.encodeWithTag(writer, 7, value.screen_orientation)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Device) {
        // Written first here so it lands last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        ScreenOrientation.ADAPTER.encodeWithTag(writer, 7, value.screen_orientation)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_tablet)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cpu_abis)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sim_country_iso)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
      }

      // Locals start as null, so a tag missing from the input stays null. forEachTag reads tags
      // until the end of this message and returns the bytes of every tag handed to
      // readUnknownField or addUnknownField. If a tag appears twice, the later value wins because
      // each case only assigns.
      override fun decode(reader: ProtoReader): Device {
        var installation_id: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var sim_country_iso: String? = null
        var cpu_abis: String? = null
        var is_tablet: Boolean? = null
        var screen_orientation: ScreenOrientation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> installation_id = ProtoAdapter.STRING.decode(reader)
            2 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            3 -> model = ProtoAdapter.STRING.decode(reader)
            4 -> sim_country_iso = ProtoAdapter.STRING.decode(reader)
            5 -> cpu_abis = ProtoAdapter.STRING.decode(reader)
            6 -> is_tablet = ProtoAdapter.BOOL.decode(reader)
            // A number that ScreenOrientation does not define throws instead of returning.
            // Catching it and storing the number as a varint unknown field under tag 7 keeps it
            // for re-encoding. screen_orientation keeps whatever it held before, which is null
            // unless an earlier tag 7 decoded.
            7 -> try {
              screen_orientation = ScreenOrientation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Device(
          installation_id = installation_id,
          manufacturer = manufacturer,
          model = model,
          sim_country_iso = sim_country_iso,
          cpu_abis = cpu_abis,
          is_tablet = is_tablet,
          screen_orientation = screen_orientation,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all seven known fields are kept unchanged.
      override fun redact(`value`: Device): Device = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets a Device pass through an Android Parcel, with ADAPTER doing the conversion.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
