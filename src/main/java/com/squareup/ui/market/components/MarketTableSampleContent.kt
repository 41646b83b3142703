/*
 * Builds sixteen sample Person rows and shows them in a MarketTable.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

val MarketTableSampleContent: @Composable () -> Unit = {
  val items = (0..15).mapIndexed { index, _ ->
    Person("Name $index", "Company $index", "email@email.com", "234-456-6789", "5th Avenue", "New York")
  }

  val columns = listOf("Name", "Info", "Phone #")

  MarketTable(
    numberOfColumns = columns.size,
    rowsContent = MarketTableRowsContent(items, columns)
  )
}
