package com.squareup.ui.market.preview

import com.squareup.ui.market.indication.VisualIndicationState

/**
 * This can be used to help with visually testing indications in previews.
 */
class PreviewVisualIndicationState(
  override val isPressed: Boolean = false,
  override val isFocused: Boolean = false,
  override val isDragged: Boolean = false,
  override val isChecked: Boolean = false,
  override val isSelected: Boolean = false,
  override val isEnabled: Boolean = true,
  override val isError: Boolean = false,
  override val isHovered: Boolean = false,
) : VisualIndicationState
