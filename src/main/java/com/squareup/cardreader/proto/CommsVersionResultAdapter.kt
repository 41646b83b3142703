/*
 * Lets Wire decode CommsVersionResult by turning wire integers into its constants, with the given
 * default serving as the identity value.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CommsVersionResultAdapter(
  type: KClass<CardReaderFeatureOutput.CommsVersionResult>,
  syntax: Syntax,
  `default`: CardReaderFeatureOutput.CommsVersionResult,
) : EnumAdapter<CardReaderFeatureOutput.CommsVersionResult>(
      type = type,
      syntax = syntax,
      identity = `default`,
) {
  /**
   * A null lookup result tells the base adapter that the number matches no constant, so it raises
   * its not-found error.
   */
  protected override fun fromValue(`value`: Int): CardReaderFeatureOutput.CommsVersionResult? =
      CardReaderFeatureOutput.CommsVersionResult.fromValue(`value`)
}
