package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon

/**
 * The small glyphs the numpad keys draw. Their names give the size in dp and the weight of the
 * art; the art itself is a placeholder like every [MarketIcon].
 */
public object Glyphs {
  /** The backspace key's glyph; it points against the reading direction, so it mirrors. */
  public val Numpad12BackspaceSmall: MarketIcon =
    MarketIcon("numpad12BackspaceSmall", autoMirrored = true)

  /** The plus key's glyph. */
  public val Plus12: MarketIcon = MarketIcon("plus12")

  /** The done key's glyph. */
  public val Numpad12EnterHeavy: MarketIcon = MarketIcon("numpad12EnterHeavy")
}

/**
 * The painter of [icon], for an icon button that draws it. The button sizes, tints and places the
 * painter it is given, so [modifier] (the size and mirroring the key asks for) has nothing to
 * apply to here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable internal fun Icon(
  icon: MarketIcon,
  modifier: Modifier = Modifier
): Painter = icon.painter()
