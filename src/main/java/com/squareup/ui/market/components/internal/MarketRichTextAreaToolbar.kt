/*
 * Renders a full-width row of seven icon buttons for a rich text area. Each entry goes through
 * ToolbarButton, which wraps MarketIconButton with the toolbar style's button style. The enabled
 * flags and the click callbacks all come from the caller, and the toolbar keeps no state. The
 * icons are created once in a private object and reused on every composition.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.theme.marketStylesheet

/** The icons of the toolbar's buttons. */
private object ToolbarIcons {
  /**
   * Undo and redo are the only icons created with autoMirrored set to true.
   */
  val undo: MarketIcon = MarketIcon("undo", autoMirrored = true)
  val redo: MarketIcon = MarketIcon("redo", autoMirrored = true)
  val bold: MarketIcon = MarketIcon("bold")
  val italic: MarketIcon = MarketIcon("italic")
  val underline: MarketIcon = MarketIcon("underline")
  val strikethrough: MarketIcon = MarketIcon("strikethrough")
  val link: MarketIcon = MarketIcon("link")
}

/**
 * The toolbar of a rich text area: undo and redo, then bold, italic, underline and strikethrough,
 * then link. Each button is enabled by its `can` flag and reports a click through its callback;
 * the link button is always enabled.
 */
@Composable
internal fun MarketRichTextAreaToolbar(
  canUndo: Boolean,
  canRedo: Boolean,
  canBold: Boolean,
  canItalic: Boolean,
  canUnderline: Boolean,
  canStrikethrough: Boolean,
  onUndoClicked: () -> Unit,
  onRedoClicked: () -> Unit,
  onBoldClicked: () -> Unit,
  onItalicClicked: () -> Unit,
  onUnderlineClicked: () -> Unit,
  onStrikethroughClicked: () -> Unit,
  onLinkClicked: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketRichTextAreaToolbarStyle = MarketContext.marketStylesheet().richTextAreaToolbarStyle
) {
  // One value serves both as the padding on every side and as the gap between buttons.
  val spacing = style.spacing.toComposeDp()
  // The background comes before the padding in the modifier chain, so it also covers the padded
  // margin.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(style.backgroundColor.toComposeColor())
      .padding(spacing),
    horizontalArrangement = Arrangement.spacedBy(spacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Call order is the on-screen order. Each string is the fixed content description read out for
    // that button.
    ToolbarButton(ToolbarIcons.undo, "Undo", canUndo, onUndoClicked, style)
    ToolbarButton(ToolbarIcons.redo, "Redo", canRedo, onRedoClicked, style)
    ToolbarButton(ToolbarIcons.bold, "Bold", canBold, onBoldClicked, style)
    ToolbarButton(ToolbarIcons.italic, "Italic", canItalic, onItalicClicked, style)
    ToolbarButton(ToolbarIcons.underline, "Underline", canUnderline, onUnderlineClicked, style)
    ToolbarButton(
      ToolbarIcons.strikethrough,
      "Strikethrough",
      canStrikethrough,
      onStrikethroughClicked,
      style
    )
    // Passes true instead of a flag, so the link button stays tappable even when every formatting
    // button is disabled.
    ToolbarButton(ToolbarIcons.link, "Link", true, onLinkClicked, style)
  }
}

/**
 * The one place a toolbar entry becomes a MarketIconButton, so changing style.buttonStyle restyles
 * all seven buttons.
 */
@Composable
private fun ToolbarButton(
  icon: MarketIcon,
  contentDescription: String,
  enabled: Boolean,
  onClick: () -> Unit,
  style: MarketRichTextAreaToolbarStyle
) {
  // The icon is drawn through painter(icon) in the content slot. The disabled look is left to
  // MarketIconButton through enabled.
  MarketIconButton(
    onClick = onClick,
    contentDescription = contentDescription,
    enabled = enabled,
    style = style.buttonStyle
  ) { painter(icon) }
}
