/*
 * Lets Wire's EnumAdapter decode SystemResult values by looking up each integer in the enum's
 * fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.SystemFeatureOutput.SystemResult
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class SystemResultAdapter internal constructor(
  kClass: KClass<SystemFeatureOutput.SystemResult>,
  syntax: Syntax,
  default: SystemFeatureOutput.SystemResult
) : EnumAdapter<SystemFeatureOutput.SystemResult>(kClass, syntax, default) {
  /**
   * A null result for an unknown number makes decoding throw EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): SystemResult? = SystemResult.fromValue(value)
}
