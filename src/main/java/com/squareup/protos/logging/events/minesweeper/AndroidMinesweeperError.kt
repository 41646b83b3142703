/*
 * Defines a protobuf message with no declared fields, so whatever it decodes is held as raw
 * unknown bytes and re-encoded as they are. ADAPTER handles both directions, and newBuilder, build
 * and copy carry the bytes between instances. Equality and the cached hash look at nothing else,
 * parceling goes through ADAPTER, and redaction clears the bytes. A nested enum, ErrorType, pairs
 * the numbers 0 and 1 with constants through its fromValue lookup.
 */
package com.squareup.protos.logging.events.minesweeper

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * The default argument makes an empty message that encodes to zero bytes.
 */
class AndroidMinesweeperError(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AndroidMinesweeperError, AndroidMinesweeperError.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is seeded with the unknown bytes, so build() gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidMinesweeperError) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // The cache is a field of the base message, where 0 means empty; a true hash of 0 is therefore
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so every instance prints as AndroidMinesweeperError{}.
    return result.joinToString(prefix = "AndroidMinesweeperError{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): AndroidMinesweeperError = AndroidMinesweeperError(unknownFields)

  class Builder : Message.Builder<AndroidMinesweeperError, Builder>() {
    override fun build(): AndroidMinesweeperError = AndroidMinesweeperError(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidMinesweeperError> = object : ProtoAdapter<AndroidMinesweeperError>(
      FieldEncoding.LENGTH_DELIMITED,
      AndroidMinesweeperError::class,
      "type.googleapis.com/squareup.logging.events.minesweeper.AndroidMinesweeperError",
      Syntax.PROTO_2,
      null,
      "squareup/logging/events/minesweeper.proto"
    ) {
      override fun encodedSize(`value`: AndroidMinesweeperError): Int {
        // The size equals the unknown bytes' length; with 3 retained bytes it returns 3.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AndroidMinesweeperError) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: AndroidMinesweeperError) {
        // One write has no order to mirror, so this gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AndroidMinesweeperError {
        // With no named tags, every field goes through readUnknownField and is returned as a
        // single byte string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidMinesweeperError(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an empty message equal to AndroidMinesweeperError().
      override fun redact(`value`: AndroidMinesweeperError): AndroidMinesweeperError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The creator wraps ADAPTER, so a parceled message returns with the same bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AndroidMinesweeperError> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * There are only two constants, with wire numbers 0 and 1 held in value.
   */
  enum class ErrorType(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    TOTAL_FAILURE(1),
    ;

    companion object {
      /**
       * UNKNOWN, number 0, is passed to the adapter as the enum's identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorType> = object : EnumAdapter<ErrorType>(
        ErrorType::class, Syntax.PROTO_2, UNKNOWN
      ) {
        // Decoding relies on the companion lookup, so 1 gives TOTAL_FAILURE and any other number
        // besides 0 gives null.
        override fun fromValue(`value`: Int): ErrorType? = ErrorType.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): ErrorType? = when (value) {
        // 0 maps to UNKNOWN and 1 to TOTAL_FAILURE; 2 or a negative number falls through to else.
        0 -> UNKNOWN
        1 -> TOTAL_FAILURE
        else -> null
      }
    }
  }
}
