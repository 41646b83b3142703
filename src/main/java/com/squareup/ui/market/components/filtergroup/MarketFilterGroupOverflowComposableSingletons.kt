/*
 * Holds three composable lambdas that match one another. Each passes its padding, overflow-menu
 * state and dismiss callback unchanged to DefaultOverflowMenuContent. None keeps state of its own.
 * They differ only in the number given to composableLambdaInstance, so each field is a separate
 * instance.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

// Default overflow menu contents, kept as singletons so they are created only once.
@OptIn(ComposeCompilerApi::class)
internal object `ComposableSingletons$MarketFilterGroupOverflowKt` {
  /**
   * The arguments keep the order padding, state, onDismiss, which matches
   * DefaultOverflowMenuContent's parameters.
   */
  internal val lambda_1: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
      composableLambdaInstance(594698804, false) @Composable {
          paddingValues: PaddingValues,
          state: MarketOverflowMenuState,
          onDismiss: () -> Unit ->
        DefaultOverflowMenuContent(paddingValues, state, onDismiss)
      } as @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit

  /**
   * Forwards in the same way as lambda_1, as its own separate instance.
   */
  internal val lambda_2: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
      composableLambdaInstance(-658424613, false) @Composable {
          paddingValues: PaddingValues,
          state: MarketOverflowMenuState,
          onDismiss: () -> Unit ->
        DefaultOverflowMenuContent(paddingValues, state, onDismiss)
      } as @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit

  /**
   * Forwards in the same way as the two lambdas above, with its own number.
   */
  internal val lambda_3: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
      composableLambdaInstance(-524984855, false) @Composable {
          paddingValues: PaddingValues,
          state: MarketOverflowMenuState,
          onDismiss: () -> Unit ->
        DefaultOverflowMenuContent(paddingValues, state, onDismiss)
      } as @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit
}
