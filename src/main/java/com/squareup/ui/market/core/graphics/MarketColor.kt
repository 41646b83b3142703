package com.squareup.ui.market.core.graphics

import androidx.compose.runtime.Immutable

/**
 * A color as an ARGB int ([hex]). Design tokens hand colors over as `Long` (0xAARRGGBB).
 */
@Immutable
class MarketColor private constructor(
  val hex: Int,
  @Suppress("UNUSED_PARAMETER") marker: Unit
) {
  constructor(light: Long) : this(light.toInt(), Unit)

  constructor(colorInt: Int) : this(colorInt, Unit)

  /** The hue of this color, in degrees from 0 (red) to 360. */
  val hue: Float
    get() {
      val r = ((hex shr 16) and 0xFF) / 255f
      val g = ((hex shr 8) and 0xFF) / 255f
      val b = (hex and 0xFF) / 255f
      val max = maxOf(r, g, b)
      val delta = max - minOf(r, g, b)
      if (delta == 0f) return 0f
      val sector = when (max) {
        r -> ((g - b) / delta).mod(6f)
        g -> (b - r) / delta + 2f
        else -> (r - g) / delta + 4f
      }
      return sector * 60f
    }

  /** Alpha of this color, from 0 to 1. */
  val alpha: Float get() = ((hex ushr 24) and 0xFF) / 255f

  override fun equals(other: Any?): Boolean = other is MarketColor && other.hex == hex

  override fun hashCode(): Int = hex

  override fun toString(): String = "MarketColor(#%08X)".format(hex)

  companion object {
    val BLACK = MarketColor(0xFF000000)
    val WHITE = MarketColor(0xFFFFFFFF)
    val TRANSPARENT = MarketColor(0x00000000L)
    val Red = MarketColor(0xFFCC0023)
    val Green = MarketColor(0xFF00B23B)
    val Blue = MarketColor(0xFF006AFF)
    val LightBlue = MarketColor(0xFF7DB1FF)
    val Aqua = MarketColor(0xFF00B0B8)
    val Yellow = MarketColor(0xFFFFBF00)

    /** Colors per state: [default] when enabled, [disabled] and [selected] where given. */
    fun StateColors(
      default: MarketColor,
      disabled: MarketColor? = null,
      selected: MarketColor? = null,
      pressed: MarketColor? = null,
      focused: MarketColor? = null,
      hovered: MarketColor? = null
    ): MarketStateColors = MarketStateColors(
      normal = default,
      disabled = disabled,
      pressed = pressed,
      focused = focused,
      hover = hovered,
      selected = selected
    )
  }
}

/** This color with its alpha replaced by [alpha] (0 to 1). */
fun MarketColor.withAlpha(alpha: Float): MarketColor {
  val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
  return MarketColor((hex and 0x00FFFFFF) or (a shl 24))
}

/** This color with its alpha multiplied by [factor] (0 to 1). */
fun MarketColor.scaleOpacity(factor: Float): MarketColor = withAlpha(alpha * factor)

/** A design token color (0xAARRGGBB) as a [MarketColor]. */
fun Long.toMarketColor(): MarketColor = MarketColor(this)

/** A design token color (0xAARRGGBB) as a [MarketColor], its alpha replaced by [alpha] if given. */
fun MarketColor(colorInt: Long, alpha: Float? = null): MarketColor =
  MarketColor(light = colorInt).let { color -> alpha?.let { color.withAlpha(it) } ?: color }
