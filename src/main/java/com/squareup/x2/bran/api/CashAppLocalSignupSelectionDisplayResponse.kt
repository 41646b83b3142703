/*
 * Holds a proto2 message with two optional fields, tag 1 and tag 2, each an empty nested message
 * whose only content is whatever unknown fields it carries. Reading and writing go through the
 * companion ADAPTER, which hands each tag to the nested type's own ADAPTER and keeps any
 * unrecognized tags as raw bytes. Builder, newBuilder and copy move the same field set back and
 * forth between the immutable message and its mutable form. CREATOR reuses ADAPTER, so parceling
 * on Android and wire encoding produce the same bytes.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is absent, so nothing is written for that
 * tag. The two fields are independent, and the code lets both, one or neither be set.
 */
class CashAppLocalSignupSelectionDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse${'$'}OnSkipClicked#ADAPTER"
  )
  @JvmField
  val on_skip_clicked: OnSkipClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse${'$'}OnPhoneClicked#ADAPTER"
  )
  @JvmField
  val on_phone_clicked: OnPhoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupSelectionDisplayResponse, CashAppLocalSignupSelectionDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on the result with no
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_skip_clicked = on_skip_clicked
    builder.on_phone_clicked = on_phone_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared as well, so two messages with the same fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupSelectionDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_skip_clicked != other.on_skip_clicked) return false
    if (on_phone_clicked != other.on_phone_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that really is 0 is recomputed on every call. With both fields null and unknown hash u, the
   * result is (u*37+0)*37+0, and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_skip_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_phone_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with both fields null prints as
   * CashAppLocalSignupSelectionDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_skip_clicked != null) result += """on_skip_clicked=$on_skip_clicked"""
    if (on_phone_clicked != null) result += """on_phone_clicked=$on_phone_clicked"""
    return result.joinToString(prefix = "CashAppLocalSignupSelectionDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passes the current nested instances through by reference, which is harmless because they are
   * immutable messages.
   */
  fun copy(
    on_skip_clicked: OnSkipClicked? = this.on_skip_clicked,
    on_phone_clicked: OnPhoneClicked? = this.on_phone_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupSelectionDisplayResponse =
      CashAppLocalSignupSelectionDisplayResponse(on_skip_clicked, on_phone_clicked, unknownFields)

  /**
   * This is the mutable form, filled in through the chained setters or the public fields and then
   * turned into a message by build().
   */
  class Builder : Message.Builder<CashAppLocalSignupSelectionDisplayResponse, Builder>() {
    @JvmField
    var on_skip_clicked: OnSkipClicked? = null

    @JvmField
    var on_phone_clicked: OnPhoneClicked? = null

    fun on_skip_clicked(on_skip_clicked: OnSkipClicked?): Builder {
      this.on_skip_clicked = on_skip_clicked
      return this
    }

    fun on_phone_clicked(on_phone_clicked: OnPhoneClicked?): Builder {
      this.on_phone_clicked = on_phone_clicked
      return this
    }

    // Neither field is required, so build() accepts any combination, including an empty builder.
    override fun build(): CashAppLocalSignupSelectionDisplayResponse = CashAppLocalSignupSelectionDisplayResponse(
      on_skip_clicked = on_skip_clicked,
      on_phone_clicked = on_phone_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Declares no fields, so the parent's tag 1 being present or absent is the whole signal. Its
   * equality, hash and encoding depend only on its unknown bytes.
   */
  class OnSkipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSkipClicked, OnSkipClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSkipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the parent, because it only wraps the unknown-bytes hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "OnSkipClicked{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnSkipClicked =
        OnSkipClicked(unknownFields)

    class Builder : Message.Builder<OnSkipClicked, Builder>() {
      override fun build(): OnSkipClicked = OnSkipClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSkipClicked> = object : ProtoAdapter<OnSkipClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnSkipClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse.OnSkipClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_selection_display.proto"
      ) {
        // Counts only the unknown bytes, so a plain instance has size 0. Nested as tag 1 in the
        // parent it still costs 2 bytes: key 0x0A and length 0.
        override fun encodedSize(value: OnSkipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSkipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSkipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // With no known tags, every field read is kept as unknown, so data written by a newer
        // schema survives a decode and re-encode.
        override fun decode(reader: ProtoReader): OnSkipClicked {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return OnSkipClicked(reader.endMessageAndGetUnknownFields(token))
        }

        // Redaction keeps the type but drops all unknown bytes, so the result encodes to zero
        // bytes.
        override fun redact(value: OnSkipClicked): OnSkipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator decodes through ADAPTER, so the parceled form is the encoded
       * message.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnSkipClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as OnSkipClicked. The two types differ only in class, type URL and the parent tag
   * (2) they sit under.
   */
  class OnPhoneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPhoneClicked, OnPhoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPhoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, just like OnSkipClicked.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "OnPhoneClicked{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnPhoneClicked =
        OnPhoneClicked(unknownFields)

    class Builder : Message.Builder<OnPhoneClicked, Builder>() {
      override fun build(): OnPhoneClicked = OnPhoneClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnPhoneClicked> = object : ProtoAdapter<OnPhoneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnPhoneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse.OnPhoneClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_selection_display.proto"
      ) {
        override fun encodedSize(value: OnPhoneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is kept as unknown here too, so fields from a newer schema are not lost.
        override fun decode(reader: ProtoReader): OnPhoneClicked {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return OnPhoneClicked(reader.endMessageAndGetUnknownFields(token))
        }

        // Drops all unknown bytes, so a redacted value holds no data besides its presence in the
        // parent.
        override fun redact(value: OnPhoneClicked): OnPhoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnPhoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both encoders, the decoder and the redact logic for the parent message share this one adapter,
   * which CREATOR and the base class also use.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupSelectionDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupSelectionDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupSelectionDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse",
      PROTO_2,
      null,
      "displays/cash_app_local_signup_selection_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null field. With both fields set to empty instances and
      // no unknown bytes, the total is 2 + 2 = 4 bytes.
      override fun encodedSize(value: CashAppLocalSignupSelectionDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnSkipClicked.ADAPTER.encodedSizeWithTag(1, value.on_skip_clicked)
        size += OnPhoneClicked.ADAPTER.encodedSizeWithTag(2, value.on_phone_clicked)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes. The sizes from encodedSize must match
      // these writes for the length prefix to be right when the parent is nested.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupSelectionDisplayResponse) {
        OnSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_skip_clicked)
        OnPhoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_phone_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backwards, so the steps run in reverse
      // to give the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupSelectionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnPhoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_phone_clicked)
        OnSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_skip_clicked)
      }

      // A repeated tag overwrites the earlier value, so the last occurrence wins. Tags other than
      // 1 and 2 are buffered as unknown fields, not dropped.
      override fun decode(reader: ProtoReader): CashAppLocalSignupSelectionDisplayResponse {
        var on_skip_clicked: OnSkipClicked? = null
        var on_phone_clicked: OnPhoneClicked? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> on_skip_clicked = OnSkipClicked.ADAPTER.decode(reader)
            2 -> on_phone_clicked = OnPhoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the message opened with beginMessage, using the
        // same token, and returns the bytes buffered by readUnknownField.
        return CashAppLocalSignupSelectionDisplayResponse(
          on_skip_clicked = on_skip_clicked,
          on_phone_clicked = on_phone_clicked,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts the nested values through their own adapters, keeps null as null, and clears this
      // message's unknown bytes. Field presence is therefore kept while all unknown data is
      // removed.
      override fun redact(value: CashAppLocalSignupSelectionDisplayResponse): CashAppLocalSignupSelectionDisplayResponse = value.copy(
        on_skip_clicked = value.on_skip_clicked?.let(OnSkipClicked.ADAPTER::redact),
        on_phone_clicked = value.on_phone_clicked?.let(OnPhoneClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupSelectionDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed value of 0 keeps the Java serialization identity stable across rebuilds of this
     * class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
