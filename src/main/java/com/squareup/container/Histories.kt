package com.squareup.container

import android.os.Parcelable
import shadow.flow.History

/** Reads and trims the container's back stack. */
object Histories {
  /**
   * [history] with only the keys that can be saved: parcelable keys, less the workflow keys that
   * are not persistent (their workflow state is not kept). Null when no key is left.
   */
  @JvmStatic
  fun scrubbed(history: History): History? {
    val kept = history.framesFromBottom<Any>().filter { key ->
      key is Parcelable && (key !is WorkflowTreeKey || key.isPersistent)
    }
    if (kept.isEmpty()) return null
    val builder = History.emptyBuilder()
    kept.forEach { builder.push(it) }
    return builder.build()
  }
}
