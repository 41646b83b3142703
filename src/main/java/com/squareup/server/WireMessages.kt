package com.squareup.server

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

internal val PROTOBUF_MEDIA_TYPE: MediaType = "application/x-protobuf".toMediaType()
internal val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

/** The Wire message class [type] stands for, or null when it is not one. */
internal fun wireMessageClass(type: Type): Class<*>? =
  (type as? Class<*>)?.takeIf { Message::class.java.isAssignableFrom(it) }

/** The ADAPTER that a generated Wire message class holds. */
@Suppress("UNCHECKED_CAST")
internal fun wireAdapter(messageClass: Class<*>): ProtoAdapter<Any> =
  messageClass.getField("ADAPTER").get(null) as ProtoAdapter<Any>
