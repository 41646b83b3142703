// Stands in for Compose UI's Android ComposeView (composable content hosted in an Android view).
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext

/**
 * A view that hosts composable content. The content is composed under the parent composition
 * given by [setParentCompositionContext] while the view is attached to a window, with the Android
 * composition locals taken from this view; this class path has no Android renderer for what it
 * lays out, so the composed nodes are kept by the composition only.
 */
class ComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var content: (@Composable () -> Unit)? = null
  private var parent: CompositionContext? = null
  private var composition: Composition? = null

  /** Sets the content of this view, composed now if the view is attached. */
  fun setContent(content: @Composable () -> Unit) {
    this.content = content
    if (isAttachedToWindow) compose()
  }

  /** The composition that the content of this view is composed under. */
  fun setParentCompositionContext(parent: CompositionContext?) {
    if (this.parent !== parent) {
      disposeComposition()
      this.parent = parent
      if (isAttachedToWindow) compose()
    }
  }

  /** Ends the composition of the content; it is composed again when set or attached again. */
  fun disposeComposition() {
    composition?.dispose()
    composition = null
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    compose()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposeComposition()
  }

  private fun compose() {
    val content = content ?: return
    val parent = parent ?: return
    val current = composition ?: Composition(NodeKeeper(), parent).also { composition = it }
    current.setContent { ProvideAndroidCompositionLocals(this) { content() } }
  }

  /** Keeps the tree of the nodes that the content emits. */
  private class NodeKeeper : AbstractApplier<Any>(Unit) {
    private val children = mutableMapOf<Any, MutableList<Any>>()

    private val Any.kids: MutableList<Any> get() = children.getOrPut(this) { mutableListOf() }

    override fun insertTopDown(index: Int, instance: Any) {
      current.kids.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Any) = Unit

    override fun remove(index: Int, count: Int) {
      repeat(count) { children.remove(current.kids.removeAt(index)) }
    }

    override fun move(from: Int, to: Int, count: Int) {
      val kids = current.kids
      val moved = kids.subList(from, from + count).toList()
      repeat(count) { kids.removeAt(from) }
      kids.addAll(if (to > from) to - count else to, moved)
    }

    override fun onClear() {
      children.clear()
    }
  }
}
