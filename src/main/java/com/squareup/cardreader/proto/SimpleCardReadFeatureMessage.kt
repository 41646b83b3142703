/*
 * Defines protobuf-style message classes for a simple card-read feature: an outer message with no
 * fields, plus three nested messages for initializing the feature, starting a read and cancelling
 * it. Each class pairs an immutable message, a Builder that produces it, and a companion ADAPTER
 * that sizes, encodes, decodes and redacts it. The constructor hands ADAPTER to the Message base,
 * so every instance serializes through its own adapter. StartReadCard is the only class with
 * declared fields, and both are required: a card type enum at tag 1 and an int64 timeout at tag 2.
 * Any tag an adapter does not handle is kept as unknown-field bytes, which encoding writes back
 * after the known fields.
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
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class SimpleCardReadFeatureMessage(
   unknownFields: ByteString = ByteString.EMPTY
) : Message<SimpleCardReadFeatureMessage, SimpleCardReadFeatureMessage.Builder>(ADAPTER, unknownFields)
{
   /**
    * Has no setters of its own, so build only carries over unknown fields added through the base
    * builder.
    */
   class Builder : Message.Builder<SimpleCardReadFeatureMessage, Builder>() {

      override fun build(): SimpleCardReadFeatureMessage {
         return SimpleCardReadFeatureMessage(
            buildUnknownFields()
         )
      }
   }
   /**
    * Copies the unknown fields into the new builder, so a build without other changes gives an
    * equal message.
    */
   override fun newBuilder() = Builder().also {
      it.addUnknownFields(unknownFields())
   }

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SimpleCardReadFeatureMessage) return false
      // With no declared fields, equality rests only on the preserved unknown bytes, so two
      // instances decoded from an empty input are equal.
      if (unknownFields() != other.unknownFields()) return false
      return true
   }

   /**
    * Hashes the same bytes that equals compares, which keeps the two consistent.
    */
   override fun hashCode(): Int = unknownFields().hashCode()

   /**
    * Unknown fields are left out, so every instance prints the same text regardless of its
    * preserved bytes.
    */
   override fun toString(): String {
      return "SimpleCardReadFeatureMessage{}"
   }

   fun copy(
      unknownFields: ByteString = unknownFields()
   ): SimpleCardReadFeatureMessage =
      SimpleCardReadFeatureMessage(
         unknownFields
      )

   /**
    * Has no declared fields. It behaves like the outer message: only unknown fields are kept and
    * compared.
    */
   class InitializeSimpleCardReadFeature(
      unknownFields: ByteString = ByteString.EMPTY
   ) : Message<InitializeSimpleCardReadFeature, InitializeSimpleCardReadFeature.Builder>(ADAPTER, unknownFields)
   {
      class Builder : Message.Builder<InitializeSimpleCardReadFeature, Builder>() {

         override fun build(): InitializeSimpleCardReadFeature {
            return InitializeSimpleCardReadFeature(
               buildUnknownFields()
            )
         }
      }
      override fun newBuilder() = Builder().also {
         it.addUnknownFields(unknownFields())
      }

      override fun equals(other: Any?): Boolean {
         if (other === this) return true
         if (other !is InitializeSimpleCardReadFeature) return false
         if (unknownFields() != other.unknownFields()) return false
         return true
      }

      override fun hashCode(): Int = unknownFields().hashCode()

      override fun toString(): String {
         return "InitializeSimpleCardReadFeature{}"
      }

      fun copy(
         unknownFields: ByteString = unknownFields()
      ): InitializeSimpleCardReadFeature =
         InitializeSimpleCardReadFeature(
            unknownFields
         )

      companion object {
         @JvmField
         val ADAPTER: ProtoAdapter<InitializeSimpleCardReadFeature> = object :
            ProtoAdapter<InitializeSimpleCardReadFeature>(
               FieldEncoding.LENGTH_DELIMITED,
               InitializeSimpleCardReadFeature::class,
               "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature",
               Syntax.PROTO_2,
               null,
               "simple_card_read_feature.proto"
            ) {
            // The result must match the bytes written by both encode overloads. With no known
            // fields, that is only the length of the unknown-field bytes.
            override fun encodedSize(value: InitializeSimpleCardReadFeature): Int {
               var size = value.unknownFields().size
               return size
            }

            override fun encode(writer: ProtoWriter, value: InitializeSimpleCardReadFeature) {
               writer.writeBytes(value.unknownFields())
            }

            override fun encode(writer: ReverseProtoWriter, value: InitializeSimpleCardReadFeature) {
               writer.writeBytes(value.unknownFields())
            }

            // Every tag is treated as unknown and its raw bytes are collected, so nothing in the
            // input is dropped.
            override fun decode(reader: ProtoReader): InitializeSimpleCardReadFeature {
               val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
               return InitializeSimpleCardReadFeature(
                  unknownFields
               )
            }

            // Redaction clears the unknown fields, which leaves an empty message.
            override fun redact(value: InitializeSimpleCardReadFeature): InitializeSimpleCardReadFeature = value.copy(
               unknownFields = ByteString.EMPTY
            )
         }

         // Fixes the Java serialization version for this class.
         private const val serialVersionUID: Long = 0L
      }
   }

   /**
    * Both fields are required and non-null here. Absence can only occur in the Builder or during
    * decoding, and both paths reject it.
    */
   class StartReadCard(
      @field:WireField(
         tag = 1,
         adapter = "com.squareup.cardreader.proto.ScrCardType#ADAPTER",
         label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardType: ScrCardType,
      @field:WireField(
         tag = 2,
         adapter = "com.squareup.wire.ProtoAdapter#INT64",
         label = WireField.Label.REQUIRED
      )
      @JvmField
      val cardPresenceTimeout: Long,
      unknownFields: ByteString = ByteString.EMPTY
   ) : Message<StartReadCard, StartReadCard.Builder>(ADAPTER, unknownFields)
   {
      class Builder : Message.Builder<StartReadCard, Builder>() {
         @JvmField
         var cardType: ScrCardType? = null

         @JvmField
         var cardPresenceTimeout: Long? = null

         fun cardType(cardType: ScrCardType): Builder = apply {
            this.cardType = cardType
         }

         fun cardPresenceTimeout(cardPresenceTimeout: Long): Builder = apply {
            this.cardPresenceTimeout = cardPresenceTimeout
         }

         /**
          * Checks the fields in order and throws on the first one still null. For example, setting
          * only cardType fails with an error naming cardPresenceTimeout.
          */
         override fun build(): StartReadCard {
            return StartReadCard(
               cardType = cardType ?: throw missingRequiredFields(cardType, "cardType"),
               cardPresenceTimeout = cardPresenceTimeout ?: throw missingRequiredFields(cardPresenceTimeout, "cardPresenceTimeout"),
               buildUnknownFields()
            )
         }
      }
      /**
       * Copies both required fields, so calling build on this builder always succeeds.
       */
      override fun newBuilder() = Builder().also {
         it.cardType = cardType
         it.cardPresenceTimeout = cardPresenceTimeout
         it.addUnknownFields(unknownFields())
      }

      override fun equals(other: Any?): Boolean {
         if (other === this) return true
         if (other !is StartReadCard) return false
         if (unknownFields() != other.unknownFields()) return false
         if (cardType != other.cardType) return false
         if (cardPresenceTimeout != other.cardPresenceTimeout) return false
         return true
      }

      /**
       * Caches the result in the base class's hashCode field, with 0 meaning not yet computed. If
       * the combined value itself comes out as 0, it is recomputed on every call. Each step
       * multiplies the running total by 37 and adds the next field's hash.
       */
      override fun hashCode(): Int {
         var result = hashCode
         if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + cardType.hashCode()
            result = result * 37 + cardPresenceTimeout.hashCode()
            hashCode = result
         }
         return result
      }

      /**
       * Lists both declared fields but omits the unknown fields.
       */
      override fun toString(): String {
         val result = mutableListOf<String>()
         result += """cardType=$cardType"""
         result += """cardPresenceTimeout=$cardPresenceTimeout"""
         return result.joinToString(prefix = "StartReadCard{", separator = ", ", postfix = "}")
      }

      /**
       * Every parameter defaults to the current value, so callers can name only the fields they
       * want to change.
       */
      fun copy(
         cardType: ScrCardType = this.cardType,
         cardPresenceTimeout: Long = this.cardPresenceTimeout,
         unknownFields: ByteString = this.unknownFields()
      ): StartReadCard = StartReadCard(
         cardType,
         cardPresenceTimeout,
         unknownFields
      )

      companion object {
         @JvmField
         val ADAPTER: ProtoAdapter<StartReadCard> = object : ProtoAdapter<StartReadCard>(
            FieldEncoding.LENGTH_DELIMITED,
            StartReadCard::class,
            "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureMessage.StartReadCard",
            Syntax.PROTO_2,
            null,
            "simple_card_read_feature.proto"
         ) {
            // Each field is sized with its tag key included. For example, a timeout of 30000 takes
            // a one-byte key plus a three-byte varint, adding 4. The total must equal what encode
            // writes.
            override fun encodedSize(value: StartReadCard): Int {
               var size = value.unknownFields().size
               size += ScrCardType.ADAPTER.encodedSizeWithTag(1, value.cardType)
               size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.cardPresenceTimeout)
               return size
            }

            // Writes the fields in ascending tag order, then appends the unknown bytes.
            override fun encode(writer: ProtoWriter, value: StartReadCard) {
               ScrCardType.ADAPTER.encodeWithTag(writer, 1, value.cardType)
               ProtoAdapter.INT64.encodeWithTag(writer, 2, value.cardPresenceTimeout)
               writer.writeBytes(value.unknownFields())
            }

            // A reverse writer builds output back to front, so the steps run in reverse order.
            // This produces the same byte sequence as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: StartReadCard) {
               writer.writeBytes(value.unknownFields())
               ProtoAdapter.INT64.encodeWithTag(writer, 2, value.cardPresenceTimeout)
               ScrCardType.ADAPTER.encodeWithTag(writer, 1, value.cardType)
            }

            override fun decode(reader: ProtoReader): StartReadCard {
               var cardType: ScrCardType? = null
               var cardPresenceTimeout: Long? = null
               val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                     // An enum number this build does not recognize is kept as an unknown varint
                     // at tag 1, so re-encoding preserves it. cardType stays null, and decoding
                     // then fails the required check unless a later tag 1 supplies a known value.
                     1 -> try {
                        cardType = ScrCardType.ADAPTER.decode(reader)
                     } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                     }
                     // If tag 2 appears more than once, the last value read wins.
                     2 -> cardPresenceTimeout = ProtoAdapter.INT64.decode(reader)
                     else -> reader.readUnknownField(tag)
                  }
               }
               // Required fields are checked only after all tags have been read, so field order in
               // the input does not matter.
               return StartReadCard(
                  cardType = cardType ?: throw missingRequiredFields(cardType, "cardType"),
                  cardPresenceTimeout = cardPresenceTimeout ?: throw missingRequiredFields(cardPresenceTimeout, "cardPresenceTimeout"),
                  unknownFields = unknownFields
               )
            }

            // Redaction keeps both declared fields and drops only the unknown bytes.
            override fun redact(value: StartReadCard): StartReadCard = value.copy(
               unknownFields = ByteString.EMPTY
            )
         }

         private const val serialVersionUID: Long = 0L
      }
   }

   /**
    * Has no declared fields. Like InitializeSimpleCardReadFeature, it differs from other instances
    * only by the unknown bytes it preserves.
    */
   class CancelReadCard(
      unknownFields: ByteString = ByteString.EMPTY
   ) : Message<CancelReadCard, CancelReadCard.Builder>(ADAPTER, unknownFields)
   {
      class Builder : Message.Builder<CancelReadCard, Builder>() {

         override fun build(): CancelReadCard {
            return CancelReadCard(
               buildUnknownFields()
            )
         }
      }
      override fun newBuilder() = Builder().also {
         it.addUnknownFields(unknownFields())
      }

      override fun equals(other: Any?): Boolean {
         if (other === this) return true
         if (other !is CancelReadCard) return false
         if (unknownFields() != other.unknownFields()) return false
         return true
      }

      override fun hashCode(): Int = unknownFields().hashCode()

      override fun toString(): String {
         return "CancelReadCard{}"
      }

      fun copy(
         unknownFields: ByteString = unknownFields()
      ): CancelReadCard =
         CancelReadCard(
            unknownFields
         )

      companion object {
         @JvmField
         val ADAPTER: ProtoAdapter<CancelReadCard> = object : ProtoAdapter<CancelReadCard>(
            FieldEncoding.LENGTH_DELIMITED,
            CancelReadCard::class,
            "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureMessage.CancelReadCard",
            Syntax.PROTO_2,
            null,
            "simple_card_read_feature.proto"
         ) {
            // With nothing else to encode, the size is the length of the unknown-field bytes, and
            // both encode overloads write exactly those bytes.
            override fun encodedSize(value: CancelReadCard): Int {
               var size = value.unknownFields().size
               return size
            }

            override fun encode(writer: ProtoWriter, value: CancelReadCard) {
               writer.writeBytes(value.unknownFields())
            }

            override fun encode(writer: ReverseProtoWriter, value: CancelReadCard) {
               writer.writeBytes(value.unknownFields())
            }

            // Collects every tag as an unknown field, so fields from a newer definition of this
            // message survive a round trip.
            override fun decode(reader: ProtoReader): CancelReadCard {
               val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
               return CancelReadCard(
                  unknownFields
               )
            }

            // Clearing the unknown fields leaves nothing, so the redacted copy is empty.
            override fun redact(value: CancelReadCard): CancelReadCard = value.copy(
               unknownFields = ByteString.EMPTY
            )
         }

         private const val serialVersionUID: Long = 0L
      }
   }

   /**
    * The outer message's adapter mirrors the empty nested ones. Its type URL names the outer type,
    * which is what identifies it when packed into a protobuf Any.
    */
   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SimpleCardReadFeatureMessage> = object :
         ProtoAdapter<SimpleCardReadFeatureMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            SimpleCardReadFeatureMessage::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.SimpleCardReadFeatureMessage", 
            Syntax.PROTO_2, 
            null, 
            "simple_card_read_feature.proto"
         ) {
         override fun encodedSize(value: SimpleCardReadFeatureMessage): Int {
            var size = value.unknownFields().size
            return size
         }

         override fun encode(writer: ProtoWriter, value: SimpleCardReadFeatureMessage) {
            writer.writeBytes(value.unknownFields())
         }

         override fun encode(writer: ReverseProtoWriter, value: SimpleCardReadFeatureMessage) {
            writer.writeBytes(value.unknownFields())
         }

         // Reads until the end of the message and keeps every tag as unknown bytes. The nested
         // message types are not decoded as fields here.
         override fun decode(reader: ProtoReader): SimpleCardReadFeatureMessage {
            val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
            return SimpleCardReadFeatureMessage(
               unknownFields
            )
         }

         // Returns a copy with no unknown bytes, which equals a freshly built empty message.
         override fun redact(value: SimpleCardReadFeatureMessage): SimpleCardReadFeatureMessage = value.copy(
            unknownFields = ByteString.EMPTY
         )
      }

      private const val serialVersionUID: Long = 0L
   }
}
