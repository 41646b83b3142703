package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/** The first of these measurables whose layout id is [id], or null if none has it. */
fun List<Measurable>.findById(id: Any): Measurable? = firstOrNull { it.layoutId == id }

/**
 * Lays out [header] at the top (measured with [headerConstraints]), [footer] at the bottom and
 * [content] in the height between them. The layout is as tall as the [constraints] allow when they
 * are bounded, else as tall as its pieces.
 */
fun MeasureScope.measureStickyHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  header: Measurable,
  content: Measurable,
  footer: Measurable?
): MeasureResult {
  val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
  val headerPlaceable = header.measure(headerConstraints.copy(minWidth = 0))
  val footerPlaceable = footer?.measure(looseConstraints)
  val footerHeight = footerPlaceable?.height ?: 0
  val contentMaxHeight = if (constraints.hasBoundedHeight) {
    (constraints.maxHeight - headerPlaceable.height - footerHeight).coerceAtLeast(0)
  } else {
    Constraints.Infinity
  }
  val contentPlaceable = content.measure(
    looseConstraints.copy(
      minHeight = (constraints.minHeight - headerPlaceable.height - footerHeight).coerceIn(0, contentMaxHeight),
      maxHeight = contentMaxHeight
    )
  )
  val width = maxOf(headerPlaceable.width, contentPlaceable.width, footerPlaceable?.width ?: 0)
    .coerceIn(constraints.minWidth, constraints.maxWidth)
  val height = if (constraints.hasBoundedHeight) {
    constraints.maxHeight
  } else {
    (headerPlaceable.height + contentPlaceable.height + footerHeight).coerceAtLeast(constraints.minHeight)
  }
  return layout(width, height) {
    headerPlaceable.placeRelative(0, 0)
    contentPlaceable.placeRelative(0, headerPlaceable.height)
    footerPlaceable?.placeRelative(0, height - footerHeight)
  }
}

/**
 * Lays out [content] under the whole height above [footer], with [header] (measured with
 * [headerConstraints]) drawn over the top of it like a scrim, and [footer] at the bottom.
 */
fun MeasureScope.measureScrimHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  header: Measurable,
  content: Measurable,
  footer: Measurable?
): MeasureResult {
  val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
  val footerPlaceable = footer?.measure(looseConstraints)
  val footerHeight = footerPlaceable?.height ?: 0
  val contentMaxHeight = if (constraints.hasBoundedHeight) {
    (constraints.maxHeight - footerHeight).coerceAtLeast(0)
  } else {
    Constraints.Infinity
  }
  val contentPlaceable = content.measure(
    looseConstraints.copy(
      minHeight = (constraints.minHeight - footerHeight).coerceIn(0, contentMaxHeight),
      maxHeight = contentMaxHeight
    )
  )
  val headerPlaceable = header.measure(headerConstraints.copy(minWidth = 0))
  val width = maxOf(headerPlaceable.width, contentPlaceable.width, footerPlaceable?.width ?: 0)
    .coerceIn(constraints.minWidth, constraints.maxWidth)
  val height = if (constraints.hasBoundedHeight) {
    constraints.maxHeight
  } else {
    maxOf(contentPlaceable.height, headerPlaceable.height) + footerHeight
  }
  return layout(width, height) {
    contentPlaceable.placeRelative(0, 0)
    headerPlaceable.placeRelative(0, 0)
    footerPlaceable?.placeRelative(0, height - footerHeight)
  }
}
