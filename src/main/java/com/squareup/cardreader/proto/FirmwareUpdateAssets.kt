/*
 * Holds one firmware update's asset list plus a required flag as an immutable protobuf message
 * that turns into bytes and back. An instance comes from the constructor, from Builder.build or
 * from ADAPTER.decode, and the last two throw when the flag was never set. ADAPTER sizes the
 * message, writes the fields in tag order (mirrored for the reverse writer) and reads them back.
 * While reading, it keeps tags it does not know as unknownFields, so they survive a decode
 * followed by an encode. newBuilder and copy carry those unknown fields along, and redact drops
 * them.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

/** The assets of one update, and whether the terminal settings need it too. */
class FirmwareUpdateAssets(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.FirmwareUpdateAsset#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val assets: List<FirmwareUpdateAsset> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val tmsUpdateNeeded: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareUpdateAssets, FirmwareUpdateAssets.Builder>(ADAPTER, unknownFields) {
  /**
   * Gives a mutable Builder holding the same list, flag and unknown fields, so calling build() on
   * it unchanged yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.assets = assets
    builder.tmsUpdateNeeded = tmsUpdateNeeded
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareUpdateAssets) return false
    // Unknown fields take part in equality, so two messages that differ only in tags this class
    // does not read are not equal.
    if (unknownFields != other.unknownFields) return false
    if (assets != other.assets) return false
    if (tmsUpdateNeeded != other.tmsUpdateNeeded) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the value cached in the Message base class; zero means not yet computed, so a
    // hash that really is zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + assets.hashCode()
      // Each step multiplies by 37 and adds the next field's hash; for the flag, true adds 1231
      // and false adds 1237, the JVM Boolean hash codes.
      result = result * 37 + tmsUpdateNeeded.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty asset list is left out of the text while the flag always appears, e.g.
    // FirmwareUpdateAssets{tmsUpdateNeeded=true}.
    if (assets.isNotEmpty()) result += """assets=$assets"""
    result += """tmsUpdateNeeded=${tmsUpdateNeeded}"""
    return result.joinToString(prefix = "FirmwareUpdateAssets{", separator = ", ", postfix = "}")
  }

  fun copy(
    assets: List<FirmwareUpdateAsset> = this.assets,
    tmsUpdateNeeded: Boolean = this.tmsUpdateNeeded,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareUpdateAssets = FirmwareUpdateAssets(assets, tmsUpdateNeeded, unknownFields)

  class Builder : Message.Builder<FirmwareUpdateAssets, Builder>() {
    @JvmField
    var assets: List<FirmwareUpdateAsset> = emptyList()

    // checkElementsNotNull throws when the list holds a null element; the check runs only through
    // this setter, not when the field is assigned directly.
    fun assets(assets: List<FirmwareUpdateAsset>): Builder {
      checkElementsNotNull(assets)
      this.assets = assets
      return this
    }

    // Nullable so that build() can tell an unset flag apart from false.
    @JvmField
    var tmsUpdateNeeded: Boolean? = null

    fun tmsUpdateNeeded(tmsUpdateNeeded: Boolean): Builder {
      this.tmsUpdateNeeded = tmsUpdateNeeded
      return this
    }

    // Throws through missingRequiredFields, naming tmsUpdateNeeded, when the flag was never set;
    // the asset list may stay empty.
    override fun build(): FirmwareUpdateAssets = FirmwareUpdateAssets(
      assets = assets,
      tmsUpdateNeeded = tmsUpdateNeeded ?: throw missingRequiredFields(tmsUpdateNeeded, "tmsUpdateNeeded"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareUpdateAssets> = object : ProtoAdapter<FirmwareUpdateAssets>(
      FieldEncoding.LENGTH_DELIMITED,
      FirmwareUpdateAssets::class,
      "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateAssets",
      Syntax.PROTO_2,
      null,
      "firmware_assets.proto"
    ) {
      // Example: no assets and no unknown fields give 0 + 0 + 2 = 2 bytes, one for the tag-2 key
      // and one for the boolean varint; each asset adds its own tagged, length-prefixed size.
      override fun encodedSize(value: FirmwareUpdateAssets): Int {
        var size = value.unknownFields.size
        size += FirmwareUpdateAsset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.tmsUpdateNeeded)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FirmwareUpdateAssets) {
        // asRepeated writes one tag-1 record per asset in list order, and nothing at all for an
        // empty list.
        FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: FirmwareUpdateAssets) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
        FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
      }

      override fun decode(reader: ProtoReader): FirmwareUpdateAssets {
        // Each tag-1 record appends one asset, so assets keep their wire order; a repeated tag 2
        // leaves the last value read.
        val assets = mutableListOf<FirmwareUpdateAsset>()
        var tmsUpdateNeeded: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> assets.add(FirmwareUpdateAsset.ADAPTER.decode(reader))
            2 -> tmsUpdateNeeded = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without tag 2 fails here even when assets were read.
        return FirmwareUpdateAssets(
          assets = assets,
          tmsUpdateNeeded = tmsUpdateNeeded ?: throw missingRequiredFields(tmsUpdateNeeded, "tmsUpdateNeeded"),
          unknownFields = unknownFields
        )
      }

      // Each asset is redacted by its own adapter and unknown fields are cleared; the flag is kept
      // as is.
      override fun redact(value: FirmwareUpdateAssets): FirmwareUpdateAssets = value.copy(
        assets = value.assets.map(FirmwareUpdateAsset.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
