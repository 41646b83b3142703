package com.squareup.ui.market.components.overlays

import androidx.compose.runtime.Composable
import kotlinx.coroutines.DisposableHandle

/**
 * Interface for a dialog that shows a sheet.
 */
public interface ComposeOverlayDynamicSheetHandler {

  /**
   * Shows a sheet overlay using the Compose [content] and executes [dismissHandler]
   * when this dialog gets dismissed.
   *
   * @return A [DisposableHandle] that you can use to manually dismiss the dialog at any time.
   */
  public fun showSheet(
    content: @Composable () -> Unit,
    dismissHandler: () -> Unit
  ): DisposableHandle
}
