// Stand-in for the coordinators library's Coordinator (code bound to a view while it is attached).
package com.squareup.coordinators

import android.view.View

abstract class Coordinator {
  var isAttached: Boolean = false
    private set

  /** Called when the view is attached to a window. */
  open fun attach(view: View) {}

  /** Called when the view is detached from its window. */
  open fun detach(view: View) {}

  /** Binds this coordinator to [view]: attach and detach follow the view's window. */
  fun bindTo(view: View) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        if (!isAttached) {
          isAttached = true
          attach(v)
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
        if (isAttached) {
          isAttached = false
          detach(v)
        }
      }
    })
    if (view.isAttachedToWindow) {
      isAttached = true
      attach(view)
    }
  }
}
