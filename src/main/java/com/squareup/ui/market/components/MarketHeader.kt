package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.model.IconData

/** The accessories a header shows around its title. */
public object MarketHeader {
  /** What leads the header's navigation bar: its back or close button. */
  public sealed class LeadingAccessory {
    @Composable internal abstract fun Content(style: MarketHeaderStyle)

    /** An icon button drawn by [iconPainter], read out as [contentDescription]. */
    public class IconButton(
      public val iconPainter: Painter,
      public val onClick: () -> Unit,
      public val modifier: Modifier = Modifier,
      public val contentDescription: String?,
      public val enabled: Boolean = true
    ) : LeadingAccessory() {
      @Composable
      override fun Content(style: MarketHeaderStyle) {
        MarketIconButton(
          onClick = onClick,
          contentDescription = contentDescription,
          modifier = modifier,
          enabled = enabled,
          style = style.buttonGroupStyle.iconButton
        ) { iconPainter }
      }
    }
  }

  /** What follows a header's title or eyebrow text. */
  public sealed class TitleAccessory {
    @Composable internal abstract fun Content(colors: MarketStateColors)

    /** An icon in the text's colors. */
    public class Icon(public val icon: IconData) : TitleAccessory() {
      @Composable
      override fun Content(colors: MarketStateColors) {
        MarketIcon(colors, icon.contentDescription, Modifier.size(16.dp), painter = icon.painter)
      }
    }
  }

  /** What ends the header's navigation bar: an action. */
  public sealed class TrailingAccessory {
    @Composable internal abstract fun Content(style: MarketHeaderStyle)

    /** A text button. */
    public class Button(
      public val text: String,
      public val onClick: () -> Unit,
      public val enabled: Boolean = true
    ) : TrailingAccessory() {
      @Composable
      override fun Content(style: MarketHeaderStyle) {
        MarketButton(
          text = text,
          onClick = onClick,
          enabled = enabled,
          style = style.buttonGroupStyle.secondaryButton
        )
      }
    }

    /** An icon button. */
    public class IconButton(
      public val icon: IconData,
      public val onClick: () -> Unit,
      public val enabled: Boolean = true
    ) : TrailingAccessory() {
      @Composable
      override fun Content(style: MarketHeaderStyle) {
        MarketIconButton(
          onClick = onClick,
          contentDescription = icon.contentDescription,
          enabled = enabled,
          style = style.buttonGroupStyle.iconButton,
          icon = icon.painter
        )
      }
    }
  }
}

/**
 * A header showing only its title [text], in the title text of [style], padded and on the
 * background of [style].
 */
@Composable
public fun MarketHeader(
  text: String,
  modifier: Modifier = Modifier,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle
) {
  MarketLabel(
    text = text,
    modifier = modifier
      .fillMaxWidth()
      .background(style.backgroundColor.toComposeColor())
      .padding(
        start = style.layout.horizontalPadding.toComposeDp(),
        top = style.layout.topPadding.toComposeDp(),
        end = style.layout.horizontalPadding.toComposeDp(),
        bottom = style.layout.bottomPadding.toComposeDp()
      ),
    style = MarketLabelStyle(style.textStyle, style.textColor)
  )
}

/** The stylesheet's header style. */
public fun MarketStylesheet.headerStyle(): MarketHeaderStyle = headerStyle

/** The header style of [stylesheet]. */
@JvmName("headerStyleOf")
public fun headerStyle(stylesheet: MarketStylesheet): MarketHeaderStyle = stylesheet.headerStyle
