// Stand-in for the papa library's MainThreadMessageSpy (tells tracers when main thread messages start and end).
package papa

import android.os.Looper
import android.util.Printer
import java.util.concurrent.CopyOnWriteArrayList

object MainThreadMessageSpy {
  fun interface Tracer {
    /** Called on the main thread before ([before] true) and after each message it handles. */
    fun onMessageDispatch(messageAsString: String, before: Boolean)
  }

  private val tracers = CopyOnWriteArrayList<Tracer>()

  private val printer = Printer { line ->
    // The looper prints ">>>>> Dispatching to ..." before a message and "<<<<< Finished to ..."
    // after it.
    val before = line.startsWith('>')
    tracers.forEach { it.onMessageDispatch(line, before) }
  }

  @JvmStatic
  fun addTracer(tracer: Tracer) {
    if (tracers.isEmpty()) Looper.getMainLooper().setMessageLogging(printer)
    tracers.add(tracer)
  }

  @JvmStatic
  fun removeTracer(tracer: Tracer) {
    tracers.remove(tracer)
    if (tracers.isEmpty()) Looper.getMainLooper().setMessageLogging(null)
  }
}
