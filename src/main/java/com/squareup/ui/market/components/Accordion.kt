package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.text.TextValue

object Accordion {

  // @formatter:off
  enum class State { Expanded, Collapsed }
  // @formatter:on

  /**
   * Accordion side accessories.
   *
   * @see [Text]
   * @see [Pill]
   * @see [Custom]
   */
  sealed class SideAccessory {

    /**
     * Internal, so only this module composes accessories; each subclass gets the accordion's
     * indication state and style.
     */
    @Composable
    internal abstract fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    )

    /**
     * Gives just the subclass name, e.g. "Text" or "Pill", without its contents.
     */
    override fun toString(): String = this::class.java.simpleName
  }

  /**
   * Text side accessory.
   *
   * @param text The Text to display on the side of the accordion
   */
  class Text(private val text: TextValue) : SideAccessory() {
    /**
     * The text color follows the current indication state, while the text style stays fixed.
     */
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) =
      MarketLabel(
        text = text,
        style = MarketLabelStyle(
          textStyle = style.sideSecondaryTextStyle,
          color = style.sideSecondaryTextColor.currentColor(indicationState).compatibleWrapperFor()
        )
      )
  }

  /**
   * Pill side accessory.
   *
   * @param text The Text of the pill
   * @param showDotIcon Flag to show small dot with the pill, defaults to false
   */
  class Pill(private val text: String, private val showDotIcon: Boolean = false) : SideAccessory() {
    /**
     * The indication state is ignored; only the accordion's pill style applies.
     */
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) =
      MarketPill(text = text, showDotIcon = showDotIcon, style = style.pillStyle)
  }

  /**
   * Custom side accessory.
   *
   * @param content The composable that will compose the side accessory for the accordion
   */
  class Custom(private val content: @Composable () -> Unit) : SideAccessory() {
    /**
     * Both style and indication state are ignored, so the caller's content handles its own
     * styling.
     */
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) =
      content()
  }
}
