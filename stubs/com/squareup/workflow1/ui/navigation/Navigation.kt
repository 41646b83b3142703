// Stands in for the workflow UI library's navigation types: BackStackScreen, BodyAndOverlaysScreen, Overlay, ScreenOverlay, CoveredByModal, setBackHandler.
package com.squareup.workflow1.ui.navigation

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.Wrapper

/** A rendering shown above the body of a [BodyAndOverlaysScreen], such as a dialog. */
public interface Overlay

/** An overlay that shows a screen, its [content]. */
public interface ScreenOverlay<ContentT : Screen> : Overlay, Wrapper<Screen, ContentT> {
  override fun <D : Screen> map(transform: (ContentT) -> D): ScreenOverlay<D>
}

/** True in the environment of views that an overlay covers. */
public object CoveredByModal : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean get() = false
}

/** A stack of screens; the last one, [top], is the one shown. */
public class BackStackScreen<out StackedT : Screen>(
  bottom: StackedT,
  vararg rest: StackedT
) : Screen {
  public val frames: List<StackedT> = listOf(bottom) + rest

  public val top: StackedT get() = frames.last()

  override fun equals(other: Any?): Boolean = other is BackStackScreen<*> && other.frames == frames

  override fun hashCode(): Int = frames.hashCode()

  override fun toString(): String = "BackStackScreen($frames)"

  internal companion object {
    val viewFactory: ScreenViewFactory<BackStackScreen<Screen>> =
      ScreenViewFactory.fromCode { _, environment, context, _ ->
        val stub = WorkflowViewStub(context)
        ScreenViewHolder(environment, stub) { rendering, newEnvironment ->
          stub.show(rendering.top, newEnvironment)
        }
      }
  }
}

/**
 * A [body] with [overlays] shown above it, the content of each [ScreenOverlay] in its own view,
 * the last on top; the body is covered while there are overlays.
 */
public class BodyAndOverlaysScreen<out B : Screen, out O : Overlay>(
  public val body: B,
  public val overlays: List<O> = emptyList(),
  public val name: String = ""
) : Screen, Compatible {
  override val compatibilityKey: String = Compatible.keyFor(this, name)

  override fun toString(): String = "BodyAndOverlaysScreen($body, $overlays, $name)"

  internal companion object {
    val viewFactory: ScreenViewFactory<BodyAndOverlaysScreen<Screen, Overlay>> =
      ScreenViewFactory.fromCode { _, environment, context, _ ->
        val stub = WorkflowViewStub(context)
        val frame = FrameLayout(context).apply { addView(stub) }
        ScreenViewHolder(environment, frame) { rendering, newEnvironment ->
          stub.show(rendering.body, newEnvironment + (CoveredByModal to rendering.overlays.isNotEmpty()))
          val screens = rendering.overlays.mapNotNull { (it as? ScreenOverlay<*>)?.content }
          while (frame.childCount > screens.size + 1) frame.removeViewAt(frame.childCount - 1)
          screens.forEachIndexed { index, screen ->
            val overlayStub = frame.getChildAt(index + 1) as WorkflowViewStub?
              ?: WorkflowViewStub(context).also { frame.addView(it) }
            overlayStub.show(screen, newEnvironment)
          }
        }
      }
  }
}

/** Calls [onBack] when the back key is released while this view has focus; null clears it. */
public fun View.setBackHandler(onBack: (() -> Unit)?) {
  if (onBack == null) {
    setOnKeyListener(null)
    return
  }
  isFocusableInTouchMode = true
  setOnKeyListener { _, keyCode, event ->
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (event.action == KeyEvent.ACTION_UP) onBack()
      true
    } else {
      false
    }
  }
}
