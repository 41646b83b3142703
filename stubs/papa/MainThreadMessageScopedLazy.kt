// Stand-in for the papa library's mainThreadMessageScopedLazy (a lazy value that lasts one main thread message).
package papa

/**
 * A value made on first use during a main thread message and dropped when that message ends, so
 * the next message gets a fresh one.
 */
fun <T> mainThreadMessageScopedLazy(initializer: () -> T): Lazy<T> =
  MainThreadMessageScopedLazy(initializer)

private class MainThreadMessageScopedLazy<T>(private val initializer: () -> T) : Lazy<T> {
  private var holder: Any? = UNSET

  override val value: T
    get() {
      if (holder === UNSET) {
        holder = initializer()
        Handlers.onCurrentMainThreadMessageFinished { holder = UNSET }
      }
      @Suppress("UNCHECKED_CAST")
      return holder as T
    }

  override fun isInitialized(): Boolean = holder !== UNSET

  private object UNSET
}
