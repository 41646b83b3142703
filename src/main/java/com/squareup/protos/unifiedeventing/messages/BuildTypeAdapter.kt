/*
 * Decodes protobuf wire integers into BuildType constants for Wire's generic enum encoding and
 * decoding.
 */
package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class BuildTypeAdapter internal constructor(
  type: KClass<BuildType>,
  syntax: Syntax,
  defaultValue: BuildType
) : EnumAdapter<BuildType>(type, syntax, defaultValue) {
  /**
   * Wire's EnumAdapter calls this during decoding, mapping each integer through BuildType's own
   * lookup.
   */
  override fun fromValue(value: Int) = BuildType.fromValue(value)
}
