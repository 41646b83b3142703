package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * **Market Components:** Bundles a [MarketIconButton] showing [icon] with a popover which displays
 * [dropdownContent], as [MarketDropdownButton] does for a text button. Clicking the button toggles
 * the dropdown; an item's onClickAction or a dismiss of the popover closes it.
 */
@Composable
public fun MarketIconDropdownButton(
  icon: @Composable () -> Painter,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  dropdownContent: @Composable (contentPadding: PaddingValues, onClickAction: () -> Unit) -> Unit,
) {
  var dropdownState by rememberSaveable { mutableStateOf(DropdownState.Closed) }
  val onDismiss = { dropdownState = DropdownState.Closed }
  val dropdown = rememberMarketPopover(dropdownState == DropdownState.Open, onDismiss) { contentPadding ->
    dropdownContent(contentPadding, onDismiss)
  }
  MarketIconButton(
    onClick = { dropdownState = !dropdownState },
    contentDescription = contentDescription,
    modifier = modifier.anchorMarketPopover(dropdown),
    enabled = enabled,
    style = style,
    icon = icon
  )
}

/** The preview dropdown's items without content padding, each click doing nothing. */
@Composable
internal fun PreviewDropdownContent() {
  previewDropdownContent(PaddingValues(0.dp)) {}
}
