/*
 * Represents a session's token and its start time in milliseconds as an immutable protobuf
 * message. It comes with a Builder for assembly and a companion ADAPTER that sizes, writes, reads
 * and redacts it. Either field may be null, which means absent on the wire. Bytes under
 * unrecognized tags are kept in unknownFields through copy, newBuilder, equality and re-encoding.
 * CREATOR wraps the same ADAPTER, so Android parceling reuses the binary form.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Contains metadata about a session.
 */
class Session(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTimeMillis"
  )
  @JvmField
  val start_time_millis: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Session, Session.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies both fields and the unknown bytes, so building the untouched result gives a Session
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.token = token
    builder.start_time_millis = start_time_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Session) return false
    // Unknown bytes are compared too, so sessions with the same token and start time can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (start_time_millis != other.start_time_millis) return false
    return true
  }

  /**
   * Caches the result in the inherited field, with 0 meaning not yet computed; a null field
   * contributes 0 before the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (start_time_millis?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (token != null) result += """token=${sanitize(token)}"""
    // The start time is a number and is printed as is, while the token goes through sanitize. With
    // neither field set the output is Session{}.
    if (start_time_millis != null) result += """start_time_millis=$start_time_millis"""
    return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, unknown bytes included.
   */
  fun copy(
    token: String? = this.token,
    start_time_millis: Long? = this.start_time_millis,
    unknownFields: ByteString = this.unknownFields
  ): Session = Session(token, start_time_millis, unknownFields)

  /**
   * Mutable staging object for Session whose setters return the same Builder for chaining; no
   * field is required.
   */
  class Builder : Message.Builder<Session, Builder>() {
    @JvmField
    var token: String? = null

    @JvmField
    var start_time_millis: Long? = null

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    fun start_time_millis(start_time_millis: Long?): Builder {
      this.start_time_millis = start_time_millis
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Session = Session(token, start_time_millis, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Session> = object : ProtoAdapter<Session>(
      FieldEncoding.LENGTH_DELIMITED, 
      Session::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Session", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // Tag 2 is sized as an INT64 varint. For example, a start time of 1 takes one byte after the
      // tag byte, while any negative value takes ten.
      override fun encodedSize(value: Session): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, value.start_time_millis) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Session) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so the unknown bytes go first and tag 1 last, giving the forward
      // order of token, start time, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Session) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      // Fields may appear in any order, and a repeated tag keeps the last value read. Tags other
      // than 1 and 2 end up in the unknown bytes, and fields never seen stay null.
      override fun decode(reader: ProtoReader): Session {
        var token: String? = null
        var start_time_millis: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            2 -> start_time_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Session(
          token = token,
          start_time_millis = start_time_millis,
          unknownFields = unknownFields
        )
      }

      // Nulls both fields and drops the unknown bytes, so nothing about the session survives
      // redaction.
      override fun redact(value: Session): Session = value.copy(
        token = null,
        start_time_millis = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Session> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
