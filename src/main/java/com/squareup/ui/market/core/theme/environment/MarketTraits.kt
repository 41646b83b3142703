package com.squareup.ui.market.core.theme.environment

/**
 * The [MarketTraits] class describes a set of traits that represent environmental conditions which are generally
 * under user control, such as
 *
 * - The color mode (light or dark) they prefer.
 * - The amount of scaling applied to their scalable font size preferences.
 *
 * These traits are resolved against actual runtime state into a [ResolvedMarketTraits].
 */
public class MarketTraits(
  public val colorModeChoice: ColorModeChoice = ColorModeChoice.FallbackToSystem,
  public val sizeRampChoice: SizeRampChoice = SizeRampChoice.FallbackToSystem,
) {
  /**
   * Keeps a one-argument constructor for callers that pass only a color mode; the size ramp then
   * falls back to the system.
   */
  public constructor(
    colorMode: ColorModeChoice = ColorModeChoice.FallbackToSystem,
  ) : this(colorMode, SizeRampChoice.FallbackToSystem)

  /**
   * We implement [equals] and [hashCode] to ensure the traits:
   *
   * - Can be composed and safely reused by [androidx.compose.runtime.CompositionLocal] without causing recomposition unnecessarily.
   * - Can be used as a unique identifier stored in a Map as either a Key or a Value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Rejects null and any other type, so the cast below cannot fail.
    if (javaClass != other?.javaClass) return false

    other as MarketTraits

    if (colorModeChoice != other.colorModeChoice) return false
    if (sizeRampChoice != other.sizeRampChoice) return false

    return true
  }

  override fun hashCode(): Int {
    var result = colorModeChoice.hashCode()
    // Hashes the same two fields that equals compares, so equal traits always give equal hash
    // codes.
    result = 31 * result + sizeRampChoice.hashCode()
    return result
  }

  override fun toString(): String {
    return "MarketTraits(colorModeChoice=$colorModeChoice, sizeRampChoice=$sizeRampChoice)"
  }
}
