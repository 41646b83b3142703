/*
 * Keeps two composable lambdas as object-level values. Each is wrapped by composableLambdaInstance
 * with a fixed key and tracked set to false, so callers reuse one instance rather than building a
 * new lambda on each composition.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds the toolbar's composable lambdas as singletons. */
internal object `ComposableSingletons$MarketRichTextAreaToolbarKt` {

  /**
   * lambda_1 wraps an empty block, so invoking it emits nothing. The unchecked cast exposes it as
   * a plain (Composer, Int) function.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
    key = 183283837,
    tracked = false,
    block = @Composable {}
  ) as (Composer, Int) -> Unit

  // Toolbar with alternating enabled states and no-op callbacks.
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
    key = 1112252441,
    tracked = false,
    block = @Composable {
      MarketRichTextAreaToolbar(
        canUndo = true,
        canRedo = false,
        canBold = true,
        canItalic = false,
        canUnderline = true,
        canStrikethrough = false,
        onUndoClicked = {},
        onRedoClicked = {},
        onBoldClicked = {},
        onItalicClicked = {},
        onUnderlineClicked = {},
        onStrikethroughClicked = {},
        onLinkClicked = {}
      )
    }
  ) as (Composer, Int) -> Unit
}
