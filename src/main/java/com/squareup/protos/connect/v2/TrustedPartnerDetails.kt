/*
 * Holds a proto2 message with an optional Type enum at tag 1, optional PaymentLinkDetails at tag
 * 2, and the raw bytes of any fields it does not recognize. The Builder collects values and
 * build() makes an immutable instance, while newBuilder() and copy() go the other way. The
 * companion ADAPTER does all wire work: sizing, forward and reverse encoding, decoding and
 * redaction. CREATOR reuses that ADAPTER for Android parceling. Unrecognized bytes are kept on
 * decode and written back on encode, so data from a newer schema survives a round trip.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Additional details of a trusted partner.
 */
class TrustedPartnerDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails${'$'}Type#ADAPTER"
    )
    @JvmField
    val type: Type? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.PaymentLinkDetails#ADAPTER"
    )
    @JvmField
    val payment_link_details: PaymentLinkDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TrustedPartnerDetails, TrustedPartnerDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied too, so a message rebuilt from this builder still carries the
     * bytes this class could not interpret.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.payment_link_details = payment_link_details
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrustedPartnerDetails) return false
        // Unrecognized bytes count toward equality, so two messages with the same type and details
        // but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (payment_link_details != other.payment_link_details) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". If
        // the mixed result really is 0, it is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, using 0 for null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (payment_link_details?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, and unknown fields are never shown. With only type set,
        // the output is "TrustedPartnerDetails{type=PAYMENT_LINK}", and with nothing set it is
        // "TrustedPartnerDetails{}".
        if (type != null) result += """type=$type"""
        if (payment_link_details != null) result += """payment_link_details=$payment_link_details"""
        return result.joinToString(prefix = "TrustedPartnerDetails{", separator = ", ", postfix =
                "}")
    }

    fun copy(
        type: Type? = this.type,
        payment_link_details: PaymentLinkDetails? = this.payment_link_details,
        unknownFields: ByteString = this.unknownFields
    ): TrustedPartnerDetails = TrustedPartnerDetails(type, payment_link_details, unknownFields)

    class Builder : Message.Builder<TrustedPartnerDetails, Builder>() {
        @JvmField
        var type: Type? = null

        @JvmField
        var payment_link_details: PaymentLinkDetails? = null

        fun type(type: Type?): Builder {
            this.type = type
            return this
        }

        fun payment_link_details(payment_link_details: PaymentLinkDetails?): Builder {
            this.payment_link_details = payment_link_details
            return this
        }

        // buildUnknownFields() returns whatever was added through addUnknownFields, for example by
        // newBuilder().
        override fun build(): TrustedPartnerDetails = TrustedPartnerDetails(
            type = type,
            payment_link_details = payment_link_details,
            unknownFields = buildUnknownFields()
        )
    }

    enum class Type(
        override val value: Int
    ) : WireEnum {
        /**
         * The constructor argument is the number written on the wire. NO_TYPE (0) is also the
         * default handed to the EnumAdapter below.
         */
        NO_TYPE(0),
        PAYMENT_LINK(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
                Type::class,
                Syntax.PROTO_2,
                Type.NO_TYPE
            ) {
                override fun fromValue(value: Int): Type? = Type.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Type? = when (value) {
                0 -> NO_TYPE
                1 -> PAYMENT_LINK
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrustedPartnerDetails> = object :
                ProtoAdapter<TrustedPartnerDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            TrustedPartnerDetails::class,
            "type.googleapis.com/squareup.connect.v2.TrustedPartnerDetails",
            Syntax.PROTO_2,
            null,
            "squareup/pago/external/payments_model.proto"
        ) {
            override fun encodedSize(value: TrustedPartnerDetails): Int {
                // A null field adds nothing to the size, so the total is the unknown bytes plus
                // only the fields that are present.
                var size = value.unknownFields.size
                size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
                size += PaymentLinkDetails.ADAPTER.encodedSizeWithTag(2, value.payment_link_details)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TrustedPartnerDetails) {
                Type.ADAPTER.encodeWithTag(writer, 1, value.type)
                PaymentLinkDetails.ADAPTER.encodeWithTag(writer, 2, value.payment_link_details)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so steps run in the opposite
            // order to the forward encode. The bytes still come out as tag 1, then tag 2, then the
            // unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: TrustedPartnerDetails) {
                writer.writeBytes(value.unknownFields)
                PaymentLinkDetails.ADAPTER.encodeWithTag(writer, 2, value.payment_link_details)
                Type.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): TrustedPartnerDetails {
                var type: Type? = null
                var payment_link_details: PaymentLinkDetails? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unrecognized enum number, such as 5, is not dropped. It is recorded
                        // as a VARINT unknown field under tag 1, so it is re-emitted on encode,
                        // while type stays null.
                        1 -> try {
                            type = Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each occurrence of tag 2 replaces the previous value, so the last one on
                        // the wire wins. Other tags are kept as unknown fields.
                        2 -> payment_link_details = PaymentLinkDetails.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrustedPartnerDetails(
                  type = type,
                  payment_link_details = payment_link_details,
                  unknownFields = unknownFields
                )
            }

            // Redaction keeps type and passes the nested details through their own adapter's
            // redact. It drops all unknown bytes, because their content cannot be inspected.
            override fun redact(value: TrustedPartnerDetails): TrustedPartnerDetails =
                value.copy(
                payment_link_details = value.payment_link_details?.let(PaymentLinkDetails.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TrustedPartnerDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
