/*
 * Carries one view event from the claim display as a proto2 message with three optional
 * submessages, each of which has no fields and marks its event just by being present. Each class
 * pairs an immutable message with a mutable Builder and a companion ProtoAdapter. newBuilder and
 * copy move values between the message and its Builder, and the adapters do the byte encoding that
 * the Parcelable CREATOR also reuses. The outer adapter hands fields 1 to 3 to the nested adapters
 * and keeps every unrecognised tag in unknownFields, so those bytes are written back out
 * unchanged. Nothing here requires exactly one event to be set: decode accepts any mix of events,
 * including none.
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
 * View event of [CashAppLocalClaimDisplay]: the action the buyer took, or the timer running out.
 */
class CashAppLocalClaimDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER"
  )
  @JvmField
  val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse${'$'}ActionSecondaryClicked#ADAPTER"
  )
  @JvmField
  val action_secondary_clicked: ActionSecondaryClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse${'$'}ActionTimerExpired#ADAPTER"
  )
  @JvmField
  val action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalClaimDisplayResponse, CashAppLocalClaimDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three events and the unknown bytes, so newBuilder().build() gives a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_secondary_clicked = action_secondary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the unknown bytes as well as the three events, so two responses that differ
   * only in an unrecognised tag are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalClaimDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_secondary_clicked != other.action_secondary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
   * computed; a result that really is 0 is recomputed on each call. An absent event adds 0 before
   * the next multiply by 37, so the position of each event still affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_secondary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the events that are set and never the unknown bytes. A response with only the timer
   * event prints as CashAppLocalClaimDisplayResponse{action_timer_expired=ActionTimerExpired{}},
   * and an empty one prints as CashAppLocalClaimDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_secondary_clicked != null) result += """action_secondary_clicked=$action_secondary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalClaimDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(action_timer_expired = null) keeps the
   * other two events and the unknown bytes and drops only the timer event.
   */
  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_secondary_clicked: ActionSecondaryClicked? = this.action_secondary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalClaimDisplayResponse = CashAppLocalClaimDisplayResponse(
      action_primary_clicked,
      action_secondary_clicked,
      action_timer_expired,
      unknownFields
    )

  /**
   * Has no fields: being set is the whole event.
   */
  class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    // The message declares no fields, so the unknown bytes are the only thing to carry over.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // With no declared fields, two instances are equal exactly when their unknown bytes match, so
    // any two freshly built instances are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Derived from the unknown bytes alone and not cached, unlike the outer message.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Always prints ActionPrimaryClicked{}, because there is no field to list.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionPrimaryClicked{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ActionPrimaryClicked = ActionPrimaryClicked(unknownFields)

    // build() only packs the collected unknown fields, so no required-field check can fail here.
    class Builder : Message.Builder<ActionPrimaryClicked, Builder>() {
      override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionPrimaryClicked> = object : ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionPrimaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse.ActionPrimaryClicked",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The body is just the unknown bytes, so a plain instance has size 0. The outer adapter
        // adds the key byte (1 << 3) | 2 = 10 and a zero length, which makes 2 bytes in the
        // parent.
        override fun encodedSize(value: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here is stored as unknown, so bytes from a newer schema survive a decode
        // and re-encode.
        override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionPrimaryClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes, which leaves an instance equal to a freshly built
        // one.
        override fun redact(value: ActionPrimaryClicked): ActionPrimaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel round trips go through ADAPTER, so a parcelled instance is encoded and decoded the
       * same way as on the wire.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no fields: being set is the whole event.
   */
  class ActionSecondaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionSecondaryClicked, ActionSecondaryClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Same shape as ActionPrimaryClicked: the unknown bytes are all there is to copy, compare,
     * hash, encode or redact.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionSecondaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionSecondaryClicked{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ActionSecondaryClicked = ActionSecondaryClicked(unknownFields)

    class Builder : Message.Builder<ActionSecondaryClicked, Builder>() {
      override fun build(): ActionSecondaryClicked = ActionSecondaryClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionSecondaryClicked> = object : ProtoAdapter<ActionSecondaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionSecondaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse.ActionSecondaryClicked",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // As field 2 of the outer message it is keyed (2 << 3) | 2 = 18, so a plain instance costs
        // 2 bytes there.
        override fun encodedSize(value: ActionSecondaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ActionSecondaryClicked {
          // All incoming tags are kept as unknown bytes and are emitted again by encode.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionSecondaryClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: ActionSecondaryClicked): ActionSecondaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionSecondaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no fields: being set is the whole event.
   */
  class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    /**
     * Same shape as the other two events: the unknown bytes are the only state.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTimerExpired{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ActionTimerExpired = ActionTimerExpired(unknownFields)

    class Builder : Message.Builder<ActionTimerExpired, Builder>() {
      override fun build(): ActionTimerExpired = ActionTimerExpired(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTimerExpired> = object : ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTimerExpired::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse.ActionTimerExpired",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // As field 3 of the outer message it is keyed (3 << 3) | 2 = 26, so a set timer event with
        // no unknown bytes costs 2 bytes in the parent.
        override fun encodedSize(value: ActionTimerExpired): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ActionTimerExpired {
          // Keeps every tag as unknown, as the sibling events do.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionTimerExpired(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: ActionTimerExpired): ActionTimerExpired = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTimerExpired> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The Builder fields start null and build() passes them on unchecked, so an empty Builder gives
   * a response with no event at all.
   */
  class Builder : Message.Builder<CashAppLocalClaimDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_secondary_clicked: ActionSecondaryClicked? = null

    @JvmField
    var action_timer_expired: ActionTimerExpired? = null

    override fun build(): CashAppLocalClaimDisplayResponse = CashAppLocalClaimDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_secondary_clicked = action_secondary_clicked,
      action_timer_expired = action_timer_expired,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalClaimDisplayResponse> = object : ProtoAdapter<CashAppLocalClaimDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalClaimDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Each nested adapter returns 0 for a null field, so only the events that are set add bytes.
      // With the primary and timer events set and no unknown bytes, the total is 2 + 2 = 4 bytes.
      override fun encodedSize(value: CashAppLocalClaimDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2, value.action_secondary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(3, value.action_timer_expired)
        return size
      }

      // The forward writer emits fields in tag order, 1 to 3, and then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: CashAppLocalClaimDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // to produce the same byte layout as the forward encode. Writing the unknown bytes last here
      // would move them to the front of the output.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalClaimDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Each event starts null and is set only if its tag shows up. If a tag appears twice, the
      // later value replaces the earlier one.
      override fun decode(reader: ProtoReader): CashAppLocalClaimDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_secondary_clicked: ActionSecondaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, which here means
        // anything other than 1, 2 or 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_secondary_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            3 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalClaimDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_secondary_clicked = action_secondary_clicked,
          action_timer_expired = action_timer_expired,
          unknownFields = unknownFields
        )
      }

      // Each event that is set is redacted through its own adapter and the unknown bytes are
      // dropped, so a redacted response still shows which events happened.
      override fun redact(value: CashAppLocalClaimDisplayResponse): CashAppLocalClaimDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_secondary_clicked = value.action_secondary_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so the parcel form matches the encoded bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalClaimDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
