/*
 * Fills GridScaffold grids with MarketButtons. Each content lambda runs in GridScaffoldScope,
 * where cell places a button at a zero-based row and column with optional spans. Each wrapper
 * lambda hands one content lambda to GridScaffold with a matching row and column count and 4 dp
 * tiles.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketButton

internal object `ComposableSingletons$GridScaffoldKt` {
  internal val lambda_1: @Composable GridScaffoldScope.() -> Unit = {
    for (row in 1..< 5) {
      for (column in 1..< 4) {
        MarketButton("[$row, $column]", onClick = {}, modifier = cell(Modifier, row - 1, column - 1))
      }
    }
  }

  internal val lambda_2: @Composable () -> Unit = {
    GridScaffold(numRows = 4, numCols = 3, tileSize = DpSize(4.dp, 4.dp), content = lambda_1)
  }

  internal val lambda_3: @Composable GridScaffoldScope.() -> Unit = {
    @Composable
    fun CellButton(
      row: Int,
      column: Int,
      rowSpan: Int = 1,
      colSpan: Int = 1,
      text: String = "[$row, $column]"
    ) {
      MarketButton(text, onClick = {}, modifier = cell(Modifier, row, column, rowSpan, colSpan))
    }

    CellButton(0, 0)
    CellButton(0, 1, colSpan = 2, text = "Taller\nbutton")
    CellButton(1, 0)
    CellButton(1, 1, rowSpan = 2)
    CellButton(1, 2)
    CellButton(2, 0)
    CellButton(2, 2)
  }

  internal val lambda_4: @Composable () -> Unit = {
    GridScaffold(numRows = 3, numCols = 3, tileSize = DpSize(4.dp, 4.dp), content = lambda_3)
  }

  internal val lambda_5: @Composable GridScaffoldScope.() -> Unit = {
    for (row in 1..< 5) {
      for (column in 1..< 4) {
        MarketButton("[$row, $column]", onClick = {}, modifier = cell(Modifier, row - 1, column - 1))
      }
    }
  }

  internal val lambda_6: @Composable () -> Unit = {
    GridScaffold(numRows = 4, numCols = 3, tileSize = DpSize(4.dp, 4.dp), content = lambda_5)
  }
}
