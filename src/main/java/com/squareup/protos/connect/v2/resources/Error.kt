/*
 * Models an error as a proto2 message with two required enums, category and code, two optional
 * strings, detail and field, and the bytes of any tags it does not recognize. An Error comes from
 * the constructor, copy, the Builder, or the companion ADAPTER, which converts it to and from wire
 * bytes. Builder.build and decode both refuse to produce an Error that lacks either enum. Category
 * and Code each keep a number-to-constant table that their adapters use. As a result, a number on
 * the wire with no matching constant goes into the unknown bytes instead of becoming a constant.
 */
package com.squareup.protos.connect.v2.resources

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
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.Internal
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The required enums are non-null here, so an unset value can only be caught earlier, in
 * Builder.build or decode. The unknownFields bytes are written back out by encode.
 */
class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error${'$'}Category#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val category: Category,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Error${'$'}Code#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val code: Code,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val detail: String? = null,
  /**
   * The request field the error is about, if any.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val `field`: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.code = code
    builder.detail = detail
    builder.field = field
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality: two Errors with the same four fields but different
   * retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (code != other.code) return false
    if (detail != other.detail) return false
    if (field != other.field) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps. A null
    // detail or field adds 0, so a running result r becomes just r * 37. A final sum that lands on
    // 0 looks the same as "not computed", so it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + (detail?.hashCode() ?: 0)
      result = result * 37 + (field?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """category=${category}"""
    result += """code=${code}"""
    // Only the optional strings go through sanitize. The enums print by constant name, and null
    // strings are left out, so Error(API_ERROR, NOT_FOUND) prints as Error{category=API_ERROR,
    // code=NOT_FOUND}.
    if (detail != null) result += """detail=${sanitize(detail)}"""
    if (field != null) result += """field=${sanitize(field)}"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(detail = null) clears only detail and
   * keeps the unknown bytes.
   */
  fun copy(
    category: Category = this.category,
    code: Code = this.code,
    detail: String? = this.detail,
    `field`: String? = this.field,
    unknownFields: ByteString = this.unknownFields,
  ): Error = Error(category, code, detail, field, unknownFields)

  /**
   * The fields are nullable so that an unset category or code can be detected in build. Each
   * setter returns the builder, so calls can be chained.
   */
  class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    var category: Category? = null

    @JvmField
    var code: Code? = null

    @JvmField
    var detail: String? = null

    @JvmField
    var `field`: String? = null

    fun category(category: Category?): Builder {
      this.category = category
      return this
    }

    fun code(code: Code?): Builder {
      this.code = code
      return this
    }

    fun detail(detail: String?): Builder {
      this.detail = detail
      return this
    }

    fun `field`(`field`: String?): Builder {
      this.field = field
      return this
    }

    // Throws through Internal.missingRequiredFields while category or code is still null. The
    // optional strings may stay null.
    override fun build(): Error = Error(
      category = category ?: throw Internal.missingRequiredFields(category, "category"),
      code = code ?: throw Internal.missingRequiredFields(code, "code"),
      detail = detail,
      field = field,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * encodedSize must agree byte for byte with encode, because a forward ProtoWriter writes a
     * nested Error behind a length prefix taken from encodedSize.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED,
      Error::class,
      "type.googleapis.com/squareup.connect.v2.resources.Error",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/resources/error.proto"
    ) {
      override fun encodedSize(`value`: Error): Int {
        var size = value.unknownFields.size
        size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
        // A null optional adds 0. For example, code NOT_FOUND (5) costs 1 tag byte plus 1 varint
        // byte, 2 bytes in all, and detail "oops" costs 1 tag byte plus 1 length byte plus 4
        // bytes, 6 in all.
        size += Code.ADAPTER.encodedSizeWithTag(2, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.field)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Error) {
        // Known fields are written in tag order 1 to 4, and the unknown bytes always come after
        // them.
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        Code.ADAPTER.encodeWithTag(writer, 2, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.field)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: Error) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.field)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail)
        Code.ADAPTER.encodeWithTag(writer, 2, value.code)
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): Error {
        var category: Category? = null
        var code: Code? = null
        var detail: String? = null
        var `field`: String? = null
        // forEachTag reads until the message ends and returns the bytes gathered through
        // addUnknownField and readUnknownField. A tag that appears twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              category = Category.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant is stored as a varint under its own tag, so it
              // survives re-encoding, but the field itself stays null. For example, category 9
              // ends in missingRequiredFields below unless a later tag-1 record carries a listed
              // number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              code = Code.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> detail = ProtoAdapter.STRING.decode(reader)
            4 -> field = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          category = category ?: throw Internal.missingRequiredFields(category, "category"),
          code = code ?: throw Internal.missingRequiredFields(code, "code"),
          detail = detail,
          field = field,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. detail and field are kept unchanged.
      override fun redact(`value`: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read and written through ADAPTER, so parceling follows the same required-field
     * rules as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  enum class Category(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * These numbers are the wire values. fromValue below must list the same pairs, or a listed
     * constant decodes as unknown.
     */
    API_ERROR(0),
    AUTHENTICATION_ERROR(1),
    INVALID_REQUEST_ERROR(2),
    RATE_LIMIT_ERROR(3),
    PAYMENT_METHOD_ERROR(4),
    REFUND_ERROR(5),
    MERCHANT_SUBSCRIPTION_ERROR(6),
    EXTERNAL_VENDOR_ERROR(7),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
        Category::class, Syntax.PROTO_2, API_ERROR
      ) {
        // Delegates to the companion table. When that table returns null, EnumAdapter throws the
        // EnumConstantNotFoundException that decode catches.
        override fun fromValue(`value`: Int): Category? = Category.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Category? = when (value) {
        0 -> API_ERROR
        1 -> AUTHENTICATION_ERROR
        2 -> INVALID_REQUEST_ERROR
        3 -> RATE_LIMIT_ERROR
        4 -> PAYMENT_METHOD_ERROR
        5 -> REFUND_ERROR
        6 -> MERCHANT_SUBSCRIPTION_ERROR
        7 -> EXTERNAL_VENDOR_ERROR
        else -> null
      }
    }
  }

  enum class Code(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The wire values run from 0 to 21 with no gaps. A constant added here also needs a branch in
     * fromValue.
     */
    INTERNAL_SERVER_ERROR(0),
    UNAUTHORIZED(1),
    INSUFFICIENT_SCOPES(2),
    INSUFFICIENT_PERMISSIONS(3),
    BAD_REQUEST(4),
    NOT_FOUND(5),
    REQUEST_TIMEOUT(6),
    INVALID_LOCATION(7),
    INVALID_ACCOUNT(8),
    INSUFFICIENT_FUNDS(9),
    CARD_DECLINED_VERIFICATION_REQUIRED(10),
    CHIP_INSERTION_REQUIRED(11),
    MISSING_PIN(12),
    MISSING_ACCOUNT_TYPE(13),
    READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER(14),
    READER_NOT_SUPPORTED_END_OF_LIFE(15),
    READER_NOT_SUPPORTED_FOR_COUNTRY(16),
    GIFT_CARD_BUYER_DAILY_LIMIT_REACHED(17),
    GIFT_CARD_INVALID_AMOUNT(18),
    GIFT_CARD_MAX_VALUE_REACHED(19),
    GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED(20),
    GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED(21),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
        Code::class, Syntax.PROTO_2, INTERNAL_SERVER_ERROR
      ) {
        // As with Category, a number outside 0 to 21 makes this adapter throw, and decode keeps
        // that number under tag 2 as an unknown field.
        override fun fromValue(`value`: Int): Code? = Code.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Code? = when (value) {
        0 -> INTERNAL_SERVER_ERROR
        1 -> UNAUTHORIZED
        2 -> INSUFFICIENT_SCOPES
        3 -> INSUFFICIENT_PERMISSIONS
        4 -> BAD_REQUEST
        5 -> NOT_FOUND
        6 -> REQUEST_TIMEOUT
        7 -> INVALID_LOCATION
        8 -> INVALID_ACCOUNT
        9 -> INSUFFICIENT_FUNDS
        10 -> CARD_DECLINED_VERIFICATION_REQUIRED
        11 -> CHIP_INSERTION_REQUIRED
        12 -> MISSING_PIN
        13 -> MISSING_ACCOUNT_TYPE
        14 -> READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER
        15 -> READER_NOT_SUPPORTED_END_OF_LIFE
        16 -> READER_NOT_SUPPORTED_FOR_COUNTRY
        17 -> GIFT_CARD_BUYER_DAILY_LIMIT_REACHED
        18 -> GIFT_CARD_INVALID_AMOUNT
        19 -> GIFT_CARD_MAX_VALUE_REACHED
        20 -> GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED
        21 -> GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED
        else -> null
      }
    }
  }
}
