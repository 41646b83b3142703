// Stands in for the workflow UI library's WorkflowLayout: the root view that shows a stream of screens.
package com.squareup.workflow1.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows each screen it is given, through the screen's view factory. The view of the previous
 * screen is kept while the screens are compatible.
 */
public class WorkflowLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
  private val stub = WorkflowViewStub(context).also {
    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }

  /** Shows [rootScreen] with [environment]. */
  public fun show(rootScreen: Screen, environment: ViewEnvironment = ViewEnvironment.EMPTY) {
    stub.show(rootScreen, environment)
  }

  /**
   * Shows each of [renderings] while [lifecycle] is at least [repeatOnLifecycle], collecting them
   * in [collectionContext]. Cancel the returned job to stop.
   */
  public fun take(
    lifecycle: Lifecycle,
    renderings: Flow<Screen>,
    repeatOnLifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    collectionContext: CoroutineContext = EmptyCoroutineContext
  ): Job = lifecycle.coroutineScope.launch {
    lifecycle.repeatOnLifecycle(repeatOnLifecycle) {
      launch(collectionContext) {
        renderings.collect { show(it) }
      }
    }
  }
}
