// Stand-in for the protobuf runtime's forEachTag: reads each field of a message.
package com.squareup.wire

import okio.ByteString

/** Calls [tagHandler] with each field number of the message; gives its unknown fields. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun ProtoReader.forEachTag(tagHandler: (Int) -> Any): ByteString {
  val token = beginMessage()
  while (true) {
    val tag = nextTag()
    if (tag == -1) break
    tagHandler(tag)
  }
  return endMessageAndGetUnknownFields(token)
}
