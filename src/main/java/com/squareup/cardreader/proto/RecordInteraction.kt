/*
 * Models three proto2 request messages (a record read, a record write, and one carrying a single
 * required byte field), all nested inside a RecordInteraction wrapper that declares no fields of
 * its own. Each has a Wire adapter that sizes, encodes, decodes and redacts it. Data arrives
 * either through a Builder, whose build() rejects any missing required field, or through an
 * adapter's decode(), which loops over wire tags, keeps the last value seen for each known tag and
 * stores every other tag as unknown fields. Unknown fields are written back out on encode, so a
 * decode-then-encode round trip keeps bytes these classes do not model. The three nested messages
 * cache their hash in the inherited hashCode slot.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

// A message specifically concerning interactions with records.
@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureMessage")
@DebugMessageOption(true)
class RecordInteraction(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RecordInteraction, RecordInteraction.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies only the unknown fields, because the wrapper has nothing else; build() on the result
   * gives back an equal RecordInteraction.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields())
  }

  /**
   * Two wrappers are equal exactly when their unknown-field bytes match, so any two instances
   * decoded from input with no tags compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordInteraction) return false
    if (unknownFields() != other.unknownFields()) return false
    return true
  }

  /**
   * Not cached, unlike the nested messages; the unknown bytes are the wrapper's whole state, so
   * their hash is its hash.
   */
  override fun hashCode(): Int = unknownFields().hashCode()

  /**
   * Unknown fields are left out, so every instance prints the same text whatever bytes it carries.
   */
  override fun toString(): String = "RecordInteraction{}"

  fun copy(unknownFields: ByteString = this.unknownFields()): RecordInteraction =
      RecordInteraction(unknownFields)

  /**
   * Holds nothing but unknown fields added through addUnknownFields, so build() can never fail for
   * a missing field.
   */
  class Builder : Message.Builder<RecordInteraction, Builder>() {
    override fun build(): RecordInteraction {
      return RecordInteraction(
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Request to read a record.
  class RequestReadRecord(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val merchantId: ByteString? = null,
    applicationType: NdefApplicationType,
    index: Int,
    timeoutSeconds: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestReadRecord, RequestReadRecord.Builder>(ADAPTER, unknownFields) {

    /**
     * Required in proto2: the constructor takes it non-null, and both build() and decode() throw
     * if it was never supplied.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val applicationType: NdefApplicationType = applicationType

    /**
     * Any Int is stored; a negative index is written by INT32 as a ten-byte sign-extended varint,
     * so -1 with its one-byte key costs eleven bytes on the wire.
     */
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val index: Int = index

    /**
     * Written as a plain INT64 varint; 30 under tag 4 encodes as key byte 32 followed by 30, two
     * bytes in total.
     */
    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeoutSeconds: Long = timeoutSeconds

    /**
     * Copies every field, including merchantId when it is null, so build() on an untouched builder
     * returns a message equal to this one.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.merchantId = merchantId
      it.applicationType = applicationType
      it.index = index
      it.timeoutSeconds = timeoutSeconds
      it.addUnknownFields(unknownFields())
    }

    /**
     * Unknown fields are compared first, so two requests with identical known fields but different
     * extra tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestReadRecord) return false
      if (unknownFields() != other.unknownFields()) return false
      if (merchantId != other.merchantId) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    /**
     * The result is cached in the inherited hashCode slot, where 0 means not computed yet; each
     * step multiplies by 37 and adds the next field's hash, and a null merchantId adds 0. If the
     * final sum happens to be 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + (merchantId?.hashCode() ?: 0)
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + timeoutSeconds.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * merchantId is the only optional field, so it alone is dropped when null; unknown fields
     * never appear in the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (merchantId != null) result += """merchantId=$merchantId"""
      result += """applicationType=$applicationType"""
      result += """index=$index"""
      result += """timeoutSeconds=$timeoutSeconds"""
      return result.joinToString(prefix = "RequestReadRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Constructs the message directly instead of going through Builder, so the non-null parameter
     * types are what keep the required fields filled.
     */
    fun copy(
      merchantId: ByteString? = this.merchantId,
      applicationType: NdefApplicationType = this.applicationType,
      index: Int = this.index,
      timeoutSeconds: Long = this.timeoutSeconds,
      unknownFields: ByteString = this.unknownFields()
    ): RequestReadRecord = RequestReadRecord(merchantId, applicationType, index, timeoutSeconds,
        unknownFields)

    /**
     * Required values are nullable here so that "not set yet" differs from 0 or an enum value;
     * build() turns an unset one into an exception.
     */
    class Builder : Message.Builder<RequestReadRecord, Builder>() {
      @JvmField
      var merchantId: ByteString? = null

      @JvmField
      var applicationType: NdefApplicationType? = null

      @JvmField
      var index: Int? = null

      @JvmField
      var timeoutSeconds: Long? = null

      // Accepts null, which clears a value set earlier.
      fun merchantId(merchantId: ByteString?): Builder {
        this.merchantId = merchantId
        return this
      }

      fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      fun timeoutSeconds(timeoutSeconds: Long): Builder {
        this.timeoutSeconds = timeoutSeconds
        return this
      }

      // The checks run in the order applicationType, index, timeoutSeconds. The first unset one
      // throws, and its missingRequiredFields call receives only that one name. merchantId passes
      // through even when null.
      override fun build(): RequestReadRecord {
        return RequestReadRecord(
          merchantId = merchantId,
          applicationType = applicationType ?: throw missingRequiredFields(
              applicationType, "applicationType"),
          index = index ?: throw missingRequiredFields(index, "index"),
          timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
              "timeoutSeconds"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Length-delimited, because a message is written as a byte block when embedded; the type URL
       * and proto file name are metadata carried by the adapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RequestReadRecord> = object : ProtoAdapter<RequestReadRecord>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestReadRecord::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestReadRecord",
        Syntax.PROTO_2,
        null,
        "record_message.proto"
      ) {
        // Sums each field's key-plus-value size plus the raw unknown bytes; a null merchantId adds
        // 0. Example: merchantId null, index 5, timeoutSeconds 30 gives 0 + 2 + 2 bytes plus
        // applicationType's size.
        override fun encodedSize(value: RequestReadRecord): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantId)
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(2, value.applicationType)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.index)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timeoutSeconds)
          return size
        }

        // Writes tags 1 to 4 in ascending order and then appends the unknown bytes; a null
        // merchantId writes nothing, while required fields are written even when they hold 0.
        override fun encode(writer: ProtoWriter, value: RequestReadRecord) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields())
        }

        // ReverseProtoWriter fills its output from the end backward, so writing unknown fields
        // first and then tags 4 down to 1 yields the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: RequestReadRecord) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeoutSeconds)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
        }

        // The locals start null so that, after the loop, decode can tell which required tags were
        // never seen.
        override fun decode(reader: ProtoReader): RequestReadRecord {
          var merchantId: ByteString? = null
          var applicationType: NdefApplicationType? = null
          var index: Int? = null
          var timeoutSeconds: Long? = null
          // forEachTag reads until the message ends and returns the bytes gathered by
          // readUnknownField and addUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              // An enum number with no matching constant is stored as an unknown varint under tag
              // 2, so re-encoding keeps it. applicationType stays null, though, and unless another
              // tag 2 in the input holds a known value, the required check below throws.
              2 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> index = ProtoAdapter.INT32.decode(reader)
              4 -> timeoutSeconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after the whole input is read, so the order of tags
          // in the input does not matter.
          return RequestReadRecord(
            merchantId = merchantId,
            applicationType = applicationType ?: throw missingRequiredFields(
                applicationType, "applicationType"),
            index = index ?: throw missingRequiredFields(index, "index"),
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
                "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are removed; merchantId and every other known field are kept as they
        // are.
        override fun redact(value: RequestReadRecord): RequestReadRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries the same target fields as the read request plus a record payload, an overwrite flag
   * and an optional uid. Tags 2 through 5 and 7 are required; tags 1 and 6 are optional.
   */
  class RequestWriteRecord(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val merchantId: ByteString? = null,
    applicationType: NdefApplicationType,
    index: Int,
    recordData: RecordData,
    forceOverWrite: Boolean,
    uid: ByteString? = null,
    timeoutSeconds: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestWriteRecord, RequestWriteRecord.Builder>(ADAPTER, unknownFields) {

    @WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val applicationType: NdefApplicationType = applicationType

    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val index: Int = index

    /**
     * A nested message; its own ADAPTER does the sizing, writing, reading and redaction for tag 4.
     */
    @WireField(
      tag = 4,
      adapter = "com.squareup.cardreader.proto.RecordData#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val recordData: RecordData = recordData

    /**
     * Required, so false is still written: a BOOL under tag 5 always costs two bytes.
     */
    @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val forceOverWrite: Boolean = forceOverWrite

    /**
     * Optional: when null, it is skipped in encoding and toString and adds 0 at its step of
     * hashCode.
     */
    @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val uid: ByteString? = uid

    @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeoutSeconds: Long = timeoutSeconds

    /**
     * Copies all seven fields plus unknown fields, so editing a builder and calling build()
     * changes only what the caller set.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.merchantId = merchantId
      it.applicationType = applicationType
      it.index = index
      it.recordData = recordData
      it.forceOverWrite = forceOverWrite
      it.uid = uid
      it.timeoutSeconds = timeoutSeconds
      it.addUnknownFields(unknownFields())
    }

    /**
     * recordData is compared with its own equals, so equality reaches exactly as deep as
     * RecordData defines it.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestWriteRecord) return false
      if (unknownFields() != other.unknownFields()) return false
      if (merchantId != other.merchantId) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      if (recordData != other.recordData) return false
      if (forceOverWrite != other.forceOverWrite) return false
      if (uid != other.uid) return false
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the read request, over seven fields. A null
     * merchantId or uid adds 0 at its step but still multiplies the later terms.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + (merchantId?.hashCode() ?: 0)
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + recordData.hashCode()
        result = result * 37 + forceOverWrite.hashCode()
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + timeoutSeconds.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints recordData in full through its own toString; the adapter's redact() is the step that
     * clears it.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (merchantId != null) result += """merchantId=$merchantId"""
      result += """applicationType=$applicationType"""
      result += """index=$index"""
      result += """recordData=$recordData"""
      result += """forceOverWrite=$forceOverWrite"""
      if (uid != null) result += """uid=$uid"""
      result += """timeoutSeconds=$timeoutSeconds"""
      return result.joinToString(prefix = "RequestWriteRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Constructs the message directly; the non-null types of the required parameters replace
     * build()'s checks.
     */
    fun copy(
      merchantId: ByteString? = this.merchantId,
      applicationType: NdefApplicationType = this.applicationType,
      index: Int = this.index,
      recordData: RecordData = this.recordData,
      forceOverWrite: Boolean = this.forceOverWrite,
      uid: ByteString? = this.uid,
      timeoutSeconds: Long = this.timeoutSeconds,
      unknownFields: ByteString = this.unknownFields()
    ): RequestWriteRecord = RequestWriteRecord(merchantId, applicationType, index, recordData,
        forceOverWrite, uid, timeoutSeconds, unknownFields)

    class Builder : Message.Builder<RequestWriteRecord, Builder>() {
      @JvmField
      var merchantId: ByteString? = null

      @JvmField
      var applicationType: NdefApplicationType? = null

      @JvmField
      var index: Int? = null

      @JvmField
      var recordData: RecordData? = null

      @JvmField
      var forceOverWrite: Boolean? = null

      @JvmField
      var uid: ByteString? = null

      @JvmField
      var timeoutSeconds: Long? = null

      fun merchantId(merchantId: ByteString?): Builder {
        this.merchantId = merchantId
        return this
      }

      fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      // Accepts null even though recordData is required; a null value is caught only when build()
      // runs.
      fun recordData(recordData: RecordData?): Builder {
        this.recordData = recordData
        return this
      }

      fun forceOverWrite(forceOverWrite: Boolean): Builder {
        this.forceOverWrite = forceOverWrite
        return this
      }

      fun uid(uid: ByteString?): Builder {
        this.uid = uid
        return this
      }

      fun timeoutSeconds(timeoutSeconds: Long): Builder {
        this.timeoutSeconds = timeoutSeconds
        return this
      }

      // The checks run in the order applicationType, index, recordData, forceOverWrite,
      // timeoutSeconds, and the first unset one throws. The optional merchantId and uid pass
      // through as given.
      override fun build(): RequestWriteRecord {
        return RequestWriteRecord(
          merchantId = merchantId,
          applicationType = applicationType ?: throw missingRequiredFields(
              applicationType, "applicationType"),
          index = index ?: throw missingRequiredFields(index, "index"),
          recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
          forceOverWrite = forceOverWrite ?: throw missingRequiredFields(forceOverWrite,
              "forceOverWrite"),
          uid = uid,
          timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
              "timeoutSeconds"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestWriteRecord> = object : ProtoAdapter<RequestWriteRecord>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestWriteRecord::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestWriteRecord",
        Syntax.PROTO_2,
        null,
        "record_message.proto"
      ) {
        // Example: merchantId and uid null, index 5, forceOverWrite false, timeoutSeconds 30. Tags
        // 3, 5 and 7 add two bytes each, 6 in all, plus the applicationType, recordData and
        // unknown-field sizes.
        override fun encodedSize(value: RequestWriteRecord): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantId)
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(2, value.applicationType)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.index)
          size += RecordData.ADAPTER.encodedSizeWithTag(4, value.recordData)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.forceOverWrite)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.uid)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.timeoutSeconds)
          return size
        }

        // Writes tags 1 to 7 in ascending order, skipping a null merchantId or uid, and then
        // appends the unknown bytes.
        override fun encode(writer: ProtoWriter, value: RequestWriteRecord) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          RecordData.ADAPTER.encodeWithTag(writer, 4, value.recordData)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.forceOverWrite)
          ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields())
        }

        // Mirrors the forward encode in reverse order (unknown bytes first, then tag 7 down to 1),
        // so both writers produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, value: RequestWriteRecord) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timeoutSeconds)
          ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.uid)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.forceOverWrite)
          RecordData.ADAPTER.encodeWithTag(writer, 4, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
        }

        // Every local starts null; only the required ones are checked once the loop ends.
        override fun decode(reader: ProtoReader): RequestWriteRecord {
          var merchantId: ByteString? = null
          var applicationType: NdefApplicationType? = null
          var index: Int? = null
          var recordData: RecordData? = null
          var forceOverWrite: Boolean? = null
          var uid: ByteString? = null
          var timeoutSeconds: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              // An unmatched enum number is kept as an unknown varint, just as in the read
              // request, and leaves applicationType null for the required check.
              2 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> index = ProtoAdapter.INT32.decode(reader)
              // A repeated tag 4 replaces the earlier RecordData instead of merging with it.
              4 -> recordData = RecordData.ADAPTER.decode(reader)
              5 -> forceOverWrite = ProtoAdapter.BOOL.decode(reader)
              6 -> uid = ProtoAdapter.BYTES.decode(reader)
              7 -> timeoutSeconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any required field still null after the loop throws here; the optional merchantId and
          // uid may stay null.
          return RequestWriteRecord(
            merchantId = merchantId,
            applicationType = applicationType ?: throw missingRequiredFields(
                applicationType, "applicationType"),
            index = index ?: throw missingRequiredFields(index, "index"),
            recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
            forceOverWrite = forceOverWrite ?: throw missingRequiredFields(forceOverWrite,
                "forceOverWrite"),
            uid = uid,
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
                "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // Unlike the other messages, this redaction reaches into a field: recordData is swapped
        // for RecordData's redacted copy, while merchantId and uid stay as they are.
        override fun redact(value: RequestWriteRecord): RequestWriteRecord = value.copy(
          recordData = RecordData.ADAPTER.redact(value.recordData),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a single required byte field, cak. The constructor takes it non-null, so every instance
   * has a value, which may be empty bytes.
   */
  class RequestMidResponse(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val cak: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestMidResponse, RequestMidResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder = Builder().also {
      it.cak = cak
      it.addUnknownFields(unknownFields())
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestMidResponse) return false
      if (unknownFields() != other.unknownFields()) return false
      if (cak != other.cak) return false
      return true
    }

    /**
     * With one field, the cached value is the unknown-field hash times 37 plus cak's hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields().hashCode()
        result = result * 37 + cak.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints cak in full; unknown fields are left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """cak=$cak"""
      return result.joinToString(prefix = "RequestMidResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
      cak: ByteString = this.cak,
      unknownFields: ByteString = this.unknownFields()
    ): RequestMidResponse = RequestMidResponse(cak, unknownFields)

    class Builder : Message.Builder<RequestMidResponse, Builder>() {
      @JvmField
      var cak: ByteString? = null

      fun cak(cak: ByteString): Builder {
        this.cak = cak
        return this
      }

      // Throws when cak was never set; an empty ByteString counts as set.
      override fun build(): RequestMidResponse {
        return RequestMidResponse(
          cak = cak ?: throw missingRequiredFields(cak, "cak"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestMidResponse> = object : ProtoAdapter<RequestMidResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestMidResponse::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestMidResponse",
        Syntax.PROTO_2,
        null,
        "record_message.proto"
      ) {
        // Example: an empty cak still costs two bytes, one key byte for tag 1 and a zero length
        // prefix.
        override fun encodedSize(value: RequestMidResponse): Int {
          var size = value.unknownFields().size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.cak)
          return size
        }

        // The required cak is written first, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: RequestMidResponse) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cak)
          writer.writeBytes(value.unknownFields())
        }

        // Writes unknown bytes before cak because the reverse writer fills its output back to
        // front.
        override fun encode(writer: ReverseProtoWriter, value: RequestMidResponse) {
          writer.writeBytes(value.unknownFields())
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cak)
        }

        // A repeated tag 1 keeps the last value; input without tag 1 throws once the loop ends.
        override fun decode(reader: ProtoReader): RequestMidResponse {
          var cak: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> cak = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestMidResponse(
            cak = cak ?: throw missingRequiredFields(cak, "cak"),
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are cleared; cak is kept unchanged.
        override fun redact(value: RequestMidResponse): RequestMidResponse = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Treats every tag as unknown, so the wrapper keeps its whole decoded body verbatim as unknown
     * fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RecordInteraction> = object : ProtoAdapter<RecordInteraction>(
      FieldEncoding.LENGTH_DELIMITED,
      RecordInteraction::class,
      "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction",
      Syntax.PROTO_2,
      null,
      "record_message.proto"
    ) {
      // The size is just the unknown bytes, so an empty wrapper encodes to zero bytes.
      override fun encodedSize(value: RecordInteraction): Int {
        var size = value.unknownFields().size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RecordInteraction) {
        writer.writeBytes(value.unknownFields())
      }

      // With a single block to write, the forward and reverse writers produce the same output.
      override fun encode(writer: ReverseProtoWriter, value: RecordInteraction) {
        writer.writeBytes(value.unknownFields())
      }

      override fun decode(reader: ProtoReader): RecordInteraction {
        // readUnknownField runs for each tag, so no input is dropped or rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RecordInteraction(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the wrapper entirely, since unknown fields are all it holds.
      override fun redact(value: RecordInteraction): RecordInteraction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the wrapper.
     */
    private const val serialVersionUID: Long = 0L
  }
}
