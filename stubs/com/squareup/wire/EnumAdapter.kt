// Stand-in for the protobuf runtime's EnumAdapter: writes an enum constant as its wire number.
package com.squareup.wire

import kotlin.reflect.KClass

abstract class EnumAdapter<E : WireEnum> protected constructor(
  type: KClass<E>,
  syntax: Syntax,
  identity: E?,
) : ProtoAdapter<E>(FieldEncoding.VARINT, type, null, syntax, identity, null) {

  protected constructor(type: Class<E>, syntax: Syntax, identity: E?) :
    this(type.kotlin, syntax, identity)

  /** The constant of [value], or null when there is none. */
  protected abstract fun fromValue(value: Int): E?

  override fun encodedSize(value: E): Int = ProtoWriter.signedVarint32Size(value.value)

  override fun encode(writer: ProtoWriter, value: E) {
    writer.writeSignedVarint32(value.value)
  }

  override fun encode(writer: ReverseProtoWriter, value: E) {
    writer.writeSignedVarint32(value.value)
  }

  /** Throws [ProtoAdapter.EnumConstantNotFoundException] for a number with no constant. */
  override fun decode(reader: ProtoReader): E {
    val value = reader.readVarint32()
    return fromValue(value) ?: throw EnumConstantNotFoundException(value, type)
  }
}
