// Stand-in for the papa library's SafeTrace (android.os.Trace calls guarded by whether tracing is possible).
package papa

import android.os.Build
import android.os.Trace

object SafeTrace {
  /** Whether trace sections can be written at all on this device. */
  @get:JvmName("isTraceableValue")
  val isTraceable: Boolean by lazy {
    try {
      Trace.isEnabled()
      true
    } catch (e: Throwable) {
      false
    }
  }

  @JvmStatic
  fun isTraceable(): Boolean = isTraceable

  /** Whether a trace is being recorded right now. */
  @JvmStatic
  fun isCurrentlyTracing(): Boolean =
    isTraceable && Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()

  @JvmStatic
  fun beginSection(label: String) {
    if (!isTraceable) return
    // Section names are limited to 127 characters.
    Trace.beginSection(label.take(MAX_LABEL_LENGTH))
  }

  @JvmStatic
  fun endSection() {
    if (!isTraceable) return
    Trace.endSection()
  }

  @JvmStatic
  fun beginAsyncSection(name: String, cookie: Int) {
    if (isTraceable && Build.VERSION.SDK_INT >= 29) {
      // A host that keeps sections apart refuses a name and cookie already open; the device does not.
      runCatching { Trace.beginAsyncSection(name.take(MAX_LABEL_LENGTH), cookie) }
    }
  }

  @JvmStatic
  fun endAsyncSection(name: String, cookie: Int) {
    if (isTraceable && Build.VERSION.SDK_INT >= 29) {
      runCatching { Trace.endAsyncSection(name.take(MAX_LABEL_LENGTH), cookie) }
    }
  }

  /** Writes an empty section named [label], a point mark in the trace. */
  @JvmStatic
  fun logSection(label: String) {
    beginSection(label)
    endSection()
  }

  private const val MAX_LABEL_LENGTH = 127
}
