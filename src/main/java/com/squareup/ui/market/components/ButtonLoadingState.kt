package com.squareup.ui.market.components

/**
 * Whether a button shows a loading indicator in place of its content. A loading button takes no
 * clicks.
 */
public sealed class ButtonLoadingState {
  /** The button shows its content and takes clicks. */
  public object None : ButtonLoadingState()

  /**
   * The button shows a loading indicator; [contentDescription] is read out for it (null reads
   * nothing).
   */
  public data class Loading(public val contentDescription: String? = null) : ButtonLoadingState()
}

/** Whether the button shows its loading indicator. */
public val ButtonLoadingState.isLoading: Boolean
  get() = this is ButtonLoadingState.Loading
