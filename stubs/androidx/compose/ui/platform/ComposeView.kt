// Stands in for Compose UI's Android ComposeView (composable content hosted in an Android view).
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.remember
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.graphics.SkiaGraphicsContext
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A view that hosts composable content. The content is composed under the parent composition
 * given by [setParentCompositionContext], or else under a recomposer of the view's own that runs
 * on the main thread at the display's frames, while the view is attached to a window, with the
 * window's and Android's composition locals taken from this view; this class path has no Android
 * renderer for what it lays out, so the composed nodes are kept by the composition only (the view
 * of an AndroidView in the content is a child of this view).
 */
class ComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var content: (@Composable () -> Unit)? = null
  private var parent: CompositionContext? = null
  private var composition: Composition? = null
  private var recomposer: Recomposer? = null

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
    recomposer?.cancel()
    recomposer = null
  }

  private fun compose() {
    val content = content ?: return
    val parent = parent ?: recomposer ?: Recomposer(Dispatchers.Main + FrameClock).also {
      recomposer = it
      CoroutineScope(Dispatchers.Main + FrameClock).launch { it.runRecomposeAndApplyChanges() }
    }
    val current = composition ?: Composition(NodeKeeper(), parent).also { composition = it }
    current.setContent { ProvideWindowCompositionLocals { ProvideAndroidCompositionLocals(this) { content() } } }
  }

  /**
   * What Compose's window (its owner) gives every composition: this view's density and layout
   * direction, fonts, and a window that has no focus or text input of its own.
   */
  @OptIn(InternalComposeUiApi::class)
  @Composable
  private fun ProvideWindowCompositionLocals(content: @Composable () -> Unit) {
    val window = remember { PlatformContext.Empty() }
    CompositionLocalProvider(
      LocalDensity provides Density(resources.displayMetrics.density, resources.configuration.fontScale),
      LocalLayoutDirection provides
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
      LocalFontFamilyResolver provides remember { createFontFamilyResolver() },
      LocalGraphicsContext provides remember { SkiaGraphicsContext() },
      LocalClipboard provides WindowClipboard,
      LocalViewConfiguration provides window.viewConfiguration,
      LocalFocusManager provides window.parentFocusManager,
      LocalWindowInfo provides window.windowInfo,
      LocalTextToolbar provides window.textToolbar,
      LocalHapticFeedback provides window.hapticFeedback,
      LocalInputModeManager provides window.inputModeManager,
      LocalPlatformPrefetchScheduler provides window.prefetchScheduler,
      content = content
    )
  }

  /** A clipboard that holds the last entry put on it. */
  private object WindowClipboard : Clipboard {
    private var entry: ClipEntry? = null

    override suspend fun getClipEntry(): ClipEntry? = entry

    override suspend fun setClipEntry(clipEntry: ClipEntry?) {
      entry = clipEntry
    }
  }

  /**
   * The display's frames, one every 16 ms of real time, each run on the main thread; a content
   * that animates without end (a spinner) so leaves the main thread free between its frames.
   */
  private object FrameClock : MonotonicFrameClock {
    private val display = Executors.newSingleThreadScheduledExecutor { Thread(it, "display").apply { isDaemon = true } }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
      suspendCancellableCoroutine { continuation ->
        val main = Handler(Looper.getMainLooper())
        val frame = display.schedule(
          { main.post { continuation.resumeWith(runCatching { onFrame(System.nanoTime()) }) } },
          16, TimeUnit.MILLISECONDS
        )
        continuation.invokeOnCancellation { frame.cancel(false) }
      }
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
