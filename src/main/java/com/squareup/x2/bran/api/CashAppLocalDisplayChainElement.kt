/*
 * Defines protobuf (proto2) messages for one element of a display chain. The element holds at most
 * one of four members: standard_text, subtle_text, a MoneyDelta with its own nested animate
 * choice, or a field-less NewLine. Each message type pairs an immutable value class with a mutable
 * Builder and a companion ADAPTER. Values become bytes through ADAPTER.encode and come back
 * through ADAPTER.decode, and CREATOR carries them across Android Parcels through the same
 * adapter. Oneof rules are enforced twice: Builder setters clear sibling members, and each
 * constructor's init block rejects more than one set member. Unrecognized tags are kept in
 * unknownFields and written back after the known fields, so round trips preserve them.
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
import com.squareup.wire.internal.Internal
import okio.ByteString

/**
 * Immutable message whose four fields form the oneof named element. An instance may have none of
 * them set, in which case it encodes to only its unknown fields.
 */
class CashAppLocalDisplayChainElement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "element"
  )
  @JvmField
  val standard_text: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "element"
  )
  @JvmField
  val subtle_text: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta#ADAPTER",
    oneofName = "element"
  )
  @JvmField
  val money_delta: MoneyDelta? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}NewLine#ADAPTER",
    oneofName = "element"
  )
  @JvmField
  val new_line: NewLine? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalDisplayChainElement, CashAppLocalDisplayChainElement.Builder>(ADAPTER, unknownFields) {
  /**
   * Every construction path (Builder.build, copy and ADAPTER.decode) runs through this check, so
   * no instance ever holds two members. Breaking the rule throws IllegalArgumentException with the
   * message below.
   */
  init {
    require(Internal.countNonNull(standard_text, subtle_text, money_delta, new_line) <= 1) {
      "At most one of standard_text, subtle_text, money_delta, new_line may be non-null"
    }
  }

  /**
   * Copies all four fields straight into the Builder's public vars without going through the oneof
   * setters. That is enough here because this instance already holds at most one of them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standard_text = standard_text
    builder.subtle_text = subtle_text
    builder.money_delta = money_delta
    builder.new_line = new_line
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two elements with the same standard_text but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalDisplayChainElement) return false
    if (unknownFields != other.unknownFields) return false
    if (standard_text != other.standard_text) return false
    if (subtle_text != other.subtle_text) return false
    if (money_delta != other.money_delta) return false
    if (new_line != other.new_line) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, treating 0 as not yet computed, so a result
   * that really is 0 is simply recomputed on each call. Each step multiplies by 37 and adds the
   * next field's hash, using 0 for null. With unknown fields hashing to u and only standard_text
   * set with hash s, the result is (u*37+s)*37*37*37, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standard_text?.hashCode() ?: 0)
      result = result * 37 + (subtle_text?.hashCode() ?: 0)
      result = result * 37 + (money_delta?.hashCode() ?: 0)
      result = result * 37 + (new_line?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. An element holding just new_line prints as
   * CashAppLocalDisplayChainElement{new_line=NewLine{}}, and an empty one prints as
   * CashAppLocalDisplayChainElement{}. Text values go through Internal.sanitize, while nested
   * messages use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standard_text != null) result += """standard_text=${Internal.sanitize(standard_text)}"""
    if (subtle_text != null) result += """subtle_text=${Internal.sanitize(subtle_text)}"""
    if (money_delta != null) result += """money_delta=$money_delta"""
    if (new_line != null) result += """new_line=$new_line"""
    return result.joinToString(prefix = "CashAppLocalDisplayChainElement{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so replacing the set member means nulling the
   * old one too. On an element with standard_text set, copy(new_line = NewLine()) throws in init,
   * while copy(standard_text = null, new_line = NewLine()) succeeds.
   */
  fun copy(
    standard_text: String? = this.standard_text,
    subtle_text: String? = this.subtle_text,
    money_delta: MoneyDelta? = this.money_delta,
    new_line: NewLine? = this.new_line,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalDisplayChainElement {
      return CashAppLocalDisplayChainElement(standard_text, subtle_text, money_delta, new_line, unknownFields)
  }

  /**
   * Mutable builder whose named setter functions keep the oneof consistent. The public fields can
   * also be assigned directly, and then nothing clears the other members until build passes them
   * to the constructor's check.
   */
  class Builder : Message.Builder<CashAppLocalDisplayChainElement, Builder>() {
    @JvmField
    var standard_text: String? = null

    @JvmField
    var subtle_text: String? = null

    @JvmField
    var money_delta: MoneyDelta? = null

    @JvmField
    var new_line: NewLine? = null

    /**
     * Setting one member nulls the other three, so chained calls keep only the last one:
     * standard_text("a").new_line(n) builds an element with just new_line. Passing null here
     * leaves all four cleared.
     */
    fun standard_text(standard_text: String?): Builder {
      this.standard_text = standard_text
      this.subtle_text = null
      this.money_delta = null
      this.new_line = null
      return this
    }

    fun subtle_text(subtle_text: String?): Builder {
      this.subtle_text = subtle_text
      this.standard_text = null
      this.money_delta = null
      this.new_line = null
      return this
    }

    fun money_delta(money_delta: MoneyDelta?): Builder {
      this.money_delta = money_delta
      this.standard_text = null
      this.subtle_text = null
      this.new_line = null
      return this
    }

    fun new_line(new_line: NewLine?): Builder {
      this.new_line = new_line
      this.standard_text = null
      this.subtle_text = null
      this.money_delta = null
      return this
    }

    /**
     * Attaches any unknown fields gathered through addUnknownFields. The constructor then rejects
     * more than one non-null member, which can only happen if the public fields were assigned
     * directly.
     */
    override fun build(): CashAppLocalDisplayChainElement = CashAppLocalDisplayChainElement(
      standard_text = standard_text,
      subtle_text = subtle_text,
      money_delta = money_delta,
      new_line = new_line,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message with three required strings and an optional increment_amount_text. It also has
   * a second oneof, animate, which chooses between Delayed and SkipToFinalNoAnimation; both
   * animate members may be absent.
   */
  class MoneyDelta(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val currency_symbol: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val initial_text: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val final_text: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val increment_amount_text: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta${'$'}Delayed#ADAPTER",
      oneofName = "animate"
    )
    @JvmField
    val delayed: Delayed? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta${'$'}SkipToFinalNoAnimation#ADAPTER",
      oneofName = "animate"
    )
    @JvmField
    val skip_to_final_no_animation: SkipToFinalNoAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<MoneyDelta, MoneyDelta.Builder>(ADAPTER, unknownFields) {
    /**
     * Applies the same at-most-one rule to the animate oneof. The required strings need no check
     * here because their Kotlin types are already non-null.
     */
    init {
      require(Internal.countNonNull(delayed, skip_to_final_no_animation) <= 1) {
        "At most one of delayed, skip_to_final_no_animation may be non-null"
      }
    }

    /**
     * Moves the non-null required values into nullable Builder fields. A builder made this way
     * therefore passes build's required checks unless a caller clears those fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.currency_symbol = currency_symbol
      builder.initial_text = initial_text
      builder.final_text = final_text
      builder.increment_amount_text = increment_amount_text
      builder.delayed = delayed
      builder.skip_to_final_no_animation = skip_to_final_no_animation
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MoneyDelta) return false
      if (unknownFields != other.unknownFields) return false
      if (currency_symbol != other.currency_symbol) return false
      if (initial_text != other.initial_text) return false
      if (final_text != other.final_text) return false
      if (increment_amount_text != other.increment_amount_text) return false
      if (delayed != other.delayed) return false
      if (skip_to_final_no_animation != other.skip_to_final_no_animation) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the outer hashCode. The three required strings
     * are hashed directly since they cannot be null, while absent optional fields add 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + currency_symbol.hashCode()
        result = result * 37 + initial_text.hashCode()
        result = result * 37 + final_text.hashCode()
        result = result * 37 + (increment_amount_text?.hashCode() ?: 0)
        result = result * 37 + (delayed?.hashCode() ?: 0)
        result = result * 37 + (skip_to_final_no_animation?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The required strings are always listed, even when empty, while optional fields appear only
     * when set. For example, with nothing optional present the output is
     * MoneyDelta{currency_symbol=$, initial_text=1, final_text=2}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """currency_symbol=${Internal.sanitize(currency_symbol)}"""
      result += """initial_text=${Internal.sanitize(initial_text)}"""
      result += """final_text=${Internal.sanitize(final_text)}"""
      if (increment_amount_text != null) result += """increment_amount_text=${Internal.sanitize(increment_amount_text)}"""
      if (delayed != null) result += """delayed=$delayed"""
      if (skip_to_final_no_animation != null) result += """skip_to_final_no_animation=$skip_to_final_no_animation"""
      return result.joinToString(prefix = "MoneyDelta{", separator = ", ", postfix = "}")
    }

    /**
     * Goes back through the constructor, so the animate at-most-one check also applies to the
     * copied result.
     */
    fun copy(
      currency_symbol: String = this.currency_symbol,
      initial_text: String = this.initial_text,
      final_text: String = this.final_text,
      increment_amount_text: String? = this.increment_amount_text,
      delayed: Delayed? = this.delayed,
      skip_to_final_no_animation: SkipToFinalNoAnimation? = this.skip_to_final_no_animation,
      unknownFields: ByteString = this.unknownFields
    ): MoneyDelta {
        return MoneyDelta(currency_symbol, initial_text, final_text, increment_amount_text, delayed,
            skip_to_final_no_animation, unknownFields)
    }

    /**
     * All fields are nullable here, including the three that are required on the message, so a
     * half-filled builder is legal until build is called.
     */
    class Builder : Message.Builder<MoneyDelta, Builder>() {
      @JvmField
      var currency_symbol: String? = null

      @JvmField
      var initial_text: String? = null

      @JvmField
      var final_text: String? = null

      @JvmField
      var increment_amount_text: String? = null

      @JvmField
      var delayed: Delayed? = null

      @JvmField
      var skip_to_final_no_animation: SkipToFinalNoAnimation? = null

      /**
       * Setters for required fields accept only non-null values. The fields themselves start out
       * null and are checked only when build runs.
       */
      fun currency_symbol(currency_symbol: String): Builder {
        this.currency_symbol = currency_symbol
        return this
      }

      fun initial_text(initial_text: String): Builder {
        this.initial_text = initial_text
        return this
      }

      fun final_text(final_text: String): Builder {
        this.final_text = final_text
        return this
      }

      fun increment_amount_text(increment_amount_text: String?): Builder {
        this.increment_amount_text = increment_amount_text
        return this
      }

      /**
       * Choosing delayed drops any skip_to_final_no_animation, and the setter below does the
       * reverse, so the last animate choice wins.
       */
      fun delayed(delayed: Delayed?): Builder {
        this.delayed = delayed
        this.skip_to_final_no_animation = null
        return this
      }

      fun skip_to_final_no_animation(skip_to_final_no_animation: SkipToFinalNoAnimation?): Builder {
        this.skip_to_final_no_animation = skip_to_final_no_animation
        this.delayed = null
        return this
      }

      /**
       * Checks required fields in the order currency_symbol, initial_text, final_text and throws
       * on the first one still null. When several are missing, only the first is named.
       */
      override fun build(): MoneyDelta {
        val currency_symbol = this.currency_symbol
          ?: throw Internal.missingRequiredFields(this.currency_symbol, "currency_symbol")
        val initial_text = this.initial_text
          ?: throw Internal.missingRequiredFields(this.initial_text, "initial_text")
        val final_text = this.final_text
          ?: throw Internal.missingRequiredFields(this.final_text, "final_text")
        return MoneyDelta(
          currency_symbol = currency_symbol,
          initial_text = initial_text,
          final_text = final_text,
          increment_amount_text = increment_amount_text,
          delayed = delayed,
          skip_to_final_no_animation = skip_to_final_no_animation,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Animate option carrying one required UINT32 delay, held in a Kotlin Int.
     */
    class Delayed(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
      )
      @JvmField
      val delay_milliseconds: Int,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Delayed, Delayed.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.delay_milliseconds = delay_milliseconds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Delayed) return false
        if (unknownFields != other.unknownFields) return false
        if (delay_milliseconds != other.delay_milliseconds) return false
        return true
      }

      /**
       * An Int's hashCode is the value itself, so with unknown fields hashing to u and a delay of
       * 250 the cached result is u*37 + 250.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + delay_milliseconds.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The number is printed without sanitizing, for example Delayed{delay_milliseconds=250}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """delay_milliseconds=$delay_milliseconds"""
        return result.joinToString(prefix = "Delayed{", separator = ", ", postfix = "}")
      }

      fun copy(delay_milliseconds: Int = this.delay_milliseconds, unknownFields: ByteString = this.unknownFields): Delayed {
          return Delayed(delay_milliseconds,unknownFields)
      }

      class Builder : Message.Builder<Delayed, Builder>() {
        @JvmField
        var delay_milliseconds: Int? = null

        fun delay_milliseconds(delay_milliseconds: Int): Builder {
          this.delay_milliseconds = delay_milliseconds
          return this
        }

        /**
         * Fails only when delay_milliseconds was never set. The builder holds it as Int?, so a
         * delay explicitly set to 0 passes.
         */
        override fun build(): Delayed {
          val delay_milliseconds = this.delay_milliseconds
            ?: throw Internal.missingRequiredFields(this.delay_milliseconds, "delay_milliseconds")
          return Delayed(
            delay_milliseconds = delay_milliseconds,
            unknownFields = buildUnknownFields()
          )
        }
      }

      companion object {
        /**
         * Serializer for Delayed, written length-delimited when nested. MoneyDelta's adapter uses
         * it for tag 5, and CREATOR uses it too.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Delayed> = object : ProtoAdapter<Delayed>(
          FieldEncoding.LENGTH_DELIMITED, 
          Delayed::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta.Delayed", 
          Syntax.PROTO_2, 
          null, 
          "displays/cash_app_local_signup_display.proto"
        ) {
          // Size is the retained unknown bytes plus tag 1's key and varint. The field is required,
          // so it is always counted: a delay of 0 still costs two bytes, and 250 costs three.
          override fun encodedSize(value: Delayed): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.delay_milliseconds)
            return size
          }

          // Writes the known field first and the unknown bytes after. The reverse writer below
          // makes the same two calls in the opposite order because it fills its buffer from the
          // end, which yields identical bytes.
          override fun encode(writer: ProtoWriter, value: Delayed) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.delay_milliseconds)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Delayed) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.delay_milliseconds)
          }

          // Reads every tag in the body. A repeated tag 1 keeps its last value, other tags are
          // kept as unknown bytes, and a missing tag 1 throws rather than defaulting to 0.
          override fun decode(reader: ProtoReader): Delayed {
            var delay_milliseconds: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Reads an unsigned 32-bit varint into an Int, so wire values above Int.MAX_VALUE
                // come out negative.
                1 -> delay_milliseconds = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Delayed(
              delay_milliseconds = delay_milliseconds ?: throw Internal.missingRequiredFields(delay_milliseconds, "delay_milliseconds"),
              unknownFields = unknownFields
            )
          }

          // Keeps the delay as it is and drops only the unknown fields, since no field here is
          // marked for redaction.
          override fun redact(value: Delayed): Delayed = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Lets Delayed cross Android Parcel boundaries by encoding and decoding through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Delayed> = AndroidMessage.newCreator<Delayed>(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Field-less animate option. Apart from any unknown fields, its presence in MoneyDelta is the
     * only information it carries.
     */
    class SkipToFinalNoAnimation(unknownFields: ByteString = ByteString.EMPTY) :
        AndroidMessage<SkipToFinalNoAnimation, SkipToFinalNoAnimation.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipToFinalNoAnimation) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached, because the hash is just that of the unknown bytes, and an instance without
       * any hashes the same as ByteString.EMPTY.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Always yields SkipToFinalNoAnimation{}, since there are no known fields to list and
       * unknown fields are never shown.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "SkipToFinalNoAnimation{", separator = ", ", postfix =
            "}")
      }

      fun copy(unknownFields: ByteString = this.unknownFields): SkipToFinalNoAnimation {
          return SkipToFinalNoAnimation(unknownFields)
      }

      class Builder : Message.Builder<SkipToFinalNoAnimation, Builder>() {
        override fun build(): SkipToFinalNoAnimation = SkipToFinalNoAnimation(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SkipToFinalNoAnimation> = object : ProtoAdapter<SkipToFinalNoAnimation>(
          FieldEncoding.LENGTH_DELIMITED, 
          SkipToFinalNoAnimation::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta.SkipToFinalNoAnimation", 
          Syntax.PROTO_2, 
          null, 
          "displays/cash_app_local_signup_display.proto"
        ) {
          // The body size is 0 when there are no unknown bytes. Nested under tag 6 it still costs
          // a one-byte key and a zero length prefix, two bytes in all, so the choice survives
          // encoding.
          override fun encodedSize(value: SkipToFinalNoAnimation): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: SkipToFinalNoAnimation) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: SkipToFinalNoAnimation) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): SkipToFinalNoAnimation {
            // Every tag is unknown here, so all bytes in the body are kept verbatim in
            // unknownFields.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return SkipToFinalNoAnimation(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an empty instance, which still marks this option as the one chosen.
          override fun redact(value: SkipToFinalNoAnimation): SkipToFinalNoAnimation = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SkipToFinalNoAnimation> = AndroidMessage.newCreator<SkipToFinalNoAnimation>(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Serializer for MoneyDelta, which the outer adapter uses for tag 3. It delegates the
       * animate members to their own adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MoneyDelta> = object : ProtoAdapter<MoneyDelta>(
        FieldEncoding.LENGTH_DELIMITED, 
        MoneyDelta::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Required strings always count, while null optional fields add nothing because the
        // adapters size a null value as 0. For example, currency_symbol "$", initial_text "1" and
        // final_text "2" with nothing else give 3 + 3 + 3 = 9 bytes plus any unknown bytes.
        override fun encodedSize(value: MoneyDelta): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency_symbol)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.initial_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.final_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.increment_amount_text)
          size += MoneyDelta.Delayed.ADAPTER.encodedSizeWithTag(5, value.delayed)
          size += MoneyDelta.SkipToFinalNoAnimation.ADAPTER.encodedSizeWithTag(6, value.skip_to_final_no_animation)
          return size
        }

        // Writes tags 1 to 6 in ascending order, skipping nulls, then appends the unknown bytes.
        // The reverse encoder makes the same calls from last to first to produce the same byte
        // order.
        override fun encode(writer: ProtoWriter, value: MoneyDelta) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_symbol)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.final_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_amount_text)
          MoneyDelta.Delayed.ADAPTER.encodeWithTag(writer, 5, value.delayed)
          MoneyDelta.SkipToFinalNoAnimation.ADAPTER.encodeWithTag(writer, 6, value.skip_to_final_no_animation)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: MoneyDelta) {
          writer.writeBytes(value.unknownFields)
          MoneyDelta.SkipToFinalNoAnimation.ADAPTER.encodeWithTag(writer, 6, value.skip_to_final_no_animation)
          MoneyDelta.Delayed.ADAPTER.encodeWithTag(writer, 5, value.delayed)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_amount_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.final_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_symbol)
        }

        // Each tag overwrites its own variable, so a repeated field keeps its last value. If both
        // tag 5 and tag 6 are present, both are kept and the constructor's animate check throws.
        override fun decode(reader: ProtoReader): MoneyDelta {
          var currency_symbol: String? = null
          var initial_text: String? = null
          var final_text: String? = null
          var increment_amount_text: String? = null
          var delayed: MoneyDelta.Delayed? = null
          var skip_to_final_no_animation: MoneyDelta.SkipToFinalNoAnimation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> currency_symbol = ProtoAdapter.STRING.decode(reader)
              2 -> initial_text = ProtoAdapter.STRING.decode(reader)
              3 -> final_text = ProtoAdapter.STRING.decode(reader)
              4 -> increment_amount_text = ProtoAdapter.STRING.decode(reader)
              5 -> delayed = MoneyDelta.Delayed.ADAPTER.decode(reader)
              6 -> skip_to_final_no_animation = MoneyDelta.SkipToFinalNoAnimation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked in declaration order only after the whole body is read. A
          // body lacking any of them fails here, naming the first one missing.
          return MoneyDelta(
            currency_symbol = currency_symbol ?: throw Internal.missingRequiredFields(currency_symbol, "currency_symbol"),
            initial_text = initial_text ?: throw Internal.missingRequiredFields(initial_text, "initial_text"),
            final_text = final_text ?: throw Internal.missingRequiredFields(final_text, "final_text"),
            increment_amount_text = increment_amount_text,
            delayed = delayed,
            skip_to_final_no_animation = skip_to_final_no_animation,
            unknownFields = unknownFields
          )
        }

        // Strings, including the required ones, pass through unchanged. Only nested messages are
        // redacted recursively, and unknown fields are dropped.
        override fun redact(value: MoneyDelta): MoneyDelta = value.copy(
          delayed = value.delayed?.let(MoneyDelta.Delayed.ADAPTER::redact),
          skip_to_final_no_animation = value.skip_to_final_no_animation?.let(MoneyDelta.SkipToFinalNoAnimation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<MoneyDelta> = AndroidMessage.newCreator<MoneyDelta>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field-less member of the outer oneof; being the selected member is all it conveys.
   */
  class NewLine(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<NewLine, NewLine.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NewLine) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "NewLine{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): NewLine {
        return NewLine(unknownFields)
    }

    class Builder : Message.Builder<NewLine, Builder>() {
      override fun build(): NewLine = NewLine(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NewLine> = object : ProtoAdapter<NewLine>(
        FieldEncoding.LENGTH_DELIMITED, 
        NewLine::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.NewLine", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        // An empty NewLine has body size 0, so nested as tag 4 it encodes as a key plus a zero
        // length, two bytes in all.
        override fun encodedSize(value: NewLine): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: NewLine) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NewLine) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NewLine {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return NewLine(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: NewLine): NewLine = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<NewLine> = AndroidMessage.newCreator<NewLine>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level serializer. Nested members go through MoneyDelta.ADAPTER and NewLine.ADAPTER, and
     * the text members use the string adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalDisplayChainElement> = object : ProtoAdapter<CashAppLocalDisplayChainElement>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalDisplayChainElement::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Only the set member contributes. An element with only subtle_text "hi" sizes to 1 key + 1
      // length + 2 bytes = 4, and an empty element sizes to just its unknown bytes, possibly 0.
      override fun encodedSize(value: CashAppLocalDisplayChainElement): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.standard_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtle_text)
        size += CashAppLocalDisplayChainElement.MoneyDelta.ADAPTER.encodedSizeWithTag(3, value.money_delta)
        size += CashAppLocalDisplayChainElement.NewLine.ADAPTER.encodedSizeWithTag(4, value.new_line)
        return size
      }

      // encodeWithTag skips nulls, so at most one member is written, followed by any retained
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: CashAppLocalDisplayChainElement) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.standard_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtle_text)
        CashAppLocalDisplayChainElement.MoneyDelta.ADAPTER.encodeWithTag(writer, 3, value.money_delta)
        CashAppLocalDisplayChainElement.NewLine.ADAPTER.encodeWithTag(writer, 4, value.new_line)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes go first here in order to land
      // last in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalDisplayChainElement) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalDisplayChainElement.NewLine.ADAPTER.encodeWithTag(writer, 4, value.new_line)
        CashAppLocalDisplayChainElement.MoneyDelta.ADAPTER.encodeWithTag(writer, 3, value.money_delta)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtle_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.standard_text)
      }

      override fun decode(reader: ProtoReader): CashAppLocalDisplayChainElement {
        var standard_text: String? = null
        var subtle_text: String? = null
        var money_delta: CashAppLocalDisplayChainElement.MoneyDelta? = null
        var new_line: CashAppLocalDisplayChainElement.NewLine? = null
        // Each member lands in its own variable and nothing clears the others, so input carrying
        // two different members fails the constructor's check. A repeated tag of the same member
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> standard_text = ProtoAdapter.STRING.decode(reader)
            2 -> subtle_text = ProtoAdapter.STRING.decode(reader)
            3 -> money_delta = CashAppLocalDisplayChainElement.MoneyDelta.ADAPTER.decode(reader)
            4 -> new_line = CashAppLocalDisplayChainElement.NewLine.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalDisplayChainElement(
          standard_text = standard_text,
          subtle_text = subtle_text,
          money_delta = money_delta,
          new_line = new_line,
          unknownFields = unknownFields
        )
      }

      // Text members are kept as they are, money_delta and new_line are redacted through their own
      // adapters, and unknownFields is emptied at every level.
      override fun redact(value: CashAppLocalDisplayChainElement): CashAppLocalDisplayChainElement =
          value.copy(
        money_delta = value.money_delta?.let(CashAppLocalDisplayChainElement.MoneyDelta.ADAPTER::redact),
        new_line = value.new_line?.let(CashAppLocalDisplayChainElement.NewLine.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the top-level element; it encodes through ADAPTER, so nested members
     * travel inside the same bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalDisplayChainElement> = AndroidMessage.newCreator<CashAppLocalDisplayChainElement>(ADAPTER)

    /**
     * Fixed serial version used when the message is written with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
