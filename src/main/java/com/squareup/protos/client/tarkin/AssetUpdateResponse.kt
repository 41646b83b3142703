/*
 * Holds one proto2 message that carries a repeated list of Asset messages under tag 1, with the
 * code to size, encode, decode, redact and parcel it. Each list element is handled by
 * Asset.ADAPTER, so Asset's rules for omitting defaults and for redaction apply to every entry.
 * The list reaches the stored property through immutableCopyOf in the constructor, whether it
 * comes from the Builder, copy or decode.
 */
package com.squareup.protos.client.tarkin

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class AssetUpdateResponse(
  assets: List<Asset> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AssetUpdateResponse, AssetUpdateResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.tarkin.Asset#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val assets: List<Asset> = immutableCopyOf("assets", assets)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.assets = assets
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssetUpdateResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element-wise and order-sensitive, so the same assets in another order make
    // two responses unequal.
    if (assets != other.assets) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown hash U and list hash L, the result is U*37+L. An empty list has hash 1 by the
      // List contract, giving U*37+1.
      result = result * 37 + assets.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints AssetUpdateResponse{}. Otherwise each Asset prints through its own
    // toString, which always shows both fields.
    if (assets.isNotEmpty()) result += """assets=${assets}"""
    return result.joinToString(prefix = "AssetUpdateResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    assets: List<Asset> = this.assets,
    unknownFields: ByteString = this.unknownFields,
  ): AssetUpdateResponse = AssetUpdateResponse(assets, unknownFields)

  class Builder : Message.Builder<AssetUpdateResponse, Builder>() {
    @JvmField
    var assets: List<Asset> = emptyList()

    fun assets(assets: List<Asset>): Builder {
      // Only this setter runs checkElementsNotNull. Assigning the assets field directly bypasses
      // the call.
      checkElementsNotNull(assets)
      this.assets = assets
      return this
    }

    override fun build(): AssetUpdateResponse = AssetUpdateResponse(
      assets = assets,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AssetUpdateResponse> = object : ProtoAdapter<AssetUpdateResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      AssetUpdateResponse::class,
      "type.googleapis.com/squareup.client.tarkin.AssetUpdateResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/asset.proto"
    ) {
      override fun encodedSize(`value`: AssetUpdateResponse): Int {
        var size = value.unknownFields.size
        // asRepeated counts one tagged, length-prefixed entry per Asset, and an empty list adds
        // nothing.
        size += Asset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AssetUpdateResponse) {
        // Entries are written in list order, and decode appends them in wire order, so order
        // survives a round trip.
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: AssetUpdateResponse) {
        writer.writeBytes(value.unknownFields)
        Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
      }

      override fun decode(reader: ProtoReader): AssetUpdateResponse {
        val assets = mutableListOf<Asset>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 entry is decoded as a full Asset and appended, so repeated tags
            // accumulate instead of replacing one another.
            1 -> assets.add(Asset.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AssetUpdateResponse(
          assets = assets,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: AssetUpdateResponse): AssetUpdateResponse = value.copy(
        assets = value.assets.redactElements(Asset.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AssetUpdateResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
