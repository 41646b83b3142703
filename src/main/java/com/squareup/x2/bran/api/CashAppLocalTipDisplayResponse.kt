/*
 * Models a tip screen's response as a proto2 protobuf message on the Wire library. The outer
 * message carries up to twelve optional action sub-messages at tags 1 to 12, each naming a control
 * that was used. Only ActionDigitClicked holds data of its own, a required digit. Every type pairs
 * an immutable value class with a mutable Builder and a companion ADAPTER, and the outer adapter
 * hands each field to the nested type's ADAPTER, so size counting, encoding, decoding and
 * redaction all recurse in the same tag order. Bytes for tags a type does not know are kept in
 * unknownFields and written back out, so a decode followed by an encode keeps them. Each CREATOR
 * sends the same adapters through Android's Parcelable machinery.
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
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every action field is nullable and defaults to null, and nothing in this class limits how many
 * are set at once: the constructor, the Builder and the decoder all accept any combination,
 * including none. Each WireField adapter string names the nested ADAPTER by its binary class name.
 * The ${'$'} yields a literal dollar sign there, because a bare $ would start a Kotlin string
 * template.
 */
class CashAppLocalTipDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionNoTipClicked#ADAPTER"
  )
  @JvmField
  val action_no_tip_clicked: ActionNoTipClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionTipOneClicked#ADAPTER"
  )
  @JvmField
  val action_tip_one_clicked: ActionTipOneClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionTipTwoClicked#ADAPTER"
  )
  @JvmField
  val action_tip_two_clicked: ActionTipTwoClicked? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionTipThreeClicked#ADAPTER"
  )
  @JvmField
  val action_tip_three_clicked: ActionTipThreeClicked? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionTipCustomClicked#ADAPTER"
  )
  @JvmField
  val action_tip_custom_clicked: ActionTipCustomClicked? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionShowCustomTipClicked#ADAPTER"
  )
  @JvmField
  val action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionShowEducateClicked#ADAPTER"
  )
  @JvmField
  val action_show_educate_clicked: ActionShowEducateClicked? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionCancelClicked#ADAPTER"
  )
  @JvmField
  val action_cancel_clicked: ActionCancelClicked? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionDigitClicked#ADAPTER"
  )
  @JvmField
  val action_digit_clicked: ActionDigitClicked? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionDecimalClicked#ADAPTER"
  )
  @JvmField
  val action_decimal_clicked: ActionDecimalClicked? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionBackspaceClicked#ADAPTER"
  )
  @JvmField
  val action_backspace_clicked: ActionBackspaceClicked? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse${'$'}ActionAnimationCompleted#ADAPTER"
  )
  @JvmField
  val action_animation_completed: ActionAnimationCompleted? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipDisplayResponse, CashAppLocalTipDisplayResponse.Builder>(
    ADAPTER, unknownFields) {
  // Copies all twelve fields and the unknown-field bytes into a fresh Builder, so build() on it
  // with no changes returns a message equal to this one. The Builder points at the same nested
  // messages, which have no mutable state of their own.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_no_tip_clicked = action_no_tip_clicked
    builder.action_tip_one_clicked = action_tip_one_clicked
    builder.action_tip_two_clicked = action_tip_two_clicked
    builder.action_tip_three_clicked = action_tip_three_clicked
    builder.action_tip_custom_clicked = action_tip_custom_clicked
    builder.action_show_custom_tip_clicked = action_show_custom_tip_clicked
    builder.action_show_educate_clicked = action_show_educate_clicked
    builder.action_cancel_clicked = action_cancel_clicked
    builder.action_digit_clicked = action_digit_clicked
    builder.action_decimal_clicked = action_decimal_clicked
    builder.action_backspace_clicked = action_backspace_clicked
    builder.action_animation_completed = action_animation_completed
    // Without this step, tags kept from an earlier decode would be dropped whenever the message is
    // rebuilt through its Builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two responses are equal only when their unknown-field bytes and all twelve action fields
  // match. Nested actions compare through their own equals, which for the field-less actions
  // checks only class and unknown bytes, so two separately built ActionCancelClicked() values
  // count as the same action.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipDisplayResponse) return false
    // Unknown bytes are checked first. A message decoded with an extra unrecognized tag is
    // therefore never equal to one built in code with the same actions.
    if (unknownFields != other.unknownFields) return false
    if (action_no_tip_clicked != other.action_no_tip_clicked) return false
    if (action_tip_one_clicked != other.action_tip_one_clicked) return false
    if (action_tip_two_clicked != other.action_tip_two_clicked) return false
    if (action_tip_three_clicked != other.action_tip_three_clicked) return false
    if (action_tip_custom_clicked != other.action_tip_custom_clicked) return false
    if (action_show_custom_tip_clicked != other.action_show_custom_tip_clicked) return false
    if (action_show_educate_clicked != other.action_show_educate_clicked) return false
    if (action_cancel_clicked != other.action_cancel_clicked) return false
    if (action_digit_clicked != other.action_digit_clicked) return false
    if (action_decimal_clicked != other.action_decimal_clicked) return false
    if (action_backspace_clicked != other.action_backspace_clicked) return false
    if (action_animation_completed != other.action_animation_completed) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // message whose hash really is 0 recomputes it on every call, and it still gets the same value
  // because no field can change.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, in Int
      // arithmetic that wraps on overflow. With only action_digit_clicked set (hash d) and unknown
      // bytes hashing to u, the nine steps up to tag 9 give u·37^9 + d. The three later steps
      // multiply that by 37^3, so the final value is u·37^12 + 50653·d, modulo 2^32.
      result = result * 37 + (action_no_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_one_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_two_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_three_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_custom_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_show_custom_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_show_educate_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_digit_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_decimal_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_backspace_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_animation_completed?.hashCode() ?: 0)
      // Only this line fills the cache, and only after the whole sum is done.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, each rendered through the nested type's toString, and never
  // shows unknown bytes. With just a digit of 7 set, the text is
  // CashAppLocalTipDisplayResponse{action_digit_clicked=ActionDigitClicked{digit=7}}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_no_tip_clicked != null) result += """action_no_tip_clicked=$action_no_tip_clicked"""
    if (action_tip_one_clicked != null) result += """action_tip_one_clicked=$action_tip_one_clicked"""
    if (action_tip_two_clicked != null) result += """action_tip_two_clicked=$action_tip_two_clicked"""
    if (action_tip_three_clicked != null) result += """action_tip_three_clicked=$action_tip_three_clicked"""
    if (action_tip_custom_clicked != null) result += """action_tip_custom_clicked=$action_tip_custom_clicked"""
    if (action_show_custom_tip_clicked != null) result += """action_show_custom_tip_clicked=$action_show_custom_tip_clicked"""
    if (action_show_educate_clicked != null) result += """action_show_educate_clicked=$action_show_educate_clicked"""
    if (action_cancel_clicked != null) result += """action_cancel_clicked=$action_cancel_clicked"""
    if (action_digit_clicked != null) result += """action_digit_clicked=$action_digit_clicked"""
    if (action_decimal_clicked != null) result += """action_decimal_clicked=$action_decimal_clicked"""
    if (action_backspace_clicked != null) result += """action_backspace_clicked=$action_backspace_clicked"""
    if (action_animation_completed != null)
        result += """action_animation_completed=$action_animation_completed"""
    // joinToString adds the prefix and postfix even for an empty list, so a response with no
    // action set prints as CashAppLocalTipDisplayResponse{}.
    return result.joinToString(prefix = "CashAppLocalTipDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  // Each parameter defaults to this instance's value, so copy(action_cancel_clicked = null) clears
  // one action and keeps the rest, including the unknown bytes. The outer redact relies on this to
  // replace the nested actions and unknownFields in one call.
  fun copy(
    action_no_tip_clicked: ActionNoTipClicked? = this.action_no_tip_clicked,
    action_tip_one_clicked: ActionTipOneClicked? = this.action_tip_one_clicked,
    action_tip_two_clicked: ActionTipTwoClicked? = this.action_tip_two_clicked,
    action_tip_three_clicked: ActionTipThreeClicked? = this.action_tip_three_clicked,
    action_tip_custom_clicked: ActionTipCustomClicked? = this.action_tip_custom_clicked,
    action_show_custom_tip_clicked: ActionShowCustomTipClicked? =
        this.action_show_custom_tip_clicked,
    action_show_educate_clicked: ActionShowEducateClicked? = this.action_show_educate_clicked,
    action_cancel_clicked: ActionCancelClicked? = this.action_cancel_clicked,
    action_digit_clicked: ActionDigitClicked? = this.action_digit_clicked,
    action_decimal_clicked: ActionDecimalClicked? = this.action_decimal_clicked,
    action_backspace_clicked: ActionBackspaceClicked? = this.action_backspace_clicked,
    action_animation_completed: ActionAnimationCompleted? = this.action_animation_completed,
    unknownFields: ByteString = this.unknownFields
  ) = CashAppLocalTipDisplayResponse(action_no_tip_clicked, action_tip_one_clicked,
      action_tip_two_clicked, action_tip_three_clicked, action_tip_custom_clicked,
      action_show_custom_tip_clicked, action_show_educate_clicked, action_cancel_clicked,
      action_digit_clicked, action_decimal_clicked, action_backspace_clicked,
      action_animation_completed, unknownFields)

  // Mutable, unchecked counterpart of the message. Fields can be set in any order, directly or
  // through the chaining setters, and none is required, so this build() never throws for a missing
  // field. Bytes added through addUnknownFields, as newBuilder does, are attached by
  // buildUnknownFields when build() runs.
  class Builder : Message.Builder<CashAppLocalTipDisplayResponse, Builder>() {
    // Exposed to Java as a plain public field. Assigning it directly has the same effect as
    // calling the matching setter below, and the same holds for the other eleven fields.
    @JvmField
    var action_no_tip_clicked: ActionNoTipClicked? = null

    @JvmField
    var action_tip_one_clicked: ActionTipOneClicked? = null

    @JvmField
    var action_tip_two_clicked: ActionTipTwoClicked? = null

    @JvmField
    var action_tip_three_clicked: ActionTipThreeClicked? = null

    @JvmField
    var action_tip_custom_clicked: ActionTipCustomClicked? = null

    @JvmField
    var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null

    @JvmField
    var action_show_educate_clicked: ActionShowEducateClicked? = null

    @JvmField
    var action_cancel_clicked: ActionCancelClicked? = null

    @JvmField
    var action_digit_clicked: ActionDigitClicked? = null

    @JvmField
    var action_decimal_clicked: ActionDecimalClicked? = null

    @JvmField
    var action_backspace_clicked: ActionBackspaceClicked? = null

    @JvmField
    var action_animation_completed: ActionAnimationCompleted? = null

    // Each setter assigns its argument, with null allowed to clear the field, and returns this
    // same Builder through apply. Calls can therefore chain, as in
    // Builder().action_digit_clicked(ActionDigitClicked(7)).build().
    fun action_no_tip_clicked(action_no_tip_clicked: ActionNoTipClicked?) =
        apply { this.action_no_tip_clicked = action_no_tip_clicked }

    fun action_tip_one_clicked(action_tip_one_clicked: ActionTipOneClicked?) =
        apply { this.action_tip_one_clicked = action_tip_one_clicked }

    fun action_tip_two_clicked(action_tip_two_clicked: ActionTipTwoClicked?) =
        apply { this.action_tip_two_clicked = action_tip_two_clicked }

    fun action_tip_three_clicked(action_tip_three_clicked: ActionTipThreeClicked?) =
        apply { this.action_tip_three_clicked = action_tip_three_clicked }

    fun action_tip_custom_clicked(action_tip_custom_clicked: ActionTipCustomClicked?) =
        apply { this.action_tip_custom_clicked = action_tip_custom_clicked }

    fun action_show_custom_tip_clicked(action_show_custom_tip_clicked:
        ActionShowCustomTipClicked?) = apply {
      this.action_show_custom_tip_clicked = action_show_custom_tip_clicked
    }

    fun action_show_educate_clicked(action_show_educate_clicked: ActionShowEducateClicked?) =
        apply { this.action_show_educate_clicked = action_show_educate_clicked }

    fun action_cancel_clicked(action_cancel_clicked: ActionCancelClicked?) =
        apply { this.action_cancel_clicked = action_cancel_clicked }

    fun action_digit_clicked(action_digit_clicked: ActionDigitClicked?) =
        apply { this.action_digit_clicked = action_digit_clicked }

    fun action_decimal_clicked(action_decimal_clicked: ActionDecimalClicked?) =
        apply { this.action_decimal_clicked = action_decimal_clicked }

    fun action_backspace_clicked(action_backspace_clicked: ActionBackspaceClicked?) =
        apply { this.action_backspace_clicked = action_backspace_clicked }

    fun action_animation_completed(action_animation_completed: ActionAnimationCompleted?) =
        apply { this.action_animation_completed = action_animation_completed }

    // Passes the current field values straight to the constructor, with the bytes from
    // buildUnknownFields as unknownFields. No field is checked here, unlike
    // ActionDigitClicked.Builder.build.
    override fun build(): CashAppLocalTipDisplayResponse = CashAppLocalTipDisplayResponse(
        action_no_tip_clicked, action_tip_one_clicked, action_tip_two_clicked,
        action_tip_three_clicked, action_tip_custom_clicked, action_show_custom_tip_clicked,
        action_show_educate_clicked, action_cancel_clicked, action_digit_clicked,
        action_decimal_clicked, action_backspace_clicked, action_animation_completed,
        buildUnknownFields())
  }

  /**
   * Dispatched when the "No Tip" button is clicked.
   */
  class ActionNoTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionNoTipClicked, ActionNoTipClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * This action declares no fields, so rebuilding an equal copy only needs the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * With no declared fields, equality rests on class and unknown bytes alone. Every
     * ActionNoTipClicked built with default arguments equals every other one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionNoTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer hashCode, since it is a single delegated call. It agrees with
     * equals because both use only unknownFields.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Fixed text that never shows unknown bytes. Two instances that differ only in unknownFields
     * print the same yet compare unequal.
     */
    override fun toString(): String = "ActionNoTipClicked{}"

    /**
     * The unknown bytes are the only thing copy can change, and redact uses it to drop them.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionNoTipClicked =
        ActionNoTipClicked(unknownFields)

    /**
     * There are no setters because there are no fields. Unknown bytes still reach build() through
     * addUnknownFields, as newBuilder does.
     */
    class Builder : Message.Builder<ActionNoTipClicked, Builder>() {
      override fun build(): ActionNoTipClicked = ActionNoTipClicked(buildUnknownFields())
    }

    companion object {
      /**
       * Fixed serial version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited encoding lets this message sit inside the outer message as a field of
       * protobuf wire type 2. PROTO_2 is the declared syntax, and the last argument names the
       * declared schema file.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionNoTipClicked> = object :
          ProtoAdapter<ActionNoTipClicked>(FieldEncoding.LENGTH_DELIMITED, ActionNoTipClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionNoTipClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // The encoded body is just the unknown bytes. An instance built in code therefore has size
        // 0, and as field 1 of the outer message it costs two bytes: the key and a zero length.
        override fun encodedSize(value: ActionNoTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the stored unknown bytes verbatim, so whatever was read at decode time goes back
        // out unchanged.
        override fun encode(writer: ProtoWriter, value: ActionNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards. With a single write, order
        // does not matter here, unlike in ActionDigitClicked's adapter.
        override fun encode(writer: ReverseProtoWriter, value: ActionNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tag after tag to the end of this message's bytes and returns everything
        // passed to readUnknownField. Since this type knows no tag, every field present is kept as
        // unknown.
        override fun decode(reader: ProtoReader): ActionNoTipClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionNoTipClicked(unknownFields)
        }

        // Redaction can only remove the unknown bytes, which leaves a bare marker equal to
        // ActionNoTipClicked().
        override fun redact(value: ActionNoTipClicked): ActionNoTipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built on ADAPTER. An instance read back from a Parcel is decoded from
       * the same protobuf bytes this adapter writes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionNoTipClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Tip 1" button is clicked.
   */
  class ActionTipOneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipOneClicked, ActionTipOneClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Passing the unknown bytes is what makes newBuilder().build() equal to this instance.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * A decoded ActionTipOneClicked whose body was empty equals ActionTipOneClicked() built in
     * code, because ByteString equality compares content, not identity.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipOneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash of the unknown bytes only, so instances that are equal under equals always share a
     * hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionTipOneClicked{}"

    /**
     * The default argument keeps the current unknown bytes, so copy() with no arguments returns an
     * equal instance.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipOneClicked =
        ActionTipOneClicked(unknownFields)

    class Builder : Message.Builder<ActionTipOneClicked, Builder>() {
      override fun build(): ActionTipOneClicked = ActionTipOneClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 2 in size counting, encoding, decoding and
       * redaction.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipOneClicked> = object :
          ProtoAdapter<ActionTipOneClicked>(FieldEncoding.LENGTH_DELIMITED, ActionTipOneClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionTipOneClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Zero for an instance with no unknown bytes. The outer adapter adds the tag-2 key and the
        // length byte around it.
        override fun encodedSize(value: ActionTipOneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionTipOneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTipOneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // A tag 1 arriving in this body is not a known field here. It is kept as unknown, because
        // this type declares no fields.
        override fun decode(reader: ProtoReader): ActionTipOneClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionTipOneClicked(unknownFields)
        }

        // Drops any unknown bytes, so a redacted instance always encodes to an empty body.
        override fun redact(value: ActionTipOneClicked): ActionTipOneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Used when this action is parceled on its own rather than inside the outer message.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipOneClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Tip 2" button is clicked.
   */
  class ActionTipTwoClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipTwoClicked, ActionTipTwoClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The type check rejects the other actions even when their unknown bytes match, so
     * ActionTipTwoClicked() never equals ActionTipOneClicked().
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipTwoClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Only the class name appears in the text, since there is no field to print.
     */
    override fun toString(): String = "ActionTipTwoClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipTwoClicked =
        ActionTipTwoClicked(unknownFields)

    class Builder : Message.Builder<ActionTipTwoClicked, Builder>() {
      override fun build(): ActionTipTwoClicked = ActionTipTwoClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipTwoClicked> = object :
          ProtoAdapter<ActionTipTwoClicked>(FieldEncoding.LENGTH_DELIMITED, ActionTipTwoClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionTipTwoClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Size and encode must agree. Both count or write only unknownFields, so the length prefix
        // the outer writer puts before this body matches the bytes that follow.
        override fun encodedSize(value: ActionTipTwoClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionTipTwoClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTipTwoClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Bytes inside this field from a sender that knows more fields survive decoding, and
        // encode writes them out again.
        override fun decode(reader: ProtoReader): ActionTipTwoClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionTipTwoClicked(unknownFields)
        }

        // Same rule as the other markers: the result keeps no unknown bytes.
        override fun redact(value: ActionTipTwoClicked): ActionTipTwoClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipTwoClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Tip 3" button is clicked.
   */
  class ActionTipThreeClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipThreeClicked, ActionTipThreeClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Rebuilding through the Builder keeps only the unknown bytes, which is all this type holds.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipThreeClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionTipThreeClicked{}"

    /**
     * Only unknownFields can vary between instances, so copy exposes just that parameter.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipThreeClicked =
        ActionTipThreeClicked(unknownFields)

    class Builder : Message.Builder<ActionTipThreeClicked, Builder>() {
      override fun build(): ActionTipThreeClicked = ActionTipThreeClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipThreeClicked> = object :
          ProtoAdapter<ActionTipThreeClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionTipThreeClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionTipThreeClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // The size is exactly the count of unknown bytes, because nothing else is written.
        override fun encodedSize(value: ActionTipThreeClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionTipThreeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTipThreeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Reading stops at the end of this field's length-delimited body, so tags here never leak
        // into the outer message's fields.
        override fun decode(reader: ProtoReader): ActionTipThreeClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionTipThreeClicked(unknownFields)
        }

        // Keeps the marker and discards anything carried in its unknown bytes.
        override fun redact(value: ActionTipThreeClicked): ActionTipThreeClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipThreeClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Custom" button is clicked.
   */
  class ActionTipCustomClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipCustomClicked, ActionTipCustomClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries only the unknown bytes into the Builder, as for the other field-less actions.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipCustomClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionTipCustomClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipCustomClicked =
        ActionTipCustomClicked(unknownFields)

    class Builder : Message.Builder<ActionTipCustomClicked, Builder>() {
      override fun build(): ActionTipCustomClicked = ActionTipCustomClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipCustomClicked> = object :
          ProtoAdapter<ActionTipCustomClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionTipCustomClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionTipCustomClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        override fun encodedSize(value: ActionTipCustomClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Forward writer: the unknown bytes are the whole body, written in one call.
        override fun encode(writer: ProtoWriter, value: ActionTipCustomClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTipCustomClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every field in the body is routed to readUnknownField, so any tag number is accepted
        // without error.
        override fun decode(reader: ProtoReader): ActionTipCustomClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionTipCustomClicked(unknownFields)
        }

        // An ActionTipCustomClicked that went through redaction equals ActionTipCustomClicked().
        override fun redact(value: ActionTipCustomClicked): ActionTipCustomClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipCustomClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the button showing the custom tip entry is clicked.
   */
  class ActionShowCustomTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionShowCustomTipClicked, ActionShowCustomTipClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compared the same way as the other markers: class first, then unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionShowCustomTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionShowCustomTipClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionShowCustomTipClicked =
        ActionShowCustomTipClicked(unknownFields)

    /**
     * build() cannot fail here, because there is no required field to check.
     */
    class Builder : Message.Builder<ActionShowCustomTipClicked, Builder>() {
      override fun build(): ActionShowCustomTipClicked =
          ActionShowCustomTipClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 6.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionShowCustomTipClicked> = object :
          ProtoAdapter<ActionShowCustomTipClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionShowCustomTipClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionShowCustomTipClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Counts only unknownFields. A default instance has size 0, and as an outer field it takes
        // two bytes (key and zero length).
        override fun encodedSize(value: ActionShowCustomTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionShowCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionShowCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // The decoded instance always carries exactly the bytes that were read, so encoding it
        // again reproduces its body.
        override fun decode(reader: ProtoReader): ActionShowCustomTipClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionShowCustomTipClicked(unknownFields)
        }

        // Keeps only the class and clears the unknown bytes.
        override fun redact(value: ActionShowCustomTipClicked): ActionShowCustomTipClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Creator so this action can cross a Parcel by itself.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionShowCustomTipClicked> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the button showing the educational content is clicked.
   */
  class ActionShowEducateClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionShowEducateClicked, ActionShowEducateClicked.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies only unknownFields into the Builder, since this action declares no fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality needs the same class and identical unknown bytes. Otherwise two default instances
     * always match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionShowEducateClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionShowEducateClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionShowEducateClicked =
        ActionShowEducateClicked(unknownFields)

    class Builder : Message.Builder<ActionShowEducateClicked, Builder>() {
      override fun build(): ActionShowEducateClicked = ActionShowEducateClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 7.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionShowEducateClicked> = object :
          ProtoAdapter<ActionShowEducateClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionShowEducateClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionShowEducateClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        override fun encodedSize(value: ActionShowEducateClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes and nothing else, so a default instance produces an empty body.
        override fun encode(writer: ProtoWriter, value: ActionShowEducateClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionShowEducateClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Any tag present is kept raw, so a sender may attach fields this type does not declare
        // without causing an error here.
        override fun decode(reader: ProtoReader): ActionShowEducateClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionShowEducateClicked(unknownFields)
        }

        // The result holds no unknown bytes, even when the input did.
        override fun redact(value: ActionShowEducateClicked): ActionShowEducateClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionShowEducateClicked> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Cancel" button is clicked.
   */
  class ActionCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionCancelClicked, ActionCancelClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown bytes, which is all newBuilder has to carry for this type.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Comparing unknown bytes means a cancel decoded with extra fields differs from
     * ActionCancelClicked().
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionCancelClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionCancelClicked =
        ActionCancelClicked(unknownFields)

    class Builder : Message.Builder<ActionCancelClicked, Builder>() {
      override fun build(): ActionCancelClicked = ActionCancelClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 8.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionCancelClicked> = object :
          ProtoAdapter<ActionCancelClicked>(FieldEncoding.LENGTH_DELIMITED, ActionCancelClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionCancelClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Returns the unknown byte count. encode writes exactly those bytes, so the two always
        // agree.
        override fun encodedSize(value: ActionCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every tag in the body as unknown.
        override fun decode(reader: ProtoReader): ActionCancelClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionCancelClicked(unknownFields)
        }

        // Redaction clears the unknown bytes and leaves the marker.
        override fun redact(value: ActionCancelClicked): ActionCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parceling this action alone.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionCancelClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when a digit button is clicked.
   */
  class ActionDigitClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val digit: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionDigitClicked, ActionDigitClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies digit as well as the unknown bytes, so build() on the result passes the
     * required-field check.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.digit = digit
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unlike the markers, digit takes part too, so ActionDigitClicked(3) and ActionDigitClicked(4)
     * differ even with identical unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDigitClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (digit != other.digit) return false
      return true
    }

    /**
     * Cached like the outer hashCode, with 0 meaning not yet computed. Int.hashCode is the value
     * itself, so with unknown bytes hashing to u and a digit of 5 the result is u·37 + 5, wrapping
     * on overflow.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + digit.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * digit is always printed, since it can never be null, giving text such as
     * ActionDigitClicked{digit=5}. Unknown bytes are never printed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """digit=$digit"""
      return result.joinToString(prefix = "ActionDigitClicked{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the current digit unless one is passed. The constructor accepts any Int, so copy(digit
     * = -1) succeeds.
     */
    fun copy(digit: Int = this.digit, unknownFields: ByteString = this.unknownFields) =
        ActionDigitClicked(digit, unknownFields)

    /**
     * Holds digit as a nullable Int so that "never set" can be told apart from any real value, 0
     * included.
     */
    class Builder : Message.Builder<ActionDigitClicked, Builder>() {
      @JvmField
      var digit: Int? = null

      // Takes a non-null Int, so this setter cannot clear the field. Only direct assignment to the
      // field can make it null again.
      fun digit(digit: Int) = apply { this.digit = digit }

      // Copies the mutable field into a local val, so the null check smart-casts it to Int. No
      // range is checked, so any Int, negative or above 9, builds successfully.
      override fun build(): ActionDigitClicked {
        val digit = digit
        return if (digit != null) {
          ActionDigitClicked(digit, buildUnknownFields())
        } else {
          // missingRequiredFields builds an exception naming digit, and throw raises it. build()
          // therefore never returns a message without a digit.
          throw missingRequiredFields(this.digit, "digit")
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<ActionDigitClicked> = object :
          ProtoAdapter<ActionDigitClicked>(FieldEncoding.LENGTH_DELIMITED, ActionDigitClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionDigitClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Adds the tag-1 key and the varint of digit to the unknown byte count. A digit of 7 takes
        // 2 bytes (key plus one value byte), 300 takes 3, and any negative value takes 11, because
        // int32 negatives are sign-extended to a 10-byte varint.
        override fun encodedSize(value: ActionDigitClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.digit)
          return size
        }

        // Forward order: the digit field first, then the unknown bytes appended after it.
        override fun encode(writer: ProtoWriter, value: ActionDigitClicked) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer puts each write in front of the previous ones. Writing the unknown
        // bytes first and digit second therefore yields the same layout as the forward encoder:
        // digit, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: ActionDigitClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
        }

        // digit starts as null, so a body with no tag 1 is detected after the loop instead of
        // defaulting to 0.
        override fun decode(reader: ProtoReader): ActionDigitClicked {
          var digit: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value, so the last digit read wins.
              1 -> digit = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when no tag 1 was seen. Decoding an outer message whose tag-9 body lacks a
          // digit then fails as a whole.
          return ActionDigitClicked(
            digit = digit ?: throw missingRequiredFields(digit, "digit"),
            unknownFields = unknownFields
          )
        }

        // digit survives redaction because this field is not marked redacted. Only the unknown
        // bytes are removed.
        override fun redact(value: ActionDigitClicked): ActionDigitClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parceling a digit action alone; reading one back runs the required-digit check
       * in decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionDigitClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the "Decimal" button is clicked.
   */
  class ActionDecimalClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionDecimalClicked, ActionDecimalClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes are needed to rebuild this field-less action.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Two default ActionDecimalClicked instances are equal, so receivers can compare against a
     * fresh instance.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDecimalClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionDecimalClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionDecimalClicked =
        ActionDecimalClicked(unknownFields)

    class Builder : Message.Builder<ActionDecimalClicked, Builder>() {
      override fun build(): ActionDecimalClicked = ActionDecimalClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 10. The key (10 << 3 | 2 = 82) still fits in
       * one byte.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionDecimalClicked> = object :
          ProtoAdapter<ActionDecimalClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionDecimalClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionDecimalClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Zero for a default instance. The outer message then spends two bytes on this field.
        override fun encodedSize(value: ActionDecimalClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionDecimalClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionDecimalClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps any tags found in the body as unknown bytes.
        override fun decode(reader: ProtoReader): ActionDecimalClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionDecimalClicked(unknownFields)
        }

        // The result carries no unknown bytes.
        override fun redact(value: ActionDecimalClicked): ActionDecimalClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionDecimalClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched when the backspace button is clicked.
   */
  class ActionBackspaceClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionBackspaceClicked, ActionBackspaceClicked.Builder>(ADAPTER, unknownFields)
      {
    /**
     * newBuilder().build() equals this instance, since unknownFields is the only state.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares class, then unknown bytes, as the other markers do.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionBackspaceClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionBackspaceClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionBackspaceClicked =
        ActionBackspaceClicked(unknownFields)

    class Builder : Message.Builder<ActionBackspaceClicked, Builder>() {
      override fun build(): ActionBackspaceClicked = ActionBackspaceClicked(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 11.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionBackspaceClicked> = object :
          ProtoAdapter<ActionBackspaceClicked>(FieldEncoding.LENGTH_DELIMITED,
          ActionBackspaceClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionBackspaceClicked",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Counts only the unknown bytes that encode will write.
        override fun encodedSize(value: ActionBackspaceClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionBackspaceClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionBackspaceClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Any tag in the body becomes unknown bytes, and none makes decoding fail.
        override fun decode(reader: ProtoReader): ActionBackspaceClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionBackspaceClicked(unknownFields)
        }

        // Clears the unknown bytes and keeps the marker.
        override fun redact(value: ActionBackspaceClicked): ActionBackspaceClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parceling this action alone.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionBackspaceClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Dispatched after an animation has completed.
   */
  class ActionAnimationCompleted(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionAnimationCompleted, ActionAnimationCompleted.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Carries only unknownFields, the sole state of this action.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only to another ActionAnimationCompleted with identical unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionAnimationCompleted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ActionAnimationCompleted{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ActionAnimationCompleted =
        ActionAnimationCompleted(unknownFields)

    class Builder : Message.Builder<ActionAnimationCompleted, Builder>() {
      override fun build(): ActionAnimationCompleted = ActionAnimationCompleted(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The outer adapter uses this adapter for tag 12, the highest tag. Its key (12 << 3 | 2 =
       * 98) still fits in one byte.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionAnimationCompleted> = object :
          ProtoAdapter<ActionAnimationCompleted>(FieldEncoding.LENGTH_DELIMITED,
          ActionAnimationCompleted::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse.ActionAnimationCompleted",
          PROTO_2, null, "displays/cash_app_local_signup_display.proto") {
        // Returns the unknown byte count, or 0 for a default instance.
        override fun encodedSize(value: ActionAnimationCompleted): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionAnimationCompleted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionAnimationCompleted) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here is stored as unknown.
        override fun decode(reader: ProtoReader): ActionAnimationCompleted {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionAnimationCompleted(unknownFields)
        }

        // Keeps the marker and discards the unknown bytes.
        override fun redact(value: ActionAnimationCompleted): ActionAnimationCompleted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator for parceling this action alone.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionAnimationCompleted> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    /**
     * Fixed serial version for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Entry point for encoding and decoding the whole response. Each field goes through the nested
     * type's ADAPTER, which on the well-known Wire path adds nothing for a null field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipDisplayResponse> = object :
        ProtoAdapter<CashAppLocalTipDisplayResponse>(FieldEncoding.LENGTH_DELIMITED,
        CashAppLocalTipDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayResponse", PROTO_2, null,
        "displays/cash_app_local_signup_display.proto") {
      // Sums the unknown bytes and each present field's key, length and body. With only a digit of
      // 7 set, the total is 4 bytes: key 74 (9 << 3 | 2), a length of 2, and the inner 2-byte
      // body.
      override fun encodedSize(value: CashAppLocalTipDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionNoTipClicked.ADAPTER.encodedSizeWithTag(1, value.action_no_tip_clicked)
        size += ActionTipOneClicked.ADAPTER.encodedSizeWithTag(2, value.action_tip_one_clicked)
        size += ActionTipTwoClicked.ADAPTER.encodedSizeWithTag(3, value.action_tip_two_clicked)
        size += ActionTipThreeClicked.ADAPTER.encodedSizeWithTag(4, value.action_tip_three_clicked)
        size += ActionTipCustomClicked.ADAPTER.encodedSizeWithTag(5, value.action_tip_custom_clicked)
        size +=
            ActionShowCustomTipClicked.ADAPTER.encodedSizeWithTag(6, value.action_show_custom_tip_clicked)
        size +=
            ActionShowEducateClicked.ADAPTER.encodedSizeWithTag(7, value.action_show_educate_clicked)
        size += ActionCancelClicked.ADAPTER.encodedSizeWithTag(8, value.action_cancel_clicked)
        size += ActionDigitClicked.ADAPTER.encodedSizeWithTag(9, value.action_digit_clicked)
        size += ActionDecimalClicked.ADAPTER.encodedSizeWithTag(10, value.action_decimal_clicked)
        size += ActionBackspaceClicked.ADAPTER.encodedSizeWithTag(11, value.action_backspace_clicked)
        size +=
            ActionAnimationCompleted.ADAPTER.encodedSizeWithTag(12, value.action_animation_completed)
        return size
      }

      // Writes the fields in ascending tag order and then the unknown bytes. The byte count must
      // match encodedSize, because a parent message writes that size as this message's length
      // prefix.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipDisplayResponse) {
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_no_tip_clicked)
        ActionTipOneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_tip_one_clicked)
        ActionTipTwoClicked.ADAPTER.encodeWithTag(writer, 3, value.action_tip_two_clicked)
        ActionTipThreeClicked.ADAPTER.encodeWithTag(writer, 4, value.action_tip_three_clicked)
        ActionTipCustomClicked.ADAPTER.encodeWithTag(writer, 5, value.action_tip_custom_clicked)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 6,
            value.action_show_custom_tip_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 7, value.action_show_educate_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 8, value.action_cancel_clicked)
        ActionDigitClicked.ADAPTER.encodeWithTag(writer, 9, value.action_digit_clicked)
        ActionDecimalClicked.ADAPTER.encodeWithTag(writer, 10, value.action_decimal_clicked)
        ActionBackspaceClicked.ADAPTER.encodeWithTag(writer, 11, value.action_backspace_clicked)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 12, value.action_animation_completed)
        // Unknown bytes go last, so tags this class does not know still follow the known fields
        // after a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so every step runs in the opposite order to the forward
      // encoder: unknown bytes first, then tags 12 down to 1. The final bytes come out in the same
      // layout, tag 1 first and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 12, value.action_animation_completed)
        ActionBackspaceClicked.ADAPTER.encodeWithTag(writer, 11, value.action_backspace_clicked)
        ActionDecimalClicked.ADAPTER.encodeWithTag(writer, 10, value.action_decimal_clicked)
        ActionDigitClicked.ADAPTER.encodeWithTag(writer, 9, value.action_digit_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 8, value.action_cancel_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 7, value.action_show_educate_clicked)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 6,
            value.action_show_custom_tip_clicked)
        ActionTipCustomClicked.ADAPTER.encodeWithTag(writer, 5, value.action_tip_custom_clicked)
        ActionTipThreeClicked.ADAPTER.encodeWithTag(writer, 4, value.action_tip_three_clicked)
        ActionTipTwoClicked.ADAPTER.encodeWithTag(writer, 3, value.action_tip_two_clicked)
        ActionTipOneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_tip_one_clicked)
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_no_tip_clicked)
      }

      // All twelve locals start as null, so any tag absent from the input leaves its field null in
      // the result.
      override fun decode(reader: ProtoReader): CashAppLocalTipDisplayResponse {
        var action_no_tip_clicked: ActionNoTipClicked? = null
        var action_tip_one_clicked: ActionTipOneClicked? = null
        var action_tip_two_clicked: ActionTipTwoClicked? = null
        var action_tip_three_clicked: ActionTipThreeClicked? = null
        var action_tip_custom_clicked: ActionTipCustomClicked? = null
        var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null
        var action_show_educate_clicked: ActionShowEducateClicked? = null
        var action_cancel_clicked: ActionCancelClicked? = null
        var action_digit_clicked: ActionDigitClicked? = null
        var action_decimal_clicked: ActionDecimalClicked? = null
        var action_backspace_clicked: ActionBackspaceClicked? = null
        var action_animation_completed: ActionAnimationCompleted? = null
        // Each nested decode reads only its own length-delimited body. A repeated tag replaces the
        // earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_no_tip_clicked = ActionNoTipClicked.ADAPTER.decode(reader)
            2 -> action_tip_one_clicked = ActionTipOneClicked.ADAPTER.decode(reader)
            3 -> action_tip_two_clicked = ActionTipTwoClicked.ADAPTER.decode(reader)
            4 -> action_tip_three_clicked = ActionTipThreeClicked.ADAPTER.decode(reader)
            5 -> action_tip_custom_clicked = ActionTipCustomClicked.ADAPTER.decode(reader)
            6 -> action_show_custom_tip_clicked = ActionShowCustomTipClicked.ADAPTER.decode(reader)
            7 -> action_show_educate_clicked = ActionShowEducateClicked.ADAPTER.decode(reader)
            8 -> action_cancel_clicked = ActionCancelClicked.ADAPTER.decode(reader)
            // Can throw when the inner body has no digit, which aborts the decode of the whole
            // response.
            9 -> action_digit_clicked = ActionDigitClicked.ADAPTER.decode(reader)
            10 -> action_decimal_clicked = ActionDecimalClicked.ADAPTER.decode(reader)
            11 -> action_backspace_clicked = ActionBackspaceClicked.ADAPTER.decode(reader)
            // Field 13 or any other undeclared tag is kept raw in unknownFields and written back
            // out by encode.
            12 -> action_animation_completed = ActionAnimationCompleted.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the constructor, so no extra check runs beyond what the nested decoders
        // have already done.
        return CashAppLocalTipDisplayResponse(
          action_no_tip_clicked = action_no_tip_clicked,
          action_tip_one_clicked = action_tip_one_clicked,
          action_tip_two_clicked = action_tip_two_clicked,
          action_tip_three_clicked = action_tip_three_clicked,
          action_tip_custom_clicked = action_tip_custom_clicked,
          action_show_custom_tip_clicked = action_show_custom_tip_clicked,
          action_show_educate_clicked = action_show_educate_clicked,
          action_cancel_clicked = action_cancel_clicked,
          action_digit_clicked = action_digit_clicked,
          action_decimal_clicked = action_decimal_clicked,
          action_backspace_clicked = action_backspace_clicked,
          action_animation_completed = action_animation_completed,
          unknownFields = unknownFields
        )
      }

      // Redacts each present action through its own adapter and leaves null fields null through
      // ?.let. Unknown bytes are dropped at both levels. A digit action keeps its digit, so the
      // result still says which key was pressed.
      override fun redact(value: CashAppLocalTipDisplayResponse): CashAppLocalTipDisplayResponse =
          value.copy(
        action_no_tip_clicked = value.action_no_tip_clicked?.let {
          ActionNoTipClicked.ADAPTER.redact(it)
        },
        action_tip_one_clicked = value.action_tip_one_clicked?.let {
          ActionTipOneClicked.ADAPTER.redact(it)
        },
        action_tip_two_clicked = value.action_tip_two_clicked?.let {
          ActionTipTwoClicked.ADAPTER.redact(it)
        },
        action_tip_three_clicked = value.action_tip_three_clicked?.let {
          ActionTipThreeClicked.ADAPTER.redact(it)
        },
        action_tip_custom_clicked = value.action_tip_custom_clicked?.let {
          ActionTipCustomClicked.ADAPTER.redact(it)
        },
        action_show_custom_tip_clicked = value.action_show_custom_tip_clicked?.let {
          ActionShowCustomTipClicked.ADAPTER.redact(it)
        },
        action_show_educate_clicked = value.action_show_educate_clicked?.let {
          ActionShowEducateClicked.ADAPTER.redact(it)
        },
        action_cancel_clicked = value.action_cancel_clicked?.let {
          ActionCancelClicked.ADAPTER.redact(it)
        },
        action_digit_clicked = value.action_digit_clicked?.let { ActionDigitClicked.ADAPTER.redact(it)
            },
        action_decimal_clicked = value.action_decimal_clicked?.let {
          ActionDecimalClicked.ADAPTER.redact(it)
        },
        action_backspace_clicked = value.action_backspace_clicked?.let {
          ActionBackspaceClicked.ADAPTER.redact(it)
        },
        action_animation_completed = value.action_animation_completed?.let {
          ActionAnimationCompleted.ADAPTER.redact(it)
        },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built on the outer ADAPTER, so a whole response crosses a Parcel as its
     * protobuf bytes and is decoded by the same adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
