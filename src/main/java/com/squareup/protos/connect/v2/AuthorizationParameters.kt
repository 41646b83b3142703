/*
 * Holds an immutable proto2 message with two optional enum settings, one for creating an
 * authorization and one for updating it, plus any wire data this type does not recognise so that
 * it survives a round trip. Instances come from the constructor, from copy, or from the mutable
 * Builder, and newBuilder turns a message back into a Builder. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message, and CREATOR lets Android parcel it through that same
 * adapter. Each nested enum has its own adapter, whose fromValue maps wire numbers to constants
 * and returns null for numbers it does not know.
 */
package com.squareup.protos.connect.v2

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
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Both fields are nullable; null means the field is absent, and the adapter writes nothing for it.
 */
class AuthorizationParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters${'$'}CreateAuthorizationType#ADAPTER"
  )
  @JvmField
  val create_authorization_type: CreateAuthorizationType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters${'$'}UpdateAuthorizationType#ADAPTER"
  )
  @JvmField
  val update_authorization_type: UpdateAuthorizationType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AuthorizationParameters, AuthorizationParameters.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.create_authorization_type = create_authorization_type
    builder.update_authorization_type = update_authorization_type
    // Copying the unknown bytes lets a rebuilt message keep fields this type could not decode.
    builder.addUnknownFields(unknownFields())
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthorizationParameters) return false
    // Unknown bytes take part in equality, so two messages with the same enum values but different
    // unknown data are unequal.
    if (unknownFields() != other.unknownFields()) return false
    if (create_authorization_type != other.create_authorization_type) return false
    if (update_authorization_type != other.update_authorization_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // value that really hashes to 0 is recomputed on every call. Absent fields add 0, so with both
    // fields null the result is the unknown-field hash times 1369 (37 × 37).
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (create_authorization_type?.hashCode() ?: 0)
      result = result * 37 + (update_authorization_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints "AuthorizationParameters{}".
    // Unknown fields are never printed.
    val result = mutableListOf<String>()
    if (create_authorization_type != null) result +=
        """create_authorization_type=$create_authorization_type"""
    if (update_authorization_type != null) result +=
        """update_authorization_type=$update_authorization_type"""
    return result.joinToString(prefix = "AuthorizationParameters{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(update_authorization_type = null) clears
   * just that field.
   */
  fun copy(
    create_authorization_type: CreateAuthorizationType? = this.create_authorization_type,
    update_authorization_type: UpdateAuthorizationType? = this.update_authorization_type,
    unknownFields: ByteString = this.unknownFields(),
  ): AuthorizationParameters =
      AuthorizationParameters(create_authorization_type, update_authorization_type, unknownFields)

  enum class CreateAuthorizationType(
    override val `value`: Int
  ) : WireEnum {
    DO_NOT_USE_CREATE_AUTH_TYPE(0),
    PRE_AUTH(1),
    SALE(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CreateAuthorizationType> = object :
          EnumAdapter<CreateAuthorizationType>(
          CreateAuthorizationType::class, 
          Syntax.PROTO_2, 
          DO_NOT_USE_CREATE_AUTH_TYPE
      ) {
        override fun fromValue(`value`: Int): CreateAuthorizationType? =
            CreateAuthorizationType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): CreateAuthorizationType? = when (value) {
        0 -> DO_NOT_USE_CREATE_AUTH_TYPE
        1 -> PRE_AUTH
        2 -> SALE
        else -> null
      }
    }
  }

  enum class UpdateAuthorizationType(
    override val `value`: Int
  ) : WireEnum {
    DO_NOT_USE_UPDATE_AUTH_TYPE(0),
    INC_AUTH(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateAuthorizationType> = object :
          EnumAdapter<UpdateAuthorizationType>(
          UpdateAuthorizationType::class, 
          Syntax.PROTO_2, 
          DO_NOT_USE_UPDATE_AUTH_TYPE
      ) {
        override fun fromValue(`value`: Int): UpdateAuthorizationType? =
            UpdateAuthorizationType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): UpdateAuthorizationType? = when (value) {
        0 -> DO_NOT_USE_UPDATE_AUTH_TYPE
        1 -> INC_AUTH
        else -> null
      }
    }
  }

  /**
   * Setters return the same Builder so calls can be chained. build() takes the fields as they are
   * at that moment, together with any unknown fields the Builder has collected.
   */
  class Builder : Message.Builder<AuthorizationParameters, Builder>() {
    @JvmField
    var create_authorization_type: CreateAuthorizationType? = null

    @JvmField
    var update_authorization_type: UpdateAuthorizationType? = null

    fun create_authorization_type(create_authorization_type: CreateAuthorizationType?): Builder {
      this.create_authorization_type = create_authorization_type
      return this
    }

    fun update_authorization_type(update_authorization_type: UpdateAuthorizationType?): Builder {
      this.update_authorization_type = update_authorization_type
      return this
    }

    override fun build(): AuthorizationParameters = AuthorizationParameters(
        create_authorization_type,
        update_authorization_type,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthorizationParameters> = object :
        ProtoAdapter<AuthorizationParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthorizationParameters::class, 
      "type.googleapis.com/squareup.connect.v2.AuthorizationParameters", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // A null field adds 0 bytes. For example, SALE alone costs 2 bytes: one key byte for tag 1
      // as a varint and one byte for the value 2.
      override fun encodedSize(`value`: AuthorizationParameters): Int {
        var size = value.unknownFields.size
        size += CreateAuthorizationType.ADAPTER.encodedSizeWithTag(1,
            value.create_authorization_type)
        size += UpdateAuthorizationType.ADAPTER.encodedSizeWithTag(2,
            value.update_authorization_type)
        return size
      }

      // Fields are written in tag order, and the preserved unknown bytes follow them.
      override fun encode(writer: ProtoWriter, `value`: AuthorizationParameters) {
        CreateAuthorizationType.ADAPTER.encodeWithTag(writer, 1, value.create_authorization_type)
        UpdateAuthorizationType.ADAPTER.encodeWithTag(writer, 2, value.update_authorization_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AuthorizationParameters) {
        writer.writeBytes(value.unknownFields)
        UpdateAuthorizationType.ADAPTER.encodeWithTag(writer, 2, value.update_authorization_type)
        CreateAuthorizationType.ADAPTER.encodeWithTag(writer, 1, value.create_authorization_type)
      }

      override fun decode(reader: ProtoReader): AuthorizationParameters {
        var create_authorization_type: CreateAuthorizationType? = null
        var update_authorization_type: UpdateAuthorizationType? = null
        // forEachTag reads until the message ends and returns the unknown bytes it gathered. If a
        // tag appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              create_authorization_type = CreateAuthorizationType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An enum number with no constant, for example 5 under tag 1, is kept as an unknown
              // varint so that re-encoding writes it back, and the field stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              update_authorization_type = UpdateAuthorizationType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AuthorizationParameters(
          create_authorization_type = create_authorization_type,
          update_authorization_type = update_authorization_type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; both enum values are kept.
      override fun redact(`value`: AuthorizationParameters): AuthorizationParameters = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same bytes as the wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AuthorizationParameters> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
