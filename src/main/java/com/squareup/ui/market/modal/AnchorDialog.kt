package com.squareup.ui.market.modal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.geometry.Size
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.compose.overlays.AnchorProperties
import com.squareup.ui.market.compose.overlays.AnchorType
import com.squareup.ui.market.compose.overlays.calculateOverlayPosition
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * A dialog that shows [decorView] next to its [anchor] (a rect of the window, in pixels): on the
 * side of it that [anchorOptions] prefers if it fits there, centered on it, [anchorMargin] away
 * from it, no taller than [maxHeight] and within the usable area of the screen (and the
 * [coverArea], when not empty). Without an anchor it is centered. A tap outside it cancels it.
 */
class AnchorDialog(
  context: Context,
  private val decorView: View,
  private val anchorMargin: Int,
  private val maxHeight: Int
) : Dialog(context) {

  /** How the dialog is placed against its anchor: [anchorType] tells the side it prefers. */
  data class AnchorOptions(
    val anchorType: AnchorType = AnchorType.POPOVER
  )

  /** The rect of the window that the dialog is placed against; null centers it. */
  var anchor: Rect? = null
    set(value) {
      field = value
      if (isShowing) updateLocation()
    }

  /** How the dialog is placed against [anchor]. */
  var anchorOptions: AnchorOptions = AnchorOptions()
    set(value) {
      field = value
      if (isShowing) updateLocation()
    }

  /** The area the dialog may cover; empty for the whole usable area. */
  val coverArea: Rect = Rect()

  init {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    (decorView.parent as? ViewGroup)?.removeView(decorView)
    setContentView(decorView)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setCanceledOnTouchOutside(true)
  }

  override fun show() {
    super.show()
    updateLocation()
  }

  /** Places the window by the current size of [decorView], [anchor] and [anchorOptions]. */
  fun updateLocation() {
    val window = window ?: return
    val area = calculateUsableArea(context, false)
    if (!coverArea.isEmpty) area.intersect(coverArea)
    val heightLimit = if (maxHeight > 0) minOf(maxHeight, area.height()) else area.height()
    decorView.measure(
      MeasureSpec.makeMeasureSpec(area.width(), MeasureSpec.AT_MOST),
      MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.AT_MOST)
    )
    val params = WindowManager.LayoutParams()
    params.copyFrom(window.attributes)
    params.width = WRAP_CONTENT
    params.height = if (decorView.measuredHeight >= heightLimit) heightLimit else WRAP_CONTENT
    val anchor = anchor
    if (anchor == null) {
      params.gravity = Gravity.CENTER
      params.x = 0
      params.y = 0
    } else {
      val position = calculateOverlayPosition(
        parentBounds = ComposeRect(
          area.left.toFloat(), area.top.toFloat(), area.right.toFloat(), area.bottom.toFloat()
        ),
        overlaySize = Size(decorView.measuredWidth.toFloat(), decorView.measuredHeight.toFloat()),
        anchorType = anchorOptions.anchorType,
        anchorProperties = AnchorProperties(
          ComposeRect(
            (anchor.left - anchorMargin).toFloat(),
            (anchor.top - anchorMargin).toFloat(),
            (anchor.right + anchorMargin).toFloat(),
            (anchor.bottom + anchorMargin).toFloat()
          )
        )
      )
      params.gravity = Gravity.TOP or Gravity.START
      params.x = position.x.toInt()
      params.y = position.y.toInt()
    }
    window.attributes = params
  }
}
