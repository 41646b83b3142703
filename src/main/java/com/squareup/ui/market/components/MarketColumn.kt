package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.theme.marketStylesheet

/** A column of Market content: [content] placed top to bottom by [verticalArrangement]. */
@Composable
public fun MarketColumn(
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  content: @Composable ColumnScope.() -> Unit
) {
  Column(modifier, verticalArrangement, horizontalAlignment, content)
}

/** An entry of a popover list: its [text] and what a tap on it does. */
public data class PopoverListItem(
  val text: String,
  val onClickAction: () -> Unit
)

/** A full-width popover list row showing [item]'s text; a tap runs its action. */
@Composable
public fun MarketPopoverListItem(
  item: PopoverListItem,
  modifier: Modifier = Modifier,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle()
) {
  val interactionSource = remember { MutableInteractionSource() }
  MarketLabel(
    text = item.text,
    modifier = modifier
      .fillMaxWidth()
      .clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        role = Role.Button,
        onClick = item.onClickAction
      )
      .padding(horizontal = 16.dp, vertical = 12.dp),
    style = style
  )
}
