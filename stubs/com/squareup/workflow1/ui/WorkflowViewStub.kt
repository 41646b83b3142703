// Stands in for the workflow UI library's WorkflowViewStub: a view that shows any screen through its view factory.
package com.squareup.workflow1.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shows each screen passed to [show] in a child view built by the screen's view factory. The
 * child view is kept while the screens are compatible, and replaced when they are not.
 */
public open class WorkflowViewStub @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

  private var holder: ScreenViewHolder<Screen>? = null

  public fun show(rendering: Screen, environment: ViewEnvironment): ScreenViewHolder<*> {
    holder?.takeIf { it.canShow(rendering) }?.let {
      it.show(rendering, environment)
      return it
    }
    removeAllViews()
    val newHolder = rendering.toViewFactory(environment)
      .startShowing(rendering, environment, context, this)
    addView(newHolder.view)
    holder = newHolder
    return newHolder
  }
}
