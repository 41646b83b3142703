package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * How a column of a row scaffold takes its width: [Fixed] columns (the accessories) take their own
 * width first; [Flexible] columns (the primary text) and [Truncatable] columns (the side text)
 * share what is left, the flexible ones first (see measureNegotiableWidthColumns); the [Bottom]
 * column goes under the others.
 */
enum class ColumnType {
  Fixed,
  Flexible,
  Truncatable,
  Bottom,
}

/**
 * Which columns the slots of a row scaffold go in: each slot's [ColumnType]. By default the
 * primary text is flexible, the side text truncatable and the accessories and badge fixed.
 */
data class MarketRowLayoutConfig(
  val primaryContent: ColumnType = ColumnType.Flexible,
  val sideContent: ColumnType = ColumnType.Truncatable,
  val leadingAccessory: ColumnType = ColumnType.Fixed,
  val trailingAccessory: ColumnType = ColumnType.Fixed,
  val badgeAccessory: ColumnType = ColumnType.Fixed
)

/**
 * The parent data of a child of a row scaffold: the [column] type and the position
 * ([columnIndex], from the start) of the column it is stacked in.
 */
data class RowData(
  val column: ColumnType,
  val columnIndex: Int
) : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?): Any = this@RowData

  companion object {
    private const val LEADING = 0
    private const val PRIMARY = 1
    private const val SIDE = 2
    private const val TRAILING = 3
    private const val BOTTOM = 4

    fun leading(column: ColumnType): RowData = RowData(column, LEADING)

    fun primary(column: ColumnType): RowData = RowData(column, PRIMARY)

    /** The secondary text, stacked under the primary text. */
    fun secondary(column: ColumnType): RowData = RowData(column, PRIMARY)

    /** The tertiary text, stacked under the secondary text. */
    fun tertiary(column: ColumnType): RowData = RowData(column, PRIMARY)

    fun side(column: ColumnType): RowData = RowData(column, SIDE)

    /** The secondary side text, stacked under the side text. */
    fun sideSecondary(column: ColumnType): RowData = RowData(column, SIDE)

    fun trailing(column: ColumnType): RowData = RowData(column, TRAILING)

    fun bottom(): RowData = RowData(ColumnType.Bottom, BOTTOM)
  }
}

/**
 * A column of a row scaffold: its [columnType], the widths its content can take, and once
 * [measure]d, the width it took.
 */
interface ColumnData {
  val columnType: ColumnType
  val maxIntrinsicWidth: Int
  val minIntrinsicWidth: Int
  val measuredWidth: Int

  /** Measures the column's content at most [width] wide. */
  fun measure(width: Int)
}

/**
 * The children ([measurables]) of a row scaffold stacked in one column, [verticalSpacing] apart,
 * within the scaffold's [constraints].
 */
class RowColumnData(
  val column: ColumnType,
  val columnIndex: Int,
  val measurables: List<Measurable>,
  val verticalSpacing: Int,
  val constraints: Constraints
) : ColumnData {
  override val columnType: ColumnType get() = column

  override val maxIntrinsicWidth: Int by lazy {
    measurables.maxOfOrNull { it.maxIntrinsicWidth(Constraints.Infinity) } ?: 0
  }

  override val minIntrinsicWidth: Int by lazy {
    measurables.maxOfOrNull { it.minIntrinsicWidth(Constraints.Infinity) } ?: 0
  }

  /** The measured children, empty until [measure]. */
  var placeables: List<Placeable> = emptyList()
    private set

  override val measuredWidth: Int
    get() = placeables.maxOfOrNull { it.width } ?: 0

  /** The height of the stacked children and the spacing between them. */
  val measuredHeight: Int
    get() = placeables.sumOf { it.height } + verticalSpacing * (placeables.size - 1).coerceAtLeast(0)

  override fun measure(width: Int) {
    val columnConstraints = Constraints(
      maxWidth = width.coerceIn(0, constraints.maxWidth),
      maxHeight = constraints.maxHeight
    )
    placeables = measurables.map { it.measure(columnConstraints) }
  }
}

/**
 * Lays out a row scaffold: the columns side by side, [horizontalSpacing] apart (fixed columns at
 * their own width, flexible and truncatable ones sharing the rest), each column's children stacked
 * [textVerticalSpacing] apart (accessories [accessoryVerticalSpacing] apart), and the bottom
 * column under the row, [accessoryVerticalSpacing] below, from the start of the primary text.
 * Columns are centered or, with [MarketRow.VerticalAlignment.Top], set at the top, where a column
 * lower than one line of the title ([lineHeight]) is centered on that line.
 */
class MarketRowScaffoldMeasurePolicy(
  private val horizontalSpacing: Int,
  private val accessoryVerticalSpacing: Int,
  private val textVerticalSpacing: Int,
  private val verticalAlignment: MarketRow.VerticalAlignment,
  private val lineHeight: Int
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val columns = columnsOf(measurables, constraints)
    val rowColumns = columns.filter { it.columnType != ColumnType.Bottom }
    val bottomColumns = columns.filter { it.columnType == ColumnType.Bottom }
    val spacingTotal = horizontalSpacing * (rowColumns.size - 1).coerceAtLeast(0)
    val availableWidth = if (constraints.hasBoundedWidth) {
      constraints.maxWidth
    } else {
      rowColumns.sumOf { it.maxIntrinsicWidth } + spacingTotal
    }

    // Fixed columns take their own width first; the others share what is left.
    var remainingWidth = availableWidth - spacingTotal
    rowColumns.filter { it.columnType == ColumnType.Fixed }.forEach { column ->
      column.measure(column.maxIntrinsicWidth.coerceAtMost(remainingWidth.coerceAtLeast(0)))
      remainingWidth -= column.measuredWidth
    }
    measureNegotiableWidthColumns(
      remainingWidth.coerceAtLeast(0),
      rowColumns.filter { it.columnType != ColumnType.Fixed }
    )

    val firstTextColumn = rowColumns.firstOrNull {
      it.columnType == ColumnType.Flexible || it.columnType == ColumnType.Truncatable
    }
    var bottomX = 0
    var x = 0
    val columnX = rowColumns.associateWith { column ->
      x.also {
        if (column === firstTextColumn) bottomX = it
        x += column.measuredWidth + horizontalSpacing
      }
    }
    bottomColumns.forEach { it.measure((availableWidth - bottomX).coerceAtLeast(0)) }

    val rowHeight = rowColumns.maxOfOrNull { it.measuredHeight } ?: 0
    val bottomHeight = bottomColumns.sumOf { it.measuredHeight + accessoryVerticalSpacing }
    val width = availableWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (rowHeight + bottomHeight).coerceIn(constraints.minHeight, constraints.maxHeight)

    return layout(width, height) {
      rowColumns.forEach { column ->
        var y = when (verticalAlignment) {
          MarketRow.VerticalAlignment.Center -> (rowHeight - column.measuredHeight) / 2
          MarketRow.VerticalAlignment.Top ->
            if (column.measuredHeight < lineHeight) (lineHeight - column.measuredHeight) / 2 else 0
        }
        column.placeables.forEach { placeable ->
          placeable.placeRelative(columnX.getValue(column), y)
          y += placeable.height + column.verticalSpacing
        }
      }
      var y = rowHeight
      bottomColumns.forEach { column ->
        y += accessoryVerticalSpacing
        column.placeables.forEach { placeable ->
          placeable.placeRelative(bottomX, y)
          y += placeable.height + column.verticalSpacing
        }
      }
    }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int = intrinsicWidth(measurables) { it.maxIntrinsicWidth(height) }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int = intrinsicWidth(measurables) { it.minIntrinsicWidth(height) }

  /** The widest child of each row column, side by side, [horizontalSpacing] apart. */
  private fun intrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    widthOf: (IntrinsicMeasurable) -> Int
  ): Int {
    val columns = measurables
      .filter { (it.parentData as? RowData)?.column != ColumnType.Bottom }
      .groupBy { (it.parentData as? RowData)?.columnIndex }
      .values
    return columns.sumOf { column -> column.maxOf(widthOf) } +
      horizontalSpacing * (columns.size - 1).coerceAtLeast(0)
  }

  /** The children grouped in their columns, in column order. */
  private fun columnsOf(measurables: List<Measurable>, constraints: Constraints): List<RowColumnData> =
    measurables
      .groupBy { measurable ->
        val rowData = requireNotNull(measurable.getRowData()) {
          "Row data column type is required for all scaffold measurables"
        }
        rowData.column to rowData.columnIndex
      }
      .map { (key, columnMeasurables) ->
        val (column, columnIndex) = key
        RowColumnData(
          column = column,
          columnIndex = columnIndex,
          measurables = columnMeasurables,
          verticalSpacing = when (column) {
            ColumnType.Flexible, ColumnType.Truncatable -> textVerticalSpacing
            ColumnType.Fixed, ColumnType.Bottom -> accessoryVerticalSpacing
          },
          constraints = constraints
        )
      }
      .sortedBy { it.columnIndex }
}

