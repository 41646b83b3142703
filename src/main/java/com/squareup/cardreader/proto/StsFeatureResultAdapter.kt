/*
 * Wire enum adapter for StsFeatureResult that converts each decoded integer to a constant by
 * delegating to StsFeatureResult.fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class StsFeatureResultAdapter(
  kClass: KClass<StsFeatureResult>,
  syntax: Syntax,
  defaultValue: StsFeatureResult
) : EnumAdapter<StsFeatureResult>(kClass, syntax, defaultValue) {
  override fun fromValue(value: Int): StsFeatureResult? = StsFeatureResult.fromValue(value)
}
