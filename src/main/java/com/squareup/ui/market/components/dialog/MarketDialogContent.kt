package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.marketBackground
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/** The header slot of a dialog: a column across the dialog's width. */
public class HeaderDialogScope internal constructor(columnScope: ColumnScope) : ColumnScope by columnScope

/** The body slot of a dialog: a column across the dialog's width. */
public class BodyDialogScope internal constructor(columnScope: ColumnScope) : ColumnScope by columnScope

/** The header most dialogs show: their [title] as a heading. */
@Composable
public fun HeaderDialogScope.DefaultHeader(title: TextValue, modifier: Modifier = Modifier) {
  MarketLabel(
    text = title,
    modifier = modifier.fillMaxWidth(),
    style = MarketContext.marketStylesheet().labelStyle(MarketLabelType.HEADING_20)
  )
}

/**
 * A dialog's content on the dialog style's background, at most its width: [header], [body], then
 * the [secondaryAction] and [primaryAction] buttons side by side, when given.
 */
@Composable
public fun MarketDialogContent(
  header: @Composable HeaderDialogScope.() -> Unit,
  body: @Composable BodyDialogScope.() -> Unit,
  modifier: Modifier = Modifier,
  primaryAction: MarketButtonGroup.TextButtonData? = null,
  secondaryAction: MarketButtonGroup.TextButtonData? = null,
  style: MarketModalDialogStyle = MarketContext.marketStylesheet().dialogStyle
) {
  val padding = style.contentPadding.toComposeDp()
  Column(
    modifier = modifier
      .widthIn(max = style.maxWidth.toComposeDp())
      .marketBackground(style.backgroundStyle, null)
      .padding(padding),
    verticalArrangement = Arrangement.spacedBy(padding)
  ) {
    HeaderDialogScope(this).header()
    BodyDialogScope(this).body()
    val actions = listOfNotNull(secondaryAction, primaryAction)
    if (actions.isNotEmpty()) {
      MarketButtonGroup(modifier = Modifier.fillMaxWidth()) { buttons += actions }
    }
  }
}

/**
 * A dialog's content titled [title], with the [body] paragraph (when given) above [content],
 * then the [secondaryAction] and [primaryAction] buttons.
 */
@Composable
public fun MarketDialogContent(
  title: TextValue,
  body: TextValue? = null,
  content: (@Composable () -> Unit)? = null,
  modifier: Modifier = Modifier,
  primaryAction: MarketButtonGroup.TextButtonData? = null,
  secondaryAction: MarketButtonGroup.TextButtonData? = null,
  style: MarketModalDialogStyle = MarketContext.marketStylesheet().dialogStyle
) {
  MarketDialogContent(
    header = { DefaultHeader(title) },
    body = {
      if (body != null) MarketLabel(text = body)
      content?.invoke()
    },
    modifier = modifier,
    primaryAction = primaryAction,
    secondaryAction = secondaryAction,
    style = style
  )
}
