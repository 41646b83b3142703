// Stand-in for the shaded flow library's Flow (holds the current History).
package shadow.flow

/** Holds the current [History]; a change is handed to the listener with its [Direction]. */
class Flow(history: History) {
  fun interface Listener {
    fun onHistoryChanged(history: History, direction: Direction)
  }

  var history: History = history
    private set

  var listener: Listener? = null

  fun setHistory(history: History, direction: Direction) {
    this.history = history
    listener?.onHistoryChanged(history, direction)
  }
}
