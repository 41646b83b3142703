/*
 * Serializes and parses the ReaderNotification message with Wire: a name string under tag 1 and
 * three enum fields under tags 2 to 4. encodedSize, both encode overloads and decode each handle
 * the same tags with the same per-field adapters, so any change to a tag or field must be made in
 * all four. decode accepts fields in any order, collecting them into nullable locals before
 * building the message. Unknown tags and unrecognized enum numbers are kept as raw bytes in
 * unknownFields, and encoding writes them back out.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotificationType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.missingRequiredFields
import kotlin.reflect.KClass
import okio.ByteString

class ReaderNotificationAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kClass: KClass<SystemFeatureOutput.ReaderNotification>,
  syntax: Syntax
) : ProtoAdapter<SystemFeatureOutput.ReaderNotification>(
  fieldEncoding,
  kClass,
  "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotification",
  syntax,
  null,
  "system_feature_output.proto"
) {
  /**
   * When the message is nested, Wire writes this total as the length prefix before calling encode,
   * so it must equal the number of bytes encode actually produces.
   */
  override fun encodedSize(`value`: SystemFeatureOutput.ReaderNotification): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    size += ReaderNotificationId.ADAPTER.encodedSizeWithTag(2, value.id)
    size += ReaderNotificationType.ADAPTER.encodedSizeWithTag(3, value.notificationType)
    size += ReaderNotificationAction.ADAPTER.encodedSizeWithTag(4, value.action)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SystemFeatureOutput.ReaderNotification): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
    ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3, value.notificationType)
    ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4, value.action)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so writing unknownFields first and then the
   * tags in descending order gives the same byte layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter,
      `value`: SystemFeatureOutput.ReaderNotification): Unit {
    writer.writeBytes(value.unknownFields)
    ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4, value.action)
    ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3, value.notificationType)
    ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  override fun decode(reader: ProtoReader): SystemFeatureOutput.ReaderNotification {
    var name: String? = null
    var id: ReaderNotificationId? = null
    var notificationType: ReaderNotificationType? = null
    var action: ReaderNotificationAction? = null
    // Reads tags until the message ends and returns the bytes stored by readUnknownField and
    // addUnknownField; if a tag repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> try {
          id = ReaderNotificationId.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          // An enum number with no matching constant, such as 99 under tag 2, is kept as a varint
          // unknown field instead of failing. In that case id stays null, and building the message
          // below then reports it as missing.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> try {
          notificationType = ReaderNotificationType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> try {
          action = ReaderNotificationAction.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // Every field is required: if a field is still null, missingRequiredFields builds an exception
    // that names it.
    return SystemFeatureOutput.ReaderNotification(
      name = name ?: throw missingRequiredFields(name, "name"),
      id = id ?: throw missingRequiredFields(id, "id"),
      notificationType = notificationType ?:
          throw missingRequiredFields(notificationType, "notificationType"),
      action = action ?: throw missingRequiredFields(action, "action"),
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields are cleared; name and the enum values are kept.
   */
  override fun redact(`value`: SystemFeatureOutput.ReaderNotification):
      SystemFeatureOutput.ReaderNotification = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
