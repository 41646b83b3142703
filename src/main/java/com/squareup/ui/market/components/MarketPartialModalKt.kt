package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.modal.compose.composeRunnerForFullModal
import com.squareup.ui.market.modal.compose.composeRunnerForPartialModal

/**
 * Creates and tracks state for showing a partial-height modal dialog.
 *
 * Note that dismissing the modal is done by calling the dismissHandler and setting
 * `shouldShow` to false, typically through [remember].
 *
 * @param fullHeight whether the dialog should occupy the full screen height.
 * @param shouldShow state representing the desired visibility of the dialog.
 * @param dismissHandler Callback used when the modal has been canceled or dismissed.
 *        The [shouldShow] value should be set to false for state to be consistent.
 * @param sizeWidthToContent whether the dialog width should be sized to its content.
 * @param content the Compose content to show in the modal dialog
 * @return a [MarketDialogRunnerLink] to be shared with the runner. Null if the dialog is not
 *   showing.
 */
@InternalMarketApi
@Composable
public fun rememberMarketPartialModal(
  fullHeight: Boolean,
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  sizeWidthToContent: Boolean = false,
  content: @Composable (paddingValues: PaddingValues) -> Unit,
): MarketDialogRunnerLink? {
  // Switching fullHeight discards everything remembered inside this key, so the modal state is
  // rebuilt instead of reusing a runner of the other height.
  return key(fullHeight) {
    val context = LocalContext.current
    // Only a factory lambda is remembered here. A runner is built when rememberMarketModal calls
    // it. Changing sizeWidthToContent or context gives a new lambda but keeps the key group.
    val runner =
      remember(context, fullHeight, sizeWidthToContent) {
        { composeRunnerForPartialModal(context, fullHeight, sizeWidthToContent) }
      }
    rememberMarketModal(shouldShow, dismissHandler, content, runner)
  }
}

/**
 * Creates and tracks state for showing a full-height modal dialog.
 *
 * Note that dismissing the modal is done by calling the dismissHandler and setting
 * `shouldShow` to false, typically through [remember].
 *
 * @param shouldShow state representing the desired visibility of the dialog.
 * @param dismissHandler Callback used when the modal has been canceled or dismissed.
 *        The [shouldShow] value should be set to false for state to be consistent.
 * @param content the Compose content to show in the modal dialog
 * @return a [MarketDialogRunnerLink] to be shared with the runner. Null if the dialog is not
 *   showing.
 */
@InternalMarketApi
@Composable
public fun rememberMarketFullModal(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (paddingValues: PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  val context = LocalContext.current
  // Keyed on context only. There are no size options to track for the full-height runner.
  val runner = remember(context) { { composeRunnerForFullModal(context) } }
  return rememberMarketModal(shouldShow, dismissHandler, content, runner)
}
