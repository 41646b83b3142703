/*
 * Defines a proto2 request message carrying optional manifest bytes, a nested CommsProtocolVersion
 * message and a CardData.ReaderType value. It also defines that nested type, which holds three
 * optional Int32 numbers. Both classes follow one pattern: val fields, a Builder that stages
 * values, copy for edits, and a companion ADAPTER that sizes, encodes in forward and reverse
 * order, decodes and redacts. The outer adapter hands tag 2 to CommsProtocolVersion.ADAPTER for
 * sizing, writing, reading and redaction, so the nested type's rules apply inside the request.
 * CREATOR on each class parcels through its own ADAPTER.
 */
package com.squareup.protos.client.tarkin

import android.os.Parcelable
import com.squareup.protos.client.bills.CardData.ReaderType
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
 * All three fields are nullable, and null means the tag is absent on the wire. Unlike
 * identity-omitting fields, an empty manifest is still a set value and is written.
 */
class AssetUpdateRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val manifest: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.tarkin.AssetUpdateRequest${'$'}CommsProtocolVersion#ADAPTER",
  )
  @JvmField
  val libcardreader_comms_version: CommsProtocolVersion? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}ReaderType#ADAPTER",
  )
  @JvmField
  val reader_type: ReaderType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AssetUpdateRequest, AssetUpdateRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The nested version object is handed to the builder by reference, not rebuilt, which is sound
   * because its fields are all val.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.manifest = manifest
    builder.libcardreader_comms_version = libcardreader_comms_version
    builder.reader_type = reader_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * manifest compares by byte content and libcardreader_comms_version through
   * CommsProtocolVersion.equals. Two requests built separately from the same values are therefore
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssetUpdateRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (manifest != other.manifest) return false
    if (libcardreader_comms_version != other.libcardreader_comms_version) return false
    if (reader_type != other.reader_type) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Nulls count as 0. With only manifest set and hash M, the result is ((U*37+M)*37+0)*37+0,
      // which is (U*37+M)*1369, where U is the unknown-field hash.
      result = result * 37 + (manifest?.hashCode() ?: 0)
      result = result * 37 + (libcardreader_comms_version?.hashCode() ?: 0)
      result = result * 37 + (reader_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed. The nested version prints as its own CommsProtocolVersion{...}
    // text inside this one.
    if (manifest != null) result += """manifest=${manifest}"""
    if (libcardreader_comms_version != null) result += """libcardreader_comms_version=${libcardreader_comms_version}"""
    if (reader_type != null) result += """reader_type=${reader_type}"""
    return result.joinToString(prefix = "AssetUpdateRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new request with named overrides. Fields not named keep their current values,
   * including the shared nested version object.
   */
  fun copy(
    manifest: ByteString? = this.manifest,
    libcardreader_comms_version: CommsProtocolVersion? = this.libcardreader_comms_version,
    reader_type: ReaderType? = this.reader_type,
    unknownFields: ByteString = this.unknownFields,
  ): AssetUpdateRequest = AssetUpdateRequest(manifest, libcardreader_comms_version, reader_type, unknownFields)

  /**
   * Every setter accepts null, which clears the field. build() applies no checks.
   */
  class Builder : Message.Builder<AssetUpdateRequest, Builder>() {
    @JvmField
    var manifest: ByteString? = null

    @JvmField
    var libcardreader_comms_version: CommsProtocolVersion? = null

    @JvmField
    var reader_type: ReaderType? = null

    fun manifest(manifest: ByteString?): Builder {
      this.manifest = manifest
      return this
    }

    fun libcardreader_comms_version(libcardreader_comms_version: CommsProtocolVersion?): Builder {
      this.libcardreader_comms_version = libcardreader_comms_version
      return this
    }

    fun reader_type(reader_type: ReaderType?): Builder {
      this.reader_type = reader_type
      return this
    }

    // Each call creates a new request from the staged values plus the unknown fields buffered
    // through addUnknownFields.
    override fun build(): AssetUpdateRequest = AssetUpdateRequest(
      manifest = manifest,
      libcardreader_comms_version = libcardreader_comms_version,
      reader_type = reader_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto2 adapter that shares its proto file path with the other messages in
     * this package.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AssetUpdateRequest> = object : ProtoAdapter<AssetUpdateRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      AssetUpdateRequest::class,
      "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/asset.proto"
    ) {
      override fun encodedSize(`value`: AssetUpdateRequest): Int {
        var size = value.unknownFields.size
        // The nested message's tagged size, as counted by CommsProtocolVersion.ADAPTER, covers its
        // tag, its length prefix and its body. Each null field adds 0.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.manifest)
        size += CommsProtocolVersion.ADAPTER.encodedSizeWithTag(2, value.libcardreader_comms_version)
        size += com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodedSizeWithTag(3, value.reader_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AssetUpdateRequest) {
        // Fields are written in ascending tag order with nulls skipped, and the unknown bytes come
        // last.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.manifest)
        CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, value.libcardreader_comms_version)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: AssetUpdateRequest) {
        // Unknown bytes go in first so they end up after tags 1 to 3, matching the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type)
        CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, value.libcardreader_comms_version)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.manifest)
      }

      override fun decode(reader: ProtoReader): AssetUpdateRequest {
        // Each field stays null unless its tag is read.
        var manifest: ByteString? = null
        var libcardreader_comms_version: CommsProtocolVersion? = null
        var reader_type: ReaderType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> manifest = ProtoAdapter.BYTES.decode(reader)
            // The nested message is read whole by its own adapter. A second tag 2 entry replaces
            // the first rather than merging into it.
            2 -> libcardreader_comms_version = CommsProtocolVersion.ADAPTER.decode(reader)
            3 -> reader_type = com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AssetUpdateRequest(
          manifest = manifest,
          libcardreader_comms_version = libcardreader_comms_version,
          reader_type = reader_type,
          unknownFields = unknownFields
        )
      }

      // Redacts only the nested version through its adapter, which clears that message's unknown
      // fields. manifest and reader_type are left as they are, and the request's own unknown
      // fields are dropped.
      override fun redact(`value`: AssetUpdateRequest): AssetUpdateRequest = value.copy(
        libcardreader_comms_version = value.libcardreader_comms_version?.let(CommsProtocolVersion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AssetUpdateRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message of three optional Int32 numbers named transport, app and ep. Each is null when
   * its tag is absent, and the class repeats the outer request's structure at a smaller size.
   */
  class CommsProtocolVersion(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val transport: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val app: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val ep: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CommsProtocolVersion, CommsProtocolVersion.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the three numbers and the unknown fields into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.transport = transport
      builder.app = app
      builder.ep = ep
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Int? values compare by value, so 3 equals 3 even when boxed separately. A missing field
     * (null) never equals 0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CommsProtocolVersion) return false
      if (unknownFields != other.unknownFields) return false
      if (transport != other.transport) return false
      if (app != other.app) return false
      if (ep != other.ep) return false
      return true
    }

    /**
     * Cached in hashCode, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Example: with unknown hash U, transport 1, app null and ep 2, the result is
        // ((U*37+1)*37+0)*37+2. Int arithmetic wraps on overflow.
        result = result * 37 + (transport?.hashCode() ?: 0)
        result = result * 37 + (app?.hashCode() ?: 0)
        result = result * 37 + (ep?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Nothing set prints CommsProtocolVersion{}. Transport 1 and ep 2 print
      // CommsProtocolVersion{transport=1, ep=2}.
      if (transport != null) result += """transport=${transport}"""
      if (app != null) result += """app=${app}"""
      if (ep != null) result += """ep=${ep}"""
      return result.joinToString(prefix = "CommsProtocolVersion{", separator = ", ", postfix = "}")
    }

    fun copy(
      transport: Int? = this.transport,
      app: Int? = this.app,
      ep: Int? = this.ep,
      unknownFields: ByteString = this.unknownFields,
    ): CommsProtocolVersion = CommsProtocolVersion(transport, app, ep, unknownFields)

    /**
     * Each setter accepts null to clear a number, and build() checks nothing.
     */
    class Builder : Message.Builder<CommsProtocolVersion, Builder>() {
      @JvmField
      var transport: Int? = null

      @JvmField
      var app: Int? = null

      @JvmField
      var ep: Int? = null

      fun transport(transport: Int?): Builder {
        this.transport = transport
        return this
      }

      fun app(app: Int?): Builder {
        this.app = app
        return this
      }

      fun ep(ep: Int?): Builder {
        this.ep = ep
        return this
      }

      // Creates a new nested message from the staged numbers and buffered unknown fields.
      override fun build(): CommsProtocolVersion = CommsProtocolVersion(
        transport = transport,
        app = app,
        ep = ep,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CommsProtocolVersion> = object : ProtoAdapter<CommsProtocolVersion>(
        FieldEncoding.LENGTH_DELIMITED,
        CommsProtocolVersion::class,
        "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest.CommsProtocolVersion",
        Syntax.PROTO_2,
        null,
        "squareup/client/tarkin/asset.proto"
      ) {
        override fun encodedSize(`value`: CommsProtocolVersion): Int {
          var size = value.unknownFields.size
          // INT32 sizes follow protobuf varint rules, so a negative number takes ten bytes of
          // value, more than any positive one. A null field adds 0.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.transport)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.app)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ep)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: CommsProtocolVersion) {
          // Writes tags 1, 2 and 3 in order and skips nulls, then appends the unknown bytes.
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.transport)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ep)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so the steps run in mirror order.
        override fun encode(writer: ReverseProtoWriter, `value`: CommsProtocolVersion) {
          // Mirror of the forward encoder, starting with the unknown bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ep)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.transport)
        }

        override fun decode(reader: ProtoReader): CommsProtocolVersion {
          // All three numbers start null, so a message with no known tags decodes with every field
          // absent.
          var transport: Int? = null
          var app: Int? = null
          var ep: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value, so the last occurrence wins.
              1 -> transport = ProtoAdapter.INT32.decode(reader)
              2 -> app = ProtoAdapter.INT32.decode(reader)
              3 -> ep = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CommsProtocolVersion(
            transport = transport,
            app = app,
            ep = ep,
            unknownFields = unknownFields
          )
        }

        // Keeps all three numbers and clears only unknown fields. This is what the outer request's
        // redact applies to its nested version.
        override fun redact(`value`: CommsProtocolVersion): CommsProtocolVersion = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CommsProtocolVersion> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
