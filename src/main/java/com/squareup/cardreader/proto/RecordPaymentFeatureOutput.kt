/*
 * Defines proto2 message classes for the schema file "record_message.proto" in the Wire runtime
 * style. There is an outer message, RecordPaymentFeatureOutput, with no declared fields, and two
 * nested messages: OnRecordRequestComplete, with seven required fields, and OnMidRequest, with a
 * required uid and an optional uid_length. Each message is an immutable value that is changed
 * through copy() or through a mutable Builder, whose build() rejects missing required fields. Each
 * companion ADAPTER computes the encoded size, writes fields in tag order (forward or reversed),
 * decodes by tag and redacts. Unrecognised tags are kept as raw unknownFields bytes so they
 * survive decoding and re-encoding.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Outer message with no fields of its own, so its whole content and identity is its unknownFields
 * bytes.
 */
@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureOutput")
class RecordPaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RecordPaymentFeatureOutput, RecordPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with only the unknown fields, so calling build() on it right away gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields())
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknownFields bytes are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordPaymentFeatureOutput) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields().hashCode()
  }

  /**
   * Prints nothing from unknownFields, so two unequal instances can print the same text.
   */
  override fun toString(): String = "RecordPaymentFeatureOutput{}"

  /**
   * Passing other bytes is the only way to get a different instance, because there are no other
   * fields to change.
   */
  fun copy(unknownFields: ByteString = this.unknownFields()): RecordPaymentFeatureOutput =
      RecordPaymentFeatureOutput(unknownFields)

  /**
   * A builder for [RecordPaymentFeatureOutput]
   */
  class Builder : Message.Builder<RecordPaymentFeatureOutput, Builder>() {
    // Cannot fail, because there are no required fields to check.
    override fun build(): RecordPaymentFeatureOutput {
      return RecordPaymentFeatureOutput(
        buildUnknownFields()
      )
    }
  }

  /**
   * Nested message holding seven required fields, all non-null in the class and all enforced by
   * both Builder.build() and ADAPTER.decode().
   */
  class OnRecordRequestComplete(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val applicationType: NdefApplicationType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantId: ByteString,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val uid: ByteString,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val index: Int,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val totalIndex: Int,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.cardreader.proto.RecordData#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val recordData: RecordData,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val resultCode: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnRecordRequestComplete, OnRecordRequestComplete.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown fields into a fresh builder, so changing the builder
    // never touches this instance.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.applicationType = applicationType
      builder.merchantId = merchantId
      builder.uid = uid
      builder.index = index
      builder.totalIndex = totalIndex
      builder.recordData = recordData
      builder.resultCode = resultCode
      builder.addUnknownFields(unknownFields())
      return builder
    }

    // Checks unknownFields first, then each field in tag order, so messages that differ only in
    // preserved unknown data are unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRecordRequestComplete) return false
      if (unknownFields() != other.unknownFields()) return false
      if (applicationType != other.applicationType) return false
      if (merchantId != other.merchantId) return false
      if (uid != other.uid) return false
      if (index != other.index) return false
      if (totalIndex != other.totalIndex) return false
      if (recordData != other.recordData) return false
      if (resultCode != other.resultCode) return false
      return true
    }

    // Caches the result in the inherited hashCode field, using 0 to mean not yet computed.
    override fun hashCode(): Int {
      var result = hashCode
      // A result that happens to be 0 is recomputed on each call, which gives the same value, only
      // at more cost.
      if (result == 0) {
        // Folds each field in by multiplying by 37 and adding; with two fields a and b after the
        // seed u the result is (u*37 + a)*37 + b, with Int overflow wrapping silently.
        result = unknownFields().hashCode()
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + merchantId.hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + totalIndex.hashCode()
        result = result * 37 + recordData.hashCode()
        result = result * 37 + resultCode.hashCode()
        hashCode = result
      }
      return result
    }

    // Lists all seven fields in tag order, using each value's own toString, including the
    // ByteString fields.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """applicationType=$applicationType"""
      result += """merchantId=$merchantId"""
      result += """uid=$uid"""
      result += """index=$index"""
      result += """totalIndex=$totalIndex"""
      result += """recordData=$recordData"""
      result += """resultCode=$resultCode"""
      return result.joinToString(prefix = "OnRecordRequestComplete{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(index = 2) changes index only and keeps
    // the unknown fields.
    fun copy(
      applicationType: NdefApplicationType = this.applicationType,
      merchantId: ByteString = this.merchantId,
      uid: ByteString = this.uid,
      index: Int = this.index,
      totalIndex: Int = this.totalIndex,
      recordData: RecordData = this.recordData,
      resultCode: Int = this.resultCode,
      unknownFields: ByteString = this.unknownFields()
    ): OnRecordRequestComplete = OnRecordRequestComplete(applicationType, merchantId, uid, index, totalIndex, recordData, resultCode, unknownFields)

    // Mutable staging area whose fields all start as null; build() turns any null that is still
    // left into an exception.
    class Builder : Message.Builder<OnRecordRequestComplete, Builder>() {
      @JvmField
      var applicationType: NdefApplicationType? = null

      @JvmField
      var merchantId: ByteString? = null

      @JvmField
      var uid: ByteString? = null

      @JvmField
      var index: Int? = null

      @JvmField
      var totalIndex: Int? = null

      @JvmField
      var recordData: RecordData? = null

      @JvmField
      var resultCode: Int? = null

      fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      fun merchantId(merchantId: ByteString): Builder {
        this.merchantId = merchantId
        return this
      }

      fun uid(uid: ByteString): Builder {
        this.uid = uid
        return this
      }

      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      fun totalIndex(totalIndex: Int): Builder {
        this.totalIndex = totalIndex
        return this
      }

      // This setter takes a nullable value, unlike the others, so it can clear recordData; build()
      // then throws unless it is set again.
      fun recordData(recordData: RecordData?): Builder {
        this.recordData = recordData
        return this
      }

      fun resultCode(resultCode: Int): Builder {
        this.resultCode = resultCode
        return this
      }

      // Each elvis throws the Wire missing-required-fields error for the first null field it
      // meets, so a half-filled builder never produces a message.
      override fun build(): OnRecordRequestComplete {
        return OnRecordRequestComplete(
          applicationType = applicationType ?: throw missingRequiredFields(applicationType, "applicationType"),
          merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
          uid = uid ?: throw missingRequiredFields(uid, "uid"),
          index = index ?: throw missingRequiredFields(index, "index"),
          totalIndex = totalIndex ?: throw missingRequiredFields(totalIndex, "totalIndex"),
          recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
          resultCode = resultCode ?: throw missingRequiredFields(resultCode, "resultCode"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Adapter for the type URL shown below, encoding the message as a length-delimited proto2
       * message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnRecordRequestComplete> = object : ProtoAdapter<OnRecordRequestComplete>(
        FieldEncoding.LENGTH_DELIMITED,
        OnRecordRequestComplete::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput.OnRecordRequestComplete",
        PROTO_2,
        null,
        "record_message.proto"
      ) {
        // Adds the tagged size of each field to the size of the raw unknown bytes; this must match
        // what encode() writes, because the length prefix of an enclosing message depends on it.
        override fun encodedSize(value: OnRecordRequestComplete): Int {
          var size = value.unknownFields().size
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.applicationType)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.index)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.totalIndex)
          size += RecordData.ADAPTER.encodedSizeWithTag(6, value.recordData)
          size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.resultCode)
          return size
        }

        // Writes fields 1 to 7 in ascending tag order and appends the preserved unknown bytes
        // last.
        override fun encode(writer: ProtoWriter, value: OnRecordRequestComplete) {
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.index)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.totalIndex)
          RecordData.ADAPTER.encodeWithTag(writer, 6, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.resultCode)
          writer.writeBytes(value.unknownFields())
        }

        // The reverse writer fills its buffer from the end, so unknown bytes are written first and
        // tags in descending order. The finished output therefore has the same layout as the
        // forward encode().
        override fun encode(writer: ReverseProtoWriter, value: OnRecordRequestComplete) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.resultCode)
          RecordData.ADAPTER.encodeWithTag(writer, 6, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.totalIndex)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.index)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.applicationType)
        }

        // Collects the fields into nullable locals, because the required checks can only run after
        // the whole message has been read.
        override fun decode(reader: ProtoReader): OnRecordRequestComplete {
          var applicationType: NdefApplicationType? = null
          var merchantId: ByteString? = null
          var uid: ByteString? = null
          var index: Int? = null
          var totalIndex: Int? = null
          var recordData: RecordData? = null
          var resultCode: Int? = null
          // The token from beginMessage() must be handed back to endMessageAndGetUnknownFields()
          // below to close this nested read.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // A tag of -1 marks the end of this message's bytes.
            if (tag == -1) break
            when (tag) {
              // An enum number that NdefApplicationType does not know raises
              // EnumConstantNotFoundException instead of failing the whole decode.
              1 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                // Keeps the unknown enum number as a varint unknown field so it is written back
                // out on re-encode. If no valid value for tag 1 arrives, applicationType stays
                // null and decode throws below.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If a tag repeats in the stream, each branch simply assigns, so the later value
              // replaces the earlier one, including the embedded recordData.
              2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              3 -> uid = ProtoAdapter.BYTES.decode(reader)
              4 -> index = ProtoAdapter.INT32.decode(reader)
              5 -> totalIndex = ProtoAdapter.INT32.decode(reader)
              6 -> recordData = RecordData.ADAPTER.decode(reader)
              7 -> resultCode = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Returns every byte skipped by readUnknownField() or added by addUnknownField() while
          // this message was being read.
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          // Same required-field checks as Builder.build(): a stream that lacks any of tags 1 to 7
          // throws instead of giving a partial message.
          return OnRecordRequestComplete(
            applicationType = applicationType ?: throw missingRequiredFields(applicationType, "applicationType"),
            merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
            uid = uid ?: throw missingRequiredFields(uid, "uid"),
            index = index ?: throw missingRequiredFields(index, "index"),
            totalIndex = totalIndex ?: throw missingRequiredFields(totalIndex, "totalIndex"),
            recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
            resultCode = resultCode ?: throw missingRequiredFields(resultCode, "resultCode"),
            unknownFields = unknownFields
          )
        }

        // Only recordData is passed through its own adapter's redact(); the other six fields are
        // copied unchanged, and the unknown fields are dropped.
        override fun redact(value: OnRecordRequestComplete): OnRecordRequestComplete = value.copy(
          recordData = RecordData.ADAPTER.redact(value.recordData),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message whose uid is required, while uid_length is optional and stays null when absent.
   */
  class OnMidRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val uid: ByteString,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val uid_length: Int?,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnMidRequest, OnMidRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields, the null uid_length included, so build() on the result reproduces this
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.uid = uid
      builder.uid_length = uid_length
      builder.addUnknownFields(unknownFields())
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnMidRequest) return false
      if (unknownFields() != other.unknownFields()) return false
      if (uid != other.uid) return false
      if (uid_length != other.uid_length) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme; a null uid_length adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + (uid_length?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits uid_length when it is null, so an absent value prints as OnMidRequest{uid=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """uid=$uid"""
      if (uid_length != null) result += """uid_length=$uid_length"""
      return result.joinToString(prefix = "OnMidRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
      uid: ByteString = this.uid,
      uid_length: Int? = this.uid_length,
      unknownFields: ByteString = this.unknownFields()
    ): OnMidRequest = OnMidRequest(uid, uid_length, unknownFields)

    /**
     * Only uid is checked by build(); uid_length may stay null.
     */
    class Builder : Message.Builder<OnMidRequest, Builder>() {
      @JvmField
      var uid: ByteString? = null

      @JvmField
      var uid_length: Int? = null

      fun uid(uid: ByteString): Builder {
        this.uid = uid
        return this
      }

      fun uid_length(uid_length: Int?): Builder {
        this.uid_length = uid_length
        return this
      }

      // Throws only for a missing uid; uid_length is passed through as it is, null included.
      override fun build(): OnMidRequest {
        return OnMidRequest(
          uid = uid ?: throw missingRequiredFields(uid, "uid"),
          uid_length = uid_length,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnMidRequest> = object : ProtoAdapter<OnMidRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        OnMidRequest::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput.OnMidRequest",
        PROTO_2,
        null,
        "record_message.proto"
      ) {
        // Wire's encodedSizeWithTag counts a null value as 0 bytes, so an absent uid_length adds
        // nothing.
        override fun encodedSize(value: OnMidRequest): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.uid)
          // This pairs with encode(), which writes no bytes for tag 2 when uid_length is null.
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.uid_length)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnMidRequest) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.uid)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.uid_length)
          writer.writeBytes(value.unknownFields())
        }

        // Reversed order (unknown bytes, then tag 2, then tag 1) gives the same layout as the
        // forward encode().
        override fun encode(writer: ReverseProtoWriter, value: OnMidRequest) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.uid_length)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.uid)
        }

        // Unknown tags are kept rather than rejected, so newer senders that add fields still
        // decode here.
        override fun decode(reader: ProtoReader): OnMidRequest {
          var uid: ByteString? = null
          var uid_length: Int? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> uid = ProtoAdapter.BYTES.decode(reader)
              2 -> uid_length = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          // Only the uid check can throw; a stream without tag 2 yields uid_length = null.
          return OnMidRequest(
            uid = uid ?: throw missingRequiredFields(uid, "uid"),
            uid_length = uid_length,
            unknownFields = unknownFields
          )
        }

        // Both fields are kept as they are and only the unknown fields are removed.
        override fun redact(value: OnMidRequest): OnMidRequest = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the outer message, which has no declared fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RecordPaymentFeatureOutput> = object : ProtoAdapter<RecordPaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      RecordPaymentFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput",
      PROTO_2,
      null,
      "record_message.proto"
    ) {
      // The size is just the length of the raw unknown bytes, because there are no declared fields
      // to add.
      override fun encodedSize(value: RecordPaymentFeatureOutput): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RecordPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      override fun encode(writer: ReverseProtoWriter, value: RecordPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields())
      }

      // Reads until the end marker, sending every tag to the unknown fields.
      override fun decode(reader: ProtoReader): RecordPaymentFeatureOutput {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // With no field branches, every tag falls to else and is stored as raw bytes.
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return RecordPaymentFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves an empty message, which encodes to zero bytes.
      override fun redact(value: RecordPaymentFeatureOutput): RecordPaymentFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the outer class, as the nested classes do for
     * themselves.
     */
    private const val serialVersionUID: Long = 0L
  }
}
