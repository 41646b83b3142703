/*
 * Holds one setup message, with six required values and five optional Wi-Fi values, as an
 * immutable proto2 message that can be turned into wire bytes and Android Parcels and read back
 * from them. The Builder collects values as nullables, and build() throws when a required one is
 * unset. The companion ADAPTER computes the encoded size, encodes in forward or reverse order, and
 * decodes, applying the same required-field check after reading. CREATOR reuses ADAPTER for Parcel
 * transport. Bytes for tags the decoder does not recognize are kept in unknownFields and carried
 * through newBuilder, copy, equals, hashCode and re-encoding.
 */
package com.squareup.protos.client.nfc_card_emulation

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor does no checks beyond Kotlin nullability, so a direct call can create a payload
 * with empty required strings. Tags 1 to 11 in the annotations fix each field's wire number, and
 * REQUIRED marks the six fields that the decoder and build() demand.
 */
class SimpleSetupPayload(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val sessionId: String,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val deviceCode: String,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val language: String,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val country: String,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val timezone: String,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val timeMs: Long,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wifiSsid: String? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.protos.client.nfc_card_emulation.WifiSecurityType#ADAPTER"
  )
  @JvmField
  val wifiSecurityType: WifiSecurityType? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wifiPassword: String? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wifiUsername: String? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wifiBssid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SimpleSetupPayload, SimpleSetupPayload.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including unknownFields, so calling build() on the result without edits
  // yields a payload equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionId = sessionId
    builder.deviceCode = deviceCode
    builder.language = language
    builder.country = country
    builder.timezone = timezone
    builder.timeMs = timeMs
    builder.wifiSsid = wifiSsid
    builder.wifiSecurityType = wifiSecurityType
    builder.wifiPassword = wifiPassword
    builder.wifiUsername = wifiUsername
    builder.wifiBssid = wifiBssid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields are compared too, so two payloads with identical known fields but different
  // retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleSetupPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (sessionId != other.sessionId) return false
    if (deviceCode != other.deviceCode) return false
    if (language != other.language) return false
    if (country != other.country) return false
    if (timezone != other.timezone) return false
    if (timeMs != other.timeMs) return false
    if (wifiSsid != other.wifiSsid) return false
    if (wifiSecurityType != other.wifiSecurityType) return false
    if (wifiPassword != other.wifiPassword) return false
    if (wifiUsername != other.wifiUsername) return false
    if (wifiBssid != other.wifiBssid) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
  // payload whose hash really is 0 is recomputed on every call. Each field folds in as result * 37
  // + fieldHash, and a null optional field contributes 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sessionId.hashCode()
      result = result * 37 + deviceCode.hashCode()
      result = result * 37 + language.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + timezone.hashCode()
      result = result * 37 + timeMs.hashCode()
      result = result * 37 + (wifiSsid?.hashCode() ?: 0)
      result = result * 37 + (wifiSecurityType?.hashCode() ?: 0)
      result = result * 37 + (wifiPassword?.hashCode() ?: 0)
      result = result * 37 + (wifiUsername?.hashCode() ?: 0)
      result = result * 37 + (wifiBssid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Optional fields that are null are left out rather than printed as null. With only the required
  // fields set, the output is "SimpleSetupPayload{sessionId=…, deviceCode=…, language=…,
  // country=…, timezone=…, timeMs=…}", with each string passed through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "sessionId=${sanitize(sessionId)}"
    result += "deviceCode=${sanitize(deviceCode)}"
    result += "language=${sanitize(language)}"
    result += "country=${sanitize(country)}"
    result += "timezone=${sanitize(timezone)}"
    result += "timeMs=$timeMs"
    if (wifiSsid != null) result += "wifiSsid=${sanitize(wifiSsid)}"
    if (wifiSecurityType != null) result += "wifiSecurityType=$wifiSecurityType"
    if (wifiPassword != null) result += "wifiPassword=${sanitize(wifiPassword)}"
    if (wifiUsername != null) result += "wifiUsername=${sanitize(wifiUsername)}"
    if (wifiBssid != null) result += "wifiBssid=${sanitize(wifiBssid)}"
    return result.joinToString(prefix = "SimpleSetupPayload{", separator = ", ", postfix = "}")
  }

  // Any argument not given keeps this payload's value. Passing null for an optional field clears
  // it, and passing ByteString.EMPTY drops retained unknown fields.
  fun copy(
    sessionId: String = this.sessionId,
    deviceCode: String = this.deviceCode,
    language: String = this.language,
    country: String = this.country,
    timezone: String = this.timezone,
    timeMs: Long = this.timeMs,
    wifiSsid: String? = this.wifiSsid,
    wifiSecurityType: WifiSecurityType? = this.wifiSecurityType,
    wifiPassword: String? = this.wifiPassword,
    wifiUsername: String? = this.wifiUsername,
    wifiBssid: String? = this.wifiBssid,
    unknownFields: ByteString = this.unknownFields
  ): SimpleSetupPayload = SimpleSetupPayload(sessionId, deviceCode, language, country, timezone,
      timeMs, wifiSsid, wifiSecurityType, wifiPassword, wifiUsername, wifiBssid, unknownFields)

  // Even the required fields are nullable here, so build() can tell an unset value from a set one.
  class Builder : Message.Builder<SimpleSetupPayload, Builder>() {
    @JvmField
    var sessionId: String? = null

    @JvmField
    var deviceCode: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var timezone: String? = null

    @JvmField
    var timeMs: Long? = null

    @JvmField
    var wifiSsid: String? = null

    @JvmField
    var wifiSecurityType: WifiSecurityType? = null

    @JvmField
    var wifiPassword: String? = null

    @JvmField
    var wifiUsername: String? = null

    @JvmField
    var wifiBssid: String? = null

    // The setters for required fields accept only non-null values, while the optional ones further
    // down accept null to clear a value. Each setter returns the same Builder, so calls can be
    // chained.
    fun sessionId(sessionId: String): Builder {
      this.sessionId = sessionId
      return this
    }

    fun deviceCode(deviceCode: String): Builder {
      this.deviceCode = deviceCode
      return this
    }

    fun language(language: String): Builder {
      this.language = language
      return this
    }

    fun country(country: String): Builder {
      this.country = country
      return this
    }

    fun timezone(timezone: String): Builder {
      this.timezone = timezone
      return this
    }

    fun timeMs(timeMs: Long): Builder {
      this.timeMs = timeMs
      return this
    }

    fun wifiSsid(wifiSsid: String?): Builder {
      this.wifiSsid = wifiSsid
      return this
    }

    fun wifiSecurityType(wifiSecurityType: WifiSecurityType?): Builder {
      this.wifiSecurityType = wifiSecurityType
      return this
    }

    fun wifiPassword(wifiPassword: String?): Builder {
      this.wifiPassword = wifiPassword
      return this
    }

    fun wifiUsername(wifiUsername: String?): Builder {
      this.wifiUsername = wifiUsername
      return this
    }

    fun wifiBssid(wifiBssid: String?): Builder {
      this.wifiBssid = wifiBssid
      return this
    }

    // Required fields are checked one at a time in tag order, so the first unset one, starting
    // from sessionId, is the one reported in the thrown error. Optional fields pass through even
    // when null.
    override fun build(): SimpleSetupPayload {
      val sessionId = sessionId ?: throw missingRequiredFields(sessionId, "sessionId")
      val deviceCode = deviceCode ?: throw missingRequiredFields(deviceCode, "deviceCode")
      val language = language ?: throw missingRequiredFields(language, "language")
      val country = country ?: throw missingRequiredFields(country, "country")
      val timezone = timezone ?: throw missingRequiredFields(timezone, "timezone")
      val timeMs = timeMs ?: throw missingRequiredFields(timeMs, "timeMs")
      return SimpleSetupPayload(
        sessionId = sessionId,
        deviceCode = deviceCode,
        language = language,
        country = country,
        timezone = timezone,
        timeMs = timeMs,
        wifiSsid = wifiSsid,
        wifiSecurityType = wifiSecurityType,
        wifiPassword = wifiPassword,
        wifiUsername = wifiUsername,
        wifiBssid = wifiBssid,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding this message uses when it is nested in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleSetupPayload> = object : ProtoAdapter<SimpleSetupPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleSetupPayload::class, 
      Syntax.PROTO_2
    ) {
      // Sums the retained unknown bytes plus each tagged field. For example, sessionId "abc" costs
      // 1 key byte, 1 length byte and 3 data bytes, which is 5. A null optional field adds 0
      // because the tagged size of null is 0.
      override fun encodedSize(value: SimpleSetupPayload): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deviceCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.timeMs)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.wifiSsid)
        size += WifiSecurityType.ADAPTER.encodedSizeWithTag(8, value.wifiSecurityType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.wifiPassword)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.wifiUsername)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.wifiBssid)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown bytes. A null
      // optional field writes nothing.
      override fun encode(writer: ProtoWriter, value: SimpleSetupPayload) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeMs)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wifiSsid)
        WifiSecurityType.ADAPTER.encodeWithTag(writer, 8, value.wifiSecurityType)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.wifiPassword)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.wifiUsername)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.wifiBssid)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter places each write in front of the earlier ones. Writing unknownFields
      // first and then tags 11 down to 1 therefore gives the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: SimpleSetupPayload) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.wifiBssid)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.wifiUsername)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.wifiPassword)
        WifiSecurityType.ADAPTER.encodeWithTag(writer, 8, value.wifiSecurityType)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wifiSsid)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeMs)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
      }

      // All locals start as null so that absent fields can be detected after the loop. If a tag
      // appears more than once, the last value read wins. Tags outside 1 to 11 are handed to
      // readUnknownField and end up in the returned unknownFields.
      override fun decode(reader: ProtoReader): SimpleSetupPayload {
        var sessionId: String? = null
        var deviceCode: String? = null
        var language: String? = null
        var country: String? = null
        var timezone: String? = null
        var timeMs: Long? = null
        var wifiSsid: String? = null
        var wifiSecurityType: WifiSecurityType? = null
        var wifiPassword: String? = null
        var wifiUsername: String? = null
        var wifiBssid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionId = ProtoAdapter.STRING.decode(reader)
            2 -> deviceCode = ProtoAdapter.STRING.decode(reader)
            3 -> language = ProtoAdapter.STRING.decode(reader)
            4 -> country = ProtoAdapter.STRING.decode(reader)
            5 -> timezone = ProtoAdapter.STRING.decode(reader)
            6 -> timeMs = ProtoAdapter.INT64.decode(reader)
            7 -> wifiSsid = ProtoAdapter.STRING.decode(reader)
            // When the number is not a known WifiSecurityType, it is stored as a VARINT unknown
            // field under tag 8 so that re-encoding preserves it. wifiSecurityType then keeps
            // whatever value it already had, usually null.
            8 -> try {
              wifiSecurityType = WifiSecurityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> wifiPassword = ProtoAdapter.STRING.decode(reader)
            10 -> wifiUsername = ProtoAdapter.STRING.decode(reader)
            11 -> wifiBssid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required check runs only after the whole message has been read, so field order on
        // the wire does not matter. A missing required tag makes decode throw instead of returning
        // a partial payload.
        return SimpleSetupPayload(
          sessionId = sessionId ?: throw missingRequiredFields(sessionId, "sessionId"),
          deviceCode = deviceCode ?: throw missingRequiredFields(deviceCode, "deviceCode"),
          language = language ?: throw missingRequiredFields(language, "language"),
          country = country ?: throw missingRequiredFields(country, "country"),
          timezone = timezone ?: throw missingRequiredFields(timezone, "timezone"),
          timeMs = timeMs ?: throw missingRequiredFields(timeMs, "timeMs"),
          wifiSsid = wifiSsid,
          wifiSecurityType = wifiSecurityType,
          wifiPassword = wifiPassword,
          wifiUsername = wifiUsername,
          wifiBssid = wifiBssid,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that has only unknownFields emptied. Every known field is carried over
      // unchanged.
      override fun redact(value: SimpleSetupPayload): SimpleSetupPayload = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel form goes through ADAPTER, so parcelling a payload follows the same encode and
     * decode paths, including the required-field check.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SimpleSetupPayload> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
