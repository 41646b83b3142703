/*
 * Holds a proto2 message that reports which of two actions happened on the Cash App local signup
 * QR code display: a phone action (field 1) or a done action (field 2). Each action is an empty
 * nested message, so a field's presence alone carries the signal. The companion ADAPTER turns the
 * message into bytes and back, and it delegates to each nested type's own ADAPTER. Builder,
 * newBuilder and copy give ways to construct or alter instances, and each of them carries
 * unknownFields along. As a result, bytes for tags this code does not recognise survive a decode
 * and re-encode round trip, while CREATOR parcels instances through the same ADAPTER.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both action fields are optional and default to null, so a message with neither set is valid and
 * encodes to only its unknown bytes.
 */
public class CashAppLocalSignupQrCodeDisplayResponse(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter =
        "com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse${'$'}ActionPhoneClicked#ADAPTER",
  )
  public val action_phone_clicked: ActionPhoneClicked? = null,
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter =
        "com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse${'$'}ActionDoneClicked#ADAPTER",
  )
  public val action_done_clicked: ActionDoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalSignupQrCodeDisplayResponse, CashAppLocalSignupQrCodeDisplayResponse.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Copies both action references and the unknown bytes, so building the returned Builder
   * unchanged yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_phone_clicked = action_phone_clicked
    builder.action_done_clicked = action_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same actions but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupQrCodeDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_phone_clicked != other.action_phone_clicked) return false
    if (action_done_clicked != other.action_done_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. For
   * example, with both actions null the result is h*37*37, where h is the hash of unknownFields. A
   * true result of 0 is recomputed on every call but stays correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_phone_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Fields that are null are left out and unknown bytes are never printed, so an empty message
   * prints as CashAppLocalSignupQrCodeDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_phone_clicked != null) result += """action_phone_clicked=$action_phone_clicked"""
    if (action_done_clicked != null) result += """action_done_clicked=$action_done_clicked"""
    return "CashAppLocalSignupQrCodeDisplayResponse{${result.joinToString(", ")}}"
  }

  /**
   * Any argument left out keeps this instance's value; passing null for an action clears it in the
   * new instance.
   */
  public fun copy(
    action_phone_clicked: ActionPhoneClicked? = this.action_phone_clicked,
    action_done_clicked: ActionDoneClicked? = this.action_done_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupQrCodeDisplayResponse = CashAppLocalSignupQrCodeDisplayResponse(
    action_phone_clicked, action_done_clicked, unknownFields)

  /**
   * Declares no fields of its own, so an instance carries nothing but unknown bytes; setting it on
   * the parent is what marks the phone action.
   */
  public class ActionPhoneClicked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionPhoneClicked, ActionPhoneClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPhoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the parent, this hash is not cached and is recomputed from the unknown bytes each
    // call.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list is never filled, so this always prints ActionPhoneClicked{} whatever unknown bytes
    // are held.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return "ActionPhoneClicked{${result.joinToString(", ")}}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionPhoneClicked =
        ActionPhoneClicked(unknownFields)

    public class Builder :
        Message.Builder<ActionPhoneClicked, Builder>() {
      // Only accumulated unknown fields can reach the built instance, since the builder has no
      // declared fields.
      public override fun build(): ActionPhoneClicked = ActionPhoneClicked(
        buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionPhoneClicked> = object :
          ProtoAdapter<ActionPhoneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionPhoneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse.ActionPhoneClicked",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // An empty instance measures 0 bytes here; the tag and length prefix it costs inside the
        // parent are counted by the parent's encodedSizeWithTag.
        public override fun encodedSize(`value`: ActionPhoneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ActionPhoneClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ActionPhoneClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ActionPhoneClicked {
          // Every tag inside this message is read as unknown and kept, so any fields a sender adds
          // are not lost on re-encoding.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionPhoneClicked(
            unknownFields = unknownFields,
          )
        }

        // Redaction drops the unknown bytes, leaving an empty instance that still marks the action
        // as present.
        public override fun redact(`value`: ActionPhoneClicked): ActionPhoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are written and read by way of the ADAPTER's protobuf encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ActionPhoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as ActionPhoneClicked, but it marks the done action and registers under its own
   * type URL.
   */
  public class ActionDoneClicked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionDoneClicked, ActionDoneClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "ActionDoneClicked{${result.joinToString(", ")}}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionDoneClicked =
        ActionDoneClicked(unknownFields)

    public class Builder :
        Message.Builder<ActionDoneClicked, Builder>() {
      // As with ActionPhoneClicked.Builder, only unknown fields accumulated on the builder reach
      // the instance.
      public override fun build(): ActionDoneClicked = ActionDoneClicked(
        buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionDoneClicked> = object :
          ProtoAdapter<ActionDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionDoneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse.ActionDoneClicked",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(`value`: ActionDoneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ActionDoneClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ActionDoneClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ActionDoneClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionDoneClicked(
            unknownFields = unknownFields,
          )
        }

        // Empties the unknown bytes, keeping the instance itself so the done action stays marked.
        public override fun redact(`value`: ActionDoneClicked): ActionDoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields start as null and are plain mutable fields, so Java callers can assign them
   * directly or use the chaining setters.
   */
  public class Builder : Message.Builder<CashAppLocalSignupQrCodeDisplayResponse, Builder>() {
    @JvmField
    public var action_phone_clicked: ActionPhoneClicked? = null

    @JvmField
    public var action_done_clicked: ActionDoneClicked? = null

    public fun action_phone_clicked(action_phone_clicked: ActionPhoneClicked?): Builder {
      this.action_phone_clicked = action_phone_clicked
      return this
    }

    public fun action_done_clicked(action_done_clicked: ActionDoneClicked?): Builder {
      this.action_done_clicked = action_done_clicked
      return this
    }

    /**
     * Nothing is validated; a builder with no action set builds a message with both fields null.
     */
    public override fun build(): CashAppLocalSignupQrCodeDisplayResponse =
        CashAppLocalSignupQrCodeDisplayResponse(action_phone_clicked, action_done_clicked,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupQrCodeDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupQrCodeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupQrCodeDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      public override fun encodedSize(`value`: CashAppLocalSignupQrCodeDisplayResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds 0 for a null value. An empty ActionPhoneClicked costs 2 bytes:
        // the key byte 10 ((1 shl 3) or 2 for length-delimited), then a length byte of 0.
        size += ActionPhoneClicked.ADAPTER.encodedSizeWithTag(1, value.action_phone_clicked)
        size += ActionDoneClicked.ADAPTER.encodedSizeWithTag(2, value.action_done_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: CashAppLocalSignupQrCodeDisplayResponse): Unit {
        // Writes field 1, then field 2, then the raw unknown bytes, and skips any field that is
        // null.
        ActionPhoneClicked.ADAPTER.encodeWithTag(writer, 1, value.action_phone_clicked)
        ActionDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalSignupQrCodeDisplayResponse): Unit {
        // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse order to
        // produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ActionDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_done_clicked)
        ActionPhoneClicked.ADAPTER.encodeWithTag(writer, 1, value.action_phone_clicked)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalSignupQrCodeDisplayResponse {
        var action_phone_clicked: ActionPhoneClicked? = null
        var action_done_clicked: ActionDoneClicked? = null
        // Each occurrence of tag 1 or 2 replaces any earlier value for that field, so with a
        // repeated tag the last one wins. Any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_phone_clicked = ActionPhoneClicked.ADAPTER.decode(reader)
            2 -> action_done_clicked = ActionDoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupQrCodeDisplayResponse(
          action_phone_clicked = action_phone_clicked,
          action_done_clicked = action_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Each present action is redacted through its own adapter, and this message's unknown bytes
      // are dropped; null actions stay null.
      public override fun redact(`value`: CashAppLocalSignupQrCodeDisplayResponse):
          CashAppLocalSignupQrCodeDisplayResponse = value.copy(
        action_phone_clicked = value.action_phone_clicked?.let(ActionPhoneClicked.ADAPTER::redact),
        action_done_clicked = value.action_done_clicked?.let(ActionDoneClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling uses the ADAPTER, so parcels hold the same bytes as encode, unknown fields
     * included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupQrCodeDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
