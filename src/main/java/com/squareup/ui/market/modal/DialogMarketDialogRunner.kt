/*
 * Builds a modal whose root fills the dialog window with a dimmed overlay and centers a bordered
 * box that holds the caller's content. The private constructor receives a DialogRunner, and
 * interface calls are delegated to it. The delegate's decorView points back at this view, so it
 * can create the dialog around it and swap content into bordersView. The box width comes from the
 * style, capped so the minimum side margins stay free. Window insets become padding on the root,
 * and the delegate places the dialog window over the usable screen area.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.model.resources.FourDimenModel
import kotlin.math.min

/**
 * Runner that shows its content in a centered, bordered box over a dimmed overlay,
 * sized and padded by the given [MarketModalDialogStyle].
 */
@SuppressLint("ViewConstructor") // used only on `runnerForDialog()`
internal class DialogMarketDialogRunner private constructor(
  context: Context,
  runnerDelegate: DialogRunner,
  style: MarketModalDialogStyle
) :
  FrameLayout(context), MarketDialogRunner by runnerDelegate, MarketModalPaddings {

  constructor(context: Context, style: MarketModalDialogStyle) : this(
    context,
    DialogRunner(),
    style
  )

  // Holds the content view and draws the dialog background.
  internal var bordersView: FrameLayout = FrameLayout(context)

  init {
    // The delegate reaches this view's bordersView and childView through decorView, so the back
    // reference must be set before any content is assigned.
    runnerDelegate.decorView = this
  }

  // this constant doesn't change at runtime
  private val overlayColor: MarketColor

  private var childView: View? = null

  /**
   * The modal's padding is taken as absolute values from the dialog style's four padding fields.
   */
  override val modalPaddings: FourDimenModel

  init {
    modalPaddings = FourDimenModel.absolute(
      style.leftPadding, style.topPadding,
      style.rightPadding, style.bottomPadding
    )

    // width requested by the style
    val childWidth = style.width.toOffset(context)
    // screen width minus the minimal margins on both sides
    val requestedWidth =
      context.resources.displayMetrics.widthPixels - 2 * style.minSidesMargin.toOffset(
        context
      )
    // For example, a style width of 600px on a 1080px screen with a 16px minimum margin gives
    // min(600, 1048) = 600. On a 480px screen it gives 448.
    val maxWidth = min(childWidth, requestedWidth)

    addView(bordersView, FrameLayout.LayoutParams(maxWidth, WRAP_CONTENT, Gravity.CENTER))
    runnerDelegate.decorView = this

    // This is the fully dimmed colour; updateBackgroundOpacity derives the actual overlay from it.
    overlayColor = MarketColor.BLACK.withAlpha(style.dimAmount)
    bordersView.background = style.background.toDrawable(context)
    // This clips the content to the background's outline, so children don't draw past rounded
    // corners.
    bordersView.clipToOutline = true
  }

  /**
   * The percentage scales the overlay's alpha, and the result is set as this root's background.
   * The bordered box keeps its own background.
   */
  internal fun updateBackgroundOpacity(percentage: Float) {
    this.setBackgroundColor(overlayColor.scaleOpacity(percentage).hex)
  }

  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    // Pad the view by the keyboard and system bar insets
    val customInsets = insets?.let {
      // If insets is null, customInsets is null and every padding side falls back to 0.
      WindowInsetsCompat.toWindowInsetsCompat(it, null)
    }?.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())

    // Handle custom insets for IME
    this.setPadding(
      customInsets?.left ?: 0,
      customInsets?.top ?: 0,
      customInsets?.right ?: 0,
      customInsets?.bottom ?: 0
    )

    // The padding shrinks the area in which bordersView is centered, so the box re-centers in the
    // space above the keyboard and between the system bars.
    this.requestLayout()

    return super.onApplyWindowInsets(insets)
  }

  /**
   * Delegate that creates the dialog and places its window over the usable cover area.
   */
  private class DialogRunner :
    MarketDialogRunnerImpl<DialogMarketDialogRunner, DialogImpl>(
    ),
    MarketDialogRunner {

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): DialogImpl {
      // The dialog is built around decorView, the DialogMarketDialogRunner itself, so that view
      // becomes the dialog's content.
      return DialogImpl(context, decorView)
    }

    /**
     * Reading this before any content is set throws, because childView starts as null.
     */
    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        // The previous content is removed first, so bordersView holds at most one content child.
        decorView.childView?.let { oldView ->
          decorView.bordersView.removeView(oldView)
        }
        decorView.childView = value
        decorView.bordersView.addView(value)
      }

    /**
     * This Rect is reused across calls and overwritten at the start of each location update.
     */
    private val effectiveCoverArea = Rect()

    override fun updateDialogLocation(dialog: DialogImpl) {
      val activity = dialog.context
      val displayArea = calculateUsableArea(activity, false)
      effectiveCoverArea.set(displayArea)
      // An empty coverArea means no restriction. For example, a usable area of (0,0,1080,2000)
      // intersected with (0,200,1080,2000) gives (0,200,1080,2000). If the two don't overlap,
      // Rect.intersect leaves the usable area unchanged.
      if (!coverArea.isEmpty) {
        effectiveCoverArea.intersect(coverArea)
      }

      val window = dialog.window!!
      val layoutParams = WindowManager.LayoutParams()
      layoutParams.copyFrom(window.attributes)
      layoutParams.x = effectiveCoverArea.left
      layoutParams.y = effectiveCoverArea.top
      layoutParams.width = effectiveCoverArea.width()
      layoutParams.height = effectiveCoverArea.height()
      // TOP|START gravity makes x and y absolute offsets from the top-left corner, matching the
      // Rect coordinates.
      layoutParams.gravity = Gravity.TOP or Gravity.START
      window.attributes = layoutParams
    }
  }
}
