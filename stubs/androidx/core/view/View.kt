// Stands in for androidx.core's View extensions (doOnAttach, doOnDetach, doOnLayout, doOnPreDraw).
package androidx.core.view

import android.view.View

/** Runs [action] now if the view is attached, else once when it is next attached. */
inline fun View.doOnAttach(crossinline action: (view: View) -> Unit) {
  if (isAttachedToWindow) {
    action(this)
  } else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: View) {
        removeOnAttachStateChangeListener(this)
        action(view)
      }

      override fun onViewDetachedFromWindow(view: View) = Unit
    })
  }
}

/** Runs [action] now if the view is detached, else once when it is next detached. */
inline fun View.doOnDetach(crossinline action: (view: View) -> Unit) {
  if (!isAttachedToWindow) {
    action(this)
  } else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: View) = Unit

      override fun onViewDetachedFromWindow(view: View) {
        removeOnAttachStateChangeListener(this)
        action(view)
      }
    })
  }
}

/** Runs [action] now if the view is laid out and no layout is pending, else after its next layout. */
inline fun View.doOnLayout(crossinline action: (view: View) -> Unit) {
  if (isLaidOut && !isLayoutRequested) {
    action(this)
  } else {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
      ) {
        view.removeOnLayoutChangeListener(this)
        action(view)
      }
    })
  }
}

/** Runs [action] once, at the view's next pre-draw. */
inline fun View.doOnPreDraw(crossinline action: (view: View) -> Unit): OneShotPreDrawListener =
  OneShotPreDrawListener.add(this) { action(this) }
