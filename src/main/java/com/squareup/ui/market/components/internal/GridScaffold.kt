package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Where a child of a [GridScaffold] sits: its first tile and how many tiles it spans. */
private data class GridCell(val row: Int, val column: Int, val rowSpan: Int, val columnSpan: Int)

private class GridCellModifier(val cell: GridCell) : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?): Any = cell
}

/** The scope of a [GridScaffold]'s content: each child says which tiles it covers. */
interface GridScaffoldScope {
  /** Places this child at [row] and [column], spanning [rowSpan] rows and [columnSpan] columns. */
  fun Modifier.cell(row: Int, column: Int, rowSpan: Int = 1, columnSpan: Int = 1): Modifier =
    then(GridCellModifier(GridCell(row, column, rowSpan, columnSpan)))

  /** [modifier] placing its child at [row] and [column] over [rowSpan] by [columnSpan] tiles. */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("cellOf")
  fun cell(
    modifier: Modifier,
    row: Int,
    column: Int,
    rowSpan: Int = 1,
    columnSpan: Int = 1
  ): Modifier = modifier.cell(row, column, rowSpan, columnSpan)
}

private object GridScaffoldScopeInstance : GridScaffoldScope

/**
 * Lays its children out on a grid of [rows] by [columns] equal tiles, [spacing] apart. The tiles
 * share the available width and height; where a side is unbounded, the tiles take the largest
 * size a child asks for on that side. A child without a cell takes the first tile.
 */
@Composable
fun GridScaffold(
  rows: Int,
  columns: Int,
  modifier: Modifier = Modifier,
  spacing: DpSize = DpSize(0.dp, 0.dp),
  content: @Composable GridScaffoldScope.() -> Unit
) {
  Layout(content = { GridScaffoldScopeInstance.content() }, modifier = modifier) { measurables, constraints ->
    val hSpace = spacing.width.roundToPx()
    val vSpace = spacing.height.roundToPx()
    val cells = measurables.map { (it.parentData as? GridCell) ?: GridCell(0, 0, 1, 1) }
    val tileWidth = if (constraints.hasBoundedWidth) {
      ((constraints.maxWidth - hSpace * (columns - 1)) / columns).coerceAtLeast(0)
    } else {
      measurables.zip(cells).maxOfOrNull { (m, c) ->
        (m.maxIntrinsicWidth(Constraints.Infinity) - hSpace * (c.columnSpan - 1)) / c.columnSpan
      } ?: 0
    }
    val tileHeight = if (constraints.hasBoundedHeight) {
      ((constraints.maxHeight - vSpace * (rows - 1)) / rows).coerceAtLeast(0)
    } else {
      measurables.zip(cells).maxOfOrNull { (m, c) ->
        val width = tileWidth * c.columnSpan + hSpace * (c.columnSpan - 1)
        (m.maxIntrinsicHeight(width) - vSpace * (c.rowSpan - 1)) / c.rowSpan
      } ?: 0
    }
    val placeables = measurables.zip(cells).map { (m, c) ->
      val width = tileWidth * c.columnSpan + hSpace * (c.columnSpan - 1)
      val height = tileHeight * c.rowSpan + vSpace * (c.rowSpan - 1)
      m.measure(Constraints.fixed(width.coerceAtLeast(0), height.coerceAtLeast(0)))
    }
    val width = (tileWidth * columns + hSpace * (columns - 1))
      .coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (tileHeight * rows + vSpace * (rows - 1))
      .coerceIn(constraints.minHeight, constraints.maxHeight)
    layout(width, height) {
      placeables.zip(cells).forEach { (p, c) ->
        p.placeRelative(c.column * (tileWidth + hSpace), c.row * (tileHeight + vSpace))
      }
    }
  }
}

/** A [GridScaffold] of [numRows] by [numCols] tiles, at least [tileSize] each. */
@Composable
fun GridScaffold(
  numRows: Int,
  numCols: Int,
  tileSize: DpSize,
  modifier: Modifier = Modifier,
  content: @Composable GridScaffoldScope.() -> Unit
) {
  GridScaffold(
    rows = numRows,
    columns = numCols,
    modifier = modifier.defaultMinSize(tileSize.width * numCols, tileSize.height * numRows),
    content = content
  )
}
