package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketTableHeaderCellStyleMapper
import com.squareup.ui.market.core.theme.MarketTableInputCellStyleMapper
import com.squareup.ui.market.core.theme.MarketTableSelectCellStyleMapper
import com.squareup.ui.market.core.theme.MarketTableStyleMapper
import com.squareup.ui.market.core.theme.MarketTableTextCellStyleMapper
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import kotlinx.collections.immutable.ImmutableList

/** The rows a [MarketTable] draws, added in order by [header] and [row]. */
public class MarketTableScope internal constructor() {
  internal val rows = mutableListOf<@Composable RowScope.(numberOfColumns: Int) -> Unit>()

  /** A header row: [cell] draws the header cell of each column index. */
  public fun header(cell: @Composable MarketTableHeaderRowScope.(columnIndex: Int, modifier: Modifier) -> Unit) {
    rows += { numberOfColumns ->
      val scope = MarketTableHeaderRowScope(this)
      repeat(numberOfColumns) { scope.cell(it, Modifier.weight(1f)) }
    }
  }

  /** A body row: [cell] draws the cell of each column index. */
  public fun row(cell: @Composable MarketTableBodyRowScope.(columnIndex: Int, modifier: Modifier) -> Unit) {
    rows += { numberOfColumns ->
      val scope = MarketTableBodyRowScope(this)
      repeat(numberOfColumns) { scope.cell(it, Modifier.weight(1f)) }
    }
  }
}

/** The header row of a table: its cells are [Cell]s. */
public class MarketTableHeaderRowScope internal constructor(rowScope: RowScope) : RowScope by rowScope

/** A body row of a table: its cells are [TextCell]s, [InputCell]s and [SelectCell]s. */
public class MarketTableBodyRowScope internal constructor(rowScope: RowScope) : RowScope by rowScope

/**
 * A table of [numberOfColumns] columns of equal width; [rowsContent] adds its rows, which the
 * style's dividers part.
 */
@Composable
public fun MarketTable(
  numberOfColumns: Int,
  modifier: Modifier = Modifier,
  style: MarketTableStyle = MarketTableStyleMapper(MarketContext.marketStylesheet()),
  rowsContent: MarketTableScope.() -> Unit
) {
  val rows = MarketTableScope().apply(rowsContent).rows
  Column(modifier.background(style.backgroundColor.toComposeColor())) {
    rows.forEachIndexed { index, row ->
      if (index > 0) {
        Box(
          Modifier.fillMaxWidth()
            .height(style.dividerHeight.toComposeDp())
            .background(style.dividerColor.toComposeColor())
        )
      }
      Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) { row(numberOfColumns) }
    }
  }
}

/** The sample table: a header of [columns], then per person the name, company and phone number. */
public fun MarketTableRowsContent(
  items: List<Person>,
  columns: List<String>
): MarketTableScope.() -> Unit = {
  header { columnIndex, modifier -> Cell(TextValue(columns[columnIndex]), modifier) }
  items.forEach { person ->
    row { columnIndex, modifier ->
      when (columnIndex) {
        0 -> TextCell(TextValue(person.name), modifier, TextValue(person.email))
        1 -> TextCell(TextValue(person.company), modifier, TextValue("${person.streetName}, ${person.state}"))
        else -> TextCell(TextValue(person.phoneNumber), modifier)
      }
    }
  }
}

/** A header cell showing [content]. */
@Composable
public fun MarketTableHeaderRowScope.Cell(content: TextValue, modifier: Modifier = Modifier) {
  val style = MarketTableHeaderCellStyleMapper(MarketContext.marketStylesheet())
  MarketLabel(
    text = content,
    modifier = modifier.padding(style.padding.asComposePaddingValues()),
    maxLines = 1,
    style = style.textStyle
  )
}

/** A cell showing [content], with [secondaryContent] below it when given. */
@Composable
public fun MarketTableBodyRowScope.TextCell(
  content: TextValue,
  modifier: Modifier = Modifier,
  secondaryContent: TextValue? = null
) {
  val style = MarketTableTextCellStyleMapper(MarketContext.marketStylesheet())
  Column(modifier.padding(style.padding.asComposePaddingValues())) {
    MarketLabel(text = content, style = style.textStyle)
    if (secondaryContent != null) MarketLabel(text = secondaryContent, style = style.secondaryTextStyle)
  }
}

/**
 * A cell editing [content]; [onContentChange] gets each edit. [placeholderLabel] (or [hint])
 * shows while it is empty; it takes no edit unless [enabled].
 */
@Composable
public fun MarketTableBodyRowScope.InputCell(
  content: TextFieldValue,
  onContentChange: (TextFieldValue) -> Unit,
  placeholderLabel: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hint: String? = null
) {
  val style = MarketTableInputCellStyleMapper(MarketContext.marketStylesheet())
  val fieldStyle = style.fieldStyle
  val textColor = fieldStyle.textStateColors.toComposeColor()
  Box(modifier.padding(style.padding.asComposePaddingValues())) {
    BasicTextField(
      value = content,
      onValueChange = onContentChange,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabled,
      singleLine = true,
      textStyle = fieldStyle.textStyle.toComposeTextStyle(color = textColor),
      cursorBrush = SolidColor(fieldStyle.cursorColor.toComposeColor()),
      decorationBox = { innerTextField ->
        val shown = placeholderLabel.ifEmpty { hint.orEmpty() }
        if (content.text.isEmpty() && shown.isNotEmpty()) {
          BasicText(
            text = shown,
            style = fieldStyle.hintStyle.toComposeTextStyle(color = fieldStyle.placeholderColor.toComposeColor())
          )
        }
        innerTextField()
      }
    )
  }
}

/**
 * A cell showing [content] that opens [options] on a click; [onOptionSelected] gets the one
 * picked. With no options, [emptyCellContent] draws in place of the list.
 */
@Composable
public fun MarketTableBodyRowScope.SelectCell(
  content: String,
  options: ImmutableList<String>,
  onOptionSelected: (String) -> Unit,
  emptyCellContent: @Composable (columnIndex: Int, errorLabel: String, action: () -> Unit) -> Unit,
  modifier: Modifier = Modifier
) {
  val style = MarketTableSelectCellStyleMapper(MarketContext.marketStylesheet())
  var expanded by remember { mutableStateOf(false) }
  Box(
    modifier
      .background(style.backgroundColor.toComposeColor())
      .clickable { expanded = true }
      .padding(style.padding.asComposePaddingValues())
  ) {
    MarketLabel(text = content, maxLines = 1, style = style.textStyle)
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
      if (options.isEmpty()) {
        emptyCellContent(0, "") { expanded = false }
      }
      options.forEach { option ->
        DropdownMenuItem(onClick = {
          expanded = false
          onOptionSelected(option)
        }) {
          MarketLabel(text = option, style = style.textStyle)
        }
      }
    }
  }
}
