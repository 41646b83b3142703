/*
 * Pairs an optional firmware asset kind with the required version string running on it, as an
 * immutable Wire protobuf message. Instances are built directly, through copy, through a Builder
 * whose build() demands a version, or by ADAPTER.decode, which applies the same rule. ADAPTER
 * writes tag 1 (the asset's enum number) and tag 2 (the version). It keeps unknown tags, including
 * asset numbers FirmwareAsset does not list, in unknownFields.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/** The firmware version running on one part of a reader. */
class FirmwareAssetInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.FirmwareAsset#ADAPTER",
    label = WireField.Label.OPTIONAL
  )
  @JvmField
  val firmwareAsset: FirmwareAsset? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val version: String,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareAssetInfo, FirmwareAssetInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a new Builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmwareAsset = firmwareAsset
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareAssetInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (firmwareAsset != other.firmwareAsset) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Cached after the first call; a null asset contributes 0, so a message with no asset hashes as
   * the unknown hash * 37 * 37 + the version hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firmwareAsset?.hashCode() ?: 0)
      result = result * 37 + version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The asset appears only when set, e.g. FirmwareAssetInfo{version=1.0} when it is null.
    if (firmwareAsset != null) result += """firmwareAsset=${firmwareAsset}"""
    result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "FirmwareAssetInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    firmwareAsset: FirmwareAsset? = this.firmwareAsset,
    version: String = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareAssetInfo = FirmwareAssetInfo(firmwareAsset, version, unknownFields)

  class Builder : Message.Builder<FirmwareAssetInfo, Builder>() {
    @JvmField
    var firmwareAsset: FirmwareAsset? = null

    // Accepts null, since the asset field is optional, whereas the version setter takes only a
    // non-null string.
    fun firmwareAsset(firmwareAsset: FirmwareAsset?): Builder {
      this.firmwareAsset = firmwareAsset
      return this
    }

    @JvmField
    var version: String? = null

    fun version(version: String): Builder {
      this.version = version
      return this
    }

    // Only version is checked: a missing asset leaves firmwareAsset null, while a missing version
    // throws via missingRequiredFields.
    override fun build(): FirmwareAssetInfo = FirmwareAssetInfo(
      firmwareAsset = firmwareAsset,
      version = version ?: throw missingRequiredFields(version, "version"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareAssetInfo> = object : ProtoAdapter<FirmwareAssetInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FirmwareAssetInfo::class,
      "type.googleapis.com/com.squareup.cardreader.proto.FirmwareAssetInfo",
      Syntax.PROTO_2,
      null,
      "firmware_assets.proto"
    ) {
      // Example: asset FIRMWARE_UPDATE_VERSION_INFO_TMS (6) takes 2 bytes (tag, varint 6) and
      // version "1.2" takes 5 (tag, length 3, three characters), 7 in all before any unknown
      // bytes.
      override fun encodedSize(value: FirmwareAssetInfo): Int {
        var size = value.unknownFields.size
        size += FirmwareAsset.ADAPTER.encodedSizeWithTag(1, value.firmwareAsset)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FirmwareAssetInfo) {
        FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: FirmwareAssetInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
      }

      // Both locals start null, and a tag 2 must set version before the message ends.
      override fun decode(reader: ProtoReader): FirmwareAssetInfo {
        var firmwareAsset: FirmwareAsset? = null
        var version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              firmwareAsset = FirmwareAsset.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An asset number above 9, e.g. 12, has no constant, so it is stored as an unknown
              // varint under tag 1 and firmwareAsset stays null; decoding still succeeds if a
              // version is present.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareAssetInfo(
          firmwareAsset = firmwareAsset,
          version = version ?: throw missingRequiredFields(version, "version"),
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes only; the asset and the version are copied unchanged.
      override fun redact(value: FirmwareAssetInfo): FirmwareAssetInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
