package com.squareup.ui.market.components

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A shared scaffold for market rows that provide flexible and variable-length text pairs, and optional leading / trailing elements with opt-in side
 * content row blocks.
 *
 * The scaffold layout consists of two "row blocks":
 *
 * - The main row block, consisting of a vertical stack of text elements, flanked by optional leading / trailing accessories
 * - A side content block, holding the optional side and secondary side content.
 *
 * @param modifier Modifier to be applied to the row container wrapping the scaffold layout.
 * @param onClick The callback passed to the row container and to the leading / trailing accessories.
 * @param enabled The enabled state passed to the row container and to the leading / trailing accessories.
 * @param interactionSource The [MutableInteractionSource] passed to the row container and to the leading / trailing accessories.
 */
@Composable
fun MarketRowScaffold(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  secondaryContent: (@Composable BoxScope.() -> Unit)? = null,
  tertiaryContent: (@Composable BoxScope.() -> Unit)? = null,
  sideContent: (@Composable BoxScope.() -> Unit)? = null,
  secondarySideContent: (@Composable BoxScope.() -> Unit)? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  primaryContent: @Composable BoxScope.() -> Unit
) {
  // The container receives the same click, selection, enabled and interaction source as the
  // accessories, so they react together.
  MarketRowContainer(
    modifier = modifier,
    onClick = onClick,
    selected = selected,
    enabled = enabled,
    interactionSource = interactionSource,
    rowBlockStyle = style.rowBlockStyle
  ) {
    // Spacings are converted to whole pixels here so that the measure policy works in ints and can
    // be keyed on them.
    val textVerticalSpacing = style.rowBlockStyle.verticalMiddleSpacing.roundToComposePx()
    val accessoryVerticalSpacing = style.rowBlockStyle.verticalAccessorySpacing.roundToComposePx()
    val horizontalSpacing = style.rowBlockStyle.horizontalSpacing.roundToComposePx()
    // A title style with no line height contributes 0.
    val lineHeight =
      style.elementsStyle.titleTextStyle.lineHeight?.value?.roundToComposePx() ?: 0

    // When both a leadingAccessory and badge exist, combine them within a leading row.
    // Same for when trailingAccessory and badge exist, they are combined within a trailing row.
    var badgeTaken = false

    // The policy is rebuilt only when one of these keys changes. Any new value passed to
    // MarketRowScaffoldMeasurePolicy must be added here too, or a stale policy will keep measuring
    // with the old value.
    val measurePolicy = remember(
      accessoryVerticalSpacing, textVerticalSpacing, horizontalSpacing, verticalAlignment,
      lineHeight
    ) {
      MarketRowScaffoldMeasurePolicy(
        horizontalSpacing = horizontalSpacing,
        accessoryVerticalSpacing = accessoryVerticalSpacing,
        textVerticalSpacing = textVerticalSpacing,
        verticalAlignment = verticalAlignment,
        lineHeight = lineHeight
      )
    }
    // Every child emitted here is wrapped with rowData; buildColumns requires this of each
    // measurable.
    Layout(
      content = {
        Box(
          modifier = Modifier.rowData(RowData.primary(layoutConfig.primaryContent)),
          contentAlignment = Alignment.TopStart,
          content = primaryContent
        )

        secondaryContent?.let { secondaryContent ->
          Box(
            modifier = Modifier.rowData(RowData.secondary(layoutConfig.primaryContent)),
            contentAlignment = style.elementsStyle.secondaryTextStyle.textAlign
              .alignmentFromTextStyle(),
            content = secondaryContent
          )
        }

        tertiaryContent?.let { tertiaryContent ->
          Box(
            modifier = Modifier.rowData(RowData.tertiary(layoutConfig.primaryContent)),
            contentAlignment = style.elementsStyle.tertiaryTextStyle.textAlign
              .alignmentFromTextStyle(),
            content = tertiaryContent
          )
        }

        sideContent?.let { sideContent ->
          Box(
            modifier = Modifier.rowData(RowData.side(layoutConfig.sideContent)),
            contentAlignment = Alignment.TopStart,
            content = sideContent
          )
        }

        secondarySideContent?.let { secondarySideContent ->
          Box(
            modifier = Modifier.rowData(RowData.sideSecondary(layoutConfig.sideContent)),
            contentAlignment = Alignment.TopStart,
            content = secondarySideContent
          )
        }
        leadingAccessory?.let { leadingAccessory ->
          if (badgeAccessory?.position == BadgeAccessory.Position.Leading) {
            // This must be set before the badge fallback check at the end of this content lambda
            // runs, so leading and trailing accessories have to stay ahead of it. Otherwise the
            // badge is emitted twice.
            badgeTaken = true
            Row(
              modifier = Modifier.rowData(RowData.leading(layoutConfig.leadingAccessory)),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The badge comes before the leading accessory, so it sits on the outer start edge.
              badgeAccessory.Accessory()
              leadingAccessory.Accessory(
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                style = style
              )
            }
          } else {
            // Without a leading badge, the accessory sits alone in a box under the leading slot.
            Box(
              modifier = Modifier.rowData(RowData.leading(layoutConfig.leadingAccessory)),
              contentAlignment = Alignment.TopStart
            ) {
              leadingAccessory.Accessory(
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                style = style
              )
            }
          }
        }
        trailingAccessory?.let { trailingAccessory ->
          if (badgeAccessory?.position == BadgeAccessory.Position.Trailing) {
            // Same rule as the leading case: the fallback below must see this flag.
            badgeTaken = true
            Row(
              modifier = Modifier.rowData(RowData.trailing(layoutConfig.trailingAccessory)),
              verticalAlignment = Alignment.CenterVertically
            ) {
              trailingAccessory.Accessory(
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                style = style
              )
              // The badge comes after the trailing accessory, so it sits on the outer end edge.
              badgeAccessory.Accessory()
            }
          } else {
            Box(
              modifier = Modifier.rowData(RowData.trailing(layoutConfig.trailingAccessory)),
              contentAlignment = Alignment.TopStart
            ) {
              trailingAccessory.Accessory(
                onClick = onClick,
                enabled = enabled,
                interactionSource = interactionSource,
                style = style
              )
            }
          }
        }
        bottomAccessory?.let { bottomAccessory ->
          Box(
            modifier = Modifier.rowData(RowData.bottom()),
            contentAlignment = Alignment.TopStart
          ) {
            // The bottom accessory receives only the style, not the click callback or interaction
            // source.
            bottomAccessory.Accessory(style)
          }
        }
        if (!badgeTaken) {
          // With no matching accessory, the badge fills the leading or trailing slot on its own,
          // using its own layout config rather than the accessory's.
          badgeAccessory?.let { badgeAccessory ->
            Box(
              modifier = Modifier.rowData(
                if (badgeAccessory.position == BadgeAccessory.Position.Leading) {
                  RowData.leading(layoutConfig.badgeAccessory)
                } else {
                  RowData.trailing(layoutConfig.badgeAccessory)
                }
              ),
              contentAlignment = Alignment.TopStart
            ) {
              badgeAccessory.Accessory()
            }
          }
        }
      },
      measurePolicy = measurePolicy
    )
  }
}

/**
 * Left and Right are absolute, so they flip under RTL. Start and End already follow layout
 * direction and pass through unchanged. A null alignment falls back to TopStart, matching the
 * other content boxes.
 */
@Composable
private fun MarketTextAlignment?.alignmentFromTextStyle(): Alignment {
  return when (this) {
    MarketTextAlignment.Left -> if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
      Alignment.CenterStart
    } else {
      Alignment.CenterEnd
    }
    MarketTextAlignment.Right -> if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
      Alignment.CenterEnd
    } else {
      Alignment.CenterStart
    }
    MarketTextAlignment.End -> Alignment.CenterEnd
    MarketTextAlignment.Start -> Alignment.CenterStart
    MarketTextAlignment.Center -> Alignment.Center
    null -> Alignment.TopStart
  }
}

/**
 * Children sharing the same (column, columnIndex) pair become one column, in order of first
 * appearance. Every child must carry RowData, or the require below throws during measurement.
 */
private fun buildColumns(
  measurables: List<Measurable>,
  verticalSpacingForType: (ColumnType) -> Int,
  constraints: Constraints
): List<ColumnData> {
  return measurables
    .groupBy { it.getRowData().let { Pair(it?.column, it?.columnIndex) } }
    .map { (key, measurables) ->
      val (column, columnIndex) = key
      require(column != null) { "Row data column type is required for all scaffold measurables" }
      require(columnIndex != null) { "Row data column type is required for all scaffold measurables" }
      RowColumnData(
        column,
        columnIndex,
        measurables,
        verticalSpacingForType(column),
        constraints
      )
    }
}

/**
 * Splits the negotiable width between Flexible (primary) and Truncatable (secondary) columns.
 * Primary wins ties, and each column is measured exactly once. Examples with 100px available:
 * flexible max 60 and truncatable max 30 gives flexible 70 and truncatable 30. Flexible max 80/min
 * 20 and truncatable max 50 gives flexible 50 and truncatable 50. Flexible max 80/min 70 and
 * truncatable max 50/min 10 gives flexible 80 and truncatable 20. Flexible max 95/min 90 and
 * truncatable min 10 gives truncatable 10 and flexible 90.
 */
@VisibleForTesting
internal fun measureNegotiableWidthColumns(
  remainingNegotiableWidth: Int,
  columnData: List<ColumnData>
) {
  // The parameter is shadowed so that it can be decremented as columns consume width.
  var remainingNegotiableWidth = remainingNegotiableWidth

  val flexibleColumns = columnData.filter { it.columnType == ColumnType.Flexible }
  val truncatableColumns = columnData.filter { it.columnType == ColumnType.Truncatable }

  // With no truncatable column there is nothing to negotiate. Flexible columns take width in list
  // order, each getting what the previous ones left, clamped at 0 so a negative width is never
  // passed to measure.
  if (truncatableColumns.isEmpty()) {
    // Simple case. Measure all flexibleColumns
    flexibleColumns.forEach { flexibleColumn ->
      flexibleColumn.measure(remainingNegotiableWidth.coerceAtLeast(0))
      remainingNegotiableWidth -= flexibleColumn.measuredWidth
    }
    return
  }

  // If both column types are present we need to negotiate.
  // This procedure follows the following series of checks.
  // - If there is enough room for both to wrap their max contents, then they do.
  // - Otherwise, if secondary can wrap it's max contents and primary can still exceed its
  //   minimum intrinsic content, then secondary will provide it's max intrinsic width and primary
  //   will wrap to the remaining available width.
  // - Otherwise, if primary can wrap it's max contents and secondary could still exceed its
  //   minimum intrinsic content, then primary will wrap to it's maximum intrinsic content width,
  //   and secondary will wrap to the remaining available width.
  // - Otherwise, secondary takes its minimum intrinsic width and primary wraps to the
  //   remaining available width.

  // 0. Get the biggest we can get each column
  val truncatableMaxIntrinsicWidth = truncatableColumns.maxOf { it.maxIntrinsicWidth }
  // The truncatable budget is the largest single column's max width, while flexible widths add up
  // across columns.
  val flexibleMaxIntrinsicWidth = flexibleColumns.sumOf { it.maxIntrinsicWidth }

  // 1. Determine if both columns can fit their maximum intrinsic contents.
  val neitherColumnNeedsToWrap =
    flexibleMaxIntrinsicWidth + truncatableMaxIntrinsicWidth <= remainingNegotiableWidth

  // Flexible columns are offered everything except the truncatable budget, so they cannot crowd it
  // out. Each later flexible column sees the width left after the earlier ones.
  if (neitherColumnNeedsToWrap) {
    flexibleColumns.forEach { flexibleColumn ->
      flexibleColumn.measure(remainingNegotiableWidth - truncatableMaxIntrinsicWidth)
      remainingNegotiableWidth -= flexibleColumn.measuredWidth
    }
    truncatableColumns.forEach { truncatableColumn ->
      truncatableColumn.measure(truncatableColumn.maxIntrinsicWidth)
    }
    return
  }

  // Next, find the width for primary if secondary gets as much as it can
  val widthForPrimaryIfAllSecondaryWidthUsed =
    remainingNegotiableWidth - truncatableMaxIntrinsicWidth

  // If that max intrinsic width is bigger than the minimum number of px primary requires to do
  // what it's supposed to, then provide that amount to primary
  val widthForPrimaryAtLeastMinimum =
    widthForPrimaryIfAllSecondaryWidthUsed > flexibleColumns.sumOf { it.minIntrinsicWidth }
  // The comparison is strict, so a leftover exactly equal to the flexible minimum falls through to
  // the next check.
  if (widthForPrimaryAtLeastMinimum) {
    var remainingSpace = widthForPrimaryIfAllSecondaryWidthUsed
    flexibleColumns.forEach { flexibleColumn ->
      flexibleColumn.measure(remainingSpace.coerceAtLeast(0))
      remainingSpace -= flexibleColumn.measuredWidth
    }
    truncatableColumns.forEach { truncatableColumn ->
      truncatableColumn.measure(truncatableColumn.maxIntrinsicWidth)
    }
    return
  }

  // Next, find the width for secondary if primary gets as much as it can
  val remainingWidthForTruncatable = remainingNegotiableWidth - flexibleMaxIntrinsicWidth
  val widthForSecondaryAtLeastMinimum =
    remainingWidthForTruncatable > truncatableColumns.sumOf { it.minIntrinsicWidth }
  // Flexible columns get their full max width here, and truncatable columns share whatever
  // remains.
  if (widthForSecondaryAtLeastMinimum) {
    // Primary takes precedence over secondary. So, get as much of its max width
    // as possible then proceed.
    flexibleColumns.forEach { flexibleColumn ->
      flexibleColumn.measure(flexibleColumn.maxIntrinsicWidth)
    }
    // Use all the remaining width for secondary
    // Because we're in this branch, we can't provide max width, but we at least know it can fit
    // more than min so reasonably we just wrap it
    var remainingSpace = remainingWidthForTruncatable
    truncatableColumns.forEach { truncatableColumn ->
      truncatableColumn.measure(remainingSpace.coerceAtLeast(0))
      remainingSpace -= truncatableColumn.measuredWidth
    }
    return
  }

  // Else, secondary gets its minimum width and primary wraps to what remains
  truncatableColumns.forEach { truncatableColumn ->
    truncatableColumn.measure(truncatableColumn.minIntrinsicWidth)
    remainingNegotiableWidth -= truncatableColumn.measuredWidth
  }
  flexibleColumns.forEach { flexibleColumn ->
    flexibleColumn.measure(remainingNegotiableWidth.coerceAtLeast(0))
    remainingNegotiableWidth -= flexibleColumn.measuredWidth
  }
}

/**
 * Returns null when the parent data is not a RowData, which buildColumns rejects.
 */
internal fun Measurable.getRowData() = parentData as? RowData

/**
 * Attaches the RowData to the child's modifier chain; getRowData reads it back from parentData
 * during measurement.
 */
private fun Modifier.rowData(data: RowData) = then(data)

@Preview("Only primary text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldPrimaryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      }
    )
  }
}

@Preview("Primary and secondary text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldPrimarySecondaryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      secondaryContent = {
        Text("Second item")
      }
    )
  }
}

@Preview("Primary, secondary, and side text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldPrimarySecondarySidePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      secondaryContent = {
        Text("Second item")
      },
      sideContent = {
        Text("Side item")
      }
    )
  }
}

@Preview("Primary, side, and secondary side text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldNoSecondaryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      sideContent = {
        Text("Side item")
      },
      secondarySideContent = {
        Text("Second side item")
      }
    )
  }
}

@Preview("Primary, and secondary side text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldSideSecondaryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      secondarySideContent = {
        Text("Second side item")
      }
    )
  }
}

@Preview("Primary, side, and secondary side text", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldAllTextPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      secondaryContent = {
        Text("Second item")
      },
      sideContent = {
        Text("Side item")
      },
      secondarySideContent = {
        Text("Secondary side item")
      }
    )
  }
}

@Preview("Long primary and side content", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldLongPrimaryAndSideContentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the morning")
      },
      sideContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the afternoon")
      }
    )
  }
}

@Preview("Long primary short side content", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldLongPrimaryShortSideContentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the morning")
      },
      sideContent = {
        Text("Side item")
      }
    )
  }
}

@Preview("Short primary long side content", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldShortPrimaryLongSideContentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      sideContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the afternoon")
      }
    )
  }
}

@Preview("Medium texts", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldMediumTextsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the morning")
      },
      secondaryContent = {
        Text("This is a really long amount of text that is longer than the amount of time in the afternoon")
      }
    )
  }
}

@Preview("Leading accessory", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldLeadingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      leadingAccessory = TextAccessory.of("AA"),
      primaryContent = {
        Text("First item")
      }
    )
  }
}

@Preview("Trailing accessory", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      trailingAccessory = TextAccessory.of("AA")
    )
  }
}

@Preview("Bottom accessory", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldBottomAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      primaryContent = {
        Text("First item")
      },
      bottomAccessory = TextAccessory.of("AA")
    )
  }
}

@Preview("Leading and Trailing accessory", group = "MarketRowScaffold", showBackground = true)
@Composable
fun MarketRowScaffoldLeadingAndTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRowScaffold(
      leadingAccessory = TextAccessory.of("AA"),
      trailingAccessory = IconAccessory.trailing(
        Icons.From.squareIcon(token = "cash-app"),
        contentDescription = "Icon"
      ),
      primaryContent = {
        Text("First item")
      }
    )
  }
}
