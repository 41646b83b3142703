/*
 * Puts a screen behind a wrapper whose view only hosts the inner screen's own view or composable.
 * The classic view path builds a frame that holds a WorkflowViewStub and forwards each update's
 * content to it. The Compose path renders content directly.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.compose.ComposeScreen
import android.widget.FrameLayout

/**
 * Wraps [content] so that it is shown through its own nested [WorkflowViewStub]
 * (classic views) or [PosWorkflowRendering] (Compose).
 */
class OpaqueWrapper<C : Screen>(
  override val content: C
) : AndroidScreen<OpaqueWrapper<C>>, ComposeScreen, Wrapper<Screen, C> {

  /**
   * Computed once at construction, from the wrapper instance rather than from content.
   */
  override val compatibilityKey = Compatible.keyFor(this)

  override val viewFactory: ScreenViewFactory<OpaqueWrapper<C>> = object : ScreenViewFactory<OpaqueWrapper<C>> {
    override val type = OpaqueWrapper::class

    override fun buildView(
      initialRendering: OpaqueWrapper<C>,
      initialEnvironment: ViewEnvironment,
      context: Context,
      container: ViewGroup?,
    ): ScreenViewHolder<OpaqueWrapper<C>> {
      val stub = WorkflowViewStub(context)
      // show replaces the stub inside its parent with the content's view, so the stub needs a
      // parent; the frame provides it and stays the holder's fixed root.
      val frame = FrameLayout(context).apply {
        addView(stub)
      }
      return ScreenViewHolder(
        initialEnvironment,
        frame,
        ScreenViewRunner { rendering, environment ->
          stub.show(rendering.content, environment)
        }
      )
    }
  }

  @Composable override fun Content() {
    PosWorkflowRendering(content)
  }

  /**
   * The transformed content is wrapped again, so mapping keeps the result opaque.
   */
  override fun <D : Screen> map(transform: (C) -> D) = OpaqueWrapper(transform(content))
}
