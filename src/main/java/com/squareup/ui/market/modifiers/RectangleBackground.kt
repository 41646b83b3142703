package com.squareup.ui.market.modifiers

import androidx.compose.foundation.background as foundationBackground
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Draws [style] behind the content: its fill in the shape of the style and, when it has a width,
 * its border along the edge (fill and border in their colors at rest).
 */
fun Modifier.background(style: RectangleStyle): Modifier = composed {
  val shape = style.shape.toComposeShape()
  val borderWidth = style.borderWidth.toComposeDp()
  val filled = foundationBackground(style.color.toComposeColor(), shape)
  if (borderWidth > 0.dp) filled.border(borderWidth, style.borderColor.toComposeColor(), shape) else filled
}
