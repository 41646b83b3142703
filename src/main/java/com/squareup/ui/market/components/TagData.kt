/*
 * Gives each combobox tag its own focus flag, kept in Compose state. Callers set the flag with
 * focus() and unFocus(). Tag.Content turns changes to the flag into focus interactions on the
 * interaction source that MarketTag receives, so the tag is drawn as focused while never holding
 * real input focus.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.model.IconData
import kotlinx.coroutines.flow.filterIsInstance

@Stable
public sealed class TagData {
  public data class Tag(
    val text: String,
    override val onClick: () -> Unit,
    override val onClickLabel: String,
    val leadingIcon: IconData? = null,
    val style: MarketTagStyle? = null,
  ) : TagData() {
    @Composable
    override fun Content(style: MarketComboboxStyle) {
      val interactionSource = remember { MutableInteractionSource() }
      // Holds the most recent focus interaction, or null until one is emitted, so that an Unfocus
      // can refer back to the Focus it ends.
      val collectedFocusState = interactionSource.interactions
        .filterIsInstance<FocusInteraction>()
        .collectAsState(initial = null)
      val focusState by remember { collectedFocusState }
      // Mirrors the tag's focus flag into focus / unfocus interactions.
      LaunchedEffect(focus) {
        snapshotFlow { focus.value }.collect { hasFocus ->
          if (hasFocus) {
            interactionSource.emit(FocusInteraction.Focus())
          } else {
            focusState?.let {
              // If there is no earlier Focus, as with the initial false value, nothing is emitted.
              if (it is FocusInteraction.Focus) interactionSource.emit(FocusInteraction.Unfocus(it))
            }
          }
        }
      }
      MarketTag(
        text = text,
        onClick = onClick,
        onClickLabel = onClickLabel,
        leadingIcon = leadingIcon,
        maxLines = 1,
        interactionSource = interactionSource,
        style = this.style ?: style.tagStyle,
      )
    }
  }

  /**
   * This is not a constructor property, so equality and copies of a data class Tag leave it out.
   */
  protected var focus: MutableState<Boolean> = mutableStateOf(false)
  internal fun hasFocus(): Boolean = focus.value
  internal fun unFocus() {
    this.focus.value = false
  }

  internal fun focus() {
    this.focus.value = true
  }

  internal abstract val onClick: () -> Unit
  internal abstract val onClickLabel: String

  @Composable internal abstract fun Content(style: MarketComboboxStyle)
}
