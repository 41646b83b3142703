package com.squareup.ui.market.modal.compose

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ComposeView
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.DialogImpl
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketModalDialogRunner
import com.squareup.ui.market.modal.ViewMarketDialogRunner
import com.squareup.ui.market.modal.fillCoverArea
import com.squareup.ui.market.modal.toDrawable

/**
 * A [MarketDialogRunner] that shows composable content: [setContent] makes its [contentView] a
 * [ComposeView] of that content.
 */
interface ComposeMarketDialogRunner : MarketDialogRunner {
  /**
   * Shows [content] in the dialog, composed under [parent] (the composition that shows the dialog),
   * given the padding that the dialog's style asks for.
   */
  fun setContent(parent: CompositionContext?, content: @Composable (PaddingValues) -> Unit)
}

/** A partial-height modal (full height when [fullHeight]), as wide as its content when [sizeWidthToContent]. */
fun composeRunnerForPartialModal(
  context: Context,
  fullHeight: Boolean,
  sizeWidthToContent: Boolean = false
): ComposeMarketDialogRunner = ViewHostedComposeRunner(
  MarketModalDialogRunner(
    context,
    fullHeight,
    context.stylesheet<MarketStylesheet>().partialModalStyle(),
    sizeWidthToContent
  )
)

/** A full modal, always full height. */
fun composeRunnerForFullModal(context: Context): ComposeMarketDialogRunner =
  ViewHostedComposeRunner(
    MarketModalDialogRunner(context, true, context.stylesheet<MarketStylesheet>().fullModalStyle)
  )

/**
 * A popover anchored to a view ([ComposeMarketAnchoredDialogRunner]) or a sheet at the bottom of
 * the screen, as [popoverType] says; [MarketPopoverType.RESPONSIVE] is a sheet on narrow viewports.
 */
fun composeRunnerForPopover(
  context: Context,
  popoverType: MarketPopoverType,
  popoverStyle: ModalsPopoverStyle,
  sheetStyle: ModalSheetStyle
): ComposeMarketDialogRunner {
  val sheet = when (popoverType) {
    MarketPopoverType.POPOVER -> false
    MarketPopoverType.SHEET -> true
    MarketPopoverType.RESPONSIVE -> getViewportSize(context) == ViewportSize.NARROW
  }
  return if (sheet) {
    ComposeSheetMarketDialogRunner(context, sheetStyle)
  } else {
    ComposeMarketAnchoredDialogRunner(context, popoverStyle)
  }
}

/** Composable content in a view-laid-out dialog, padded as its style says. */
private class ViewHostedComposeRunner(
  private val runner: ViewMarketDialogRunner
) : ComposeMarketDialogRunner, MarketDialogRunner by runner {
  private val composeView = ComposeView(runner.context)

  override fun setContent(parent: CompositionContext?, content: @Composable (PaddingValues) -> Unit) {
    composeView.setParentCompositionContext(parent)
    composeView.setContent { content(runner.modalPaddings.asComposePaddingValues()) }
    runner.contentView = composeView
  }
}

/**
 * A popover next to the view it is anchored to ([setAnchorLocation]), on its background, padded
 * and sized by [style].
 */
class ComposeMarketAnchoredDialogRunner(
  context: Context,
  private val style: ModalsPopoverStyle
) : ComposeMarketDialogRunner {
  private val frame = FrameLayout(context).apply {
    background = style.backgroundStyle.toDrawable(context)
    clipToOutline = true
    minimumWidth = style.wideViewportMinWidth.toSize(context)
  }
  private val composeView = ComposeView(context)
  private val coverArea = Rect()
  private var anchor: Rect? = null
  private var anchorOptions = AnchorDialog.AnchorOptions()
  private var dialog: AnchorDialog? = null

  override var contentView: View
    get() = frame.getChildAt(0)
    set(value) {
      frame.removeAllViews()
      (value.parent as? ViewGroup)?.removeView(value)
      frame.addView(value)
    }

  override val isShowing: Boolean get() = dialog?.isShowing == true

  override fun setContent(parent: CompositionContext?, content: @Composable (PaddingValues) -> Unit) {
    composeView.setParentCompositionContext(parent)
    composeView.setContent { content(style.wideViewportPadding.asComposePaddingValues()) }
    contentView = composeView
  }

  /** Anchors the popover to the bounds of [coordinates] in the window. */
  fun setAnchorLocation(coordinates: LayoutCoordinates) {
    val bounds = coordinates.boundsInWindow()
    val rect = Rect(
      bounds.left.toInt(),
      bounds.top.toInt(),
      bounds.right.toInt(),
      bounds.bottom.toInt()
    )
    anchor = rect
    dialog?.anchor = rect
  }

  /** How the popover is placed against its anchor; null for the default placement. */
  fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?) {
    this.anchorOptions = anchorOptions ?: AnchorDialog.AnchorOptions()
    dialog?.anchorOptions = this.anchorOptions
  }

  override fun show(context: Context, onDismiss: () -> Unit) {
    dismiss()
    val newDialog = AnchorDialog(
      context,
      frame,
      style.wideViewportAnchorMargin.toSize(context),
      style.wideViewportMaxHeight.toSize(context)
    )
    newDialog.anchor = anchor
    newDialog.anchorOptions = anchorOptions
    newDialog.coverArea.set(coverArea)
    newDialog.setOnDismissListener {
      if (dialog === newDialog) dialog = null
      onDismiss()
    }
    dialog = newDialog
    newDialog.show()
  }

  override fun dismiss() {
    dialog?.let {
      dialog = null
      it.dismiss()
    }
  }

  override fun setCoverArea(area: Rect) {
    coverArea.set(area)
    dialog?.let {
      it.coverArea.set(area)
      it.updateLocation()
    }
  }
}

/**
 * A [Sheet] of [style] at the bottom of the screen, over the whole usable area; a swipe down or a
 * tap outside the sheet dismisses it.
 */
internal class ComposeSheetMarketDialogRunner(
  context: Context,
  private val style: ModalSheetStyle
) : MarketDialogRunnerImpl<ComposeView, DialogImpl>(), ComposeMarketDialogRunner {
  init {
    decorView = ComposeView(context)
  }

  override var contentView: View
    get() = decorView
    set(value) {
      require(value === decorView) { "A compose sheet shows only its own content" }
    }

  override fun setContent(parent: CompositionContext?, content: @Composable (PaddingValues) -> Unit) {
    decorView.setParentCompositionContext(parent)
    decorView.setContent { Sheet(onDismiss = { dismiss() }, style = style, content = content) }
  }

  override fun doCreateDialog(context: Context, onDismiss: () -> Unit): DialogImpl =
    DialogImpl(context, decorView)

  override fun updateDialogLocation(dialog: DialogImpl) = fillCoverArea(dialog, coverArea)
}
