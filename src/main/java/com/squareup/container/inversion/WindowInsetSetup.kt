package com.squareup.container.inversion

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.Window

/**
 * A [DynamicInsetHandler] for a [window] that pans for the keyboard: the covered part is the
 * bottom of [contentView]'s root view that lies below the window's visible frame.
 */
internal fun createDynamicInsetHandler(
  window: Window,
  contentView: View
): DynamicInsetHandler = DynamicInsetHandler {
  val root = window.peekDecorView() ?: contentView.rootView
  val visibleFrame = Rect()
  root.getWindowVisibleDisplayFrame(visibleFrame)
  (root.height - visibleFrame.bottom).coerceAtLeast(0)
}

/** Lets the content draw behind the system bars, which become transparent. */
internal fun Window.configureEdgeToEdgeWindow() {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    setDecorFitsSystemWindows(false)
  } else {
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = decorView.systemUiVisibility or
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
  }
  @Suppress("DEPRECATION")
  statusBarColor = Color.TRANSPARENT
  @Suppress("DEPRECATION")
  navigationBarColor = Color.TRANSPARENT
}
