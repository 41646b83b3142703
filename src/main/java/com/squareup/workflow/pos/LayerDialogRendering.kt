package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.Overlay

/** A layer rendering that is shown as an Android [Dialog] rather than as a view. */
interface LayerDialogRendering : LayerRendering {
  /** Builds the dialog that shows this rendering. */
  fun buildDialog(context: Context, environment: ViewEnvironment): Dialog
}

/**
 * A legacy dialog rendering, one of the keys a [PosViewBuilder] builds dialogs for, carried as an
 * [Overlay].
 */
class LegacyDialogBindingAsOverlay<T : Any>(
  val rendering: T
) : Overlay {
  override fun equals(other: Any?): Boolean =
    other is LegacyDialogBindingAsOverlay<*> && other.rendering == rendering

  override fun hashCode(): Int = rendering.hashCode()

  override fun toString(): String = "LegacyDialogBindingAsOverlay($rendering)"
}
