// Stand-in for the papa library's Handlers (runs code once the current main thread message is done).
package papa

import android.os.Handler
import android.os.Looper

object Handlers {
  val mainThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

  /** Runs [block] on the main thread right after the message now being handled finishes. */
  @JvmStatic
  fun onCurrentMainThreadMessageFinished(block: () -> Unit) {
    mainThreadHandler.postAtFrontOfQueue { block() }
  }
}
