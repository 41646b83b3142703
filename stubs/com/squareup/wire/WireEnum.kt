// Stand-in for the protobuf runtime's WireEnum: an enum constant with its wire number.
package com.squareup.wire

interface WireEnum {
  val value: Int
}
