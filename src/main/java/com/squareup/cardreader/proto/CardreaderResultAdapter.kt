/*
 * Maps wire integers to CardreaderResult constants so Wire can decode this enum, using the given
 * default as the adapter's identity value.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardreaderResultAdapter(
  type: KClass<CardReaderFeatureOutput.CardreaderResult>,
  syntax: Syntax,
  `default`: CardReaderFeatureOutput.CardreaderResult,
) : EnumAdapter<CardReaderFeatureOutput.CardreaderResult>(
      type = type,
      syntax = syntax,
      identity = `default`,
) {
  /**
   * Returning null makes the base adapter treat the number as an unknown enum constant rather than
   * a result.
   */
  protected override fun fromValue(`value`: Int): CardReaderFeatureOutput.CardreaderResult? =
      CardReaderFeatureOutput.CardreaderResult.fromValue(`value`)
}
