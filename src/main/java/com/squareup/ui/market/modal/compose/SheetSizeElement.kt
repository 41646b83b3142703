/*
 * Sizes a sheet as a Compose layout modifier. The element is a data class, so Compose compares
 * width and fraction to decide whether to call update on the node it created. The node then
 * measures its one child at a fixed width and a capped height, and places it at the top start.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Sizes a sheet: no wider than [width] (0: no limit) and than the space it gets, no taller than
 * [maxHeightFraction] of the height it gets.
 */
internal data class SheetSizeElement(
  val width: Dp,
  val maxHeightFraction: Float
) : ModifierNodeElement<SheetSizeNode>() {
  override fun create(): SheetSizeNode = SheetSizeNode(width, maxHeightFraction)

  override fun update(node: SheetSizeNode) {
    node.width = width
    node.maxHeightFraction = maxHeightFraction
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "sheetSize"
    properties["width"] = width
    properties["maxHeightFraction"] = maxHeightFraction
  }
}

internal class SheetSizeNode(
  var width: Dp,
  var maxHeightFraction: Float
) : androidx.compose.ui.Modifier.Node(), LayoutModifierNode {
  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    // The width is always exact. For example, 400dp at density 2 is 800px, capped to a maxWidth of
    // 720 gives 720, and 0dp gives 720 too. It is never below minWidth.
    val maxWidth = (if (width > 0.dp) minOf(width.roundToPx(), constraints.maxWidth) else constraints.maxWidth)
      .coerceAtLeast(constraints.minWidth)
    // With a bounded max height of 1000 and a fraction of 0.9, the cap is 900. It stays at least
    // minHeight, so the copied constraints stay valid.
    val maxHeight = if (constraints.hasBoundedHeight) {
      (constraints.maxHeight * maxHeightFraction).roundToInt().coerceAtLeast(constraints.minHeight)
    } else {
      Constraints.Infinity
    }
    // Setting minWidth equal to maxWidth forces the child to exactly that width, while minHeight
    // passes through unchanged.
    val placeable = measurable.measure(
      constraints.copy(minWidth = maxWidth, maxWidth = maxWidth, maxHeight = maxHeight)
    )
    return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
  }
}
