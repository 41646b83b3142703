// Stand-in for the protobuf runtime's Syntax: the schema syntax a message was declared in.
package com.squareup.wire

enum class Syntax {
  PROTO_2,
  PROTO_3,
}
