package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a dialog lays out its content in the screen: the frame of the content (its size, gravity and
 * margins), the surface behind the content, the padding inside it, the color that dims the
 * screen around it, and the least width and greatest height of the frame (0: no bound).
 */
internal class DialogLayout(
  val width: Int,
  val height: Int,
  val gravity: Int,
  val margins: Rect,
  val background: Drawable?,
  val padding: FourDimenModel,
  val dimColor: MarketColor,
  val minWidth: Int = 0,
  val maxHeight: Int = 0
)

/**
 * A dialog whose content sits in a frame laid out as [layoutFor] says for the screen, over the dim
 * color; a tap on the dimmed part dismisses it.
 */
@SuppressLint("ViewConstructor")
internal open class ViewMarketDialogRunner private constructor(
  context: Context,
  private val runner: Runner,
  private val layoutFor: (Context) -> DialogLayout
) : FrameLayout(context), MarketDialogRunner by runner, MarketModalPaddings {

  constructor(context: Context, layoutFor: (Context) -> DialogLayout) : this(context, Runner(), layoutFor)

  private val frame = object : FrameLayout(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      val maxHeight = layout.maxHeight
      val heightSpec = if (maxHeight > 0 && maxHeight < MeasureSpec.getSize(heightMeasureSpec)) {
        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
      } else {
        heightMeasureSpec
      }
      super.onMeasure(widthMeasureSpec, heightSpec)
    }
  }
  private var layout = layoutFor(context)

  override val modalPaddings: FourDimenModel get() = layout.padding

  init {
    runner.decorView = this
    addView(frame)
    applyLayout()
    setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_DOWN && !frame.hitRect().contains(event.x.toInt(), event.y.toInt())) {
        runner.dismiss()
        true
      } else {
        false
      }
    }
  }

  private fun applyLayout() {
    layout = layoutFor(context)
    frame.layoutParams = LayoutParams(layout.width, layout.height, layout.gravity).apply {
      setMargins(layout.margins.left, layout.margins.top, layout.margins.right, layout.margins.bottom)
    }
    frame.minimumWidth = layout.minWidth
    frame.background = layout.background
    frame.clipToOutline = layout.background != null
    setBackgroundColor(layout.dimColor.hex)
  }

  private fun View.hitRect(): Rect = Rect().also { getHitRect(it) }

  private class Runner : MarketDialogRunnerImpl<ViewMarketDialogRunner, DialogImpl>() {
    override fun doCreateDialog(context: Context, onDismiss: () -> Unit): DialogImpl {
      decorView.applyLayout()
      return DialogImpl(context, decorView)
    }

    override var contentView: View
      get() = decorView.frame.getChildAt(0)
      set(value) {
        decorView.frame.removeAllViews()
        (value.parent as? android.view.ViewGroup)?.removeView(value)
        decorView.frame.addView(value, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
      }

    override fun updateDialogLocation(dialog: DialogImpl) = fillCoverArea(dialog, coverArea)
  }
}

private fun Int.orFill(): Int = if (this <= 0) MATCH_PARENT else this

/** A sheet at the bottom of the screen, no wider than its style allows (0: as wide as the screen). */
internal class SheetMarketDialogRunner(
  context: Context,
  style: ModalSheetStyle
) : ViewMarketDialogRunner(context, { ctx ->
  val screenWidth = ctx.resources.displayMetrics.widthPixels
  DialogLayout(
    width = minOf(style.maxWidth.toSize(ctx), screenWidth).orFill(),
    height = WRAP_CONTENT,
    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    margins = Rect(0, 0, 0, style.marginBottom.toSize(ctx)),
    background = style.sheetStyle.toDrawable(ctx),
    padding = style.padding,
    dimColor = style.overlayStyle
  )
})

/** A blade at the end of the screen, as tall as the screen. */
internal class BladeMarketDialogRunner(
  context: Context,
  style: ModalsBladeStyle
) : ViewMarketDialogRunner(context, { ctx ->
  DialogLayout(
    width = style.wideContentWidth.toSize(ctx).orFill(),
    height = MATCH_PARENT,
    gravity = Gravity.END,
    margins = Rect(),
    background = style.background.toDrawable(ctx),
    padding = style.wideContentPadding,
    dimColor = if (style.wideContentDimAlpha < 0f) {
      MarketColor.TRANSPARENT
    } else {
      MarketColor.BLACK.withAlpha(style.wideContentDimAlpha)
    }
  )
})

/** A popover in the middle of a wide screen, within its width and height bounds. */
internal class TabletPopoverMarketDialogRunner(
  context: Context,
  style: ModalsPopoverStyle
) : ViewMarketDialogRunner(context, { ctx ->
  DialogLayout(
    width = WRAP_CONTENT,
    height = WRAP_CONTENT,
    gravity = Gravity.CENTER,
    margins = Rect(0, 0, 0, 0),
    background = style.backgroundStyle.toDrawable(ctx),
    padding = style.wideViewportPadding,
    dimColor = MarketColor.TRANSPARENT,
    minWidth = style.wideViewportMinWidth.toSize(ctx),
    maxHeight = style.wideViewportMaxHeight.toSize(ctx)
  )
})

/**
 * A modal laid out by the layout of its style for the width of the screen (the widest threshold
 * reached, else the default), filling the height when [fullHeight], as wide as its content when
 * [sizeWidthToContent].
 */
internal class MarketModalDialogRunner(
  context: Context,
  fullHeight: Boolean,
  style: MarketModalStyle,
  sizeWidthToContent: Boolean = false
) : ViewMarketDialogRunner(context, { ctx ->
  val screenWidth = ctx.resources.displayMetrics.widthPixels
  val layout = style.modes
    .filter { (threshold, _) -> threshold.toSize(ctx) <= screenWidth }
    .maxByOrNull { (threshold, _) -> threshold.toSize(ctx) }
    ?.second
    ?: style.defaultLayout
  val buffer = layout.screenBufferSize
  DialogLayout(
    width = if (sizeWidthToContent) WRAP_CONTENT else when (val width = layout.width) {
      ModalWidth.Fill -> MATCH_PARENT
      ModalWidth.WrapContent -> WRAP_CONTENT
      is ModalWidth.Fixed -> minOf(width.dp.toSize(ctx), screenWidth)
      is ModalWidth.PercentageOfGivenWidth -> (screenWidth * width.percentage).toInt()
    },
    height = if (fullHeight || layout.fullscreen) MATCH_PARENT else WRAP_CONTENT,
    gravity = if (layout.anchorVertically) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.CENTER,
    margins = Rect(
      buffer.left.toSize(ctx),
      buffer.top.toSize(ctx),
      buffer.right.toSize(ctx),
      buffer.bottom.toSize(ctx)
    ),
    background = layout.background.toDrawable(ctx),
    padding = layout.contentPaddingSize,
    dimColor = style.overlay
  )
})
