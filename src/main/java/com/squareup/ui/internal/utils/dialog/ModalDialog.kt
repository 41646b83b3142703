package com.squareup.ui.internal.utils.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentDialog
import androidx.annotation.StyleRes
import com.squareup.ui.internal.annotations.InternalMarketApi

/**
 * A dialog whose dismissal can be intercepted by subclasses through
 * [onInterceptDismiss]. [dismissNow] dismisses without consulting it.
 *
 * @see [onInterceptDismiss]
 */
@InternalMarketApi
public abstract class ModalDialog public constructor(
  context: Context,
  @StyleRes themeResId: Int = 0,
) : ComponentDialog(context, themeResId) {

  /**
   * Final so subclasses cannot skip onInterceptDismiss; only dismissNow reaches super.dismiss
   * without asking it.
   */
  public final override fun dismiss() {
    if (!onInterceptDismiss()) {
      super.dismiss()
    }
  }

  /**
   * Called whenever [dismiss] is invoked.
   *
   * @return [true] to cancel the dismissal, or [false] to let it proceed.
   */
  protected open fun onInterceptDismiss(): Boolean {
    return false
  }

  /**
   * Dismisses the dialog without consulting [onInterceptDismiss], but only
   * while it is showing and its content view is attached to a window.
   */
  public fun dismissNow() {
    if (!isShowing) {
      return
    }

    val contentView = findViewById<View>(android.R.id.content)!!
    if (contentView.isAttachedToWindow) {
      // Calls super.dismiss directly, so onInterceptDismiss is not consulted here.
      super.dismiss()
    }
  }
}
