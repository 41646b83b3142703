package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.components.reorderable.MarketDragHandle
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues

/** The parts a row is made of, beside its texts: its accessories and how it aligns them. */
object MarketRow {
  /** An accessory at the start of a row. */
  interface LeadingAccessory {
    @Composable
    fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )
  }

  /** An accessory at the end of a row. */
  interface TrailingAccessory {
    @Composable
    fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    /**
     * The handle that drags the row of [key] within the reorderable column of
     * [reorderableListState], in the stylesheet's drag handle style.
     */
    class DragHandle(
      private val key: () -> Any,
      private val reorderableListState: ReorderableListState
    ) : TrailingAccessory {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        MarketDragHandle(
          key = key,
          reorderableListState = reorderableListState,
          style = MarketRowTrailingAccessoryDragHandle1()
        )
      }
    }
  }

  /** An accessory under a row's texts. */
  interface BottomAccessory {
    @Composable
    fun Accessory(style: MarketRowStyle)
  }

  /** How a row's columns align: centered on each other, or at the top (on the title's line). */
  enum class VerticalAlignment {
    Top,
    Center,
  }
}

/** A [text] accessory, in the row's side text style; it goes at the start, the end or the bottom. */
class TextAccessory private constructor(
  private val text: String
) : MarketRow.LeadingAccessory, MarketRow.TrailingAccessory, MarketRow.BottomAccessory {

  @Composable
  override fun Accessory(
    onClick: (() -> Unit)?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    style: MarketRowStyle
  ) {
    val indicationState = rememberVisualIndicationState(interactionSource, enabled)
    MarketLabel(
      text = text,
      style = MarketLabelStyle(
        style.elementsStyle.sideTextStyle,
        compatibleWrapperFor(currentColor(style.elementsStyle.actionTextColor, indicationState))
      )
    )
  }

  @Composable
  override fun Accessory(style: MarketRowStyle) {
    MarketLabel(
      text = text,
      style = MarketLabelStyle(
        style.elementsStyle.sideTextStyle,
        compatibleWrapperFor(currentColor(style.elementsStyle.actionTextColor, null))
      )
    )
  }

  companion object {
    fun of(text: String): TextAccessory = TextAccessory(text)
  }
}

/** An [icon] accessory, tinted with the row's icon colors; it goes at the start or the end. */
class IconAccessory private constructor(
  private val icon: MarketIcon,
  private val contentDescription: String?
) : MarketRow.LeadingAccessory, MarketRow.TrailingAccessory {

  @Composable
  override fun Accessory(
    onClick: (() -> Unit)?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    style: MarketRowStyle
  ) {
    MarketIcon(
      icon = icon,
      contentDescription = contentDescription,
      iconTints = style.elementsStyle.iconColor
    )
  }

  companion object {
    fun leading(icon: MarketIcon, contentDescription: String?): MarketRow.LeadingAccessory =
      IconAccessory(icon, contentDescription)

    fun trailing(icon: MarketIcon, contentDescription: String?): MarketRow.TrailingAccessory =
      IconAccessory(icon, contentDescription)
  }
}

/** Where accessory icons come from. */
object Icons {
  object From {
    /** The icon of the icon set named by [token]. */
    fun squareIcon(token: String): MarketIcon = MarketIcon(token)
  }
}

/**
 * The block a row is drawn in: its background for the current state, its outset padding, and the
 * click ([onClick]) or selection ([selected]) of the whole row.
 */
@Composable
internal fun MarketRowContainer(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)?,
  selected: Boolean?,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  rowBlockStyle: MarketRowBlockStyle,
  content: @Composable () -> Unit
) {
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, on = selected == true)
  val clickModifier = when {
    onClick == null -> Modifier
    selected != null -> Modifier.selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = Role.RadioButton,
      onClick = onClick
    )
    else -> Modifier.clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = Role.Button,
      onClick = onClick
    )
  }
  Box(
    modifier = modifier
      .then(clickModifier)
      .marketBackground(rowBlockStyle.backgroundStyle, indicationState)
      .padding(rowBlockStyle.blockOutsetPadding.asComposePaddingValues())
  ) {
    content()
  }
}

/** A plain [text] in the stylesheet's default label style. */
@Composable
internal fun Text(text: String, modifier: Modifier = Modifier) {
  MarketLabel(text = text, modifier = modifier)
}
