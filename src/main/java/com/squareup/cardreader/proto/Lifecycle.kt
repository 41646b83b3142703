/*
 * Declares the Wire proto2 message types of the lifecycle_message.proto schema: Lifecycle, its
 * nested CreateFeatures family, CleanupFeatures and SpeRestarted. All but one carry no declared
 * fields, so each holds only the unknown-field bytes it was decoded or built with. For those,
 * encoding, sizing, equality and hashing all reduce to that ByteString. CreateRemoteFeatures is
 * the exception: it holds one required CreateFeatures in tag 1 and reaches it through
 * CreateFeatures.ADAPTER for sizing, encoding, decoding and redaction. Each message passes its
 * companion ADAPTER to the Message constructor, and that adapter is what turns instances into
 * bytes and back; builders gather unknown fields and build immutable instances.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Root message of the group. It declares no fields, so its wire form is only the unknown bytes it
 * carries. The classes nested inside it are separate message types, not fields of it, so encoding
 * a Lifecycle never writes any of them.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
@DebugMessageOption(true)
class Lifecycle(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Lifecycle, Lifecycle.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the unknown bytes to the new builder, so newBuilder().build() gives a message equal to
   * this one, with the same bytes and hash.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality comes down to the unknown bytes. Two instances decoded from
   * empty input both hold ByteString.EMPTY and compare equal. Two that carry different
   * unrecognised fields do not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Lifecycle) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Derived only from the unknown bytes, so it agrees with equals. Unlike CreateRemoteFeatures it
   * is recomputed on every call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text: the unknown bytes are never printed, so two unequal instances can produce the same
   * string.
   */
  override fun toString(): String = "Lifecycle{}"

  /**
   * The unknown bytes are the only state, so copying with no argument gives an equal instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): Lifecycle = Lifecycle(unknownFields)

  /**
   * Builds a Lifecycle from whatever unknown fields were added through the base builder; with none
   * added, the result has empty unknown bytes.
   */
  class Builder : Message.Builder<Lifecycle, Builder>() {
    override fun build(): Lifecycle = Lifecycle(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds no declared fields of its own. It is also the type of the required field inside
   * CreateRemoteFeatures. The seven message classes declared inside it are independent types:
   * encoding a CreateFeatures never writes them, and it cannot contain them.
   */
  class CreateFeatures(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CreateFeatures, CreateFeatures.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes only; an instance of a sibling type such as CreateUsbFeatures is
     * rejected by the type check even when its bytes are identical.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CreateFeatures) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CreateFeatures{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CreateFeatures =
        CreateFeatures(unknownFields)

    /**
     * build() has no required fields to check, so it never throws for missing data.
     */
    class Builder : Message.Builder<CreateFeatures, Builder>() {
      override fun build(): CreateFeatures = CreateFeatures(
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Message with no declared fields. Its encoded form is only its unknown bytes, so an empty
     * instance encodes to zero bytes, exactly like the other empty siblings. The receiving side
     * must know from context which type to decode.
     */
    class CreateBleFeatures(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateBleFeatures, CreateBleFeatures.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateBleFeatures) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "CreateBleFeatures{}"

      fun copy(unknownFields: ByteString = this.unknownFields): CreateBleFeatures =
          CreateBleFeatures(unknownFields)

      class Builder : Message.Builder<CreateBleFeatures, Builder>() {
        override fun build(): CreateBleFeatures = CreateBleFeatures(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * The adapter records length-delimited encoding (so the message is length-prefixed when
         * nested), the type URL, proto2 syntax, no identity value and the source file name. The
         * Message constructor receives this adapter, so encode() on an instance goes through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CreateBleFeatures> =
            object : ProtoAdapter<CreateBleFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateBleFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateBleFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // Size equals the unknown byte count: an instance carrying 3 bytes of unknown fields
          // reports 3, and an empty one reports 0.
          override fun encodedSize(value: CreateBleFeatures): Int = value.unknownFields.size

          // The unknown bytes are already complete tag/value pairs, so they are written verbatim
          // with no tag or length added here.
          override fun encode(writer: ProtoWriter, value: CreateBleFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          // Only one chunk is written, so the back-to-front order of ReverseProtoWriter cannot
          // change the result; the bytes match the forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: CreateBleFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag walks every tag until the message ends. Since no tags are declared, each
          // one goes to readUnknownField, and the returned ByteString holds all of them for
          // re-encoding.
          override fun decode(reader: ProtoReader): CreateBleFeatures {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return CreateBleFeatures(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown bytes leaves nothing, so the redacted result equals a freshly
          // constructed CreateBleFeatures.
          override fun redact(value: CreateBleFeatures): CreateBleFeatures = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Same shape as CreateBleFeatures. The class itself is the only thing telling the two apart,
     * because their encoded bytes are identical when both carry no unknown fields.
     */
    class CreateAudioFeatures(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateAudioFeatures, CreateAudioFeatures.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateAudioFeatures) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached; each call re-hashes the unknown bytes, which is cheap while they stay small.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "CreateAudioFeatures{}"

      fun copy(unknownFields: ByteString = this.unknownFields): CreateAudioFeatures =
          CreateAudioFeatures(unknownFields)

      class Builder : Message.Builder<CreateAudioFeatures, Builder>() {
        override fun build(): CreateAudioFeatures = CreateAudioFeatures(
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for the audio variant. Its type URL and source file are what Wire reports for this
       * type, for example when it is packed into a type-URL-keyed container.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateAudioFeatures> =
            object : ProtoAdapter<CreateAudioFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateAudioFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateAudioFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          override fun encodedSize(value: CreateAudioFeatures): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: CreateAudioFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: CreateAudioFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          // Every field in the input is kept as unknown. An instance decoded from non-empty bytes
          // therefore re-encodes those same bytes and compares unequal to an empty instance.
          override fun decode(reader: ProtoReader): CreateAudioFeatures {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return CreateAudioFeatures(
              unknownFields = unknownFields
            )
          }

          // Returns a new instance with empty unknown bytes; the input is left unchanged because
          // messages are immutable.
          override fun redact(value: CreateAudioFeatures): CreateAudioFeatures = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Field-less message. Like its siblings it survives a decode/encode round trip with any
     * unrecognised fields intact, because those fields are its whole content.
     */
    class CreateUsbFeatures(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateUsbFeatures, CreateUsbFeatures.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateUsbFeatures) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "CreateUsbFeatures{}"

      fun copy(unknownFields: ByteString = this.unknownFields): CreateUsbFeatures =
          CreateUsbFeatures(unknownFields)

      class Builder : Message.Builder<CreateUsbFeatures, Builder>() {
        override fun build(): CreateUsbFeatures = CreateUsbFeatures(
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter shared by every CreateUsbFeatures; encode() on an instance routes through it via
       * the Message base class.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateUsbFeatures> =
            object : ProtoAdapter<CreateUsbFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateUsbFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateUsbFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          override fun encodedSize(value: CreateUsbFeatures): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: CreateUsbFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: CreateUsbFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          // Example: input bytes 0x10 0x05 (field 2, varint 5) are captured as unknown fields. The
          // decoded instance reports encodedSize 2 and writes the same two bytes back.
          override fun decode(reader: ProtoReader): CreateUsbFeatures {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return CreateUsbFeatures(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: CreateUsbFeatures): CreateUsbFeatures = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Field-less message that scopes four nested types: Default, Bran, SecureTouch and
     * VirtualWithSecureSession. None of them is a field here, so an encoded CreateInternalFeatures
     * carries only its own unknown bytes.
     */
    class CreateInternalFeatures(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateInternalFeatures, CreateInternalFeatures.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equality uses the unknown bytes alone; a nested Default instance never equals a
       * CreateInternalFeatures even with the same bytes, because of the type check.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateInternalFeatures) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "CreateInternalFeatures{}"

      fun copy(unknownFields: ByteString = this.unknownFields): CreateInternalFeatures =
          CreateInternalFeatures(unknownFields)

      class Builder : Message.Builder<CreateInternalFeatures, Builder>() {
        override fun build(): CreateInternalFeatures = CreateInternalFeatures(
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Message class named Default, nested in CreateInternalFeatures. The name does not mean a
       * default instance: it is an ordinary field-less message whose encoded form is its unknown
       * bytes.
       */
      class Default(
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<Default, Default.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Two Default instances are equal exactly when their unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Default) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "Default{}"

        fun copy(unknownFields: ByteString = this.unknownFields): Default = Default(unknownFields)

        class Builder : Message.Builder<Default, Builder>() {
          override fun build(): Default = Default(
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for Default; its type URL is nested under CreateInternalFeatures, mirroring
           * where the class is declared.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Default> = object : ProtoAdapter<Default>(
            FieldEncoding.LENGTH_DELIMITED, 
            Default::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateInternalFeatures.Default", 
            PROTO_2, 
            null, 
            "lifecycle_message.proto"
          ) {
            // Empty instance encodes to zero bytes, so embedding one length-delimited elsewhere
            // costs only its tag and a zero length.
            override fun encodedSize(value: Default): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Default) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Default) {
              writer.writeBytes(value.unknownFields)
            }

            // Reads to the end of the message and keeps every field as unknown bytes, since
            // Default declares none.
            override fun decode(reader: ProtoReader): Default {
              val unknownFields = reader.forEachTag { tag ->
                reader.readUnknownField(tag)
              }
              return Default(
                unknownFields = unknownFields
              )
            }

            // Redaction strips the unknown bytes; nothing else exists to redact.
            override fun redact(value: Default): Default = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Field-less message nested in CreateInternalFeatures. Its state and behaviour are the same
       * as Default's; only the class and its type URL differ.
       */
      class Bran(
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<Bran, Bran.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Bran) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Hash of the unknown bytes, recomputed on each call and consistent with equals.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "Bran{}"

        fun copy(unknownFields: ByteString = this.unknownFields): Bran = Bran(unknownFields)

        class Builder : Message.Builder<Bran, Builder>() {
          override fun build(): Bran = Bran(
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for Bran: length-delimited, proto2, no identity value.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Bran> = object : ProtoAdapter<Bran>(
            FieldEncoding.LENGTH_DELIMITED, 
            Bran::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateInternalFeatures.Bran", 
            PROTO_2, 
            null, 
            "lifecycle_message.proto"
          ) {
            override fun encodedSize(value: Bran): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Bran) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Bran) {
              writer.writeBytes(value.unknownFields)
            }

            // No declared tags, so every tag read here is preserved through readUnknownField
            // rather than dropped.
            override fun decode(reader: ProtoReader): Bran {
              val unknownFields = reader.forEachTag { tag ->
                reader.readUnknownField(tag)
              }
              return Bran(
                unknownFields = unknownFields
              )
            }

            // Result has empty unknown bytes and so equals Bran().
            override fun redact(value: Bran): Bran = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Another field-less message nested in CreateInternalFeatures. An empty instance encodes to
       * nothing, so only the type chosen for decoding tells it apart from its siblings.
       */
      class SecureTouch(
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<SecureTouch, SecureTouch.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is SecureTouch) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "SecureTouch{}"

        /**
         * copy only lets the caller replace the unknown bytes, the single piece of state.
         */
        fun copy(unknownFields: ByteString = this.unknownFields): SecureTouch =
            SecureTouch(unknownFields)

        class Builder : Message.Builder<SecureTouch, Builder>() {
          override fun build(): SecureTouch = SecureTouch(
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for SecureTouch, passed to the Message constructor of every instance.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<SecureTouch> = object : ProtoAdapter<SecureTouch>(
            FieldEncoding.LENGTH_DELIMITED, 
            SecureTouch::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch", 
            PROTO_2, 
            null, 
            "lifecycle_message.proto"
          ) {
            override fun encodedSize(value: SecureTouch): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SecureTouch) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SecureTouch) {
              writer.writeBytes(value.unknownFields)
            }

            // Loops until the end of the message. Any field found is kept verbatim so re-encoding
            // reproduces it.
            override fun decode(reader: ProtoReader): SecureTouch {
              val unknownFields = reader.forEachTag { tag ->
                reader.readUnknownField(tag)
              }
              return SecureTouch(
                unknownFields = unknownFields
              )
            }

            // Drops all carried bytes, returning an instance equal to an empty SecureTouch.
            override fun redact(value: SecureTouch): SecureTouch = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Field-less message nested in CreateInternalFeatures. It is encoded, decoded and compared
       * through its unknown bytes alone.
       */
      class VirtualWithSecureSession(
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<VirtualWithSecureSession, VirtualWithSecureSession.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is VirtualWithSecureSession) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Fixed text with no unknown bytes shown.
         */
        override fun toString(): String = "VirtualWithSecureSession{}"

        fun copy(unknownFields: ByteString = this.unknownFields): VirtualWithSecureSession =
            VirtualWithSecureSession(unknownFields)

        class Builder : Message.Builder<VirtualWithSecureSession, Builder>() {
          override fun build(): VirtualWithSecureSession = VirtualWithSecureSession(
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          /**
           * Adapter for VirtualWithSecureSession; its type URL follows the nesting path through
           * CreateFeatures and CreateInternalFeatures.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<VirtualWithSecureSession> =
              object : ProtoAdapter<VirtualWithSecureSession>(
            FieldEncoding.LENGTH_DELIMITED, 
            VirtualWithSecureSession::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession", 
            PROTO_2, 
            null, 
            "lifecycle_message.proto"
          ) {
            // Encoded size is the unknown byte count; 0 for an instance built with defaults.
            override fun encodedSize(value: VirtualWithSecureSession): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: VirtualWithSecureSession) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VirtualWithSecureSession) {
              writer.writeBytes(value.unknownFields)
            }

            // Collects every tag as unknown bytes; an empty input yields an instance equal to
            // VirtualWithSecureSession().
            override fun decode(reader: ProtoReader): VirtualWithSecureSession {
              val unknownFields = reader.forEachTag { tag ->
                reader.readUnknownField(tag)
              }
              return VirtualWithSecureSession(
                unknownFields = unknownFields
              )
            }

            // Clears the unknown bytes, the only content this type carries.
            override fun redact(value: VirtualWithSecureSession): VirtualWithSecureSession =
                value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
        /**
         * Adapter for the enclosing CreateInternalFeatures. It does not call any of the four
         * nested adapters, because none of those types is a field here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CreateInternalFeatures> =
            object : ProtoAdapter<CreateInternalFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateInternalFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateInternalFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // Only the container's own unknown bytes are counted; nested classes contribute nothing.
          override fun encodedSize(value: CreateInternalFeatures): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: CreateInternalFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: CreateInternalFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): CreateInternalFeatures {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return CreateInternalFeatures(
              unknownFields = unknownFields
            )
          }

          // Redaction empties the unknown bytes, leaving an instance equal to
          // CreateInternalFeatures().
          override fun redact(value: CreateInternalFeatures): CreateInternalFeatures = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with one declared field: tag 1, required, of type CreateFeatures. The adapter string
     * in the annotation uses ${'$'} to produce a literal dollar sign, giving the JVM binary name
     * of the nested class followed by #ADAPTER. That points at CreateFeatures.ADAPTER.
     */
    class CreateRemoteFeatures(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.Lifecycle${'$'}CreateFeatures#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val createFeaturesOnRemote: CreateFeatures,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateRemoteFeatures, CreateRemoteFeatures.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both the field and the unknown bytes, so the builder starts non-null and build()
       * succeeds unless the field is later set to null.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.createFeaturesOnRemote = createFeaturesOnRemote
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The unknown bytes are compared first, then the nested CreateFeatures with its own equals.
       * Both must match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateRemoteFeatures) return false
        if (unknownFields != other.unknownFields) return false
        if (createFeaturesOnRemote != other.createFeaturesOnRemote) return false
        return true
      }

      /**
       * Caches the result in the inherited hashCode field, which starts at 0. A result of 0 is
       * indistinguishable from "not yet computed", so such a value is recomputed on every call;
       * the answer stays the same.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Combines the two parts: with empty unknown bytes on both, the result is
          // EMPTY.hashCode() * 37 + EMPTY.hashCode(), because the nested hash is its unknown-bytes
          // hash.
          result = result * 37 + createFeaturesOnRemote.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Lists the nested message through its own toString, giving
       * CreateRemoteFeatures{createFeaturesOnRemote=CreateFeatures{}}; unknown bytes are not
       * shown.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """createFeaturesOnRemote=$createFeaturesOnRemote"""
        return result.joinToString(prefix = "CreateRemoteFeatures{", separator = ", ", postfix = "}")
      }

      /**
       * Defaults keep current values, so copy() with no arguments returns an equal instance. The
       * non-null parameter type keeps the required field present.
       */
      fun copy(createFeaturesOnRemote: CreateFeatures = this.createFeaturesOnRemote, 
          unknownFields: ByteString = this.unknownFields): CreateRemoteFeatures =
          CreateRemoteFeatures(createFeaturesOnRemote, unknownFields)

      /**
       * Holds the required field as nullable until build() checks it, so a builder can exist
       * before the field is set.
       */
      class Builder : Message.Builder<CreateRemoteFeatures, Builder>() {
        @JvmField
        var createFeaturesOnRemote: CreateFeatures? = null

        // Accepts null, which clears the field; a later build() then fails. It returns the builder
        // for chaining.
        fun createFeaturesOnRemote(createFeaturesOnRemote: CreateFeatures?): Builder = apply {
          this.createFeaturesOnRemote = createFeaturesOnRemote
        }

        override fun build(): CreateRemoteFeatures {
          // A missing required field is an error: missingRequiredFields builds an exception naming
          // createFeaturesOnRemote, and it is thrown instead of building.
          val createFeaturesOnRemote = this.createFeaturesOnRemote ?: throw
              missingRequiredFields(this.createFeaturesOnRemote, "createFeaturesOnRemote")
          return CreateRemoteFeatures(
            createFeaturesOnRemote = createFeaturesOnRemote,
            unknownFields = buildUnknownFields()
          )
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateRemoteFeatures> =
            object : ProtoAdapter<CreateRemoteFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateRemoteFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateRemoteFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // Example: empty unknown bytes plus an empty nested CreateFeatures gives 0 + 2. The two
          // bytes are the tag key ((1 << 3) | 2 = 10) and a zero length.
          override fun encodedSize(value: CreateRemoteFeatures): Int {
            var size = value.unknownFields.size
            size += CreateFeatures.ADAPTER.encodedSizeWithTag(1, value.createFeaturesOnRemote)
            return size
          }

          // Forward order: field 1 with its tag and length prefix first, then the unknown bytes.
          // For the empty case this writes 0x0A 0x00.
          override fun encode(writer: ProtoWriter, value: CreateRemoteFeatures) {
            CreateFeatures.ADAPTER.encodeWithTag(writer, 1, value.createFeaturesOnRemote)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end. Writing the unknown bytes before
          // field 1 therefore yields the same final order as the forward encoder: field 1 first.
          override fun encode(writer: ReverseProtoWriter, value: CreateRemoteFeatures) {
            writer.writeBytes(value.unknownFields)
            CreateFeatures.ADAPTER.encodeWithTag(writer, 1, value.createFeaturesOnRemote)
          }

          // Starts with no value so a missing tag 1 can be detected after the loop.
          override fun decode(reader: ProtoReader): CreateRemoteFeatures {
            var createFeaturesOnRemote: CreateFeatures? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Decodes the length-delimited nested message in place. If tag 1 appears more than
                // once, each occurrence replaces the previous value, so the last one is kept.
                1 -> createFeaturesOnRemote = CreateFeatures.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input without tag 1, such as an empty byte string, throws the exception from
            // missingRequiredFields instead of returning a message.
            return CreateRemoteFeatures(
              createFeaturesOnRemote = createFeaturesOnRemote ?: throw
                  missingRequiredFields(createFeaturesOnRemote, "createFeaturesOnRemote"),
              unknownFields = unknownFields
            )
          }

          // Redacts the nested CreateFeatures through its adapter, which empties its unknown
          // bytes, and also clears this message's own unknown bytes.
          override fun redact(value: CreateRemoteFeatures): CreateRemoteFeatures = value.copy(
            createFeaturesOnRemote = CreateFeatures.ADAPTER.redact(value.createFeaturesOnRemote),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Field-less message. It shares the encode, decode and compare behaviour of the other
     * CreateFeatures siblings, with its own type URL.
     */
    class CreateEcrFeatures(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CreateEcrFeatures, CreateEcrFeatures.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateEcrFeatures) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Hash of the unknown bytes only, matching equals.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "CreateEcrFeatures{}"

      fun copy(unknownFields: ByteString = this.unknownFields): CreateEcrFeatures =
          CreateEcrFeatures(unknownFields)

      class Builder : Message.Builder<CreateEcrFeatures, Builder>() {
        override fun build(): CreateEcrFeatures = CreateEcrFeatures(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Adapter for CreateEcrFeatures, registered on every instance through the Message
         * constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CreateEcrFeatures> =
            object : ProtoAdapter<CreateEcrFeatures>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateEcrFeatures::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures.CreateEcrFeatures", 
          PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          override fun encodedSize(value: CreateEcrFeatures): Int = value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: CreateEcrFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: CreateEcrFeatures) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is kept as unknown bytes, so nothing in the input is lost on re-encoding.
          override fun decode(reader: ProtoReader): CreateEcrFeatures {
            val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
            }
            return CreateEcrFeatures(
              unknownFields = unknownFields
            )
          }

          // Returns an instance with no unknown bytes, equal to CreateEcrFeatures().
          override fun redact(value: CreateEcrFeatures): CreateEcrFeatures = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Adapter for CreateFeatures. Besides serving CreateFeatures itself, CreateRemoteFeatures
       * calls it to size, encode, decode and redact its required field.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CreateFeatures> =
          object : ProtoAdapter<CreateFeatures>(
        FieldEncoding.LENGTH_DELIMITED, 
        CreateFeatures::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CreateFeatures", 
        PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        // When embedded as field 1 of CreateRemoteFeatures, this size becomes the length prefix;
        // for an empty instance it is 0.
        override fun encodedSize(value: CreateFeatures): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: CreateFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CreateFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        // Called by CreateRemoteFeatures decode while positioned inside field 1. forEachTag reads
        // only up to the end of that nested message.
        override fun decode(reader: ProtoReader): CreateFeatures {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return CreateFeatures(
            unknownFields = unknownFields
          )
        }

        // Also used for CreateRemoteFeatures redaction; it empties the unknown bytes of the nested
        // instance.
        override fun redact(value: CreateFeatures): CreateFeatures = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field-less message nested directly in Lifecycle, alongside CreateFeatures. Its content is
   * limited to unknown bytes.
   */
  class CleanupFeatures(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CleanupFeatures, CleanupFeatures.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CleanupFeatures) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Consistent with equals: both look only at the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CleanupFeatures{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CleanupFeatures =
        CleanupFeatures(unknownFields)

    class Builder : Message.Builder<CleanupFeatures, Builder>() {
      override fun build(): CleanupFeatures = CleanupFeatures(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for CleanupFeatures; its type URL places it directly under Lifecycle.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CleanupFeatures> =
          object : ProtoAdapter<CleanupFeatures>(
        FieldEncoding.LENGTH_DELIMITED, 
        CleanupFeatures::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.CleanupFeatures", 
        PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        override fun encodedSize(value: CleanupFeatures): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: CleanupFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CleanupFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads every tag as unknown bytes until the message ends; an empty input gives an
        // instance equal to CleanupFeatures().
        override fun decode(reader: ProtoReader): CleanupFeatures {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return CleanupFeatures(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, the only data this message holds.
        override fun redact(value: CleanupFeatures): CleanupFeatures = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field-less message nested directly in Lifecycle. Empty instances encode to zero bytes, like
   * the other field-less types here.
   */
  class SpeRestarted(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SpeRestarted, SpeRestarted.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SpeRestarted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached; recomputed from the unknown bytes on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SpeRestarted{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SpeRestarted =
        SpeRestarted(unknownFields)

    class Builder : Message.Builder<SpeRestarted, Builder>() {
      override fun build(): SpeRestarted = SpeRestarted(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for SpeRestarted, reached by instances through the Message base class.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SpeRestarted> =
          object : ProtoAdapter<SpeRestarted>(
        FieldEncoding.LENGTH_DELIMITED, 
        SpeRestarted::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle.SpeRestarted", 
        PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        override fun encodedSize(value: SpeRestarted): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: SpeRestarted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SpeRestarted) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every field in the input as unknown bytes, so a round trip reproduces the input
        // exactly.
        override fun decode(reader: ProtoReader): SpeRestarted {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return SpeRestarted(
            unknownFields = unknownFields
          )
        }

        // Result carries no unknown bytes and equals SpeRestarted().
        override fun redact(value: SpeRestarted): SpeRestarted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the root Lifecycle type. It does not call the adapters of the nested classes,
     * because they are not fields of Lifecycle.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Lifecycle> = object : ProtoAdapter<Lifecycle>(
      FieldEncoding.LENGTH_DELIMITED, 
      Lifecycle::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.Lifecycle", 
      PROTO_2, 
      null, 
      "lifecycle_message.proto"
    ) {
      // Equals the unknown byte count; 0 for Lifecycle().
      override fun encodedSize(value: Lifecycle): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Lifecycle) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Lifecycle) {
        writer.writeBytes(value.unknownFields)
      }

      // Reads to the end of the input, preserving every tag as unknown bytes.
      override fun decode(reader: ProtoReader): Lifecycle {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return Lifecycle(
          unknownFields = unknownFields
        )
      }

      // Strips the unknown bytes; the result equals Lifecycle().
      override fun redact(value: Lifecycle): Lifecycle = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for the root message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
