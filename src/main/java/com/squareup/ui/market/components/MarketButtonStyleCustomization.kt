package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ButtonIconStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The stylesheet's default button style changed by [customize], whose calls apply in order (a
 * [MarketButtonStyleCustomization.sizeStyle] or [MarketButtonStyleCustomization.rankStyle] call
 * starts again from the stylesheet's style of that size or rank).
 */
@Composable
public fun MarketStylesheet.buttonStyle(
  customize: @Composable MarketButtonStyleCustomization.() -> Unit
): MarketButtonStyle = MarketButtonStyleCustomization(this).apply { customize() }.style

/** The changes a [buttonStyle] `customize` block makes to a button style. */
public class MarketButtonStyleCustomization internal constructor(
  private val stylesheet: MarketStylesheet
) {
  private var size: Button.Size = ButtonDefaults.size
  private var rank: Button.Rank = ButtonDefaults.rank

  internal var style: MarketButtonStyle = stylesheet.buttonStyle(size, rank)
    private set

  /** Takes the stylesheet's style of [size] (the rank chosen so far stays). */
  public fun sizeStyle(size: MarketButtonSize) {
    this.size = size.size
    style = stylesheet.buttonStyle(this.size, rank)
  }

  /** Takes the stylesheet's style of [rank] (the size chosen so far stays). */
  public fun rankStyle(rank: MarketButtonRank) {
    this.rank = rank.rank
    style = stylesheet.buttonStyle(size, this.rank)
  }

  /** Replaces the given layout dimensions; a null one stays as it is. */
  public fun layoutStyle(
    minWidthToHeight: MarketScale? = null,
    horizontalPadding: DimenModel? = null,
    verticalPadding: DimenModel? = null,
    minHeight: DimenModel? = null,
    minWidth: DimenModel? = null
  ) {
    val layout = style.layoutStyle
    style = style.copy(
      layoutStyle = layout.copy(
        minWidthToHeight = minWidthToHeight ?: layout.minWidthToHeight,
        horizontalPadding = horizontalPadding ?: layout.horizontalPadding,
        verticalPadding = verticalPadding ?: layout.verticalPadding,
        minHeight = minHeight ?: layout.minHeight,
        minWidth = minWidth ?: layout.minWidth
      )
    )
  }

  /** Replaces the given layout dimensions, given in dp; a null one stays as it is. */
  public fun layoutStyle(
    minWidth: Dp? = null,
    minHeight: Dp? = null,
    horizontalPadding: Dp? = null,
    verticalPadding: Dp? = null
  ) {
    layoutStyle(
      horizontalPadding = horizontalPadding?.value?.mdp,
      verticalPadding = verticalPadding?.value?.mdp,
      minHeight = minHeight?.value?.mdp,
      minWidth = minWidth?.value?.mdp
    )
  }

  /**
   * Changes the title text: its [textTransform] ([ButtonStyle.UseDefault] keeps the style's), its
   * [textSize] and its font ([MarketFont.Unspecified] keeps the style's).
   */
  public fun mainTitleStyle(
    textTransform: TextTransform? = ButtonStyle.UseDefault,
    textSize: DimenModel? = null,
    customFontVector: MarketFont = MarketFont.Unspecified
  ) {
    val textStyle = style.textStyle.withFont(customFontVector)
    style = style.copy(
      textTransform = textTransform?.transform ?: style.textTransform,
      textStyle = textSize?.let { textStyle.copy(fontSize = MarketFontSize(it)) } ?: textStyle
    )
  }

  /** Draws the leading icon with [painter] (when the button is given none) at [width] by [height]. */
  public fun primaryIconStyle(painter: Painter, width: Dp, height: Dp) {
    style = style.copy(primaryIcon = ButtonIconStyle(painter, width, height))
  }

  /** Draws the text in [font]. */
  public fun customFont(font: MarketFont) {
    style = style.copy(textStyle = style.textStyle.withFont(font))
  }

  /** Changes the background: [ButtonBackgroundStyle.None] draws none. */
  public fun shapeAndBackgroundStyle(background: ButtonBackgroundStyle) {
    if (background == ButtonBackgroundStyle.None) {
      style = style.copy(backgroundStyle = RectangleStyle())
    }
  }
}

/** The sizes of a button, as [MarketButtonStyleCustomization.sizeStyle] takes them. */
public enum class MarketButtonSize(internal val size: Button.Size) {
  Small(Button.Size.SMALL),
  Medium(Button.Size.MEDIUM),
  Large(Button.Size.LARGE),
}

/** The ranks of a button, as [MarketButtonStyleCustomization.rankStyle] takes them. */
public sealed class MarketButtonRank(internal val rank: Button.Rank) {
  public class Primary : MarketButtonRank(Button.Rank.PRIMARY)
  public class Secondary : MarketButtonRank(Button.Rank.SECONDARY)
  public class Tertiary : MarketButtonRank(Button.Rank.TERTIARY)
}

/** The change made to a button's title text. */
public enum class TextTransform(internal val transform: MarketTextTransform) {
  None(MarketTextTransform.NONE),
  AllCaps(MarketTextTransform.ALL_CAPS),
}

/** Values that leave a part of a button style as it is. */
public object ButtonStyle {
  /** Keeps the style's own text transform. */
  public val UseDefault: TextTransform? = null
}

/** The background of a button. */
public enum class ButtonBackgroundStyle {
  /** The style's own background. */
  Default,

  /** No background and no border. */
  None,
}

/** A font for a button's text. */
public open class MarketFont internal constructor(internal val weight: MarketFontWeight?) {
  /** No font of its own: the text style's font stays. */
  public object Unspecified : MarketFont(null)

  /** The platform's sans-serif font at regular weight. */
  public object SansSerif : MarketFont(MarketFontWeight(400)) {
    /** The platform's sans-serif font at bold weight. */
    public val Bold: MarketFont = MarketFont(MarketFontWeight(700))
  }
}

/** This text style drawn in [font]: the platform font family at the font's weight. */
private fun MarketTextStyle.withFont(font: MarketFont): MarketTextStyle =
  if (font === MarketFont.Unspecified) this else copy(fontFamily = null, fontWeight = font.weight)
