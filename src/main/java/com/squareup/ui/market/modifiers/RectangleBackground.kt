package com.squareup.ui.market.modifiers

import androidx.compose.foundation.background as foundationBackground
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState

/**
 * Draws [style] behind the content: its fill in the shape of the style and, when it has a width,
 * its border along the edge (fill and border in their colors at rest).
 */
fun Modifier.background(style: RectangleStyle): Modifier = background(shape = style)

/**
 * Draws the rectangle [shape] (or [background], by the name some callers give it) behind the
 * content, its fill and border in their colors for [visualIndication] (at rest when null).
 */
fun Modifier.background(
  shape: RectangleStyle? = null,
  background: RectangleStyle? = null,
  visualIndication: VisualIndicationState? = null
): Modifier = composed {
  val style = shape ?: background ?: return@composed this
  val composeShape = style.shape.toComposeShape()
  val borderWidth = style.borderWidth.toComposeDp()
  val filled = foundationBackground(style.color.currentComposeColor(visualIndication), composeShape)
  if (borderWidth > 0.dp) {
    filled.border(borderWidth, style.borderColor.currentComposeColor(visualIndication), composeShape)
  } else {
    filled
  }
}
