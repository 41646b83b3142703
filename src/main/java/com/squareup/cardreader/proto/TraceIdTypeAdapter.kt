/*
 * Enum adapter for TraceIdType that resolves wire integers through TraceIdType.fromValue; a null
 * result makes decode throw EnumConstantNotFoundException, which OnTraceIdChangedAdapter catches
 * to keep the number as an unknown field.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TraceIdTypeAdapter internal constructor(
  enumType: KClass<CardReaderFeatureOutput.TraceIdType>,
  syntax: Syntax,
  defaultValue: CardReaderFeatureOutput.TraceIdType?,
) : EnumAdapter<CardReaderFeatureOutput.TraceIdType>(enumType, syntax, defaultValue) {
  override fun fromValue(`value`: Int): CardReaderFeatureOutput.TraceIdType? =
      CardReaderFeatureOutput.TraceIdType.fromValue(value)
}
