package com.squareup.development.drawer

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlin.ReplaceWith

/**
 * Provides context and UI helpers to the dev drawer.
 */
interface DevDrawerContext {
  val viewContext: Context

  /**
   * Same value as viewContext; kept so existing callers still compile.
   */
  @Deprecated("Use viewContext", ReplaceWith("viewContext"))
  val contextCompat: Context

  /**
   * Show some UI from the dev drawer.
   *
   * [content] receives the padding to apply and a [DialogHandle] that can dismiss the dialog.
   */
  suspend fun showDialog(
    dismissOnBackPress: Boolean = true,
    content: @Composable (padding: PaddingValues, DialogHandle) -> Unit
  )

  /**
   * Handed to the dialog content so the dialog can close itself.
   */
  interface DialogHandle {
    fun dismiss()
  }
}
