/*
 * Defines Wire protocol-buffer (proto2) message types for system feature commands: an outer
 * message with no fields of its own, and nested messages that initialize the feature, set a map of
 * named boolean flags, request system info, ask for a disconnect notification with a required
 * timeout, query one named flag, and crash the LCR. Each type pairs an immutable value class with
 * a mutable Builder and a companion ProtoAdapter. Encoding goes value to adapter to writer.
 * Decoding goes reader to adapter, which collects fields and keeps any unrecognised tags as raw
 * unknown-field bytes so they survive a round trip. The two required fields throw at build or
 * decode time when absent.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * System feature messages sent to the reader.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class SystemFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemFeatureMessage, SystemFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's unknown-field bytes, so calling build() on it unchanged
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only unknown-field bytes are compared because the type has no declared fields, so any two
   * instances made with the default empty bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from the unknown bytes alone, which keeps it consistent with equals; unlike the
   * types with fields, it is not cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "SystemFeatureMessage{}"

  /**
   * Only the unknown-field bytes can be replaced. Calling it with no argument gives an equal,
   * separate instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureMessage =
      SystemFeatureMessage(unknownFields)

  /**
   * With no fields to set, the builder only gathers unknown fields added through the base builder
   * and wraps them in a new message.
   */
  class Builder : Message.Builder<SystemFeatureMessage, Builder>() {
    override fun build(): SystemFeatureMessage = SystemFeatureMessage(buildUnknownFields())
  }

  companion object {
    /**
     * The adapter states length-delimited wire encoding, the type URL, proto2 syntax and the
     * source .proto file name. The nested types' adapters follow the same pattern.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SystemFeatureMessage> = object : ProtoAdapter<SystemFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage", 
      PROTO_2, 
      null, 
      "system_feature_message.proto"
    ) {
      // The size is just the retained unknown bytes, so a message decoded from an empty payload
      // reports 0.
      override fun encodedSize(value: SystemFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      // Unknown bytes are written back exactly as read, which keeps tags this type does not
      // declare intact on re-encode.
      override fun encode(writer: ProtoWriter, value: SystemFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // Same output as the forward writer. With a single chunk, write order does not matter.
      override fun encode(writer: ReverseProtoWriter, value: SystemFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields, so the
      // two calls bracket the read loop.
      override fun decode(reader: ProtoReader): SystemFeatureMessage {
        val token = reader.beginMessage()
        while (true) {
          // nextTag gives -1 at the end of this message's bytes. Every other tag is undeclared
          // here, so each one is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result from the unknown bytes gathered since beginMessage.
        return SystemFeatureMessage(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops every unknown byte, so the result is equal to a default instance.
      override fun redact(value: SystemFeatureMessage): SystemFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for this message class. The nested types declare the same
     * value.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Initializes the reader's system feature.
   */
  class InitializeSystemFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeSystemFeature, InitializeSystemFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes, as this message has no declared fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality depends only on unknown bytes, the same as in the outer message.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeSystemFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializeSystemFeature{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeSystemFeature =
        InitializeSystemFeature(unknownFields)

    class Builder : Message.Builder<InitializeSystemFeature, Builder>() {
      override fun build(): InitializeSystemFeature = InitializeSystemFeature(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeSystemFeature> = object :
          ProtoAdapter<InitializeSystemFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeSystemFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.InitializeSystemFeature", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        // The encoded size is the unknown-byte count. A message with no unknown fields encodes to
        // zero bytes.
        override fun encodedSize(value: InitializeSystemFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeSystemFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InitializeSystemFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here is kept as an unknown field, because the type declares none.
        override fun decode(reader: ProtoReader): InitializeSystemFeature {
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return InitializeSystemFeature(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Dropping the unknown bytes leaves a message equal to a default instance.
        override fun redact(value: InitializeSystemFeature): InitializeSystemFeature = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Flags that change what features are turned on.
   */
  class SetFeatureFlags(
    featureFlags: Map<String, Boolean> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SetFeatureFlags, SetFeatureFlags.Builder>(ADAPTER, unknownFields) {
    /**
     * Field 1 is a map with string keys and boolean values. Its wire form is a repeated record
     * with one key/value pair per record.
     */
    @field:WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    /**
     * The caller's map is passed through immutableCopyOf together with the field name before being
     * stored.
     */
    @JvmField
    val featureFlags: Map<String, Boolean> = immutableCopyOf("featureFlags", featureFlags)

    /**
     * The builder receives the stored map itself, so build() without changes yields an equal
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.featureFlags = featureFlags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Map equality compares contents, not insertion order, so {a=true, b=false} equals {b=false,
     * a=true} when unknown bytes also match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SetFeatureFlags) return false
      if (unknownFields != other.unknownFields) return false
      if (featureFlags != other.featureFlags) return false
      return true
    }

    /**
     * Caches the hash in the base class's hashCode slot, using 0 to mean not yet computed. A hash
     * that happens to be 0 is recomputed on each call but is still correct.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Combines the two parts as unknownHash * 37 + mapHash. For example, 2 and 5 give 79.
        result = result * 37 + featureFlags.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The field appears only when the map is non-empty. An empty map prints as
     * "SetFeatureFlags{}", and {x=true} prints as "SetFeatureFlags{featureFlags={x=true}}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (featureFlags.isNotEmpty()) result += """featureFlags=$featureFlags"""
      return result.joinToString(prefix = "SetFeatureFlags{", separator = ", ", postfix = "}")
    }

    /**
     * Either part can be replaced. The new map goes through the constructor's copy step again.
     */
    fun copy(featureFlags: Map<String, Boolean> = this.featureFlags,
        unknownFields: ByteString = this.unknownFields): SetFeatureFlags =
        SetFeatureFlags(featureFlags, unknownFields)

    class Builder : Message.Builder<SetFeatureFlags, Builder>() {
      // Defaults to an empty map, so build() works without setting any flags.
      @JvmField
      var featureFlags: Map<String, Boolean> = emptyMap()

      // Replaces the whole map instead of merging into it. Calling it twice keeps only the second
      // map.
      fun featureFlags(featureFlags: Map<String, Boolean>): Builder {
        this.featureFlags = featureFlags
        return this
      }

      override fun build(): SetFeatureFlags = SetFeatureFlags(
          featureFlags,
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SetFeatureFlags> = object : ProtoAdapter<SetFeatureFlags>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetFeatureFlags::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.SetFeatureFlags", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        // Built on first use from the string and boolean adapters, then reused for every size,
        // encode and decode call on this adapter.
        private val featureFlagsAdapter by lazy {
          ProtoAdapter.newMapAdapter<String, Boolean>(ProtoAdapter.STRING, ProtoAdapter.BOOL)
        }

        override fun encodedSize(value: SetFeatureFlags): Int {
          var size = value.unknownFields.size
          // Adds the size of each entry record with its tag-1 key. An empty map adds 0, leaving
          // only the unknown bytes.
          size += featureFlagsAdapter.encodedSizeWithTag(1, value.featureFlags)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SetFeatureFlags) {
          // Forward order puts the declared field first and the unknown bytes after it.
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SetFeatureFlags) {
          // A reverse writer fills its output from the end, so the unknown bytes are written first
          // to finish up after field 1. This matches the forward writer's layout.
          writer.writeBytes(value.unknownFields)
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
        }

        override fun decode(reader: ProtoReader): SetFeatureFlags {
          // A mutable map collects entries as records arrive, because one map field arrives as
          // many tag-1 records.
          val featureFlags = mutableMapOf<String, Boolean>()

          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              // Each tag-1 record decodes to one entry, and putAll merges it in. For a repeated
              // key the later record wins: a=true and then a=false leaves a=false.
              1 -> featureFlags.putAll(featureFlagsAdapter.decode(reader))
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected map is passed to the constructor. With no tag-1 records it is empty,
          // which matches the default.
          return SetFeatureFlags(
            featureFlags = featureFlags,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // The flags are kept and only unknown bytes are removed, because the field is not marked
        // for redaction.
        override fun redact(value: SetFeatureFlags): SetFeatureFlags = value.copy(
          featureFlags = value.featureFlags,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Request system info.
   */
  class RequestSystemInfo(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestSystemInfo, RequestSystemInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes, as this request declares no fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares only unknown bytes. Two default requests are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestSystemInfo) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "RequestSystemInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): RequestSystemInfo =
        RequestSystemInfo(unknownFields)

    class Builder : Message.Builder<RequestSystemInfo, Builder>() {
      override fun build(): RequestSystemInfo = RequestSystemInfo(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestSystemInfo> = object : ProtoAdapter<RequestSystemInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestSystemInfo::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.RequestSystemInfo", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: RequestSystemInfo): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: RequestSystemInfo) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: RequestSystemInfo) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads to the end of the message and keeps each tag as unknown, as no field is declared.
        override fun decode(reader: ProtoReader): RequestSystemInfo {
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestSystemInfo(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Removes unknown bytes, leaving a message equal to a default request.
        override fun redact(value: RequestSystemInfo): RequestSystemInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Request that the reader shows a notification to indicate that the reader may disconnect for
   * some amount of time.
   */
  class SendDisconnectNotification(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeout: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SendDisconnectNotification, SendDisconnectNotification.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying the timeout into the builder means build() on an untouched builder succeeds instead
     * of failing the required-field check.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timeout = timeout
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendDisconnectNotification) return false
      if (unknownFields != other.unknownFields) return false
      // Both the unknown bytes and the timeout must match for equality.
      if (timeout != other.timeout) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Mixes in the Long's hash after the unknown-bytes hash, using the same multiply-by-37
        // scheme and 0-means-uncached rule as SetFeatureFlags.
        result = result * 37 + timeout.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The timeout is always printed because it is required and always present. For example, 30
      // prints as "SendDisconnectNotification{timeout=30}".
      result += """timeout=$timeout"""
      return result.joinToString(prefix = "SendDisconnectNotification{", separator = ", ",
          postfix = "}")
    }

    /**
     * Both parameters default to current values, so copy(timeout = 5) keeps the unknown bytes.
     */
    fun copy(timeout: Long = this.timeout, unknownFields: ByteString = this.unknownFields):
        SendDisconnectNotification = SendDisconnectNotification(timeout, unknownFields)

    class Builder : Message.Builder<SendDisconnectNotification, Builder>() {
      // Nullable so that "never set" can be told apart from any real value, including 0.
      @JvmField
      var timeout: Long? = null

      fun timeout(timeout: Long): Builder {
        this.timeout = timeout
        return this
      }

      // Throws through missingRequiredFields when the timeout was never set, so no message with a
      // missing timeout is ever built.
      override fun build(): SendDisconnectNotification = SendDisconnectNotification(
          timeout = timeout ?: throw missingRequiredFields(timeout, "timeout"),
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SendDisconnectNotification> = object :
          ProtoAdapter<SendDisconnectNotification>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendDisconnectNotification::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.SendDisconnectNotification", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: SendDisconnectNotification): Int {
          var size = value.unknownFields.size
          // The field is always encoded, since it is required. As a varint, a timeout of 30 takes
          // one tag byte plus one value byte, 2 in all. Negative values take ten value bytes.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeout)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SendDisconnectNotification) {
          // Declared field first, then the unknown bytes, the same layout the reverse writer below
          // produces.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SendDisconnectNotification) {
          // Written in reverse so that the finished bytes have tag 1 ahead of the unknown bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
        }

        override fun decode(reader: ProtoReader): SendDisconnectNotification {
          // Null until tag 1 is seen, so a payload without it can be detected after the loop.
          var timeout: Long? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              // If tag 1 appears more than once, each read overwrites the last, so the final value
              // wins.
              1 -> timeout = ProtoAdapter.INT64.decode(reader)
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding a payload with no tag 1 throws here instead of returning a message.
          return SendDisconnectNotification(
            timeout = timeout ?: throw missingRequiredFields(timeout, "timeout"),
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Keeps the timeout and drops only unknown bytes.
        override fun redact(value: SendDisconnectNotification): SendDisconnectNotification =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Requests the value of the given reader feature flag.
   */
  class GetReaderFeatureFlag(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val featureFlag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetReaderFeatureFlag, GetReaderFeatureFlag.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      // Copies the flag name so an unchanged builder passes the required check in build().
      builder.featureFlag = featureFlag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetReaderFeatureFlag) return false
      if (unknownFields != other.unknownFields) return false
      // The flag names are compared as string contents, together with the unknown bytes.
      if (featureFlag != other.featureFlag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The flag name's string hash is mixed in by the same multiply-by-37 step, and the result
        // is cached.
        result = result * 37 + featureFlag.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The flag name passes through sanitize before being placed between the braces.
      result += """featureFlag=${sanitize(featureFlag)}"""
      return result.joinToString(prefix = "GetReaderFeatureFlag{", separator = ", ", postfix = "}")
    }

    fun copy(featureFlag: String = this.featureFlag, unknownFields: ByteString =
        this.unknownFields): GetReaderFeatureFlag = GetReaderFeatureFlag(featureFlag, unknownFields)

    class Builder : Message.Builder<GetReaderFeatureFlag, Builder>() {
      @JvmField
      var featureFlag: String? = null

      fun featureFlag(featureFlag: String): Builder {
        this.featureFlag = featureFlag
        return this
      }

      // Throws through missingRequiredFields when featureFlag was not given.
      override fun build(): GetReaderFeatureFlag = GetReaderFeatureFlag(
          featureFlag = featureFlag ?: throw missingRequiredFields(featureFlag, "featureFlag"),
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GetReaderFeatureFlag> = object : ProtoAdapter<GetReaderFeatureFlag>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetReaderFeatureFlag::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.GetReaderFeatureFlag", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: GetReaderFeatureFlag): Int {
          var size = value.unknownFields.size
          // The size is the tag byte plus the length varint plus the UTF-8 bytes. For example,
          // "abc" takes 1 + 1 + 3 = 5.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.featureFlag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetReaderFeatureFlag) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureFlag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: GetReaderFeatureFlag) {
          writer.writeBytes(value.unknownFields)
          // Unknown bytes are written first so they end up after field 1 in the output.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureFlag)
        }

        override fun decode(reader: ProtoReader): GetReaderFeatureFlag {
          var featureFlag: String? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              // A repeated tag 1 overwrites the earlier name, so the last one read is used.
              1 -> featureFlag = ProtoAdapter.STRING.decode(reader)
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          // Fails the decode when no flag name was present.
          return GetReaderFeatureFlag(
            featureFlag = featureFlag ?: throw missingRequiredFields(featureFlag, "featureFlag"),
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Keeps the flag name and removes only unknown bytes.
        override fun redact(value: GetReaderFeatureFlag): GetReaderFeatureFlag = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Crashes the LCR.
   */
  class CrashLcrDevOnly(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CrashLcrDevOnly, CrashLcrDevOnly.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes, as this command declares no fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Any two instances with equal unknown bytes compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CrashLcrDevOnly) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CrashLcrDevOnly{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CrashLcrDevOnly =
        CrashLcrDevOnly(unknownFields)

    class Builder : Message.Builder<CrashLcrDevOnly, Builder>() {
      override fun build(): CrashLcrDevOnly = CrashLcrDevOnly(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CrashLcrDevOnly> = object : ProtoAdapter<CrashLcrDevOnly>(
        FieldEncoding.LENGTH_DELIMITED, 
        CrashLcrDevOnly::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.CrashLcrDevOnly", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: CrashLcrDevOnly): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CrashLcrDevOnly) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CrashLcrDevOnly) {
          writer.writeBytes(value.unknownFields)
        }

        // Skips to the end of the message, keeping every tag as unknown.
        override fun decode(reader: ProtoReader): CrashLcrDevOnly {
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return CrashLcrDevOnly(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Drops unknown bytes, which leaves a message equal to a default instance.
        override fun redact(value: CrashLcrDevOnly): CrashLcrDevOnly = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Same fixed serialization version id as the other message classes here.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
