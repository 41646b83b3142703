// Stand-in for the protobuf runtime's FieldEncoding: the wire type carried in each field key.
package com.squareup.wire

enum class FieldEncoding(internal val value: Int) {
  VARINT(0),
  FIXED64(1),
  LENGTH_DELIMITED(2),
  FIXED32(5),
  ;

  internal companion object {
    fun get(value: Int): FieldEncoding? = values().firstOrNull { it.value == value }
  }
}
