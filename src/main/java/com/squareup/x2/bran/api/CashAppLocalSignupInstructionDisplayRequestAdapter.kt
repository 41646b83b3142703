/*
 * Encodes and decodes CashAppLocalSignupInstructionDisplayRequest with the Wire protobuf runtime.
 * The message has four string fields at tags 1 to 4, and any unrecognised tags are kept as raw
 * unknown-field bytes. encodedSize, the two encode overloads and decode must all use the same tag
 * for each field. The reverse writer writes the same bytes in the opposite order because it builds
 * output from the back. decode requires instruction and done_label, while total and extra_info may
 * be absent.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import kotlin.reflect.KClass

class CashAppLocalSignupInstructionDisplayRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CashAppLocalSignupInstructionDisplayRequest>,
  syntax: Syntax
) : ProtoAdapter<CashAppLocalSignupInstructionDisplayRequest>(
  fieldEncoding, type, "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplayRequest", syntax, null, "displays/cash_app_local_signup_instruction_display.proto"
) {
  override fun encodedSize(value: CashAppLocalSignupInstructionDisplayRequest): Int {
    // Size starts at the unknown bytes, so they count toward the total. Each string adds a tag
    // byte, a length prefix and its UTF-8 bytes, and a null optional adds nothing. For example,
    // total "ab" at tag 1 adds 1 + 1 + 2 = 4.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.instruction)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extra_info)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.done_label)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CashAppLocalSignupInstructionDisplayRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instruction)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra_info)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.done_label)
    // Unknown bytes go after the known fields, so a decoded message re-encodes with its unknown
    // data kept.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupInstructionDisplayRequest) {
    // Each write here lands in front of the previous one. Writing unknown bytes first and tag 1
    // last therefore gives the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.done_label)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra_info)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instruction)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
  }

  override fun decode(reader: ProtoReader): CashAppLocalSignupInstructionDisplayRequest {
    var total: String? = null
    var instruction: String? = null
    var extra_info: String? = null
    var done_label: String? = null
    // forEachTag visits each field in order and returns the bytes gathered by readUnknownField. If
    // a tag repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> total = ProtoAdapter.STRING.decode(reader)
        2 -> instruction = ProtoAdapter.STRING.decode(reader)
        3 -> extra_info = ProtoAdapter.STRING.decode(reader)
        4 -> done_label = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // A missing instruction or done_label throws the error built by missingRequiredFields instead
    // of returning a partly filled message.
    return CashAppLocalSignupInstructionDisplayRequest(
      total = total,
      instruction = instruction ?: throw missingRequiredFields(instruction, "instruction"),
      extra_info = extra_info,
      done_label = done_label ?: throw missingRequiredFields(done_label, "done_label"),
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only the unknown bytes; the four string fields are copied unchanged.
   */
  override fun redact(value: CashAppLocalSignupInstructionDisplayRequest): CashAppLocalSignupInstructionDisplayRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
