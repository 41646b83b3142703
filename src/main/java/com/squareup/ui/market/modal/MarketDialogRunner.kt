package com.squareup.ui.market.modal

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Shows a view in a Market dialog (a modal, a sheet, a blade, a popover) above the screen, and
 * takes it away.
 */
interface MarketDialogRunner {
  /** The view the dialog shows. */
  var contentView: View

  /** Whether the dialog is showing. */
  val isShowing: Boolean

  /**
   * Shows the dialog of [contentView] in [context]; [onDismiss] is called once it goes, whether by
   * [dismiss] or by the user (a tap outside it, the back button).
   */
  fun show(context: Context, onDismiss: () -> Unit)

  /** Takes the dialog away. */
  fun dismiss()

  /** Limits the dialog to [area] of the screen (in window pixels); an empty area lifts the limit. */
  fun setCoverArea(area: Rect)
}

/** A view of a dialog that pads its content as the dialog's style says. */
interface MarketModalPaddings {
  val modalPaddings: FourDimenModel
}

/**
 * The dialog handling that runners share: a dialog made by [doCreateDialog] showing [decorView],
 * placed by [updateDialogLocation] within [coverArea].
 */
abstract class MarketDialogRunnerImpl<V : View, D : Dialog> : MarketDialogRunner {
  /** The view that holds the content and fills the dialog's window. */
  lateinit var decorView: V

  /** The area the dialog may cover; empty for the whole usable area. */
  protected val coverArea: Rect = Rect()

  private var dialog: D? = null

  /** Makes the dialog that shows [decorView]. */
  protected abstract fun doCreateDialog(context: Context, onDismiss: () -> Unit): D

  /** Places the window of [dialog] on the screen. */
  protected abstract fun updateDialogLocation(dialog: D)

  override val isShowing: Boolean get() = dialog?.isShowing == true

  override fun show(context: Context, onDismiss: () -> Unit) {
    dismiss()
    val newDialog = doCreateDialog(context, onDismiss)
    newDialog.setOnDismissListener {
      if (dialog === newDialog) dialog = null
      onDismiss()
    }
    dialog = newDialog
    newDialog.show()
    updateDialogLocation(newDialog)
  }

  override fun dismiss() {
    dialog?.let {
      dialog = null
      it.dismiss()
    }
  }

  override fun setCoverArea(area: Rect) {
    coverArea.set(area)
    dialog?.let { updateDialogLocation(it) }
  }
}

/**
 * A dialog with no frame of its own that shows [decorView] over the whole window, on a
 * transparent background (the view draws its own dimming).
 */
class DialogImpl(context: Context, private val decorView: View) : Dialog(context) {
  init {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    (decorView.parent as? ViewGroup)?.removeView(decorView)
    setContentView(decorView)
    window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
  }
}

/**
 * Makes the window of [dialog] fill the usable area of the screen, within [coverArea] when it is
 * not empty.
 */
internal fun fillCoverArea(dialog: Dialog, coverArea: Rect) {
  val area = calculateUsableArea(dialog.context, false)
  if (!coverArea.isEmpty) area.intersect(coverArea)
  val window = dialog.window ?: return
  val params = WindowManager.LayoutParams()
  params.copyFrom(window.attributes)
  params.x = area.left
  params.y = area.top
  params.width = area.width()
  params.height = area.height()
  params.gravity = Gravity.TOP or Gravity.START
  window.attributes = params
}
